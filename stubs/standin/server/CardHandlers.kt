/*
 * Stand-in for the app's own servers (not the real service): gift cards and reward kits. Each member's
 * stored-value cards and their transactions come from cards.json (a card's balance is the sum of its
 * transactions), the cards on sale from svc-catalog.json (with the kits on sale, menu-srkits.json, they
 * are the gift shop's shelves), reward kits from srkits.json; a detached
 * card is no longer the member's. Requests carry the JSON:API body {"data": {"id": ...}}. The member's star (msr)
 * cards are those of cards.json of type "msr"; the QR page's bubble is the one of qr-bubbles.json whose time frame holds
 * now, and its pay channels are those of pay-channels.json. A physical card is added by its number and security code
 * (the card's pin in cards.json); the add page of each page type is the one of add-cards.json.
 */
package standin.server

import com.google.gson.JsonObject
import java.math.BigDecimal

object CardHandlers {

    private fun detached(call: Call) = call.state("detached-cards") { mutableSetOf<String>() }

    /** The stored-value cards that the member bought here (a paid svcOrderPay order), newest last. */
    private fun bought(call: Call) = call.state("bought-cards") { java.util.concurrent.CopyOnWriteArrayList<JsonObject>() }

    /** The member's cards of the type that are still attached: those of cards.json and those bought here. */
    private fun cards(call: Call, type: String = "svc"): List<JsonObject> = (call.catalogue("cards").asJsonArray.map { it.asJsonObject } + bought(call))
        .filter { it.str("memberId") == call.member?.str("memberId") && it.str("type") == type && it.str("id") !in detached(call) }

    private fun balance(card: JsonObject): BigDecimal =
        card.list("transactions").fold(BigDecimal.ZERO) { sum, t -> sum + BigDecimal(t.str("amount")) }

    private fun requestedId(call: Call) = call.body.getAsJsonObject("data")?.str("id")

    /** A card as the server answers it: without its transactions and security code; a stored-value card with its balance. */
    private fun answered(card: JsonObject): JsonObject = card.copy().apply {
        remove("transactions")
        remove("pin")
        if (card.str("type") == "svc") addProperty("balance", balance(card).toPlainString())
    }

    fun svcCards(call: Call): Any {
        val list = cards(call).map(::answered)
        return call.reply(mapOf("list" to list, "meta" to mapOf("total" to list.size, "pages" to 1, "uppCardStatusTotal" to 0)), 200)
    }

    /**
     * The card sync (cards/getCards): every card of the member, star and stored-value, each under its domain; a
     * stored-value card with its balance and its status as the back end's code (06 for an active card).
     */
    fun allCards(call: Call): Any {
        call.member ?: return call.fail(401, "Please sign in")
        val list = (cards(call, "msr") + cards(call)).map { card ->
            withStatusCode(card).apply { addProperty("domain", card.str("type")) }
        }
        return call.reply(mapOf("list" to list, "meta" to mapOf("timestamp" to System.currentTimeMillis())), 200)
    }

    /** The member's star cards (cards/getMsrCards). */
    fun msrCards(call: Call): Any {
        call.member ?: return call.fail(401, "Please sign in")
        val list = cards(call, "msr").map(::answered)
        return call.reply(mapOf("list" to list, "meta" to mapOf("total" to list.size, "pages" to 1)), 200)
    }

    /** The QR page's bubble (getQrBubbleConfig): the one whose time frame holds now, shown, counted per day. */
    fun qrBubble(call: Call): Any {
        call.member ?: return call.fail(401, "Please sign in")
        val now = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        val bubble = call.catalogue("qr-bubbles").asJsonArray.map { it.asJsonObject }
            .firstOrNull { it.str("startTime")!! <= now && now <= it.str("endTime")!! }
        return call.reply(mapOf("popup" to bubble?.copy()?.apply { addProperty("isDisplay", 1); addProperty("dateStr", now.take(10)) }))
    }

    /** The pay channels that the QR page offers (libra-pay-channel). */
    fun payChannels(call: Call): Any {
        call.member ?: return call.fail(401, "Please sign in")
        return call.reply(call.catalogue("pay-channels"), 200)
    }

    /** Detaches one of the member's cards; a card with money on it stays (error 104). */
    fun detach(call: Call): Any {
        val card = cards(call).firstOrNull { it.str("id") == requestedId(call) }
            ?: return call.refused(204, "Card not found")
        if (balance(card).signum() != 0) return call.refused(104, "Only an empty card can be removed")
        detached(call) += card.str("id")!!
        return call.reply(null, 200, "OK")
    }

