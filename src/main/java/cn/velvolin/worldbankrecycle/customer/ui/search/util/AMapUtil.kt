/*
 * Formats route durations and distances as short Chinese text, rounding down at every step.
 */
package cn.velvolin.worldbankrecycle.customer.ui.search.util

/**
 * Text for route times and distances.
 */
object AMapUtil {

    /**
     * 3720 s gives "1小时2分钟", 90 s gives "1分钟".
     */
    fun getFriendlyTime(second: Int): String {
        // Only strictly more than an hour takes this branch; exactly 3600 s falls through and
        // gives "60分钟".
        if (second > 3600) {
            val hour = second / 3600
            val minute = second % 3600 / 60
            return hour.toString() + "小时" + minute + "分钟"
        }
        if (second >= 60) {
            val minute = second / 60
            return minute.toString() + "分钟"
        }
        return second.toString() + "秒"
    }

    /**
     * 1500 m gives "1.5公里", 800 m gives "800米".
     */
    fun getFriendlyLength(lenMeter: Int): String {
        // Above 10 km the result is whole kilometres, for example 12800 m gives "12公里". Exactly
        // 10000 m falls to the next branch and gives "10.0公里".
        if (lenMeter > 10000) {
            val dis = lenMeter / 1000
            return dis.toString() + "公里"
        }
        if (lenMeter > 1000) {
            val dis = lenMeter.toFloat() / 1000
            val fnum = java.text.DecimalFormat("##0.0")
            return fnum.format(dis.toDouble()) + "公里"
        }
        if (lenMeter > 100) {
            // Rounds down to steps of 50 m: 180 gives "150米".
            val dis = lenMeter / 50 * 50
            return dis.toString() + "米"
        }
        var dis = lenMeter / 10 * 10
        // Below 10 m, including 0, the result is "10米"; larger values round down to tens, for
        // example 37 gives "30米".
        if (dis == 0) {
            dis = 10
        }
        return dis.toString() + "米"
    }
}
