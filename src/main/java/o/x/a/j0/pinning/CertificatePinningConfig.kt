package o.x.a.j0.pinning

import o.x.a.pinning.CertificatePins
import okhttp3.CertificatePinner

/**
 * The certificate pinner of the shop's BFF client: the app's pin set for the BFF host.
 */
object CertificatePinningConfig {
    val pinner: CertificatePinner by lazy {
        CertificatePinner.Builder()
            .apply { CertificatePins.pins.forEach { add("bff.brand.example", it) } }
            .build()
    }
}
