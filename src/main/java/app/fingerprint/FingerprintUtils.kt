package app.fingerprint

import android.content.Context
import android.hardware.fingerprint.FingerprintManager

/**
 * Fingerprint sign-in can be offered only on a device with a fingerprint sensor and at least one
 * enrolled fingerprint.
 */
object FingerprintUtils {

    @Suppress("DEPRECATION")
    fun isFingerprintAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.FINGERPRINT_SERVICE) as? FingerprintManager ?: return false
        return try {
            manager.isHardwareDetected && manager.hasEnrolledFingerprints()
        } catch (e: SecurityException) {
            false
        }
    }
}
