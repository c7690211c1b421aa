package com.jaldara.cn.core.composite

/**
 * The interface only groups string constants in its companion object. Callers read them as
 * GaProvider.NAME without implementing anything, and each const val is a compile-time String that
 * can be used in annotations or other const expressions.
 */
interface GaProvider {
  
  companion object {
    
    // Label
    
    // Home
    const val LABEL_UPGRADE_BUTTON = "Quick upgrade - welcome popup"
    /**
     * Values are sent exactly as written, including case and spelling. Renaming a constant is
     * harmless, but changing its string changes what every caller passes on.
     */
    const val LABEL_TIER_QUICK_UPGRADE_MEMBER_TIER = "Quick upgrade - member tier"
    const val LABEL_TIER_TO_MINI_PROMOTION = "To mini promotion"
    const val LABEL_TIER_HOW_TO_USE_REWARD_STARS = "How to use reward stars"
    const val LABEL_TIER_TO_STAR_CUP = "Tap star cup"
    const val LABEL_TIER_TO_GOLD_STAR = "Tap gold star"
    const val LABEL_TIER_TAP_COUPON_TASTE_OF_GOLD = "Tap coupon - taste of gold"
    const val LABEL_TIER_TAP_COUPON_GREEN = "Tap coupon - green"
    const val LABEL_TIER_TAP_COUPON_GOLD = "Tap coupon - gold"
    const val LABEL_TIER_TO_DELIVERY = "To delivery"
    const val LABEL_TIER_TO_BUY_GIFT_CARD = "To buy gift card"
    const val LABEL_TIER_TAP_RULES = "Tap rules"
    /**
     * Every value containing "%s" is a template for String.format and must not be logged
     * unformatted. For example, String.format(LABEL_TIER_TAP_BENEFIT, "x") gives "Tap benefit -
     * x". Only the template's own '%' signs are parsed, so a '%' inside an argument is copied as
     * is.
     */
    const val LABEL_TIER_TAP_BENEFIT = "Tap benefit - %s"
    const val SCREEN_MEMBER_TIER = "Member tier"
    const val LABEL_TAP_ON_DELIVERY_CTA = "Tap on delivery CTA"
    const val LABEL_TAP_ON_PICKUP_CTA = "Tap on pickup CTA"
    const val LABEL_STORE_LOCATOR_TAP_MARKER = "Store locator - Tap on %s"
    const val LABEL_SEE_DETAILS_ON_STORE_CARD = "See details on %s store card"
    const val LABEL_STORE_LOCATOR_TAP_MARKER_DETAIL = "Store locator - Tap for more detail about %s"
    const val LABEL_STORE_LOCATOR_CLICK_SEARCH = "Store locator - Click on search icon"
    const val LABEL_STORE_LOCATOR_CLICK_LOCATION_SERVICE = "Store locator - Click on location services icon"
    const val LABEL_STORE_LOCATOR_TAP_ON_SEARCH_BOX = "Store locator - Tap on search box"
    /**
     * The raw query text becomes part of the label. A different query produces a different string,
     * and an empty query ends the label with ": ".
     */
    const val LABEL_STORE_SEARCH_NO_RESULTS = "Store search - No results for query: %s"
    const val LABEL_STORE_TAP_TO_VIEW_MORE = "Tap to view more stores"
    const val LABEL_STORE_TAP_TO_VIEW_NEARBY = "Tap to view nearby store"
    const val LABEL_STORE_DETAIL_TAP_ON_DESIGN_IMAGE = "Store detail - Tap on design studio image"
    const val LABEL_STORE_DETAIL_TAP_TO_EXPLORE_DESIGN_STUDIO = "Store detail - Tap to explore design studio"
    const val LABEL_STORE_FILTERS_TAP_TO_SELECT_FILTER_TEMPLATE = "Store filters - Tap to select %s"
    const val LABEL_STORE_FILTERS_TAP_TO_DESELECT_FILTER_TEMPLATE = "Store filters - Tap to deselect %s"
    const val LABEL_STORE_FILTERS_TAP_TO_CLEAR_FILTERS = "Store filters - Tap to clear filters"
    /**
     * This value is identical to LABEL_STORE_LOCATOR_TAP_TO_SHOW_STORES_WITH_FILTERS_TEMPLATE. The
     * two constants produce the same string and cannot be told apart once recorded.
     */
    const val LABEL_STORE_FILTERS_TAP_TO_SHOW_STORES_WITH_FILTERS_TEMPLATE = "Store locator - Tap to show stores with %s"
    const val LABEL_STORE_LOCATOR_TAP_ON_FILTER = "Store locator - Tap on filters"
    const val LABEL_STORE_SEARCH_QUERY = "Store search - Search query: %s"
    const val LABEL_STORE_SEARCH_TAP_ON_SUGGESTION = "Store search - Tap on search suggestion %s"
    const val LABEL_STORE_LOCATOR_TAP_TO_REMOVE_FILTER_TEMPLATE = "Store locator - Tap to remove %s filter"
    const val LABEL_STORE_LOCATOR_TAP_TO_SHOW_STORES_WITH_FILTERS_TEMPLATE = "Store locator - Tap to show stores with %s"
    const val LABEL_STORE_LOCATOR_TAP_INFORMATION_ICON_FOR_MORE_DETAIL_ABOUT_STORE_TEMPLATE = "Tap information icon for more detail about %s"
    const val LABEL_STATUS_TAP_STARS_CUP = "Status - Tap on stars cup icon"

    
    // SVC
    const val LABEL_SVC_ADD_GIFT_CARD_TAP_TO_VIEW_ITEMS = "Add gift card - Tap to view terms"
    const val LABEL_SVC_ADD_GIFT_CARD_TAP_ON_CLOSE_CTA = "Add gift card - Tap on close CTA"
    const val LABEL_SVC_ADD_GIFT_CARD_FAILED = "My gift cards - Failed to add gift card"
    const val LABEL_SVC_ADD_GIFT_CARD_SUCCESS = "My gift cards - Successfully add gift card"
    const val LABEL_SVC_HOME_ON_SIGN_IN = "SVC home - Tap on sign in CTA"
    const val LABEL_SVC_HOME_ON_JOIN_REWARDS = "SVC home - Tap on join rewards CTA"

    // Bottom tab
    const val LABEL_TAB_TAP_ACCOUNT = "Bottom tab - Tap on account"
    const val LABEL_TAB_TAP_GC = "Bottom tab - Tap on gift card"
    const val LABEL_TAB_TAP_HOME = "Bottom tab - Tap on home"
    const val LABEL_TAB_TAP_INBOX = "Bottom tab - Tap on inbox"
    const val LABEL_TAB_TAP_QR = "Bottom tab - Tap on QR code"
    
    const val SCREEN_CONFIRM_USERNAME_FOR_FORGET_PASSWORD = "Login or register - confirm username for forget password"
    const val SCREEN_LOGIN = "Login or register - login"
    const val SCREEN_CHOOSE_AVATAR = "Account - Choose avatar"
    const val SCREEN_LOGIN_SUCCESS_BY_PHONE = "Login or register - login success by phone"
    const val SCREEN_INBOX_MESSAGE = "Inbox - Message detail"
    /**
     * The value begins with a space. Any code that compares against it must keep that space,
     * because trimming it produces a different string.
     */
    const val SCREEN_IN_APP_SVC_PROMOTION = " In-App SVC Promotion"
    const val SCREEN_LIFECYCLE_PUSH_WELCOME = "Lifecycle push welcome"
    const val SCREEN_LIFECYCLE_PUSH_POPUP = "Lifecycle paush popup - %s"
    const val SCREEN_DELIVERY_INTRODUCTION = "Delivery - Introduction"
    const val SCREEN_DELIVERY_FEATURED = "Delivery - Featured"
    const val SCREEN_DELIVERY_FEATURED_MYSTERY_DRINK_ONBOARDING = "Featured - Mystery drink onboarding"
    const val SCREEN_DELIVERY_PRODUCT_INFORMATION = "Product information - %s"
    const val SCREEN_DELIVERY_PRODUCT_INFORMATION_MYSTERY_DRINK = "Product information - Mystery drink %s"
    const val SCREEN_DELIVERY_PRODUCT_CUSTOMIZATION = "Product customization - %s"
    const val SCREEN_DELIVERY_REVIEW_ORDER = "Review order"
    const val SCREEN_DELIVERY_REVIEW_DELIVERY_ADDRESS = "Review delivery address"
    const val SCREEN_DELIVERY_CHANGE_DELIVERY_ADDRESS = "Change delivery address"
    const val SCREEN_DELIVERY_ORDER_CONFIRMATION = "Delivery order confirmation"
    const val SCREEN_DELIVERY_COMPLETE = "Delivery complete"
    const val SCREEN_DELIVERY_CANCEL_ORDER_CONFIRMATION = "Cancel order confirmation"
    const val SCREEN_DELIVERY_STATUS = "Delivery status"
    const val SCREEN_DELIVERY_LIVE_CHAT = "Delivery Live Chat"
    const val SCREEN_DELIVERY_RECEIPT = "Delivery receipt"
    const val SCREEN_DELIVERY_MENU = "Delivery - Menu"
    const val SCREEN_DELIVERY_PREVIOUS_ORDERS = "Delivery - Previous orders"
    const val SCREEN_DELIVERY_REORDER_ITEMS_UNAVAILABLE = "Reorder items unavailable"
    const val SCREEN_DELIVERY_ITEM_UNAVAILABLE = "Item unavailable - %s"
    const val SCREEN_DELIVERY_NOT_AVAILABLE = "Delivery not available"
    const val SCREEN_DELIVERY_OUT_OF_DELIVERY_RANGE = "Out of delivery range"
    const val SCREEN_DELIVERY_DISTANCE_REMINDER = "Delivery distance reminder"
    const val SCREEN_DELIVERY_ORDER_ITEMS_UNAVAILABLE = "Order items unavailable"
    const val SCREEN_DELIVERY_ORDER_ITEMS_NOW_UNAVAILABLE = "Order items now unavailable"
    const val SCREEN_DELIVERY_MAXIMUM_ORDER_REACHED = "Maximum order reached"
    const val SCREEN_DELIVERY_PASSCODE_ACTIVATION = "Delivery passcode activation"
    const val SCREEN_DELIVERY_VIEW_ALL = "Delivery - View all"
    const val SCREEN_DELIVERY_CONFIRM_DELIVERY_ADDRESS_POPUP = "Confirm delivery address pop-up"
    const val SCREEN_DELIVERY_PAYMENT_OPTIONS_POPUP = "Delivery payment options pop-up"
    const val SCREEN_DELIVERY_LOCATION_SERVICES_ERROR = "Location services error"
    const val SCREEN_DELIVERY_LOCATION_SERVICES_DISABLED = "Location services disabled"
    const val SCREEN_DELIVERY_MYSTERY_DRINK_REVEALED = "Mystery drink - Revealed"
    const val SCREEN_DELIVERY_MYSTERY_DRINK_SHARE = "Mystery drink - Share"
    const val SCREEN_DELIVERY_SIGNED_OUT = "Delivery - Signed out"
    const val SCREEN_LOCATION_PERMISSION = "Location permission"
    /**
     * One placeholder is filled by the caller. With no argument String.format throws, and with an
     * empty one the label ends with "- ".
     */
    const val SCREEN_CREATE_ACCOUNT = "Login or register - create account - %s"
    const val SCREEN_CONFIRM_PASSWORD = "Login or register - confirm password"
    const val SCREEN_CREATE_ACCOUNT_SUCCESS = "Login or register - create account success - %s"
    const val SCREEN_CUSTOMER_FEEDBACK = "Feedback form"
    /**
     * This fixed text starts with the same words that LABEL_USER_ONBOARDING_TAP_GOT_IT produces
     * for the argument "Transaction history", but it is a separate constant. Editing one does not
     * change the other.
     */
    const val LABEL_TRANSACTION_ONBOARDING_TAP_GOT_IT = "Transaction history onboarding - Tap on got it CTA"
    /**
     * Here the placeholder is at the start, so the argument names the onboarding flow. For
     * example, passing "Transaction" gives "Transaction onboarding - Tap on terms of use".
     */
    const val LABEL_USER_ONBOARDING_TAP_TERMS_OF_USE = "%s onboarding - Tap on terms of use"
    const val LABEL_USER_ONBOARDING_TAP_CLOSE = "%s onboarding - Tap on close button"
    const val LABEL_USER_ONBOARDING_TAP_GOT_IT = "%s onboarding - Tap on got it CTA"
    const val SCREEN_ACCOUNT_SETTINGS = "Account - Settings"
    const val SCREEN_CARD_DETACH = "SVC - Card detach"
    const val SCREEN_CHANGE_PW = "Account - Password change"
    const val SCREEN_LOGIN_SMS_VERIFY = "Account - Login - SMS verification"
    const val SCREEN_ACCOUNT_ONLINE_PURCHASE_ACTIVITY = "Account - Online purchase activity"
    const val SCREEN_ACCOUNT_PURCHASE_RECEIPT = "Account - Purchase receipt"
    const val SCREEN_ACCOUNT_SECURITY_PASSCODE_ON = "Account - Security - Passcode turn on"
    const val SCREEN_ACCOUNT_DETAILS_MANAGEMENT = "Account - Details management"
    const val SCREEN_ACCOUNT_ACTIVITY = "Account - Purchase activity"
    const val SCREEN_ACCOUNT_PASSCODE_LOCK = "Account - Passcode lock screen"
    const val SCREEN_ACCOUNT_SECURITY = "Account - Security"
    const val SCREEN_ACCOUNT_SECURITY_PASSCODE_CONFIRM = "Account - Security - Passcode confirmation"
    const val SCREEN_ACCOUNT_SECURITY_PASSCODE_SETUP = "Account - Security - Passcode setup"
    /**
     * The step number and step name are fixed in each value. Reordering the steps means editing
     * the strings, not only the constants that use them.
     */
    const val SCREEN_LIBRA_ONBOARDING_STEP_1 = "Libra Onboarding - Step 1 - MSR"
    const val SCREEN_LIBRA_ONBOARDING_STEP_2 = "Libra Onboarding - Step 2 - QR"
    const val SCREEN_LIBRA_ONBOARDING_STEP_3 = "Libra Onboarding - Step 3 - Benefits"
    const val SCREEN_LIBRA_ONBOARDING_STEP_4 = "Libra Onboarding - Step 4 - Join"
    const val SCREEN_ACCOUNT_PERSONAL_DETAILS = "Account - Personal details"
    const val SCREEN_ACCOUNT_NOT_SIGNED_IN = "Account - Signed out"
    const val SCREEN_ACCOUNT_FEEDBACK_HELP = "Account - Feedback and Help"
    /**
     * Each SCREEN_3PP_* template with a single "%s" takes one argument appended at the end.
     */
    const val SCREEN_3PP_LOGIN_SUCCESS = "Login or register - login success - %s"
    const val SCREEN_3PP_VERIFY_PHONE = "Login or register - verify phone- %s"
    const val SCREEN_3PP_CROSS_BIND_MSR_ACCOUNT = "Login or register - cross binding - %s"
    const val SCREEN_3PP_CROSS_BIND_MSR_ACCOUNT_SUCCESS = "Login or register - cross binding success - %s"
    const val SCREEN_3PP_BIND_MSR_ACCOUNT = "Login or register - binding - %s"
    /**
     * "%1s" here is a width of 1, not an argument index (an index would need "%1$s"). Arguments
     * therefore fill the slots left to right, and an empty argument is padded to a single space.
     * For example, String.format(SCREEN_3PP_CREATE_ACCOUNT, "a", "b") gives "Login or register -
     * create account - a - b".
     */
    const val SCREEN_3PP_CREATE_ACCOUNT = "Login or register - create account - %1s - %2s"
    const val SCREEN_3PP_BIND_MSR_ACCOUNT_SUCCESS = "Login or register - binding success - %s"
    /**
     * Same width-1 specifiers as SCREEN_3PP_CREATE_ACCOUNT: two arguments in order, and an empty
     * one becomes a single space.
     */
    const val SCREEN_3PP_CREATE_ACCOUNT_SUCCESS = "Login or register - create account success - %1s - %2s"
    const val SCREEN_3PP_CONFIRM_PASSWORD = "Login or register - confirm password - %s"
    const val SCREEN_3PP_MULTIPLE_MSR_ACCOUNTS = "Login or register - mutiple MSR accounts - %s"
    const val SCREEN_3PP_MULTIPLE_MSR_ACCOUNTS_LOGIN_SUCCESS = "Login or register - login by existing account - %s"
    const val LABEL_TO_SET_EMAIL = "To set email"
    const val LABEL_TO_SET_USERNAME = "To set username"
    const val LABEL_TO_SET_PASSWORD = "To set Password"
    const val SCREEN_ERROR_HOME_FEED_LOADING = "Error - Home feed loading"
    const val SCREEN_ERROR_NETWORK = "Error - Network"
    const val SCREEN_ERROR_NEW_VERSION = "Error - New version"
    const val SCREEN_ERROR_SVC_CATALOG_LOADING = "Error - SVC catalog loading"
    const val SCREEN_ERROR_REGISTRATION = "Error - Registration"
    const val LABEL_SUCCESS_ON_GET_STARTED = "Success - Tap on get started CTA"
    const val LABEL_SUCCESS_ON_BACK = "Success - Tap on go back CTA"
    const val SCREEN_INBOX = "Inbox"
    const val SCREEN_EMPTY_INBOX = "Inbox - No message"
    /**
     * The same text is used by LABEL_TAP_TO_AGREE_PURCHASE_TERMS_TEMPLATE. Either constant yields
     * an identical label.
     */
    const val LABEL_VIEW_CARD_DETAILS_ON_AGREE_TERMS = "View %s details - Tap to agree to terms"
    /**
     * The same text is used by LABEL_TAP_TO_SELECT_PURCHASE_AMOUNT_TEMPLATE.
     */
    const val LABEL_VIEW_CARD_DETAILS_ON_SELECT_AMOUNT = "View %s details - Tap to select purchase amount"
    /**
     * The same text is used by LABEL_TAP_TO_PURCHASE_GIFT_CARD_TEMPLATE.
     */
    const val LABEL_VIEW_CARD_DETAILS_ON_PURCHASE = "View %s details - Tap to purchase"
    const val LABEL_TAP_TO_AGREE_PURCHASE_TERMS_TEMPLATE = "View %s details - Tap to agree to terms"
    const val LABEL_TAP_TO_PURCHASE_GIFT_CARD_TEMPLATE = "View %s details - Tap to purchase"
    const val LABEL_TAP_TO_SELECT_PURCHASE_AMOUNT_TEMPLATE = "View %s details - Tap to select purchase amount"
    /**
     * Two placeholders filled in order: the category first, then the tapped item. String.format
     * with only one argument throws MissingFormatArgumentException, and any extra arguments are
     * ignored.
     */
    const val LABEL_VIEW_CATALOG_ON_CARD = "View %s category - Tap on %s"
    const val SCREEN_LIBRA_SUNSHINE_ON_BOARDING = "Libra sunshine onboarding"
    const val SCREEN_LIBRA_SUNSHINE_ON_BOARDING_PAGE_1 = "Libra sunshine onboarding page 1"
    const val SCREEN_LIBRA_SUNSHINE_ON_BOARDING_PAGE_2 = "Libra sunshine onboarding page 2"
    const val SCREEN_LIBRA_SUNSHINE_ON_BOARDING_PAGE_3 = "Libra sunshine onboarding page 3"
    // Profile
    const val LABEL_TAP_CAT_ON_TITLE_TEMPLATE = "Tap %s on %s"
    const val LABEL_TOUCH_ID_UNLOCK_SUCCESS = "Unlock app successfully using touch ID"
    const val LABEL_TOUCH_ID_UNLOCK_FAILURE = "Unlock app failure using touch ID"
    const val LABEL_TOUCH_ID_TURN_ON_UNLOCK = "Security under account - Turn on touch ID passcode"
    const val LABEL_TOUCH_ID_TURN_OFF_UNLOCK = "Security under account - Turn off touch ID passcode"
    const val LABEL_TOUCH_ID_TAP_TO_USE_FOR_UNLOCK = "Passcode sign in - Tap on use touch ID"
    const val LABEL_TOUCH_ID_TURN_ON = "Security under account - Turn on touch ID login"
    const val LABEL_TOUCH_ID_TURN_OFF = "Security under account - Turn off touch ID login"
    const val LABEL_TOUCH_ID_TOGGLE_WHEN_AT_SVC_REGISTRATION = "Fill in personal information for SVC registration - Toggle to use touch ID"
    const val LABEL_TOUCH_ID_TOGGLE_WHEN_AT_REGISTRATION = "Fill in personal information - Toggle to use touch ID"
    const val LABEL_TOUCH_ID_SIGN_IN_WITH_YES = "Sign in with touch ID pop-up - Tap on yes"
    const val LABEL_TOUCH_ID_SIGN_IN_WITH_NO_NOW = "Sign in with touch ID pop-up - Tap on not now"
    const val LABEL_TOUCH_ID_SIGN_IN_FAILURE = "Sign in screen - Failed log in using touch ID"
    const val LABEL_TOUCH_ID_TAP_TO_USE_FOR_SIGN_IN = "Sign in screen - Tap on use touch ID"
    const val LABEL_TOUCH_ID_VERIFY_PASSWORD_FAILURE = "Verify password for touch ID sign in - Verify password failure"
    const val LABEL_TOUCH_ID_SIGN_IN_SUCCESS = "Sign in screen - Successful log in using touch ID"
    const val LABEL_TOUCH_ID_VERIFY_PASSWORD_SUCCESS = "Verify password for touch ID sign in - Verify password successfully"
  }
}
