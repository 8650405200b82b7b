// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator): line indicator; keeps its style and the current page (it is not drawn).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /**
     * MagicIndicator numbers these MODE_MATCH_EDGE 0, MODE_WRAP_CONTENT 1 and MODE_EXACTLY 2, and
     * has no MODE_NORMAL; here 1 is MODE_MATCH_EDGE.
     */
    public static final int MODE_NORMAL = 0;
    public static final int MODE_MATCH_EDGE = 1;
    public static final int MODE_EXACTLY = 2;

    private int mMode;
    private float mXOffset;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private List<Integer> mColors;
    private int mCurrentPosition;

    public LinePagerIndicator(Context context) { super(context); }

    public int getMode() { return mMode; }

    public void setMode(int mode) { mMode = mode; }

    public float getXOffset() { return mXOffset; }

    public void setXOffset(float xOffset) { mXOffset = xOffset; }

    public float getLineHeight() { return mLineHeight; }

    public void setLineHeight(float lineHeight) { mLineHeight = lineHeight; }

    public float getLineWidth() { return mLineWidth; }

    public void setLineWidth(float lineWidth) { mLineWidth = lineWidth; }

    public float getRoundRadius() { return mRoundRadius; }

    public void setRoundRadius(float roundRadius) { mRoundRadius = roundRadius; }

    public List<Integer> getColors() { return mColors; }

    public void setColors(Integer... colors) { mColors = Arrays.asList(colors); }

    public int getCurrentPosition() { return mCurrentPosition; }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) { mCurrentPosition = position; }

    @Override
    public void onPageScrollStateChanged(int state) {}
}