    /** One page of the card's transactions, newest first. */
    fun transactions(call: Call): Any {
        val card = cards(call).firstOrNull { it.str("id") == requestedId(call) }
            ?: return call.refused(204, "Card not found")
        val page = call.body.getAsJsonObject("data")?.getAsJsonObject("page")
        val limit = page?.int("limit")?.takeIf { it > 0 } ?: 20
        val number = page?.int("page")?.takeIf { it > 0 } ?: 1
        val all = card.list("transactions").sortedByDescending { it.str("date") }
        return call.reply(mapOf(
            "meta" to mapOf("total" to all.size, "lastPage" to (number * limit >= all.size)),
            "list" to all.drop((number - 1) * limit).take(limit),
        ), 200, "OK")
    }

    /** The stored-value cards on sale: the featured ones by SKU. */
    fun svcCommodities(call: Call): Any {
        val featured = call.catalogue("svc-catalog").asJsonArray.map { it.asJsonObject }
            .filter { it.get("featured")?.asBoolean == true }.map { mapOf("sku" to it.str("sku")) }
        return call.reply(mapOf("categories" to emptyList<Any>(), "featured" to featured), 200, "")
    }

    fun svcCatalog(call: Call): Any =
        call.find("svc-catalog", "sku", call.query("sku"))?.let { call.reply(it, 200, "") }
            ?: call.fail(404, "Card not on sale")

    /**
     * The gift shop's shelves (revamp/gift-list): the stored-value cards on sale (svc-catalog.json) as one
     * svcCard shelf, the reward kits on sale (menu-srkits.json) as one srkit shelf, each item opening its
     * purchase page; titles in the language of the request's lang header.
     */
    fun giftList(call: Call): Any {
        val zh = call.request.getHeader("lang").orEmpty().startsWith("zh")
        val cards = call.catalogue("svc-catalog").asJsonArray.map { it.asJsonObject }.mapIndexed { i, card ->
            mapOf("index" to "${i + 1}", "sku" to card.str("sku"), "deepLink" to "exampleapp://gift-svc-detail?sku=${card.str("sku")}",
                "title" to card.str(if (zh) "title_zh" else "title_en"))
        }
        val kits = call.catalogue("menu-srkits").asJsonArray.map { it.asJsonObject }.mapIndexed { i, kit ->
            mapOf("index" to "${i + 1}", "sku" to kit.str("sku"), "deepLink" to "exampleapp://gift-srkit-detail?sku=${kit.str("sku")}",
                "title" to kit.str("name"), "description" to kit.str("description"), "buttonTitle" to "¥" + yuan(kit.int("price")))
        }
        fun shelf(type: String, title: String, content: List<Any>) =
            mapOf("type" to type, "widget" to mapOf("title" to title, "item" to listOf(mapOf("shelfTitle" to title, "content" to content))))
        return call.reply(mapOf("giftList" to listOf(
            shelf("svcCard", if (zh) "星礼卡" else "Gift cards", cards),
            shelf("srkit", if (zh) "星礼包" else "Reward kits", kits),
        )))
    }

    /** The member's reward kit of the asked number. */
    fun srkitDetail(call: Call): Any {
        val kit = call.find("srkits", "srkitNum", call.query("srkitNum"))
            ?.takeIf { it.str("memberId") == call.member?.str("memberId") }
            ?: return call.fail(404, "Reward kit not found")
        return call.reply(kit.copy().apply { remove("memberId") }, 100, "")
    }

    /** The add-card page of the page type (loyalty/add-cards): title, terms and the fields' placeholders. */
    fun addCardPage(call: Call): Any =
        call.find("add-cards", "pageType", call.query("pageType") ?: "srkitAndSvc")?.let { call.reply(it.copy().apply { remove("pageType") }, 200, "") }
            ?: call.fail(404, "No such page")

    /**
     * Adds a physical stored-value card (cards/verifyBinding, body id and pin): refused when no card has the
     * number (204), the security code is wrong (215) or the card is another member's (207); the member's own
     * card is attached (again) and answered with its balance.
     */
    fun addCard(call: Call): Any {
        call.member ?: return call.fail(401, "Please sign in")
        val card = call.find("cards", "cardNumber", call.body.str("id"))?.takeIf { it.str("type") == "svc" }
            ?: return call.refused(204, "Card not found")
        if (card.str("pin") != call.body.str("pin")) return call.refused(215, "Wrong card security code")
        if (card.str("memberId") != call.member?.str("memberId")) return call.refused(207, "This card is already linked")
        detached(call) -= card.str("id")!!
        return call.reply(answered(card), 200, "OK")
    }

    /** The member's stored-value card orders (svcOrderPay), by order id. */
    private fun svcOrders(call: Call) = call.state("svc-orders") { java.util.concurrent.ConcurrentHashMap<String, JsonObject>() }

