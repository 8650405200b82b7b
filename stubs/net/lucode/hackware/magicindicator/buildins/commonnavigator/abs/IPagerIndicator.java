// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator): the indicator under the titles; receives the page events.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * MagicIndicator's version also declares onPositionDataProvide, which is absent here.
 */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
