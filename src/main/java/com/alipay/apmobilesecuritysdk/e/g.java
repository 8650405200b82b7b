/*
 * Keeps string values in the "openapi_file_pri" SharedPreferences file under keys prefixed with
 * "openApi", passing each value through com.alipay.sdk.m.e0.c on write and on read. Every method
 * is synchronized on the class, so reads, writes and clears never overlap within one process.
 */
package com.alipay.apmobilesecuritysdk.e;

import android.content.Context;
import android.content.SharedPreferences;

import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public class g {
    public g() {
    }

    // Reads and decrypts the value stored under "openApi" + key
    public static synchronized String a(Context context, String key) {
        String value = "";
        String stored = com.alipay.sdk.m.g0.e.b(context, "openapi_file_pri", "openApi" + key, "");
        // Both the stored string and the converted result go through com.alipay.sdk.m.d0.a.a, and
        // if either check returns true the caller gets "".
        if (!com.alipay.sdk.m.d0.a.a(stored)) {
            value = com.alipay.sdk.m.e0.c.b(com.alipay.sdk.m.e0.c.a(), stored);
        } else {
            return "";
        }

        if (com.alipay.sdk.m.d0.a.a(value)) {
            return "";
        } else {
            return value;
        }
    }

    public static synchronized void b(Context context, String key) {
    }

    // Encrypts the value and stores it under "openApi" + key
    public static synchronized void a(Context context, String key, String value) {
        // A null file or editor returns early and any thrown error is swallowed, so the caller
        // cannot tell whether the value was saved.
        try {
            SharedPreferences prefs = null;
            prefs = !(context instanceof Context) ? context.getSharedPreferences("openapi_file_pri", 0) : XMLParseInstrumentation.getSharedPreferences((Context) context, "openapi_file_pri", 0);
            if (prefs == null) {
                return;
            } else {
                SharedPreferences.Editor editor = prefs.edit();
                if (editor == null) {
                    return;
                } else {
                    String encrypted = com.alipay.sdk.m.e0.c.a(com.alipay.sdk.m.e0.c.a(), value);
                    editor.putString("openApi" + key, encrypted).commit();
                }
            }
        } catch (Throwable ignored) {
            ;
        }
    }


    public static synchronized void a(Context context) {
        SharedPreferences prefs = null;
        prefs = !(context instanceof Context) ? context.getSharedPreferences("openapi_file_pri", 0) : XMLParseInstrumentation.getSharedPreferences((Context) context, "openapi_file_pri", 0);
        // Removes every entry in the file, not only the "openApi" ones, and unlike the write
        // method nothing here is caught.
        SharedPreferences.Editor editor = prefs.edit();
        if (editor != null) {
            editor.clear();
            editor.commit();
        }
    }


}
