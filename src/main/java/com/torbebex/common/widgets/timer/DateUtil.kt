/*
 * Stateless helpers that convert between strings, Date, Calendar and java.sql.Timestamp using
 * SimpleDateFormat patterns, mostly fixed to yyyy-MM-dd HH:mm:ss. Every method builds its own
 * SimpleDateFormat, so no formatter is shared between calls, and results follow the default time
 * zone and locale. strToCalendar, strToDate, getDataTime and calcuteDate catch parse failures and
 * return null or 0 instead of throwing.
 */
package com.torbebex.common.widgets.timer

import java.sql.Timestamp
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtil {

    // 将指定的日历对象转换成字符串
    fun calendarToStr(calendar: Calendar, format: String?): String {
        return SimpleDateFormat(format).format(calendar.time)
    }

    // 将指定的字符串转换成日历对象
    fun strToCalendar(str: String?, format: String?): Calendar? {
        val sdf = SimpleDateFormat(format)
        try {
            val cal = sdf.parse(str)
            // The parsed instant is set on a fresh Calendar in the default time zone, so fields
            // such as hour follow the device zone.
            return Calendar.getInstance().apply { time = cal }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return null
    }

    // 将日期对象转换成指定格式的字符串
    fun dateTostr(date: Date?, format: String?): String {
        return SimpleDateFormat(format).format(date)
    }


    // 将指定的字符串转换成日期对象
    fun strToDate(str: String?, format: String?): Date? {
        val sdf = SimpleDateFormat(format)
        return try {
            sdf.parse(str)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }

    }

    // 将日期对象转换成日历对象
    fun dateToCalendar(date: Date?): Calendar {
        return Calendar.getInstance().apply { time = date }
    }

    // 日历对象转日期对象
    fun calendarToDate(calendar: Calendar): Date {
        return calendar.time
    }

    // 将一个指定的字符串转换成TimeStamp
    fun strToTimeStamp(str: String?): Timestamp {
        return Timestamp.valueOf(str)
    }

    // 将一个表示日期的日期对象,以指定的格式转换成TimeStamp（日期为空时使用当前时间）
    fun dateToTimeStamp(date: Date?, format: String?): Timestamp {
        val sdf = SimpleDateFormat(format)
        var str: String? = null
        // Timestamp.valueOf accepts only the yyyy-[m]m-[d]d hh:mm:ss[.f...] layout, so the format
        // must produce it. A date-only pattern such as yyyy-MM-dd makes valueOf throw
        // IllegalArgumentException, and any field the pattern omits, such as milliseconds, is
        // lost.
        str = sdf.format(date ?: Date())
        return Timestamp.valueOf(str)

    }

    fun formatData(date: Date?): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return simpleDateFormat.format(date)
    }

    fun formatDataYMD(date: Date?): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        return simpleDateFormat.format(date)
    }

    fun formatDataYMDTwo(date: Date?): String {
        val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd")
        return simpleDateFormat.format(date)
    }

    fun getDataTime(data: String?): Long {
        var now = 0L
        var date: Date? = null
        val per = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            date = per.parse(data)
            // The result is epoch milliseconds read in the default time zone. A parse failure
            // leaves 0, which a caller cannot tell apart from the epoch itself.
            now = date!!.time
        } catch (e: ParseException) {
            println(e.message)
        }

        return now
    }


    fun getCurrentTime(): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return format.format(Date(System.currentTimeMillis())) // new Date()为获取当前系统时间
    }

    val currentDate: String
        get() {
            val format = SimpleDateFormat("yyyy-MM-dd")
            return format.format(Date(System.currentTimeMillis())) // new Date()为获取当前系统时间
        }

    /**
    * 计算两个时间差，返回的是的天数
    * @param startStr 　开始时间
    * @param endStr 　结束时间
    * @return 相差的天数，解析失败时为0
    */
    fun calcuteDate(startStr: String?, endStr: String?): Int {
        var differDate = 0
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            val now = sdf.parse(endStr)
            val date = sdf.parse(startStr)
            // Integer division truncates, so 36 hours gives 129600000 / 86400000 = 1 day, and an
            // end before the start gives a negative count.
            val differSe = (now.time - date.time) / (1000 * 60 * 60 * 24)
            // Integer.parseInt fails on a count outside the Int range, and the broad catch below
            // then leaves the result at 0.
            differDate = Integer.parseInt(differSe.toString()+"")

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return differDate
    }

}
