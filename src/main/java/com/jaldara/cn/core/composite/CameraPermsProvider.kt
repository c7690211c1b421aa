package com.jaldara.cn.core.composite

import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.jaldara.cn.core.CAMERA_PERMISSIONS
import com.jaldara.cn.core.DANGEROUS_PERMISSIONS_REQUEST_CODE
import com.jaldara.cn.core.base.BaseActivity

/**
 * Screens that need the camera, as SmsPermsProvider does for SMS: with the permissions granted
 * onCameraPermsGranted runs at once; otherwise infoCameraPerms and the request, whose outcome
 * arrives in the activity's permission callback under DANGEROUS_PERMISSIONS_REQUEST_CODE.
 */
interface CameraPermsProvider {
    fun ensureCameraPermissions(activity: BaseActivity) {
        if (CAMERA_PERMISSIONS.all { ActivityCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            onCameraPermsGranted()
        } else {
            infoCameraPerms()
            ActivityCompat.requestPermissions(activity, CAMERA_PERMISSIONS, DANGEROUS_PERMISSIONS_REQUEST_CODE)
        }
    }

    fun infoCameraPerms()

    fun onCameraPermsGranted()

    fun onCameraPermsRejected()
}
