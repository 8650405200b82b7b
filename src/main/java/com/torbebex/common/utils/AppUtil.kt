/*
 * Helpers in the companion object answer questions about the running app, other installed
 * packages, the device and the OS. They do this through the package manager, system services,
 * Build constants and hidden system properties. Most lookups catch their exception and return a
 * fallback such as false, null, "" or 0 instead of throwing. The only mutable state is the cached
 * debug flag, and isDebug reports false until sycIsDebug has been called once with a Context.
 * getUserAgent combines several of the other getters into one semicolon-separated string.
 * checkPermissionAndShow keeps a per-key MMKV flag so its explanation dialog is shown at most
 * once.
 */
package com.torbebex.common.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.PackageManager.NameNotFoundException
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.TypedValue
import android.view.WindowManager
import androidx.core.content.FileProvider
import com.torbebex.common.widgets.dialog.DialogBtnListener
import com.torbebex.common.widgets.dialog.DialogControl
import com.tencent.mmkv.MMKV
import java.io.DataOutputStream
import java.io.File
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic
import pub.devrel.easypermissions.EasyPermissions

class AppUtil {
    companion object {
        var initTool = false
        /**
         * Field separator used by getUserAgent between each value it appends.
         */
        const val SEMICOLON = ";"

        /**
         * 当前App源名称
         */
        const val SourceType = "Android"
        /**
         * Cached debuggable flag; null means sycIsDebug has not run yet, which isDebug treats as
         * false.
         */
        private var isDebug :Boolean? = null
        @JvmStatic
        fun isDebug() :Boolean{
           // Callers that run before sycIsDebug get false, so they behave as a release build until
           // the cache is filled.
           return if (isDebug == null) {
                false
            } else {
                isDebug!!
            }
        }

        @JvmStatic
        fun sycIsDebug(context: Context) {
            // Computed only once: later calls, even with a different Context, keep the first
            // answer.
            if (isDebug == null) {
                var appInfo: ApplicationInfo? = null
                context.applicationInfo.let {
                    appInfo = it
                }
                // Infix `and` binds tighter than `!=`, so this masks FLAG_DEBUGGABLE out of flags
                // and then tests the result for non-zero.
                isDebug = appInfo != null && appInfo!!.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
            }
        }

        /**
         * @return true 如果  installedVersion  < updateVersion
         */
        fun needUpdate(
            installedVersion: String,
            updateVersion: String
        ): Boolean {
            // Identical strings, ignoring case, are never an update; this check comes first so
            // "1.2" against "1.2" returns false before any parsing.
            if (!TextUtils.isEmpty(installedVersion) && installedVersion.equals(
                    updateVersion,
                    ignoreCase = true
                )
            ) {
                return false
            }

            // An unknown installed version means any offered version counts as newer.
            if (TextUtils.isEmpty(installedVersion)) {
                return true
            }

            if (TextUtils.isEmpty(updateVersion)) {
                return false
            }

            // An update version without a dot is never treated as newer, even "2" against an
            // installed "1.0".
            if (!updateVersion.contains(".")) {
                return false
            }

            val updateStrings = updateVersion.split("\\.".toRegex()).toTypedArray()
            val installedStrings = installedVersion.split("\\.".toRegex()).toTypedArray()
            try {
                // At most three segments are compared, and never more than the shorter side has.
                // For installed "1.2.3" and update "1.3", the limit is min(3, 2, 3) = 2.
                var maxVersionStringLength = Math.min(3, updateStrings.size)
                maxVersionStringLength =
                    Math.min(maxVersionStringLength, installedStrings.size)
                if (maxVersionStringLength <= 0)
                    return false
                for (i in 0 until maxVersionStringLength) {
                    // Integer.valueOf throws NumberFormatException on a segment such as "3-beta".
                    // The catch below turns that into false.
                    val serverpart = Integer.valueOf(updateStrings[i])!!
                    val clientpart = Integer.valueOf(installedStrings[i])!!
                    // The first differing segment decides. For installed "1.2.3" and update "1.3",
                    // i = 0 gives 1 = 1, then i = 1 gives 3 > 2, so the result is true.
                    if (serverpart > clientpart) {
                        return true
                    } else if (serverpart < clientpart) {
                        return false
                    }

                    // On the last shared segment, all compared parts were equal. The update is
                    // newer only if one of its first three segments beyond the shared ones is
                    // above zero. Installed "1.2" with update "1.2.1" gives ["1"], so true.
                    // Installed "1.2.0" with update "1.2" gives nothing extra, so false.
                    if (i + 1 >= maxVersionStringLength) {
                        // 比较的各段都一样，更新版本多出的非零段视为更新
                        return updateStrings.take(3).drop(maxVersionStringLength).any { Integer.valueOf(it) > 0 }
                    }
                }
                return false
            } catch (ex: NumberFormatException) {
                // ignore the exp because of only digital compared
            }

            // 可能是其他节点判断，比如包含字母的情况，先不考虑
            return false
        }

        /**
         * 分享到其它应用。如：QQ、微信等
         */
        fun shareToOtherApp(
            context: Context, title: String?, content: String?,
            imageUrl: String?, dialogTitle: String?
        ) {
            // Builds a plain-text ACTION_SEND with subject and body, wrapped in a chooser so the
            // user picks the receiving app each time.
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, title)
            intent.putExtra(Intent.EXTRA_TEXT, content)
            intent.putExtra(Intent.EXTRA_STREAM, imageUrl)
            // NEW_TASK lets the chooser start from a non-Activity Context such as the application
            // context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            context.startActivity(Intent.createChooser(intent, dialogTitle))
        }

