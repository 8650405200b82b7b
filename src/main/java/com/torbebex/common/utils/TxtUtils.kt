/*
 * Stateless helpers that turn dash-separated date strings into dotted form, test whether a string
 * is a plain signed decimal, and serialize lists and maps to JSON text with org.json.
 */
package com.torbebex.common.utils

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.regex.Pattern

object TxtUtils {
    fun getFormatTime(time: String?): String {
        // A null input gives an empty string; a longer input keeps only its first ten characters
        // before its dashes become dots.
        return if (time != null) {
            if (time.length > 10) {
                time.substring(0, 10).replace("-", ".")
            } else {
                time.replace("-", ".")
            }
        } else {
            ""
        }
    }

    fun getFormatTime(timeStart: String?, timeEnd: String?): String {
        // If either bound is null, the result is an empty string; otherwise each side is cut to
        // ten characters, and the two are joined with " - ".
        return if (timeStart != null && timeEnd != null) {
            val timeStart2 = if (timeStart.length > 10) {
                timeStart.substring(0, 10)
            } else {
                timeStart
            }
            val timeEnd2 = if (timeEnd.length > 10) {
                timeEnd.substring(0, 10)
            } else {
                timeEnd
            }
            timeStart2.replace("-", ".") + " - " + timeEnd2.replace("-", ".")
        } else {
            ""
        }
    }

    fun isDoubleOrFloat(str: String?): Boolean {
        // Optional sign, then optional digits with an optional dot, then required digits: "-3.14"
        // and "12" match, but ".5" and "1." do not.
        val pattern = Pattern.compile("^[-\\+]?([0-9]+\\.?)?[0-9]+$")
        return pattern.matcher(str).matches()
    }

    /**
     * 外部创建json格式字符串
     */
    fun convertListToJson(list: List<Any?>): String {
        val array = JSONArray()
        for (obj in list) {
            array.put(obj)
        }
        return array.toString()
    }

    /**
     * 外部创建json格式字符串
     */
    @Throws(JSONException::class)
    fun convertMapToJson(map: Map<String?, Any?>?): String {
        val json = JSONObject()
        if (map != null) {
            for ((key, value) in map) {
                // List values are copied into a nested JSONArray one element at a time; other
                // values go in directly, with null stored as an empty string.
                if (value is List<*>) {
                    val v = JSONArray()
                    for (ob in value) {
                        v.put(ob)
                    }
                    json.put(key!!, v)
                } else {
                    json.put(key!!, value ?: "")
                }
            }
        }
        return json.toString()
    }

}
