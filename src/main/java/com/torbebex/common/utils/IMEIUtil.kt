/*
 * Reads phone hardware identifiers (IMEI, MEID or a generic device id) per SIM slot. It tries
 * public TelephonyManager calls, reflection and system properties in turn, and returns an empty
 * string instead of throwing. The slot readers getImeiOrMeid, getImeiOnly and getMeidOnly first
 * require READ_PHONE_STATE. They then try getImei or getMeid by reflection on O and later, or a
 * ril system property from Lollipop up to O. If that yields nothing, they fall back to
 * getDeviceId(context, slotId). getIMEI1 and getIMEI2 build on getImeiOrMeid for slots 0 and 1.
 */
package com.torbebex.common.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.core.content.ContextCompat

object IMEIUtil {
    /**
     * @return 获取IMEI号
     */
    fun getIMEI1(context: Context): String {
        return getImeiOrMeid(context, 0)
    }

    /**
     * 获取第2个IMEI号，若只有一个设备或者出错则返回空字符串
     * @return IMEI2
     */
    fun getIMEI2(context: Context): String {
        // An empty first id, for example because the permission is missing, ends the lookup at
        // once with an empty string.
        val imei1 = getIMEI1(context)
        if (TextUtils.isEmpty(imei1)) {
            return ""
        }
        val imei_1 = getImeiOrMeid(context, 0)
        val imei_2 = getImeiOrMeid(context, 1)
        // A slot-1 id that differs from the first is returned as it is, even an empty one. Before
        // O the ril.gsm.imei property ignores the slot, so slot 1 can repeat slot 0. In that case
        // slot 0 is read again and returned only if it now differs; otherwise the result is empty.
        return if (!TextUtils.equals(imei_2, imei1)) {
            imei_2
        } else {
            if (!TextUtils.equals(imei_1, imei1)) imei_1 else ""
        }
    }

