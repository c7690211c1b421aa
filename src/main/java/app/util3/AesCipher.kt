package app.util3

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES/CBC/PKCS5Padding over UTF-8 text; cipher text travels as Base64 (no line breaks). Used for
 * encrypted request bodies (EncryptedBody) and for decrypting upload parameters.
 */
class AesCipher private constructor(key: String, iv: String) {

    private val keySpec = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES")
    private val ivSpec = IvParameterSpec(iv.toByteArray(Charsets.UTF_8))

    fun encrypt(plainText: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
        return Base64.encodeToString(cipher.doFinal(plainText.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    fun decrypt(cipherText: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
        return String(cipher.doFinal(Base64.decode(cipherText, Base64.NO_WRAP)), Charsets.UTF_8)
    }

    companion object {
        private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"

        /** Key and IV of the request-body encryption shared with the server (16 bytes each). */
        private const val BODY_KEY = "REPLACE_AES_KEY!"
        private const val BODY_IV = "REPLACE_AES_IV!!"

        private val bodyCipher by lazy { AesCipher(BODY_KEY, BODY_IV) }

        /** The cipher of encrypted request bodies. */
        @JvmStatic
        fun getInstance(): AesCipher = bodyCipher

        /** A cipher with its own key and IV (UTF-8 bytes, 16/24/32 bytes for the key, 16 for the IV). */
        @JvmStatic
        fun getInstance(key: String, iv: String): AesCipher = AesCipher(key, iv)
    }
}
