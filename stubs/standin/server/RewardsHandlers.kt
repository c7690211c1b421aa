/*
 * Stand-in for the app's own servers (not the real service): the member's stars -
 * the star summary of the star transactions screen (the member's stars and level as the member center
 * counts them, member-center.json) and the star records (star-records.json), the member's records of
 * the asked type (earned or redeem) and star kind (Tier or Reward), newest first, a page at a time,
 * and what a star redeem got (its record's exchange).
 */
package standin.server

object RewardsHandlers {

    private const val PAGE_SIZE = 10

    /** /app-bff-api/auth/revamp/member-center/member-star */
    fun memberStar(call: Call): Any {
        val member = call.member ?: return call.fail(401, "Please sign in")
        val (stars, level) = AccountHandlers.starsAndLevel(call, member)
        val rewardStars = records(call, member.str("memberId"), "earned", "Reward").sumOf { it.int("points") } -
            records(call, member.str("memberId"), "redeem", "Reward").sumOf { it.int("points") }
        return call.reply(jsonOf(
            "loyaltyTier" to level.str("tier"),
            "loyaltyPoints" to stars.toString(),
            "loyaltyPointsStr" to "${level.str("name")} stars",
            "rewardPoints" to rewardStars.toString(),
            "rewardPointsStr" to "Reward stars",
            "expireStr" to "",
        ), 200)
    }

    /** /app-bff-api/auth/loyalty/rewards/star-historys?type=&pointType=&pageNum= */
    fun starHistory(call: Call): Any {
        val member = call.member ?: return call.fail(401, "Please sign in")
        val all = records(call, member.str("memberId"), call.query("type"), call.query("pointType"))
        val page = maxOf(1, call.query("pageNum")?.toIntOrNull() ?: 1)
        val shown = all.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE)
        return call.reply(jsonOf("isLastPage" to (page * PAGE_SIZE >= all.size), "dataList" to shown), 200)
    }

    private val US_DATE = java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss")

    /**
     * /app-bff-api/auth/loyalty/rewards/orders/{orderId}/items?pointType=&userLevel=: the receipt of a
     * store order (account-orders.json) that earned the member stars: its items at the store's prices
     * (stores.json), the amount paid and the stars of its star record (with their star-change wording).
     */
    fun orderItems(call: Call): Any {
        val member = call.member ?: return call.fail(401, "Please sign in")
        val orderId = call.pathParams["orderId"]
        val order = call.catalogue("account-orders").asJsonObject.list("store")
            .firstOrNull { it.str("id") == orderId && it.str("memberId") == member.str("memberId") }
            ?: return call.fail(404, "No such order")
        val record = (call.catalogue("star-records") as com.google.gson.JsonArray).map { it.asJsonObject }
            .firstOrNull { it.str("orderId") == orderId && it.str("memberId") == member.str("memberId") }
        val products = call.find("stores", "storeId", order.str("storeId"))?.list("products").orEmpty().associateBy { it.str("id") }
        val sold = order.list("items").map { item ->
            val product = products[item.str("productId")]
            val cents = (product?.int("price") ?: 0) * item.int("qty")
            jsonOf("description" to product?.str("name"), "alternateDescription" to product?.str("name"),
                "quantity" to item.int("qty").toString(), "salesStandIncTax" to yuan(cents), "salesIncTax" to yuan(cents))
        }
        val total = order.list("items").sumOf { (products[it.str("productId")]?.int("price") ?: 0) * it.int("qty") }
        val stars = record?.int("points") ?: 0
        val time = java.time.LocalDateTime.parse(order.str("time"), java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        return call.reply(jsonOf("transaction" to jsonOf(
            "orderId" to orderId,
            "transactionDate" to US_DATE.format(time),
            "tierPoints" to stars.toString(),
            "fastTrackPoints" to (record?.int("orderBonusPoints") ?: 0).toString(),
            "starChangeText" to jsonOf("zh" to "获得 <b>$stars</b> 颗星星", "en" to "Earned <b>$stars</b> stars"),
            "soldItem" to sold,
            "salesTender" to listOf(jsonOf("tenderType" to "CARD", "tenderAmount" to yuan(total))),
        )), 200)
    }

    private fun records(call: Call, memberId: String?, type: String?, pointType: String?) =
        (call.catalogue("star-records") as com.google.gson.JsonArray).map { it.asJsonObject }
            .filter { it.str("memberId") == memberId && it.str("txnType") == type && it.str("pointType") == pointType }
            .sortedByDescending { java.time.LocalDateTime.parse(it.str("txnDate"), US_DATE) }

    /**
     * /app-bff-api/auth/loyalty/rewards/order/exchange/{receiptNumber}: what the member got for a star
     * redeem (its star record's exchange: the reward, the stars paid, the order's details and a tip).
     */
    fun exchange(call: Call): Any {
        val member = call.member ?: return call.fail(401, "Please sign in")
        val record = (call.catalogue("star-records") as com.google.gson.JsonArray).map { it.asJsonObject }
            .firstOrNull { it.str("receiptNumber") == call.pathParams["receiptNumber"] && it.str("memberId") == member.str("memberId") && it.has("exchange") }
            ?: return call.fail(404, "No such exchange")
        return call.reply(record.get("exchange"), 200)
    }
}

/**
 * The mini promotions (mini-promotions.json): the list page splits them by status into available
 * and in-progress promotions with the count of achieved ones, each with its first stage's reward;
 * a promotion's detail is its entry.
 */
object MiniPromotionHandlers {

    private fun promotions(call: Call) =
        (call.catalogue("mini-promotions") as com.google.gson.JsonArray).map { it.asJsonObject }

    /** /app-bff-lgc/auth/mini-promo/pages/list */
    fun pages(call: Call): Any {
        call.member ?: return call.fail(401, "Please sign in")
        val all = promotions(call).map { promotion ->
            promotion.copy().apply {
                val stage = promotion.list("stages").firstOrNull()
                add("rewards", com.google.gson.JsonArray().apply { stage?.getAsJsonObject("reward")?.let { add(it) } })
                stage?.let { add("amount", it.get("amount")); add("totalAmount", it.get("totalAmount")) }
                remove("stages")
            }
        }
        return call.reply(jsonOf(
            "availableMiniPromotions" to all.filter { it.str("status") == "AVAILABLE" || it.str("status") == "WARM_UP" },
            "inProgressMiniPromotions" to all.filter { it.str("status") == "IN_PROGRESS" },
            "achievedMiniPromotionsCount" to all.count { it.str("status") == "ACHIEVED" },
        ), 200)
    }

    /** /app-bff-api/auth/mini-promotions/{id} */
    fun detail(call: Call): Any {
        call.member ?: return call.fail(401, "Please sign in")
        val promotion = promotions(call).firstOrNull { it.str("id") == call.pathParams["id"] }
            ?: return call.fail(404, "No such promotion")
        return call.reply(promotion, 200)
    }

    /** /app-bff-api/auth/pages/reads: the posters read (nothing is answered). */
    fun markRead(call: Call): Any {
        call.state("readPages") { mutableListOf<String>() } += call.bodyText
        return call.reply(null, 200)
    }
}
