/*
 * Stand-in for the app's own servers (not the real service): the member's order history beside the
 * pickup orders - the delivery orders that the receipt reads (DeliveryCartHandlers:
 * those placed and delivery-orders.json), store, cards and kits, and shop orders of
 * account-orders.json (entries of the signed-in member, newest first, a page at a time) - and the
 * receipts of the cards and kits orders. Totals are computed from the catalogues' prices:
 * delivery-stores.json (as the receipt totals them), stores.json, products.json; a kit's contents are the
 * benefits of its kit in srkits.json. The order tab's promotion entry of a channel is the first campaign of
 * order-promotions.json for that channel; one shown after payment only when the member posts orders of the day.
 */
package standin.server

import com.google.gson.JsonObject

object OrderHandlers {

    /** The member's orders of one kind, newest first. */
    private fun orders(call: Call, kind: String, member: JsonObject): List<JsonObject> =
        (call.catalogue("account-orders").asJsonObject.list(kind) + if (kind == "cards") SRKitHandlers.placed(call) else emptyList())
            .filter { it.str("memberId") == member.str("memberId") }
            .sortedByDescending { it.str("createTime") ?: it.str("time") ?: it.str("orderTime") }

    /** The label of an order state, as the order list shows it. */
    private fun label(state: String?) = when (state) {
        "PENDING" -> "Waiting for payment"
        "PAID" -> "Paid"
        "DONE" -> "Completed"
        "CANCEL" -> "Cancelled"
        "REFUND_DONE" -> "Refunded"
        else -> "Processing"
    }

    private fun storeTotal(call: Call, order: JsonObject): Int {
        val prices = call.find("stores", "storeId", order.str("storeId"))?.list("products").orEmpty().associateBy { it.str("id") }
        return order.list("items").sumOf { (prices[it.str("productId")]?.int("price") ?: 0) * it.int("qty") }
    }

    private fun shopTotal(call: Call, order: JsonObject): Int =
        order.list("items").sumOf { (call.find("products", "menuSpuId", it.str("productId"))?.int("price") ?: 0) * it.int("qty") }

    /** GET /app-bff-api/auth/orders/list/mod?page_size&page_no: the delivery orders. */
    fun deliveryHistory(call: Call): Any {
        val member = call.member ?: return call.fail(401, "Please sign in")
        val all = DeliveryCartHandlers.memberOrders(call, member.str("memberId")).sortedByDescending { it.str("createTime") }
        val shown = pageOf(all, call.query("page_no")?.toInt() ?: 1, call.query("page_size")?.toInt() ?: 20).map { order ->
            val store = call.find("delivery-stores", "id", order.str("storeId"))
            val names = store?.list("products").orEmpty().associateBy { it.str("id") }
            jsonOf("id" to order.str("id"),
                "status" to jsonOf("create_time" to order.str("createTime"), "order_status" to order.int("orderStatus"),
                    "order_status_label" to order.str("orderStatusStr")),
                "store" to jsonOf("id" to store?.str("id"), "name" to store?.str("name")),
                "consignee" to jsonOf("address" to (order.getAsJsonObject("posted") ?: order).str("consigneeAddress")),
                "price" to jsonOf("total_price" to DeliveryCartHandlers.orderTotal(call, order)),
                "products" to order.list("items").map {
                    jsonOf("id" to it.str("productId"), "sku" to it.str("productId"), "name" to names[it.str("productId")]?.str("name"), "qty" to it.int("qty"))
                })
        }
        return call.reply(jsonOf("orders" to shown), 200)
    }

    /** POST orders/promotion_entry {channel, orders}: the order tab's promotion entry of the channel, or none. */
    fun promotionEntry(call: Call): Any {
        call.member ?: return call.fail(401, "Please sign in")
        val paidToday = !call.body.strings("orders").isNullOrEmpty()
        val entry = call.catalogue("order-promotions").asJsonArray.map { it.asJsonObject }.firstOrNull {
            call.body.str("channel") in it.strings("channels").orEmpty() && (it.get("afterPayment")?.asBoolean != true || paidToday)
        }
        return call.reply(jsonOf("entry" to entry?.copy()?.apply { remove("channels"); remove("afterPayment") }), 200)
    }

    /** GET /common-api/v1/store_orders?page_index&page_size: orders paid in the stores (price in hundredths of a yuan). */
    fun storeOrders(call: Call): Any {
        val member = call.member ?: return call.fail(401, "Please sign in")
        val shown = pageOf(orders(call, "store", member), call.query("page_index")?.toInt() ?: 1, call.query("page_size")?.toInt() ?: 20).map { order ->
            jsonOf("id" to order.str("id"), "store_name" to call.find("stores", "storeId", order.str("storeId"))?.str("name"),
                "time" to order.str("time"), "order_status_label" to label(order.str("state")),
                "pay_price" to storeTotal(call, order).toDouble(),
                "page_url" to "https://app.example/store-receipt?id=${order.str("id")}")
        }
        return call.reply(jsonOf("orders" to shown))
    }

    /** The list entry of a cards and kits order (amounts in hundredths of a yuan, as strings). */
    private fun cardOrder(order: JsonObject) = jsonOf(
        "omsOrderNo" to order.str("omsOrderNo"), "orderNo" to order.str("orderNo"), "channel" to order.str("channel"),
        "type" to order.str("type"), "state" to order.str("state"), "orderTime" to order.str("orderTime"),
        "payTime" to order.str("payTime"), "payAmount" to order.int("amount").toString(),
        "paymentMethodCode" to order.str("paymentMethodCode"), "invoiceState" to "WAIT", "cancelType" to "",
        "order_status_label" to label(order.str("state")))

