package com.jaldara.cn.core.composite

/**
 * In this interface we have define all action and normal labels
 */
interface GaProvider {
    /**
     * Every member is a const val, so each string is copied into the code that uses it at compile
     * time. A changed value only reaches a caller once that caller is recompiled. The interface
     * declares nothing to implement.
     */
    companion object {

        const val CATEGORY_GLOBAL_NAV = "Global navigation"

        const val CATEGORY_ECOMMERCE = "Ecommerce"

        const val CATEGORY_DELIVERY = "Delivery"

        const val CATEGORY_MSR = "MSR"

        /**
         * This has the same text as ACTION_STORES. The two are kept apart only by being sent as
         * different fields, category and action.
         */
        const val CATEGORY_STORES = "Stores"

        const val CATEGORY_HOME_NAV = "Home navigation"

        const val CATEGORY_ACC_MAG = "Account management"

        const val CATEGORY_SECURITY = "Security"

        const val CATEGORY_SCAN = "Scan"

        const val CATEGORY_APP_MANAGEMENT = "App management"

        const val CATEGORY_LOGIN_REGISTER = "Login or register"

        const val CATEGORY_SVC = "SVC"

        const val CATEGORY_ROASTERY = "Roastery"

        /**
         * This has the same text as CATEGORY_IN_APP_MARKETING. Events filed under either name end
         * up with the same category value. If one string changes, change the other as well.
         */
        const val CATEGORY_IAM = "In app marketing"

        const val CATEGORY_MINI_PROMOTION = "Mini Promotion"

        const val CATEGORY_PUSH_NOTIFICATION = "Push notifications"

        /**
         * This duplicates CATEGORY_IAM's text. Comparing strings cannot tell which constant was
         * used.
         */
        const val CATEGORY_IN_APP_MARKETING = "In app marketing"

        // Action

        const val ACTION_MAIN_MENU = "Main menu"

        const val ACTION_PROMOTION = "Promotion"

        const val ACTION_ACCESS_INBOX = "Access inbox"

        const val ACTION_READ_INBOX_MESSAGE = "Read inbox message"

        const val ACTION_MANAGEMENT = "Management"

        const val ACTION_STORE_LOCATION = "Store location"

        const val ACTION_MOBILE_ORDER = "Mobile order"

        const val ACTION_PERSONAL_CENTER = "Personal center"

        const val ACTION_SIGN_UP = "Sign up"

        const val ACTION_SIGN_IN = "Sign in"

        const val ACTION_SIGN_OUT_FROM_ACCOUNT = "Sign out from account"

        const val ACTION_QR_CODE = "QR code"

        const val ACTION_FORGET_PASSWORD = "Forget password"

        const val ACTION_BINDING_3PP = "Binding - 3pp"

        const val ACTION_LIFECYCLE_PUSH = "Lifecycle Push"

        const val ACTION_MULTIPLE_3PP = "Multiple accounts - 3pp"

        const val ACTION_REGISTER_3PP = "Register - 3pp"

        const val ACTION_LOGIN_3PP = "Login - 3pp"

        const val ACTION_SIGN_UP_SCANNER = "Sign up using scanner"

        const val ACTION_CREATE_ORDER = "Create order"

        const val ACTION_PAYMENT = "Payment"

        const val ACTION_QUICK_UPGRADE = "Quick upgrade"

        const val ACTION_STORES = "Stores"

        const val ACTION_SCAN_LOGIN = "Scan login"

        const val ACTION_CHANGE_PASSWORD = "Change password"

        const val ACTION_RESET_PW = "Reset password"

        const val ACTION_MULTIPLE_ACCOUNTS = "Multiple accounts"

        const val ACTION_TOUCH_ID = "Touch ID"

        const val ACTION_PASSCODE = "Passcode"

        const val ACTION_PERMISSIONS = "App permissions"

        const val ACTION_APP_INFORMATION = "App information"

        const val ACTION_UPDATE_APP = "Update app"

        const val ACTION_APP_RATING = "App rating"

        const val ACTION_REGISTER = "Register"

        const val ACTION_LOGIN = "Login"

        const val ACTION_MEMBER_TIER = "Member tier"

        const val ACTION_OPEN_APP = "Open app"

        const val ACTION_APP_SIGNIN = "App sign in"

        const val ACTION_SHARE_CONTENT = "Share content"

        const val ACTION_SECURITY_SETTINGS = "Security settings"

        const val ACTION_MSR_LIFECYCLE = "MSR lifecycle"

        const val ACTION_SECURITY_VERIFICATION = "Security verification"

        const val ACTION_ON_BOARDING = "Onboarding"

        const val ACTION_MINI_PROMOTION_WARM_UP_CLICK = "MP Warm Up Tap"

        const val ACTION_MINI_PROMOTION_ACHIEVED_POP_LOAD = "MP Popup Load"

        const val ACTION_MINI_PROMOTION_GOT_IT_CLICK = "MP Got It Tap"

        const val ACTION_MINI_PROMOTION_FEED_IN_PROGRESS_CLICK = "MP Feed InProgress Tap"

        const val ACTION_MINI_PROMOTION_FEED_AVAILABLE_CLICK = "MP Feed Available Tap"

        const val ACTION_MINI_PROMOTION_RESERVATION_UNAVAILABLE_CLICK = "MP Reservation Unavailable Tap"

        const val ACTION_MINI_PROMOTION_RESERVATION_CLICK = "MP Reservation Tap"

        const val ACTION_MINI_PROMOTION_VOUCHER_CLICK = "MP Voucher Tap"

        const val ACTION_MINI_PROMOTION_ENTRY_CLICK = "MP Entry Tap"

        const val ACTION_MINI_PROMOTION_NOTIFICATION_CLICKED = "MP Notification Tap"

        const val ACTION_MINI_PROMOTION_NOTIFICATION_RECEIVED = "MP Notification Received"

        const val ACTION_MINI_PROMOTION_JOIN = "MP Join Tap"

        const val ACTION_MINI_PROMOTION_FEED_LOAD = "MP Feed Load"

        /**
         * This has the same text as ACTION_PRODUCT_CLICK_PURCHASE, so the two are equal under any
         * string comparison.
         */
        const val ACTION_PURCHASE = "Purchase"

        const val ACTION_ADD_MSR_CARD = "Add MSR card"

        const val ACTION_ADD_GIFT_CARD = "Add gift card"

        const val ACTION_PURCHASE_GIFT_CARD = "Purchase gift card"

        const val ACTION_MSR_SETTINGS = "MSR settings"

        const val ACTION_REWARDS = "Rewards"

        const val ACTION_MSR_ONBOARDING = "MSR onboarding"

        const val ACTION_MSR_PI = "MSR program information"

        const val ACTION_REWARD_GUIDE = "Reward guide"

        const val ACTION_EDIT_ACCOUNT = "Edit account"

        const val ACTION_VERIFICATION = "Verification"

        const val ACTION_CHANGE_PHONE_NUMBER = "Change phone number"

        const val ACTION_CHANGE_DETAILS = "Change details"

        const val ACTION_FEED_ONBOARDING_VIDEO = "User feed - onboarding video"

        const val ACTION_PRODUCT_CLICK = "Product Click"

        /**
         * This has the same value as ACTION_PURCHASE. Only the name shows that it is meant for
         * product click flows.
         */
        const val ACTION_PRODUCT_CLICK_PURCHASE = "Purchase"

        const val ACTION_PRODUCT_CUSTOMIZATION = "Product customization"

        const val ACTION_PRODUCT_CHECKOUT = "Checkout"

        const val ACTION_ORDER_INFORMATION = "Order information"

        const val ACTION_STORE_INFORMATION = "Store information"

        const val ACTION_PRODUCTION_INFORMATION = "Product information"

        const val ACTION_PRODUCT_ADD_TO_ORDER = "Add to order"

        const val ACTION_PRODUCT_REMOVE_FROM_ORDER = "Remove from order"

        const val ACTION_LIBRA_SUNSHINE_ON_BOARDING = "Libra sunshine onboarding"

        const val ACTION_USER_FEED = "User feed"

        /**
         * This takes exactly one string argument through String.format. Calling it with no
         * argument throws MissingFormatArgumentException, while extra arguments are silently
         * ignored.
         */
        const val ACTION_USER_FEED_TEMPLATE = "User feed - %s"

        const val ACTION_ROASTERY_INFORMATION = "Roastery information"

        const val LABEL_ACCOUNT_SETTINGS_TAP_LAN_EN = "Settings under account - Tap to toggle language to english"

        const val LABEL_ACCOUNT_SETTINGS_TAP_LAN_CN = "Settings under account - Tap to toggle language to chinese"

        const val LABEL_ACCOUNT_SETTINGS_TAP_NOTIFICATION = "Settings under account - Tap to open notifications settings"

        const val LABEL_ACCOUNT_SETTINGS_TAP_SOUND_ON = "Settings under account - Tap to toggle sounds on"

        const val LABEL_ACCOUNT_SETTINGS_TAP_SOUND_OFF = "Settings under account - Tap to toggle sounds off"

        const val LABEL_ACCOUNT_SETTINGS_TAP_USER_GUIDE = "Settings under account - Tap on user guide"

        const val LABEL_ACCOUNT_SETTINGS_TAP_FAQ = "Settings under account - Tap on faq"

        const val LABEL_ACCOUNT_SETTINGS_TAP_CUSTOMER_FEEDBACK = "Settings under account - Tap on leave feedback"

        const val LABEL_ACCOUNT_SETTINGS_TAP_TERMS_OF_USE = "Settings under account - Tap on terms of use"

        const val LABEL_ACCOUNT_SETTINGS_TAP_PRIVACY_POLICY = "Settings under account - Tap on privacy policy"

        const val LABEL_ACCOUNT_SETTINGS_TAP_MSR_TERMS = "Settings under account - Tap on my starbucks rewards terms"

        const val LABEL_ACCOUNT_FEEDBACK_HELP_BACK = "Feedback and help under account - Tap on go back CTA"

        const val LABEL_ACCOUNT_ADD_ADDRESS_SNACKBAR = "Account - Add address snackbar"

        const val LABEL_ACCOUNT_TAP_ACTIVITY_SECTION = "Account - Tap on activity section"

        const val LABEL_ACCOUNT_ACTIVITY_TAP_TRANSACTION_DETAIL = "Activity under account - Tap for transaction detail"

        const val LABEL_ACCOUNT_PERSONAL_INFORMATION_CHANGE_PHONE_NUMBER = "Personal information - Tap on change phone number"

        const val LABEL_ACCOUNT_PERSONAL_INFORMATION_CHANGE_PASS = "Personal information - Tap on change password"

        const val LABEL_ACCOUNT_TAP_LOGIN_ENTRY = "Account - Tap login entry"

        const val LABEL_ACCOUNT_TAP_MSR_SECTION = "Account - Tap on my starbucks rewards section"

        const val LABEL_ACCOUNT_REWARDS = "Account - Rewards CTA"

        const val LABEL_ACCOUNT_TAP_FEEDBACK_HELP_SECTION = "Account - Tap on feedback and help section"

        const val LABEL_ACCOUNT_TAP_PERSONAL_SECTION = "Account - Tap on personal section"

        const val LABEL_ACCOUNT_TAP_SECURITY_SECTION = "Account - Tap on security section"

        const val LABEL_ACCOUNT_TAP_SETTINGS_SECTION = "Account - Tap on settings section"

        const val LABEL_ACCOUNT_TAP_SIGNOUT_BUTTON = "Account - Tap on sign out button"

        const val LABEL_ACCOUNT_TAP_TO_ADD_ADDRESS = "Add address snackbar - Tap to add address"

        const val LABEL_ACCOUNT_SECURITY_TURN_ON_TOUCH_ID = "Security under account - Turn on touch ID"

        const val LABEL_ACCOUNT_SECURITY_TURN_OFF_TOUCH_ID =
    "Security under account - Turn off touch ID login"
        const val LABEL_ACCOUNT_SECURITY_TURN_ON_PASSCODE = "Security under account - Turn on passcode lock"

        const val LABEL_ACCOUNT_SECURITY_TURN_OFF_PASSCODE = "Security under account - Turn off passcode lock"

        const val LABEL_ACCOUNT_TURN_ON_PASSCODE_POPUP_CANCEL = "Turn on passcode confirmation popup - Tap on cancel button"

        const val LABEL_ACCOUNT_TUNR_ON_PASSCODE_POPUP_CONTINUE = "Turn on passcode confirmation popup - Tap on continue CTA"

        const val LABEL_ACCOUNT_SECURITY_CHANGE_PASSCODE = "Security under account - Change passcode"

        const val LABEL_ADD_CARD_GO_BACK = "Add card - Tap on go back CTA"

        const val LABEL_ADD_CARD_LIVE_TOGGLE = "Add card - Tap to toggle as live card"

        const val LABEL_ADD_CARD_SUCCESS = "Add card - Successfully add MSR card"

        const val LABEL_ADD_CARD_FAILURE = "Add card - Failed to add MSR card"

        /**
         * This holds one %s, so it needs String.format before use. Sent as is, the literal "%s"
         * stays in the label.
         */
        const val LABEL_ACCOUNT_AVATAR_CHOSEN = "Personal information - On avatar chosen %s"

        const val LABEL_ACCOUNT_CONFIRM_PASSCODE_SUCCESS = "Confirm passcode - Successfully add passcode"

        const val LABEL_ACCOUNT_CONFIRM_PASSCODE_FAILED = "Confirm passcode - Failed to add passcode"

        // Dashboard
        const val LABEL_DASHBOARD_TAP_TEMPLATE = "Dashboard - Tap %s"

        // Delivery
        const val LABEL_DELIVERY_MENU_TAP_TO_COLLAPSE_TEMPLATE = "Delivery menu - Tap to collapse %s section"

        /**
         * The %s sits in the middle of the sentence. For example, "Drinks" gives "Delivery menu -
         * Tap to expand Drinks section".
         */
        const val LABEL_DELIVERY_MENU_TAP_TO_EXPAND_TEMPLATE = "Delivery menu - Tap to expand %s section"

        const val LABEL_DELIVERY_FEATURED_TAP_TO_SEE_ALL_TEMPLATE = "Delivery featured - Tap to see all %s"

        /**
         * This takes three arguments in this order: the product, the source, then an integer
         * position. The %d rejects a String with IllegalFormatConversionException, so pass the
         * position as a number. For example, ("Latte", "Featured", 3) gives "Delivery featured -
         * Tap to add Latte to order from Featured - Position 3".
         */
        const val LABEL_DELIVERY_FEATURED_TAP_TO_ADD_FROM_POSITION_TEMPLATE = "Delivery featured - Tap to add %s to order from %s - Position %d"

        /**
         * The same order and %d rule apply here: product, source, then an integer position.
         */
        const val LABEL_DELIVERY_FEATURED_TAP_ON_FROM_POSITION_TEMPLATE = "Delivery featured - Tap on %s from %s - Position %d"

        const val LABEL_DELIVERY_PRODUCT_INFO_TAP_ON_TEMPLATE = "Product information - Tap on %s"

        const val LABEL_DELIVERY_PRODUCT_INFO_TAP_TO_ADD_TEMPLATE = "Product information - Tap to add %s to order"

        const val LABEL_DELIVERY_PAYMENT_SUCCESSFUL = "Delivery payment options - Successfully submit order"

        const val LABEL_DELIVERY_PAYMENT_UNSUCCESSFUL = "Delivery payment options - Submit order unsuccessful"

        const val LABEL_DELIVERY_PRODUCT_INFO_TAP_TO_ADD_FROM_RECOMMENDATION_TEMPLATE = "Product information - Tap to add %s to order from recommendations"

        const val LABEL_DELIVERY_PRODUCT_INFO_TAP_INFO_ICON_TEMPLATE = "Product information - Tap on information icon for %s"

        const val LABEL_DELIVERY_PRODUCT_CUSTOMIZATION_FROM_SHOPPING_BAG = "Product customization from shopping bag"

        const val LABEL_DELIVERY_PRODUCT_CUSTOMIZATION_FROM_LIST = "Product customization from lists"

        const val LABEL_DELIVERY_SIGNED_OUT_TAP_TO_JOIN = "Delivery signed out - Tap to on join rewards CTA"

        const val LABEL_DELIVERY_SIGNED_OUT_TAP_TO_SIGN_IN = "Delivery signed out - Tap to on sign in CTA"

        const val LABEL_DELIVERY_PREVIOUS_ORDERS_TAP_ON_CANCEL = "Previous orders - Tap on cancel"

        const val LABEL_DELIVERY_PREVIOUS_ORDERS_TAP_ON_PAY = "Previous orders - Tap on pay"

        const val LABEL_DELIVERY_PREVIOUS_ORDERS_TAP_TO_ADD_TEMPLATE = "Previous orders - Tap to add %s from previous order"

        const val LABEL_DELIVERY_PREVIOUS_ORDERS_TAP_TO_REORDER = "Previous orders - Tap to reorder"

        const val LABEL_DELIVERY_PREVIOUS_ORDERS_TAP_ON_RATE = "Previous orders - Tap to rate previous order"

        const val LABEL_DELIVERY_PREVIOUS_ORDERS_TAP_ON_SEE_DETAILS = "Previous orders - Tap on see details"

        // Catalog
        const val LABEL_CATALOG_LOADING_ERROR = "Catalog loading error - Tap on retry button"

        /**
         * The argument goes between "all" and "cards". For example, "gift" gives "Catalog - Tap to
         * view all gift cards".
         */
        const val LABEL_CATALOG_ON_VIEW_ALL = "Catalog - Tap to view all %s cards"

        const val LABEL_CATALOG_ON_FEATURED = "Catalog - Tap on featured SVC - %s"

        const val LABEL_CATALOG_ON_NON_FEATURED = "Catalog - Tap on non featured SVC - %s"

        //Change password
        const val LABEL_CHANGE_PW_CHANGE = "Change password - Change password CTA"

        const val LABEL_CHANGE_PW_TOGGLE = "Change password - Password display toggle"

        const val LABEL_CHANGE_PW_SUCCESS = "Change password - Successful password change"

        const val LABEL_CHANGE_PW_SUCCESS_CONFIRM = "Password changed successfully popup - Confirm CTA"

        //Change live card popup
        const val LABEL_CHANGE_LIVE_CARD_CANCEL = "Change live card popup - Tap cancel button"

        //Confirm password
        const val LABEL_CONFIRM_PASSWORD_CONFIRM_USERNAME = "Confirm username"

        const val LABEL_CONFIRM_PASSWORD_POPUP_CONFIRM_PASSWORD = "Confirm password popup - Confirm password"

        const val LABEL_CONFIRM_PASSWORD_POPUP_FORGET_PASSWORD = "Confirm password popup - Forget password"

        const val LABEL_CONFIRM_PASSWORD_RESET_PASSWORD_LOGIN = "Reset password - Login"

        const val LABEL_CONFIRM_LOGIN = "confirm login"

        const val LABEL_CANCEL_LOGIN = "cancel login"

        const val LABEL_CREATE_ACCOUNT_SUBSCRIBE_NEWS = "Create account - Subscribe news - %s"

        const val LABEL_CREATE_ACCOUNT_CREATE_ACCOUNT_SUCCESS = "Create account - Create account success - %s"

        // 3PP
        const val LABEL_3PP_MULTIPLE_MSR_ACCOUNT = "Login - Multiple MSR accounts - %s"

        /**
         * Each 3PP label here takes a single %s, which is appended after the last dash.
         */
        const val LABEL_3PP_VERIFY_PHONE = "Login - verify phone - %s"

        const val LABEL_3PP_CONFIRM_PASSWORD_POPUP = "Confirm password popup - Confirm password - %s"

        const val LABEL_3PP_LOGIN_SUCCESS = "Login - login success - %s"

        const val LABEL_3PP_AUTH_SUCCESS = "Login - auth success - %s"

        const val LABEL_3PP_CREATE_ACCOUNT_BINDING = "Binding - %s"

        const val LABEL_3PP_CREATE_ACCOUNT_CROSS_BINDING = "Cross binding - %s"

        const val LABEL_3PP_CONFIRM_BINDING = "Need to confirm binding - %s"

        /**
         * "%1s" and "%2s" are minimum widths for String.format, not argument positions. The two
         * arguments fill them in the order passed, so swapping the arguments swaps the text. A
         * width of 2 left-pads a one-character argument, so "a" becomes " a".
         */
        const val LABEL_3PP_CREATE_ACCOUNT_SUBSCRIBE = "Create account - Subscribe news - %1s - %2s"

        /**
         * The same width rule applies here: "%1s" and "%2s" are filled in call order, not by
         * index.
         */
        const val LABEL_3PP_CREATE_ACCOUNT_SUCCESS = "Create account - Create account success - %1s -%2s"

        /**
         * As with the other two-argument 3PP labels, the arguments fill "%1s" and "%2s" in the
         * order passed. A one-character second argument gets a leading space.
         */
        const val LABEL_3PP_CREATE_ACCOUNT_CHANGE_AVATAR = "Create account - Change avatar - %1s - %2s"

        const val LABEL_3PP_MULTIPLE_MSR_ACCOUNT_SELECT_EXISTING_ACCOUNT = "Multiple MSR Accounts - Select existing account - %s"

        const val LABEL_3PP_MULTIPLE_MSR_ACCOUNT_OTHER_ACCOUNT = "Multiple MSR Accounts - Other Account - %s"

        const val LABEL_3PP_MULTIPLE_MSR_ACCOUNT_SHOW_MORE_ACCOUNTS = "Multiple MSR Accounts - Show more accounts - %s"

        const val LABEL_3PP_MULTIPLE_MSR_ACCOUNT_CREATE_NEW_ACCOUNT = "Multiple MSR Accounts - Create new account - %s"

        const val LABEL_3PP_MULTIPLE_MSR_ACCOUNT_NO_MSR_ACCOUNT = "No MSR account - %s"
        // EE_LIST
        const val EE_LIST_HOME_FEED = "Home Feed Card"
    }
}
