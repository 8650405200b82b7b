// Stand-in for Matisse (com.zhihu.android:matisse): compile-only; MatissePhotoUtils, its one user, is never called.
// The loading methods are defaults so an implementation may override any of them.
package com.zhihu.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/**
 * The defaults do nothing and supportAnimatedGif gives false; in Matisse all five methods are
 * abstract.
 */
public interface ImageEngine {
    default void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {}

    default void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {}

    default void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {}

    default void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {}

    default boolean supportAnimatedGif() { return false; }
}
