package member.benefits.home

/**
 * 会员权益首页埋点中 ACTION_TYPE 的取值。
 */
enum class ActionType(val value: String) {
    /**
     * String values are sent as ACTION_TYPE, so they must stay unchanged for existing reports.
     */
    ACTION_CLICK("CLICK"),
    ACTION_SLIDE("SLIDE")
}
