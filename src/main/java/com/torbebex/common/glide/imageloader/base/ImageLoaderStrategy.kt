/*
 * Strategy contract where each implementation loads an image as described by the given
 * ImageLoaderOptions.
 */
package com.torbebex.common.glide.imageloader.base

interface ImageLoaderStrategy {

    fun loadImage(options: ImageLoaderOptions)
}
