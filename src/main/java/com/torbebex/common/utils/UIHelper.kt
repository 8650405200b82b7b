/*
 * Provides a process-wide helper object for Android UI work: view visibility and sizing, text
 * formatting and input filters, image loading with a placeholder and one retry, bitmap and file
 * handling, screen metrics, navigation intents and two string cipher routines. The companion init
 * must run first, because getInstance and the instance property throw until a UIHelper exists. The
 * single instance keeps the Context it was built with, and clipboard, broadcast, Glide and dip2px
 * calls go through that context. Most methods are independent of each other, except that the
 * setImg overloads all lead into the six-argument setImg, and setMaxLineEndTxt shares state with
 * later calls through view tags.
 */
package com.torbebex.common.utils

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.GridView
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import com.bumptech.glide.request.RequestOptions
import com.torbebex.common.R
import com.torbebex.common.glide.imageloader.base.ImageLoaderCallBack
import com.torbebex.common.glide.imageloader.base.ImageLoaderHelper
import com.torbebex.common.widgets.base.BaseListView
import com.openrum.sdk.agent.engine.external.BitmapFactoryInstrumentation
import com.openrum.sdk.agent.engine.external.MethodInfo
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.PublicKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.regex.Pattern
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * The constructor is private, so the companion init is the only way to create an instance, and
 * only the first context passed to it is kept.
 */
