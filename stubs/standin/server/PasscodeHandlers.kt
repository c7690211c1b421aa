/*
 * Stand-in for the FM pay SDK's passcode service (a payment service, not the real one), handlers of the
 * stand-in server's routing table that app.pay.passcode.PasscodeApi posts to: each member's stored-value
 * card passcode, kept by the server (set, changed, disabled, reset), its status (on/off, locked), and
 * the reset's SMS code (server.smsCodes, sent to the member's number as the sign-in codes are) whose
 * check gives the proof that a reset needs. Answers have the SDK's shape {statusCode, message,
 * responseData}: 100 is a success; a wrong passcode is refused with 225 and the tries left (the card
 * locks, 223, when none are left), a wrong SMS code or proof with 253, a passcode set twice with 226.
 */
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import app.passcode.support.PassCodeCrypto
import java.util.UUID

object PasscodeHandlers {

    private const val MAX_TRIES = 5

    /** A member's card passcode: null while none is set; tries left; the proof of a verified SMS code. */
    class Card(var passcode: String? = null, var tries: Int = MAX_TRIES, var proof: String? = null)

    private fun card(call: Call, member: JsonObject) =
        call.server.state.getOrPut("passcode/" + member.str("memberId")) { Card() } as Card

    /** The member that the token of the body names (a session of the server, else members.json's token). */
    private fun member(call: Call, given: String? = call.body.str("token")): JsonObject? {
        val token = given.orEmpty().removePrefix("Bearer").trim()
        if (token.isEmpty()) return null
        return call.server.sessions[token]?.let { call.find("members", "memberId", it) } ?: call.find("members", "token", token)
    }

    private fun ok(vararg data: Pair<String, Any?>) = jsonOf("statusCode" to 100, "message" to "成功", "responseData" to jsonOf(*data))

    private fun refuse(code: Int, message: String, remain: Int = 0) =
        jsonOf("statusCode" to code, "message" to message, "responseData" to jsonOf("remain" to remain))

    private fun signedOut() = refuse(21, "参数错误")

    /** The passcode given is the card's: a wrong one costs a try; none left locks the card. */
    private fun check(card: Card, passcode: String?): Any? = when {
        card.tries <= 0 -> refuse(223, "卡已冻结")
        passcode == card.passcode -> { card.tries = MAX_TRIES; null }
        --card.tries <= 0 -> refuse(223, "卡已冻结")
        else -> refuse(225, "支付密码错误", card.tries)
    }

    fun set(call: Call): Any {
        val card = card(call, member(call) ?: return signedOut())
        if (card.passcode != null) return refuse(226, "支付密码已设置")
        card.passcode = call.body.str("passcode") ?: return refuse(21, "参数错误")
        return ok()
    }

    fun change(call: Call): Any {
        val card = card(call, member(call) ?: return signedOut())
        if (card.passcode == null) return refuse(227, "支付密码未开启")
        check(card, call.body.str("oldPasscode"))?.let { return it }
        card.passcode = call.body.str("newPasscode") ?: return refuse(21, "参数错误")
        return ok()
    }

    fun disable(call: Call): Any {
        val card = card(call, member(call) ?: return signedOut())
        if (card.passcode == null) return refuse(227, "支付密码未开启")
        check(card, call.body.str("passcode"))?.let { return it }
        card.passcode = null
        return ok()
    }

    /** A code to the member's number. */
    fun sendSmsCode(call: Call): Any {
        val mobile = member(call)?.str("mobile") ?: return signedOut()
        call.server.sendSmsCode(mobile)
        return ok()
    }

    /** The code sent to the member's number gives the proof that the reset takes. */
    fun verifySmsCode(call: Call): Any {
        val member = member(call) ?: return signedOut()
        val mobile = member.str("mobile").orEmpty()
        val code = call.body.str("smsCode")
        if (!call.server.useSmsCode(mobile, code)) return refuse(253, "验证码错误")
        return ok("proof" to UUID.randomUUID().toString().also { card(call, member).proof = it })
    }

    /** A new passcode with the proof of the SMS code; it unlocks the card. */
    fun reset(call: Call): Any {
        val card = card(call, member(call) ?: return signedOut())
        val proof = call.body.str("proof")
        if (proof == null || proof != card.proof) return refuse(253, "验证码错误")
        card.passcode = call.body.str("passcode") ?: return refuse(21, "参数错误")
        card.proof = null
        card.tries = MAX_TRIES
        return ok()
    }

    /** On/off and locked of the card of the member that "member" names: a token, or the member id under the passcode cipher. */
    fun status(call: Call): Any {
        val given = call.body.str("member").orEmpty()
        val member = member(call, given)
            ?: (call.catalogue("members") as JsonArray).map { it.asJsonObject }
                .firstOrNull { PassCodeCrypto.encrypt(it.str("memberId")) == given }
            ?: return signedOut()
        val card = card(call, member)
        return ok("onOff" to if (card.passcode != null) "1" else "0", "isLock" to if (card.tries <= 0) "1" else "0")
    }
}
