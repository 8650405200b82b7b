/*
 * Base activity for screens without a presenter. It turns on pull-to-refresh setup and locks the
 * screen to portrait on create and on every resume. When a track name is set, it records the start
 * time in epoch seconds.
 */
package com.torbebex.common.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import com.torbebex.common.base.mvp.BasePresenter

/**
 * 无mvp的,activity基类
 */
abstract class BaseActivity : BaseMvpActivity<BasePresenter<*>>() {

    var trackName = ""
    var enterTime = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, because the base onCreate runs initRefresh, which reads this
        // flag.
        isSetRefresh = true
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    fun setTrack(track:String){
        trackName = track
    }

    override fun onStart() {
        super.onStart()
        if(trackName.isNotEmpty()){
            enterTime = (System.currentTimeMillis()/1000).toString()
        }
    }

    override fun onDestroy() {
        if(trackName.isNotEmpty()){
            var leaveTime = (System.currentTimeMillis()/1000).toString()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    override fun onPause() {
        super.onPause()
    }



}
