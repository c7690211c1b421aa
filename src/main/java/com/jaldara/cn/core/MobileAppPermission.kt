package com.jaldara.cn.core

import android.Manifest

/** The dangerous permissions the older app asks for, and the request code their answers carry. */
object MobileAppPermission {
    const val DANGEROUS_PERMISSIONS_REQUEST_CODE = 1001

    const val DANGEROUS_PERMISSION_RS = Manifest.permission.READ_SMS
    const val DANGEROUS_PERMISSION_WS = Manifest.permission.RECEIVE_SMS

    val SMS_PERMISSIONS = arrayOf(DANGEROUS_PERMISSION_RS, DANGEROUS_PERMISSION_WS)

    val LOCATION_PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
}

/** The request code, as the screens that import it from the package take it. */
const val DANGEROUS_PERMISSIONS_REQUEST_CODE = MobileAppPermission.DANGEROUS_PERMISSIONS_REQUEST_CODE

val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
