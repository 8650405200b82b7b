/*
 * Records the latest enter and leave times of each page, keyed by page name, in two maps shared
 * across the process. Each setter overwrites that page's earlier value, and each getter returns
 * null for a page that was never recorded.
 */
package cn.velvolin.worldbankrecycle.customer.utils

object TrackTimeUtil {
    val pageEnterTime: MutableMap<String, String> = mutableMapOf()
    val pageLeaveTime: MutableMap<String, String> = mutableMapOf()

    fun setPageEnterTime(pageName: String) {
        // Integer division drops the milliseconds, so 12999 ms becomes 12 seconds.
        val curTimeSeconds = System.currentTimeMillis() / 1000
        pageEnterTime[pageName] = curTimeSeconds.toString()
    }

    fun setPageLeaveTime(pageName: String) {
        val curTimeSeconds = System.currentTimeMillis() / 1000
        pageLeaveTime[pageName] = curTimeSeconds.toString()
    }

    fun getPageEnterTime(pageName: String): String? {
        return pageEnterTime[pageName]
    }

    fun getPageLeaveTime(pageName: String): String? {
        return pageLeaveTime[pageName]
    }
}
