/*
 * Keeps one persisted boolean per listed runtime permission, keyed by the Android permission
 * string itself, in the store that DefaultPreferences supplies. isPermissionDenied maps one
 * permission string to its flag, and markPermissionsGranted writes flags for a whole list. Both
 * cover the same seven permissions, and the string property beside them is used by neither.
 */
package app.prefs

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_CALENDAR
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_CALENDAR
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import app.prefs.base2.DefaultPreferences

object PermissionPreferences : DefaultPreferences() {
    /**
     * Each key is the Android permission constant, so the stored name is the same string that
     * callers pass to the two methods below.
     */
    var accessFineLocationDenied by default(boolean(ACCESS_FINE_LOCATION), false)
    var accessCoarseLocationDenied by default(boolean(ACCESS_COARSE_LOCATION), false)
    var writeExternalStorageDenied by default(boolean(WRITE_EXTERNAL_STORAGE), false)
    var readExternalStorageDenied by default(boolean(READ_EXTERNAL_STORAGE), false)
    var readCalendarDenied by default(boolean(READ_CALENDAR), false)
    var writeCalendarDenied by default(boolean(WRITE_CALENDAR), false)
    var cameraDenied by default(boolean(CAMERA), false)
    var hasPermanentlyDeniedPermissions by default(string("has_permanently_denied_permissions"), "")

    /**
     * A permission without its own flag, such as RECORD_AUDIO, falls to the else branch and
     * returns true, so callers see it as denied.
     */
    fun isPermissionDenied(permission: String) = when(permission) {
        ACCESS_FINE_LOCATION -> accessFineLocationDenied
        ACCESS_COARSE_LOCATION -> accessCoarseLocationDenied
        WRITE_EXTERNAL_STORAGE -> writeExternalStorageDenied
        READ_EXTERNAL_STORAGE -> readExternalStorageDenied
        READ_CALENDAR -> readCalendarDenied
        WRITE_CALENDAR -> writeCalendarDenied
        CAMERA -> cameraDenied
        else -> true
    }

    /**
     * Each listed permission that has a flag gets that flag set to true, and any other string is
     * skipped without error. An empty list writes nothing.
     */
    fun markPermissionsGranted(permissions: List<String>) {
        permissions.forEach { permission ->
            when (permission) {
                ACCESS_FINE_LOCATION -> accessFineLocationDenied = true
                ACCESS_COARSE_LOCATION -> accessCoarseLocationDenied = true
                WRITE_EXTERNAL_STORAGE -> writeExternalStorageDenied = true
                READ_EXTERNAL_STORAGE -> readExternalStorageDenied = true
                READ_CALENDAR -> readCalendarDenied = true
                WRITE_CALENDAR -> writeCalendarDenied = true
                CAMERA -> cameraDenied = true
            }
        }
    }
}
