// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java): render type setting (texture by default).
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int TEXTURE = 0;
    private static int sRenderType = TEXTURE;

    /**
     * Always TEXTURE here, since there is no setter; the library lets setRenderType change it.
     */
    public static int getRenderType() { return sRenderType; }
}
