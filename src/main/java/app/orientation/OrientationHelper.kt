/*
 * Watches the device angle through an OrientationEventListener. When system auto-rotate is on, it
 * snaps each reading to 0, 90, 180 or 270 and passes the callback 0 for 0 or 180 and 1 for 90 or
 * 270. startListening and stopListening only enable or disable the listener, and lastRotation
 * keeps its value across them.
 */
package app.orientation

import android.content.Context
import android.provider.Settings
import android.view.OrientationEventListener
import app.logging.Logger

class OrientationHelper constructor(
        private val context: Context,
        val callback: OrientationCallback?
) {

    /**
     * -1 matches no snapped angle, so the first snapped reading after construction is always
     * reported.
     */
    private var lastRotation: Int = -1
    private val orientationListener: OrientationEventListener? =
            object : OrientationEventListener(context) {

                override fun onOrientationChanged(orientation: Int) {
                    // The auto-rotate setting is read again on every reading, so turning it off
                    // stops callbacks at once.
                    if (callback != null && readSystemAutoRotate() && orientation != ORIENTATION_UNKNOWN) {
                        // Angles close to 0 degrees count as 0; other angles only snap within 9 degrees of 90/180/270
                        val rotation = if (orientation <= 350 && orientation >= 10) {
                            if (81 <= orientation && orientation <= 99) 90
                            else if (171 <= orientation && orientation <= 189) 180
                            else if (261 <= orientation && orientation <= 279) 270
                            else ORIENTATION_UNKNOWN
                        } else 0

                        // A reading between bands or one that repeats the last snapped rotation
                        // sends ORIENTATION_UNKNOWN instead; e.g. 95 then 92 sends 1 and then
                        // ORIENTATION_UNKNOWN.
                        if (rotation != ORIENTATION_UNKNOWN && lastRotation != rotation) {
                            lastRotation = rotation
                            if (rotation == 0 || rotation == 180) {
                                callback?.setOrientation(0)
                            } else {
                                callback?.setOrientation(1)
                            }
                        } else {
                            callback?.setOrientation(ORIENTATION_UNKNOWN)
                        }
                    }
                }
            }

    fun stopListening() {
        orientationListener?.disable()
    }

    fun startListening() {
        orientationListener?.enable()
    }

    /**
     * True only when the setting reads exactly 1; a missing setting is logged and counts as off.
     */
    private fun readSystemAutoRotate(): Boolean {
        try {
            return Settings.System.getInt(context.contentResolver, Settings.System.ACCELEROMETER_ROTATION) == 1
        } catch (e: Settings.SettingNotFoundException) {
            Logger.error(e.message ?: "")
        }
        return false
    }
}
