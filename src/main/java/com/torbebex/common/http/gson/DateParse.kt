/*
 * Reduces a JSON date value to epoch milliseconds for the four date adapters; objects, arrays,
 * JSON null and text that matches no pattern all give null.
 */
package com.torbebex.common.http.gson

import com.google.gson.JsonElement
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Shared reading of the date adapters: a number is epoch milliseconds, a string is parsed as
 * "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd" or "HH:mm:ss"; anything else gives null.
 */
internal object DateParse {

    private val patterns = arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "HH:mm:ss")

    fun millis(json: JsonElement?): Long? {
        if (json == null || json.isJsonNull || !json.isJsonPrimitive) return null
        val primitive = json.asJsonPrimitive
        if (primitive.isNumber) return primitive.asLong
        val text = primitive.asString
        text.toLongOrNull()?.let { return it }
        // The longest pattern goes first because parse(String) may stop before the end of the
        // text: "2024-01-05 10:00:00" read with "yyyy-MM-dd" first would lose its time. Each try
        // builds its own formatter, which works in the default time zone.
        for (p in patterns) {
            try {
                return SimpleDateFormat(p, Locale.CHINA).parse(text)?.time
            } catch (e: ParseException) {
            }
        }
        return null
    }
}
