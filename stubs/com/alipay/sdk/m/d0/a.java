// Stand-in for an obfuscated Alipay SDK internal (com.alipay.sdk.m.d0.a) called by the in-tree
// com.alipay.apmobilesecuritysdk.e.g: a(String) is an "is empty" check.
package com.alipay.sdk.m.d0;

public class a {
    public static boolean a(String s) {
        return s == null || s.trim().isEmpty();
    }
}
