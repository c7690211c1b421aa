/*
 * Stand-in for the app's account back end (not the real service), handlers of the stand-in server's
 * routing table: changing the signed-in member's mobile number. A code goes to the bound number
 * (server.smsCodes, as the sign-in codes do); the right code verifies the member for the change;
 * the new number then comes with the code sent to it (SignInHandlers.sendCode) and is kept as the
 * member's number (members.json's entry, which the user detail and the SMS sign-in read).
 */
package standin.server

object MobileHandlers {

    private const val WRONG_PIN_CODE = 10005

    /** Whether the member gave the code sent to the bound number (what a change needs). */
    private fun verified(call: Call) = call.state("mobileVerified") { booleanArrayOf(false) }

    /** A code to the member's bound number. */
    fun sendOldPhonePin(call: Call): Any {
        val mobile = call.member?.str("mobile") ?: return call.fail(401, "Please sign in")
        call.server.sendSmsCode(mobile)
        return call.reply(mapOf("success" to true), 200)
    }

    /** The code sent to the bound number ("captcha") verifies the member for the change. */
    fun verifyForToken(call: Call): Any {
        val mobile = call.member?.str("mobile") ?: return call.fail(401, "Please sign in")
        val code = call.body.str("captcha")
        if (!call.server.useSmsCode(mobile, code)) return call.refused(WRONG_PIN_CODE, "验证码错误")
        verified(call)[0] = true
        return call.reply(mapOf("success" to true), 200)
    }

    /** The new number ("cellPhone") with the code sent to it ("pin") becomes the member's number. */
    fun updatePhone(call: Call): Any {
        val member = call.member ?: return call.fail(401, "Please sign in")
        if (!verified(call)[0]) return call.fail(403, "Verify the bound number first")
        val mobile = call.body.str("cellPhone").orEmpty()
        val code = call.body.str("pin")
        if (!call.server.useSmsCode(mobile, code)) return call.refused(WRONG_PIN_CODE, "验证码错误")
        verified(call)[0] = false
        member.addProperty("mobile", mobile)
        return call.reply(mapOf("success" to true), 200)
    }
}
