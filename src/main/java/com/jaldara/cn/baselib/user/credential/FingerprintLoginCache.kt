package com.jaldara.cn.baselib.user.credential

import app.core.MainApplication

/**
 * The fingerprint sign-in device code of each user, kept in the app settings' map keyed by user
 * name. A null code removes the user's entry, which turns fingerprint sign-in off for that user.
 */
object FingerprintLoginCache {

    fun getFingerprintDeviceCode(username: String?): String? =
        MainApplication.instance.settings.fingerprintEnabledMap?.get(username.orEmpty())

    fun updateFingerprintDeviceCode(username: String?, deviceCode: String?) {
        val settings = MainApplication.instance.settings
        val map = settings.fingerprintEnabledMap.orEmpty().toMutableMap()
        if (deviceCode == null) map.remove(username.orEmpty()) else map[username.orEmpty()] = deviceCode
        settings.fingerprintEnabledMap = map
    }

    /**
     * True when a device code is kept for the signed-in user but this device can no longer read a
     * finger (no sensor or no enrolled finger): the code is then dropped on the server.
     */
    fun needClearFingerprint(): Boolean {
        val app = MainApplication.instance
        return getFingerprintDeviceCode(app.session.username) != null &&
            !com.mtramin.rxfingerprint.RxFingerprint.isAvailable(app)
    }
}
