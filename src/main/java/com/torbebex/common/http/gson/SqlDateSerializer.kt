/*
 * Converts java.sql.Date fields to and from JSON as epoch milliseconds, reading through
 * DateParse.millis like the other date adapters.
 */
package com.torbebex.common.http.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Gson adapter for java.sql.Date: written as epoch milliseconds; read from milliseconds or from a
 * "yyyy-MM-dd HH:mm:ss" / "yyyy-MM-dd" string.
 */
class SqlDateSerializer : JsonSerializer<java.sql.Date>, JsonDeserializer<java.sql.Date> {

    override fun serialize(src: java.sql.Date?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
        return if (src == null) null else JsonPrimitive(src.time)
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): java.sql.Date? {
        val millis = DateParse.millis(json) ?: return null
        // The value is kept whole: a millisecond count or a "yyyy-MM-dd HH:mm:ss" string keeps its
        // time of day instead of being cut to midnight.
        return java.sql.Date(millis)
    }
}