        /*
     * 判断app是否运行在前台
     *
     * @param context
     * @return true: 运行在前台 false： 不运行在前台
     */

        fun isRunningForeground(context: Context): Boolean {
            val activityManager = context
                    .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Asks only for the single most recent task, then compares its top activity's package
            // with this app's package.
            val runningTaskInfos: List<ActivityManager.RunningTaskInfo>? = activityManager.getRunningTasks(1)
            if (runningTaskInfos != null && !runningTaskInfos.isEmpty()) {
                val componentName = runningTaskInfos[0].topActivity
                return componentName != null && componentName.packageName == context.packageName
            }
            return false
        }

        /**
         * Check if package exists.
         *通过包名判断是否安装某些应用
         *
         * @param context    The context.
         * @param packageName The name of the target package.
         * @return True if package exists, false otherwise.
         */
        fun isPackageExists(context: Context, packageName: String?): Boolean {
            // require throws IllegalArgumentException for a null or empty name, so those inputs
            // never reach the package manager.
            require(!(packageName == null || packageName == "")) { "Package name cannot be null or empty !" }
            return try {
                val packageManager = context.packageManager
                // The returned info is discarded. Only whether NameNotFoundException is thrown
                // decides the result, and the flag also matches packages uninstalled with their
                // data kept.
                packageManager.getApplicationInfo(
                    packageName ?: "",
                    PackageManager.GET_UNINSTALLED_PACKAGES
                )
                true
            } catch (e: NameNotFoundException) {
                false
            }
        }

        /**
         * 判断是否安装某软件，微信
         *
         * @param context
         * @return
         */
        fun isWeixinAvilible(context: Context): Boolean {
            val packageName = "com.tencent.mm"
            val packageManager = context.packageManager
            // Fetches every installed package and scans linearly for an exact package-name match.
            val pinfo = packageManager.getInstalledPackages(0)
            for (i in 0..pinfo.size - 1) {
                if (pinfo[i].packageName.equals(packageName))
                    return true
            }
            return false
        }

        /**
         * 是否支持支付宝支付
         *
         * @param context 上下文
         * @return 是否支持支付宝支付
         */
        fun checkAliPayInstalled(context: Context): Boolean {
            val uri = Uri.parse("alipays://platformapi/startApp")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // True when at least one installed activity can handle this custom-scheme VIEW intent;
            // resolveActivity returns null when none can.
            val componentName = intent.resolveActivity(context.packageManager)
            return componentName != null
        }

