package app.common.util

import app.passcode.support.PassCodeCrypto

/**
 * Encrypts the member id that the passcode status queries send: the passcode cipher
 * (AES/CBC with its default key and IV, Base64), an empty string when it fails.
 */
object EncryptUtil {
    fun encrypt(text: String): String = PassCodeCrypto.encrypt(text).orEmpty()
}
