/*
 * Stand-in for the app's own servers (not the real service): the e-commerce shop's handlers. Products
 * come from products.json (each with its SKUs, prices and stock), refunds from refunds.json; each
 * member's bag is kept by the server: what is added is in the cart detail, selecting and removing
 * change it, and the settlement is the sum of price times quantity of the bag's items. Amounts are
 * in fen, as the app's models read them; the shop's envelope code is 100 for success. The home page
 * shelves the goods on sale; coupon campaigns (shop-coupons.json) are offered per entry and product,
 * each offering marked for the member as received or not; the member's orders are those of
 * account-orders.json ("shop") and those placed here: a checkout (the bag's selection or the goods bought
 * at once, readyToPay) submitted as an order waiting for payment, paid once the payment service takes its
 * payment (PaymentHandlers.kt); an order's detail, pickup detail and parcel answer from the same orders as the list.
 */
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object ShopHandlers {

    private class Line(val itemNo: String, val product: JsonObject, val sku: JsonObject, var qty: Int)

    private class Bag(val cartCode: String) {
        val lines = mutableListOf<Line>()
        val checked = mutableSetOf<String>()
    }

    private fun bag(call: Call) = call.state("shop-bag") { Bag(call.newId("C")) }

    private fun productOfSku(call: Call, menuSkuId: String?): Pair<JsonObject, JsonObject>? =
        (call.catalogue("products") as JsonArray).map { it.asJsonObject }.firstNotNullOfOrNull { product ->
            product.list("skuList").firstOrNull { it.str("menuSkuId") == menuSkuId }?.let { product to it }
        }

    fun productDetail(call: Call): Any =
        call.find("products", "menuSpuId", call.query("menuSpuId"))?.let { call.reply(it) }
            ?: call.fail(404, "Product not found")

    /** Adds each posted SKU (qty 1 when none is given) to the member's bag; an unknown SKU adds nothing. */
    fun addToCart(call: Call): Any {
        val bag = bag(call)
        val skus = call.body.list("skus")
        val found = skus.map { productOfSku(call, it.str("menuSkuId")) }
        if (skus.isEmpty() || found.any { it == null }) return call.fail(404, "Product not found")
        skus.zip(found.filterNotNull()).forEach { (sku, productAndSku) ->
            val qty = sku.int("qty").coerceAtLeast(1)
            val line = bag.lines.firstOrNull { it.sku.str("menuSkuId") == sku.str("menuSkuId") }
            if (line != null) line.qty += qty
            else bag.lines += Line(call.newId("I"), productAndSku.first, productAndSku.second, qty).also { bag.checked += it.itemNo }
        }
        return call.reply(detail(bag))
    }

    /** The bag; a posted checkedItemNo list sets which items are selected. */
    fun cartDetail(call: Call): Any {
        val bag = bag(call)
        call.body.strings("checkedItemNo")?.let { checked -> bag.checked.clear(); bag.checked += checked }
        return call.reply(detail(bag))
    }

    /** Selects the posted items (checkedItemNo; all of the bag for select-all's itemNos). */
    fun selectProduct(call: Call): Any {
        val bag = bag(call)
        val items = call.body.strings("checkedItemNo").orEmpty() + call.body.strings("itemNos").orEmpty()
        bag.checked += items.filter { id -> bag.lines.any { it.itemNo == id } }
        return call.reply(detail(bag))
    }

    fun deleteIds(call: Call): Any {
        val bag = bag(call)
        val ids = call.body.strings("itemNos").orEmpty()
        bag.lines.removeAll { it.itemNo in ids }
        bag.checked -= ids.toSet()
        return call.reply(detail(bag))
    }

    /** Whether the SKUs about to be added are sold and in stock, counting what the bag holds. */
    fun checkProductInCart(call: Call): Any {
        val bag = bag(call)
        val ok = call.body.list("skuDetailIds").all { sku ->
            val inBag = bag.lines.filter { it.sku.str("menuSkuId") == sku.str("menuSkuId") }.sumOf { it.qty }
            productOfSku(call, sku.str("menuSkuId"))?.second?.let { inBag + sku.int("qty").coerceAtLeast(1) <= it.int("stock") } == true
        }
        return call.reply(jsonOf("checkFlag" to ok, "checkMessage" to if (ok) null else "Out of stock"))
    }

    /** The order review: the posted items (itemNos), else the selected ones, priced from the catalogue. */
    fun settlement(call: Call): Any {
        val bag = bag(call)
        val named = call.body.strings("itemNos").orEmpty()
        val lines = bag.lines.filter { if (named.isNotEmpty()) it.itemNo in named else it.itemNo in bag.checked }
        if (lines.isEmpty()) return call.fail(400, "No products selected")
        return call.reply(review(bag.cartCode, lines))
    }

    /** Goods bought at once (not through the bag), kept by their checkout code until the order is placed. */
    private fun boughtAtOnce(call: Call) = call.state("shop-ready-to-pay") { mutableMapOf<String, List<Line>>() }

    /** POST cart/readyToPay {payProducts}: the order review of the posted SKUs with their quantities (1 when none is given). */
    fun readyToPay(call: Call): Any {
        val products = call.body.list("payProducts")
        val found = products.map { productOfSku(call, it.str("menuSkuId")) }
        if (products.isEmpty() || found.any { it == null }) return call.fail(404, "Product not found")
        val lines = products.zip(found.filterNotNull()).map { (posted, productAndSku) ->
            Line(call.newId("I"), productAndSku.first, productAndSku.second, posted.int("qty").coerceAtLeast(1))
        }
        val cartCode = call.newId("RP")
        boughtAtOnce(call)[cartCode] = lines
        return call.reply(review(cartCode, lines))
    }

    private fun review(cartCode: String, lines: List<Line>) = jsonOf(
        "cartCode" to cartCode,
        "subTotal" to lines.sumOf { it.sku.int("price") * it.qty },
        "totalQty" to lines.sumOf { it.qty },
        "items" to lines.map { jsonOf("itemNo" to it.itemNo, "menuSkuId" to it.sku.str("menuSkuId"),
            "menuSpuId" to it.product.str("menuSpuId"), "name" to it.product.str("name"), "menuSpuName" to it.product.str("name"),
            "price" to it.sku.int("price"), "qty" to it.qty) },
        "settlementCode" to "0",
    )

    /** The orders that members placed here, each kept in account-orders.json's shape. */
    private fun placed(call: Call) = call.state("shop-orders") { mutableListOf<JsonObject>() }

    /** The member's shop orders: those of account-orders.json and those placed here. */
    private fun memberOrders(call: Call, member: JsonObject) =
        call.catalogue("account-orders").asJsonObject.list("shop").filter { it.str("memberId") == member.str("memberId") } + placed(call)

    /** One of the member's orders (the same as the list's) by its code, answered by [answer]. */
    private fun memberOrder(call: Call, code: String?, answer: (JsonObject) -> Any): Any {
        val member = call.member ?: return call.fail(401, "Please sign in")
        return memberOrders(call, member).firstOrNull { it.str("orderNo") == code }?.let(answer) ?: call.fail(404, "Order not found")
    }

    /**
     * POST order/pay, order/payStar {cartCode, itemNos, address}: the reviewed lines (the bag's, which leave the bag, or those
     * bought at once) become the member's order, waiting for payment; the answer carries what the payment service is handed.
     */
    fun placeOrder(call: Call): Any {
        val member = call.member ?: return call.fail(401, "Please sign in")
        val bag = bag(call)
        val cartCode = call.body.str("cartCode")
        val named = call.body.strings("itemNos").orEmpty()
        val lines = if (cartCode == bag.cartCode) bag.lines.filter { it.itemNo in named } else boughtAtOnce(call).remove(cartCode).orEmpty()
        if (lines.isEmpty()) return call.fail(400, "No products selected")
        bag.lines.removeAll(lines)
        bag.checked -= lines.map { it.itemNo }.toSet()
        val orderNo = call.newId("EC-")
        val address = call.body.get("address")?.takeIf { it.isJsonObject }?.asJsonObject
        placed(call) += jsonOf("orderNo" to orderNo, "memberId" to member.str("memberId"), "shopName" to "Online Shop", "state" to "PENDING",
            "orderChannel" to "EC_APP", "orderTime" to java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
            "items" to lines.map { jsonOf("productId" to it.product.str("menuSpuId"), "qty" to it.qty) }, "address" to address)
        return call.reply(jsonOf("orderCode" to orderNo, "prePaidCode" to orderNo, "appId" to "EC_APP", "partnerId" to 1,
            "stationId" to "-1", "storeId" to "", "code" to 0))
    }

    /** The payment service took the payment of the member's order (its pre-paid code): the order is paid. */
    fun paid(call: Call, prePaidCode: String?): Boolean =
        placed(call).firstOrNull { it.str("orderNo") == prePaidCode }?.also { it.addProperty("state", "PAID") } != null

    /**
     * GET /ecommerce/anonymous/homepage/list/v2: the home page, one shelf widget (CommodityList) with the
     * goods of products.json that are on sale (status 1), prices in yuan after the currency sign (the card shows the
     * sign, its first character, smaller).
     */
    fun home(call: Call): Any {
        val goods = (call.catalogue("products") as JsonArray).map { it.asJsonObject }.filter { it.int("status") == 1 }.map {
            jsonOf("commodityId" to it.str("menuSpuId"), "commodityName" to it.str("name"), "commodityPrice" to "¥" + yuan(it.int("price")),
                "commodityChannel" to "EC_APP", "isStarRedeemCommodity" to it.get("isStarRedeemCommodity"), "onlineStatus" to 1)
        }
        val shelf = jsonOf("id" to "1", "page" to "EC_HOME", "type" to "CommodityList", "sequence" to 1,
            "content" to jsonOf("product" to jsonOf("commodities" to goods, "numsPerRow" to 2)))
        return call.reply(jsonOf("pageInfoData" to listOf(jsonOf("category" to "EC_HOME",
            "config" to jsonOf("data" to jsonOf("category" to "EC_HOME", "widgets" to listOf(shelf)))))))
    }

    private fun campaigns(call: Call) = (call.catalogue("shop-coupons") as JsonArray).map { it.asJsonObject }

    /** A campaign's offerings (those that keep holds) as the member sees them: state "1" once the member has received one, else "0". */
    private fun offerings(call: Call, campaign: JsonObject, keep: (JsonObject) -> Boolean = { true }) =
        campaign.list("offerings").filter(keep).map { offering ->
            offering.copy().apply {
                addProperty("state", if (call.member?.str("memberId") in offering.strings("receivedBy").orEmpty()) "1" else "0")
                remove("products"); remove("receivedBy")
            }
        }

    /** POST coupon/display {entryId}: a campaign of shop-coupons.json shown at the entry, displayed while it has an offering the member has not received. */
    fun displayCoupon(call: Call): Any {
        val campaign = campaigns(call).firstOrNull { call.body.str("entryId") in it.strings("entries").orEmpty() }
        return call.reply(jsonOf("cmsCampaignId" to campaign?.str("cmsCampaignId"),
            "display" to (campaign != null && offerings(call, campaign).any { it.str("state") == "0" })))
    }

    /** POST coupon/queryOffering {cmsCampaignId}: the campaign's offerings. */
    fun campaignOfferings(call: Call): Any {
        val campaign = campaigns(call).firstOrNull { it.str("cmsCampaignId") == call.body.str("cmsCampaignId") }
            ?: return call.fail(404, "Campaign not found")
        return call.reply(jsonOf("discounts" to emptyList<Any>(), "cmsCampaignId" to campaign.str("cmsCampaignId"),
            "allCoupons" to listOf(jsonOf("title" to campaign.str("title"), "offerings" to offerings(call, campaign)))))
    }

    /**
     * POST coupon/product/queryOffering/v2 {mspu}: the offerings that apply to the product, by campaign; while there are
     * any, the product's discounts hold a coupon-collection entry (type "2") under the first campaign's title.
     */
    fun productOfferings(call: Call): Any {
        val groups = campaigns(call).map { it to offerings(call, it) { o -> call.body.str("mspu") in o.strings("products").orEmpty() } }
            .filter { it.second.isNotEmpty() }
        val collect = groups.take(1).map { (campaign, _) -> jsonOf("type" to "2", "title" to campaign.str("title")) }
        return call.reply(jsonOf("discounts" to collect, "cmsCampaignId" to groups.firstOrNull()?.first?.str("cmsCampaignId"),
            "allCoupons" to groups.map { (campaign, offered) -> jsonOf("title" to campaign.str("title"), "offerings" to offered) }))
    }

    /**
     * POST mop/cart/select/v2 {selectedProducts}: the member's bag of goods picked up in a store, with the posted
     * lines selected; the stand-in takes no such lines (the shop's pickup add is not served), so it holds none.
     */
    fun pickupBag(call: Call): Any {
        val member = call.member ?: return call.fail(401, "Please sign in")
        return call.reply(jsonOf("userId" to member.str("memberId"), "storeList" to emptyList<Any>(), "productCount" to 0,
            "totalSelectedQty" to 0, "totalPrice" to "0"))
    }

    /** The shop's order state codes for the states of account-orders.json. */
    private fun orderStatus(state: String?) = when (state) {
        "PENDING" -> "FO_PENDING"; "PAID" -> "FO_PAID"; "SHIPPED" -> "FO_SHIPPED"; "CANCEL" -> "FO_CANCELLED"; else -> "FO_COMPLETED"
    }

    /**
     * The member's shop orders of account-orders.json in the posted channel, newest first, a page (pagNo) at a time:
     * those of the posted statusList (all when empty), only those with a refund when existReturn is "1"; each line is a
     * single product (groupType 0).
     */
    fun orderList(call: Call): Any {
        val member = call.member ?: return call.fail(401, "Please sign in")
        val statuses = call.body.strings("statusList").orEmpty()
        val refunded = (call.catalogue("refunds") as JsonArray).map { it.asJsonObject.str("orderCode") }
        val orders = memberOrders(call, member)
            .filter { it.str("orderChannel") == (call.body.str("channel") ?: it.str("orderChannel")) }
            .filter { (statuses.isEmpty() || orderStatus(it.str("state")) in statuses) && (call.body.str("existReturn") != "1" || it.str("orderNo") in refunded) }
            .sortedByDescending { it.str("orderTime") }
        val size = call.body.int("pageSize").takeIf { it > 0 } ?: 20
        val shown = pageOf(orders, call.body.int("pagNo"), size).map { order(call, it) }
        return call.reply(jsonOf("order" to shown, "pageSize" to size, "totalQty" to orders.size, "pageNum" to maxOf(1, call.body.int("pagNo")).toString()))
    }

    /** An order as the shop's order models read it: its lines (single products, groupType 0) at products.json's prices. */
    private fun order(call: Call, order: JsonObject): JsonObject {
        val lines = order.list("items").mapNotNull { item -> call.find("products", "menuSpuId", item.str("productId"))?.let { it to item.int("qty") } }
        return jsonOf("orderCode" to order.str("orderNo"), "status" to orderStatus(order.str("state")), "channel" to order.str("orderChannel"),
            "createdTime" to order.str("orderTime"), "orderType" to "SALE", "qty" to lines.sumOf { it.second },
            "totalPay" to lines.sumOf { it.first.int("price") * it.second },
            "products" to lines.map { (product, qty) -> jsonOf("groupType" to 0, "menuSpuId" to product.str("menuSpuId"), "name" to product.str("name"), "menuSpuName" to product.str("name"),
                "menuSkuId" to product.list("skuList").firstOrNull()?.str("menuSkuId"), "price" to product.int("price"),
                "purchasePrice" to product.int("price"), "qty" to qty) })
    }

    /** The words of an order's state. */
    private fun statusName(state: String?) = when (state) {
        "PENDING" -> "Waiting for payment"; "PAID" -> "Paid"; "SHIPPED" -> "Shipped"; "CANCEL" -> "Cancelled"; else -> "Completed"
    }

    /**
     * POST order/detail {orderCode}: one of the member's orders (the same as the list's) with its state's words, whether it is
     * paid (paymentStatus "2"), its delivery address and its sum (products, delivery, total; yuan).
     */
    fun orderDetail(call: Call): Any = memberOrder(call, call.body.str("orderCode")) { found ->
        call.reply(order(call, found).apply {
            addProperty("statusName", statusName(found.str("state")))
            addProperty("paymentStatus", if (found.str("state") == "PENDING") "1" else "2")
            add("address", found.get("address"))
            add("productPriceInfoList", priceInfo(get("totalPay").asInt))
        })
    }

    /** An order's sum as its detail lists it: products, delivery, total (yuan). */
    private fun priceInfo(total: Int) = JsonArray().apply {
        listOf("Products" to total, "Delivery" to 0, "Total" to total).forEachIndexed { index, (title, amount) ->
            add(jsonOf("title" to title, "price" to "¥" + yuan(amount), "color" to "#000000", "index" to index))
        }
    }

    /**
     * GET mop/order/detail?orderCode: one of the member's orders (the same as the list's) as the pickup order's detail
     * reads it: its state (code 1 waiting for payment, 2 paid, 5 completed, 6 cancelled) and words, its lines (price in fen
     * and yuan), its sum, the store it is picked up at (stores.json) and its order information.
     */
    fun pickupOrderDetail(call: Call): Any = memberOrder(call, call.query("orderCode")) { found ->
        val order = order(call, found)
        val store = call.find("stores", "storeId", found.str("storeId"))
        call.reply(jsonOf("orderCode" to found.str("orderNo"), "channel" to found.str("orderChannel"), "createTime" to found.str("orderTime"),
            "status" to when (found.str("state")) { "PENDING" -> 1; "PAID" -> 2; "CANCEL" -> 6; else -> 5 }, "statusName" to statusName(found.str("state")),
            "paymentStatus" to if (found.str("state") == "PENDING") "1" else "2", "qty" to order.int("qty"),
            "totalPrice" to yuan(order.int("totalPay")), "totalPriceInt" to order.int("totalPay"), "productPriceInfoList" to priceInfo(order.int("totalPay")),
            "products" to order.list("products").map { jsonOf("menuSpuId" to it.str("menuSpuId"), "menuSkuId" to it.str("menuSkuId"), "name" to it.str("name"),
                "price" to yuan(it.int("price")), "priceInt" to it.int("price"), "qty" to it.int("qty").toString()) },
            "receiveInfo" to jsonOf("storeId" to store?.str("storeId"), "storeName" to store?.str("name"), "storeAddress" to store?.str("address")),
            "orderInfo" to jsonOf("orderCode" to found.str("orderNo"), "createTime" to found.str("orderTime"))))
    }

    /** POST order/queryExpressResult {orderCode}: the parcel of one of the member's orders; the orders hold no parcel tracking, so no route. */
    fun expressResult(call: Call): Any =
        memberOrder(call, call.body.str("orderCode")) { call.reply(jsonOf("orderCode" to it.str("orderNo"))) }

    fun refundDetail(call: Call): Any =
        call.find("refunds", "refundCode", call.body.str("refundCode"))?.let { call.reply(it) }
            ?: call.fail(404, "Refund not found")

    private fun detail(bag: Bag): JsonObject {
        val amount = bag.lines.sumOf { it.sku.int("price") * it.qty }
        return jsonOf(
            "cartCode" to bag.cartCode,
            "availableProducts" to bag.lines.map {
                jsonOf("itemNo" to it.itemNo, "menuSkuId" to it.sku.str("menuSkuId"), "menuSpuId" to it.product.str("menuSpuId"),
                    "name" to it.product.str("name"), "qty" to it.qty.toString(), "price" to it.sku.int("price").toString(),
                    "stockQty" to it.sku.int("stock").toString())
            },
            "amountBeforeDiscount" to amount,
            "amountAfterDiscount" to amount,
            "discountAmount" to 0,
            "totalQty" to bag.lines.sumOf { it.qty },
            "checkedQty" to bag.lines.filter { it.itemNo in bag.checked }.sumOf { it.qty },
            "lineQty" to bag.lines.size,
            "cartInfoList" to emptyList<Any>(),
        )
    }
}
