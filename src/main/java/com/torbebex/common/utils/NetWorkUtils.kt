/*
 * Reports whether the active network is connected, and gives false when the service or the network
 * is missing.
 */
package com.torbebex.common.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * Whether the device has a connected network.
 */
object NetWorkUtils {

    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetWorkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // activeNetworkInfo is null when there is no default network, which gives false.
        return cm.activeNetworkInfo?.isConnected == true
    }
}
