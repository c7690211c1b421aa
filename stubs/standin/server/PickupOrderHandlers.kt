/*
 * Stand-in for the app's own servers (not the real service): a pickup order's detail. The order (as the
 * order history lists it) is one that this member placed (kept under "pickupOrders" in the member's state) or one of
 * pickup-orders.json (with the actions it offers, "controls"); its products take their names and
 * prices from the store's products in stores.json, and the totals are computed from them.
 */
package standin.server

object PickupOrderHandlers {

    /** The member's pickup orders, the one source of the order history and the receipt: those placed, then those of pickup-orders.json. */
    fun memberOrders(call: Call): List<com.google.gson.JsonObject> =
        call.state("pickupOrders") { mutableMapOf<String, com.google.gson.JsonObject>() }.values +
            (call.catalogue("pickup-orders") as com.google.gson.JsonArray).map { it.asJsonObject }

    fun orderDetail(call: Call): Any {
        val orderId = call.body.str("orderId") ?: call.query("orderId")
        val order = memberOrders(call).firstOrNull { it.str("id") == orderId } ?: return call.fail(404, "Order not found")
        val store = call.find("stores", "storeId", order.str("storeId"))
        val catalogue = store?.list("products").orEmpty().associateBy { it.str("id") }
        val products = order.list("items").map { item ->
            val product = catalogue[item.str("productId")]
            val qty = item.int("qty")
            val price = product?.int("price") ?: 0
            jsonOf("id" to item.str("productId"), "name" to product?.str("name"), "qty" to qty,
                "price" to price, "totalQuantityPrice" to price * qty)
        }
        val total = products.sumOf { it.int("totalQuantityPrice") }
        return call.reply(jsonOf("id" to order.str("id"), "storeId" to order.str("storeId"),
            "storeName" to store?.str("name"), "storeAddress" to store?.str("address"),
            "flowId" to order.str("flowId"), "orderStatus" to order.int("orderStatus"),
            "order_status_str" to order.str("orderStatusStr"), "pickup_title" to order.str("pickupTitle"),
            "createTime" to order.str("createTime"), "products" to products, "controls" to order.get("controls"),
            "productPrice" to total, "sub_total_price" to total, "totalPrice" to total))
    }
}
