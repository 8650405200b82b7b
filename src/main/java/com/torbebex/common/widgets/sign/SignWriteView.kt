/*
 * Captures a handwritten signature on a white canvas. Touch events build a Path, which onDraw
 * shows live over an off-screen bitmap. On finger lift the path is drawn into that bitmap and then
 * reset. getPaintBitmap returns a scaled bitmap of the result, and clear paints the cached bitmap
 * white again.
 */
package com.torbebex.common.widgets.sign

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.blankj.utilcode.util.ScreenUtils

class SignWriteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context,attrs) {

    var mCacheCanvas: Canvas? = Canvas()
    /**
     * Sized to the screen when the view is built, not to the view's measured size, and drawn at
     * the view's top-left corner.
     */
    var mCacheBitmap: Bitmap? = Bitmap.createBitmap(ScreenUtils.getScreenWidth(),ScreenUtils.getScreenHeight(),Bitmap.Config.ARGB_8888)
    private val mPath = Path()
    var mPaint: Paint? = Paint(Paint.DITHER_FLAG)
    var preX = 0f
    var preY = 0f

    init {
        // The bitmap must be bound before the white fill, so that committed strokes sit on white
        // rather than on transparent pixels.
        mCacheCanvas!!.setBitmap(mCacheBitmap)
        mCacheCanvas!!.drawColor(Color.WHITE)
        //下面就是简单的画笔设置。
        mPaint!!.color = Color.BLACK
        mPaint!!.style = Paint.Style.STROKE
        mPaint!!.strokeWidth = 3f
        mPaint!!.isAntiAlias = true
        mPaint!!.isDither = true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {  //这里只是简单的演示了TouchEvent的ACTION_DOWN ACTION_MOVE  ACTION_UP事件处理
        val x = event.x
        val y = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mPath.moveTo(x, y)
                preX = x
                preY = y
            }

            MotionEvent.ACTION_MOVE -> {
                // The previous touch point is the control point and the new point is the end
                // point. preX and preY are updated afterwards, so the next segment starts here.
                mPath.quadTo(preX, preY, x, y)
                preX = x
                preY = y
            }

            MotionEvent.ACTION_UP -> {
                // Commits the finished stroke into the cached bitmap. The path is then reset so
                // that onDraw stops drawing it a second time.
                mCacheCanvas!!.drawPath(mPath, mPaint!!)
                mPath.reset()
            }
        }
        invalidate() //更新界面！！
        // Returning true claims the gesture, so MOVE and UP events keep arriving after DOWN.
        return true
    }

    public override fun onDraw(canvas: Canvas) {  //我们需要改写OnDraw函数处理图像显示
        val bmpPaint = Paint()
        // Committed strokes come from the bitmap, and the stroke in progress is drawn over them
        // from mPath.
        canvas.drawBitmap(mCacheBitmap!!, 0f, 0f, bmpPaint)
        canvas.drawPath(mPath, mPaint!!)
    }

    fun getPaintBitmap(): Bitmap {
        // While the screen size still matches the bitmap, both scale factors are 1 (1080/1080), so
        // the result keeps the bitmap's size.
        return resizeImage(mCacheBitmap,ScreenUtils.getScreenWidth(),ScreenUtils.getScreenHeight())
    }

    /**
     * 清除绘制的手写体信息
     */
    fun clear(){
        if (mCacheBitmap != null){
            //将Path移除
            mPath.reset()
            //将画布设置白色的
            mCacheCanvas!!.drawColor(Color.WHITE)
            invalidate()
        }
    }

    companion object {

        /**
         * Width and height scale independently, so the aspect ratio can change. For example,
         * 1080x1920 resized to 540x1920 gives scaleWidth 0.5 and scaleHeight 1.0.
         */
        fun resizeImage(bitmap: Bitmap?, width: Int, height: Int): Bitmap {
            val originWidth = bitmap!!.width
            val originHeight = bitmap.height
            val matrix = Matrix()
            // 计算缩放比例
            val scaleWidth = width.toFloat() / originWidth
            val scaleHeight = height.toFloat() / originHeight
            matrix.postScale(scaleWidth, scaleHeight)
            return Bitmap.createBitmap(bitmap, 0, 0, originWidth, originHeight, matrix, true)
        }

    }
}
