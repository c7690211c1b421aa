/*
 * Stand-in for the app's payment service (a plain stand-in, not the real service): the cashier's pay
 * methods (payment-methods.json, the highest priority first, the one marked checked chosen at first) and
 * the payment data of an order that the app hands to the pay SDK for the chosen method. The shop's order
 * whose pre-paid code is paid (app id EC_APP) is marked paid (ShopHandlers.paid).
 */
package standin.server

object PaymentHandlers {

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
}