        /**
         * 获取版本名
         *
         * @return 当前应用的版本名
         */
        fun getVersionName(context: Context): String {
            var versionName: String
            try {
                val manager = context.packageManager
                val info = manager.getPackageInfo(context.packageName, 0)
                versionName = info.versionName
            } catch (e: Exception) {
                // Falls back to an empty string when the lookup fails, so callers such as
                // getUserAgent still get a non-null value.
                versionName = ""
                e.printStackTrace()
            }

            return versionName
        }

        /**
         * 获取版本号
         *
         * @return 当前应用的版本号
         */
        fun getVersionCode(context: Context): Int {
            var versionCode: Int
            try {
                val manager = context.packageManager
                val info = manager.getPackageInfo(context.packageName, 0)
                versionCode = info.versionCode
            } catch (e: Exception) {
                // On failure the result is 999, not 0, which differs from getAppVersionCode below.
                versionCode = 999
                e.printStackTrace()
            }

            return versionCode
        }

        fun getProcessName(
            cxt: Context,
            pid: Int
        ): String? {
            val activityManager = cxt
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Returns null when the system gives no process list, and also when no entry has the
            // given pid.
            val runningApps = activityManager
                .runningAppProcesses ?: return null
            for (procInfo in runningApps) {
                if (procInfo.pid == pid) {
                    return procInfo.processName
                }
            }
            return null
        }

        fun getUserAgent(context: Context, appId: String?): String {

            // Field order is appId, app version, "Android", OS release, Build.DISPLAY, brand,
            // model, an empty field, IMEI and network type, each followed by ";". The result looks
            // like "id;1.0;Android;13;X;brand;model;;;WIFI;" when the IMEI is empty. A null appId
            // is appended as the text "null".
            return StringBuffer().append(appId).append(SEMICOLON)
                .append(getVersionName(context)).append(SEMICOLON)
                .append(SourceType).append(SEMICOLON)
                .append(getOSVersionName()).append(SEMICOLON)
                .append(getOSVersionDisplayName()).append(SEMICOLON)
                .append(brandName).append(SEMICOLON)
                .append(modelName).append(SEMICOLON)
                .append(SEMICOLON)
                .append(getImei(context)).append(SEMICOLON)
                .append(getNetType(context)).append(SEMICOLON)
                .toString()
        }

        @SuppressLint("MissingPermission")
        private fun getImei(context: Context): String {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return try {
                // deviceId needs phone-state permission; a SecurityException or a null id both
                // give "" so the user agent keeps its field count.
                telephonyManager.deviceId ?: ""
            } catch (e: SecurityException) {
                ""
            }
        }

        /**
         * 获取AppSource。
         *
         * @param context      Context
         * @param metaName 渠道名称
         * @return
         */
        fun getAppSource(
            context: Context,
            metaName: String?
        ): String? {
            var sourceId: String? = null
            try {
                val appInfo: ApplicationInfo
                // GET_META_DATA is required, otherwise metaData is not filled in and the method
                // returns null.
                appInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                if (appInfo.metaData == null) {
                    return sourceId
                }
                // Bundle.getString returns null when the stored value is not a String, such as
                // numeric meta-data. get() then returns the raw value, and toString renders it, so
                // a channel value of 100 becomes "100".
                sourceId = appInfo.metaData.getString(metaName)
                if (sourceId == null) {
                    sourceId = appInfo.metaData.get(metaName)?.toString()
                }
            } catch (e: NameNotFoundException) {
                e.printStackTrace()
            }

            return sourceId
        }


        fun getNetType (
            context: Context
        ): String{
            //获取网络连接服务
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            //当前活动网络
            val networkInfo : NetworkInfo? = connectivityManager.getActiveNetworkInfo()
            // Yields the active network's type name, such as "WIFI" or "MOBILE", or "" when no
            // network is active.
            return networkInfo?.typeName ?: ""
        }


