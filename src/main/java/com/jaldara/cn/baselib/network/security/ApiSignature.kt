package com.jaldara.cn.baselib.network.security

import android.util.Base64
import app.logging.Logger
import java.security.KeyPairGenerator

/**
 * Signing keys for the API request signatures (see ApiRequestFactory). The key halves that a
 * release build ships are not part of this source tree, so each pair of halves names an RSA key
 * that is generated once per process and returned as base64 PKCS#8 text; the legacy (white-box)
 * key is empty, which makes the signers fall back to the RSA key.
 */
object ApiSignature {

    private val keys = mutableMapOf<String, String>()

    @Synchronized
    fun combineKeys(first: String, second: String, isLegacyVersion: Boolean = false): String {
        if (isLegacyVersion) {
            return ""
        }
        return keys.getOrPut(first + second) {
            val keyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
            Base64.encodeToString(keyPair.private.encoded, Base64.NO_WRAP)
        }
    }

    fun reportKeyError(message: String) {
        Logger.error(message)
    }
}
