/*
 * Stand-in for the app's payment service (a plain stand-in, not the real service): the pay methods that it offers a
 * partner (the gift-card and reward-kit purchases each post their partner id), from payment-methods.json, and the
 * member's default pay method for gift cards: the one last paid with, else the member's "svc" entry of
 * payment-settings.json.
 */
package standin.server

import okhttp3.mockwebserver.MockResponse

object PaymentHandlers {

    /** POST common-api/anonymous/v1/payment/methods {ver, partnerId, appId}: the partner's pay methods, in the UPS answer's shape. */
    fun payMethods(call: Call): Any {
        val partner = call.body.int("partnerId")
        val methods = call.catalogue("payment-methods").asJsonArray.map { it.asJsonObject }
            .filter { method -> method.getAsJsonArray("partners")?.any { it.asInt == partner } == true }
        if (methods.isEmpty()) return MockResponse().setResponseCode(404)
        return jsonOf("ver" to call.body.str("ver"), "statusCode" to "100", "message" to "success", "sign" to "",
            "data" to methods.map { it.copy().apply { remove("partners"); addProperty("partnerId", partner) } })
    }

    /** GET payment-config/get-svc-default-payment: the member's default pay method code for gift cards (the last is the default). */
    fun svcDefaultPayment(call: Call): Any {
        val member = call.member ?: return call.fail(401, "Please sign in")
        val paid = call.state("svc-payment") { mutableListOf<String>() }
        val codes = paid.ifEmpty {
            call.catalogue("payment-settings").asJsonArray.map { it.asJsonObject }
                .filter { it.str("memberId") == member.str("memberId") && it.str("type") == "svc" }
                .mapNotNull { when (it.int("paymentMethod")) { 1 -> "20002"; 2 -> "20001"; 9 -> "20003"; else -> null } }
        }
        return call.reply(codes.toList(), 200)
    }
}