class UIHelper private constructor(val context: Context) :
    View.OnClickListener {
    /**
     * Resource ids for callers that need a default placeholder; setImgAvatar names the same avatar
     * mipmap directly instead of reading this field.
     */
    val DEFAULT_IMG = R.color.transparent
    val DEFAULT_IMG_AVADAR = R.mipmap.ic_head_default
    interface ImgCallBack
    /**
     * Building the singleton also passes the same context to AppHelper.init, so the AppHelper
     * checks used by isInSimulation run after that setup.
     */
    init {
        AppHelper.init(context)
    }

    /**
     * Only direct children are disabled, so views nested deeper and the group itself keep their
     * enabled state; a null group does nothing.
     */
    fun disableRadioGroup(groupView: ViewGroup?) {
        if(groupView != null){
            val count = groupView.childCount
            for(index in 0 until count){
                val child = groupView.getChildAt(index)
                child.isEnabled = false
            }
        }
    }


    /**
     * Decrypts Base64 text (no line wrapping) with AES under the Cipher provider's default mode
     * and padding for "AES". Any failure returns null after printing the stack trace: bad Base64,
     * a key that is not 16, 24 or 32 bytes, or bad padding.
     */
    fun aesDecrypt(encryptData: String): String? {
        try {
            // The key is the UTF-8 byte form of the property string, so the string's encoded
            // length decides which AES key size is used.
            val key = System.getProperty("oss.aes.key", "AES_KEY_PLACEHOLDER")
            val cipher = Cipher.getInstance("AES")
            cipher.init(
                Cipher.DECRYPT_MODE, SecretKeySpec(
                    key.toByteArray(StandardCharsets.UTF_8),
                    "AES"
                )
            )

            val cipherBytes = Base64.decode(encryptData, Base64.NO_WRAP)
            val bytes = cipher.doFinal(cipherBytes)
            // Turns the plaintext into a String with the platform default charset, not with the
            // UTF-8 used for the key.
            return String(bytes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Encrypts the UTF-8 bytes of input with RSA/ECB/PKCS1Padding under a Base64 X.509 public key
     * and returns the Base64 ciphertext with all whitespace removed, or null if anything inside
     * the try fails. The key is Base64-decoded before the try, so malformed Base64 in publicKey
     * throws to the caller instead of returning null.
     */
    fun rsaSign(input: String, publicKey: String): String? {
        val bytes = input.toByteArray(StandardCharsets.UTF_8)
        val publicKeyBytes = publicKey.toByteArray(StandardCharsets.UTF_8)
        val priPKCS8 = Base64.decode(publicKeyBytes, Base64.DEFAULT)
        val keySpec = X509EncodedKeySpec(priPKCS8)
        try {
            val keyFactory = KeyFactory.getInstance("RSA")
            val publicKey: RSAPublicKey = keyFactory.generatePublic(keySpec) as RSAPublicKey
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)

            val data = bytes
            val inputLen = data.size
            val keySize = getKeySize(publicKey)
            val out = ByteArrayOutputStream()
            var offSet = 0
            var cache: ByteArray
            var i = 0

            // 对数据分段加密
            while (inputLen - offSet > 0) {
                // PKCS#1 v1.5 padding uses 11 bytes of each block, so each chunk carries at most
                // keySize/8 - 11 bytes. With a 1024-bit key that is 117 bytes: a 300-byte input is
                // encrypted as chunks of 117, 117 and 66 bytes, giving 3 × 128 = 384 output bytes.
                if (inputLen - offSet > keySize / 8 - 11) {
                    cache = cipher.doFinal(data, offSet, keySize / 8 - 11)
                } else {
                    cache = cipher.doFinal(data, offSet, inputLen - offSet)
                }
                out.write(cache, 0, cache.size)
                i++
                offSet = i * (keySize / 8 - 11)
            }
            val encryptedData = out.toByteArray()
            out.close()
            val signKey: String?
            signKey = Base64.encodeToString(encryptedData, Base64.DEFAULT)
            LogUtils.e("xxlsignKey=" + replaceBlank(signKey))

            return replaceBlank(signKey)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Returns an empty string for null. The first alternative, \s*, already matches every run of
     * whitespace, so spaces, tabs and line breaks are all removed: "ab c\n" becomes "abc".
     */
    fun replaceBlank(str: String?): String {
        var dest = ""
        if (str != null) {
            val p = Pattern.compile("\\s*|\t|\r|\n")
            val m = p.matcher(str)
            dest = m.replaceAll("")
        }
        return dest
    }

    /**
     * 获取RSA公钥的位数
     */
    fun getKeySize(publicKey: PublicKey): Int {
        // Returns the modulus length in bits, for example 2048, which rsaSign divides by 8 to get
        // the block size. A key that is not RSA throws ClassCastException here.
        val key = publicKey as RSAPublicKey
        return key.modulus.bitLength()
    }


    /**
     * Concatenates the two arrays with prefix first: [1, 2] joined with [3] gives [1, 2, 3].
     */
    fun joins(prefix: ByteArray, suffix: ByteArray): ByteArray {
        val bytes = ByteArray(prefix.size + suffix.size)
        System.arraycopy(prefix, 0, bytes, 0, prefix.size)
        System.arraycopy(suffix, 0, bytes, prefix.size, suffix.size)
        return bytes
    }
    
    /**
     * The view must be an item of a RecyclerView that uses StaggeredGridLayoutManager, or the cast
     * throws. Assigning the params back makes the new span setting take effect on the next layout.
     */
    fun setFullSpan(itemRootView:View,isFull:Boolean){
        val layoutParams = itemRootView.getLayoutParams() as StaggeredGridLayoutManager.LayoutParams
        layoutParams.isFullSpan = isFull
        itemRootView.setLayoutParams(layoutParams)
    }


    /**
     * Wraps txt in an HTML font tag with the given color string, such as "#FF0000". txt is
     * inserted without escaping, so any markup inside it is parsed as HTML.
     */
    fun getNewColorTxt(color: String, txt: String): Spanned {
        return Html.fromHtml("<font color='" + color + "'>" + txt + "</font>")
    }

    /**
     * The two nested small tags shrink the currency sign twice relative to the text around it.
     */
    fun getSmallRMB(): Spanned {
        return Html.fromHtml("<small><small>¥</small></small>")
    }

    /**
     * Passes a permission result to PermissionUtil and reacts only to request code 1001: a grant
     * starts intentTel, typically the one returned by callTel, and a denial shows a toast. Null
     * permissions or grantResults throw through the !! operators.
     */
    fun callTelPermissionsResult(
        requestCode: Int,
        permissions: Array<String>?,
        grantResults: IntArray?,
        activity: Context,
        intentTel: Intent?
    ) {
        PermissionUtil.onRequestPermissionsResult(
            permissions!!,
            grantResults!!,
            object : PermissionUtil.PermissionChecker {
                override fun onGrant(grantPermission: String, index: Int) {
                    if (requestCode == 1001) {
                        if (intentTel != null) {
                            activity.startActivity(intentTel)
                        }
                    }
                }

                override fun onDenied(deniedPermission: String, index: Int) {
                    if (requestCode == 1001) {
                        ToastUtils.showShort("打电话权限已被拒绝")
                    }
                }
            })
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call. The
     * intent is started at once and also returned, so the caller can start it again, for example
     * after a permission result. An empty number starts nothing and returns null.
     */
    fun callTel(activity: Context, phoneNum: String): Intent? {
        if (TextUtils.isEmpty(phoneNum)) {
            return null
        }
        val intentTel = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNum"))
        activity.startActivity(intentTel)
        return intentTel
    }

    /**
     * Cuts the shown address at an ASCII or full-width opening parenthesis. When both occur,
     * Math.max keeps the cut at the later one: for "A(b)（c）" the indexes are 1 and 4, so the text
     * becomes "A(b)". A parenthesis at index 0 or no parenthesis leaves the text unchanged.
     */
    fun setAddressSimple(tvAddress: TextView) {
        var indexEnd = -1
        if (!TextUtils.isEmpty(tvAddress.text)) {
            val address = tvAddress.text.toString()
            indexEnd = Math.max(address.indexOf("("), address.indexOf("（"))
            if (indexEnd > 0) {
                tvAddress.text = address.substring(0, indexEnd)
            }
        }
    }

    /**
     * Shows the current length against the limit, for example "12/200", after each change. It does
     * not limit input, nothing is shown until the first change, and each call adds another
     * watcher.
     */
    fun setEditNum(editText: EditText, tvNumTips: TextView, maxNum: Int) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val num = s.length
                tvNumTips.text = num.toString() + "/" + maxNum
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }


    /**
     * Keeps at most two digits after the decimal point. For "12.345", index is 2 and 6 - 2 = 4 >
     * 3, so the text is reset to "12.34". That setText fires this watcher again, where 5 - 2 = 3
     * stops the cut. A leading "." (index 0) is never trimmed.
     */
    fun setMoneyEdit(editText: EditText?) {
        if (editText == null) return
        editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().indexOf(".") > 0) {
                    val index = s.toString().indexOf(".")
                    if (s.toString().length - index > 3) {
                        val cs = s.toString().substring(0, index + 3)
                        editText.setText(cs)
                        editText.setSelection(editText.text.length)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }

        })
    }

    /**
     * 内容超过4行时截断显示，并在末尾追加“…全文”
     */
    fun setMaxLineEndTxt(textView: TextView, contentTxt: String?, mPaint: Paint) {
        // The latest content is always written to tag_1 before any early return, so the single
        // listener attached to a reused view reads the current text instead of the text captured
        // when it was attached.
        textView.setTag(R.id.tag_1, contentTxt)
        if (TextUtils.isEmpty(contentTxt)) return
        // tag_2 records that a listener is already attached, so repeated calls on the same view
        // only update tag_1 and never stack listeners.
        if (textView.getTag(R.id.tag_2) != null) return
        // Runs on every global layout pass of the tree and never removes itself. It reads the text
        // from tag_1, not from what the view currently shows.
        val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val origin: String = if (textView.getTag(R.id.tag_1) != null) {
                textView.getTag(R.id.tag_1) as String
            } else ""
            if (TextUtils.isEmpty(origin)) return@OnGlobalLayoutListener
            val maxLinesCount = 4 //最多显示行数
            if (textView.getLineCount() > maxLinesCount) { //当行数大于4时，进入判断
                // getLineEnd(n) is the offset just past line n, so line2Start..line3Start covers
                // the fourth line, and line3End adds that line's ellipsis start, which is 0 when
                // the line has no ellipsis.
                val line0Start = textView.getLayout().getLineEnd(0)
                val line1Start = textView.getLayout().getLineEnd(1)
                val line2Start = textView.getLayout().getLineEnd(2)
                val line3Start = textView.getLayout().getLineEnd(3)
                val line3EndWithEllipsedStart = textView.getLayout().getEllipsisStart(3)
                val line3EllipsedCount = textView.getLayout().getEllipsisCount(3)
                val line3End = line3Start + line3EndWithEllipsedStart
                val dp18Possible = line3End - 15
                var displayedTxt = ""
                try {
                    // The fourth line is longer than 15 characters, so its last 3 or 4 characters
                    // are dropped to make room for the suffix. For example, if line3End is 80 and
                    // the last three characters measure under 44dp at 15dp text size, the first 76
                    // characters are kept. The caller's paint keeps the 15dp text size afterwards.
                    if (!(dp18Possible <= 0 || line3Start - line2Start <= 15)) { //末行超过15个字符
                        val passPart: String = origin.substring(line3Start - 3, line3Start)
                        mPaint.setTextSize(dp2px(15f).toFloat())
                        if (mPaint.measureText(passPart) >= dp2px(44f)) { //末尾3个字符宽度不小于44dp
                            displayedTxt = origin.substring(0, line3End - 3)
                        } else {
                            displayedTxt = origin.substring(0, line3End - 4)
                        }
                    } else {
                        // A fourth line of exactly one character is dropped, which leaves three
                        // full lines before the suffix.
                        if (line3Start - line2Start == 1) { //最后一行只有一个字
                            displayedTxt = origin.substring(0, line3End - 1)
                        } else {
                            // For a short fourth line, the code checks whether it holds a carriage
                            // return, newline or tab. If it does, the last character is dropped;
                            // if not, the text is kept up to line3End.
                            val lastWordMayBeParted: String =
                                origin.substring(line2Start, line3Start)
                            val lastCharIsSymbole =
                                lastWordMayBeParted.contains("\n") || lastWordMayBeParted.contains("\t") || lastWordMayBeParted.contains(
                                    "\r"
                                ) || lastWordMayBeParted.contains("\r\n")
                            if (lastCharIsSymbole) { //最后一行含回车/换行/制表符
                                if (line3Start - line2Start > 15) {
                                    displayedTxt = origin.substring(0, line3End - 4)
                                } else {
                                    displayedTxt = origin.substring(0, line3End - 1)
                                }
                            } else {
                                displayedTxt = origin.substring(0, line3End)
                            }
                        }
                    }
                    // Replaces the text with the cut version and appends a bold "…全文"; substring
                    // range errors fall into the catch and leave the view as it was.
                    textView.setText(displayedTxt)
                    textView.append(Html.fromHtml("<strong>…全文</strong>"))
                } catch (e: Exception) {
                    log.e("处理txt pre 异常:" + e.localizedMessage)
                    e.printStackTrace()
                }
            }
        }
        textView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        textView.setTag(R.id.tag_2, globalLayoutListener)
    }

    /**
     * The Enter key is consumed only when a real KeyEvent carries it; IME actions that arrive with
     * a null event are not consumed and go on to default handling.
     */
    fun disableKeycodeEnter(edit: EditText) {
        edit.setOnEditorActionListener { v, actionId, event -> event != null && event.keyCode == KeyEvent.KEYCODE_ENTER }
    }

    /**
     * Uses the singleton's context. Null or empty text does nothing and shows no toast.
     */
    fun copyToClipboard(txt: CharSequence?) {
        if (TextUtils.isEmpty(txt)) return
        val clip = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clip.setText(txt)
        ToastUtils.showShort("已复制")
    }

    /**
     * Accepts only the ASCII digits 0-9, so "-1" and "1.5" fail. The empty check comes first
     * because "[0-9]*" would otherwise match an empty string.
     */
    fun isNumeric(str: String?): Boolean {
        if (TextUtils.isEmpty(str)) return false
        val pattern = Pattern.compile("[0-9]*")
        return pattern.matcher(str).matches()
    }

    fun isPad(context: Context): Boolean {
        val screenLayout = context.resources.configuration.screenLayout
        // Infix and binds tighter than >=, so the masked screen size is compared: the large and
        // xlarge size classes return true.
        return screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    /**
     * Turns every near-black pixel (each of red, green and blue below 20) white and keeps its
     * alpha, so (255, 10, 12, 5) becomes (255, 255, 255, 255). The bitmap is changed in place and
     * returned; an immutable bitmap makes setPixel throw.
     */
    fun toDeleteImgLines(bitmap: Bitmap): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        for (h in 0 until height) {
            for (w in 0 until width) {
                val pixel = bitmap.getPixel(w, h)
                //获得Alpha，R，G，B值
                val alpha = Color.alpha(pixel)
                var red = Color.red(pixel)
                var green = Color.green(pixel)
                var blue = Color.blue(pixel)
                if (red < 20 && green < 20 && blue < 20) {
                    red = 255
                    green = red
                    blue = green
                }
                bitmap.setPixel(w, h, Color.argb(alpha, red, green, blue))
            }
        }
        return bitmap
    }

    /**
     * Returns false if the file does not exist or cannot be deleted; a directory is deleted only
     * when it is empty. A null path makes the File constructor throw.
     */
    fun deletFile(path: String?): Boolean {
        val fp = File(path)
        return fp.delete()
    }

    /**
     * Saves the bitmap as PNG into a folder under external storage, named with the current
     * milliseconds, then asks the media scanner to index it. Returns the absolute path, or null
     * when the bitmap is null or writing fails. mkdir creates only the last folder level.
     */
    fun saveImageToGallery(bmp: Bitmap?): String? {
        if (bmp == null) return null
        // save image to SD card
        val appDir = File(Environment.getExternalStorageDirectory(), "ALaFenLei_pictures")
        if (!appDir.exists()) {
            appDir.mkdir()
        }

        val fileName = System.currentTimeMillis().toString() + ".png"
        val file = File(appDir, fileName)

        try {
            val fos = FileOutputStream(file)
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return null
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

        // 通知图库更新
        notifyScanner(file.absolutePath)
        return file.absolutePath
    }

    fun notifyScanner(absolutePath: String?) {
        val file = File(absolutePath)
        // The scan-file broadcast carries the file Uri so the system media index picks up the new
        // image.
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val uri = Uri.fromFile(file)
        intent.data = uri
        context.sendBroadcast(intent)
    }

    /**
     * The drawing cache is copied into a new bitmap before caching is turned off, because turning
     * it off releases the cache bitmap. If no cache can be built, for example for a view of zero
     * size, null is returned and caching stays on.
     */
    fun getCacheBitmapFromView(view: View): Bitmap? {
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache(true)
        val drawingCache = view.drawingCache
        var bitmap: Bitmap? = null
        if (drawingCache != null) {
            bitmap = Bitmap.createBitmap(drawingCache)
            view.isDrawingCacheEnabled = false
        }
        return bitmap
    }

    /**
     * Uses the view's current width and height, so the view must already be laid out; a zero size
     * makes createBitmap throw.
     */
    fun convertViewToBimap(view: View): Bitmap {
        val bitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // 把一个View转换成图片
        view.draw(canvas)

        return bitmap
    }

    /**
     * Draws txt near the bottom-left corner of an RGB_565 copy, which drops transparency, and
     * leaves the input bitmap unchanged. For a 1000×1060 bitmap: x offset 50, textSize 40,
     * baseline y 1020, and paint size dp2px(26). A null bitmap or empty text returns the input as
     * it is.
     */
    fun getBitmapLogo(bmp: Bitmap?, txt: String?): Bitmap? {
        var bmpRet = bmp
        if (bmpRet != null && !TextUtils.isEmpty(txt)) {
            // 复制出一个可编辑的位图
            bmpRet = bmpRet.copy(Bitmap.Config.RGB_565, true)
            val cv = Canvas(bmpRet)
            val offset_x = (bmpRet.width / 20).toFloat()
            val textSize = (bmpRet.height / 26.5f)
            val paint = Paint()
            paint.isAntiAlias = true
            paint.strokeWidth = dp2px(3f).toFloat()
            paint.textSize = dp2px(textSize * 0.65f).toFloat()
            cv.drawText(txt!!, offset_x, (bmpRet.height.toFloat() - textSize).toFloat(), paint)
            cv.save( ) //保存图层
            cv.restore( )
        }
        return bmpRet
    }

    fun toActivity(fromContext: Context, toActivityClass: Class<*>) {
        // No new-task flag is added, so fromContext should be an Activity.
        val intent = Intent(fromContext, toActivityClass)
        fromContext.startActivity(intent)
    }

    /**
     * Each params entry is a [key, value] pair with a String key. A String value is added as a
     * string extra; any other Serializable value, lists included, is added as a serializable
     * extra. Entries with a null or non-String key, or a null value, are skipped, and an entry
     * shorter than two elements throws.
     */
    fun toActivity(fromContext: Context, toActivityClass: Class<*>, params: Array<Array<Any?>?>?) {
        val intent = Intent(fromContext, toActivityClass)
        if (params != null) {
            var i = 0
            val length = params.size
            while (i < length) {
                if (params[i] != null && params[i]!![0] != null) {
                    if (params[i]!![0] is String) {
                        if (params[i]!![1] != null) {
                            if (params[i]!![1] is String) { //字符型
                                intent.putExtra(params[i]!![0] as String, params[i]!![1] as String)
                            } else if (params[i]!![1] is Serializable) { //Serializable绝大部分类都可转换
                                intent.putExtra(params[i]!![0] as String, params[i]!![1] as Serializable)
                            } else if (params[i]!![1] is ArrayList<*>) { //字符数组型
                                intent.putStringArrayListExtra(
                                    params[i]!![0] as String,
                                    params[i]!![1] as ArrayList<String>
                                )
                            }
                        }
                    }
                }
                i++
            }
        }

        fromContext.startActivity(intent)
    }

    /**
     * 只允许输入字母和汉字
     *
     * @param edt
     */
    fun setEdtWithoutMark(edt: EditText, maxLength: Int) {
        // Each inserted chunk must consist wholly of Latin letters, the '|' character (literal
        // inside the class) or CJK characters in U+4E00–U+9FA5. Otherwise the whole chunk is
        // rejected by returning "", so pasting "ab1" inserts nothing. A deletion has an empty
        // source and still goes through.
        val speChat =
            InputFilter { source, start, end, dest, dstart, dend -> // 要过滤的字符串
                val patternStr = "[a-zA-Z|\u4e00-\u9fa5]+"
                val pattern = Pattern.compile(patternStr)
                val matcher = pattern.matcher(source.toString())
                if (!matcher.matches()) "" else null
            }

        // Replaces any filters already set on the field; a maxLength of 0 or less means no length
        // cap.
        if (maxLength > 0) edt.filters = arrayOf(speChat, InputFilter.LengthFilter(maxLength))
        else edt.filters = arrayOf(speChat)
    }

    /**
     * Each convenience overload below passes its size, radius and placeholder to the six-argument
     * setImg and returns this for chaining.
     */
    fun setImgBig(url: String, view: View?): UIHelper {
        return setImg(url, view, 0, 0, 0, null)
    }

    /**
     * The avatar is resized to a 50dp square, for example dp2px(50) → 150 pixels at density 3.
     */
    fun setImgAvatar(url: String, view: View?): UIHelper {
        return setImg(url, view, 50, 0, R.mipmap.ic_head_default, null)
    }


    @JvmOverloads
    fun setImg(url: String, view: View?, isSmall: Boolean = true): UIHelper {
        return setImg(url, view, 0, 0, R.drawable.ic_default_img, null)
    }

    fun setAvatarImg(url: String, view: View?, defaultImg: Int): UIHelper {
        return setImg(url, view, 0, 0, defaultImg, null)
    }

    @JvmOverloads
    fun getUrlNew(url: String, isSmall: Boolean, size: Int = 0): String {
        var urlNew = url
        if (!TextUtils.isEmpty(url)) {
            if (size <= 0) {
                if (isSmall) urlNew = "$url?x-oss-process=image/resize,m_lfit,l_300"
                else urlNew = "$url?x-oss-process=image/resize,m_lfit,l_2000"
            } else {
                urlNew = url + "?x-oss-process=image/resize,m_lfit,l_" + size
            }
        }

        return urlNew
    }

    fun getUrlNew(url: String?, h: Int, w: Int): String {
        // "%1s" is a minimum width of one, not a position, so the arguments fill in order:
        // "a.jpg", 200, 300 gives "...resize,h_200,w_300". A null url becomes the text "null".
        val urlNew = String.format("%1s?x-oss-process=image/resize,h_%2s,w_%3s", url, h, w)
        return urlNew
    }


    fun setImgResize(url: String, view: View?, size: Int): UIHelper {
        return setImg(url, view, 0, 0, R.drawable.ic_default_img, null)
    }

    fun setImg(url: String, view: View?, radius_dp: Int, isSmall: Boolean): UIHelper {
        return setImg(url, view, 0, radius_dp, R.drawable.ic_default_img, null)
    }

    fun setImgGood(url: String, view: View?): UIHelper {
        return setImgGood(url, view, true)
    }

    fun setImgGood(url: String, view: View?, radius_dp: Int): UIHelper {
        return setImg(url, view, 0, radius_dp, R.drawable.ic_default_goods, null)
    }

    fun setImgGood(url: String, view: View?, isSmall: Boolean): UIHelper {
        return setImg(url, view, 0, 0, R.drawable.ic_default_goods, null)
    }

    fun setImgShop(url: String, view: View?): UIHelper {
        return setImgShop(url, view, true)
    }

    fun setImgShop(url: String, view: View?, isSmall: Boolean): UIHelper {
        return setImg(url, view, 0, 0, R.drawable.ic_default_shop, null)
    }

    fun setImgShop(url: String, view: View?, isSmall: Boolean, radius_dp: Int): UIHelper {
        return setImg(url, view, 0, radius_dp, R.drawable.ic_default_shop, null)
    }

    fun setImg(url: String, view: View?, defaultImgId: Int): UIHelper {
        return setImg(url, view, 0, 0, defaultImgId, null)
    }

    /**
     * Loads a drawable resource, center-cropped and with no callback; any failure, including a
     * missing loader instance, is caught and printed.
     */
    fun setImg(imgId: Int, view: View?): UIHelper {
        try {
            ImageLoaderHelper.getInstance()!!.load(imgId)
                .centerCrop(true).callback(null, view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return this
    }

    fun setImg(url: String, view: View?, size_dp: Int, radius_dp: Int): UIHelper {
        return setImg(url, view, size_dp, radius_dp, 0, null)
    }

    /**
     * This is the overload that loads every URL. It forwards results to imgCallBack. When a URL
     * that holds the resize marker fails, it is cut at the last "?" and loaded again, so
     * "a.jpg?x-oss-process=image/resize,l_300" is retried as "a.jpg". The retried URL no longer
     * has the marker, so there is at most one retry, and imgCallBack may receive loadFailed twice.
     */
    fun setImg(
        url: String, view: View?, size_dp: Int, radius_dp: Int,
        defaultImgId: Int, imgCallBack: ImageLoaderCallBack<Any>?
    ): UIHelper {
        val back = object : ImageLoaderCallBack<Any> {
            override fun loadFailed(e: Exception?) {
                if (imgCallBack != null) {
                    imgCallBack.loadFailed(e)
                }
                // 带缩放参数的地址加载失败时，改用原图地址重试
                if (!TextUtils.isEmpty(url)) {
                    if (url.contains("?x-oss-process=image")) {
                        val index = url.lastIndexOf("?")
                        val urlNew = url.substring(0, index)
                        setImg(urlNew, view, size_dp, radius_dp, defaultImgId, imgCallBack)
                    }
                }
            }

            override fun loadSuccess(t: Any?) {
                if (imgCallBack != null) {
                    imgCallBack.loadSuccess(t)
                }
            }
        }
        try {
            // dp2px adds 0.5 and toInt truncates, which rounds: 50dp at density 2.75 gives 138.0 →
            // 138, and 0dp gives 0.
            val size = dp2px(size_dp.toFloat()).toInt()
            ImageLoaderHelper.getInstance()!!.load(url)
                .placeholderResId(defaultImgId)
                .errorResId(defaultImgId)
                .resize(size, size)
                .centerCrop(true).roundCircleRadius(radius_dp).callback(back, view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return this
    }


    /**
     * Shows a video frame near the 1 microsecond mark, taking the closest frame rather than the
     * nearest key frame. The pass-through transformation returns the bitmap unchanged but
     * contributes its own key to the disk cache key. A null imageView throws inside the try and is
     * only printed.
     */
    fun setImgVideo(url: String?, imageView: ImageView?) {

        try {
            val requestOptions = RequestOptions.frameOf(1)
            requestOptions.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST)
            requestOptions.transform(object : BitmapTransformation() {
                override fun updateDiskCacheKey(messageDigest: MessageDigest) {
                    try {
                        messageDigest.update((context.packageName + "RotateTransform").toByteArray(Charset.forName("utf-8")))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                override fun transform(
                    pool: BitmapPool, toTransform: Bitmap, outWidth: Int,
                    outHeight: Int
                ): Bitmap {
                    return toTransform
                }
            })
            requestOptions.centerInside()

            val builder = Glide.with(context)
                .load(url)
                .apply(requestOptions)
            builder.into(imageView!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Returns the key frame closest to 1 microsecond, or null when the source cannot be opened or
     * decoded.
     */
    fun getVideoImg(videoPath: String?): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val media = MediaMetadataRetriever()
            media.setDataSource(videoPath)
            bitmap = media.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return bitmap
    }

    /**
     * A video with no frame returns null and no file is written; otherwise the frame is saved as
     * described in saveImageToGallery.
     */
    fun saveVideoImg(videoPath: String?): String? {
        var videoImg = getVideoImg(videoPath)
        return if (videoImg == null) null else saveImageToGallery(videoImg)
    }

    /**
     * Sets every present compound drawable to a square as wide as the text size in pixels, so 42px
     * text gives 42×42, and applies them again with setCompoundDrawables, which uses those bounds.
     */
    fun adjustDrawableSize(tv: TextView) {
        var width = tv.height
        if (width >= tv.width) {
            width = tv.width
        }
        val drawables = tv.compoundDrawables
        val drawablesNew = arrayOfNulls<Drawable>(4)
        var i = 0
        val length = drawables.size
        while (i < length) {
            if (drawables[i] != null) {
                val w = (tv.textSize - width).toInt() / 2
                drawables[i]!!.setBounds(0, 0, tv.textSize.toInt(), tv.textSize.toInt())
                drawablesNew[i] = drawables[i]
            }
            i++
        }
        tv.setCompoundDrawables(drawablesNew[0], drawablesNew[1], drawablesNew[2], drawablesNew[3])
    }

    /**
     * Reads the framework status bar dimension by name. If it is missing, getIdentifier returns 0,
     * getDimensionPixelSize throws, and 0 is returned.
     */
    fun getStatusBarHeight(context: Context): Float {
        var result: Float
        try {
            val resourceId = context.resources
                .getIdentifier("status_bar_height", "dimen", "android")
            result = context.resources.getDimensionPixelSize(resourceId).toFloat()
        } catch (e: Exception) {
            e.printStackTrace()
            result = 0f
        }

        return result
    }

    fun getStatusBarHeight2(context: Context): Double {
        // Gives a fixed 25dp estimate rounded up: density 2.75 gives 68.75 → 69.0.
        return Math.ceil((25 * context.resources.displayMetrics.density).toDouble())
    }

    /**
     * 获取屏幕宽
     *
     * @param ctx
     * @return
     */
    fun getScreenWidth(ctx: Context): Int {
        // Returns the display width in pixels from WindowManager and also prints it to standard
        // output.
        val wm = ctx
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val width = wm.defaultDisplay.width
        println("getScreenWidth$width")
        return width
    }

    /**
     * 获取屏幕高
     *
     * @param ctx
     * @return
     */
    fun getScreenHeight(ctx: Context): Int {
        val wm = ctx
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val height = wm.defaultDisplay.height
        println("getScreenHeight$height")
        return height
    }

    /**
     * 获取屏幕宽度按count等分后的宽度
     *
     * @param ctx
     * @return
     */
    fun getAverageWidth(ctx: Context, count: Int): Int {
        val wm = ctx
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Integer division truncates, so 1080 / 7 gives 154; a count of 0 throws
        // ArithmeticException.
        val height = wm.defaultDisplay.width / count
        println("getAverageWidth$height")
        return height
    }

    fun getRealWidth(ctx: Context?, scale: Float, parent: View): Int {
        // Measures parent without limits, then scales and rounds: a measured width of 400 with
        // scale 0.25 gives 100.
        val realWidth = Math.round(getMeasureWidth(parent) * scale)
        println("getRealWidth$realWidth")
        return realWidth
    }

    /**
     * 以720宽度为基准换算出当前屏幕上的实际宽度
     *
     * @param ctx
     * @return
     */
    fun getRealWidth(ctx: Context, originWidth: Int): Int {
        val wm = ctx
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Multiplying before dividing keeps precision: a 1080px screen and originWidth 100 give
        // 1080 × 100 / 720 = 150.
        val realWidth = wm.defaultDisplay.width * originWidth / 720
        println("getRealWidth$realWidth")
        return realWidth
    }

    fun getMeasureWidth(v: View): Int {
        // UNSPECIFIED on both axes lets the view report the size it wants. This replaces the
        // view's last measured size until the next layout pass.
        v.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val measuredWidth = v.getMeasuredWidth()
        println("getMeasureWidth$measuredWidth")
        return measuredWidth
    }

    fun getMeasureHeight(v: View): Int {
        v.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return v.getMeasuredHeight()
    }


    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    fun px2dip(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest integer: 100px at density 3 → 33.83 →
        // 33.
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    fun dip2px(dipValue: Float): Int {
        // Uses the singleton's context: 10dp at density 2.75 → 28.0 → 28.
        val scale = context.resources.displayMetrics.density

        return (dipValue * scale + 0.5f).toInt()
    }

    /**
     * 将 px 转成 sp
     */
    fun px2sp(context: Context, pxValue: Float): Int {
        // scaledDensity includes the user's font-size setting, so sp values follow it.
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (pxValue / fontScale + 0.5f).toInt()
    }

    /**
     * 将 sp 转成 px
     */
    fun sp2px(context: Context, spValue: Float): Int {
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }

    /**
     * 按行数和固定行高设置RecyclerView的高度
     */
    fun setRecyclerViewHeightBasedOnChildren(recyclerView: RecyclerView, verticalSpace: Int, numColumns: Int, itemHeight: Int) {
        // Sets the height to rows × itemHeight plus the spacing between rows. 7 items in 3 columns
        // make 3 rows; with itemHeight 100 and spacing 10 the height is 320. No adapter leaves the
        // view unchanged, and numColumns 0 throws.
        val adapter = recyclerView.adapter ?: return
        val itemCount = adapter.itemCount
        val rows: Int
        if (itemCount % numColumns != 0) {
            rows = itemCount / numColumns + 1
        } else {
            rows = itemCount / numColumns
        }
        var totalHeight = 0
        for (i in 0 until rows) {
            totalHeight += itemHeight
        }
        val params = recyclerView.layoutParams
        params.height = totalHeight + verticalSpace * (rows - 1)
        recyclerView.layoutParams = params
        recyclerView.requestLayout()
    }

    companion object {
        /**
         * Holds the one instance for the life of the process once init has run.
         */
        private var sInstance: UIHelper? = null
        val instance: UIHelper
            /**
             * The JVM name is changed because a getter for instance would otherwise clash with the
             * getInstance() function.
             */
            @JvmName("instanceValue") get() = getInstance()
        /**
         * The maximum heap in bytes, read once when the class loads; getBitmap uses a quarter of
         * it as the decoding budget.
         */
        private val appMemory = Runtime.getRuntime().maxMemory()

        @JvmStatic
        fun init(ctx: Context) {
            // Only the first call creates the instance; later calls, even with another context,
            // are ignored.
            if (sInstance == null) sInstance = UIHelper(ctx)
        }

        @JvmStatic
        fun getInstance(): UIHelper {
            // Throws IllegalArgumentException until init has run.
            return if (sInstance != null) sInstance!!
            else throw IllegalArgumentException("UIHelper没被初始化")
        }


        /**
         * Same as the three-argument form with natural size, but a failure such as a missing
         * resource is printed instead of thrown.
         */
        fun setDrawableRight(resid: Int, tv: TextView) {
            try {
                setDrawableRight(resid, tv, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        fun setDrawableRight(resid: Int, tv: TextView, drawablesSize: Int) {
            // Resource 0 clears all four compound drawables, not just the right one.
            if (resid == 0) {
                tv.setCompoundDrawables(null, null, null, null)
                return
            }

            val drawable1 = tv.context.resources.getDrawable(resid)
            if (drawablesSize > 0) {
                // Makes a drawablesSize square shifted down by a third of the gap: intrinsic
                // height 48 and size 30 give top 6 and bottom 36, so the square is 30 wide and 30
                // tall.
                drawable1.setBounds(
                    0, (drawable1.intrinsicHeight - drawablesSize) / 3,
                    drawablesSize, (drawable1.intrinsicHeight + drawablesSize * 2) / 3
                )
            } else {
                drawable1.setBounds(0, 0, drawable1.intrinsicWidth, drawable1.intrinsicHeight)
            }
            tv.setCompoundDrawables(null, null, drawable1, null)
        }


        fun setDrawableLeft(resid: Int, tv: TextView) {
            // Resource 0 clears all four drawables; otherwise the left drawable uses its intrinsic
            // size.
            if (resid == 0) {
                tv.setCompoundDrawables(null, null, null, null)
                return
            }
            val drawable1 = tv.context.resources.getDrawable(resid)
            drawable1.setBounds(0, 0, drawable1.intrinsicWidth, drawable1.intrinsicHeight)
            tv.setCompoundDrawables(drawable1, null, null, null)
        }

        /**
         * 大图片压缩
         *
         * @param url
         * @return
         */
        fun getBitmap(url: String?): Bitmap? {
            // The first pass reads only the image bounds, and memory is estimated at 2 bytes per
            // pixel in KB. A 4000×3000 image needs 23437 KB. With a 32MB heap the budget is 8192
            // KB, so the sample is 23437/8192 + 1 = 3, raised to the even value 4. A file with no
            // readable bounds estimates as 0, so no sampling is applied.
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactoryInstrumentation.decodeFile(url, options)
            // 原始图片占用内存(KB)
            val bitmapMemory =
                options.outWidth * options.outHeight * 2 / 1024
            options.inJustDecodeBounds = false
            val appImageMemory = (appMemory / 4f / 1024).toInt()
            // 程序总内存的1/4给图片使用
            Log.d(
                "UIHelper", "bitmapMemory:" + bitmapMemory + ",appImageMemory:" + appImageMemory
            )
            var outSize = 1
            if (bitmapMemory > appImageMemory) {
                outSize = bitmapMemory / appImageMemory + 1

                // Odd sample values are raised by one. The decoder also uses powers of two for the
                // final scale, so a value of 6 decodes as 4.
                if (outSize % 2 != 0) {
                    // 如果不是2的整数倍统一转为2的倍数
                    outSize = outSize + 1
                }
            }

            options.inSampleSize = Integer.parseInt("" + outSize)
            options.inPreferredConfig = Bitmap.Config.RGB_565
            val bitmap: Bitmap? = BitmapFactoryInstrumentation.decodeFile(url, options)
            return bitmap
        }

        @JvmStatic
        fun dp2px(dipValue: Float): Float {
            val scale = Resources.getSystem().displayMetrics.density
            return dipValue * scale + 0.5f
        }

        @JvmStatic
        fun dp2px(dipValue: Int): Float = dp2px(dipValue.toFloat())

        /**
         * Returns true only when the app is debuggable, AppHelper reports no Bluetooth and no
         * light sensor; any exception gives false.
         */
        fun isInSimulation(context: Context): Boolean {
            try {
                if (isApkInDebug(
                        context
                    ) && AppHelper.notHasBlueTooth() && AppHelper
                        .notHasLightSensorManager(
                            context
                        )
                ) return true
            } catch (e: Exception) {
            }

            return false
        }

        fun isApkInDebug(context: Context): Boolean {
            try {
                val info = context.applicationInfo
                // Infix and binds tighter than !=, so the debuggable bit is tested on its own.
                return info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
            } catch (e: Exception) {
            }

            return false
        }

        /**
         * 删除删除集合中的空值
         *
         * @param collection
         * @return
         */
        fun removeNullValue(collection: MutableCollection<*>?): MutableCollection<*>? {
            // Removes null elements and elements whose string form is empty, in place: [null, "",
            // "a", 0] becomes ["a", 0]. The same collection is returned, and a read-only
            // collection throws on remove.
            if (collection == null) return null
            val i = collection.iterator()
            while (i.hasNext()) {
                val next = i.next()
                if (next == null || "" == "" + next) i.remove()
            }

            return collection
        }

        fun isEmpty(c: Collection<*>?): Boolean {
            // True for null or for a collection with no elements.
            return c == null || c.size <= 0
        }

        fun isEmpty(c: Map<*, *>?): Boolean {
            return c == null || c.size <= 0
        }

        fun getNameEnd_n(oriName: String, lengthMax: Int): String {
            var nameNew: String
            nameNew = oriName
            // Keeps the first lengthMax characters and adds "...": "abcdefgh" with 5 becomes
            // "abcde...". A name that is exactly lengthMax long is unchanged.
            if (!TextUtils.isEmpty(oriName) && oriName.length > lengthMax) {
                nameNew = oriName.substring(0, lengthMax)
                nameNew = nameNew + "..."
            }

            return nameNew
        }

        fun getName_n(oriName: String, lengthMax: Int): String {
            var name = oriName
            if (!TextUtils.isEmpty(name) && name.length > lengthMax) {
                // Keeps lengthMax/2 characters from each end: "abcdefghij" with 6 becomes
                // "abc...hij". An odd limit loses one character, since 5 keeps 2 + 2.
                val l = lengthMax / 2
                val cs1 = name.substring(0, l) + "..."
                val start = name.length - l
                val cs2 = name.substring(start)
                name = cs1 + cs2
            }
            return name
        }

        /**
         * 名字过长时截取
         *
         * @param oriName
         * @return
         */
        fun getName_5(oriName: String): String {
            var name = oriName
            // Names longer than five characters keep two characters at each end: "abcdefg" becomes
            // "ab...fg".
            if (!TextUtils.isEmpty(name) && name.length > 5) {
                val cs1 = name.substring(0, 2) + "..."
                val start = name.length - 2
                val cs2 = name.substring(start)
                name = cs1 + cs2
            }
            return name
        }

        /**
         * 获取屏幕的宽度(单位:px)
         *
         * @param context
         * @return 屏幕宽度
         */
        fun getWindowWidth(context: Activity): Int {
            val metric = DisplayMetrics()
            // Fills the metrics from the activity's default display; the result is in pixels.
            context.windowManager.defaultDisplay.getMetrics(metric)
            return metric.widthPixels
        }

        /**
         * 获取屏幕的高度(单位:px)
         *
         * @param activity
         * @return 屏幕高度
         */
        fun getWindowHeight(activity: Activity): Int {
            val metric = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(metric)
            return metric.heightPixels
        }
    }

    override fun onClick(view: View) {
        // The two MethodInfo calls form a matching enter/end pair around the handler body; any new
        // click logic goes between them.
        MethodInfo.onClickEventEnter(view, UIHelper::class.java)
        view.tag
        MethodInfo.onClickEventEnd()
    }

    /**
     * 显示所有子控件，除了Loading
     */
    fun showChildViewsNOLoading(root0: View, loadingLayoutId: Int): UIHelper {
        // root0 must be a ViewGroup. Every child is shown except the ones whose id matches, which
        // are hidden. The removal happens after the loop so the indexes stay valid during it. If
        // several children share the id, only the last one is removed and the others stay hidden.
        val root = root0 as ViewGroup
        val childCount = root.childCount
        var loadingViewPosition = -1
        for (i in 0 until childCount) {
            val childView = root.getChildAt(i)
            if (childView.id == loadingLayoutId) {
                loadingViewPosition = i
                childView.visibility = View.GONE
            } else {
                childView.visibility = View.VISIBLE
            }
        }
        if (loadingViewPosition >= 0) {
            root.removeViewAt(loadingViewPosition)
        }
        return this
    }

    fun showChildViewsNOLoading(ac: Activity, loadingLayoutId: Int): UIHelper {
        // Looks up the layout with id root in the activity and applies the same show-and-remove
        // step to it.
        val root = ac.findViewById<ViewGroup>(R.id.root)
        return showChildViewsNOLoading(root, loadingLayoutId)
    }


    fun showChildViews(root0: View, loadingLayoutId: Int): UIHelper {
        // Same effect as showChildViewsNOLoading: every other child is shown and the last matching
        // loading child is removed.
        val root = root0 as ViewGroup
        val childCount = root.childCount
        var loadingViewPosition = -1
        for (i in 0 until childCount) {
            val childView = root.getChildAt(i)
            if (childView.id == loadingLayoutId) {
                loadingViewPosition = i
                childView.visibility = View.GONE
            } else {
                childView.visibility = View.VISIBLE
            }
        }
        if (loadingViewPosition >= 0) {
            root.removeViewAt(loadingViewPosition)
        }
        return this
    }
    fun hideChildViews_nothing(root0: View, loadingLayoutId: Int): Int {
        // Hides every child except the loading view, which keeps its visibility, and returns the
        // loading view's index or -1 when it is absent.
        val root = root0 as ViewGroup
        val childCount = root.childCount
        var loadingViewPosition = -1
        for (i in 0 until childCount) {
            val childView = root.getChildAt(i)
            if (childView.id == loadingLayoutId) {
                loadingViewPosition = i
            } else {
                childView.visibility = View.GONE
            }
        }
        return loadingViewPosition
    }


    fun hideViewsByData(listData: List<*>?, vararg views: View): UIHelper {
        // Null or empty data hides all given views; any data shows them all.
        if (listData == null || listData.isEmpty()) {
            for (view in views) {
                view.visibility = View.GONE
            }
        } else {
            for (view in views) {
                view.visibility = View.VISIBLE
            }
        }
        return this
    }

    /**
     * 获取没有虚拟键的屏幕高度
     *
     * @param activity
     * @return
     */
    fun getNoHasVirtualKeyHeight(activity: Activity): Int {
        val display = activity.windowManager.defaultDisplay
        // Display height reports the area apps can use, which leaves out system bars such as the
        // navigation bar.
        return display.height
    }

    /**
     * 获取有虚拟键的屏幕高度
     *
     * @param activity
     * @return
     */
    fun getHasVirtualKeyHeight(activity: Activity): Int {
        val display = activity.windowManager.defaultDisplay

        val realDisplayMetrics = DisplayMetrics()
        try {
            // getRealMetrics is called through reflection to get the full physical height,
            // including the navigation bar; any reflection failure returns 0.
            val c = Class.forName("android.view.Display")
            val method = c.getMethod("getRealMetrics", DisplayMetrics::class.java)
            method.invoke(display, realDisplayMetrics)
            return realDisplayMetrics.heightPixels
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return 0
    }

    /**
     * 功能描述:设置高度
     *
     * @param listView
     */
    fun setListViewHeightBasedOnChildren(listView: ListView) {
        val adapter = listView.adapter ?: return
        var totalHeight = 0
        val count = adapter.count
        for (i in 0 until count) {
            // Each row is built with a null convertView and measured with spec 0, which is
            // UNSPECIFIED. Three 100px rows with a 2px divider and 8px top and bottom padding give
            // 300 + 4 + 16 = 320. Setting the params requests a new layout.
            val listItem = adapter.getView(i, null, listView)
            listItem.measure(0, 0)
            totalHeight += listItem.measuredHeight
        }
        val params = listView.layoutParams
        params.height =
            totalHeight + listView.dividerHeight * (adapter.count - 1) + listView.paddingTop + listView.paddingBottom
        listView.layoutParams = params
    }

    /**
     * 功能描述:设置高度
     *
     * @param gridView
     */
    fun setGridViewHeightBasedOnChildren(gridView: GridView, verticalSpace: Int, numColumns: Int) {
        val adapter = gridView.adapter ?: return
        var totalHeight = 0
        val count = adapter.count
        val columns: Int
        // columns actually holds the row count, ceil(count / numColumns). The items at positions 0
        // to rows-1 are measured as row heights, so the total fits when all items are the same
        // height. 10 items in 4 columns make 3 rows; at 150px with 12px spacing the height is 474.
        if (count % numColumns != 0) {
            columns = count / numColumns + 1
        } else {
            columns = count / numColumns
        }
        if (columns > 0) {
            for (i in 0 until columns) {
                val gItem = adapter.getView(i, null, gridView)
                gItem.measure(0, 0)
                totalHeight += gItem.measuredHeight
            }
        }
        val params = gridView.layoutParams
        params.height =
            totalHeight + verticalSpace * (columns - 1) + gridView.paddingTop + gridView.paddingBottom
        gridView.layoutParams = params
    }

    /**
     * 功能描述:动态生成图形
     *
     * @param type  类型 0:圆形
     * @param color 颜色
     */
    fun getShape(type: Int, color: Int): ShapeDrawable {
        var mShapeDrawable: ShapeDrawable? = null
        // Only type 0 creates a shape; any other type leaves it null and the !! throws. The fixed
        // bounds make an 80×30 pixel oval.
        if (type == 0) {
            mShapeDrawable = ShapeDrawable(OvalShape())
        }
        mShapeDrawable!!.paint.color = color
        mShapeDrawable.setBounds(70, 250, 150, 280)
        return mShapeDrawable
    }

    /**
     * 功能描述:展开列表
     *
     * @param mExpandableListView 需要展开的列表
     */
    fun expandAll(mExpandableListView: ExpandableListView) {
        // Uses the list's flat item count, read once, as the range of group positions to expand.
        val count = mExpandableListView.count
        for (i in 0 until count) {
            if (!mExpandableListView.isGroupExpanded(i)) mExpandableListView.expandGroup(i)
        }
    }

    /**
     * 跳转到应用的通知/详情设置页
     */
    fun toAppSettings(context: Context) {
        // API 21 and above open the app's notification settings. API 19 and API 9 through 20 open
        // the app details page. API 8 and below use the legacy InstalledAppDetails screen. The
        // first two branches add no new-task flag, so context should be an Activity there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
            context.startActivity(intent)
        } else if (Build.VERSION.SDK_INT == 19) {
            val intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.addCategory("android.intent.category.DEFAULT")
            intent.data = Uri.parse("package:" + context.packageName)
            context.startActivity(intent)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", context.packageName, null)
            context.startActivity(intent)
        } else if (Build.VERSION.SDK_INT <= 8) {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = "android.intent.action.VIEW"
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails")
            intent.putExtra("com.android.settings.ApplicationPkgName", context.packageName)
            context.startActivity(intent)
        }
    }

    /**
     * isLoading is only read by the scroll listener, which skips posting while it is true; the
     * runnable or its owner must set and clear it.
     */
    abstract class LoadMoreRunnable : Runnable {
        var isLoading = false
    }
    /**
     * isDone is switched by the scroll listener, true once the list leaves the top and false when
     * it returns, so run() can read it to see which way the list moved.
     */
    abstract class ToTopRunnable : Runnable {
        var isDone = false
    }


    fun setOnScrollListener(absListView: BaseListView<*>, loadMoreRunnable: LoadMoreRunnable?) {
        setOnScrollListener(absListView, loadMoreRunnable, null)
    }
    fun setOnScrollListener(absListView: BaseListView<*>, loadMoreRunnable: LoadMoreRunnable?, toTopRunnable: ToTopRunnable?) {
        absListView.setMyOnScrollListener(object : BaseListView.MyOnScrollListener {
            override fun onScroll(scrollY: Int, firstVisibleItem: Int) {
                if (scrollY > 0 && firstVisibleItem >= 0) { //scrollY>0上滑，firstVisibleItem从0开始；向上滑
                    // Loads more when the first visible item reaches the last data index, for
                    // example index 19 or more with 20 items, unless a load is already in
                    // progress. Null data throws.
                    if (firstVisibleItem >= absListView.getData()!!.size - 1 && loadMoreRunnable != null && !loadMoreRunnable.isLoading) {
                        absListView.post(loadMoreRunnable)
                    }
                    if (null != toTopRunnable && !toTopRunnable.isDone) absListView.post(toTopRunnable)
                } else if (scrollY < 0 && firstVisibleItem >= 0) { //scrollY向下滑到top;firstVisibleItem 此时为top，0.
                    if (null != toTopRunnable && toTopRunnable.isDone && firstVisibleItem <= 0) {
                        absListView.post(toTopRunnable)
                    }
                }

                // The first scroll away from position 0 marks the runnable done and posts it; the
                // return skips the reset check below for this event.
                if (scrollY != 0 && absListView.firstVisiblePosition != 0) {
                    if (null != toTopRunnable && !toTopRunnable.isDone) { //标记为已执行并通知
                        toTopRunnable.isDone = true
                        absListView.post(toTopRunnable)
                        return
                    }
                }

                // Scrolling back to position 0 clears the flag and posts again. Together with the
                // post above, the runnable can be queued twice in one event, and both runs see
                // isDone false.
                if (scrollY < 0 && absListView.firstVisiblePosition == 0) {
                    if (null != toTopRunnable && toTopRunnable.isDone) {
                        toTopRunnable.isDone = false
                        absListView.post(toTopRunnable)
                    }
                }
            }
        })
    }

    /**
     * 设置textView可以折叠展开
     *
     * @param textViewContent
     * @param imageViewArrow
     * @param text            文本
     * @param maxLinesCollapsing 折叠时最大行数
     * @param isArrowhasParent
     */
    fun setTextViewCollapsing(textViewContent: TextView, imageViewArrow: ImageView, text: String?, maxLinesCollapsing: Int, isArrowhasParent: Boolean) {
        val resBack = R.drawable.icon_back
        val upArrowId = R.drawable.icon_back
        textViewContent.text = text
        // lineCount is read right after setting the text and is 0 before the view has a layout, so
        // collapsing is enabled only when this runs on a laid-out view.
        val lineCount = textViewContent.lineCount
        val isCanCollapsed: Boolean
        if (lineCount > maxLinesCollapsing) { //收起view
            // Collapsed state: lines past the limit are hidden and the last shown line ends with
            // an ellipsis.
            textViewContent.maxLines = maxLinesCollapsing
            textViewContent.ellipsize = TextUtils.TruncateAt.END

            imageViewArrow.setImageResource(resBack)
            isCanCollapsed = true
        } else { //不超过折叠行数时直接隐藏箭头所在View,无需折叠
            imageViewArrow.visibility = View.GONE
            if (isArrowhasParent) {
                val parent = imageViewArrow.parent as ViewGroup
                parent.visibility = View.GONE
            }
            isCanCollapsed = false
        }

        if (!isCanCollapsed) return
        // The current state is judged by comparing the live line count with the full count
        // captured above. Equal means expanded, so the view collapses; otherwise maxLines is set
        // back to the full count to expand it.
        imageViewArrow.setOnClickListener { view ->
            if (textViewContent.lineCount == lineCount) { //当前为展开状态，收起
                textViewContent.text = text
                textViewContent.maxLines = maxLinesCollapsing
                textViewContent.ellipsize = TextUtils.TruncateAt.END

                imageViewArrow.setImageResource(resBack)
            } else { //当前为收起状态，展开
                textViewContent.text = text
                textViewContent.maxLines = lineCount

                imageViewArrow.setImageResource(upArrowId)
            }
        }

    }
}
