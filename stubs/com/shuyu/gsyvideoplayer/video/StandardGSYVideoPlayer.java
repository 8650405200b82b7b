// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java): the standard player; without a
// subclass layout it inflates nothing.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class StandardGSYVideoPlayer extends GSYVideoPlayer {
    public StandardGSYVideoPlayer(Context context) { super(context); }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) { super(context, fullFlag); }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * Zero means init() inflates nothing; the library returns its standard player layout.
     */
    @Override
    public int getLayoutId() { return 0; }
}
