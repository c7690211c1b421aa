package app.totp

import java.nio.ByteBuffer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

// The time-based one-time codes of the member QR code (RFC 6238): the secret of the server's
// token, the 30-second step of the estimated server time, and the HMAC-SHA1 code of that step.

object TimeUtil {
    fun toSeconds(millis: Long): Long = millis / 1000
}

/** Counts time steps of [stepSeconds] seconds from the Unix epoch. */
class TimeWindow(private val stepSeconds: Long) {
    fun currentStep(epochSeconds: Long): Long = epochSeconds / stepSeconds
}

/** Reads the secret key of a token, written in base32 (RFC 4648); null when it is not base32. */
object TokenParser {
    private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"

    fun parse(token: String): ByteArray? {
        val text = token.trim().trimEnd('=').replace(" ", "").uppercase()
        if (text.isEmpty()) return null
        val out = java.io.ByteArrayOutputStream()
        var buffer = 0
        var bits = 0
        for (c in text) {
            val value = ALPHABET.indexOf(c)
            if (value < 0) return null
            buffer = (buffer shl 5) or value
            bits += 5
            if (bits >= 8) {
                out.write((buffer shr (bits - 8)) and 0xff)
                bits -= 8
            }
        }
        return out.toByteArray()
    }
}

/** The HMAC-SHA1 code of [digits] digits for a time step, as RFC 4226 truncates it. */
class TotpGenerator(private val key: ByteArray, private val digits: Int) {
    fun generateResponseCode(step: Long): String {
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(SecretKeySpec(key, "RAW"))
        val hash = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array())
        val offset = hash[hash.size - 1].toInt() and 0xf
        val binary = ((hash[offset].toInt() and 0x7f) shl 24) or
            ((hash[offset + 1].toInt() and 0xff) shl 16) or
            ((hash[offset + 2].toInt() and 0xff) shl 8) or
            (hash[offset + 3].toInt() and 0xff)
        var modulus = 1
        repeat(digits) { modulus *= 10 }
        return (binary % modulus).toString().padStart(digits, '0')
    }
}
