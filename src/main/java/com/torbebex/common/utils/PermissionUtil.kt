/*
 * Runtime-permission helpers for an Android Activity or Fragment: they find which permissions are
 * not yet granted, optionally explain them in a dialog, and then call the platform request. A
 * request started through requestPermissionsResult stores its request code in shared companion
 * state. The matching onRequestPermissionsResult later reads that code and sends the outcome to an
 * OnPermissionListener. A second path, insertDummyContactWrapper, runs through a single instance
 * that must be created with init before getInstance is called. Other helpers check grant results,
 * send per-permission outcomes to a PermissionChecker, and open the app's system settings page.
 */
package com.torbebex.common.utils

import android.Manifest
import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.torbebex.common.utils.permission.GetPermisssionDialog
import java.util.ArrayList

/**
 * The stored context is never read by the shown members; each call receives the Activity or
 * Fragment it works on.
 */
class PermissionUtil private constructor(private val context: Context) {
    /**
     * Handles only READ_PHONE_STATE, ACCESS_FINE_LOCATION, WRITE_EXTERNAL_STORAGE and CAMERA; any
     * other string, or null, is skipped without error. For example, an ungranted CAMERA with no
     * rationale puts android.permission.CAMERA in permissionsNeeded and the short label "CAMERA"
     * in permissionsList.
     */
    fun insertDummyContactWrapper(mActivity: Activity, is_show: Boolean, vararg manifestPermission: String?) {
        val permissionsList = mutableListOf<String>()
        val permissionsNeeded = mutableListOf<String>()
        manifestPermission.forEach {
            when (it) {
                Manifest.permission.READ_PHONE_STATE -> {
                    if (!addPermission(mActivity, permissionsNeeded, Manifest.permission.READ_PHONE_STATE)) permissionsList.add("READ_PHONE_STATE")
                }
                Manifest.permission.ACCESS_FINE_LOCATION -> {
                    if (!addPermission(mActivity, permissionsNeeded, Manifest.permission.ACCESS_FINE_LOCATION)) permissionsList.add("ACCESS_FINE_LOCATION")
                }
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                    if (!addPermission(mActivity, permissionsNeeded, Manifest.permission.WRITE_EXTERNAL_STORAGE)) permissionsList.add("WRITE_EXTERNAL_STORAGE")
                }
                Manifest.permission.CAMERA -> {
                    if (!addPermission(mActivity, permissionsNeeded, Manifest.permission.CAMERA)) permissionsList.add("CAMERA")
                }
            }
        }
        // Arguments go in crossed order: the labels fill getPermission's first parameter and the
        // full permission strings fill its second, which is the list actually requested.
        getPermission(permissionsList, permissionsNeeded, mActivity, is_show)
    }

    /**
     * Does nothing unless at least one full permission string is present. The labels in the first
     * parameter only shape the dialog text; the platform request always uses the second list.
     */
    private fun getPermission(permissionsNeeded: List<String>, permissionsList: List<String>, activity: Activity, is_show: Boolean) {
        if (permissionsList.size > 0) {
            if (is_show) {
                if (permissionsNeeded.size > 0) { // Need Rationale
                    // With labels ["CAMERA", "READ_PHONE_STATE"] the loop builds "You need to
                    // grant access to CAMERA, READ_PHONE_STATE".
                    var message = "You need to grant access to " + permissionsNeeded[0]
                    var i = 1
                    val size = permissionsNeeded.size
                    while (i < size) {
                        message += ", " + permissionsNeeded[i]
                        i++
                    }
                    // The request runs only if the user taps the positive button; the negative
                    // button has no listener, so nothing is requested on that path.
                    showGetPermission(message, DialogInterface.OnClickListener { dialog, which ->
                        ActivityCompat.requestPermissions(activity, permissionsList.toTypedArray(),
                                REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS)
                    }, activity)
                    return
                }
                // Reached when is_show is set but no labels were collected, meaning every
                // ungranted permission had a rationale flag. The request is then made with no
                // dialog.
                ActivityCompat.requestPermissions(activity, permissionsList.toTypedArray(), REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS)
                return
            } else {
                // With is_show false the request is always made directly, whatever the label list
                // holds.
                ActivityCompat.requestPermissions(activity, permissionsList.toTypedArray(),
                        REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS)
                return
            }
        }
    }

    private fun showGetPermission(message: String, listener: DialogInterface.OnClickListener, activity: Activity) {
        GetPermisssionDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("同意", listener)
                .setNegativeButton("拒绝", null)
                .create().show()
    }

    /**
     * Adds the permission to the list whenever it is not granted. Returns false only when it is
     * ungranted and the system says no rationale should be shown. A granted permission, or an
     * ungranted one with a rationale flag, returns true.
     */
    private fun addPermission(mActivity: Activity, permissionsList: MutableList<String>, permission: String): Boolean {
        if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission)
            // Check for Rationale Option
            if (!ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission)) {
                return false
            }
        }
        return true
    }

    /**
     * Receives one combined outcome for a whole request made through requestPermissionsResult.
     */
    interface OnPermissionListener {
        fun onPermissionGranted()
        fun onPermissionDenied()
    }

    /**
     * Both callbacks default to no-ops, so a subclass overrides only what it needs. It is also
     * checked by type before the platform request.
     */
    abstract class OnPermissionSimpleListener : OnPermissionListener {
        override fun onPermissionGranted() {}

        override fun onPermissionDenied() {}

        fun showRationale(deniedPermissions: Array<String>): Boolean {
            return false
        }
    }

    /**
     * Receives one call per permission; index is that permission's position in the arrays passed
     * to onRequestPermissionsResult.
     */
    interface PermissionChecker {
        fun onGrant(grantPermission: String, index: Int)

        fun onDenied(deniedPermission: String, index: Int)
    }

    companion object {
        const val REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124
        /**
         * Set once by init and kept for the life of the process.
         */
        private var instance: PermissionUtil? = null

        /**
         * Only the first call creates the instance; later calls with another context are ignored.
         */
        fun init(ctx: Context) {
            if (instance == null) {
                instance = PermissionUtil(ctx)
            }
        }

        /**
         * Throws IllegalArgumentException if init has not run, so the nullable return is in
         * practice non-null.
         */
        fun getInstance(): PermissionUtil? {
            require(instance != null) { "PermissionUtil没被初始化" }
            return instance
        }

        /**
         * A single slot shared by all requests. It holds -1 until the first request with denied
         * permissions, and a newer request overwrites it, so only the latest code can match a
         * result.
         */
        private var mRequestCode = -1

        /**
         * Public mutable arrays grouping related platform permissions, ready to pass as the
         * permissions argument.
         */
        var CALENDAR = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        var CAMERA = arrayOf(Manifest.permission.CAMERA)
        var CONTACTS = arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS)
        var LOCATION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        var MICROPHONE = arrayOf(Manifest.permission.RECORD_AUDIO)
        var PHONE = arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG, Manifest.permission.ADD_VOICEMAIL, Manifest.permission.USE_SIP, Manifest.permission.PROCESS_OUTGOING_CALLS)
        var SENSORS = arrayOf(Manifest.permission.BODY_SENSORS)
        var SMS = arrayOf(Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_WAP_PUSH, Manifest.permission.RECEIVE_MMS)
        var STORAGE = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        /**
         * An empty array counts as not granted, for example when the system returns no results.
         * Any single non-granted entry makes the result false.
         */
        fun verifyPermissions(vararg grantResults: Int): Boolean {
            // At least one result must be checked.
            if (grantResults.isEmpty()) {
                return false
            }
            // Verify that each required permission has been granted, otherwise return false.
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
            return true
        }

        /**
         * target!! throws if target is null. When PermissionUtils.hasSelfPermissions reports
         * false, the request is started and false is returned, so the real answer arrives later in
         * the caller's result callback.
         */
        fun checkWithRequestPermissions(target: Activity?, requestCode: Int, permissions: Array<String>): Boolean {
            return if (PermissionUtils.hasSelfPermissions(target!!, permissions)) {
                true
            } else {
                ActivityCompat.requestPermissions(target, permissions, requestCode)
                false
            }
        }

        fun checkOnRequestPermissionsResult(target: Activity?, grantResults: IntArray, permissions: Array<String>): Boolean {
            return if (target != null) {
                // For a target SDK below 23 the stored grant state decides the result; otherwise
                // the grantResults array does.
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, permissions)) {
                    false
                } else PermissionUtils.verifyPermissions(*grantResults)
            } else false
        }

        /**
         * The three overloads accept a platform Activity, a platform Fragment or an AndroidX
         * Fragment, and all go to the same private routine.
         */
        fun requestPermissionsResult(activity: Activity, requestCode: Int, permission: Array<String>,
                                     callback: OnPermissionListener?) {
            requestPermissions(activity, requestCode, permission, callback)
        }

        fun requestPermissionsResult(fragment: Fragment, requestCode: Int, permission: Array<String>,
                                     callback: OnPermissionListener?) {
            requestPermissions(fragment, requestCode, permission, callback)
        }

        fun requestPermissionsResult(fragment: androidx.fragment.app.Fragment, requestCode: Int,
                                     permission: Array<String>, callback: OnPermissionListener?) {
            requestPermissions(fragment, requestCode, permission, callback)
        }

        private fun requestPermissions(`object`: Any, requestCode: Int, permissions: Array<String>,
                                       callback: OnPermissionListener?) {
            checkCallingObjectSuitability(`object`)
            // Below Marshmallow checkPermissions always returns true, so the callback fires at
            // once and no system request is made.
            if (checkPermissions(getContext(`object`), *permissions)) {
                //actually all permissions granted.
                callback?.onPermissionGranted()
            } else {
                // Some permissions have not been granted
                val denyList = getDeniedPermissions(getContext(`object`), *permissions)
                val size = denyList.size
                if (size > 0) {
                    // The code is saved before the request so the later result can be matched in
                    // onRequestPermissionsResult.
                    mRequestCode = requestCode
                    if (callback is OnPermissionSimpleListener) {
                        val simpleCallback = callback as OnPermissionSimpleListener
                        if (simpleCallback.showRationale(denyList.toTypedArray())) {
                            return
                        }
                    }
                    // Only the denied subset is requested, not the full input array.
                    when (`object`) {
                        is Activity -> {
                            `object`.requestPermissions(denyList.toTypedArray(), requestCode)
                        }
                        is Fragment -> {
                            `object`.requestPermissions(denyList.toTypedArray(), requestCode)
                        }
                        is androidx.fragment.app.Fragment -> {
                            `object`.requestPermissions(denyList.toTypedArray(), requestCode)
                        }
                    }
                }
            }
        }

        /**
         * Fragments yield their host activity, which is null when detached; getDeniedPermissions
         * then fails on context!!. The final cast is reached only after
         * checkCallingObjectSuitability has accepted an Activity.
         */
        private fun getContext(`object`: Any): Context? {
            return when (`object`) {
                is Fragment -> {
                    `object`.activity
                }
                is androidx.fragment.app.Fragment -> {
                    `object`.activity
                }
                else -> {
                    `object` as Activity
                }
            }
        }

        /**
         * Results whose code differs from the last stored mRequestCode are ignored. The code is
         * not reset, so a repeated result with the same code dispatches again.
         */
        fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray,
                                       mOnPermissionListener: OnPermissionListener?) {
            if (requestCode == mRequestCode) {
                if (verifyPermissions(*grantResults)) {
                    mOnPermissionListener?.onPermissionGranted()
                } else {
                    mOnPermissionListener?.onPermissionDenied()
                }
            }
        }

        @JvmStatic
        fun onRequestPermissionsResult(permissions: Array<String>, grantResults: IntArray,
                                       checker: PermissionChecker?) {
            if (checker == null) {
                return
            }
            // grantResults must be at least as long as permissions, or indexing throws.
            for (i in 0 until permissions.size) {
                // 0 is PackageManager.PERMISSION_GRANTED; any other value, such as -1, is reported
                // as denied.
                if (grantResults[i] == 0) {
                    checker.onGrant(permissions[i], i)
                } else {
                    checker.onDenied(permissions[i], i)
                }
            }
        }

        /**
         * The function text is inserted into the message. Only the positive button opens the
         * settings page; the negative button just closes the dialog.
         */
        fun showTipsDialog(context: Context, function: String) {
            val builder = AlertDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage("当前应用缺少" + function + "权限，该功能暂时无法使用。如若需要，请单击【确定】按钮前往设置中心进行权限授权。")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定") { _, _ ->
                        startAppSettings(context)
                    }
            builder.show()
        }

        /**
         * 启动当前应用设置页面
         */
        private fun startAppSettings(context: Context) {
            // Opens this app's details screen in system settings, where the user can grant
            // permissions by hand.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:" + context.packageName)
            context.startActivity(intent)
        }

        /**
         * Keeps the input order, so a denied list of [CAMERA] from [CAMERA, RECORD_AUDIO] keeps
         * CAMERA first.
         */
        private fun getDeniedPermissions(context: Context?, vararg permissions: String): List<String> {
            val denyPermissions = ArrayList<String>()
            for (value in permissions) {
                if (ContextCompat.checkSelfPermission(context!!, value) == PackageManager.PERMISSION_DENIED) {
                    denyPermissions.add(value)
                }
            }
            return denyPermissions
        }

        /**
         * Rejects any caller that is neither an Activity nor one of the two Fragment types before
         * getContext casts it.
         */
        private fun checkCallingObjectSuitability(`object`: Any?) {
            if (`object` == null) {
                throw NullPointerException("Activity or Fragment should not be null")
            }
            val isActivity = `object` is Activity
            val isSupportFragment = `object` is androidx.fragment.app.Fragment
            val isAppFragment = `object` is Fragment
            if (!(isActivity || isSupportFragment || isAppFragment)) {
                throw IllegalArgumentException("Caller must be an Activity or a Fragment")
            }
        }

        /**
         * On Marshmallow and later the first denied permission returns false; an empty permission
         * list returns true.
         */
        private fun checkPermissions(context: Context?, vararg permissions: String): Boolean {
            if (isOverMarshmallow()) {
                for (permission in permissions) {
                    if (ContextCompat.checkSelfPermission(context!!, permission) == PackageManager.PERMISSION_DENIED) {
                        return false
                    }
                }
            }
            return true
        }

        /**
         * Build.VERSION_CODES.M is API 23, the first level with runtime permission requests.
         */
        private fun isOverMarshmallow(): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        }
    }

}
