// Stand-in for Matisse (com.zhihu.android:matisse): compile-only; MatissePhotoUtils, its one user, is never called.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
