// Stand-in for an obfuscated Alipay SDK internal (com.alipay.sdk.m.g0.e) called by the in-tree
// com.alipay.apmobilesecuritysdk.e.g: b(context, file, key, default) reads a string from a SharedPreferences file.
package com.alipay.sdk.m.g0;

import android.content.Context;

public class e {
    public static String b(Context context, String file, String key, String defValue) {
        if (context == null) return defValue;
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
