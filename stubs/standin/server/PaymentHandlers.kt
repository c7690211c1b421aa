/*
 * Stand-in for the app's payment service (a plain stand-in, not the real service): the cashier's pay
 * methods (payment-methods.json, the highest priority first, the one marked checked chosen at first) and
 * the payment data of an order that the app hands to the pay SDK for the chosen method. The shop's order
 * whose pre-paid code is paid (app id EC_APP) is marked paid (ShopHandlers.paid). The pay methods that it
 * offers a partner (the gift-card and reward-kit purchases and delivery ordering each post their partner id), from
 * partner-payment-methods.json, and the member's default pay method for gift cards: the one last paid with,
 * else the member's "svc" entry of payment-settings.json.
 */
package standin.server

import okhttp3.mockwebserver.MockResponse

object PaymentHandlers {

    /** The pay SDK's method codes by provider: WeChat Pay, Alipay, UnionPay. */
    val payCodes = mapOf("WEPAY" to "20001", "ALIPAY" to "20002", "UNIONPAY" to "20003")

    /** POST app-bff-api/auth/payment-config {appId, partnerId, storeId}: the pay methods the cashier offers. */
    fun payMethods(call: Call): Any {
        call.member ?: return call.fail(401, "Please sign in")
        return call.reply(call.catalogue("payment-methods"), 200)
    }

    /**
     * POST app-bff-api/auth/payment-config/response-data {appId, preOrderId, pays}: the payment data for the first pay
     * method chosen (PickupCartHandlers.paymentMeta's shape); an order with no such method is refused.
     */
    fun payOrder(call: Call): Any {
        call.member ?: return call.fail(401, "Please sign in")
        val orderId = call.body.str("preOrderId") ?: return jsonOf("statusCode" to 400, "message" to "No order")
        val method = call.body.list("pays").firstNotNullOfOrNull { it.str("paymentMethodCode") }
            ?: return jsonOf("statusCode" to 400, "message" to "No pay method chosen")
        if (call.body.str("appId") == "EC_APP" && !ShopHandlers.paid(call, orderId)) return jsonOf("statusCode" to 404, "message" to "Order not found")
        return PickupCartHandlers.paymentMeta(method, orderId).apply { addProperty("paymentMethod", method) }
    }

    /** POST common-api/anonymous/v1/payment/methods {ver, partnerId, appId}: the partner's pay methods, in the UPS answer's shape. */
    fun partnerPayMethods(call: Call): Any {
        val methods = methodsOf(call)
        if (methods.isEmpty()) return MockResponse().setResponseCode(404)
        return jsonOf("ver" to call.body.str("ver"), "statusCode" to "100", "message" to "success", "sign" to "", "data" to methods)
    }

    /** POST common-api/anonymous/v2/payment/methods {ver, partnerId, appId, extend, storeId}: the partner's pay methods (delivery ordering's), no stored-value info. */
    fun orderPayMethods(call: Call): Any {
        val methods = methodsOf(call)
        if (methods.isEmpty()) return MockResponse().setResponseCode(404)
        return call.reply(jsonOf("paymentMethods" to methods, "svcPayment" to null))
    }

    /** The methods of partner-payment-methods.json offered to the posted partner id, each with that partner id. */
    private fun methodsOf(call: Call): List<Any> {
        val partner = call.body.int("partnerId")
        return call.catalogue("partner-payment-methods").asJsonArray.map { it.asJsonObject }
            .filter { method -> method.getAsJsonArray("partners")?.any { it.asInt == partner } == true }
            .map { it.copy().apply { remove("partners"); addProperty("partnerId", partner) } }
    }

    /** GET payment-config/get-svc-default-payment: the member's default pay method code for gift cards (the last is the default). */
    fun svcDefaultPayment(call: Call): Any {
        val member = call.member ?: return call.fail(401, "Please sign in")
        val paid = call.state("svc-payment") { mutableListOf<String>() }
        val codes = paid.ifEmpty {
            call.catalogue("payment-settings").asJsonArray.map { it.asJsonObject }
                .filter { it.str("memberId") == member.str("memberId") && it.str("type") == "svc" }
                .mapNotNull { payCodes[when (it.int("paymentMethod")) { 1 -> "ALIPAY"; 2 -> "WEPAY"; 9 -> "UNIONPAY"; else -> null }] }
        }
        return call.reply(codes.toList(), 200)
    }
}
