/*
 * Banner type strings that the home page trackers pass to ExposureTracker.
 */
package member.benefits.home

/**
 * 会员权益首页埋点的 banner 类型。
 */
enum class BenefitBannerType(val value: String) {
    REWARDS_BANNER("Rewards_banner"),
    LIMIT_TIME_PROMOTION("limit_time_promotion")
}
