/*
 * Stores the mobile number, the token, Java-serialized objects encoded in Base64 and JSON string
 * lists in one private SharedPreferences file. A singleton, created on first access, holds the
 * preferences and one Editor that every writer reuses. Each writer puts a value and then calls
 * commit, which writes synchronously. BaseApplication.context must be set before instance is first
 * read, because the constructor dereferences it with !!.
 */
package com.torbebex.common.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.torbebex.common.BaseApplication
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.ArrayList

/**
 * 偏好设置
 */
class PreferUtils private constructor() {

    private val mPref: SharedPreferences =
        BaseApplication.context!!.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE)

    /**
     * This one Editor serves every setter, so a commit from any method also writes whatever
     * another method put but had not committed.
     */
    private val editor: SharedPreferences.Editor = mPref.edit()

    // 手机号码
    private val KEY_MOBILE = "KEY_MOBILE"

    // Token
    private val KEY_TOKEN = "KEY_TOKEN"

    /**
     * @return 手机号码
     */
    val mobile: String?
        get() = mPref.getString(KEY_MOBILE, "")

    /**
     * @return Token
     */
    /**
     * @param token Token
     */
    var token: String?
        get() = mPref.getString(KEY_TOKEN, "")
        set(token) {
            editor.putString(KEY_TOKEN, token)
            editor.commit()
        }

    /**
     * @param mobile 手机号码
     */
    fun setMobile(mobile: String?) {
        editor.putString(KEY_MOBILE, mobile)
        editor.commit()
    }

    // 保存对象
    fun saveObjectToShared(obj: Any?, key: String?) {
        // 创建字节输出流对象
        val os = ByteArrayOutputStream()
        try {
            // 创建字节对象输出流对象
            val oos = ObjectOutputStream(os)
            // 将obj对象转换成byte数组，并将其序列化
            oos.writeObject(obj)
            // 将序列化的数据转为Base64保存
            val base64Bytes = Base64.encode(os.toByteArray(), Base64.DEFAULT)
            // 保存该Base64字符串
            editor.putString(key, String(base64Bytes, Charsets.UTF_8))
            editor.commit()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // 获取对象
    fun getSharedToObject(key: String?): Any? {
        var obj: Any? = null
        // A null default lets a missing key be told apart from a stored value.
        val productBase64 = mPref.getString(key, null)
        // 一定要判空，不然->>>StreamCorruptedException
        if (productBase64 != null) {

            // Any Base64 or deserialization failure leaves obj null, so a corrupt entry looks the
            // same as a missing one.
            try {
                // 创建字节输入流
                val bytes = Base64.decode(productBase64, Base64.DEFAULT)
                val bais = ByteArrayInputStream(bytes)
                // 创建字节对象输入流
                val ois = ObjectInputStream(bais)
                // 将字节数组转换为对象
                obj = ois.readObject()

            } catch (e: Exception) {
            }

        }
        return obj
    }

    fun setDataList(tag: String?, dataList: List<String>?) {
        // A null list leaves any stored value unchanged, while an empty list stores "[]".
        if (null == dataList) {
            return
        }
        val gson = Gson()
        val strJson = gson.toJson(dataList)
        editor.putString(tag, strJson)
        editor.commit()
    }

    fun getDataList(tag: String?): List<String> {
        var datalist: List<String> = ArrayList()
        // A missing key returns a new empty list.
        val strJson = mPref.getString(tag, null) ?: return datalist
        val gson = Gson()
        datalist = gson.fromJson(strJson, object : TypeToken<List<String?>?>() {}.type)
        return datalist
    }

    fun clearData() {
        mobile
        // Removes every key in this preferences file, including the token and the mobile number.
        editor.clear()
        editor.commit()
    }

    companion object {
        private val TAG = "Prefer"

        // 偏好设置文件
        private val PREFERENCE_FILE = "prefer_jrzj"

        private var mInstance: PreferUtils? = null

        val instance: PreferUtils
            get() {
                if (mInstance == null) {
                    mInstance = PreferUtils()
                }
                return mInstance!!
            }
    }

}
