/*
 * Stand-in for the app's own servers (not the real service): the account settings - the
 * member's notification preferences (coupon and product messages, on until the member turns one off,
 * then as last posted; the user detail tells them again) and the deregistration check (a member who
 * still holds a stored-value card with money on it, cards.json, cannot close the account); the setting
 * config (setting-config.json: what each permission is for, the personalization texts).
 */
package standin.server

import com.google.gson.JsonObject
import java.math.BigDecimal

object AccountSettingsHandlers {

    /** The member's notify preferences as last posted. */
    internal fun notifyPreference(call: Call): JsonObject =
        call.state("notifyPreference") { jsonOf("couponEnabled" to "true", "productEnabled" to "true") }

    /** PATCH /app-bff-lgc/auth/ams/customer {"notifyPreference": {"couponEnabled": "..", "productEnabled": ".."}} */
    fun updateCustomer(call: Call): Any {
        call.member ?: return call.fail(401, "Please sign in")
        val posted = call.body.getAsJsonObject("notifyPreference") ?: return call.fail(400, "notifyPreference missing")
        val kept = notifyPreference(call)
        for (key in listOf("couponEnabled", "productEnabled")) posted.str(key)?.let { kept.addProperty(key, it) }
        return call.reply(jsonOf("notifyPreference" to kept), 200)
    }

    /** POST /app-bff-api/auth/deregister/check */
    fun deregisterCheck(call: Call): Any {
        val member = call.member ?: return call.fail(401, "Please sign in")
        val funded = call.catalogue("cards").asJsonArray.map { it.asJsonObject }
            .filter { it.str("memberId") == member.str("memberId") }
            .any { card -> card.list("transactions").fold(BigDecimal.ZERO) { sum, t -> sum + BigDecimal(t.str("amount")) }.signum() != 0 }
        return call.reply(jsonOf("deregisterable" to !funded,
            "message" to if (funded) "Use up the money on your stored-value cards first" else ""), 200)
    }

    /** /app-bff-api/{loginState}/revamp/setting/config */
    fun settingConfig(call: Call): Any = call.reply(call.catalogue("setting-config"), 200)
}
