// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator): a TextView title that takes the selected / normal colour.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class SimplePagerTitleView extends TextView implements IMeasurablePagerTitleView {
    protected int mSelectedColor;
    protected int mNormalColor;

    /**
     * MagicIndicator's constructor also adds 10dp side padding and end ellipsizing.
     */
    public SimplePagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        setSingleLine();
    }

    @Override
    public void onSelected(int index, int totalCount) { setTextColor(mSelectedColor); }

    @Override
    public void onDeselected(int index, int totalCount) { setTextColor(mNormalColor); }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {}

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {}

    private int textWidth() { return (int) getPaint().measureText(getText().toString()); }

    @Override
    public int getContentLeft() { return getLeft() + getWidth() / 2 - textWidth() / 2; }

    /**
     * MagicIndicator derives top and bottom from the font metrics, not from the view's edges.
     */
    @Override
    public int getContentTop() { return getTop(); }

    @Override
    public int getContentRight() { return getLeft() + getWidth() / 2 + textWidth() / 2; }

    @Override
    public int getContentBottom() { return getBottom(); }

    public int getSelectedColor() { return mSelectedColor; }

    public void setSelectedColor(int selectedColor) { mSelectedColor = selectedColor; }

    public int getNormalColor() { return mNormalColor; }

    public void setNormalColor(int normalColor) { mNormalColor = normalColor; }
}
