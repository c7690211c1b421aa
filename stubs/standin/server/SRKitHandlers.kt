/*
 * Stand-in for the app's own servers (not the real service): the member's reward-kit list. The kits are
 * the member's entries of srkits.json, newest bound first, paged by pageNum/pageSize; the request's group
 * names the parts asked for (srkits, amount, banner, remind). The kits on sale (menu-srkits.json, by sku) show
 * on a store's menu as a card (menuKit) and answer their detail: what the kit holds and where it is used; they are
 * also the kits a member can upgrade with at once (instantUpgrade), and the stored-value cards on sale (svc-catalog.json)
 * the cards to upgrade with (upgradeSkus).
 */
package standin.server

object SRKitHandlers {

    fun list(call: Call): Any {
        val groups = call.query("group").orEmpty().split(",").map { it.trim() }
        val kits = (call.catalogue("srkits").asJsonArray).map { it.asJsonObject }
            .filter { it.str("memberId") == call.member?.str("memberId") }
            .sortedByDescending { it.str("boundTime") }
            .map { kit -> kit.copy().apply { remove("memberId"); remove("srkitBenefits") } }
        val size = call.query("pageSize")?.toIntOrNull()?.takeIf { it > 0 } ?: 20
        val page = call.query("pageNum")?.toIntOrNull()?.takeIf { it > 0 } ?: 1
        val data = mutableMapOf<String, Any?>()
        if ("srkits" in groups) data["srkits"] = mapOf("list" to pageOf(kits, page, size), "total" to kits.size)
        if ("amount" in groups) data["amount"] = kits.size
        if ("banner" in groups) data["banner"] = emptyList<Any>()
        return call.reply(data, 100, "")
    }

    /** A kit's detail by its sku: its coupons, scenes, tags and terms. */
    fun menuKitDetail(call: Call): Any {
        val kit = call.find("menu-srkits", "sku", call.query("sku")) ?: return call.fail(404, "Reward kit not found")
        return call.reply(kit.copy().apply { remove("price"); remove("description") }, 100, "")
    }

    /** The card of a kit on a store's menu (status 1: not bought yet), prices in fen. */
    internal fun menuKit(kit: com.google.gson.JsonObject) = jsonOf("sku" to kit.str("sku"), "name" to kit.str("name"),
        "description" to kit.str("description"), "price" to kit.int("price"), "status" to 1)

    /** The kits on sale that the member can upgrade with at once (instantUpgrade/srkitAndSvc), prices in fen. */
    fun instantUpgrade(call: Call): Any {
        call.member ?: return call.fail(401, "Please sign in")
        val kits = call.catalogue("menu-srkits").asJsonArray.map { it.asJsonObject }.map(::saleKit)
        return call.reply(mapOf("instantUpgrade" to mapOf("srkits" to kits)), 200, "")
    }

    /** A kit on sale as the app's kit detail reads it: price in fen, what it holds and where it is used. */
    private fun saleKit(kit: com.google.gson.JsonObject) = jsonOf("type" to "srkit", "active" to true, "sku" to kit.str("sku"),
        "name" to kit.str("name"), "desc" to kit.str("description"), "purchaseAmount" to kit.int("price"),
        "includeText" to kit.str("includeText"), "canBeUsedOn" to kit.str("canBeUsedOn"), "offerings" to kit.list("couponList").map {
            mapOf("name" to it.str("name"), "quantity" to it.int("count"), "content" to it.str("alertContent"))
        })

    /** The purchase page of a kit on sale (appsrkit/starbucks/srkit?sku): the kit with its tags and terms. */
    fun saleKitDetail(call: Call): Any {
        val kit = call.find("menu-srkits", "sku", call.query("sku")) ?: return call.fail(404, "Reward kit not on sale")
        return call.reply(saleKit(kit).apply {
            add("tags", Call.GSON.toJsonTree(kit.list("marketingTagList").map { mapOf("name" to it.str("name"), "desc" to it.str("description")) }))
            add("termsList", Call.GSON.toJsonTree(kit.list("terms").map { mapOf("label" to it.str("title")) }))
        }, 200, "")
    }

    /** The member's kit orders placed here (orderPayWithValidation), kept as account-orders.json keeps its card and kit orders. */
    fun placed(call: Call) = call.state("kit-orders") { java.util.concurrent.CopyOnWriteArrayList<com.google.gson.JsonObject>() }

    /**
     * Orders a kit on sale (orderPayWithValidation {paymentMethodCode, transAmount, products[{sku}]}) at its price, kept as
     * waiting for payment; answered with the payment data that the app hands to the pay SDK (the kit's order id, statusCode 100).
     */
    fun orderPay(call: Call): Any {
        val member = call.member ?: return jsonOf("resultCode" to 401, "msg" to "Please sign in")
        val sku = call.body.list("products").firstOrNull()?.str("sku")
        val kit = call.find("menu-srkits", "sku", sku) ?: return jsonOf("resultCode" to 410, "msg" to "Reward kit not on sale")
        if (call.body.int("transAmount") != kit.int("price")) return jsonOf("resultCode" to 400, "msg" to "The kit's price has changed")
        val code = call.body.str("paymentMethodCode")?.takeIf { it in PaymentHandlers.payCodes.values }
            ?: return jsonOf("resultCode" to 400, "msg" to "Pay method not supported")
        val id = call.newId("SRKO")
        placed(call) += jsonOf("omsOrderNo" to id, "orderNo" to id, "memberId" to member.str("memberId"), "channel" to "APP",
            "type" to "srkit", "sku" to sku, "name_zh" to kit.str("name"), "name_en" to kit.str("name"), "amount" to kit.int("price"),
            "state" to "PENDING", "orderTime" to now(), "paymentMethodCode" to code)
        return jsonOf("resultCode" to 200, "msg" to "success", "data" to jsonOf("orderId" to id, "paysdk" to PickupCartHandlers.paymentMeta(code, id)))
    }

    fun now(): String = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

    /** The stored-value cards on sale to upgrade with (stocks/upgradeSkus), as one category. */
    fun upgradeSkus(call: Call): Any {
        call.member ?: return call.fail(401, "Please sign in")
        return call.reply(mapOf("categories" to listOf(mapOf("active" to true, "catalogs" to call.catalogue("svc-catalog")))), 200, "")
    }
}
