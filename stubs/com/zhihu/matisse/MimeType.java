// Stand-in for Matisse (com.zhihu.android:matisse): compile-only; MatissePhotoUtils, its one user, is never called.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG, PNG, GIF, BMP, WEBP;

    public static Set<MimeType> ofImage() { return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP); }
}
