// Stand-in for AndroidAutoSize (me.jessyan:autosize): compile-only; its one caller (BaseApplication.initAutoSize) is never called.
package me.jessyan.autosize;

import android.app.Activity;

public interface onAdaptListener {
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
