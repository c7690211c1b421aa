package app.push.umeng

/**
 * Result of the push registration of this device: the device token on success (registered as the
 * service "device_register_service"), or the failure code and message.
 */
interface DeviceRegisterCallback {
    fun onSuccess(token: String?)

    fun onFail(code: String?, message: String?) {
    }
}
