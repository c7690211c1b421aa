/*
 * Stand-in for the app's sign-in back end (not the real service), part of StandInServer: SMS codes,
 * captcha check, register and sign-in, answered from what it keeps in memory. A member registered
 * here can sign in with the mobile number and an SMS code or with user name and password; a wrong
 * code or password is refused with the back end's error body ({"code", "message"}). Credentials
 * come AES-encrypted with the app's body cipher (app.util3.AesCipher), as the app sends them.
 */
package standin.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

object SignInHandlers {

    class Member(val mobile: String, var userName: String, var password: String)

    /** Members by mobile number. */
    val members: MutableMap<String, Member> = ConcurrentHashMap()

    /** The last SMS code sent to each mobile number (what the member would read on the phone). */
    val smsCodes: MutableMap<String, String> = ConcurrentHashMap()

    /** Issued sign-in tokens and the mobile number each belongs to. */
    val tokens: MutableMap<String, String> = ConcurrentHashMap()

    /** Access tokens the gateway gave for sign-in tokens, and the mobile number of each. */
    val sessions: MutableMap<String, String> = ConcurrentHashMap()

    /** The back end's error codes, as the app reads them (LoginError). */
    private const val WRONG_PIN_CODE = 10005
    private const val WRONG_PASSWORD = 80012
    private const val NO_ACCOUNT = 81001
    private val random = SecureRandom()

    /** The answer for a sign-in path, or null when the path is not one of them. */
    fun answer(path: String, request: RecordedRequest, body: String): MockResponse? = when {
        path.endsWith("/sms/send") || path.endsWith("/sms/sendMobilePin") -> sendCode(json(body))
        path.endsWith("/sms/verifyMobile") || path.endsWith("/login/sms/verify") -> verifyCode(json(body))
        path.endsWith("/tencent/v2/captchaCheck") -> captchaCheck(json(body))
        path.endsWith("/app-bff-api/user/register") -> register(json(body))
        path.endsWith("/default/login/access_token") -> accessToken(json(body))
        path.endsWith("/auth/v2/user/detail") -> userDetail(request.getHeader("Authorization").orEmpty())
        path.endsWith("/app-bff-api/login") -> signIn(request.getHeader("loginType").orEmpty(), decrypted(formField(body, "body")))
        else -> null
    }

    private fun sendCode(req: JsonObject): MockResponse {
        val mobile = req.text("phoneNumber") ?: req.text("mobile") ?: req.text("cellPhone")
            ?: return error(400, "phone number missing")
        smsCodes[mobile] = (1000 + random.nextInt(9000)).toString()
        return ok("""{"success":true}""")
    }

    private fun verifyCode(req: JsonObject): MockResponse {
        val mobile = req.text("phoneNumber") ?: req.text("mobile") ?: req.text("cellPhone").orEmpty()
        val code = req.text("pin") ?: req.text("code") ?: req.text("verifyCode")
        return if (code != null && smsCodes[mobile] == code) ok("""{"success":true}""")
        else error(WRONG_PIN_CODE, "验证码错误")
    }

    private fun captchaCheck(req: JsonObject): MockResponse =
        StandInServer.json("""{"success":${!req.text("ticket").isNullOrEmpty() && !req.text("randstr").isNullOrEmpty()}}""")

    /** The register body is {"body": profile json}; the number must carry the code sent to it. */
    private fun register(outer: JsonObject): MockResponse {
        val profile = outer.text("body")?.let { json(decrypted(it)) } ?: outer
        val mobile = profile.text("cellPhone") ?: profile.text("phoneNumber") ?: profile.text("mobile")
            ?: return error(400, "phone number missing")
        val code = profile.text("pin") ?: profile.text("smsCode")
        if (code != null && smsCodes[mobile] != code) return error(WRONG_PIN_CODE, "验证码错误")
        if (members.containsKey(mobile)) return error(400, "该手机号已注册")
        members[mobile] = Member(mobile, profile.text("userName") ?: mobile, profile.text("password").orEmpty())
        smsCodes.remove(mobile)
        return ok("""{"success":true,"redirectUrl":null,"token":"${issue(mobile)}"}""")
    }

    /** PIN_CODE: mobile number and SMS code; BASIC: user name (or mobile number) and password. */
    private fun signIn(loginType: String, body: String): MockResponse {
        val entity = json(body)
        return when (loginType) {
            "PIN_CODE" -> {
                val mobile = entity.text("cellPhone").orEmpty()
                when {
                    entity.text("pin") == null || smsCodes[mobile] != entity.text("pin") -> error(WRONG_PIN_CODE, "验证码错误")
                    !members.containsKey(mobile) -> error(NO_ACCOUNT, "该手机号尚未注册")
                    else -> {
                        smsCodes.remove(mobile)
                        signedIn(mobile)
                    }
                }
            }
            "BASIC" -> {
                val name = entity.text("userName").orEmpty()
                val member = members.values.firstOrNull { it.userName == name || it.mobile == name }
                if (member == null || member.password != entity.text("password")) error(WRONG_PASSWORD, "用户名或密码错误")
                else signedIn(member.mobile)
            }
            else -> error(400, "sign-in service not available")
        }
    }

    /** The gateway trades a sign-in token (once) for an access token. */
    private fun accessToken(req: JsonObject): MockResponse {
        val mobile = req.text("code")?.let(tokens::remove) ?: return error(81000, "token expired")
        val session = UUID.randomUUID().toString().also { sessions[it] = mobile }
        return ok("""{"access_token":"$session","token_type":"bearer"}""")
    }

    /** The signed-in member's profile, for the access token in the Authorization header. */
    private fun userDetail(authorization: String): MockResponse {
        val member = sessions.entries.firstOrNull { authorization.endsWith(it.key) }?.value?.let(members::get)
            ?: return error(401, "unauthorized").setResponseCode(401)
        return StandInServer.json(
            """{"code":"200","data":{"firstName":"${member.userName}","lastName":"","customerId":"${member.mobile}",""" +
                """"cellPhone":"${member.mobile}","expire":"12/31/2099","loyaltyTier":"Welcome","rewardPoints":0,""" +
                """"extra":{"username":"${member.userName}","specialExternalId":"${member.mobile}"}}}"""
        )
    }

    private fun signedIn(mobile: String) = ok("""{"token":"${issue(mobile)}","source":"APP"}""")

    private fun issue(mobile: String): String = UUID.randomUUID().toString().also { tokens[it] = mobile }

    private fun ok(data: String) = StandInServer.json("""{"code":200,"data":$data,"message":"success"}""")

    private fun error(code: Int, message: String) =
        StandInServer.json("""{"code":$code,"message":"$message","data":null}""").setResponseCode(400)

    private fun formField(form: String, name: String): String =
        form.split('&').firstOrNull { it.startsWith("$name=") }
            ?.let { URLDecoder.decode(it.substringAfter('='), "UTF-8") } ?: form

    /** The plain text of an encrypted body; text that is not cipher text is taken as it is. */
    private fun decrypted(text: String): String =
        runCatching { app.util3.AesCipher.getInstance().decrypt(text) }.getOrDefault(text)

    private fun json(text: String): JsonObject =
        runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: JsonObject()

    private fun JsonObject.text(name: String): String? =
        get(name)?.takeIf { it.isJsonPrimitive }?.asString
}
