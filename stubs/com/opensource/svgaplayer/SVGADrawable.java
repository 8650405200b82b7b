// Stand-in for SVGAPlayer (com.github.yyued:SVGAPlayer-Android): the drawable an SVGAImageView shows;
// it holds the entities and, having no SVGA renderer, draws one plain red shape with the dynamic texts
// centred on it.
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import java.util.Map;

public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity videoItem;
    private final SVGADynamicEntity dynamicItem;
    private final Paint red = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        this.videoItem = videoItem;
        this.dynamicItem = dynamicItem;
        red.setColor(0xFFE53935);
    }

    public SVGAVideoEntity getVideoItem() { return videoItem; }

    public SVGADynamicEntity getDynamicItem() { return dynamicItem; }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // Instead of rendering SVGA frames as the library does, this draws a bar at most two
        // thirds as wide as it is tall: 300×300 bounds give a 200 px wide, full-height bar, with
        // each following dynamic text placed 1.2 text sizes lower.
        int w = Math.min(b.width(), b.height() * 2 / 3);
        canvas.drawRect(b.centerX() - w / 2f, b.top, b.centerX() + w / 2f, b.bottom, red);
        float y = b.exactCenterY();
        for (Map.Entry<String, String> e : dynamicItem.getDynamicText().entrySet()) {
            TextPaint p = dynamicItem.getDynamicTextPaint().get(e.getKey());
            p.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(e.getValue(), b.exactCenterX(), y - (p.ascent() + p.descent()) / 2, p);
            y += p.getTextSize() * 1.2f;
        }
    }

    @Override
    public void setAlpha(int alpha) {}

    @Override
    public void setColorFilter(ColorFilter colorFilter) {}

    @Override
    public int getOpacity() { return PixelFormat.TRANSLUCENT; }
}
