/*
 * Lets Glide fetch GlideUrl models as InputStreams through OkHttp. Glide asks the Factory for
 * loaders, and each loader gets the Factory's Call.Factory. For each request the loader pairs the
 * model with an OkHttpStreamFetcher that does the network work. A Factory built without a client
 * shares one lazily created OkHttpClient held in the companion object.
 */
package com.torbebex.common.glide.imageloader.okc

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.InputStream
import okhttp3.Call
import okhttp3.OkHttpClient

class OkHttpUrlLoader(private val client: Call.Factory) : ModelLoader<GlideUrl, InputStream> {

    /**
     * Returning true claims every GlideUrl, so Glide never skips this loader based on the URL.
     */
    override fun handles(url: GlideUrl): Boolean {
        return true
    }

    override fun buildLoadData(model: GlideUrl, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream>? {
        // The GlideUrl is both the cache key and the fetcher's input, so two equal URLs share
        // cache entries.
        return ModelLoader.LoadData(model, OkHttpStreamFetcher(client, model))
    }

    /**
     * The default argument runs on each construction, but after the first call it returns the same
     * shared client.
     */
    class Factory(private val client: Call.Factory = getInternalClient()!!) : ModelLoaderFactory<GlideUrl, InputStream> {

        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> {
            return OkHttpUrlLoader(client)
        }

        override fun teardown() {
            // Do nothing, this instance doesn't own the client.
        }


        companion object {
            /**
             * Volatile makes the client written inside the lock visible to threads that read it on
             * the unlocked first check.
             */
            @Volatile
            private var internalClient: Call.Factory? = null

            /**
             * Double-checked locking: the outer check skips the lock once the client exists, and
             * the inner check stops two racing threads from each creating a client.
             */
            private fun getInternalClient(): Call.Factory? {
                if (internalClient == null) {
                    synchronized(Factory::class.java) {
                        if (internalClient == null) {
                            internalClient = OkHttpClient()
                        }
                    }
                }
                return internalClient
            }
        }

    }

}
