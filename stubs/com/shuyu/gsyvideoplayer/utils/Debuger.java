// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java): debug logger.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    public static void printfLog(String log) { Log.i("GSYVideoPlayer", log); }
}
