package com.jaldara.cn.core.composite

/**
 * Holds only analytics label and screen-name strings in its companion. Implementers inherit none
 * of them, so callers read each value as GaProvider.NAME.
 */
interface GaProvider {

    /**
     * Each value is a const val, so the compiler copies the string into every caller. After
     * changing a value, every module that reads it must be rebuilt, or it keeps reporting the old
     * text.
     */
    companion object {
        const val LABEL_TAB_TAP_HOME = "Bottom tab - Tap on home"
        const val LABEL_TAB_TAP_GC = "Bottom tab - Tap on gift card"
        const val LABEL_TAB_TAP_QR = "Bottom tab - Tap on QR code"
        const val LABEL_TAB_TAP_INBOX = "Bottom tab - Tap on inbox"
        const val LABEL_TAB_TAP_ACCOUNT = "Bottom tab - Tap on account"

        // User Onboarding
        const val LABEL_USER_ONBOARDING_TAP_TERMS_OF_USE = "%s onboarding - Tap on terms of use"
        /**
         * Templates containing %s must go through String.format before use. Each one here takes
         * one argument that starts the label: "X" gives "X onboarding - Tap on got it CTA". A
         * missing argument makes String.format throw MissingFormatArgumentException, while extra
         * arguments are ignored.
         */
        const val LABEL_USER_ONBOARDING_TAP_GOT_IT = "%s onboarding - Tap on got it CTA"
        const val LABEL_USER_ONBOARDING_TAP_CLOSE = "%s onboarding - Tap on close button"

        // Delivery
        const val LABEL_TAP_ON_DELIVERY_CTA = "Tap on delivery CTA"
        const val LABEL_TAP_ON_PICKUP_CTA = "Tap on pickup CTA"

        // Gift Card (SVC)
        const val LABEL_VIEW_CATALOG_ON_CARD = "View %s category - Tap on %s"
        /**
         * These three hold exactly the same text as the three LABEL_TAP_TO_*_TEMPLATE constants
         * below, so both sets report under one label. Changing one without the other splits those
         * events. Each takes one argument, placed before " details".
         */
        const val LABEL_VIEW_CARD_DETAILS_ON_PURCHASE = "View %s details - Tap to purchase"
        const val LABEL_VIEW_CARD_DETAILS_ON_SELECT_AMOUNT = "View %s details - Tap to select purchase amount"
        const val LABEL_VIEW_CARD_DETAILS_ON_AGREE_TERMS = "View %s details - Tap to agree to terms"

        // - SVC home
        const val LABEL_SVC_HOME_ON_JOIN_REWARDS = "SVC home - Tap on join rewards CTA"
        const val LABEL_SVC_HOME_ON_SIGN_IN = "SVC home - Tap on sign in CTA"
        // - Add items
        const val LABEL_SVC_ADD_GIFT_CARD_TAP_TO_VIEW_ITEMS = "Add gift card - Tap to view terms"

        // - Purchase gift card
        const val LABEL_TAP_CAT_ON_TITLE_TEMPLATE = "Tap %s on %s"

        // Tap buttons
        const val LABEL_TAP_TO_PURCHASE_GIFT_CARD_TEMPLATE = "View %s details - Tap to purchase"
        /**
         * Same strings as LABEL_VIEW_CARD_DETAILS_ON_PURCHASE and its two neighbours above, so
         * keep the pairs in step.
         */
        const val LABEL_TAP_TO_SELECT_PURCHASE_AMOUNT_TEMPLATE = "View %s details - Tap to select purchase amount"
        const val LABEL_TAP_TO_AGREE_PURCHASE_TERMS_TEMPLATE = "View %s details - Tap to agree to terms"

        // Touch ID/Security
        const val LABEL_TOUCH_ID_TOGGLE_WHEN_AT_REGISTRATION = "Fill in personal information - Toggle to use touch ID"
        const val LABEL_TOUCH_ID_SIGN_IN_SUCCESS = "Sign in screen - Successful log in using touch ID"
        const val LABEL_TOUCH_ID_SIGN_IN_FAILURE = "Sign in screen - Failed log in using touch ID"
        const val LABEL_TOUCH_ID_TAP_TO_USE_FOR_SIGN_IN = "Sign in screen - Tap on use touch ID"
        const val LABEL_TOUCH_ID_TURN_ON = "Security under account - Turn on touch ID login"
        const val LABEL_TOUCH_ID_TURN_OFF = "Security under account - Turn off touch ID login"
        const val LABEL_TOUCH_ID_TAP_TO_USE_FOR_UNLOCK = "Passcode sign in - Tap on use touch ID"
        const val LABEL_TOUCH_ID_UNLOCK_SUCCESS = "Unlock app successfully using touch ID"
        const val LABEL_TOUCH_ID_UNLOCK_FAILURE = "Unlock app failure using touch ID"
        const val LABEL_TOUCH_ID_TURN_ON_UNLOCK = "Security under account - Turn on touch ID passcode"
        const val LABEL_TOUCH_ID_TURN_OFF_UNLOCK = "Security under account - Turn off touch ID passcode"
        const val LABEL_TOUCH_ID_VERIFY_PASSWORD_SUCCESS = "Verify password for touch ID sign in - Verify password successfully"
        const val LABEL_TOUCH_ID_VERIFY_PASSWORD_FAILURE = "Verify password for touch ID sign in - Verify password failure"
        const val LABEL_TOUCH_ID_TOGGLE_WHEN_AT_SVC_REGISTRATION = "Fill in personal information for SVC registration - Toggle to use touch ID"
        const val LABEL_TOUCH_ID_SIGN_IN_WITH_YES = "Sign in with touch ID pop-up - Tap on yes"
        const val LABEL_TOUCH_ID_SIGN_IN_WITH_NO_NOW = "Sign in with touch ID pop-up - Tap on not now"
        // Username registration
        const val LABEL_TO_SET_USERNAME = "To set username"
        const val LABEL_TO_SET_PASSWORD = "To set Password"
        const val LABEL_TO_SET_EMAIL = "To set email"

        // Tier
        const val LABEL_TIER_QUICK_UPGRADE_MEMBER_TIER = "Quick upgrade - member tier"
        // -Star cup
        const val LABEL_TIER_TO_STAR_CUP = "Tap star cup"
        const val LABEL_TIER_TO_GOLD_STAR = "Tap gold star"
        /**
         * One argument, appended after "Tap benefit - ". An unformatted use reports the literal
         * "%s".
         */
        const val LABEL_TIER_TAP_BENEFIT = "Tap benefit - %s"
        const val LABEL_TIER_HOW_TO_USE_REWARD_STARS = "How to use reward stars"
        const val LABEL_TIER_TO_BUY_GIFT_CARD = "To buy gift card"
        const val LABEL_TIER_TO_DELIVERY = "To delivery"
        const val LABEL_TIER_TO_MINI_PROMOTION = "To mini promotion"
        const val LABEL_TIER_TAP_COUPON_GREEN = "Tap coupon - green"
        const val LABEL_TIER_TAP_COUPON_GOLD = "Tap coupon - gold"
        const val LABEL_TIER_TAP_COUPON_TASTE_OF_GOLD = "Tap coupon - taste of gold"
        const val LABEL_TIER_TAP_RULES = "Tap rules"

        // Transaction Onboarding
        const val LABEL_TRANSACTION_ONBOARDING_TAP_GOT_IT = "Transaction history onboarding - Tap on got it CTA"

        // Quick Upgrade
        const val LABEL_UPGRADE_BUTTON = "Quick upgrade - welcome popup"

        /* GA Screen List */
        const val SCREEN_ACCOUNT_FEEDBACK_HELP = "Account - Feedback and Help"

        /**
         * The leading space is part of the value. Anything matching this screen name must include
         * it, and trimming it reports a different name.
         */
        const val SCREEN_IN_APP_SVC_PROMOTION = " In-App SVC Promotion"
        const val SCREEN_MEMBER_TIER = "Member tier"
        const val SCREEN_LOCATION_PERMISSION = "Location permission"
        const val SCREEN_CARD_DETACH = "SVC - Card detach"

        // Mini Promotion
        const val SCREEN_MINI_PROMOTION_JOIN = "MP - Join"
        const val SCREEN_MINI_PROMOTION_LIST = "MP - List"
        const val SCREEN_MINI_PROMOTION_DETAIL = "MP - Detail"
        const val SCREEN_MINI_PROMOTION_RECOMMEND = "MP - Recommend"
        const val SCREEN_MINI_PROMOTION_NOTIFICATION = "MP - Notification"
        const val SCREEN_MINI_PROMOTION_POSTER = "MP - Poster"
        const val SCREEN_MINI_PROMOTION_POP_ACHIEVED_PROMOTION = "MP - Popup - Achieved"
        const val SCREEN_MINI_PROMOTION_POP_ACHIEVED_MILLSTONE_PROMOTION = "MP - Popup - Achieved Millstone"
        const val SCREEN_MINI_PROMOTION_ACHIEVED_LIST = "MP - List - Achieved"
        // Mini Promotion
        const val SCREEN_MINI_PROMOTION_DETAIL_VOUCHER_CLICK = "MP Detail Screen - Voucher - %s"
        /**
         * One argument each, appended after the last " - ": "12" gives "MP Detail Screen -
         * Reservation - 12".
         */
        const val SCREEN_MINI_PROMOTION_DETAIL_RESERVATION_CLICK = "MP Detail Screen - Reservation - %s"
        const val SCREEN_MINI_PROMOTION_FEED_VOUCHER_CLICK = "MP Feed Screen - Voucher - %s"
        const val SCREEN_MINI_PROMOTION_FEED_RESERVATION_CLICK = "MP Feed Screen - Reservation - %s"
        const val SCREEN_MINI_PROMOTION_FEED_RESERVATION_UNAVAILABLE_CLICK = "MP Feed Screen- Reservation Unavailable - %s"
        const val SCREEN_MINI_PROMOTION_FEED_GOT_IT_CLICK = "MP Feed Screen - Got It - %s"
        const val SCREEN_MINI_PROMOTION_ACHIEVED_RESERVATION_CLICK = "MP Achieved Screen - Reservation - %s"
        const val SCREEN_MINI_PROMOTION_ACHIEVED_RESERVATION_UNAVAILABLE_CLICK = "MP Achieved Screen - Reservation Unavailable - %s"
        const val SCREEN_MINI_PROMOTION_ACHIEVED_VOUCHER_CLICK = "MP Achieved Screen - Voucher -%s"
        const val SCREEN_MINI_PROMOTION_POP_UP_RESERVATION_CLICK = "MP Pop Up Screen - Reservation - %s"

        // Delivery
        const val SCREEN_DELIVERY_FEATURED = "Delivery - Featured"
        const val SCREEN_DELIVERY_MENU = "Delivery - Menu"
        const val SCREEN_DELIVERY_PREVIOUS_ORDERS = "Delivery - Previous orders"
        const val SCREEN_DELIVERY_VIEW_ALL = "Delivery - View all"
        const val SCREEN_DELIVERY_INTRODUCTION = "Delivery - Introduction"
        const val SCREEN_DELIVERY_SIGNED_OUT = "Delivery - Signed out"
        /**
         * One argument, appended after " - ". SCREEN_DELIVERY_PRODUCT_CUSTOMIZATION and
         * SCREEN_DELIVERY_ITEM_UNAVAILABLE below take their argument the same way.
         */
        const val SCREEN_DELIVERY_PRODUCT_INFORMATION = "Product information - %s"
        const val SCREEN_DELIVERY_PRODUCT_CUSTOMIZATION = "Product customization - %s"
        const val SCREEN_DELIVERY_REVIEW_ORDER = "Review order"
        const val SCREEN_DELIVERY_ORDER_CONFIRMATION = "Delivery order confirmation"
        const val SCREEN_DELIVERY_RECEIPT = "Delivery receipt"
        const val SCREEN_DELIVERY_REVIEW_DELIVERY_ADDRESS = "Review delivery address"
        const val SCREEN_DELIVERY_DISTANCE_REMINDER = "Delivery distance reminder"
        const val SCREEN_DELIVERY_MAXIMUM_ORDER_REACHED = "Maximum order reached"
        const val SCREEN_DELIVERY_CANCEL_ORDER_CONFIRMATION = "Cancel order confirmation"
        const val SCREEN_DELIVERY_ORDER_ITEMS_UNAVAILABLE = "Order items unavailable"
        const val SCREEN_DELIVERY_REORDER_ITEMS_UNAVAILABLE = "Reorder items unavailable"
        const val SCREEN_DELIVERY_ORDER_ITEMS_NOW_UNAVAILABLE = "Order items now unavailable"
        const val SCREEN_DELIVERY_OUT_OF_DELIVERY_RANGE = "Out of delivery range"
        const val SCREEN_DELIVERY_NOT_AVAILABLE = "Delivery not available"
        const val SCREEN_DELIVERY_MYSTERY_DRINK_REVEALED = "Mystery drink - Revealed"
        const val SCREEN_DELIVERY_MYSTERY_DRINK_SHARE = "Mystery drink - Share"
        const val SCREEN_DELIVERY_ITEM_UNAVAILABLE = "Item unavailable - %s"
        const val SCREEN_DELIVERY_PASSCODE_ACTIVATION = "Delivery passcode activation"
        const val SCREEN_DELIVERY_CHANGE_DELIVERY_ADDRESS = "Change delivery address"
        const val SCREEN_DELIVERY_CONFIRM_DELIVERY_ADDRESS_POPUP = "Confirm delivery address pop-up"
        const val SCREEN_DELIVERY_PAYMENT_OPTIONS_POPUP = "Delivery payment options pop-up"
        const val SCREEN_DELIVERY_LOCATION_SERVICES_DISABLED = "Location services disabled"
        const val SCREEN_DELIVERY_LOCATION_SERVICES_ERROR = "Location services error"
        const val SCREEN_DELIVERY_FEATURED_MYSTERY_DRINK_ONBOARDING = "Featured - Mystery drink onboarding"
        const val SCREEN_DELIVERY_LIVE_CHAT = "Delivery Live Chat"
        /**
         * Formatting SCREEN_DELIVERY_PRODUCT_INFORMATION with "Mystery drink X" yields the same
         * text as this template with "X". Once reported, the two cannot be told apart.
         */
        const val SCREEN_DELIVERY_PRODUCT_INFORMATION_MYSTERY_DRINK = "Product information - Mystery drink %s"
        const val SCREEN_DELIVERY_COMPLETE = "Delivery complete"
        const val SCREEN_DELIVERY_STATUS = "Delivery status"

        const val SCREEN_LIFECYCLE_PUSH_POPUP = "Lifecycle paush popup - %s"
        const val SCREEN_LIFECYCLE_PUSH_WELCOME = "Lifecycle push welcome"

        // Libra Onboarding
        const val SCREEN_LIBRA_ONBOARDING_STEP_1 = "Libra Onboarding - Step 1 - MSR"
        const val SCREEN_LIBRA_ONBOARDING_STEP_2 = "Libra Onboarding - Step 2 - QR"
        const val SCREEN_LIBRA_ONBOARDING_STEP_3 = "Libra Onboarding - Step 3 - Benefits"
        const val SCREEN_LIBRA_ONBOARDING_STEP_4 = "Libra Onboarding - Step 4 - Join"

        // Libra Sunshine Onboarding
        const val SCREEN_LIBRA_SUNSHINE_ON_BOARDING = "Libra sunshine onboarding"
        const val SCREEN_LIBRA_SUNSHINE_ON_BOARDING_PAGE_1 = "Libra sunshine onboarding page 1"
        const val SCREEN_LIBRA_SUNSHINE_ON_BOARDING_PAGE_2 = "Libra sunshine onboarding page 2"
        const val SCREEN_LIBRA_SUNSHINE_ON_BOARDING_PAGE_3 = "Libra sunshine onboarding page 3"

        // Inbox screen names
        const val SCREEN_INBOX = "Inbox"
        const val SCREEN_INBOX_MESSAGE = "Inbox - Message detail"
        const val SCREEN_EMPTY_INBOX =  "Inbox - No message"
        const val SCREEN_CUSTOMER_FEEDBACK =  "Feedback form"

        // Error Screen
        const val SCREEN_ERROR_NETWORK =  "Error - Network"
        const val SCREEN_ERROR_REGISTRATION =  "Error - Registration"
        const val SCREEN_ERROR_HOME_FEED_LOADING =  "Error - Home feed loading"
        const val SCREEN_ERROR_NEW_VERSION =  "Error - New version"
        const val SCREEN_ERROR_SVC_CATALOG_LOADING =  "Error - SVC catalog loading"

        // Login or Register
        // - Login or + Register
        // -- Login view
        const val SCREEN_LOGIN ="Login or register - login"
        const val SCREEN_LOGIN_SUCCESS_BY_PHONE = "Login or register - login success by phone"
        const val SCREEN_LOGIN_SMS_VERIFY = "Account - Login - SMS verification"
        const val SCREEN_CONFIRM_USERNAME_FOR_FORGET_PASSWORD = "Login or register - confirm username for forget password"
        // -- Create account view
        const val SCREEN_CREATE_ACCOUNT = "Login or register - create account - %s"
        /**
         * One argument, appended last. SCREEN_CREATE_ACCOUNT above uses the same prefix and is
         * formatted the same way.
         */
        const val SCREEN_CREATE_ACCOUNT_SUCCESS = "Login or register - create account success - %s"

        // -- Confirm password view
        const val SCREEN_CONFIRM_PASSWORD = "Login or register - confirm password"


        // MOP
        const val SCREEN_MOP_SEARCH_STORE = "Pickup - Search store"
        const val SCREEN_MOP_MENU = "Pickup - Menu"
        /**
         * The "Pickup - " prefix keeps these apart from the delivery product screens, whose
         * templates read the same after the prefix.
         */
        const val SCREEN_MOP_PRODUCT_INFORMATION = "Pickup - Product information - %s"
        const val SCREEN_MOP_PRODUCT_CUSTOMIZATION = "Pickup - Product customization - %s"
        const val SCREEN_MOP_REVIEW_ORDER = "Pickup - Review order"
        const val SCREEN_MOP_CONFIRM_PICKUP_STORE_POPUP = "Pickup - Confirm Pickup store pop-up"
        const val SCREEN_MOP_PASSCODE_ACTIVATION = "Pickup - Passcode activation"
        const val SCREEN_MOP_PAY_SUCCESSFUL = "Pickup - Pay successful popup"
        const val SCREEN_MOP_PASSWORD_POPUP = "Pickup - Tap password popup"
        const val SCREEN_MOP_PREVIOUS_ORDERS = "Pickup - Previous orders"

        const val SCREEN_MOP_RECEIPT = "Pickup - Receipt"
        const val SCREEN_MOP_REPAY_POPUP = "Pickup - Repay pop-up"
        const val SCREEN_MOP_CONFIRM_ORDER = "Pickup - Confirm order"
        const val SCREEN_MOP_CANCEL_ORDER_CONFIRMATION = "Pickup - Cancel order confirmation"
        const val SCREEN_MOP_ORDER_ITEMS_UNAVAILABLE = "Pickup - Order items unavailable"
        const val SCREEN_MOP_ORDER_ITEMS_NOW_UNAVAILABLE = "Pickup - Order items now unavailable"

        const val SCREEN_MOP_SELECT_REWARD_POPUP = "Pickup - Select reward popup"
        const val SCREEN_MOP_MAXIMUM_ORDER_REACHED = "Pickup - Maximum order reached"
        const val SCREEN_MOP_LOCATION_SERVICES_DISABLED = "Pickup - Location services disabled"

        // User Login
        const val SCREEN_3PP_MULTIPLE_MSR_ACCOUNTS = "Login or register - mutiple MSR accounts - %s"
        /**
         * One argument, appended last, like the other single-argument login templates in this
         * group. Only the two create-account templates here take two.
         */
        const val SCREEN_3PP_MULTIPLE_MSR_ACCOUNTS_LOGIN_SUCCESS = "Login or register - login by existing account - %s"
        const val SCREEN_3PP_VERIFY_PHONE = "Login or register - verify phone- %s"
        /**
         * Java-style formatting reads %1s and %2s as widths, not argument positions. Arguments
         * fill in order, and the second is padded to at least two characters. With "A" and "B" the
         * result ends in "create account - A -  B", with two spaces before B.
         */
        const val SCREEN_3PP_CREATE_ACCOUNT = "Login or register - create account - %1s - %2s"
        const val SCREEN_3PP_CREATE_ACCOUNT_SUCCESS = "Login or register - create account success - %1s - %2s"
        const val SCREEN_3PP_CROSS_BIND_MSR_ACCOUNT = "Login or register - cross binding - %s"
        const val SCREEN_3PP_CROSS_BIND_MSR_ACCOUNT_SUCCESS = "Login or register - cross binding success - %s"
        const val SCREEN_3PP_BIND_MSR_ACCOUNT = "Login or register - binding - %s"
        const val SCREEN_3PP_BIND_MSR_ACCOUNT_SUCCESS = "Login or register - binding success - %s"
        const val SCREEN_3PP_LOGIN_SUCCESS = "Login or register - login success - %s"

        // Account
        const val SCREEN_ACCOUNT_NOT_SIGNED_IN = "Account - Signed out"
        const val SCREEN_ACCOUNT_DETAILS_MANAGEMENT = "Account - Details management"
        const val SCREEN_ACCOUNT_PERSONAL_DETAILS = "Account - Personal details"
        const val SCREEN_ACCOUNT_PURCHASE_RECEIPT = "Account - Purchase receipt"
        const val SCREEN_ACCOUNT_SETTINGS = "Account - Settings"
        const val SCREEN_ACCOUNT_ONLINE_PURCHASE_ACTIVITY = "Account - Online purchase activity"
        const val SCREEN_ACCOUNT_PASSCODE_LOCK = "Account - Passcode lock screen"
        const val SCREEN_ACCOUNT_ACTIVITY = "Account - Purchase activity"
        const val SCREEN_ACCOUNT_SECURITY = "Account - Security"
        const val SCREEN_ACCOUNT_SECURITY_PASSCODE_SETUP = "Account - Security - Passcode setup"
        const val SCREEN_ACCOUNT_SECURITY_PASSCODE_CONFIRM = "Account - Security - Passcode confirmation"
        const val SCREEN_ACCOUNT_SECURITY_PASSCODE_ON = "Account - Security - Passcode turn on"
        const val SCREEN_CHOOSE_AVATAR = "Account - Choose avatar"
        const val SCREEN_CHANGE_PW = "Account - Password change"
    }
}
