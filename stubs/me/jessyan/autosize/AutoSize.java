// Stand-in for AndroidAutoSize (me.jessyan:autosize): compile-only; its one caller (BaseApplication.initAutoSize) is never called.
package me.jessyan.autosize;

import android.app.Application;

public final class AutoSize {
    /**
     * Does nothing here; in AndroidAutoSize it initialises AutoSizeConfig for the application
     * unless that was already done.
     */
    public static void checkAndInit(Application application) {}
}
