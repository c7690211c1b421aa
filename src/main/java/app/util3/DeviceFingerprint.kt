/*
 * Asks the FRMS SDK for a device fingerprint, passing a 10000 timeout, and reports each callback,
 * success or failure, as an analytics event carrying the running attempt count. getFingerprint
 * returns the locally cached value; when there is none, it starts a new request and still returns
 * null for this call.
 */
package app.util3

import app.analytics.tracking.AnalyticsContext
import cn.com.dorrario.dfp.FRMS
import cn.com.dorrario.dfp.network.obj.DFPCallback

object DeviceFingerprint : AnalyticsContext {
    /**
     * Sent as "times". It starts at 1 and goes up by one after every callback, whatever the
     * outcome.
     */
    private var attemptCount = 1

    fun requestFingerprint() {
        FRMS.instance().getFingerPrint(10000, object : DFPCallback {
            override fun onFailed(error: Int, message: String?) {
                trackEvent("dev_fingerprint_sdk_callback", mapOf(
                    "result" to "failure",
                    "message" to "${error}, ${message}",
                    "times" to attemptCount
                ))
                attemptCount++
            }

            override fun onSuccess(fingerprint: String?) {
                trackEvent("dev_fingerprint_sdk_callback", mapOf(
                    "result" to "success",
                    "message" to (fingerprint ?: ""),
                    "times" to attemptCount
                ))
                attemptCount++
            }
        })
    }

    fun getFingerprint(): String? {
        val fp = FRMS.instance().localFingerPrint
        if (fp == null) {
            requestFingerprint()
        }
        return fp
    }
}
