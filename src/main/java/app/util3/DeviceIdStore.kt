/*
 * Holds the device id under one preference key, defaulting to empty.
 */
package app.util3

import app.prefs.base.AppPrefs

class DeviceIdStore : AppPrefs() {
    private val deviceIdDelegate = string("sbux_device_id").default("")

    var deviceId by deviceIdDelegate
}
