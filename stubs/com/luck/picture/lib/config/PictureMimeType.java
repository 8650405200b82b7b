// Stand-in for PictureSelector v2 (com.github.LuckSiege.PictureSelector:picture_library): media type constants.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofAll() { return 0; }

    public static int ofImage() { return 1; }
}
