/*
 * Holds Android manifest permission names and groups of them for the request helpers. @JvmStatic
 * exposes most of them to Java as static getters. locationPermissions is a List because
 * hasPermissions takes a List; the other groups are arrays, matching runWithPermissions.
 */
package app.permission

import android.Manifest

object Permissions {

    @JvmStatic
    val fineLocation: String = Manifest.permission.ACCESS_FINE_LOCATION

    @JvmStatic
    val coarseLocation: String = Manifest.permission.ACCESS_COARSE_LOCATION

    @JvmStatic
    val writeExternalStorage: String = Manifest.permission.WRITE_EXTERNAL_STORAGE


    @JvmStatic
    val readExternalStorage: String = Manifest.permission.READ_EXTERNAL_STORAGE

    @JvmStatic
    val camera: String = Manifest.permission.CAMERA

    @JvmStatic
    val readCalendar: String = Manifest.permission.READ_CALENDAR

    @JvmStatic
    val writeCalendar: String = Manifest.permission.WRITE_CALENDAR

    @JvmStatic
    val storagePermissions: Array<String> = arrayOf(readExternalStorage, writeExternalStorage)

    /**
     * Coarse comes before fine; hasLocationPermissions requires both to be granted.
     */
    val locationPermissions: List<String> = mutableListOf(coarseLocation, fineLocation)

    @JvmStatic
    val cameraPermissions: Array<String> = arrayOf(camera)

    val calendarPermissions: Array<String> = arrayOf(readCalendar, writeCalendar)
}
