/*
 * Stand-in for the app's own servers (not the real service): the pickup (mop) cart. Stores and their
 * menus come from stores.json (each product with its price and member price, "discountPrice", and the
 * sizes ("specs") and extras it offers); each member's cart per store is kept by the server with the
 * posted size and extras of each line (a combo of the store: one line of its chosen products at their summed
 * price), and its totals are price times quantity, summed, where a line's
 * price is its size's (else the product's) plus its extras' prices times their quantity.
 * Checkout: the order review of the member's cart (its lines and totals, and the member's pickup coupons of
 * coupons.json with their reward entrance; the coupons the app chooses are marked used and their amount is taken
 * off the price to pay), the submitted order (kept under
 * "pickupOrders" as waiting for payment, the cart emptied) with the payment data its pay method names, and
 * the app's payment report, which marks the order paid (the payment service itself is a plain stand-in).
 */
package standin.server

import com.google.gson.JsonObject

object PickupCartHandlers {

    private class Line(val product: JsonObject, val spec: JsonObject?, val extras: List<Pair<JsonObject, Int>>, var qty: Int) {
        private val extrasPrice = extras.sumOf { (extra, qty) -> extra.int("price") * qty }
        val price = (spec ?: product).int("price") + extrasPrice
        val discountPrice = ((spec ?: product).str("discountPrice")?.toInt() ?: (spec ?: product).int("price")) + extrasPrice
        fun sameAs(other: Line) = product.str("id") == other.product.str("id") && spec?.str("id") == other.spec?.str("id") &&
            extras.map { it.first.str("id") to it.second } == other.extras.map { it.first.str("id") to it.second }
    }

    private fun cart(call: Call, storeId: String) = call.state("mop-cart/$storeId") { mutableListOf<Line>() }

    /** Adds the posted products (qty 1 when none is given) to the member's cart at the posted store. */
    fun add(call: Call): Any {
        val store = call.find("stores", "storeId", call.body.str("storeId")) ?: return call.fail(404, "Store not found")
        val posted = call.body.list("products")
        if (posted.isEmpty()) return call.fail(404, "Product not found")
        val lines = posted.map { p ->
            // A combo of the store is one line: its chosen products (posted under it), priced as their sum.
            store.list("combos").firstOrNull { it.str("id") == p.str("id") }?.let { combo ->
                val chosen = p.list("subProducts").map { s -> (store.list("products").firstOrNull { it.str("id") == s.str("id") }
                    ?: return call.fail(404, "Product not found")).int("price") * s.int("qty").coerceAtLeast(1) }
                if (chosen.isEmpty()) return call.fail(404, "Product not found")
                return@map Line(jsonOf("id" to combo.str("id"), "name" to combo.str("title"), "price" to chosen.sum()), null, emptyList(),
                    p.int("qty").coerceAtLeast(1))
            }
            val product = store.list("products").firstOrNull { it.str("id") == p.str("id") }
                ?: return call.fail(404, "Product not found")
            // A product without sizes is posted with its own id as its size.
            val specId = p.str("specId")?.takeUnless { it == product.str("id") }
            val spec = specId?.let { id -> product.list("specs").firstOrNull { it.str("id") == id } ?: return call.fail(404, "Size not found") }
            val extras = p.list("addExtra").map { e ->
                (product.list("extras").firstOrNull { it.str("id") == e.str("id") } ?: return call.fail(404, "Extra not found")) to
                    e.int("qty").coerceAtLeast(1)
            }
            Line(product, spec, extras, p.int("qty").coerceAtLeast(1))
        }
        val cart = cart(call, store.str("storeId")!!)
        lines.forEach { line -> cart.firstOrNull { it.sameAs(line) }?.let { it.qty += line.qty } ?: cart.add(line) }
        return call.reply(shoppingCart(store, cart))
    }

    fun detail(call: Call): Any {
        val store = call.find("stores", "storeId", call.body.str("storeId")) ?: return call.fail(404, "Store not found")
        return call.reply(shoppingCart(store, cart(call, store.str("storeId")!!)))
    }

    /** The order review of the member's cart at the posted store: its lines and their totals. */
    fun review(call: Call): Any {
        val store = call.find("stores", "storeId", call.body.str("storeId")) ?: return call.fail(404, "Store not found")
        val cart = cart(call, store.str("storeId")!!)
        val products = cart.mapIndexed { index, line -> jsonOf("id" to line.product.str("id"), "name" to line.product.str("name"),
            "cartProductId" to "L${index + 1}", "specId" to line.spec?.str("id"), "specName" to line.spec?.str("name"), "qty" to line.qty,
            "price" to line.price, "discountPrice" to line.discountPrice, "totalPrice" to line.price * line.qty,
            "totalDiscountPrice" to line.discountPrice * line.qty) }
        val total = cart.sumOf { it.discountPrice * it.qty }
        val coupons = coupons(call, cart)
        val used = coupons.filter { it.str("state") == "CHOSEN" }
        val off = used.sumOf { it.int("discount") }
        return call.reply(jsonOf("products" to products, "orderInfo" to jsonOf("storeId" to store.str("storeId"),
            "productPrice" to cart.sumOf { it.price * it.qty }, "totalOrderPrice" to total, "paymentPrice" to (total - off).coerceAtLeast(0),
            "productLineSize" to cart.size, "canSubmit" to true),
            "feeAndDiscount" to jsonOf("couponInfo" to jsonOf("title" to "Rewards",
                "entranceText" to if (used.isEmpty()) "${coupons.size} available" else "-¥${yuan(off)}", "couponDiscountAmount" to yuan(off),
                "availableCouponNum" to coupons.size, "totalCouponNum" to coupons.size, "usedCouponNum" to used.size)),
            "coupons" to coupons))
    }

