/*
 * Keeps one app-private SharedPreferences file behind a process-wide singleton, with chained
 * setters that commit immediately and getters that return a caller-supplied default. init must run
 * before getInstance, and later init calls are ignored, so the first context passed is the one
 * used. The preferences object and a single editor are created lazily on first use and then reused
 * by every call. Objects are stored through Java serialization as Base64 text, in the same key
 * space as plain strings.
 */
package com.torbebex.common.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class SPHelper private constructor(private val context: Context) {
    private var settings: SharedPreferences? = null

    private var editor: SharedPreferences.Editor? = null

    companion object {
        private var instance: SPHelper? = null

        fun init(ctx: Context) {
            if (instance == null) {
                instance = SPHelper(ctx)
            }
        }

        fun getInstance(): SPHelper {
            // Fails with IllegalArgumentException when init has not run yet.
            require(instance != null) { "SPHelper没被初始化" }
            return instance!!
        }

        const val PREFS_NAME = "juran_daimao"
    }

    private fun initSettings() {
        //只在必要的时候做初始化
        if (settings == null) {
            settings = XMLParseInstrumentation.getSharedPreferences(context, PREFS_NAME, Context.MODE_PRIVATE)
        }
    }

    private fun initEditor() {
        // The editor comes from settings, so settings must exist first.
        initSettings()
        if (editor == null) {
            editor = settings!!.edit()
        }
    }

    fun putString(key: String?, value: String?): SPHelper {
        initEditor()
        // A null value is saved as an empty string, so a later getString returns "" rather than
        // its defValue.
        editor!!.putString(key, value ?: "")
        // commit writes synchronously, and its boolean result is ignored here.
        editor!!.commit()
        return this
    }


    fun putBoolean(key: String?, value: Boolean): SPHelper {
        initEditor()
        editor!!.putBoolean(key, value)
        editor!!.commit()
        return this
    }


    fun remove(key: String?): SPHelper {
        initEditor()
        editor!!.remove(key)
        editor!!.commit()
        return this
    }


    fun getString(key: String?, defValue: String?): String? {
        initSettings()
        return settings!!.getString(key, defValue)
    }


    fun getBoolean(key: String?, defValue: Boolean): Boolean {
        initSettings()
        return settings!!.getBoolean(key, defValue)
    }


    fun contains(key: String?): Boolean {
        initSettings()
        return settings!!.contains(key)
    }


    fun putObject(key: String?, value: Any?): SPHelper {
        val bos = ByteArrayOutputStream()
        var oos: ObjectOutputStream? = null
        try {
            oos = ObjectOutputStream(bos)
            oos.writeObject(value)
            // Serialized object is stored as a Base64 string
            val objString = Base64.encode(bos.toByteArray(), Base64.DEFAULT).toString(Charsets.UTF_8)

            initEditor()
            editor!!.putString(key, objString)
            editor!!.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                bos.close()
                oos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return this
    }


    fun <T> getObject(key: String?): T? {
        initSettings()
        // A missing key returns null before any decoding is attempted.
        val objString = settings!!.getString(key, null) ?: return null
        val bis = ByteArrayInputStream(Base64.decode(objString, Base64.DEFAULT))
        var ois: ObjectInputStream? = null
        try {
            ois = ObjectInputStream(bis)
            // The cast is unchecked because of type erasure, so a wrong T fails later where the
            // caller uses the result.
            return ois.readObject() as T
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                bis.close()
                ois?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // Reached only when reading or casting the object throws.
        return null
    }


    fun putInt(key: String?, value: Int): SPHelper {
        initEditor()
        editor!!.putInt(key, value)
        editor!!.commit()
        return this
    }

    fun getInt(key: String?, defValue: Int): Int {
        initSettings()
        return settings!!.getInt(key, defValue)
    }
}