    /**
     * @param context Context
     * @param slotId  card id
     * @return IMEI || MEID || DeviceId
     */
    @SuppressLint("NewApi")
    fun getImeiOrMeid(context: Context, slotId: Int): String {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return ""
        }
        var deviceId = ""
        try {
            val tm = context.applicationContext.getSystemService(Service.TELEPHONY_SERVICE) as TelephonyManager
            // Below Lollipop neither branch runs a lookup, so deviceId stays empty and the
            // fallback below decides the result.
            deviceId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val getImeiMethod = tm.javaClass.getMethod("getImei", Int::class.javaPrimitiveType)
                getImeiMethod.invoke(tm, slotId) as String
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getSystemPropertyByReflect("ril.gsm.imei")
            } else {
                deviceId
            }
        } catch (e: Exception) {
        }
        // Any failure above, including a null from getImei failing the String cast, leaves
        // deviceId empty. The slot fallback is then tried, and its result is returned without any
        // length check.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = getDeviceId(context, slotId)
        }
        return deviceId
    }

    /**
     * @param context Context
     * @param slotId  card id
     * @return IMEI (if device type is CDMA,return empty)
     */
    @SuppressLint("NewApi")
    fun getImeiOnly(context: Context, slotId: Int): String {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return ""
        }
        var deviceId = ""
        try {
            val tm = context.applicationContext.getSystemService(Service.TELEPHONY_SERVICE) as TelephonyManager
            deviceId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val getImeiMethod = tm.javaClass.getMethod("getImei", Int::class.javaPrimitiveType)
                getImeiMethod.invoke(tm, slotId) as String
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getSystemPropertyByReflect("ril.gsm.imei")
            } else {
                deviceId
            }
        } catch (e: Exception) {
        }

        if (TextUtils.isEmpty(deviceId)) {
            val tempDeviceId = getDeviceId(context, slotId)
            // A fallback id is kept only if it has at least 15 characters, the IMEI length, so a
            // 14-character MEID is dropped and the result stays empty.
            if (!TextUtils.isEmpty(tempDeviceId) && tempDeviceId.length >= 15) {
                deviceId = tempDeviceId
            }
        }

        return deviceId
    }

    /**
     * @param context Context
     * @param slotId  card id
     * @return MEID (if device type is GSM,return empty)
     */
    @SuppressLint("NewApi")
    fun getMeidOnly(context: Context, slotId: Int): String {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return ""
        }
        var deviceId = ""
        try {
            val tm = context.applicationContext.getSystemService(Service.TELEPHONY_SERVICE) as TelephonyManager
            // Below Lollipop no lookup runs here, so only the fallback can supply a value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val getMeidMethod = tm.javaClass.getMethod("getMeid", Int::class.javaPrimitiveType)
                deviceId = getMeidMethod.invoke(tm, slotId) as String
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                deviceId =  getSystemPropertyByReflect("ril.cdma.meid")
            }
        } catch (e: Exception) {
        }
        if (TextUtils.isEmpty(deviceId)) {
            val tempDeviceId = getDeviceId(context, slotId)
            // Only a 14-character fallback, the MEID length, is kept, so a 15-character IMEI
            // yields an empty string.
            deviceId = if (tempDeviceId.length == 14) tempDeviceId else ""
        }
        return deviceId
    }

    @SuppressLint("PrivateApi")
    private fun getSystemPropertyByReflect(key: String): String {
        try {
            val clz: Class<*> = Class.forName("android.os.SystemProperties")
            val getMethod = clz.getMethod("get", String::class.java, String::class.java)
            // SystemProperties.get is called with an empty default, so an unset key gives an empty
            // string, as does any reflection failure.
            return getMethod.invoke(clz, key, "") as String
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * 获取DeviceId
     *
     * @return DeviceId
     */
    fun getDeviceId(context: Context): String {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return ""
        }
        var deviceIdFromSystem = getDeviceIdFromSystemApi(context)

        if (TextUtils.isEmpty(deviceIdFromSystem)) {
            deviceIdFromSystem = getDeviceIdByReflect(context)
        }

        return deviceIdFromSystem
    }

    /**
     * 获取DeviceId
     *
     * @param slotId simSlotId
     * @return DeviceId
     */
    fun getDeviceId(context: Context, slotId: Int): String {
        // This version has no permission check of its own; the helpers catch every error,
        // including a refused permission, and return an empty string.
        var deviceIdFromSystem = getDeviceIdFromSystemApi(context, slotId)

        if (TextUtils.isEmpty(deviceIdFromSystem)) {
            deviceIdFromSystem = getDeviceIdByReflect(context, slotId)
        }

        return deviceIdFromSystem
    }

    @SuppressLint("MissingPermission", "HardwareIds")
    fun getDeviceIdFromSystemApi(context: Context, slotId: Int): String {
        return try {
            val tm = context.applicationContext.getSystemService(Service.TELEPHONY_SERVICE) as TelephonyManager
            var deviceId = ""
            // getDeviceId(int) exists only from M on, so earlier versions return an empty string
            // here and the reflective path is tried next.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                deviceId = tm.getDeviceId(slotId) ?: ""
            }

            deviceId
        } catch (t: Throwable) {
            ""
        }
    }

    @SuppressLint("MissingPermission", "HardwareIds")
    fun getDeviceIdFromSystemApi(context: Context): String {
        return try {
            val tm = context.applicationContext.getSystemService(Service.TELEPHONY_SERVICE) as TelephonyManager
            tm.deviceId ?: ""
        } catch (t: Throwable) {
            ""
        }
    }

    @SuppressLint("MissingPermission", "HardwareIds", "PrivateApi", "SoonBlockedPrivateApi")
    fun getDeviceIdByReflect(context: Context): String {
        try {
            val tm = context.applicationContext.getSystemService(Service.TELEPHONY_SERVICE) as TelephonyManager
            // From Lollipop, the hidden getDefaultSim supplies the slot passed to
            // getDeviceId(int). Earlier versions read the id from the internal IPhoneSubInfo
            // object that getSubscriberInfo returns.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val getDefaultDataId = TelephonyManager::class.java.getDeclaredMethod("getDefaultSim")
                TelephonyManager::class.java.getDeclaredMethod("getDeviceId", Int::class.javaPrimitiveType)
                    .invoke(tm, getDefaultDataId.invoke(tm)).toString()
            } else {
                val mSubInfoClass = Class.forName("com.android.internal.telephony.IPhoneSubInfo")
                val getSubInfo = TelephonyManager::class.java.getDeclaredMethod("getSubscriberInfo")
                getSubInfo.isAccessible = true
                val mSubInfo = getSubInfo.invoke(tm)
                mSubInfoClass.getDeclaredMethod("getDeviceId").invoke(mSubInfo).toString()
            }
        } catch (t: Throwable) {
        }
        // Any reflective failure, such as a missing hidden method, ends here with an empty string.
        return ""
    }

    @SuppressLint("NewApi", "MissingPermission", "HardwareIds", "PrivateApi", "SoonBlockedPrivateApi")
    fun getDeviceIdByReflect(context: Context, slotId: Int): String {
        try {
            val tm = context.applicationContext.getSystemService(Service.TELEPHONY_SERVICE) as TelephonyManager
            // Calls getDeviceId(int) through reflection. This path is reached when the direct call
            // in getDeviceIdFromSystemApi gave an empty string, which includes every version below
            // M.
            val getMethod = tm.javaClass.getMethod("getDeviceId", Int::class.javaPrimitiveType)
            return getMethod.invoke(tm, slotId).toString()
        } catch (t: Throwable) {
        }
        return ""
    }
}
