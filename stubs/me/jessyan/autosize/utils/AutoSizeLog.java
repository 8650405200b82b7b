// Stand-in for AndroidAutoSize (me.jessyan:autosize): compile-only; its one caller (BaseApplication.initAutoSize) is never called.
package me.jessyan.autosize.utils;

public class AutoSizeLog {
    /**
     * Logs nothing; AndroidAutoSize writes the message to Logcat when logging is enabled.
     */
    public static void d(String message) {}
}
