/*
 * Opens the Matisse image picker from an Activity once storage-read and camera permissions are
 * held, and otherwise asks for them through EasyPermissions. Because of @AfterPermissionGranted,
 * EasyPermissions calls photoPermission again after the grant, so the picker then opens. context
 * must be an Activity.
 */
package com.torbebex.common.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import com.blankj.utilcode.util.UriUtils
import com.torbebex.common.glide.MyGlideImageEngine
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class MatissePhotoUtils(var context: Context) {
    companion object {
        const val REQUEST_PHOTO = 0x100
        const val RC_CAMERA_PERM = 0x100
    }

    private fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        if (requestCode == REQUEST_PHOTO && resultCode == Activity.RESULT_OK) {
            // Matisse.obtainResult reads the picked Uris from the result Intent, and each Uri is
            // then converted to a File by UriUtils.
            val mSelected: List<Uri> = Matisse.obtainResult(data)
            for (uri in mSelected) {
                UriUtils.uri2File(uri)
            }
        }
    }

    @AfterPermissionGranted(RC_CAMERA_PERM)
    fun photoPermission() {
        val perms = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
        )
        if (EasyPermissions.hasPermissions(context, *perms)) {
            // Allows up to nine images, with in-picker camera capture, and returns the result
            // under REQUEST_PHOTO.
            Matisse.from(context as Activity)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(9)
                .capture(true)
                .captureStrategy(
                    CaptureStrategy(true, "com.juranzj.app.ileProvider")
                )
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(MyGlideImageEngine())
                .forResult(REQUEST_PHOTO)
        } else {
            // Shows the rationale text and requests both permissions under RC_CAMERA_PERM, the
            // code that the annotation listens for.
            EasyPermissions.requestPermissions(
                context as Activity,
                "尚未给于存储和相机权限，请授权",
                RC_CAMERA_PERM,
                *perms
            )
        }
    }
}
