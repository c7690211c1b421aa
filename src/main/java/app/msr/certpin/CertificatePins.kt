/*
 * Builds OkHttp certificate pinners once, when the object is first accessed, and exposes two of
 * them. Each pinner is made by registering every pin in CertificateEnv.THE_POOL for a single host,
 * so all hosts share the same pin set. Callers only get the gateway pinner and the MOP BFF pinner
 * through the two getters.
 */
package app.msr.certpin

import com.jaldara.cn.common.env.CertificateEnv
import okhttp3.CertificatePinner

object CertificatePins {

    /**
     * Pins auth.brand.example; assigned once in init and returned by getGatewayPinner.
     */
    private val gatewayPinner : CertificatePinner
    /**
     * Pins bff.brand.example; assigned last in init and returned by getMopBffPinner.
     */
    private val mopBffPinner : CertificatePinner

    // only the gateway and MOP BFF pinners are kept; the others are built and discarded
    init {
        gatewayPinner = CertificatePinner.Builder()
            .apply {
                // add is called once per pool entry, so OkHttp accepts the host's chain when any
                // one of those pins matches.
                CertificateEnv.THE_POOL.forEach { add("auth.brand.example", it) }
            }
            .build()
        CertificatePinner.Builder()
            .apply {
                CertificateEnv.THE_POOL.forEach { add("cards.brand.example", it) }
            }
            .build()
        CertificatePinner.Builder()
            .apply {
                CertificateEnv.THE_POOL.forEach { add("profile.brand.example", it) }
            }
            .build()
        CertificatePinner.Builder()
            .apply {
                CertificateEnv.THE_POOL.forEach { add("achievement.brand.example", it) }
            }
            .build()
        CertificatePinner.Builder()
            .apply {
                CertificateEnv.THE_POOL.forEach { add("order.brand.example", it) }
            }
            .build()
        CertificatePinner.Builder()
            .apply {
                CertificateEnv.THE_POOL.forEach { add("appdata.brand.example", it) }
            }
            .build()
        CertificatePinner.Builder()
            .apply {
                CertificateEnv.THE_POOL.forEach { add("profile.brand.example", it) }
            }
            .build()
        CertificatePinner.Builder()
            .apply {
                CertificateEnv.THE_POOL.forEach { add("appdelivery.brand.example", it) }
            }
            .build()
        CertificatePinner.Builder()
            .apply {
                CertificateEnv.THE_POOL.forEach { add("bff.brand.example", it) }
            }
            .build()
        CertificatePinner.Builder()
            .apply {
                CertificateEnv.THE_POOL.forEach { add("toggle.brand.example", it) }
            }
            .build()
        // Same host and pool as the pinner built just above, but this instance is the one stored.
        mopBffPinner = CertificatePinner.Builder()
            .apply {
                CertificateEnv.THE_POOL.forEach { add("bff.brand.example", it) }
            }
            .build()
    }

    /**
     * Returns the instance built in init, so repeated calls give the same pinner.
     */
    fun getGatewayPinner(): CertificatePinner = gatewayPinner

    fun getMopBffPinner(): CertificatePinner = mopBffPinner
}
