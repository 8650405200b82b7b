// Stand-in for SVGAPlayer (com.github.yyued:SVGAPlayer-Android): reads an .svga asset and reports it on
// the main looper (onError when the asset is missing); the content is not parsed.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Context context;

    public SVGAParser(Context context) { this.context = context; }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        Handler main = new Handler(Looper.getMainLooper());
        // The asset is read on the calling thread here, unlike SVGAPlayer, which reads and decodes
        // it on a worker thread.
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            SVGAVideoEntity entity = new SVGAVideoEntity(out.toByteArray());
            main.post(() -> callback.onComplete(entity));
        } catch (IOException e) {
            main.post(callback::onError);
        }
    }
}
