/*
 * Stand-in for the app's device authorization (fingerprint sign-in turn-on), a handler of the stand-in
 * server's routing table (not the real service): the "Device" authorization carries user name (or
 * mobile number) and password in Base64; the member's password right, the device gets a device code
 * that the server keeps for that member and device, which the app then keeps under the fingerprint
 * key; a wrong password is refused with the back end's error body.
 */
package standin.server

import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object FingerprintHandlers {

    private const val WRONG_PASSWORD = 80012

    /** Device codes given out: code to memberId. */
    private fun deviceCodes(call: Call) = call.state("deviceCodes") { ConcurrentHashMap<String, String>() }

    fun authorizeDevice(call: Call): Any {
        val credentials = call.body.str("authorization").orEmpty().removePrefix("Device").trim()
            .let { runCatching { String(Base64.getDecoder().decode(it), Charsets.UTF_8) }.getOrDefault("") }
        val name = credentials.substringBefore(':')
        val password = credentials.substringAfter(':', "")
        val member = call.find("members", "userName", name) ?: call.find("members", "mobile", name)
        if (member == null || member.str("password") != password) {
            return SignInHandlers.error(call, WRONG_PASSWORD, "用户名或密码错误")
        }
        val code = UUID.randomUUID().toString().also { deviceCodes(call)[it] = member.str("memberId").orEmpty() }
        return call.reply(mapOf("device_code" to code), 200)
    }
}
