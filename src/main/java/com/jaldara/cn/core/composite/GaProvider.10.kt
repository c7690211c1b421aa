/*
 * Defines the analytics contract for screen views, events and checkout entities, with one
 * implementation that forwards to an AppsFlyer wrapper and a companion of screen-name strings.
 * Callers pass an AnalyticsEntity and, for screen views, one of the companion names. In
 * AppsFlyerImpl both tracking paths send the same thing: the entity's class simple name as the
 * event name and its params as the payload. A null entity sends and logs nothing. The screen name
 * reaches only the debug log, not the tracked event.
 */
package com.jaldara.cn.core.composite

import androidx.annotation.NonNull
import androidx.annotation.UiThread

/**
 * Each implementation decides how an AnalyticsEntity becomes a tracked event; the shown
 * implementation ignores the screen name when sending.
 */
interface GaProvider {
    /**
     * The Kotlin type admits a null entity despite the annotation, and AppsFlyerImpl treats null
     * as a no-op.
     */
    fun trackViewOnScreenWithEntity(@NonNull entity: AnalyticsEntity?, @NonNull screenName: String)

    fun logEvent(@NonNull entity: AnalyticsEntity?)

    /**
     * Lint flags calls to this method made off the main thread; the method builds the entity but
     * does not send it, so callers still pass the result to logEvent or
     * trackViewOnScreenWithEntity.
     */
    @UiThread
    fun getCheckoutGaEntity(@NonNull origin: Checkout, @NonNull checkoutFlow: CheckoutFlow, @NonNull orderId: String, @NonNull customerId: String, @NonNull productName: List<String>?): AnalyticsEntity

    /**
     * Both dependencies are held as public vals and used on every non-null call; nothing else is
     * stored, so an instance can be shared.
     */
    class AppsFlyerImpl(val appsFlyer: AppsflyerProxy, val logger: LoggingProxy) : GaProvider {
        /**
         * The result is one trackEvent call whose name comes from the entity's runtime class. For
         * example, a CheckOut entity produces the event "CheckOut" whatever screenName was given.
         */
        override fun trackViewOnScreenWithEntity(entity: AnalyticsEntity?, screenName: String) {
            entity?.run {
                logger.d { "👀 Track on screen name = $screenName with entity key = ${entity.javaClass.simpleName}" }
                // getParams() is force-unwrapped, so an entity that returns null params throws
                // NullPointerException here after the log line has already run.
                appsFlyer.getAppsFlyer().trackEvent(
                    entity::class.java.simpleName,
                    entity.getParams()!!
                )
            }
        }

        /**
         * Sends the same call as trackViewOnScreenWithEntity and differs only in the log text, so
         * two entities of the same class always share an event name and are told apart only by
         * their params.
         */
        override fun logEvent(entity: AnalyticsEntity?) {
            entity?.run {
                logger.d { "❗️ Log event with entity key = ${entity.javaClass.simpleName}" }
                appsFlyer.getAppsFlyer().trackEvent(
                    entity::class.java.simpleName,
                    entity.getParams()!!
                )
            }
        }

        /**
         * The expression body infers CheckOut as the return type, which narrows the interface's
         * AnalyticsEntity. The arguments pass through unchanged, including a null productName.
         */
        @UiThread
        override fun getCheckoutGaEntity(
            origin: Checkout,
            checkoutFlow: CheckoutFlow,
            orderId: String,
            customerId: String,
            productName: List<String>?
        ) =
            AppsFlyerProxy.Event.CheckOut(origin, checkoutFlow, orderId, customerId, productName)
    }