    /** POST querySvcOrders {appid, page:{size, index}}: the gift-card and kit orders. */
    fun cardOrders(call: Call): Any {
        val member = call.member ?: return call.fail(401, "Please sign in")
        val all = orders(call, "cards", member)
        val asked = call.body.getAsJsonObject("page") ?: JsonObject()
        val size = asked.int("size").takeIf { it > 0 } ?: 20
        return call.reply(jsonOf("orderList" to pageOf(all, asked.int("index"), size).map(::cardOrder),
            "page" to jsonOf("size" to size, "index" to maxOf(1, asked.int("index"))), "count" to all.size), 200)
    }

    /** The member's card or kit order of that number: its order-centre number (omsOrderNo) or its order number (orderNo). */
    private fun cardOrderFor(call: Call, number: String?): JsonObject? {
        val member = call.member ?: return null
        return orders(call, "cards", member).firstOrNull { it.str("omsOrderNo") == number || it.str("orderNo") == number }
    }

    /** POST querySvcOrder {omsOrderNo, channelOrderNo, channel}: a gift card order's receipt. */
    fun cardOrderDetail(call: Call): Any {
        call.member ?: return call.fail(401, "Please sign in")
        val order = cardOrderFor(call, call.body.str("omsOrderNo")) ?: return call.fail(404, "The order does not exist")
        return call.reply(cardOrder(order).apply {
            addProperty("invoiceAuthCode", "")
            addProperty("extChannelOrderNo", order.str("orderNo"))
            add("svcItems", jsonOf("salesItemNumber" to order.str("cardNo")).let { com.google.gson.JsonArray().apply { add(it) } })
        }, 200)
    }

    /** The status codes of a kit order's receipt for the order states. */
    private fun kitStatus(state: String?) = when (state) {
        "PENDING" -> "1"
        "PAID" -> "2"
        "DONE" -> "5"
        "CANCEL" -> "6"
        "REFUND_DONE" -> "11"
        else -> "0"
    }

    /** POST queryOrder {orderId, orderCenterNo, channel}: a reward kit order's receipt with the kit's benefits. */
    fun kitOrderDetail(call: Call): Any {
        call.member ?: return call.fail(401, "Please sign in")
        val order = cardOrderFor(call, call.body.str("orderId")) ?: return call.fail(404, "The order does not exist")
        // A kit order placed here that waits for payment: the payment service (a plain stand-in) confirms it, and it is done.
        if (order.str("state") == "PENDING" && SRKitHandlers.placed(call).any { it === order }) synchronized(order) {
            order.addProperty("state", "DONE")
            order.addProperty("payTime", SRKitHandlers.now())
        }
        val kit = call.find("srkits", "srkitNum", order.str("srkitNum"))
        val offerings = kit?.list("srkitBenefits").orEmpty().map {
            jsonOf("name_zh" to it.str("benefitName"), "name_en" to it.str("benefitName"), "iconId" to it.str("benefitId"),
                "quantity" to it.str("quantity")?.toIntOrNull(), "content_zh" to "", "content_en" to "")
        } + call.find("menu-srkits", "sku", order.str("sku"))?.list("couponList").orEmpty().map {
            jsonOf("name_zh" to it.str("name"), "name_en" to it.str("name"), "iconId" to "", "quantity" to it.int("count"),
                "content_zh" to it.str("alertContent"), "content_en" to it.str("alertContent"))
        }
        val detail = jsonOf("version" to 2, "total" to order.int("amount"), "orderId" to order.str("omsOrderNo"),
            "skuName" to (kit?.str("title") ?: order.str("name_en")), "payment" to order.str("paymentMethodCode"),
            "orderTime" to order.str("orderTime"), "factAmount" to order.int("amount"), "status" to kitStatus(order.str("state")),
            "cancelType" to "", "invoiceUrl" to "", "skutype" to "10", "invoiceState" to "WAIT",
            "orderCenterNo" to order.str("orderNo"), "numberTitle" to order.str("orderNo"), "sku" to order.str("sku"))
        return call.reply(jsonOf("orderDetail" to detail,
            "product" to jsonOf("name_zh" to order.str("name_zh"), "name_en" to order.str("name_en"), "offerings" to offerings)), 200)
    }

    /** POST /ecommerce/order/consumption/list {pageIndex, pageSize}: the shop orders. */
    fun shopOrders(call: Call): Any {
        val member = call.member ?: return call.fail(401, "Please sign in")
        val all = orders(call, "shop", member)
        val size = call.body.int("pageSize").takeIf { it > 0 } ?: 20
        val shown = pageOf(all, call.body.int("pageIndex"), size).map { order ->
            jsonOf("orderNo" to order.str("orderNo"), "omsOrderNo" to order.str("omsOrderNo"), "state" to order.str("state"),
                "orderTime" to order.str("orderTime"), "shopName" to order.str("shopName"), "payAmount" to shopTotal(call, order),
                "orderChannel" to order.str("orderChannel"), "customerId" to member.str("memberId"))
        }
        return call.reply(jsonOf("totalQty" to all.size, "pageSize" to size, "pageIndex" to call.body.int("pageIndex"), "order" to shown))
    }
}
