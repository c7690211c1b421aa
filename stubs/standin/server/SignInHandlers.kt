/*
 * Stand-in for the app's sign-in back end (not the real service), handlers of the stand-in server's
 * routing table: SMS codes, captcha check, user-name generation, register, sign-in and scan sign-in.
 * Members are those of members.json (mobile, userName, password) and those registered here; a member
 * signs in with the mobile number and an SMS code or with user name and password, and the access
 * token the gateway then gives opens a session of the server (server.sessions), so every handler
 * knows the member. A wrong code or password is refused with the back end's error body ({"code",
 * "message"}). Credentials come AES-encrypted with the app's body cipher (app.util3.AesCipher).
 */
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.MockResponse

object SignInHandlers {

    /** The back end's error codes, as the app reads them (LoginError). */
    private const val WRONG_PIN_CODE = 10005
    private const val WRONG_PASSWORD = 80012
    private const val TOKEN_EXPIRED = 81000
    private const val NO_ACCOUNT = 81001
    private val random = SecureRandom()

    /** Sign-in tokens not yet traded for an access token (asked for before a session): to memberId. */
    private fun signInTokens(call: Call) = call.state("signInTokens") { ConcurrentHashMap<String, String>() }

    /** Numbers whose code was right but that have no account yet, by device id: what a register call is for. */
    private fun verifiedMobiles(call: Call) = call.state("verifiedMobiles") { ConcurrentHashMap<String, String>() }

    /** The sign-in codes (seeds) that this member scanned. */
    private fun scannedSeeds(call: Call) = call.state("scannedSeeds") { mutableSetOf<String>() }

    private fun byMobile(call: Call, mobile: String?): JsonObject? = call.find("members", "mobile", mobile)

    /** The code goes to the number (what the member reads on the phone: server.smsCodes). */
    fun sendCode(call: Call): Any {
        val mobile = call.body.str("phoneNumber") ?: call.body.str("mobile") ?: call.body.str("cellPhone")
            ?: return error(call, 400, "phone number missing")
        call.server.sendSmsCode(mobile)
        return call.reply(mapOf("success" to true), 200)
    }

    fun verifyCode(call: Call): Any {
        val mobile = call.body.str("phoneNumber") ?: call.body.str("mobile") ?: call.body.str("cellPhone").orEmpty()
        val code = call.body.str("pin") ?: call.body.str("code") ?: call.body.str("verifyCode")
        return if (code != null && call.server.smsCodes[mobile] == code) call.reply(mapOf("success" to true), 200)
        else error(call, WRONG_PIN_CODE, "验证码错误")
    }

    fun captchaCheck(call: Call): Any =
        mapOf("success" to (!call.body.str("ticket").isNullOrEmpty() && !call.body.str("randstr").isNullOrEmpty()))

    /** A user name not taken yet, and the token that holds it for the register call. */
    fun generateUserName(call: Call): Any {
        var name: String
        do name = "member_" + (100000 + random.nextInt(900000)) while (call.find("members", "userName", name) != null)
        return call.reply(mapOf("userName" to name, "token" to UUID.randomUUID().toString()), 200)
    }

    /** The register body is {"body": profile json}; the number must carry the code sent to it. */
    fun register(call: Call): Any {
        val profile = call.body.str("body")?.let { json(decrypted(it)) } ?: call.body
        val mobile = profile.str("cellPhone")?.takeIf { it.isNotEmpty() }
            ?: verifiedMobiles(call).remove(deviceId(profile)) ?: return error(call, 400, "phone number missing")
        if (byMobile(call, mobile) != null) return error(call, 400, "该手机号已注册")
        val userName = profile.str("userName")?.takeIf { it.isNotEmpty() } ?: mobile
        val member = jsonOf("memberId" to call.newId("M"), "nickName" to userName, "mobile" to mobile,
            "userName" to userName, "password" to profile.str("password").orEmpty())
        (call.catalogue("members") as JsonArray).add(member)
        return call.reply(mapOf("success" to true, "redirectUrl" to null, "token" to issue(call, member)), 200)
    }

