/*
 * Callback reporting an image load's outcome: a possibly null T on success, or a possibly null
 * exception on failure.
 */
package com.torbebex.common.glide.imageloader.base

interface ImageLoaderCallBack<T> {
    fun loadSuccess(bitmap: T?)
    fun loadFailed(e: Exception?)
}
