/*
 * Builds two OkHttp certificate pinners, each pinning every entry of CertificatePins.pins to the
 * same host, for clients to attach to their connections.
 */
package app.network.pinning

import o.x.a.pinning.CertificatePins
import okhttp3.CertificatePinner

object CertificatePinners {
    val srkitPinner = CertificatePinner.Builder()
        .apply {
            CertificatePins.pins.forEach {
                add("bff.shop.example", it)
            }
        }.build()
    val bffPinner = CertificatePinner.Builder().apply { CertificatePins.pins.forEach {
        add("bff.shop.example", it)
    } }.build()

}