    /**
     * The member's pickup coupons of coupons.json (vouchers are not coupons), as the review lists them; those whose
     * ids the request posts in "selectedCoupons" are chosen with the amount they take off ("discount"): a drink
     * coupon (isExchangeCoupon) frees one cup of the cart, the priciest not yet freed; a discount coupon takes off its
     * "discount" (hundredths of a yuan). A drink coupon with no cup left to free is not feasible.
     */
    private fun coupons(call: Call, cart: List<Line>): List<JsonObject> {
        val chosen = call.body.strings("selectedCoupons").orEmpty()
        val cups = cart.filter { it.product.get("food")?.asBoolean != true }
            .flatMap { line -> List(line.qty) { line.discountPrice } }.sortedDescending().toMutableList()
        return call.catalogue("coupons").asJsonObject.list("coupons")
            .filter { it.str("memberId") == call.member?.str("memberId") && it.str("couponChannelType") != "VOUCHER" &&
                it.getAsJsonArray("channelList").any { c -> c.asString == "MOP" } }
            .map {
                val drink = it.get("isDiscountCoupon")?.asBoolean != true
                val off = if (it.str("couponNo") !in chosen) null else if (drink) cups.removeFirstOrNull() else it.int("discount")
                jsonOf("id" to it.str("couponNo"), "code" to it.str("couponNoByConfig"), "name" to it.str("couponName"),
                    "type" to if (drink) "gift" else "orderReduce", "expires" to it.str("expiryDate"),
                    "state" to when { off != null -> "CHOSEN"; it.str("couponNo") in chosen -> "NOT_FEASIBLE"; else -> "FEASIBLE" },
                    "discount" to off, "usageDescription" to it.str("instruction"), "channels" to "MOP")
            }
    }

    /** Places the member's cart at the posted store as an order waiting for payment through the posted pay method. */
    fun submit(call: Call): Any {
        val store = call.find("stores", "storeId", call.body.str("storeId")) ?: return call.fail(404, "Store not found")
        val cart = cart(call, store.str("storeId")!!)
        if (cart.isEmpty()) return call.fail(404, "Cart is empty")
        val methodCode = payMethodCode(call) ?: return call.fail(400, "Pay method not supported")
        val orderId = call.newId("PO")
        val placed = call.state("pickupOrders") { mutableMapOf<String, JsonObject>() }
        placed[orderId] = jsonOf("id" to orderId, "storeId" to store.str("storeId"), "orderStatus" to 1,
            "orderStatusStr" to "Waiting for payment", "createTime" to java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")),
            "items" to cart.map { jsonOf("productId" to it.product.str("id"), "qty" to it.qty) })
        cart.clear()
        return call.reply(jsonOf("orderId" to orderId, "meta" to paymentMeta(methodCode, orderId)))
    }

    /** The pay SDK's method code of the posted pay method (Alipay, WeChat, UnionPay); null for any other. */
    fun payMethodCode(call: Call): String? = when (call.body.int("paymentMethod")) { 1 -> "20002"; 2 -> "20001"; 9 -> "20003"; else -> null }

    /** The payment data of a placed order that the app hands to the pay SDK: UnionPay's tn and Alipay's order string. */
    fun paymentMeta(methodCode: String, orderId: String) = jsonOf("paymentMethodCode" to methodCode, "statusCode" to 100,
        "payTransId" to "PT$orderId", "responseData" to jsonOf("tn" to "TN$orderId", "biz_content" to "out_trade_no=PT$orderId"))

    /** The app reports the payment of an order: it is marked paid. */
    fun paid(call: Call): Any {
        val placed = call.state("pickupOrders") { mutableMapOf<String, JsonObject>() }
        val order = placed[call.body.str("orderId")] ?: return call.fail(404, "Order not found")
        order.addProperty("orderStatus", 2)
        order.addProperty("orderStatusStr", "Paid")
        return call.reply("success")
    }

    private fun shoppingCart(store: JsonObject, cart: List<Line>) = jsonOf(
        "cartInfo" to jsonOf(
            "storeId" to store.str("storeId"),
            "totalPrice" to cart.sumOf { it.price * it.qty },
            "discountPrice" to cart.sumOf { it.discountPrice * it.qty },
            "totalProductsNum" to cart.sumOf { it.qty },
            "maxProductNum" to store.int("maxProductNum"),
            "minProductNum" to 1,
            "containsFood" to cart.any { it.product.get("food")?.asBoolean == true },
        ),
        "products" to cart.map { jsonOf("id" to it.product.str("id"), "name" to it.product.str("name"),
            "specId" to it.spec?.str("id"), "specName" to it.spec?.str("name"),
            "addExtra" to it.extras.map { (extra, qty) -> jsonOf("id" to extra.str("id"), "name" to extra.str("name"), "qty" to qty) },
            "qty" to it.qty, "price" to it.price) },
        "promotionTips" to emptyList<String>(),
    )
}
