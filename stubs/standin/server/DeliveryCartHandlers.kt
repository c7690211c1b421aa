/*
 * Stand-in for the app's own servers (not the real service): the delivery (mod) product customization,
 * cart, order review and order submit. Products come from delivery-stores.json (each with its price and
 * packaging fee, "packageFee"; each store with its delivery fee). The member's cart per store is kept by
 * the server, one line per product with its posted quantity (a combo of the store
 * is one line of its chosen products); a line costs price times quantity, the
 * cart's packaging fee is the lines' fees times their quantities, and its total is both summed. The
 * review answers the cart's lines with the store's delivery fee added to the total, and the member's
 * delivery coupons of coupons.json with their reward entrance; a submitted order
 * is kept waiting for payment with its posted body (under "deliveryOrders") and answered with its id and
 * the payment data of its pay method; a reported payment marks it paid. An order's detail and the order
 * history come from those orders and delivery-orders.json (the member's orders with their status and products). The
 * member's payment settings (the pay method chosen by default) come from payment-settings.json.
 */
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object DeliveryCartHandlers {

    private class Line(val id: String, val product: JsonObject, var qty: Int) {
        val price get() = product.int("price")
        val packageFee get() = product.int("packageFee")
    }

    private fun store(call: Call, id: String?) = call.find("delivery-stores", "id", id)

    private fun cart(call: Call, storeId: String) = call.state("mod-cart/$storeId") { mutableListOf<Line>() }

    /** The product's customization page data (its name, prices and sku) at the posted store. */
    fun customization(call: Call): Any {
        val store = store(call, call.body.str("store_id")) ?: return call.fail(404, "Store not found")
        val product = store.list("products").firstOrNull { it.str("id") == call.body.str("product_id") }
            ?: return call.fail(404, "Product not found")
        return call.reply(jsonOf("customization_data" to jsonOf("id" to product.str("id"), "name" to product.str("name"),
            "code" to product.str("id"), "sku" to product.str("id"), "price" to product.int("price"),
            "discount_price" to product.int("price"), "has_customization" to 1, "is_free_gift" to false,
            "status" to 1, "stock" to 99, "product_status" to jsonOf("unavailable" to 0, "out_of_shelf" to 0))))
    }

    /** Adds the posted products (quantity 1 when none is given) to the member's cart at the posted store. */
    fun add(call: Call): Any {
        val store = store(call, call.body.str("storeId")) ?: return call.fail(404, "Store not found")
        val posted = call.body.list("products")
        if (posted.isEmpty()) return call.fail(404, "Product not found")
        val cart = cart(call, store.str("id")!!)
        posted.forEach { p ->
            // A combo of the store is a line of its own: its chosen products (posted under it), priced as their sum.
            p.str("comboId")?.takeIf { it.isNotEmpty() }?.let { comboId ->
                val combo = store.list("combos").firstOrNull { it.str("id") == comboId } ?: return call.fail(404, "Combo not found")
                val chosen = p.list("addProductComb").map { c -> (store.list("products").firstOrNull { it.str("id") == c.str("id") }
                    ?: return call.fail(404, "Product not found")) to c.int("qty").coerceAtLeast(1) }
                cart.add(Line(call.newId("CP"), jsonOf("id" to comboId, "name" to combo.str("title"),
                    "price" to chosen.sumOf { (it, qty) -> it.int("price") * qty },
                    "packageFee" to chosen.sumOf { (it, qty) -> it.int("packageFee") * qty }), p.int("qty").coerceAtLeast(1)))
                return@forEach
            }
            val product = store.list("products").firstOrNull { it.str("id") == p.str("id") }
                ?: return call.fail(404, "Product not found")
            val qty = p.int("qty").coerceAtLeast(1)
            cart.firstOrNull { it.product.str("id") == product.str("id") }?.let { it.qty += qty }
                ?: cart.add(Line(call.newId("CP"), product, qty))
        }
        return call.reply(shoppingCart(store, cart))
    }

    fun detail(call: Call): Any {
        val store = store(call, call.body.str("storeId")) ?: return call.fail(404, "Store not found")
        return call.reply(shoppingCart(store, cart(call, store.str("id")!!)))
    }

    /** The order review of the member's cart at the posted store: its lines, fees and amount to pay. */
    fun review(call: Call): Any {
        val store = store(call, call.body.str("storeId")) ?: return call.fail(404, "Store not found")
        val cart = cart(call, store.str("id")!!)
        if (cart.isEmpty()) return call.fail(400, "The cart is empty")
        val productPrice = cart.sumOf { it.price * it.qty }
        val packageFee = cart.sumOf { it.packageFee * it.qty }
        val deliveryFee = store.int("deliveryFee")
        val amount = productPrice + packageFee + deliveryFee
        val coupons = coupons(call)
        return call.reply(jsonOf(
            "products" to products(cart),
            "orderInfo" to jsonOf("storeId" to store.str("id"), "productPrice" to productPrice,
                "totalOrderPrice" to amount, "paymentPrice" to amount, "canSubmit" to true,
                "productLineSize" to cart.size, "deliveryTime" to store.str("estimatedDeliveryTime")),
            "feeAndDiscount" to jsonOf(
                "additionalFees" to listOf(
                    jsonOf("type" to 1, "title" to "Delivery fee", "value" to deliveryFee),
                    jsonOf("type" to 1, "title" to "Packaging fee", "value" to packageFee)),
                "subTotal" to jsonOf("title" to "Subtotal", "value" to productPrice),
                "couponInfo" to jsonOf("title" to "Rewards", "entranceText" to "${coupons.size} available",
                    "availableCouponNum" to coupons.size, "totalCouponNum" to coupons.size, "usedCouponNum" to 0)),
            "coupons" to coupons,
            "promotionTips" to emptyList<String>()))
    }

    /** The member's delivery coupons of coupons.json, as the review lists them (none chosen yet). */
    private fun coupons(call: Call) = call.catalogue("coupons").asJsonObject.list("coupons")
        .filter { it.str("memberId") == call.member?.str("memberId") && it.getAsJsonArray("channelList").any { c -> c.asString == "MOD" } }
        .map {
            jsonOf("id" to it.str("couponNo"), "code" to it.str("couponNoByConfig"), "name" to it.str("couponName"),
                "type" to if (it.get("isDiscountCoupon")?.asBoolean == true) "orderReduce" else "gift",
                "expires" to it.str("expiryDate"), "state" to "FEASIBLE", "usageDescription" to it.str("instruction"), "channels" to "MOD")
        }

    /**
     * Places the member's order from the cart at the posted store, waiting for payment, and answers the
     * payment data of the posted pay method; the cart is emptied.
     */
    fun submit(call: Call): Any {
        val store = store(call, call.body.str("storeId")) ?: return call.fail(404, "Store not found")
        val cart = cart(call, store.str("id")!!)
        if (cart.isEmpty()) return call.fail(400, "The cart is empty")
        val methodCode = PickupCartHandlers.payMethodCode(call) ?: return call.fail(400, "Pay method not supported")
        val orderId = call.newId("MOD")
        placed(call)[orderId] = jsonOf("id" to orderId, "memberId" to call.member?.str("memberId"), "storeId" to store.str("id"),
            "orderStatus" to 1, "orderStatusStr" to "Waiting for payment", "createTime" to java.time.LocalDateTime.now().format(TIME),
            "items" to cart.map { jsonOf("productId" to it.product.str("id"), "qty" to it.qty) }, "posted" to call.body)
        cart.clear()
        return call.reply(jsonOf("orderId" to orderId, "payOrderId" to orderId, "meta" to PickupCartHandlers.paymentMeta(methodCode, orderId)))
    }

    /** The app reports the payment of a placed order: it is marked paid. */
    fun paid(call: Call): Any {
        val order = placed(call)[call.body.str("orderId")] ?: return call.fail(404, "Order not found")
        order.addProperty("orderStatus", 2)
        order.addProperty("orderStatusStr", "Paid")
        order.addProperty("payTime", java.time.LocalDateTime.now().format(TIME))
        order.add("payWay", order.getAsJsonObject("posted").get("paymentMethod"))
        return call.reply("success")
    }

    private fun placed(call: Call) = call.state("deliveryOrders") { mutableMapOf<String, JsonObject>() }

    /**
     * The member's orders, the one source of the order history and the receipt: those placed here, then those of
     * delivery-orders.json.
     */
    fun memberOrders(call: Call, memberId: String?): List<JsonObject> =
        (placed(call).values + (call.catalogue("delivery-orders") as JsonArray).map { it.asJsonObject })
            .filter { it.str("memberId") == memberId }

    /** The member's order of that id. */
    private fun memberOrder(call: Call, memberId: String, orderId: String?) =
        memberOrders(call, memberId).firstOrNull { it.str("id") == orderId }

    /** An order's total: its products and their packaging fees (the store's menu) and the store's delivery fee. */
    fun orderTotal(call: Call, order: JsonObject): Int {
        val store = store(call, order.str("storeId")) ?: return 0
        val menu = store.list("products").associateBy { it.str("id") }
        return order.list("items").sumOf { item -> menu[item.str("productId")]?.let { (it.int("price") + it.int("packageFee")) * item.int("qty") } ?: 0 } +
            store.int("deliveryFee")
    }

    /**
     * The member's order detail (mod/v4/order/detail, order_id posted): an order placed here or of
     * delivery-orders.json, with its status, its store and its products, named and priced from the store's menu (a line's
     * price times its quantity), its consignee (the contact and address posted with the order, or those of the data), its
     * payment and delivery (the time it is expected: the store's delivery minutes after payment), and its price: the
     * products, the packaging fees (the products' fees from the menu), the store's delivery fee and their total, with
     * the delivery and packaging fees as the price's discount lines.
     */
    fun orderDetail(call: Call): Any {
        val memberId = call.member?.str("memberId") ?: return call.fail(401, "Sign in first")
        val orderId = call.body.str("order_id")
        val order = memberOrder(call, memberId, orderId) ?: return call.fail(404, "Order not found")
        val store = store(call, order.str("storeId")) ?: return call.fail(404, "Store not found")
        val products = order.list("items").map { item ->
            val product = store.list("products").first { it.str("id") == item.str("productId") }
            jsonOf("id" to product.str("id"), "sku" to product.str("id"), "name" to product.str("name"),
                "price" to product.int("price"), "qty" to item.int("qty"), "single_product_price" to product.int("price") * item.int("qty"),
                "totalQuantityPrice" to product.int("price") * item.int("qty"), "package_price" to product.int("packageFee"))
        }
        val productPrice = products.sumOf { it.int("single_product_price") }
        val packageFee = products.sumOf { it.int("package_price") * it.int("qty") }
        val deliveryFee = store.int("deliveryFee")
        val consignee = order.getAsJsonObject("posted") ?: order
        val payTime = order.str("payTime")
        val expected = payTime?.let { java.time.LocalDateTime.parse(it, TIME).plusMinutes(store.str("estimatedDeliveryTime")!!.toLong()).format(java.time.format.DateTimeFormatter.ofPattern("HH:mm")) }
        return call.reply(jsonOf("id" to order.str("id"), "channel" to "MOD",
            "price" to jsonOf("product_price" to productPrice, "package_price" to packageFee, "delivery_price" to deliveryFee,
                "total_price" to productPrice + packageFee + deliveryFee, "bff_discount_info" to listOf(
                    jsonOf("type" to 1, "title" to "Delivery fee", "value" to deliveryFee, "tip_type" to 1),
                    jsonOf("type" to 1, "title" to "Packaging fee", "value" to packageFee, "tip_type" to 2))),
            "status" to jsonOf("order_status" to order.int("orderStatus"), "order_status_str" to order.str("orderStatusStr"),
                "create_time" to order.str("createTime"), "pay_time" to payTime),
            "payment" to jsonOf("pay_way" to order.int("payWay"), "pay_time" to payTime),
            "delivery" to jsonOf("status" to order.int("deliveryStatus"), "estimated_delivery_time" to expected),
            "consignee" to jsonOf("name" to consignee.str("consigneeName"), "phone" to consignee.str("consigneePhone"),
                "address" to consignee.str("consigneeAddress"), "street" to consignee.str("street").orEmpty()),
            "store" to jsonOf("id" to store.str("id"), "name" to store.str("name"), "address" to store.str("address")),
            "products" to products))
    }

    /**
     * POST mod/v2/order/delivery {orderId}: the delivery of the member's order: its status, the store's position and
     * the consignee's (the member's saved address of that street); no rider position is kept, so none is sent.
     */
    fun deliveryInfo(call: Call): Any {
        val memberId = call.member?.str("memberId") ?: return call.fail(401, "Sign in first")
        val orderId = call.body.str("orderId")
        val order = memberOrder(call, memberId, orderId) ?: return call.fail(404, "Order not found")
        val store = store(call, order.str("storeId")) ?: return call.fail(404, "Store not found")
        val consignee = (order.getAsJsonObject("posted") ?: order).str("consigneeAddress")
        val address = (call.catalogue("addresses") as JsonArray).map { it.asJsonObject }
            .firstOrNull { it.str("memberId") == memberId && "${it.str("mapAddress")}, ${it.str("address")}" == consignee }
        return call.reply(jsonOf("orderId" to orderId, "channel" to "MOD", "status" to order.int("deliveryStatus"),
            "storeLatitude" to store.str("latitude"), "storeLongitude" to store.str("longitude"),
            "consigneeLatitude" to address?.str("latitude"), "consigneeLongitude" to address?.str("longitude"),
            "estimation" to store.str("estimatedDeliveryTime")?.toInt()))
    }

    private val TIME = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    /** The member's payment settings of the asked type and channel (common-api/v1/payment/settings). */
    fun paymentSettings(call: Call): Any {
        val memberId = call.member?.str("memberId") ?: return call.fail(401, "Sign in first")
        val type = call.query("type") ?: "ordering"
        val channel = call.query("channel") ?: "default"
        val settings = (call.catalogue("payment-settings") as JsonArray).map { it.asJsonObject }
            .filter { it.str("memberId") == memberId && it.str("type") == type && it.str("channel") == channel }
            .map { jsonOf("channel" to it.str("channel"), "type" to it.str("type"), "payment_method" to it.int("paymentMethod")) }
        return call.reply(jsonOf("payment_list" to settings))
    }

    private fun products(cart: List<Line>) = cart.map {
        jsonOf("id" to it.product.str("id"), "cartProductId" to it.id, "name" to it.product.str("name"),
            "sku" to it.product.str("id"), "qty" to it.qty, "price" to it.price, "discountPrice" to it.price,
            "totalPrice" to it.price * it.qty, "totalDiscountPrice" to it.price * it.qty,
            "packagePrice" to it.packageFee, "type" to 1)
    }

    /** The cart's lines with their packaging fees. */
    private fun total(cart: List<Line>) = cart.sumOf { (it.price + it.packageFee) * it.qty }

    private fun shoppingCart(store: JsonObject, cart: List<Line>): JsonObject {
        val total = total(cart)
        val packageFee = cart.sumOf { it.packageFee * it.qty }
        return jsonOf(
            "cartInfo" to jsonOf("storeId" to store.str("id"), "totalPrice" to total, "discountPrice" to total,
                "totalProductsNum" to cart.sumOf { it.qty }, "maxProductNum" to 99, "minProductNum" to 1),
            "products" to products(cart),
            "packageFee" to jsonOf("title" to "Packaging fee", "price" to packageFee, "discountPrice" to packageFee),
            "promotionTips" to emptyList<String>())
    }
}
