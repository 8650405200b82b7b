/*
 * Stores key-value settings in one private preferences file through a single instance that is
 * created on first use. Every put goes through one shared editor and commits synchronously. When a
 * key is absent, the getters return false, "", -1 or an empty set. BaseApplication.baseApplication
 * must be set before the first getInstance call, or construction throws.
 */
package com.torbebex.common.utils

import android.content.Context
import android.content.SharedPreferences
import com.torbebex.common.BaseApplication

class AppPrefsUtils {

    private val sharedPreferences: SharedPreferences = BaseApplication.baseApplication!!.getSharedPreferences("dabashou", Context.MODE_PRIVATE)
    private val editor: SharedPreferences.Editor = sharedPreferences.edit()

    companion object {
        private var instance: AppPrefsUtils? = null

        @Synchronized
        fun getInstance(): AppPrefsUtils {
            if (instance == null) {
                instance = AppPrefsUtils()
            }
            return instance!!
        }
    }

    fun putBoolean(key: String?, value: Boolean?) {
        // A null value throws at the !! before anything is written.
        editor.putBoolean(key, value!!)
        editor.commit()
    }

    fun getBoolean(key: String?): Boolean {
        return sharedPreferences.getBoolean(key, false)
    }

    fun putString(key: String?, value: String?) {
        editor.putString(key, value)
        editor.commit()
    }

    fun getString(key: String?): String? {
        return sharedPreferences.getString(key, "")
    }

    fun putInt(key: String?, value: Int) {
        editor.putInt(key, value).commit()
    }

    fun getInt(key: String?): Int {
        // The -1 default cannot be told apart from a stored -1.
        return sharedPreferences.getInt(key, -1)
    }

    fun putLong(key: String?, value: Long) {
        editor.putLong(key, value).commit()
    }

    fun getLong(key: String?): Long {
        return sharedPreferences.getLong(key, -1)
    }

    fun putStringSet(key: String?, value: Set<String>?) {
        // the stored set must not be modified in place, so work on a copy
        val set = getStringSet(key)!!.toMutableSet()
        // New values are merged into the stored ones: storing {b} over {a} leaves {a, b}, so items
        // can only be dropped through remove.
        set.addAll(value!!)
        editor.putStringSet(key, set).commit()
    }

    fun getStringSet(key: String?): MutableSet<String>? {
        return sharedPreferences.getStringSet(key, HashSet())
    }

    fun remove(key: String?) {
        editor.remove(key).commit()
    }
}
