package app.pickup.settings

import java.net.URLEncoder

/**
 * Builds the Alipay authorisation request (auth_type AUTHACCOUNT) as the SDK takes it. The app's
 * signing key is not part of the sources, so the request goes out unsigned and Alipay refuses it.
 */
object AuthSigner {
    fun buildParams(pid: String, appId: String, targetId: String): Map<String, String> = linkedMapOf(
        "apiname" to "com.alipay.account.auth",
        "method" to "alipay.open.auth.sdk.code.get",
        "app_id" to appId,
        "app_name" to "mc",
        "biz_type" to "openservice",
        "pid" to pid,
        "product_id" to "APP_FAST_LOGIN",
        "scope" to "kuaijie",
        "target_id" to targetId,
        "auth_type" to "AUTHACCOUNT",
        "sign_type" to "RSA2",
    )

    fun sign(params: Map<String, String>): String =
        params.entries.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
}
