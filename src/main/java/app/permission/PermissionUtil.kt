package app.permission

import android.app.Activity
import android.content.Intent
import android.provider.Settings

/**
 * Location requests of the room store list: called once the location permission is granted but
 * the device's location service is off, so it opens the system location settings.
 */
object PermissionUtil {
    fun requestLocationPermission(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
}
