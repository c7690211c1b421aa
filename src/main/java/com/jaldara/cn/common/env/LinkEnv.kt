/*
 * Names the internal-link ids, gathers them into two lists and holds regexes for the accepted link
 * schemes.
 */
package com.jaldara.cn.common.env

object LinkEnv {
    /**
     * Ids used here before their declarations still resolve because const vals are inlined at
     * compile time; a plain val declared below would still be null when this list is built.
     */
    val IDS = listOf(
        ID_HOME, ID_QR_CODE, ID_REWARDS, ID_MSR_HISTORY,
        ID_MSR_LANDING, ID_MSR_ADD_CARD, ID_MSR_CARDS, ID_SVC_VIEW, ID_SVC_CATALOG,
        ID_SVC_RELOAD, ID_SVC_PURCHASE, ID_STORES, ID_PROMOTION_RULE,
        ID_DELIVERY, ID_DELIVERY_HISTORY, ID_DELIVERY_ORDER_DETAIL,
        ID_DELIVERY_MENU, ID_DELIVERY_PRODUCT_DETAIL, ID_DELIVERY_CART_ADDITEM, ID_DELIVERY_MENU_CATEGORY,
        ID_PICKUP, ID_PICKUP_MAP
    )

    /**
     * Shares five ids with IDS (QR code, MSR history, add-card, cards and SVC view); the four
     * inbox ids appear only here, and ID_REWARDS_DELIVERY and ID_INTRODUCTION are in neither list.
     */
    val AUTH_IDS = listOf(
        ID_INBOX,
        ID_INBOX_ACTIVITY,
        ID_INBOX_SYSTEM,
        ID_INBOX_MSG,
        ID_QR_CODE,
        ID_MSR_HISTORY,
        ID_MSR_ADD_CARD,
        ID_MSR_CARDS,
        ID_SVC_VIEW
    )

    /**
     * When matched against a whole scheme with matches(), this accepts only sbux and sbuxcn, and
     * the next accepts only http and https.
     */
    val PATTERN_SCHEME_SBUX = Regex("sbux(cn)?")
    val PATTERN_SCHEME_HTTP = Regex("http(s)?")


    // ------ InternalLink IDs ---------
    const val ID_INBOX = "inbox"
    const val ID_INBOX_ACTIVITY = "inbox-activity-msgs"
    const val ID_INBOX_SYSTEM = "inbox-system-msgs"
    const val ID_INBOX_MSG = "inbox-msg"
    const val ID_QR_CODE = "msr-code"
    const val ID_REWARDS = "rewards"
    const val ID_REWARDS_DELIVERY = "rewards-delivery"
    const val ID_MSR_HISTORY = "msr-txn"
    const val ID_MSR_ADD_CARD = "msr-addcard"
    const val ID_MSR_LANDING = "benefits"
    const val ID_MSR_CARDS = "msr-cards"
    const val ID_SVC_VIEW = "svc-view"
    const val ID_SVC_CATALOG = "svc-catalog"
    const val ID_SVC_RELOAD = "svc-reload"
    const val ID_SVC_PURCHASE = "svc-onstockcard"
    const val ID_STORES = "stores"
    const val ID_INTRODUCTION = "introduction"
    const val ID_HOME = "home"
    const val ID_PROMOTION_RULE = "promotion-rule"

    const val ID_DELIVERY = "delivery"
    const val ID_DELIVERY_HISTORY = "delivery-history"
    const val ID_DELIVERY_ORDER_DETAIL = "delivery-order-detail"
    const val ID_DELIVERY_MENU = "delivery-menu"
    const val ID_DELIVERY_PRODUCT_DETAIL = "delivery-product-detail"
    const val ID_DELIVERY_CART_ADDITEM = "delivery-cart-additem"
    const val ID_DELIVERY_MENU_CATEGORY = "delivery-menu-category"

    const val ID_PICKUP = "pickup"
    const val ID_PICKUP_MAP = "pickup-map"
}
