// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java): the shared player manager. Nothing is decoded,
// so muting only keeps the flag.
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private boolean needMute;

    public static GSYVideoManager instance() { return INSTANCE; }

    public void setNeedMute(boolean needMute) { this.needMute = needMute; }
}