    /** The pay SDK's method code of a provider that the app posts (Alipay, WeChat Pay, UnionPay); null for any other. */
    private fun providerCode(provider: String?) = PaymentHandlers.payCodes[provider]

    /**
     * Orders a stored-value card (svcOrderPay, body data {amount, provider, type, sku}): an amount that the card on sale
     * offers, kept as waiting for payment; answered with the payment data that the app hands to the pay SDK. A reload
     * (type svc-reload, with the member's card as cardNumber) orders any amount above zero onto that card.
     */
    fun svcOrderPay(call: Call): Any {
        call.member ?: return call.fail(401, "Please sign in")
        val asked = call.body.getAsJsonObject("data") ?: JsonObject()
        val reloaded = if (asked.str("type") != "svc-reload") null
            else cards(call).firstOrNull { it.str("id") == asked.str("cardNumber") } ?: return call.refused(204, "Card not found")
        val card = call.find("svc-catalog", "sku", reloaded?.str("sku") ?: asked.str("sku")) ?: return call.fail(404, "Card not on sale")
        val amount = asked.int("amount")
        if (reloaded != null && amount <= 0) return call.fail(400, "Amount not on sale")
        if (reloaded == null && card.getAsJsonArray("purchaseAmount")?.none { it.asDouble.toInt() == amount } != false) return call.fail(400, "Amount not on sale")
        val code = providerCode(asked.str("provider")) ?: return call.fail(400, "Pay method not supported")
        val id = call.newId("SVCO")
        val order = jsonOf("id" to id, "sku" to card.str("sku"), "type" to asked.str("type"), "paymentProvider" to asked.str("provider"), "cardNumber" to reloaded?.str("id"),
            "paymentMethodCode" to code, "totalAmount" to amount, "currency" to "CNY", "status" to "1",
            "createdAt" to java.time.Instant.now().toString())
        svcOrders(call)[id] = order
        return jsonOf("resultCode" to 200, "msg" to "success", "meta" to PickupCartHandlers.paymentMeta(code, id), "data" to order)
    }

    /**
     * The state of a card order (queryOrderPay, omsOrderNo): the payment service (a plain stand-in) confirms the payment of
     * an order waiting for it, and the card is issued to the member with the amount paid as its first top-up (a reload's
     * amount is topped up onto the member's card); a paid order answers its card (svcNo) with status 2, paid.
     */
    fun queryOrderPay(call: Call): Any {
        call.member ?: return call.fail(401, "Please sign in")
        val order = svcOrders(call)[call.body.str("omsOrderNo")] ?: return call.fail(404, "The order does not exist")
        synchronized(order) {
            if (order.str("svcNo") == null) {
                val number = call.newId("")
                val topUp = jsonOf(
                        "amount" to BigDecimal(order.int("totalAmount")).movePointLeft(2).toPlainString(), "date" to order.str("createdAt"),
                        "type" to "\u5145\u503c", "shop" to "Online", "posNo" to "", "authCode" to "PT${order.str("id")}", "count" to 1, "marketCode" to "CN")
                val card = cards(call).firstOrNull { it.str("id") == order.str("cardNumber") }?.also { it.getAsJsonArray("transactions").add(topUp) }
                    ?: jsonOf("id" to "SVC-$number", "memberId" to call.member?.str("memberId"), "cardNumber" to "770000000000$number",
                        "type" to "svc", "status" to "ACTIVE", "sku" to order.str("sku"), "transactions" to listOf(topUp)).also { bought(call) += it }
                order.addProperty("svcNo", card.str("id"))
                order.addProperty("status", "2")
                call.state("svc-payment") { mutableListOf<String>() }.apply { clear(); add(order.str("paymentMethodCode")!!) }
            }
        }
        return call.reply(jsonOf("orderId" to order.str("id"), "orderTime" to order.str("createdAt"), "payment" to order.str("paymentMethodCode"),
            "status" to 2, "svcNo" to order.str("svcNo"), "total" to order.int("totalAmount")), 200)
    }

    /** One of the member's stored-value cards (cards/svc/detail, body data.id), its status as the back end's code. */
    fun svcCardDetail(call: Call): Any {
        call.member ?: return call.fail(401, "Please sign in")
        val card = cards(call).firstOrNull { it.str("id") == requestedId(call) } ?: return call.refused(204, "Card not found")
        return call.reply(withStatusCode(card), 200, "OK")
    }

    /** A card as answered, its status as the back end's code (06 for an active card). */
    private fun withStatusCode(card: JsonObject): JsonObject =
        answered(card).apply { if (card.str("status") == "ACTIVE") addProperty("status", "06") }
}
