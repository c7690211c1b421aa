/*
 * Runs the SMS runtime-permission flow for an activity. ensureSmsPermissions checks both SMS
 * permissions and, if both are held, reports success through onSmsPermsGranted. Otherwise it moves
 * to handleSmsPermissions, which may show an explanation through infoSmsPerms and then requests
 * both permissions together. Implementers supply the three callbacks.
 */
package com.jaldara.cn.core.composite

import android.content.pm.PackageManager
import android.support.v4.app.ActivityCompat

import com.jaldara.cn.core.MobileAppPermission
import com.jaldara.cn.core.base.BaseActivity

interface SmsPermsProvider {
    /**
     * Both permissions must already be granted. If either one is missing, the full request path
     * runs, even when the other is held.
     */
    fun ensureSmsPermissions(activity: BaseActivity) {
        if (ActivityCompat.checkSelfPermission(
                activity,
                MobileAppPermission.DANGEROUS_PERMISSION_RS
            ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                activity,
                MobileAppPermission.DANGEROUS_PERMISSION_WS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            onSmsPermsGranted()
        } else {
            handleSmsPermissions(activity)
        }
    }

    fun handleSmsPermissions(activity: BaseActivity) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                MobileAppPermission.DANGEROUS_PERMISSION_RS
            ) || ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                MobileAppPermission.DANGEROUS_PERMISSION_WS
            )
        ) {
            // The explanation hook runs if either permission wants a rationale. The request below
            // still fires straight after it, without waiting for the user.
            infoSmsPerms()
        }

        requestSmsPermissions(activity)
    }

    fun infoSmsPerms()

    fun onSmsPermsGranted()

    fun onSmsPermsRejected()

    /**
     * Asks for the whole SMS_PERMISSIONS set under one request code, so the activity's result
     * callback can tell this request apart.
     */
    fun requestSmsPermissions(activity: BaseActivity) {
        ActivityCompat.requestPermissions(
                activity,
            MobileAppPermission.SMS_PERMISSIONS,
            MobileAppPermission.DANGEROUS_PERMISSIONS_REQUEST_CODE
        )
    }
}
