/*
 * Reports facts about the app, the system and the device to callers. Companion functions need no
 * instance: they check notification permission, a Bluetooth adapter, a light sensor, CPU info text
 * and Build strings. Instance methods read the version, the locale and build fields. getVersion
 * reads the static Context stored by init, so init must run first; without it the null check
 * throws inside the try and "" is returned.
 */
package com.torbebex.common.utils

import android.app.AppOpsManager
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale

class AppHelper {

    companion object {
        private var instance: AppHelper? = null
        private var mContext: Context? = null

        @Synchronized
        fun getInstance(): AppHelper {
            if (instance == null) {
                instance = AppHelper()
            }
            return instance!!
        }

        fun init(context: Context) {
            mContext = context
        }

        fun isNotificationEnabled(context: Context): Boolean {
            // From Android O on, an app-level importance of IMPORTANCE_NONE reports notifications
            // as disabled without consulting AppOps.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (notificationManager.importance == NotificationManager.IMPORTANCE_NONE) {
                    return false
                }
            }
            val mAppOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val appInfo = context.applicationInfo
            val pkg: String = context.applicationContext.packageName
            val uid: Int = appInfo.uid
            var appOpsClass: Class<*>? = null
            try {
                appOpsClass = Class.forName(AppOpsManager::class.java.name)
                // checkOpNoThrow and OP_POST_NOTIFICATION are looked up by reflection; any failure
                // to find or call them is caught, and the method then returns false.
                val checkOpNoThrowMethod = appOpsClass.getMethod(
                    "checkOpNoThrow", Integer.TYPE, Integer.TYPE, String::class.java
                )
                val opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION")
                // For a static field the argument to get is ignored, so Integer.TYPE only fills
                // the parameter.
                val value: Int = opPostNotificationValue.get(Integer.TYPE) as Int
                return checkOpNoThrowMethod.invoke(
                    mAppOps, value, uid, pkg
                ) as Int == AppOpsManager.MODE_ALLOWED
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return false
        }
        @JvmStatic
        fun notHasBlueTooth(): Boolean {
            //获取本地蓝牙适配器，即蓝牙设备
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            // A missing adapter and an adapter with an empty name both count as no Bluetooth.
            return null == bluetoothAdapter || TextUtils.isEmpty(bluetoothAdapter.name)
        }
        @JvmStatic
        fun notHasLightSensorManager(context: Context): Boolean {
            val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            val lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT)
            return null == lightSensor
        }


        /**
         * Checks whether the CPU info mentions an Intel or AMD processor.
         * @return true if it does
         */
        fun checkIsNotRealPhone(): Boolean {
            val cpuInfo: String = readCpuInfo()

            // readCpuInfo lowercases its text, so these lowercase searches match any case; when
            // reading failed the text is "" and the result is false.
            return cpuInfo!!.contains("intel") || cpuInfo!!.contains("amd")

        }

        /**
         * read the CPU info
         */
        fun readCpuInfo(): String {
            var result = ""
            try {
                // Runs cat on /proc/cpuinfo and reads its output as UTF-8; lines are joined
                // without separators.
                val args = arrayOf("/system/bin/cat", "/proc/cpuinfo")
                val cmd = ProcessBuilder(*args)
                val process = cmd.start()
                val sb = StringBuffer()
                var readLine: String?
                val responseReader = BufferedReader(
                    InputStreamReader(process.inputStream, "utf-8")
                )
                while (responseReader.readLine().also { readLine = it } != null) {
                    sb.append(readLine)
                }
                responseReader.close()
                result = sb.toString().lowercase(Locale.getDefault())
            } catch (ex: IOException) {
            }
            return result
        }


        fun isFeatures(): Boolean {
            // Because && binds tighter than ||, the brand and device tests only count when both
            // hold. The first fingerprint test is case-sensitive, while the vbox and test-keys
            // tests use a lowercased copy.
            return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.lowercase().contains("vbox") || Build.FINGERPRINT.lowercase().contains(
                "test-keys"
            ) || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") || Build.MODEL.contains(
                "Android SDK built for x86"
            ) || Build.MANUFACTURER.contains(
                "Genymotion"
            ) || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic") || "google_sdk" == Build.PRODUCT
        }
    }
    fun getVersion(): String {
        return try {
            mContext!!.packageManager
                .getPackageInfo(mContext!!.packageName, 0).versionName
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun getSystemLanguage(): String {
        return Locale.getDefault().language
    }

    fun getSystemLanguageList(): Array<Locale> {
        // Returns every locale the runtime has installed, not the user's preferred list.
        return Locale.getAvailableLocales()
    }

    fun getSystemVersion(): String {
        return Build.VERSION.RELEASE
    }

    fun getSystemModel(): String {
        return Build.MODEL
    }

    fun getDeviceBrand(): String {
        return Build.BRAND
    }

    fun getIMEI(ctx: Context): String? {
        val tm = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Reading deviceId needs the phone-state permission; without it the platform throws
        // SecurityException, which is not caught here.
        return tm.deviceId
    }
}