        /**
         * 获取设备的厂商
         *
         * @return 设备厂商
         */
        val manufacturerName: String
            get() = Build.MANUFACTURER

        /**
         * 获取设备型号
         *
         * @return 设备型号
         */
        val modelName: String
            get() = Build.MODEL

        /**
         * 获取名称
         *
         * @return Name
         */
        val productName: String
            get() = Build.PRODUCT // Name

        /**
         * 获取品牌
         *
         * @return 设备品牌
         */
        val brandName: String
            get() = Build.BRAND

        /**
         * 获取Android API的版本等级
         *
         * @return Android API Code
         */
        fun getOSVersionCode(): Int = Build.VERSION.SDK_INT

        /**
         * 获取当前系统版本号
         *
         * @return OS Version Code
         */
        fun getOSVersionName(): String = Build.VERSION.RELEASE

        /**
         * 获取当前版本号的字符串格式
         *
         * @return OS Version Display Name
         */
        fun getOSVersionDisplayName(): String = Build.DISPLAY

        /**
         * 获取Host
         *
         * @return Host
         */
        val host: String
            get() = Build.HOST

        /**
         * 获取Application的名称。
         *
         * @param context     Context
         * @param packageName 包名
         * @return
         */
        fun getAppName(context: Context, packageName: String?): String? {
            val pm = context.packageManager
            var appName: String? = null
            try {
                val info: ApplicationInfo
                // The `!!` throws NullPointerException for a null package name; only
                // NameNotFoundException is caught, which leaves the result null.
                info = pm.getApplicationInfo(packageName!!, 0)
                appName = pm.getApplicationLabel(info).toString()
            } catch (e: NameNotFoundException) {
                e.printStackTrace()
            }

            return appName
        }

        /**
         * 获取Application的图标。
         *
         * @param context     Context
         * @param packageName 包名
         * @return
         */
        fun getAppIcon(context: Context, packageName: String?): Drawable? {
            val pm = context.packageManager
            var appIcon: Drawable? = null
            try {
                val info = pm.getApplicationInfo(packageName!!, 0)
                // loadIcon falls back to a default icon when the package declares none.
                appIcon = info.loadIcon(pm)
            } catch (e: NameNotFoundException) {
                e.printStackTrace()
            }

            return appIcon
        }

        /**
         * 获取Application的更新时间。
         *
         * @param context     Context
         * @param packageName 包名
         * @return
         */
        fun getAppDate(context: Context, packageName: String?): Long {
            var date: Long = 0
            try {
                val packageManager = context.packageManager
                val packageInfo = packageManager.getPackageInfo(packageName!!, 0)
                // Last install or update time in milliseconds since the epoch; 0 when the package
                // is not found.
                date = packageInfo.lastUpdateTime
            } catch (e: NameNotFoundException) {
                e.printStackTrace()
            }

            return date
        }

        /**
         * 获取Application的size。
         *
         * @param context     Context
         * @param packageName 包名
         * @return app的大小
         */
        fun getAppSize(context: Context, packageName: String?): Long {
            var size: Long = 0
            try {
                val pm = context.packageManager
                val appInfo = pm.getApplicationInfo(packageName!!, 0)
                // Measures only the base APK at sourceDir. File.length returns 0 if that path
                // cannot be read.
                val file = File(appInfo.sourceDir)
                size = file.length()
            } catch (e: NameNotFoundException) {
                e.printStackTrace()
            }

            return size
        }

        /**
         * 获取Application的apk路径。
         *
         * @param context     Context
         * @param packageName 包名
         * @return
         */
        fun getAppApk(context: Context, packageName: String?): String? {
            val pm = context.packageManager
            var appInfo: ApplicationInfo? = null
            try {
                appInfo = pm.getApplicationInfo(packageName!!, 0)
            } catch (e: NameNotFoundException) {
                e.printStackTrace()
            }

            // Null when the package is unknown, because appInfo keeps its initial null.
            return appInfo?.sourceDir
        }