    /**
     * The constants are plain strings with no link to the tracking code above. Several names hold
     * identical values, so screens reported under either name cannot be told apart in the data.
     */
    companion object {

        /**
         * Onboarding and first registration screens; the two onboarding popups further down belong
         * to the same flow.
         */
        const val SCREEN_ONBOARDING_MSR = "Onboarding - Join MSR"
        const val SCREEN_ONBOARDING_SIGNUP = "Onboarding - Sign Up"
        const val SCREEN_ONBOARDING_STEP1 = "Onboarding - Step 1 - Mobile pay"
        const val SCREEN_ONBOARDING_STEP2 = "Onboarding - Step 2 - SVC catalog"
        const val SCREEN_ONBOARDING_STEP3 = "Onboarding - Step 3 - Nearest starbucks"
        const val SCREEN_ONBOARDING_STEP4 = "Onboarding - Step 4 - MSR"
        /**
         * Same value as SCREEN_REGISTER_PERSONAL_INFORMATION.
         */
        const val SCREEN_REGISTER_PERSONAL_INFO = "Register - Personal information"
        const val SCREEN_QUIT_REGISTRATION_POPUP = "Quit registration popup"
        const val SCREEN_REGISTER_TERMS_AND_CONDITIONS = "Register - MSR terms and conditions"
        /**
         * Same value as SCREEN_REGISTER_MSR_CARD_NUMBER_VERIFICATION.
         */
        const val SCREEN_REGISTER_CARD = "Register - MSR card number verification"
        const val SCREEN_REGISTER_SUCCESS = "Register - Success"
        const val SCREEN_ONBOARDING_REWARDS_POPUP = "Onboarding - Rewards popup"
        const val SCREEN_ONBOARDING_TRANSACTIONS_POPUP = "Onboarding - Transactions popup"
        /**
         * This and the next three constants repeat the values of SCREEN_MSR_CARD_ADD,
         * SCREEN_MSR_CARD_COLLECTION, SCREEN_MSR_DELIVERY_REWARDS_COLLECTION and
         * SCREEN_MSR_CARD_CHANGE_TO_LIVE.
         */
        const val SCREEN_CARD_ADD = "MSR - Card add"
        const val SCREEN_CARD_COLLECTION = "MSR - Card collection"
        const val SCREEN_DELIVERY_REWARDS_COLLECTION = "MSR - Delivery rewards collection"
        const val SCREEN_CARD_CHANGE_TO_LIVE = "MSR - Card change to live"
        const val SCREEN_QUICK_UPGRADE_POPUP = "Quick upgrade popup"
        const val SCREEN_PROMOTION_RULES = "Promotion rules"
        const val SCREEN_PURCHASE_ACCOMPLISHMENT = "Purchase accomplishment - Green level"

        /**
         * Stored-value card screens. Every value starts with "SVC - ", and the payment-method
         * value keeps a lowercase "payment".
         */
        const val SCREEN_SVC_CARD_MANAGEMENT = "SVC - Card management"
        const val SCREEN_SVC_CARD_DETAILS = "SVC - Card details"
        const val SCREEN_SVC_CARD_RELOAD = "SVC - Card reload"
        const val SCREEN_SVC_CARD_RELOAD_CONFIRMATION = "SVC - Reload confirmation"
        const val SCREEN_SVC_CARD_RELOAD_PAYMENT = "SVC - Reload payment method"
        const val SCREEN_SVC_CARD_RELOAD_PROCESSING = "SVC - Card reload processing"
        const val SCREEN_SVC_CARDS_COLLECTION = "SVC - Cards collection"
        const val SCREEN_SVC_CARD_CATEGORY = "SVC - Card category"
        const val SCREEN_SVC_CARD_PAYMENT = "SVC - payment method"
        /**
         * Same value as SCREEN_SVC_GIFT_CARD_VERIFICATION.
         */
        const val SCREEN_SVC_GIFT_CARD_VERIFY = "SVC - Gift card verification"
        const val SCREEN_SVC_PURCHASE_CONFIRMATION = "SVC - Purchase confirmation"
        const val SCREEN_SVC_PURCHASE_PROCESSING = "SVC - Purchase processing"
        const val SCREEN_SVC_QR_CODE_DISPLAY = "SVC - QR code display"
        const val SCREEN_SVC_GIFT_CARD_VERIFICATION = "SVC - Gift card verification"
        const val SCREEN_SVC_HOME_CATALOG = "SVC - Home catalog"
        const val SCREEN_SVC_SIGNED_OUT = "SVC - Signed out"

        /**
         * Scan-login, Touch ID and login-or-register screens.
         */
        const val SCREEN_SCAN_LOGIN = "Scan login - login"
        const val SCREEN_SCAN = "Scan login - scan"
        const val SCREEN_SIGN_IN_WITH_TOUCH_ID = "Sign in with Touch ID"
        const val SCREEN_SIGN_IN_WITH_TOUCH_ID_CONFIRM = " Sign in with Touch ID Confirmed" // !!!这里有个空格
        const val SCREEN_VERIFY_PASSWORD_FOR_TOUCH_ID = "Verify Password for Touch ID"
        const val SCREEN_RESET_PASSWORD_AND_LOGIN = "Login or register - reset password"
        const val SCREEN_MULTIPLE_MSR_ACCOUNTS_LOGIN_SUCCESS =
            "Login or register - login by existing account"
        const val SCREEN_MULTIPLE_MSR_ACCOUNTS = "Login or register - mutiple MSR accounts"
        /**
         * Contains a %s placeholder that nothing in this file fills, so callers format it first.
         * For example, formatting with "Step 2" gives "Login or register - personal info - Step
         * 2".
         */
        const val SCREEN_PERSONAL_INFO = "Login or register - personal info - %s"

        /**
         * Account, password and security-setting screens.
         */
        const val SCREEN_PW_RESET = "Account - Account - Password reset"
        const val SCREEN_PW_CHANGE_SUCCESS = "Account - Password change - Success"
        const val SCREEN_SIGN_IN = "Account - Sign in"
        const val SCREEN_REGISTER_VIA_SVC_PERSONAL_INFO = "Register via SVC - Personal information"
        const val SCREEN_NOTIFICATION_SETTINGS = "Notification Settings"
        const val SCREEN_SECURITY_SET_USERNAME = "Security - set username"
        const val SCREEN_SECURITY_SET_EMAIL = "Security - set email"
        const val SCREEN_SECURITY_SET_PASSWORD = "Security - set password"
        const val SCREEN_PW_RESET_SMS_VERIFY = "Account - Reset password - SMS verification"
        const val SCREEN_PW_RESET_EMAIL_VERIFY = "Account - Reset password - Email verification"
        /**
         * This value is shared with SCREEN_MULTIPLE_ACCOUNTS_CHECK_EMAIL and
         * SCREEN_MULTIPLE_ACCOUNTS, while the email-verification variant below extends it with its
         * own suffix.
         */
        const val SCREEN_PW_RESET_MULTI_ACCOUNTS = "Account - Password reset - Multiple accounts"
        const val SCREEN_PW_RESET_MULTIACC_EMAIL_VERIFY =
            "Account - Password reset - Multiple accounts - Email verification"

        /**
         * Home, promotion, rewards and personal-center screens, some of which overlap values
         * defined earlier.
         */
        const val SCREEN_NAME_HOME = "Home"
        /**
         * Formatted with a promotion identifier before use; the unformatted value would be
         * reported with a literal %s.
         */
        const val SCREEN_PROMOTION_MODAL_TEMPLATE = "Promotion modal - %s"
        const val SCREEN_PROMOTION_RULES_FOR_NEW_USER = "Promotion rules for new user"
        const val SCREEN_REGISTER_MSR_CARD_NUMBER_VERIFICATION = "Register - MSR card number verification"
        const val SCREEN_REGISTER_PERSONAL_INFORMATION = "Register - Personal information"
        const val SCREEN_QR_CODE = "QR code"
        const val SCREEN_REWARD_GUIDE = "Reward guide"
        const val SCREEN_MULTIPLE_ACCOUNTS_CHECK_EMAIL = "Account - Password reset - Multiple accounts"
        const val SCREEN_MULTIPLE_ACCOUNTS = "Account - Password reset - Multiple accounts"
        const val SCREEN_PERSONAL_CENTER = "Personal center"
        const val SCREEN_REWARD_GUIDE_JOIN = "Reward guide join"
        const val SCREEN_REWARDS_REDEMPTION_LIST = "Rewards redemption list"
        const val SCREEN_REWARDS_REDEMPTION_METHOD_PICKER = "Rewards redemption method picker"
        const val SCREEN_REWARDS_REDEMPTION_REMINDER = "Rewards redemption reminder"

        /**
         * Membership screens, including card, reward, status and level-onboarding views, all
         * prefixed "MSR - ".
         */
        const val SCREEN_MSR_SMS_VERIFICATION = "MSR - SMS verification"
        const val SCREEN_MSR_QR_CODE = "MSR - QR code"
        const val SCREEN_MSR_REWARD_DETAILS = "MSR - Reward details"
        const val SCREEN_MSR_REWARDS_COLLECTION = "MSR - Rewards collection"
        const val SCREEN_MSR_DELIVERY_REWARDS_COLLECTION = "MSR - Delivery rewards collection"
        const val SCREEN_MSR_STATUS = "MSR - Status"
        const val SCREEN_MSR_STARS_CUP = "MSR - Stars cup"
        const val SCREEN_MSR_CARD_CHANGE_TO_LIVE = "MSR - Card change to live"
        const val SCREEN_MSR_CARD_ADD = "MSR - Card add"
        const val SCREEN_MSR_CARD_COLLECTION = "MSR - Card collection"
        const val SCREEN_MSR_NO_REWARDS = "MSR - No rewards"
        const val SCREEN_MSR_PURCHASE = "MSR - Purchase SVC"
        const val SCREEN_MSR_PURCHASE_PAYMENT = "MSR - Purchase SVC payment method"
        const val SCREEN_MSR_ONBOARDING_GREEN = "MSR - Onboarding - Green level"
        const val SCREEN_MSR_ONBOARDING_GOLD = "MSR - Onboarding - Gold level"
        const val SCREEN_MSR_ONBOARDING_WELCOME = "MSR - Onboarding - Welcome"
        const val SCREEN_MSR_ONBOARDING_FAQ = "MSR - Onboarding - FAQ"

        /**
         * Mini-promotion screens and click labels. The "MP … Screen - … - %s" values each take one
         * argument, and the popup values need none.
         */
        const val SCREEN_MINI_PROMOTION_POSTER = "MP - Poster"
        const val SCREEN_MINI_PROMOTION_NOTIFICATION = "MP - Notification"
        const val SCREEN_MINI_PROMOTION_LIST = "MP - List"
        const val SCREEN_MINI_PROMOTION_RECOMMEND = "MP - Recommend"
        const val SCREEN_MINI_PROMOTION_JOIN = "MP - Join"
        const val SCREEN_MINI_PROMOTION_DETAIL = "MP - Detail"
        const val SCREEN_MINI_PROMOTION_ACHIEVED_LIST = "MP - List - Achieved"
        const val SCREEN_MINI_PROMOTION_ACHIEVED_RESERVATION_CLICK = "MP Achieved Screen - Reservation - %s"
        /**
         * Unlike its siblings, this template has no space between the dash and %s, so the
         * formatted text reads "Voucher -" followed directly by the argument.
         */
        const val SCREEN_MINI_PROMOTION_ACHIEVED_VOUCHER_CLICK = "MP Achieved Screen - Voucher -%s"
        const val SCREEN_MINI_PROMOTION_ACHIEVED_RESERVATION_UNAVAILABLE_CLICK = "MP Achieved Screen - Reservation Unavailable - %s"
        const val SCREEN_MINI_PROMOTION_DETAIL_RESERVATION_CLICK = "MP Detail Screen - Reservation - %s"
        const val SCREEN_MINI_PROMOTION_DETAIL_VOUCHER_CLICK = "MP Detail Screen - Voucher - %s"
        const val SCREEN_MINI_PROMOTION_FEED_RESERVATION_CLICK = "MP Feed Screen - Reservation - %s"
        /**
         * Like the previous one, this template has no space between "Screen" and the dash.
         */
        const val SCREEN_MINI_PROMOTION_FEED_RESERVATION_UNAVAILABLE_CLICK = "MP Feed Screen- Reservation Unavailable - %s"
        const val SCREEN_MINI_PROMOTION_FEED_VOUCHER_CLICK = "MP Feed Screen - Voucher - %s"
        const val SCREEN_MINI_PROMOTION_FEED_GOT_IT_CLICK = "MP Feed Screen - Got It - %s"
        const val SCREEN_MINI_PROMOTION_POP_ACHIEVED_MILLSTONE_PROMOTION = "MP - Popup - Achieved Millstone"
        const val SCREEN_MINI_PROMOTION_POP_ACHIEVED_PROMOTION = "MP - Popup - Achieved"
        const val SCREEN_MINI_PROMOTION_POP_UP_RESERVATION_CLICK = "MP Pop Up Screen - Reservation - %s"

        /**
         * Pickup ordering flow, from menu and product pages through payment, receipt and store
         * selection.
         */
        const val SCREEN_MOP_MENU = "Pickup - Menu"
        /**
         * This and the customization template take one %s argument, such as a product name, before
         * they are sent.
         */
        const val SCREEN_MOP_PRODUCT_INFORMATION = "Pickup - Product information - %s"
        const val SCREEN_MOP_PRODUCT_CUSTOMIZATION = "Pickup - Product customization - %s"
        const val SCREEN_MOP_REVIEW_ORDER = "Pickup - Review order"
        const val SCREEN_MOP_CONFIRM_ORDER = "Pickup - Confirm order"
        const val SCREEN_MOP_SWITCH_CITY = "Pickup - Switch city"
        const val SCREEN_MOP_STORE_DETAIL = "Pickup - Store locator - Details"
        const val SCREEN_MOP_CANCEL_ORDER_CONFIRMATION = "Pickup - Cancel order confirmation"
        const val SCREEN_MOP_RECEIPT = "Pickup - Receipt"
        const val SCREEN_MOP_PASSWORD_POPUP = "Pickup - Tap password popup"
        const val SCREEN_MOP_PASSCODE_ACTIVATION = "Pickup - Passcode activation"
        const val SCREEN_MOP_PAY_SUCCESSFUL = "Pickup - Pay successful popup"
        const val SCREEN_MOP_SELECT_STAR_POPUP = "Pickup - Select star popup"
        const val SCREEN_MOP_MAXIMUM_ORDER_REACHED = "Pickup - Maximum order reached"
        const val SCREEN_MOP_PREVIOUS_ORDERS = "Pickup - Previous orders"
        const val SCREEN_MOP_STORE_LOCATOR = "Pickup - Store locator"
        const val SCREEN_MOP_SEARCH_STORE = "Pickup - Search store"
        const val SCREEN_MOP_CONFIRM_PICKUP_STORE_POPUP = "Pickup - Confirm Pickup store pop-up"
        const val SCREEN_MOP_LOCATION_SERVICES_DISABLED = "Pickup - Location services disabled"
        const val SCREEN_MOP_ORDER_ITEMS_NOW_UNAVAILABLE = "Pickup - Order items now unavailable"
        const val SCREEN_MOP_ORDER_ITEMS_UNAVAILABLE = "Pickup - Order items unavailable"
        const val SCREEN_MOP_REPAY_POPUP = "Pickup - Repay pop-up"
        const val SCREEN_MOP_SELECT_REWARD_POPUP = "Pickup - Select reward popup"

        /**
         * Both carry a "Customization:" label rather than a screen path, and nothing in this file
         * reads them.
         */
        const val VARIANT_CUSTOMIZATION_NA = "Customization: NA"
        const val VARIANT_CUSTOMIZATION_NO = "Customization: No"

        /**
         * These store-locator names lack the "Pickup - " prefix, so they differ from
         * SCREEN_MOP_STORE_LOCATOR and SCREEN_MOP_STORE_DETAIL and are counted separately.
         */
        const val SCREEN_STORE_LOCATOR = "Store locator"
        const val SCREEN_STORE_DETAIL = "Store locator - Details"
        const val SCREEN_STORE_FILTER = "Store filters"
        const val SCREEN_STORE_SEARCH = "Store locator - Search menu"
    }
}
