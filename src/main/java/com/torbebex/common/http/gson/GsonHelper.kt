/*
 * Holds the one Gson instance the app reads and writes JSON with, set up with the four date
 * adapters, plus two FromJson variants that turn a parse failure into null.
 */
package com.torbebex.common.http.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.sql.Time
import java.sql.Timestamp

/**
 * Shared Gson (with the date adapters). FromJson returns null for null, empty or unparsable
 * input instead of throwing.
 */
object GsonHelper {

    /**
     * Exact-type registration covers only java.util.Date fields. The java.sql subclasses get
     * hierarchy adapters, which also match any subclass of theirs.
     */
    @JvmStatic
    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(java.util.Date::class.java, DateSerializer())
        .registerTypeHierarchyAdapter(java.sql.Date::class.java, SqlDateSerializer())
        .registerTypeHierarchyAdapter(Time::class.java, TimeSerializer())
        .registerTypeHierarchyAdapter(Timestamp::class.java, TimestampSerializer())
        .create()

    /**
     * Use this form for generic targets such as ApiListResult<Foo>, because the token keeps the
     * element type that the Class form loses to erasure.
     */
    @JvmStatic
    fun <T> FromJson(json: String?, token: TypeToken<T>): T? {
        if (json.isNullOrEmpty()) return null
        // Only JsonParseException (syntax errors included) and IllegalStateException become null;
        // any other exception reaches the caller.
        return try {
            gson.fromJson<T>(json, token.type)
        } catch (e: JsonParseException) {
            null
        } catch (e: IllegalStateException) {
            null
        }
    }

    @JvmStatic
    fun <T> FromJson(json: String?, clazz: Class<T>): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson(json, clazz)
        } catch (e: JsonParseException) {
            null
        } catch (e: IllegalStateException) {
            null
        }
    }
}
