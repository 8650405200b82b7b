// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java): option builder; build() hands the URL
// to the player, the other options have no effect without a decoder.
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoOptionBuilder {
    private String mUrl;
    private boolean mCacheWithPlay;

    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) { return this; }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) { return this; }

    public GSYVideoOptionBuilder setNeedShowWifiTip(boolean needShowWifiTip) { return this; }

    public GSYVideoOptionBuilder setUrl(String url) { mUrl = url; return this; }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) { mCacheWithPlay = cacheWithPlay; return this; }

    public void build(StandardGSYVideoPlayer player) {
        // The URL and the cache flag reach the player; everything else a real build would apply is
        // left out here.
        player.setUp(mUrl, mCacheWithPlay, null);
    }
}
