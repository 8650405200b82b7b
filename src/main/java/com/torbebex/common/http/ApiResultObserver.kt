/*
 * Base callback for API responses, where a concrete subclass fixes T through its type argument.
 * onParseJson takes the response's "data" member and deserializes it into T with Gson, using
 * custom date and time adapters. onSuccess and onError do nothing unless overridden.
 */
package com.torbebex.common.http

import android.content.Context
import com.torbebex.common.http.gson.DateSerializer
import com.torbebex.common.http.gson.SqlDateSerializer
import com.torbebex.common.http.gson.TimeSerializer
import com.torbebex.common.http.gson.TimestampSerializer
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import java.lang.reflect.ParameterizedType
import java.sql.Time
import java.sql.Timestamp

abstract class ApiResultObserver<T>(context: Context?) {
    /**
     * 解析
     */
    open fun onParseJson(res: String?): T? {
        var model: T? = null
        // This is a ParameterizedType only when the subclass gives a type argument, as in an
        // object : ApiResultObserver<User>. Otherwise parsing is skipped and null is returned.
        val type = javaClass.genericSuperclass

        if (type is ParameterizedType) {
            // A new Gson is built on every parse. The hierarchy adapters also cover subclasses of
            // the java.sql types, while java.util.Date is matched exactly.
            val gson = GsonBuilder()
                .registerTypeAdapter(java.util.Date::class.java, DateSerializer())
                .registerTypeHierarchyAdapter(
                    java.sql.Date::class.java,
                    SqlDateSerializer()
                )
                .registerTypeHierarchyAdapter(
                    Time::class.java,
                    TimeSerializer()
                )
                .registerTypeHierarchyAdapter(
                    Timestamp::class.java,
                    TimestampSerializer()
                )
                .create()
            val arguments = type.actualTypeArguments
            // If the response has no "data" key, jsonElement is null and Gson returns null for the
            // model.
            val jsonElement = gson.fromJson(res, JsonObject::class.java).get("data")
            model = gson.fromJson<T>(jsonElement, arguments[0])
        }
        return model
    }

    open fun onSuccess(apiResult: T?) {

    }

    open fun onError(e: ApiException?) {

    }
}
