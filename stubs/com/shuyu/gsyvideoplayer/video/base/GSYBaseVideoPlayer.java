// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java): the player view base class. It inflates
// getLayoutId(), finds the library's view ids by name, keeps the URL and the play state and drives the
// changeUiTo*() hooks; nothing is decoded or rendered, so playing is a state change only.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public abstract class GSYBaseVideoPlayer extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected Context mContext;
    protected int mCurrentState = -1;
    protected String mUrl;
    protected boolean mCache;
    /**
     * Only stored here and no timer hides the controls, whereas the library hides them after this
     * many milliseconds without a touch.
     */
    protected int mDismissControlTime = 2500;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mLockCurScreen;
    protected boolean mNeedLockFull;

    protected RelativeLayout mThumbImageViewLayout;
    protected View mStartButton;
    protected ViewGroup mBottomContainer;
    protected View mLockScreen;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected TextView mCurrentTimeTextView;
    protected View mFullscreenButton;
    protected View mBackButton;

    /** The fullscreen copy shown over the activity (on the windowed player) and its origin (on the copy). */
    private GSYBaseVideoPlayer mFullPlayer;
    private GSYBaseVideoPlayer mSmallPlayer;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    public int getEnlargeImageRes() { return 0; }

    public int getShrinkImageRes() { return 0; }

    private View find(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    protected void init(Context context) {
        mContext = context;
        if (getLayoutId() != 0) LayoutInflater.from(context).inflate(getLayoutId(), this);
        mStartButton = find("start");
        mThumbImageViewLayout = (RelativeLayout) find("thumb");
        mBottomContainer = (ViewGroup) find("layout_bottom");
        mLockScreen = find("lock_screen");
        mProgressBar = (SeekBar) find("progress");
        mBottomProgressBar = (ProgressBar) find("bottom_progressbar");
        mCurrentTimeTextView = (TextView) find("current");
        mFullscreenButton = find("fullscreen");
        mBackButton = find("back");
        // Views the subclass uses without a null check exist even when the layout lacks them.
        if (mProgressBar == null) mProgressBar = new SeekBar(context);
        if (mCurrentTimeTextView == null) mCurrentTimeTextView = new TextView(context);
        if (mFullscreenButton == null) mFullscreenButton = new ImageView(context);
        if (mBackButton == null) mBackButton = new ImageView(context);
        if (mStartButton != null) mStartButton.setOnClickListener(this);
        if (mThumbImageViewLayout != null) mThumbImageViewLayout.setOnClickListener(this);
        mFullscreenButton.setOnClickListener(this);
        mProgressBar.setOnSeekBarChangeListener(this);
        if (mFullscreenButton instanceof ImageView) {
            int res = mIfCurrentIsFullscreen ? getShrinkImageRes() : getEnlargeImageRes();
            if (res != 0) ((ImageView) mFullscreenButton).setImageResource(res);
        }
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public String getUrl() { return mUrl; }

    public int getCurrentState() { return mCurrentState; }

    public void setDismissControlTime(int dismissControlTime) { mDismissControlTime = dismissControlTime; }

    public View getFullscreenButton() { return mFullscreenButton; }

    public View getBackButton() { return mBackButton; }

    /** Preparing, then (on the next main-loop turn) prepared and playing. */
    public void startPlayLogic() {
        setStateAndUi(CURRENT_STATE_PREPAREING);
        new Handler(Looper.getMainLooper()).post(() -> {
            // In the library, startAfterPrepared follows the decoder's prepared callback; here the
            // posted step is skipped if a pause, release or error changed the state first.
            if (mCurrentState != CURRENT_STATE_PREPAREING) return;
            startAfterPrepared();
        });
    }

    public void onVideoPause() {
        // Only the state and the views change here; the library also pauses the shared media
        // player.
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PREPAREING) setStateAndUi(CURRENT_STATE_PAUSE);
    }

    public void release() {
        // Resets the views only; the library also releases the shared media player.
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void startAfterPrepared() {
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    /** Called by the (absent) decoder at the end of the media; a test may call it. */
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_NORMAL: changeUiToNormal(); break;
            case CURRENT_STATE_PREPAREING: changeUiToPreparingShow(); break;
            case CURRENT_STATE_PLAYING: changeUiToPlayingShow(); break;
            case CURRENT_STATE_PLAYING_BUFFERING_START: changeUiToPlayingBufferingShow(); break;
            case CURRENT_STATE_PAUSE: changeUiToPauseShow(); break;
            case CURRENT_STATE_AUTO_COMPLETE: changeUiToCompleteShow(); break;
            case CURRENT_STATE_ERROR: changeUiToError(); break;
        }
        updateStartImage();
    }

    protected void updateStartImage() {}

    /**
     * Ignored here; the library hands the surface to the media player for drawing.
     */
    public void onSurfaceAvailable(Surface surface) {}

    public void onSurfaceUpdated(Surface surface) {}

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    protected void changeUiToNormal() {
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    protected void changeUiToPreparingShow() {
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
    }

    protected void changeUiToPlayingShow() {
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
    }

    protected void changeUiToPlayingBufferingShow() {
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
    }

    protected void changeUiToPauseShow() {
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
    }

    protected void changeUiToCompleteShow() {
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    protected void changeUiToError() {
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v == mStartButton) {
            switch (mCurrentState) {
                case CURRENT_STATE_PLAYING: setStateAndUi(CURRENT_STATE_PAUSE); break;
                case CURRENT_STATE_PAUSE: setStateAndUi(CURRENT_STATE_PLAYING); break;
                case CURRENT_STATE_PREPAREING: break;
                default: startPlayLogic();
            }
        } else if (v == mThumbImageViewLayout) {
            if (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL
                    || mCurrentState == CURRENT_STATE_ERROR || mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
                startPlayLogic();
            }
        } else if (v == mFullscreenButton) {
            if (mIfCurrentIsFullscreen) onBackFullscreen();
            else startWindowFullscreen(getContext(), true, true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch is taken, and a lift only toggles the bottom bar; the library also seeks and
        // changes volume or brightness on drags.
        if (event.getAction() == MotionEvent.ACTION_UP) onClickUiToggle(event);
        return true;
    }

    protected void onClickUiToggle(MotionEvent e) {
        if (mBottomContainer != null) {
            setViewShowState(mBottomContainer, mBottomContainer.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    /**
     * Empty here; the library seeks the video to where the seek bar was released.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Shows a copy of this player (built with the (Context, Boolean) constructor) over the activity content. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // actionBar and statusBar are ignored here, while the library hides those bars for the
        // fullscreen copy.
        Activity activity = activityOf(context);
        if (activity == null || mFullPlayer != null) return mFullPlayer;
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(context, true);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        full.mSmallPlayer = this;
        full.mUrl = mUrl;
        full.mCache = mCache;
        full.setStateAndUi(mCurrentState);
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(frameLayout,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mFullPlayer = full;
        resolveFullVideoShow(context, full, frameLayout);
        return full;
    }

    protected void resolveFullVideoShow(Context context, GSYBaseVideoPlayer gsyVideoPlayer, FrameLayout frameLayout) {
        gsyVideoPlayer.setVisibility(VISIBLE);
        frameLayout.setVisibility(VISIBLE);
    }

    /** Removes the fullscreen copy again; false when none is shown. */
    public boolean onBackFullscreen() {
        GSYBaseVideoPlayer small = mSmallPlayer != null ? mSmallPlayer : this;
        GSYBaseVideoPlayer full = small.mFullPlayer;
        if (full == null) return false;
        ViewGroup frame = (ViewGroup) full.getParent();
        ViewGroup content = frame == null ? null : (ViewGroup) frame.getParent();
        if (content != null) content.removeView(frame);
        small.mFullPlayer = null;
        small.mCurrentState = full.mCurrentState;
        small.resolveNormalVideoShow(frame, content, (GSYVideoPlayer) small);
        return true;
    }

    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        setStateAndUi(mCurrentState);
    }
}
