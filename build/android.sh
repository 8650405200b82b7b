#!/usr/bin/env bash
# Android part of the Maven build (run by exec-maven-plugin in generate-sources):
# unpacks the AARs that copy-dependencies left in $T/aars (classes into $T/classes, res for aapt),
# compiles src/main/res with Debian's aapt into R classes and the resource apk that Robolectric reads,
# and writes com/android/tools/test_config.properties for Robolectric.
# Usage: android.sh <build dir> <android-all jar>
set -euo pipefail
T=$1; ALL=$2
ROOT=$(cd "$(dirname "$0")/.." && pwd)
A=$T/android; GEN=$T/generated-sources/android
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FRAMEWORK ] || { echo "needs Debian's aapt and android-framework-res: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -z "$(find $ROOT/src/main/res $ROOT/src/main/assets $ROOT/src/main/AndroidManifest.xml $ROOT/build $ROOT/pom.xml -newer $A/resources.ap_ 2>/dev/null | head -1)" ] && [ -f $A/resources.ap_ ] && exit 0
rm -rf $A $GEN; mkdir -p $A/aar $A/res $GEN $T/classes $T/test-classes/com/android/tools

# 1. AARs: classes (and libs/*.jar) into target/classes; res (aapt2-only syntax rewritten) for aapt.
for f in $T/aars/*.aar; do
  n=$(basename $f .aar); d=$A/aar/$n; unzip -qo $f -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $T/classes; done
  case $n in support-*|asynclayoutinflater-*|coordinatorlayout-28*|cursoradapter-28*|customview-28*|documentfile-28*|drawerlayout-28*|interpolator-28*|loader-28*|localbroadcastmanager-28*|print-28*|slidingpanelayout-28*|swiperefreshlayout-28*|versionedparcelable-28*|viewpager-28*|runtime-1.1.1|livedata*-1.1.1|viewmodel-1.1.1) continue;; esac
  [ -d $d/res ] && cp -r $d/res $A/res/$n
done
python3 - "$A/res" <<'EOF'
import os, re, sys
for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        if not f.endswith('.xml'): continue
        p = os.path.join(root, f); s = open(p, encoding='utf-8').read(); o = s
        if '/values' in root:
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', s)
            s = re.sub(r'(<attr[^>]*name="android:[^"]+")\s+format="[^"]*"', r'\1', s)
            s = re.sub(r'(<attr)\s+format="[^"]*"(\s+name="android:[^"]+")', r'\1\2', s)
            s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
        else:
            s = re.sub(r'"@id/', '"@+id/', s)
        if s != o: open(p, 'w', encoding='utf-8').write(s)
EOF
# inline material's macros, read from the AARs' own values
python3 - "$A" <<'EOF'
import os, re, sys, glob
A = sys.argv[1]; macros = {}
for p in glob.glob(A + '/aar/*/res/values*/*.xml'):
    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(p, encoding='utf-8').read()))
if macros:
    for root, _, files in os.walk(A + '/res'):
        for f in files:
            if not f.endswith('.xml'): continue
            p = os.path.join(root, f); s = open(p, encoding='utf-8').read()
            n = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], s)
            if n != s: open(p, 'w', encoding='utf-8').write(n)
EOF

# 2. android-ext.apk: public framework resources of android-all newer than framework-res.apk (API 29), at their real ids.
aapt dump resources $FRAMEWORK 2>/dev/null | sed -n 's/.*spec resource 0x[0-9a-f]* android:\^\?\([a-z]*\)\(-private\)\?\/\([A-Za-z0-9_.]*\):.*/\1 \3/p' | sort -u > $A/fw29.txt
mkdir -p $A/ext/res/values
for t in attr id style string dimen color array drawable bool integer; do
  javap -classpath "$ALL" -constants "android.R\$$t" 2>/dev/null | sed -n "s/.*public static final int \([A-Za-z0-9_]*\) = \(-\?[0-9]*\);/$t \1 \2/p"
done | python3 -c "
import sys
fw = set(l.strip() for l in open('$A/fw29.txt'))
out = ['<resources>']
for l in sys.stdin:
    t, n, v = l.split(); name = n.replace('_', '.') if t == 'style' else n
    if t + ' ' + name in fw or t + ' ' + n in fw: continue
    out.append('<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>' % (t, name, int(v) & 0xffffffff))
    out.append({'attr': '<attr name=\"%s\"/>', 'id': '<item type=\"id\" name=\"%s\"/>', 'style': '<style name=\"%s\"/>',
                'string': '<string name=\"%s\"></string>', 'dimen': '<dimen name=\"%s\">0dp</dimen>', 'color': '<color name=\"%s\">#0000</color>',
                'array': '<array name=\"%s\"></array>', 'drawable': '<drawable name=\"%s\">#0000</drawable>', 'bool': '<bool name=\"%s\">false</bool>',
                'integer': '<integer name=\"%s\">0</integer>'}[t] % name)
out.append('</resources>')
open('$A/ext/res/values/public.xml', 'w').write('\n'.join(out))
"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $A/ext/AndroidManifest.xml
aapt package -f -x -M $A/ext/AndroidManifest.xml -S $A/ext/res -I $FRAMEWORK -F $A/android-ext.apk > $A/ext.log 2>&1 || { cat $A/ext.log; exit 1; }

# 3. aapt: app res first (priority), then the AARs' res.
cp $ROOT/src/main/AndroidManifest.xml $A/AndroidManifest.xml
S=(-S $ROOT/src/main/res); for r in $(ls $A/res | sort); do S+=(-S $A/res/$r); done
ASSETS=(); [ -d $ROOT/src/main/assets ] && ASSETS=(-A $ROOT/src/main/assets)
aapt package -f -m --auto-add-overlay -M $A/AndroidManifest.xml "${S[@]}" "${ASSETS[@]}" \
  -I $FRAMEWORK -I $A/android-ext.apk -J $GEN --output-text-symbols $A -F $A/resources.ap_ > $A/aapt.log 2>&1 \
  || { grep -i error $A/aapt.log; exit 1; }

# 4. R classes: the own packages share the app's table; each AAR package gets the names of its R.txt.
APP=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $A/AndroidManifest.xml | head -1)
python3 - "$A" "$GEN" "$APP" com.torbebex.common com.welretec.recyclecustomer com.solriren.thridlogin <<'EOF'
import os, re, sys, glob
A, GEN, APP, own = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4:]
final = {}
for l in open(A + '/R.txt'):
    kind, t, n, v = l.rstrip('\n').split(' ', 3); final[(t, n)] = (kind, v)
