/*
 * Produces a time-based code from a token: shifts the device clock by a network offset, maps that
 * time to a 30-second step, parses the token into a key and asks TotpGenerator for the code of
 * that step.
 */
package qrcode

import app.logging.LogSink
import app.totp.TimeUtil
import app.totp.TimeWindow
import app.totp.TokenParser
import app.totp.TotpGenerator
import java.security.GeneralSecurityException

class DqrTokenGenerator : LogSink{
    private val timeStepCounter = TimeWindow(30)

    fun generateDynamicCode(token: String,offset: Long):String{
        onEvent("Network time offset in manager $offset")
        // Subtracting the offset shifts device time; an offset of 5000 moves the estimate five
        // seconds earlier.
        val estimatedServerTimeMs = System.currentTimeMillis() - offset
        val estimatedServerTimeSec = TimeUtil.toSeconds(estimatedServerTimeMs)
        val timeStep = timeStepCounter.currentStep(estimatedServerTimeSec)
        // An unparseable token throws a RuntimeException with no message.
        val key = TokenParser.parse(token) ?: throw RuntimeException()

        try {
            val generator = TotpGenerator(key, 6)
            return generator.generateResponseCode(timeStep)
        } catch (e: GeneralSecurityException) {
            e.printStackTrace()
            throw RuntimeException(e)
        }
    }
}
