/*
 * Stand-in for the app's own servers (not the real service): the member's coupons -
 * the coupon list's tabs and filters (coupons.json), the member's coupons a page at a time, and a
 * coupon's usage rule. The list pages one kind at a time: benefit coupons, then (isQueryEndBenefitCoupon)
 * UPP coupons, then (isQueryEndUppCoupon) vouchers, each page numbered from 1; isQueryAll asks for all.
 * A coupon's expiry (expiryDate) gives its expiry time and whether it ends within three days; its channels
 * (channelList) give the app's channels that take it (channelListForApp), which the copy writing's channel
 * map (coupons.json channelMap) names with their links. The order confirm screen's retention offer is the
 * member's first unexpired coupon that the posted channel takes, or none (no data).
 */
package standin.server

import java.time.LocalDate
import java.time.ZoneId

object CouponHandlers {

    private const val PAGE_SIZE = 50
    private const val THREE_DAYS = 3 * 24 * 3600 * 1000L

    private fun data(call: Call) = call.catalogue("coupons").asJsonObject

    private fun coupons(call: Call, memberId: String?) = data(call).list("coupons")
        .filter { it.str("memberId") == memberId }
        .map { coupon ->
            val expiry = LocalDate.parse(coupon.str("expiryDate")).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
            coupon.copy().apply {
                addProperty("couponExpiryTime", expiry)
                addProperty("couponExpiryTimeStr", "Valid until ${coupon.str("expiryDate")}")
                addProperty("isExpiryBeforeThreeDayCoupon", expiry - System.currentTimeMillis() < THREE_DAYS)
                // The app's channels that take the coupon (the channel flags of the copy writing's channel map).
                val forApp = coupon.strings("channelList").orEmpty().map { it.lowercase() }
                add("channelListForApp", Call.GSON.toJsonTree(forApp))
                addProperty("isForApp", forApp.isNotEmpty())
            }
        }

    /** /app-bff-api/auth/revamp/coupon/tabConfig?couponCount= */
    fun tabConfig(call: Call): Any {
        call.member ?: return call.fail(401, "Please sign in")
        return call.reply(jsonOf("tabList" to data(call).list("tabs"), "subTabList" to data(call).list("subTabs"),
            "isQueryAll" to false), 200)
    }

    /** /app-bff-api/auth/revamp/coupon/list (RewardsListRequestBody) */
    fun list(call: Call): Any {
        val member = call.member ?: return call.fail(401, "Please sign in")
        val mine = coupons(call, member.str("memberId"))
        val body = call.body
        fun flag(name: String) = body.get(name)?.takeUnless { it.isJsonNull }?.asBoolean == true
        fun page(kind: String, number: Int, size: Int) = pageOf(mine.filter { it.str("couponChannelType") == kind }, number, size)
        val shown = when {
            flag("isQueryAll") -> mine
            !flag("isQueryEndBenefitCoupon") -> page("BENEFIT", body.int("benefitCouponPageNum"), PAGE_SIZE)
            !flag("isQueryEndUppCoupon") -> page("UPP", body.int("uppCouponPageNum"), PAGE_SIZE)
            else -> page("VOUCHER", body.int("voucherCouponPageNum"), body.int("voucherCouponPageSize").takeIf { it > 0 } ?: PAGE_SIZE)
        }
        return call.reply(jsonOf("couponList" to shown, "bffCopyWriting" to jsonOf("channelMap" to data(call).get("channelMap")),
            "aboutToExpireNum" to shown.count { it.get("isExpiryBeforeThreeDayCoupon").asBoolean }), 200)
    }

    /** /app-bff-api/auth/revamp/coupon/usageRule?couponNo= (the coupon's couponNoByConfig) */
    fun usageRule(call: Call): Any {
        val member = call.member ?: return call.fail(401, "Please sign in")
        val coupon = coupons(call, member.str("memberId")).firstOrNull { it.str("couponNoByConfig") == call.query("couponNo") }
            ?: return call.fail(404, "No such coupon")
        return call.reply(jsonOf("couponNo" to coupon.str("couponNo"), "couponName" to coupon.str("couponName"),
            "couponUsageRules" to jsonOf("instruction" to coupon.str("instruction"))), 200)
    }

    /** /app-bff-api/auth/ordering/coupon/retention (RetentionCouponRequestBody: channel MOD or MOP) */
    fun retention(call: Call): Any {
        val member = call.member ?: return call.fail(401, "Please sign in")
        val coupon = coupons(call, member.str("memberId")).firstOrNull {
            call.body.str("channel") in it.strings("channelList").orEmpty() && it.get("couponExpiryTime").asLong > System.currentTimeMillis()
        } ?: return call.reply(null)
        return call.reply(jsonOf("title" to coupon.str("couponName"), "subtitle" to coupon.str("instruction"),
            "coupon" to jsonOf("benefit_id" to coupon.str("couponNo"), "coupon_name" to coupon.str("couponName"), "channel" to call.body.str("channel")),
            "campaign_id" to coupon.str("couponNoByConfig"), "campaign_name" to coupon.str("couponName"), "qualification_code" to coupon.str("couponNo")))
    }
}
