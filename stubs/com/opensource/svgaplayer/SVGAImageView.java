// Stand-in for SVGAPlayer (com.github.yyued:SVGAPlayer-Android): the animation view. Nothing is animated:
// it shows an SVGADrawable (a still stand-in), and startAnimation() finishes on the next main-loop turn
// and then calls the callback's onFinished().
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private int loops;
    private boolean clearsAfterStop = true;
    private SVGACallback callback;
    private boolean isAnimating;

    public SVGAImageView(Context context) { super(context); }

    public SVGAImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    public int getLoops() { return loops; }

    /**
     * The value is only stored, while the library plays the animation this many times, with 0
     * meaning forever.
     */
    public void setLoops(int loops) { this.loops = loops; }

    public boolean getClearsAfterStop() { return clearsAfterStop; }

    public void setClearsAfterStop(boolean clearsAfterStop) { this.clearsAfterStop = clearsAfterStop; }

    public SVGACallback getCallback() { return callback; }

    public void setCallback(SVGACallback callback) { this.callback = callback; }

    public boolean isAnimating() { return isAnimating; }

    public void setVideoItem(SVGAVideoEntity videoItem) { setVideoItem(videoItem, new SVGADynamicEntity()); }

    public void setVideoItem(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem, dynamicItem));
    }

    public void startAnimation() {
        isAnimating = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!isAnimating) return;
            stopAnimation();
            // onStep and onRepeat never fire here, while the library calls them on each frame and
            // each loop.
            if (callback != null) callback.onFinished();
        });
    }

    public void stopAnimation() {
        isAnimating = false;
        if (clearsAfterStop) setImageDrawable(null);
    }
}