def write(pkg, names, const=''):
    types = {}
    for t, n in names:
        if (t, n) in final: types.setdefault(t, []).append((n,) + final[(t, n)])
    out = ['package %s;' % pkg, '', 'public final class R {']
    for t in sorted(types):
        out.append('  public static final class %s {' % t)
        for n, kind, v in sorted(types[t]):
            if kind == 'int[]': out.append('    public static %sint[] %s = %s;' % (const, n, v.strip()))
            else: out.append('    public static %sint %s = %s;' % (const, n, v))
        out.append('  }')
    out.append('}')
    d = os.path.join(GEN, *pkg.split('.')); os.makedirs(d, exist_ok=True)
    open(d + '/R.java', 'w').write('\n'.join(out) + '\n')
for pkg in own:
    write(pkg, list(final), 'final ')
libs = {}
for m in glob.glob(A + '/aar/*/AndroidManifest.xml'):
    r = os.path.join(os.path.dirname(m), 'R.txt')
    pkg = re.search(r'package="([^"]+)"', open(m, encoding='utf-8').read())
    if not pkg or not os.path.exists(r) or pkg.group(1) in own + [APP]: continue
    names = libs.setdefault(pkg.group(1), set())
    for l in open(r):
        p = l.split(' ')
        if len(p) >= 3: names.add((p[1], p[2]))
for pkg, names in libs.items():
    if names: write(pkg, names)
EOF

# 5. Where Robolectric finds the manifest and the resource apk.
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$A/AndroidManifest.xml
android_resource_apk=$A/resources.ap_
android_custom_package=$APP
EOF
