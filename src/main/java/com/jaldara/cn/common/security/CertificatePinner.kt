/*
 * Builds one OkHttp certificate pinner per backend host, and every pinner trusts the same SHA-256
 * fingerprints from CertificateEnv.THE_POOL. An OkHttpClient given one of these pinners accepts a
 * TLS connection to that host only if the server's chain holds a certificate matching a listed
 * fingerprint; other hosts are not checked.
 */
package com.jaldara.cn.common.security

import com.jaldara.cn.common.env.CertificateEnv

object CertificatePinner {
    /**
     * apply adds one pin per fingerprint, so a pool of three fingerprints gives three pins, any
     * one of which passes. An empty pool leaves no pins, which OkHttp treats as no pinning.
     */
    val GATEWAY_PINNER = okhttp3.CertificatePinner.Builder().apply {
        CertificateEnv.THE_POOL.forEach { sha256fp ->
            add("auth.brand.example", sha256fp)
        }
    }.build()
    val AMS_API_PINNER = okhttp3.CertificatePinner.Builder().apply {
        CertificateEnv.THE_POOL.forEach { sha256fp ->
            add("cards.brand.example", sha256fp)
        }
    }.build()
    val MSR_API_PINNER = okhttp3.CertificatePinner.Builder().apply {
        CertificateEnv.THE_POOL.forEach { sha256fp ->
            add("profile.brand.example", sha256fp)
        }
    }.build()
    val ACHIEVEMENTS_API_PINNER = okhttp3.CertificatePinner.Builder().apply {
        CertificateEnv.THE_POOL.forEach { sha256fp ->
            add("achievement.brand.example", sha256fp)
        }
    }.build()
    val OMS_API_PINNER = okhttp3.CertificatePinner.Builder().apply {
        CertificateEnv.THE_POOL.forEach { sha256fp ->
            add("order.brand.example", sha256fp)
        }
    }.build()
    val CUSTOMER_API_PINNER = okhttp3.CertificatePinner.Builder().apply {
        CertificateEnv.THE_POOL.forEach { sha256fp ->
            add("appdata.brand.example", sha256fp)
        }
    }.build()
    /**
     * Pins the same host as MSR_API_PINNER, so both pinners check identical fingerprints.
     */
    val MINI_PROMOTON_API_PINNER = okhttp3.CertificatePinner.Builder().apply {
        CertificateEnv.THE_POOL.forEach { sha256fp ->
            add("profile.brand.example", sha256fp)
        }
    }.build()

    val DELIVERY_API_PINNER = okhttp3.CertificatePinner.Builder().apply {
        CertificateEnv.THE_POOL.forEach { sha256fp ->
            add("appdelivery.brand.example", sha256fp)
        }
    }.build()

    val MAINTENANCE_API_PINNER = okhttp3.CertificatePinner.Builder().apply {
        CertificateEnv.THE_POOL.forEach { sha256fp ->
            add("toggle.brand.example", sha256fp)
        }
    }.build()

    val MOP_BFF_API_PINNER = okhttp3.CertificatePinner.Builder().apply {
        CertificateEnv.THE_POOL.forEach { sha256fp ->
            // Pins take a host name, not a URL
            add("bff.brand.example", sha256fp)
        }
    }.build()

    /**
     * Shares its host with MOP_BFF_API_PINNER, so a client using either one enforces the same
     * pins.
     */
    val INBOX_API_PINNER = okhttp3.CertificatePinner.Builder().apply {
        CertificateEnv.THE_POOL.forEach { sha256fp ->
            add("bff.brand.example", sha256fp)
        }
    }.build()

}