        /**
         * 获取当前应用的版本名。
         *
         * @param context Context
         * @return
         */
        fun getAppVersionName(context: Context): String? {
            var appVersionName: String? = null
            try {
                val packageManager = context.packageManager
                val packageInfo = packageManager.getPackageInfo(
                    context.packageName, 0
                )
                appVersionName = packageInfo.versionName
            } catch (e: NameNotFoundException) {
                e.printStackTrace()
            }

            return appVersionName
        }

        /**
         * 获取指定应用的版本号。
         *
         * @param context Context
         * @param packageName 包名
         * @return
         */
        fun getAppVersionCode(
            context: Context,
            packageName: String?
        ): Int {
            // Unlike getVersionCode, an unknown package yields 0 here.
            var appVersionCode = 0
            try {
                val packageManager = context.packageManager
                val packageInfo = packageManager.getPackageInfo(packageName!!, 0)
                appVersionCode = packageInfo.versionCode
            } catch (e: NameNotFoundException) {
                e.printStackTrace()
            }

            return appVersionCode
        }

        /**
         * 获取Application的Installer。
         *
         * @param context     Context
         * @param packageName 包名
         * @return
         */
        fun getAppInstaller(
            context: Context,
            packageName: String?
        ): String? {
            val packageManager = context.packageManager
            // The platform returns null when no installer is recorded and throws
            // IllegalArgumentException for a package that is not installed; neither case is
            // caught.
            return packageManager.getInstallerPackageName(packageName!!)
        }

        /**
         * 获取设备CPU核心数量
         */
        fun getNumCores(): Int {
            try {
                // Get directory containing CPU info
                val dir = File("/sys/devices/system/cpu/")
                // Filter to only list the devices we care about
                val files = dir.listFiles { file -> Pattern.matches("cpu[0-9]", file.name) }
                // Return the number of cores (virtual CPU devices)
                return files.size
            } catch (e: Exception) {
                e.printStackTrace()
                return 1
            }

        }

        /**
         * 获取root权限
         */
        fun getRootPermission(context: Context): Boolean {
            val packageCodePath = context.packageCodePath
            var process: Process? = null
            var os: DataOutputStream? = null
            try {
                val command = "chmod 755 $packageCodePath"
                // Starts a su shell, sends the chmod line and "exit" through its stdin, then
                // blocks in waitFor until the shell ends. The exit value is not read, so true only
                // means these steps threw nothing.
                process = Runtime.getRuntime().exec("su")
                os = DataOutputStream(process!!.outputStream)
                os.writeBytes("$command\n")
                os.writeBytes("exit\n")
                os.flush()
                process.waitFor()
            } catch (e: Exception) {
                return false
            } finally {
                try {
                    os?.close()
                    // If exec threw, process is still null and `!!` throws here; the surrounding
                    // catch absorbs that.
                    process!!.destroy()
                } catch (e3: Exception) {
                    e3.printStackTrace()
                }

            }

            return true
        }

