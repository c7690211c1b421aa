package com.jaldara.cn.services.provision.model

/**
 * Only id is non-null; every other field may be absent and must be null-checked.
 */
data class AdvertisementItem (
    var id: String,
    var title: String?,
    var category: String?,
    var startDate: String?, // 开始日期
    var endDate: String?, // 结束日期
    var openingScreen: OpeningScreen?,
    var landingPage: LandingPage?,
    var svcPayment: SvcPayment?,
    var displayStrategy: DisplayStrategy?,
    var dailyCondition: List<DailyCondition>?
) {

    companion object {
        const val TABLE_NAME = "advertisement"
    }

    /**
     * Names the counting rule only; N and M are not held here.
     */
    enum class DisplayType {
        /** 固定展示 N 次 */
        FIXED,

        /** 每天 N 次 */
        DAILY,

        /** 每次启动 N 次 */
        EVERY_LAUNCHED,

        /** N 天展示 M 次 */
        N_DAYS_M_TIMES
    }
}
