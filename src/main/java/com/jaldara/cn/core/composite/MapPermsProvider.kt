package com.jaldara.cn.core.composite

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.jaldara.cn.core.MobileAppPermission

/**
 * Location permissions, as SmsPermsProvider does for SMS: the answer arrives in the activity's
 * permission callback under DANGEROUS_PERMISSIONS_REQUEST_CODE, which calls onMapPermsGranted or
 * onMapPermsRejected.
 */
interface MapPermsProvider {

    /** Every location permission is granted. */
    fun isAllMapPermissionsGranted(context: Context): Boolean =
        MobileAppPermission.LOCATION_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    /** Any location permission is granted (coarse is enough to locate). */
    fun isLocationPermissionGranted(context: Context): Boolean =
        MobileAppPermission.LOCATION_PERMISSIONS.any {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    /** A rationale is given first where the system asks for one; the request is made anyway. */
    fun askLocationPermission(activity: Activity) {
        if (MobileAppPermission.LOCATION_PERMISSIONS.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
            infoMapPerms()
        }
        requestMapPermissions(activity)
    }

    fun askLocationPermissionWithDelivery(activity: Activity) = askLocationPermission(activity)

    fun askLocationPermissionFromDeliveryLocationOffDialog(activity: Activity) = askLocationPermission(activity)

    fun requestMapPermissions(activity: Activity) {
        ActivityCompat.requestPermissions(
            activity,
            MobileAppPermission.LOCATION_PERMISSIONS,
            MobileAppPermission.DANGEROUS_PERMISSIONS_REQUEST_CODE
        )
    }

    /** A location permission is refused and the system no longer asks for it (the user ticked "don't ask again"). */
    fun userCheckedAnyDontAskAgain(activity: Activity): Boolean =
        MobileAppPermission.LOCATION_PERMISSIONS.any {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED &&
                !ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
        }

    fun infoMapPerms() {}

    fun onMapPermsGranted()

    fun onMapPermsRejected()
}
