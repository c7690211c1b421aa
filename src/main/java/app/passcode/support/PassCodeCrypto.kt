/*
 * Encrypts a string with AES-CBC and returns Base64 text. The 256-bit key comes from a SHA-256
 * digest of the key string, and the 16-byte IV comes from the IV string. Failures are printed and
 * reported as a null result.
 */
package app.passcode.support

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Security
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object PassCodeCrypto {
    fun encrypt(
        original: String?,
        key: String = "YOUR_PASSCODE_KEY",
        iv: String = "YOUR_PASSCODE_IV"
    ): String? {
        // Null input skips encryption and returns null.
        original?.let { ori ->
            try {
                val keyBytes: ByteArray = sha256(key)
                val skc = SecretKeySpec(keyBytes, "AES")
                // The PKCS7Padding transformation name comes from the Bouncy Castle provider.
                // addProvider returns -1 and changes nothing when that provider is already
                // installed.
                Security.addProvider(org.bouncycastle.jce.provider.BouncyCastleProvider())
                val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                cipher.init(Cipher.ENCRYPT_MODE, skc, createIv(iv))
                // The input bytes are UTF-8, because Kotlin's toByteArray defaults to that
                // charset.
                val doFinal = cipher.doFinal(ori.toByteArray())
                return org.bouncycastle.util.encoders.Base64.toBase64String(doFinal)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * 计算SHA-256哈希值
     *
     * @param input  原始输入
     * @return SHA-256哈希字节
     * @throws RuntimeException 不支持SHA-256时
     */
    fun sha256(input: String): ByteArray {
        try {
            val sha256 = MessageDigest.getInstance("SHA-256")
            sha256.update(input.toByteArray())
            return sha256.digest()
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e.message)
        }
    }

    // 不足 16 字节时补零，否则截取前 16 字节
    fun createIv(iv: String): AlgorithmParameterSpec {
        val ivBytes = iv.toByteArray()
        val src = if (ivBytes.size < 16) {
            val needAppend = ivBytes.size % 16
            if (needAppend != 0) {
                // Pads to a multiple of 16. A 10-byte IV gives needAppend 10 and useSize 0 + 1 =
                // 1, so the result is a 16-byte array with bytes 10 to 15 set to zero.
                val useSize = ivBytes.size / 16 + if (needAppend != 0) 1 else 0
                val newInit = ByteArray(useSize * 16)
                newInit.fill(0)
                System.arraycopy(ivBytes, 0, newInit, 0, ivBytes.size)
                newInit
            } else {
                null
            }
        } else {
            // IVs of 16 bytes or more keep only the first 16, so a 20-byte IV drops its last 4.
            val ive = ByteArray(16)
            System.arraycopy(ivBytes, 0, ive, 0, ive.size)
            ive
        }
        return IvParameterSpec(src)
    }
}
