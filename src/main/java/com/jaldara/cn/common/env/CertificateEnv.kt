package com.jaldara.cn.common.env

/**
 * The pool of certificate pins that CertificatePinner adds for each API host.
 */
object CertificateEnv {

    /**
     * OkHttp "sha256/<base64>" pins: root, intermediate and leaf of the API chain.
     */
    val THE_POOL: List<String> = listOf(
        CertsEnv.PROD_API_ROOT_CERT_PIN,
        CertsEnv.PROD_API_INTERMEDIATE_CERT_PIN,
        CertsEnv.PROD_API_LEAF_CERT_PIN
    )
}