    /** loginType PIN_CODE: mobile number and SMS code; BASIC: user name (or mobile number) and password. */
    fun signIn(call: Call): Any {
        val entity = json(decrypted(formField(call.bodyText, "body")))
        return when (call.request.getHeader("loginType").orEmpty()) {
            "PIN_CODE" -> {
                val mobile = entity.str("cellPhone").orEmpty()
                val member = byMobile(call, mobile)
                when {
                    entity.str("pin") == null || call.server.smsCodes[mobile] != entity.str("pin") -> error(call, WRONG_PIN_CODE, "验证码错误")
                    member == null -> {
                        call.server.smsCodes.remove(mobile)
                        verifiedMobiles(call)[deviceId(entity)] = mobile
                        error(call, NO_ACCOUNT, "该手机号尚未注册")
                    }
                    else -> {
                        call.server.smsCodes.remove(mobile)
                        signedIn(call, member)
                    }
                }
            }
            "BASIC" -> {
                val name = entity.str("userName")
                val member = call.find("members", "userName", name) ?: byMobile(call, name)
                if (member == null || member.str("password") != entity.str("password")) error(call, WRONG_PASSWORD, "用户名或密码错误")
                else signedIn(call, member)
            }
            else -> error(call, 400, "sign-in service not available")
        }
    }

    /** The gateway trades a sign-in token (once) for an access token: a session of the server. */
    fun accessToken(call: Call): Any {
        val memberId = call.body.str("code")?.let(signInTokens(call)::remove) ?: return error(call, TOKEN_EXPIRED, "token expired")
        val session = UUID.randomUUID().toString().also { call.server.sessions[it] = memberId }
        return call.reply(mapOf("access_token" to session, "token_type" to "bearer"), 200)
    }

    /** The signed-in member's profile. */
    fun userDetail(call: Call): Any {
        val member = call.member ?: return error(call, 401, "unauthorized").setResponseCode(401)
        val mobile = member.str("mobile").orEmpty()
        val userName = member.str("userName") ?: member.str("nickName").orEmpty()
        // Stars and level as the member center counts them.
        val (stars, level) = AccountHandlers.starsAndLevel(call, member)
        val tier = level.str("tier")
        return call.reply(mapOf("firstName" to member.str("nickName"), "lastName" to "", "customerId" to member.str("memberId"),
            "cellPhone" to mobile, "expire" to "12/31/2099", "loyaltyTier" to tier, "loyaltyPoints" to stars, "rewardPoints" to stars,
            "extra" to mapOf("username" to userName, "specialExternalId" to member.str("memberId"),
                "bindFlag" to (if (mobile.isEmpty()) 0 else 1),
                // The third-party accounts bound to the member (bound-apps.json).
                "apps" to (call.find("bound-apps", "memberId", member.str("memberId"))?.get("apps") ?: com.google.gson.JsonArray())),
            "notifyPreference" to AccountSettingsHandlers.notifyPreference(call)), 200)
    }

    /** The signed-in member scanned the sign-in code (seed) that another device shows. */
    fun qrCodeScanned(call: Call): Any {
        val member = call.member ?: return call.fail(401, "unauthorized")
        val seed = call.query("seed")?.takeIf { it.isNotEmpty() } ?: return call.fail(400, "seed missing")
        scannedSeeds(call).add(seed)
        return call.reply(mapOf("seed" to seed, "status" to "SCANNED"), 200)
    }

    /** The member who scanned the seed confirms: the device showing it is signed in as that member. */
    fun qrCodeAuthorized(call: Call): Any {
        val member = call.member ?: return call.fail(401, "unauthorized")
        val seed = call.query("seed").orEmpty()
        if (!scannedSeeds(call).remove(seed)) {
            return call.refused(TOKEN_EXPIRED, "qrcode expired")
        }
        // The device that shows the code holds its seed: it is now that member's session.
        call.server.sessions[seed] = member.str("memberId").orEmpty()
        return call.reply(mapOf("seed" to seed, "status" to "AUTHORIZED"), 200)
    }

    private fun signedIn(call: Call, member: JsonObject) = call.reply(mapOf("token" to issue(call, member), "source" to "APP"), 200)

    private fun issue(call: Call, member: JsonObject): String =
        UUID.randomUUID().toString().also { signInTokens(call)[it] = member.str("memberId").orEmpty() }

    internal fun error(call: Call, code: Int, message: String): MockResponse =
        StandInServer.json(Call.GSON.toJson(call.fail(code, message))).setResponseCode(400)

    private fun deviceId(entity: JsonObject): String =
        (entity.get("device") as? JsonObject)?.str("id").orEmpty()

    private fun formField(form: String, name: String): String =
        form.split('&').firstOrNull { it.startsWith("$name=") }
            ?.let { URLDecoder.decode(it.substringAfter('='), "UTF-8") } ?: form

    /** The plain text of an encrypted body; text that is not cipher text is taken as it is. */
    private fun decrypted(text: String): String =
        runCatching { app.util3.AesCipher.getInstance().decrypt(text) }.getOrDefault(text)

    private fun json(text: String): JsonObject =
        runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: JsonObject()
}
