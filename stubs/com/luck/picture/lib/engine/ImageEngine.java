// Stand-in for PictureSelector v2 (com.github.LuckSiege.PictureSelector:picture_library): the image loader the picker screens use. The methods are
// defaults so an implementation (the app's GlideEngine) may override any of them.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    /**
     * These draw nothing unless overridden, while the library declares each of them abstract.
     */
    default void loadImage(Context context, String url, ImageView imageView) {}

    default void loadFolderImage(Context context, String url, ImageView imageView) {}

    default void loadAsGifImage(Context context, String url, ImageView imageView) {}

    default void loadGridImage(Context context, String url, ImageView imageView) {}
}