        /**
         * 检测app是否有 permission
         *
         * @param permission 检测的permission
         * @return 如果有permission，返回true
         */
        fun hasPermission(context: Context?, permission: String): Boolean {
            // A null Context or an empty permission string gives false without querying the
            // package manager.
            if (context != null && !TextUtils.isEmpty(permission)) {
                try {
                    val pm = context.applicationContext.packageManager
                    if (pm != null) {
                        // Checks the grant for this app's own package, not for the caller's.
                        val can = PackageManager.PERMISSION_GRANTED == pm.checkPermission(
                            permission,
                            context.packageName
                        )
                        if (can) {
                            return true
                        } else {
                            // When a permission is not granted, a debug hint is logged before
                            // falling through to false.
                            LogUtils.d("AppUtils", "Have you  declared permission $permission in AndroidManifest.xml ?")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            return false
        }

        /**
         * 判断应用是否安装
         *
         * @param packageName 包名
         * @return 是否安装
         */
        fun isInstalled(
            context: Context,
            packageName: String
        ): Boolean {
            if (TextUtils.isEmpty(packageName)) {
                return false
            }
            var isInstalled = false

            //获取所有已安装程序的信息
            val installedPackages = context
                .packageManager
                .getInstalledApplications(0)
            // Linear scan over all installed applications, stopping at the first exact
            // package-name match.
            for (packageInfo in installedPackages) {
                if (packageName == packageInfo.packageName) {
                    isInstalled = true
                    break
                }
            }
            return isInstalled
        }

        /** Whether both addresses have the same scheme and host (with port), i.e. the same web origin. */
        fun isSameOrigin(url: String?, other: String?): Boolean {
            val a = Uri.parse(url ?: "")
            val b = Uri.parse(other ?: "")
            return a.scheme == b.scheme && a.authority == b.authority
        }

        /**
         * 安装应用
         *
         * @param filePath 文件路径
         * @return `true`: 文件存在并已发起安装<br></br> `false`: 文件不存在或不完整
         */
        fun installApk(
            context: Context,
           filePath: String
        ): Boolean {

            val file = File(filePath)
            // Rejects directories, missing paths and zero-length files before any intent is built.
            if (!file.isFile() || !file.exists() || file.length() <= 0) {
                return false
            }

            // getUriForFile throws IllegalArgumentException unless the manifest declares a
            // provider with authority packageName + ".fileprovider" whose paths cover this file.
            val intent = Intent(Intent.ACTION_VIEW)
            // A file:// uri may not leave the app since Android 7, so the installer gets a content
            // uri from the app's FileProvider and the right to read it.
            intent.setDataAndType(
                FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file),
                "application/vnd.android.package-archive"
            )
            // READ_URI_PERMISSION is what lets the installer open the content uri; NEW_TASK allows
            // starting from a non-Activity Context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(intent)
            return true
        }

        /**
         * 卸载应用
         *
         * @param packageName 包名
         */
        fun uninstallApk(
            context: Context,
            packageName: String
        ): Boolean {
            if (TextUtils.isEmpty(packageName)) {
                return false
            }
            // ACTION_DELETE with a package: uri opens the system uninstall confirmation. True
            // means the screen was started, not that the app was removed.
            val intent = Intent(
                Intent.ACTION_DELETE,
                Uri.parse("package:$packageName")
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        }

        /**
         * 是否是系统应用
         *
         * @param packageName 包名
         * @return `true`: 是<br></br> `false`: 不是
         */
        fun isSystemApp(context: Context, packageName: String?): Boolean {
            val packageManager = context.applicationContext.packageManager
            try {
                val packageInfo = packageManager.getApplicationInfo(
                    packageName!!,
                    0
                )
                // FLAG_SYSTEM is a single positive bit, so a masked value above zero means it is
                // set. A null package name throws from `!!` and is not caught.
                return if ((packageInfo.flags and ApplicationInfo.FLAG_SYSTEM) > 0) true else false
            } catch (e: NameNotFoundException) {
                e.printStackTrace()
                return false
            }

        }

        /**
         * 判断服务是否运行
         *
         * @param className 服务的全路径名称
         * @return `true`: 是<br></br> `false`: 不是
         */
        fun isServiceRunning(
            context: Context,
            className: String
        ): Boolean {
            var isRunning = false
            val activityManager = context.applicationContext
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Requests as many running services as the system will report, then compares each
            // component's full class name with className.
            val servicesList = activityManager
                .getRunningServices(Integer.MAX_VALUE)
            // The loop does not stop at a match, so the whole list is always walked.
            for (si in servicesList) {
                if (className == si.service.className) {
                    isRunning = true
                }
            }
            return isRunning
        }

        /**
         * 停止正在运行的服务
         *
         * @param className 服务的全路径名称
         * * @return `true`: 服务停止<br></br> `false`: 服务没有运行或停止失败
         */
        fun stopRunningService(
            context: Context,
            className: String?
        ): Boolean {
            var intent: Intent? = null
            try {
                // Class.forName throws for a null or unknown name. The catch leaves intent null,
                // which makes the result false.
                intent = Intent(context, Class.forName(className))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // stopService returns true only if a matching service was running and was asked to
            // stop.
            return intent != null && context.stopService(intent)
        }

        fun killProcesses (
            context: Context,
            pid: Int,
            processName :String
        ){
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            try {
                var processName = processName
                // Drops a ":suffix" process name down to its package part, for example
                // "app.pkg:remote" becomes "app.pkg", since both kill calls take a package name.
                if (processName.contains(":")) {
                    val names = processName.split(":".toRegex()).toTypedArray()
                    processName = names[0]
                }
                activityManager.killBackgroundProcesses(processName)
                // Reflectively calls the hidden ActivityManager forceStopPackage method. A missing
                // method, an access refusal or an exception from the call is caught and printed.
                val method = activityManager.javaClass.getDeclaredMethod(
                    "forceStopPackage",
                    String::class.java
                )
                method.isAccessible = true
                method.invoke(activityManager, *arrayOf(processName as Any))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 获取屏幕宽度信息
         * return int
         */
        fun getDisplayWidth (
            context :Context
        ):Int{
            val mWindowManager  = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // Width in pixels of the default display in its current rotation, read through the
            // application context's WindowManager.
            val disWidth = mWindowManager.defaultDisplay.width
            return disWidth
        }

        /**
         * 获取屏幕高度信息
         * return int
         */
        fun getDisplayHight ( context :Context ):Int{
            val mWindowManager  = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // Height in pixels of the default display in its current rotation, matching
            // getDisplayWidth.
            val disHeight = mWindowManager.defaultDisplay.height
            return disHeight
        }
        /**
         * 检查设备是否存在NavigationBar

         * @param context
         * @return 有true, 没有false.
         */
        fun checkDeviceHasNavigationBar (context :Context):Boolean{
            var hasNavigationBar: Boolean
            val rs = context.resources
            // Looks up the framework's own boolean resource; getIdentifier returns 0 when it does
            // not exist, which is treated as no navigation bar.
            val id = rs.getIdentifier("config_showNavigationBar", "bool", "android")
            hasNavigationBar = if (id > 0) {
                rs.getBoolean(id)
            } else {
                false
            }
            try {
                val systemPropertiesClass = Class.forName("android.os.SystemProperties")
                val m = systemPropertiesClass.getMethod("get", String::class.java)
                // SystemProperties.get is static, so the receiver passed to invoke is ignored. A
                // value of "1" means no on-screen bar and "0" means a bar. Any other value, or any
                // reflection failure, keeps the resource's answer.
                val navBarOverride = m.invoke(systemPropertiesClass, "qemu.hw.mainkeys") as String
                if ("1" == navBarOverride) {
                    hasNavigationBar = false
                } else if ("0" == navBarOverride) {
                    hasNavigationBar = true
                }
            } catch (e: Exception) {

            }

            return hasNavigationBar
        }

        /**
         * 获取ActionBar高度
         */
        fun getActionBarHeight (activity :Activity):Int{
            // Calculate ActionBar height
            var actionBarHeight = 0
            val tv = TypedValue()
            // resolveAttribute is false when the theme defines no action bar size, leaving 0.
            // Otherwise the dimension is converted to pixels with the activity's display metrics.
            if ( activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                actionBarHeight =
                    TypedValue.complexToDimensionPixelSize(tv.data, activity.getResources().getDisplayMetrics())
            }
            return actionBarHeight
        }

        fun isPassword (
            password :String?
        ):Boolean{
            // Accepts 8 to 20 ASCII letters or digits, not starting with a digit, and neither all
            // digits nor all letters. "abc12345" passes, "1abc2345" fails on its first character
            // and "abcdefgh" fails as letters only. Pattern.matcher throws NullPointerException
            // for a null password.
            val regex = "^(?![0-9])(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{8,20}\$"
            val p = Pattern.compile(regex)
            val m = p.matcher(password)
            return m.matches()
        }


        /**
         * 动态请求权限，说明对话框只弹一次，同意后请求权限；
         * 之后再调用时只提示 refuseContent
         * @param activity :Activity,permissions:Array<String>
         */
        fun checkPermissionAndShow(
            activity :Activity,
            permissions:Array<String> ,
            reqContent: String,
            refuseContent:String,
            mmkvString:String,
            reqNum:Int)
        {
            val mmkv = MMKV.defaultMMKV()
            // The flag is written before the dialog appears, so cancelling still counts as shown.
            // Later calls only toast refuseContent, whether or not the permissions are granted.
            if (!mmkv.getBoolean(mmkvString,false)){
                mmkv.putBoolean(mmkvString,true)
                // Confirming passes reqNum to EasyPermissions as the request code; the outcome is
                // delivered to the activity's permission-result callback, while cancelling does
                // nothing.
                val dialogControl = DialogControl(activity, object : DialogBtnListener {
                    override fun onSureBtn(data: Any?) {
                        //请求权限
                        EasyPermissions.requestPermissions(activity, reqContent,
                            reqNum,
                            *permissions)
                    }
                    override fun onCancelBtn(data: Any?) {
                    }
                })
                // Shows reqContent with the two button labels "agree" and "refuse".
                dialogControl.commonCenter(reqContent,"同意","拒绝",false)
            }else{
                ToastUtils.showShort(refuseContent)
            }
        }

        /**
         * 是否运行在 iSulad 容器中
         */
        fun isRunningInISuladContainer(): Boolean {
            return try {
                // Reads this process's cgroup file and matches two markers as case-insensitive
                // substrings. A missing file or any read error gives false.
                val cgroupFile = File("/proc/self/cgroup")
                if (cgroupFile.exists()) {
                    val content = cgroupFile.readText()
                    content.contains("isulad", ignoreCase = true) || 
                    content.contains("droi", ignoreCase = true)
                } else {
                    false
                }
            } catch (e: Exception) {
                false
            }
        }

        /**
         * 检测设备是否为华为鸿蒙设备
         */
        fun isHarmonyOS(): Boolean {
            // Only the two manufacturer values named here go on to the property checks; every
            // other device returns false at once.
            if (!"HUAWEI".equals(Build.MANUFACTURER, ignoreCase = true) && !"HONOR".equals(Build.MANUFACTURER, ignoreCase = true)) {
                return false
            }

            try {
                val clazz = Class.forName("android.os.SystemProperties");
                val method = clazz.getMethod("get", String::class.java);
                
                // Check ro.hos.version.sdk_int
                val sdkInt = method.invoke(null, "ro.hos.version.sdk_int") as String;
                if (sdkInt.isNotEmpty()) {
                    return true;
                }

                // Check ro.build.version.emui
                val emui = method.invoke(null, "ro.build.version.emui") as String;
                if (emui.contains("HarmonyOS")) {
                    return true;
                }
            } catch (e: Exception) {
                // Ignore
            }

            // Check Build.DISPLAY
            if (Build.DISPLAY != null && Build.DISPLAY.contains("HarmonyOS")) {
                return true;
            }

            return false;
        }
    }

    /**
     * An instance member outside the companion, so it needs an AppUtil object. It returns null
     * when this app's own package info cannot be found.
     */
    fun getPackageInfo(context: Context): PackageInfo? {
        var packageInfo: PackageInfo? = null
        var manager: PackageManager? = null
        manager = context.packageManager
        try {
            packageInfo = manager!!.getPackageInfo(context.packageName, 0)
        } catch (e: NameNotFoundException) {
            e.printStackTrace()
        }

        return packageInfo
    }


}
