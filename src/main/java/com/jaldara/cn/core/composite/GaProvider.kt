/*
 * Defines the category, action, label and screen-name strings for analytics hits, plus default
 * methods that turn them into Google Analytics hits sent through one shared Tracker. Any class
 * that implements the interface inherits the methods, and each one reaches gaTracker either
 * directly or through the String overload of sendGaEvent. While the tracker is null they return
 * without doing anything, so it has to be assigned before hits are recorded. The String overload
 * of sendGaEvent also builds a second event from the same fields for cmsAnalytics, while the
 * e-commerce methods attach Product and ProductAction data and go only to the tracker. After each
 * send, the method calls dispatchNowForDev.
 */
package com.jaldara.cn.core.composite

import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.jaldara.cn.common.composite.LoggingProvider
import com.talnorex.analytics.Analytics
import com.talnorex.analytics.AnalyticsEvent

/**
 * In this interface we have define all action and normal labels
 */
interface GaProvider {
    /**
     * Companion members act as static fields of the interface, so every implementing class reads
     * and writes the same three objects; assigning a new tracker here redirects the hits of all of
     * them at once.
     */
    companion object {

        /**
         * The Google Analytics tracker and its GoogleAnalytics, and the cms analytics, of the older
         * application (MobileApp sets them when it starts): without a tracker no hit is built or sent.
         */
        var gaTracker: Tracker? = null

        /**
         * Read only inside dispatchNowForDev, through a safe call, to flush locally queued hits;
         * leaving it null never stops a hit from being handed to the tracker.
         */
        var googleAnalytics: GoogleAnalytics? = null

        /**
         * Read only by the String overload of sendGaEvent; while it is null that method still
         * sends to gaTracker but drops the cms copy, and the e-commerce and screen methods never
         * touch it.
         */
        var cmsAnalytics: Analytics? = null

        /**
         * CATEGORY_ strings fit the category argument of sendGaEvent, which passes the text
         * unchanged to both builders; because the raw text is what gets reported, editing a value
         * starts a new category rather than renaming the old one.
         */
        const val CATEGORY_GLOBAL_NAV = "Global navigation"

        /**
         * Same text as the literal category written into each EventBuilder-based e-commerce method
         * below; those methods spell out "Ecommerce" themselves, so editing this constant alone
         * leaves their hits unchanged.
         */
        const val CATEGORY_ECOMMERCE = "Ecommerce"

        const val CATEGORY_DELIVERY = "Delivery"

        const val CATEGORY_MSR = "MSR"

        /**
         * Shares its text with ACTION_STORES; category and action are separate hit fields, so the
         * match does not merge them.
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
         * Holds the same text as CATEGORY_IN_APP_MARKETING, so events sent under either name fall
         * into one category and cannot be told apart afterwards.
         */
        const val CATEGORY_IAM = "In app marketing"

        const val CATEGORY_MINI_PROMOTION = "Mini Promotion"

        const val CATEGORY_PUSH_NOTIFICATION = "Push notifications"

        /**
         * Same text as CATEGORY_IAM; if only one of the two is edited, events that used to share a
         * category will be split across two.
         */
        const val CATEGORY_IN_APP_MARKETING = "In app marketing"

        // Action

        const val ACTION_MAIN_MENU = "Main menu"

        /**
         * ACTION_ strings fit the action argument of sendGaEvent, where they sit between a
         * category and a label; the same trio also reaches cmsAnalytics when that object is set.
         */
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

        /**
         * Starts with a capital letter, while LABEL_SCAN_LOGIN further down is all lower case; the
         * two are different strings even though their words match.
         */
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

        /**
         * Same text as SCREEN_MEMBER_TIER; one fills an event's action field and the other the
         * tracker's screen name, so they do not collide.
         */
        const val ACTION_MEMBER_TIER = "Member tier"

        const val ACTION_OPEN_APP = "Open app"

        const val ACTION_APP_SIGNIN = "App sign in"

        const val ACTION_SHARE_CONTENT = "Share content"

        const val ACTION_SECURITY_SETTINGS = "Security settings"

        const val ACTION_MSR_LIFECYCLE = "MSR lifecycle"

        const val ACTION_SECURITY_VERIFICATION = "Security verification"

        const val ACTION_ON_BOARDING = "Onboarding"

        /**
         * The mini promotion actions use short "MP ..." texts, and some LABEL_MINI_PROMOTION_
         * values reuse that wording, for example LABEL_MINI_PROMOTION_ENTRY_CLICK equals
         * ACTION_MINI_PROMOTION_ENTRY_CLICK.
         */
        const val ACTION_MINI_PROMOTION_WARM_UP_CLICK = "MP Warm Up Tap"

        /**
         * LABEL_MINI_PROMOTION_ACHIEVED_POP_LOAD and
         * LABEL_MINI_PROMOTION_ACHIEVED_MILESTONE_POP_LOAD extend this text with " - Achieved" and
         * " - Milestone", so action and label together say which popup loaded.
         */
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
         * Same text as ACTION_PRODUCT_CLICK_PURCHASE and as the literal action
         * sendGaEEPurchaseEvent sends, so an event built by hand with this action matches that
         * method's hits in the action field.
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

        /**
         * Equals ACTION_USER_FEED_TEMPLATE formatted with "onboarding video", so the fixed
         * constant and the formatted template produce the same action.
         */
        const val ACTION_FEED_ONBOARDING_VIDEO = "User feed - onboarding video"

        /**
         * Matches the literal action in sendGaEEProductClickEvent; that method does not read this
         * constant, so the two must be edited together to stay equal.
         */
        const val ACTION_PRODUCT_CLICK = "Product Click"

        /**
         * Its text is "Purchase", identical to ACTION_PURCHASE; either name yields one action
         * value.
         */
        const val ACTION_PRODUCT_CLICK_PURCHASE = "Purchase"

        const val ACTION_PRODUCT_CUSTOMIZATION = "Product customization"

        /**
         * Same text as the literal action of all three checkout-step methods; their hits are told
         * apart by the checkout step stored in the ProductAction, not by this text.
         */
        const val ACTION_PRODUCT_CHECKOUT = "Checkout"

        const val ACTION_ORDER_INFORMATION = "Order information"

        const val ACTION_STORE_INFORMATION = "Store information"

        const val ACTION_PRODUCTION_INFORMATION = "Product information"

        /**
         * Matches the literal action in sendGaEEAddToOrderEvent, which does not read this
         * constant.
         */
        const val ACTION_PRODUCT_ADD_TO_ORDER = "Add to order"

        /**
         * Matches the literal action in sendGaEERemoveToOrderEvent, which does not read this
         * constant.
         */
        const val ACTION_PRODUCT_REMOVE_FROM_ORDER = "Remove from order"

        /**
         * Same text as SCREEN_LIBRA_SUNSHINE_ON_BOARDING; as an action it does not clash with the
         * screen-name field.
         */
        const val ACTION_LIBRA_SUNSHINE_ON_BOARDING = "Libra sunshine onboarding"

        /**
         * The bare form of the user feed action; the template below appends " - " and one argument
         * to the same words.
         */
        const val ACTION_USER_FEED = "User feed"

        /**
         * One %s, filled by String.format or Kotlin's format: formatting with "video" gives "User
         * feed - video". Sent without formatting, the hit would carry a literal "%s".
         */
        const val ACTION_USER_FEED_TEMPLATE = "User feed - %s"

        const val ACTION_ROASTERY_INFORMATION = "Roastery information"

        /**
         * LABEL_ strings fit the label argument of sendGaEvent, the finest of the three fields;
         * many follow a "screen - control" shape, as this one does.
         */
        const val LABEL_ACCOUNT_SETTINGS_TAP_LAN_EN = "Settings under account - Tap to toggle language to english"

        /**
         * Pairs with LABEL_ACCOUNT_SETTINGS_TAP_LAN_EN; only the trailing language word differs,
         * so the chosen language is carried by which constant is sent.
         */
        const val LABEL_ACCOUNT_SETTINGS_TAP_LAN_CN = "Settings under account - Tap to toggle language to chinese"

        const val LABEL_ACCOUNT_SETTINGS_TAP_NOTIFICATION = "Settings under account - Tap to open notifications settings"

        const val LABEL_ACCOUNT_SETTINGS_TAP_SOUND_ON = "Settings under account - Tap to toggle sounds on"

        /**
         * Off counterpart of LABEL_ACCOUNT_SETTINGS_TAP_SOUND_ON; the new toggle state lives in
         * the label text, and no value is attached for it.
         */
        const val LABEL_ACCOUNT_SETTINGS_TAP_SOUND_OFF = "Settings under account - Tap to toggle sounds off"

        const val LABEL_ACCOUNT_SETTINGS_TAP_USER_GUIDE = "Settings under account - Tap on user guide"

        const val LABEL_ACCOUNT_SETTINGS_TAP_FAQ = "Settings under account - Tap on faq"

        const val LABEL_ACCOUNT_SETTINGS_TAP_CUSTOMER_FEEDBACK = "Settings under account - Tap on leave feedback"

        const val LABEL_ACCOUNT_SETTINGS_TAP_TERMS_OF_USE = "Settings under account - Tap on terms of use"

        const val LABEL_ACCOUNT_SETTINGS_TAP_PRIVACY_POLICY = "Settings under account - Tap on privacy policy"

        const val LABEL_ACCOUNT_SETTINGS_TAP_MSR_TERMS = "Settings under account - Tap on my starbucks rewards terms"

        const val LABEL_ACCOUNT_FEEDBACK_HELP_BACK = "Feedback and help under account - Tap on go back CTA"

        /**
         * Names the snackbar itself, while LABEL_ACCOUNT_TAP_TO_ADD_ADDRESS names the tap on it,
         * so showing and tapping report as separate labels.
         */
        const val LABEL_ACCOUNT_ADD_ADDRESS_SNACKBAR = "Account - Add address snackbar"

        const val LABEL_ACCOUNT_TAP_ACTIVITY_SECTION = "Account - Tap on activity section"

        const val LABEL_ACCOUNT_ACTIVITY_TAP_TRANSACTION_DETAIL = "Activity under account - Tap for transaction detail"

        const val LABEL_ACCOUNT_PERSONAL_INFORMATION_CHANGE_PHONE_NUMBER = "Personal information - Tap on change phone number"

        const val LABEL_ACCOUNT_PERSONAL_INFORMATION_CHANGE_PASS = "Personal information - Tap on change password"

        /**
         * Differs from LABEL_HOME_TAP_LOGIN_ENTRY only in its "Account" prefix, which keeps the
         * two entry points apart.
         */
        const val LABEL_ACCOUNT_TAP_LOGIN_ENTRY = "Account - Tap login entry"

        const val LABEL_ACCOUNT_TAP_MSR_SECTION = "Account - Tap on my starbucks rewards section"

        /**
         * Same tail as LABEL_HOME_REWARDS, with "Account" in place of "Home" as the screen part.
         */
        const val LABEL_ACCOUNT_REWARDS = "Account - Rewards CTA"

        const val LABEL_ACCOUNT_TAP_FEEDBACK_HELP_SECTION = "Account - Tap on feedback and help section"

        const val LABEL_ACCOUNT_TAP_PERSONAL_SECTION = "Account - Tap on personal section"

        const val LABEL_ACCOUNT_TAP_SECURITY_SECTION = "Account - Tap on security section"

        const val LABEL_ACCOUNT_TAP_SETTINGS_SECTION = "Account - Tap on settings section"

        const val LABEL_ACCOUNT_TAP_SIGNOUT_BUTTON = "Account - Tap on sign out button"

        /**
         * The tap that follows LABEL_ACCOUNT_ADD_ADDRESS_SNACKBAR; its text starts with the
         * snackbar's name instead of "Account".
         */
        const val LABEL_ACCOUNT_TAP_TO_ADD_ADDRESS = "Add address snackbar - Tap to add address"

        /**
         * Ends at "touch ID", while LABEL_TOUCH_ID_TURN_ON adds " login"; the two are separate
         * labels despite the shared start.
         */
        const val LABEL_ACCOUNT_SECURITY_TURN_ON_TOUCH_ID = "Security under account - Turn on touch ID"

        /**
         * The string continues on the next line but is still one compile-time constant; its text
         * equals LABEL_TOUCH_ID_TURN_OFF, so hits sent under either name are indistinguishable.
         */
        const val LABEL_ACCOUNT_SECURITY_TURN_OFF_TOUCH_ID =
    "Security under account - Turn off touch ID login"
        /**
         * On/off pair with the next constant; only the verb differs, so the new passcode state is
         * read from the label text.
         */
        const val LABEL_ACCOUNT_SECURITY_TURN_ON_PASSCODE = "Security under account - Turn on passcode lock"

        const val LABEL_ACCOUNT_SECURITY_TURN_OFF_PASSCODE = "Security under account - Turn off passcode lock"

        /**
         * Cancel side of the turn-on-passcode popup; the continue side is the next constant, and
         * both share the popup name before the dash.
         */
        const val LABEL_ACCOUNT_TURN_ON_PASSCODE_POPUP_CANCEL = "Turn on passcode confirmation popup - Tap on cancel button"

        const val LABEL_ACCOUNT_TUNR_ON_PASSCODE_POPUP_CONTINUE = "Turn on passcode confirmation popup - Tap on continue CTA"

        const val LABEL_ACCOUNT_SECURITY_CHANGE_PASSCODE = "Security under account - Change passcode"

        const val LABEL_ADD_CARD_GO_BACK = "Add card - Tap on go back CTA"

        const val LABEL_ADD_CARD_LIVE_TOGGLE = "Add card - Tap to toggle as live card"

        /**
         * Outcome labels come in success and failure pairs like this one, so the result of adding
         * a card is carried by which label is sent, not by a value.
         */
        const val LABEL_ADD_CARD_SUCCESS = "Add card - Successfully add MSR card"

        const val LABEL_ADD_CARD_FAILURE = "Add card - Failed to add MSR card"

        /**
         * Carries a %s although the name has no _TEMPLATE suffix: formatting with "3" gives
         * "Personal information - On avatar chosen 3", while sending it raw keeps the literal
         * "%s".
         */
        const val LABEL_ACCOUNT_AVATAR_CHOSEN = "Personal information - On avatar chosen %s"

        /**
         * Success and failure of the passcode confirmation are two fixed labels; neither takes an
         * argument.
         */
        const val LABEL_ACCOUNT_CONFIRM_PASSCODE_SUCCESS = "Confirm passcode - Successfully add passcode"

        const val LABEL_ACCOUNT_CONFIRM_PASSCODE_FAILED = "Confirm passcode - Failed to add passcode"

        // Dashboard
        const val LABEL_DASHBOARD_TAP_TEMPLATE = "Dashboard - Tap %s"

        // Delivery
        const val LABEL_DELIVERY_MENU_TAP_TO_COLLAPSE_TEMPLATE = "Delivery menu - Tap to collapse %s section"

        /**
         * Mirrors the collapse template above with "expand"; both take one section name, so
         * "Drinks" gives "Delivery menu - Tap to expand Drinks section".
         */
        const val LABEL_DELIVERY_MENU_TAP_TO_EXPAND_TEMPLATE = "Delivery menu - Tap to expand %s section"

        /**
         * One %s for the name of the list whose "see all" was tapped.
         */
        const val LABEL_DELIVERY_FEATURED_TAP_TO_SEE_ALL_TEMPLATE = "Delivery featured - Tap to see all %s"

        /**
         * Needs three arguments in order: two strings and then an integer for %d. ("Latte",
         * "Featured", 2) gives "Delivery featured - Tap to add Latte to order from Featured -
         * Position 2"; a Double in the third slot throws IllegalFormatConversionException, and a
         * missing one throws MissingFormatArgumentException.
         */
        const val LABEL_DELIVERY_FEATURED_TAP_TO_ADD_FROM_POSITION_TEMPLATE = "Delivery featured - Tap to add %s to order from %s - Position %d"

        /**
         * Same three-argument shape as the add template above, item name first, list name second
         * and an integer position for %d.
         */
        const val LABEL_DELIVERY_FEATURED_TAP_ON_FROM_POSITION_TEMPLATE = "Delivery featured - Tap on %s from %s - Position %d"

        /**
         * One %s; LABEL_DELIVERY_PRODUCT_INFO_TAP_TO_ADD_TEMPLATE below fills its slot in the
         * middle of the text rather than at the end.
         */
        const val LABEL_DELIVERY_PRODUCT_INFO_TAP_ON_TEMPLATE = "Product information - Tap on %s"

        /**
         * One %s in the middle: "Latte" gives "Product information - Tap to add Latte to order".
         */
        const val LABEL_DELIVERY_PRODUCT_INFO_TAP_TO_ADD_TEMPLATE = "Product information - Tap to add %s to order"

        /**
         * Success and failure of order submission are separate fixed labels.
         */
        const val LABEL_DELIVERY_PAYMENT_SUCCESSFUL = "Delivery payment options - Successfully submit order"

        const val LABEL_DELIVERY_PAYMENT_UNSUCCESSFUL = "Delivery payment options - Submit order unsuccessful"

        /**
         * One %s, same slot position as the plain add template, with " from recommendations"
         * appended after it.
         */
        const val LABEL_DELIVERY_PRODUCT_INFO_TAP_TO_ADD_FROM_RECOMMENDATION_TEMPLATE = "Product information - Tap to add %s to order from recommendations"

        /**
         * One %s at the end, after "information icon for ".
         */
        const val LABEL_DELIVERY_PRODUCT_INFO_TAP_INFO_ICON_TEMPLATE = "Product information - Tap on information icon for %s"

        /**
         * Fixed label; the next constant reports the same customization reached from lists, so the
         * entry point is told apart by the label.
         */
        const val LABEL_DELIVERY_PRODUCT_CUSTOMIZATION_FROM_SHOPPING_BAG = "Product customization from shopping bag"

        const val LABEL_DELIVERY_PRODUCT_CUSTOMIZATION_FROM_LIST = "Product customization from lists"

        const val LABEL_DELIVERY_SIGNED_OUT_TAP_TO_JOIN = "Delivery signed out - Tap to on join rewards CTA"

        const val LABEL_DELIVERY_SIGNED_OUT_TAP_TO_SIGN_IN = "Delivery signed out - Tap to on sign in CTA"

        const val LABEL_DELIVERY_PREVIOUS_ORDERS_TAP_ON_CANCEL = "Previous orders - Tap on cancel"

        const val LABEL_DELIVERY_PREVIOUS_ORDERS_TAP_ON_PAY = "Previous orders - Tap on pay"

        /**
         * One %s in the middle: "Latte" gives "Previous orders - Tap to add Latte from previous
         * order".
         */
        const val LABEL_DELIVERY_PREVIOUS_ORDERS_TAP_TO_ADD_TEMPLATE = "Previous orders - Tap to add %s from previous order"

        /**
         * Fixed label without a slot; unlike the template above, it does not say which item was
         * reordered.
         */
        const val LABEL_DELIVERY_PREVIOUS_ORDERS_TAP_TO_REORDER = "Previous orders - Tap to reorder"

        const val LABEL_DELIVERY_PREVIOUS_ORDERS_TAP_ON_RATE = "Previous orders - Tap to rate previous order"

        const val LABEL_DELIVERY_PREVIOUS_ORDERS_TAP_ON_SEE_DETAILS = "Previous orders - Tap on see details"

        // Catalog
        const val LABEL_CATALOG_LOADING_ERROR = "Catalog loading error - Tap on retry button"

        /**
         * Holds a %s despite the missing _TEMPLATE suffix: "Gold" gives "Catalog - Tap to view all
         * Gold cards".
         */
        const val LABEL_CATALOG_ON_VIEW_ALL = "Catalog - Tap to view all %s cards"

        /**
         * Featured and non-featured taps take the same single argument after the final dash; only
         * the words "featured" and "non featured" differ.
         */
        const val LABEL_CATALOG_ON_FEATURED = "Catalog - Tap on featured SVC - %s"

        const val LABEL_CATALOG_ON_NON_FEATURED = "Catalog - Tap on non featured SVC - %s"

        //Change password
        const val LABEL_CHANGE_PW_CHANGE = "Change password - Change password CTA"

        /**
         * Same tail as LABEL_SIGNIN_PW_TOGGLE; only the screen part before the dash tells the two
         * toggles apart.
         */
        const val LABEL_CHANGE_PW_TOGGLE = "Change password - Password display toggle"

        const val LABEL_CHANGE_PW_SUCCESS = "Change password - Successful password change"

        /**
         * Names the popup that follows a successful change, while LABEL_CHANGE_PW_SUCCESS names
         * the change itself.
         */
        const val LABEL_CHANGE_PW_SUCCESS_CONFIRM = "Password changed successfully popup - Confirm CTA"

        //Change live card popup
        const val LABEL_CHANGE_LIVE_CARD_CANCEL = "Change live card popup - Tap cancel button"

        //Confirm password
        const val LABEL_CONFIRM_PASSWORD_CONFIRM_USERNAME = "Confirm username"

        /**
         * The two confirm-password popup labels differ only after the second dash.
         */
        const val LABEL_CONFIRM_PASSWORD_POPUP_CONFIRM_PASSWORD = "Confirm password popup - Confirm password"

        const val LABEL_CONFIRM_PASSWORD_POPUP_FORGET_PASSWORD = "Confirm password popup - Forget password"

        const val LABEL_CONFIRM_PASSWORD_RESET_PASSWORD_LOGIN = "Reset password - Login"

        /**
         * Lower-case text, with cancel login as its pair; no screen part precedes it.
         */
        const val LABEL_CONFIRM_LOGIN = "confirm login"

        const val LABEL_CANCEL_LOGIN = "cancel login"

        /**
         * One %s: "x" gives "Create account - Subscribe news - x".
         * LABEL_3PP_CREATE_ACCOUNT_SUBSCRIBE starts with the same words but takes two slots.
         */
        const val LABEL_CREATE_ACCOUNT_SUBSCRIBE_NEWS = "Create account - Subscribe news - %s"

        /**
         * One %s at the end after "Create account success - ".
         */
        const val LABEL_CREATE_ACCOUNT_CREATE_ACCOUNT_SUCCESS = "Create account - Create account success - %s"

        // 3PP
        const val LABEL_3PP_MULTIPLE_MSR_ACCOUNT = "Login - Multiple MSR accounts - %s"

        /**
         * Each 3PP label ends in one %s: "A" gives "Login - verify phone - A".
         */
        const val LABEL_3PP_VERIFY_PHONE = "Login - verify phone - %s"

        const val LABEL_3PP_CONFIRM_PASSWORD_POPUP = "Confirm password popup - Confirm password - %s"

        /**
         * Login success and auth success are separate labels, each taking the same single trailing
         * argument.
         */
        const val LABEL_3PP_LOGIN_SUCCESS = "Login - login success - %s"

        const val LABEL_3PP_AUTH_SUCCESS = "Login - auth success - %s"

        /**
         * Binding and cross binding take the same single argument; the leading word is what
         * separates them.
         */
        const val LABEL_3PP_CREATE_ACCOUNT_BINDING = "Binding - %s"

        const val LABEL_3PP_CREATE_ACCOUNT_CROSS_BINDING = "Cross binding - %s"

        /**
         * One %s after "Need to confirm binding - ".
         */
        const val LABEL_3PP_CONFIRM_BINDING = "Need to confirm binding - %s"

        /**
         * "%1s" and "%2s" are minimum widths, not argument positions (that would need "%1$s");
         * arguments fill in order, so ("WX", "A") gives "Create account - Subscribe news - WX -
         * A", the width padding one-letter "A" with a leading space.
         */
        const val LABEL_3PP_CREATE_ACCOUNT_SUBSCRIBE = "Create account - Subscribe news - %1s - %2s"

        /**
         * Same widths, with no space written before "%2s": ("A", "B") gives "... success - A - B"
         * because the width pads "B", while ("A", "BC") gives "... success - A -BC".
         */
        const val LABEL_3PP_CREATE_ACCOUNT_SUCCESS = "Create account - Create account success - %1s -%2s"

        /**
         * Two width-style slots filled in order, as in the subscribe template above.
         */
        const val LABEL_3PP_CREATE_ACCOUNT_CHANGE_AVATAR = "Create account - Change avatar - %1s - %2s"

        /**
         * This and the next three are the LABEL_MULTIPLE_MSR_ACCOUNT_ texts further down with " -
         * %s" appended, so the formatted label adds one trailing argument to the plain wording.
         */
        const val LABEL_3PP_MULTIPLE_MSR_ACCOUNT_SELECT_EXISTING_ACCOUNT = "Multiple MSR Accounts - Select existing account - %s"

        const val LABEL_3PP_MULTIPLE_MSR_ACCOUNT_OTHER_ACCOUNT = "Multiple MSR Accounts - Other Account - %s"

        const val LABEL_3PP_MULTIPLE_MSR_ACCOUNT_SHOW_MORE_ACCOUNTS = "Multiple MSR Accounts - Show more accounts - %s"

        const val LABEL_3PP_MULTIPLE_MSR_ACCOUNT_CREATE_NEW_ACCOUNT = "Multiple MSR Accounts - Create new account - %s"

        /**
         * One %s after "No MSR account - ".
         */
        const val LABEL_3PP_MULTIPLE_MSR_ACCOUNT_NO_MSR_ACCOUNT = "No MSR account - %s"
        // EE_LIST
        const val EE_LIST_HOME_FEED = "Home Feed Card"

        /**
         * The HOME labels declare ": String" explicitly; for a const val this is the same type
         * that would be inferred from the literal.
         */
        const val LABEL_HOME_TAP_CUP: String = "Home - Tap on cup"

        const val LABEL_HOME_QR_CODE: String = "Home - QR code CTA"

        const val LABEL_HOME_DETAILS: String = "Home - Details CTA"

        const val LABEL_HOME_REWARDS: String = "Home - Rewards CTA"

        const val LABEL_HOME_STARS_LEVEL: String = "Home - Stars level CTA"

        /**
         * Tapping play and playing to the end are separate labels, so a video start and its
         * completion are reported as two events.
         */
        const val LABEL_HOME_VIDEO_TAP_PLAY: String = "Home - Tap to play"

        const val LABEL_HOME_VIDEO_FULLY_PLAYED: String = "Home - Video fully played"

        /**
         * The sign-in and join-rewards labels of the home screen; SVC home has a matching pair
         * further down.
         */
        const val LABEL_HOME_SIGN_IN: String = "Home - Sign in CTA"

        const val LABEL_HOME_JOIN_REWARDS: String = "Home - Join rewards CTA"

        const val LABEL_HOME_TAP_LOGIN_ENTRY: String = "Home - Tap login entry"

        /**
         * Two slots filled in order: ("image", "Home Feed Card") gives "Tap image on Home Feed
         * Card". Its text is the same as LABEL_TAP_CAT_ON_TITLE_TEMPLATE.
         */
        const val LABEL_HOME_TAB_ON_CARD_TEMPLATE: String = "Tap %s on %s"

        /**
         * One %s; formatting with "x" gives the same text as LABEL_HOME_TAB_ON_CARD_TEMPLATE
         * formatted with ("image", "x").
         */
        const val LABEL_FEED_TAP_IMAGE_ON_TEMPLATE: String = "Tap image on %s"

        /**
         * Tag and rating templates each take one argument after the colon and space.
         */
        const val LABEL_FEEDBACK_FORM_TAP_ON_TAG_TEMPLATE: String = "Feedback form - Tap on tag: %s"

        const val LABEL_FEEDBACK_FORM_TAP_ON_A_RATING_TEMPLATE: String = "Feedback form - Tap on a rating: %s"

        /**
         * Tapping submit, a successful submission and a submission error are three separate fixed
         * labels.
         */
        const val LABEL_FEEDBACK_FORM_TAP_ON_SUBMIT_CTA: String = "Feedback form - Tap on submit CTA"

        const val LABEL_FEEDBACK_FORM_SUCCESSFUL_SUBMISSION: String = "Feedback form - Successful submission"

        const val LABEL_FEEDBACK_FORM_SUBMISSION_ERROR: String = "Feedback form - Submission error"

        /**
         * The three new-version popup choices each have their own fixed label.
         */
        const val LABEL_NEW_VERSION_NOT_NOW: String = "New version available - Tap on not now"

        const val LABEL_NEW_VERSION_CLOSE: String = "New version available - Tap on close CTA"

        const val LABEL_NEW_VERSION_UPDATE: String = "New version available - Tap on update CTA"

        /**
         * One %s at the end after "read message "; the image-tap template below differs only in
         * "view details" versus "image".
         */
        const val LABEL_INBOX_TAP_VIEW_DETAILS: String = "Inbox - Tap view details CTA to read message %s"

        const val LABEL_INBOX_TAP_IMAGE: String = "Inbox - Tap image CTA to read message %s"

        /**
         * Fixed label; no message identifier is attached, unlike the two read templates above.
         */
        const val LABEL_INBOX_MARK_ALL_READ: String = "Inbox - Tap to mark all messages as read"

        /**
         * Each of the three share labels takes one %s after the name of the share target.
         */
        const val LABEL_INBOX_MESSAEGE_SHARE_WECHAT: String = "Message detail - Share on wechat %s"

        const val LABEL_INBOX_MESSAEGE_SHARE_WECHAT_MOMENT: String = "Message detail - Share on wechat moments %s"

        const val LABEL_INBOX_MESSAEGE_SHARE_WEIBO: String = "Message detail - Share on weibo %s"

        /**
         * Fixed label for the add-card button on the cards list.
         */
        const val LABEL_MY_CARDS_TAP_ADD: String = "My cards - Tap on add card CTA"

        /**
         * Success and failure of the live-card change are separate labels; the cancel tap is
         * LABEL_CHANGE_LIVE_CARD_CANCEL above.
         */
        const val LABEL_MSR_CARD_COLLECTION_CHANGE_LIVE_CARD_SUCCESS: String = "Change live card popup - Successfully change live card"

        const val LABEL_MSR_CARD_COLLECTION_CHANGE_LIVE_CARD_FAILURE: String = "Change live card popup - Failed to change live card"

        /**
         * Live and dormant card taps are separate labels that differ in one word.
         */
        const val LABEL_MY_CARDS_TAP_LIVE: String = "My cards - Tap on live MSR card"

        const val LABEL_MY_CARDS_TAP_DORMANT: String = "My cards - Tap on dormant MSR card"

        const val LABEL_MY_CARD_TAP_VIEW_TRANSACTION: String = "My card - Tap to view card transactions"

        /**
         * Default-card toggle on and off form a pair; the new state is read from the label text.
         */
        const val LABEL_MY_CARD_DEFAULT_ON: String = "My card - Toggle default card on"

        const val LABEL_MY_CARD_DEFAULT_OFF: String = "My card - Toggle default card off"

        /**
         * Fixed label; the outcome of the detach is reported by the LABEL_DETACH_ templates
         * further down.
         */
        const val LABEL_MY_CARD_TAP_DETACH: String = "My card - Tap to detach card"

        /**
         * The gift card labels share the "My gift cards - " prefix, which the reporting sees as
         * part of the label text.
         */
        const val LABEL_MY_GIFT_CARDS_TAP_ON_NEW_CARD: String = "My gift cards - Tap on add a new starbucks SVC"

        const val LABEL_MY_GIFT_CARDS_TAP_ON_SVC: String = "My gift cards - Tap on SVC"

        const val LABEL_MY_GIFT_CARDS_ON_RELOAD: String = "My gift cards - Tap on reload CTA"

        /**
         * Fixed label; no card or tier detail is attached.
         */
        const val LABEL_MY_GIFT_CARDS_VIRTURAL_GOLD_SVC: String = "My gift cards - Non gold member views gold SVC"

        const val LABEL_MY_GIFT_CARDS_SCAN: String = "My gift cards - Tap on scan SVC icon"

        const val LABEL_MY_GIFT_CARDS_ON_PAY: String = "My gift cards - Tap on pay with this card CTA"

        /**
         * One %s after "View details of ".
         */
        const val LABEL_MY_REWARDS_VIEW_DETAIL: String = "My rewards - View details of %s"

        /**
         * Same tails as LABEL_SIGNUP_TAP_ON_HAVE_CARD and LABEL_SIGNUP_TAP_ON_BUY_JOIN; only the
         * screen part differs.
         */
        const val LABEL_MSR_ONBOARDING_TAP_ON_HAVE_CARD: String = "MSR onboarding - Tap I already have a card"

        const val LABEL_MSR_ONBOARDING_TAP_ON_BUY_JOIN: String = "MSR onboarding - Tap buy and join MSR CTA"

        const val LABEL_MSR_ONBOARDING_TAP_ON_CLOSE_CTA: String = "MSR onboarding - Tap on close CTA"

        /**
         * Next, Skip and Join each take one %s after a dash: "x" gives "Next - x".
         */
        const val LABEL_LIBRA_SUNSHINE_ON_BOARDING_NEXT: String = "Next - %s"

        const val LABEL_LIBRA_SUNSHINE_ON_BOARDING_SKIP: String = "Skip - %s"

        const val LABEL_LIBRA_SUNSHINE_ON_BOARDING_JOIN: String = "Join - %s"

        /**
         * The %s comes first: "Gold" gives "Gold - Tap on got it".
         */
        const val LABEL_MSR_LIFECYCLE_TAP_ON_GOT_IT_TEMPLATE: String = "%s - Tap on got it"

        const val LABEL_MSR_LIFECYCLE_TAP_ON_VIEW_REWARDS_TEMPLATE: String = "%s  - Tap on view rewards"

        /**
         * Receiving a notification and tapping its button are two labels, each taking one trailing
         * argument.
         */
        const val LABEL_LIFECYCLE_RECEIVED: String = "Receive notification - %s"

        const val LABEL_LIFECYCLE_TAP_BUTTON: String = "Tap button - %s"

        /**
         * The digital SVC payment labels share their tails with the LABEL_PURCHASE_PAYMENT_METHOD_
         * ones below; only the "Digital " prefix differs.
         */
        const val LABEL_DIGITAL_SVC_PURCHASE_PAYMENT_METHOD_TAP_OUTSIDE: String = "Digital SVC purchase payment method - Tap outside modal to close"

        const val LABEL_DIGITAL_SVC_PURCHASE_PAYMENT_METHOD_PAY_WITH_UNION_PAY: String = "Digital SVC purchase payment method - Confirm payment with UnionPay"

        const val LABEL_DIGITAL_SVC_PURCHASE_PAYMENT_METHOD_PAY_WITH_WECHAT_PAY: String = "Digital SVC purchase payment method - Confirm payment with WeChat Pay"

        const val LABEL_DIGITAL_SVC_PURCHASE_PAYMENT_METHOD_PAY_WITH_ALIPAY: String = "Digital SVC purchase payment method - Confirm payment with Alipay"

        /**
         * Fixed label alongside the other "My gift cards - " taps.
         */
        const val LABEL_MY_GIFT_CARDS_TAP_ON_MANAGE: String = "My gift cards - Tap on manage SVC"

        /**
         * Same three-argument order as the delivery featured templates: item, list, then an
         * integer for %d; ("Latte", "Drinks", 4) gives "Delivery view all - Tap on Latte from
         * Drinks - Position 4".
         */
        const val LABEL_DELIVERY_VIEW_ALL_TAP_ON_FROM_POSITION_TEMPLATE: String = "Delivery view all - Tap on %s from %s - Position %d"

        /**
         * Same three arguments as the line above; a non-integer position throws when the string is
         * formatted.
         */
        const val LABEL_DELIVERY_VIEW_ALL_TAP_TO_ADD_FROM_POSITION_TEMPLATE: String = "Delivery view all - Tap to add %s from %s - Position %d"

        /**
         * Creation and PIN outcomes each come as success and failure labels on the personal
         * information screen.
         */
        const val LABEL_FPI_CREATION_SUCCESS: String = "Fill in personal information - Account creation successful"

        const val LABEL_FPI_CREATION_FAILURE: String = "Fill in personal information - Account creation failure"

        /**
         * PIN validated and PIN error are separate fixed labels.
         */
        const val LABEL_FPI_VALIDATE_PIN_CODE_SUCCESS: String = "Fill in personal information - PIN validated"

        const val LABEL_FPI_VALIDATE_PIN_CODE_FAILURE: String = "Fill in personal information - PIN error"

        /**
         * One %s after "Fill in personal information - ", so the argument makes up the whole tail
         * of the label.
         */
        const val LABEL_FPI_TOGGLE_ERROR_TEMPLATE: String = "Fill in personal information - %s"

        const val LABEL_FPI_SUBSCRIBE_TO_NEWSLETTER: String = "Fill in personal information - Subscribe to newsletter"

        const val LABEL_FPI_TOGGLE_CHINESE_COMMUNICATION: String = "Fill in personal information - Toggle to chinese communication"

        const val LABEL_FPI_TOGGLE_ENGLISH_COMMUNICATION: String = "Fill in personal information - Toggle to english communication"

        const val LABEL_FILL_PERSONAL_INFO_SHOW_PASSWORD: String = "Fill in personal information - Toggle show password"

        const val LABEL_FPI_REQUEST_PIN_CODE: String = "Fill in personal information - Request PIN code"

        /**
         * Same text as LABEL_FILL_PERSONAL_INFO_SHOW_PASSWORD; either constant reports one label.
         */
        const val LABEL_FPI_TOGGLE_SHOW_PASS: String = "Fill in personal information - Toggle show password"

        /**
         * The "for SVC registration" labels mirror the plain personal information ones, so the two
         * flows are reported apart.
         */
        const val LABEL_FPI_CREATION_FOR_SVC_SUCCESS: String = "Fill in personal information for SVC registration - Account creation successful"

        const val LABEL_FPI_CREATION_FOR_SVC_FAILURE: String = "Fill in personal information for SVC registration - Account creation failure"

        const val LABEL_FPI_SUBSCRIBE_TO_NEWSLETTER_FOR_SVC: String = "Fill in personal information for SVC registration - Subscribe to newsletter"

        const val LABEL_FPI_TOGGLE_CHINESE_COMMUNICATION_FOR_SVC: String = "Fill in personal information for SVC registration  - Toggle to chinese communication"

        const val LABEL_FPI_TOGGLE_ENGLISH_COMMUNICATION_FOR_SVC: String = "Fill in personal information for SVC registration - Toggle to english communication"

        const val LABEL_FPI_VALIDATE_PIN_CODE_FOR_SVC_SUCCESS: String = "Fill in personal information for SVC registration - PIN validated/error"

        const val LABEL_FPI_VALIDATE_PIN_CODE_FOR_SVC_FAILURE: String = "Fill in personal information for SVC registration - PIN validated/error"

        /**
         * Differs from the sign-up label LABEL_SMS_VERIFY_RESEND in its tail; the "Verify mobile
         * number - " prefix is shared.
         */
        const val LABEL_MOBILE_VERIFY_CANT: String = "Verify mobile number - Can't receive SMS"

        const val LABEL_MOBILE_VERIFY_RESEND: String = "Verify mobile number - Code resent request"

        /**
         * One %s after "Filled account info - ".
         */
        const val LABEL_FILL_ACCOUNT_INFO_FILLED_ACCOUNT_INFO: String = "Fill account info - Filled account info - %s"

        /**
         * One %s after "Change avatar - "; LABEL_3PP_CREATE_ACCOUNT_CHANGE_AVATAR is the two-slot
         * variant on the create account screen.
         */
        const val LABEL_FILL_ACCOUNT_INFO_CHANGE_AVATAR: String = "Fill account info - Change avatar - %s"

        const val LABEL_MULTIPLE_MSR_ACCOUNT_OTHER_ACCOUNT: String = "Multiple MSR Accounts - Other Account"

        const val LABEL_MULTIPLE_MSR_ACCOUNT_CREATE_NEW_ACCOUNT: String = "Multiple MSR Accounts - Create new account"

        const val LABEL_MULTIPLE_MSR_ACCOUNT_SHOW_MORE_ACCOUNT: String = "Multiple MSR Accounts - Show more accounts"

        const val LABEL_MULTIPLE_MSR_ACCOUNT_SELECT_EXISTING_ACCOUNT: String = "Multiple MSR Accounts - Select existing account"

        /**
         * Fixed label; the 3PP tap below adds one argument to a shorter prefix.
         */
        const val LABEL_LOGIN_TAP_LOGIN_OR_REGISTER: String = "Login - Tap login or register"

        /**
         * One %s after "Tap login - ".
         */
        const val LABEL_LOGIN_TAP_3PP_LOGIN: String = "Login - Tap login - %s"

        /**
         * Fixed label for requesting the code; success by phone is the label that follows the one
         * after it.
         */
        const val LABEL_LOGIN_SEND_VERIFICATION_CODE: String = "Login - Send verification code"

        const val LABEL_LOGIN_SUCCESS_BY_PHONE: String = "Login - Login success by phone"

        /**
         * LABEL_3PP_MULTIPLE_MSR_ACCOUNT is this text with " - %s" appended.
         */
        const val LABEL_LOGIN_MULTIPLE_MSR_ACCOUNT: String = "Login - Multiple MSR accounts"

        /**
         * Fixed label; the 3PP variant LABEL_3PP_MULTIPLE_MSR_ACCOUNT_NO_MSR_ACCOUNT starts with
         * different words.
         */
        const val LABEL_LOGIN_NO_MSR_ACCOUNT: String = "Login - No MSR account"

        /**
         * Accept, scroll to bottom and go back on the terms screen are three separate labels.
         */
        const val LABEL_MSR_TERMS_AND_CONDS_ON_ACCEPT: String = "MSR terms and conditions - Tap on accept CTA"

        const val LABEL_MSR_TERMS_AND_CONDS_ON_SCROLL_TO_BOTTOM: String = "MSR terms and conditions - Tap on scroll to bottom button"

        const val LABEL_MSR_TERMS_AND_CONDS_ON_BACK: String = "MSR terms and conditions - Tap on go back CTA"

        /**
         * The four in-app promotion labels share one prefix and differ only after the dash.
         */
        const val LABEL_IN_APP_PROMOTION_TAP_ON_CLOSE_CAT: String = "In-app promotion - Tap on close CTA"

        const val LABEL_IN_APP_PROMOTION_TAP_ON_PROMOTION_RULES: String = "In-app promotion - Tap on promotion rules"

        const val LABEL_IN_APP_PROMOTION_TAP_BUY_AND_JOIN_CAT: String = "In-app promotion - Tap buy and join MSR CTA"

        const val LABEL_IN_APP_PROMOTION_TAP_I_ALREADY_HAVE_A_CARD: String = "In-app promotion - Tap I already have a card"

        /**
         * Libra onboarding labels name the page (QR, MSR, benefits, join) before the dash, which
         * is what separates otherwise equal continue or skip taps.
         */
        const val LABEL_LIBRA_ONBOARDING_QR_TAP_ON_CONTINUES_CTA: String =  "Libra onboarding QR - Tap on continue CTA"

        const val LABEL_LIBRA_ONBOARDING_QR_TAP_ON_SKIP_CTA: String =  "Libra onboarding QR - Tap on skip CTA"

        const val LABEL_LIBRA_ONBOARDING_MSR_TAP_ON_CONTINUES_CTA: String = "Libra onboarding MSR - Tap on continue CTA"

        const val LABEL_LIBRA_ONBOARDING_MSR_TAP_ON_SKIP_CTA: String = "Libra onboarding MSR - Tap on skip CTA"

        const val LABEL_LIBRA_ONBOARDING_MSR_TAP_ON_PROMOTION_RULES: String = "Libra onboarding MSR - Tap on promotion rules"

        const val LABEL_LIBRA_ONBOARDING_BENEFITS_TAP_ON_CONTINUES_CTA: String = "Libra onboarding benefits - Tap on continue CTA"

        const val LABEL_LIBRA_ONBOARDING_BENEFITS_TAP_ON_SKIP_CTA: String = "Libra onboarding benefits - Tap on skip CTA"

        const val LABEL_LIBRA_ONBOARDING_JOIN_TAP_ON_SKIP_CTA: String = "Libra onboarding join - Tap on skip CTA"

        const val LABEL_LIBRA_ONBOARDING_JOIN_TAP_ON_ALREADY_HAVE_CARD: String = "Libra onboarding join - Tap I already have a card"

        const val LABEL_LIBRA_ONBOARDING_JOIN_TAP_ON_BUY_AND_JOIN: String = "Libra onboarding join - Tap buy and join MSR CTA"

        /**
         * Continue and confirm quit on the leave-registration popup form a pair.
         */
        const val LABEL_LEAVE_REGISRATION_TAP_ON_CONTINUE_CAT: String = "Leave registration - Tap on continue CTA"

        const val LABEL_LEAVE_REGISRATION_TAP_ON_CONFIRM_QUIT_CAT: String = "Leave registration - Tap on confirm quit CTA"

        /**
         * Close and call on the error screen; LABEL_REGISTRATION_ERROR_TAP_ON_CALL_CCC is the
         * registration-specific call label.
         */
        const val LABEL_ERROR_TAP_ON_CLOSE: String = "Error - Tap on close CTA"

        const val LABEL_ERROR_TAP_ON_CALL_CCC: String = "Error - Tap to call customer service"

        /**
         * Lower case with no screen part, unlike LABEL_LOGIN_SUCCESS_BY_PHONE; the two are
         * separate strings.
         */
        const val LABEL_LOGIN_SUCCESS: String = "login success"

        /**
         * Fixed label for the got-it button on the network issue screen.
         */
        const val LABEL_NETWORK_ISSUES: String = "Network issues - Tap on got it CTA"

        const val LABEL_MAV_RESET_PASSWORD_CTA: String = "Multiple accounts verification - Reset password CTA"

        /**
         * No and yes on the location permission prompt form a pair.
         */
        const val LABEL_LOCATION_NO: String = "Location permission - Tap on no button"

        const val LABEL_LOCATION_YES: String = "Location permission - Tap on yes button"

        /**
         * Related wording to SCREEN_PERSONAL_CENTER, but this fills a label while that one is a
         * screen name.
         */
        const val LABEL_ENTER_PERSONAL_CENTER: String = "Enter personal center"

        /**
         * Success and failure templates each take one argument after the final dash; the cancel
         * tap below takes none.
         */
        const val LABEL_DETACH_SUCCESS_TEMPLATE: String = "Detach gift card - Successfully detach SVC - %s"

        const val LABEL_DETACH_FAILURE_TEMPLATE: String = "Detach gift card - Failed to detach SVC - %s"

        /**
         * Fixed label with no slot, unlike the success and failure templates above.
         */
        const val LABEL_DETACH_CANCEL: String = "Detach gift card - Tap to cancel"

        /**
         * Almost achieved and achieved milestones each take one argument after the dash.
         */
        const val LABEL_MILESTONE_ALMOST_ACHIEVED: String = "Milestone Almost Achieve - %s"

        const val LABEL_MILESTONE_ACHIEVED: String = "Milestone Achieved - %s"

        /**
         * One %s after "New Promotion Received - ".
         */
        const val LABEL_NEW_MINI_PROMOTION_RECEIVED: String = "New Promotion Received - %s"

        /**
         * Same text as ACTION_MINI_PROMOTION_ENTRY_CLICK, so the action and the label of such a
         * hit can carry identical words.
         */
        const val LABEL_MINI_PROMOTION_ENTRY_CLICK: String = "MP Entry Tap"

        /**
         * Achieved and almost expired each take one argument after the dash.
         */
        const val LABEL_MINI_PROMOTION_ACHIEVED: String = "Promotion Achieved - %s"

        const val LABEL_MINI_PROMOTION_ALMOST_EXPIRED: String = "Promotion Almost Expire - %s"

        /**
         * The popup, feed and detail join labels each take one argument; their screen part before
         * " - Join Tap" tells them apart.
         */
        const val LABEL_MINI_PROMOTION_JOIN_POPUP: String = "MP Popup - Join Tap -%s"

        const val LABEL_MINI_PROMOTION_JOIN_CARD_FEED: String = "MP Feed - Join Tap - %s"

        const val LABEL_MINI_PROMOTION_JOIN_TASK_DETAILS: String = "MP Detail - Join Tap - %s"

        /**
         * The four reservation labels take one argument each; the screen part (Pop Up, Detail,
         * Achieved, Feed) separates them.
         */
        const val LABEL_MINI_PROMOTION_POP_UP_RESERVATION_CLICK: String = "MP Pop Up - Reservation - %s"

        const val LABEL_MINI_PROMOTION_DETAIL_RESERVATION_CLICK: String = "MP Detail - Reservation - %s"

        const val LABEL_MINI_PROMOTION_ACHIEVED_RESERVATION_CLICK: String = "MP Achieved - Reservation - %s"

        const val LABEL_MINI_PROMOTION_FEED_RESERVATION_CLICK: String = "MP Feed - Reservation - %s"

        /**
         * One %s after "MP Poster - Join Tap - ".
         */
        const val LABEL_MINI_PROMOTION_POSTER_JOIN: String = "MP Poster - Join Tap - %s"

        /**
         * The voucher labels for detail, achieved and feed take one argument each; matching
         * SCREEN_MINI_PROMOTION_..._VOUCHER_CLICK names exist further down.
         */
        const val LABEL_MINI_PROMOTION_DETAIL_VOUCHER_CLICK: String = "MP Detail - Voucher - %s"

        const val LABEL_MINI_PROMOTION_ACHIEVED_VOUCHER_CLICK: String = "MP Achieved - Voucher -%s"

        const val LABEL_MINI_PROMOTION_FEED_VOUCHER_CLICK: String = "MP Feed - Voucher - %s"

        /**
         * The unavailable-reservation labels for achieved and feed take one argument each.
         */
        const val LABEL_MINI_PROMOTION_ACHIEVED_RESERVATION_UNAVAILABLE_CLICK: String = "MP Achieved - Reservation Unavailable - %s"

        const val LABEL_MINI_PROMOTION_FEED_RESERVATION_UNAVAILABLE_CLICK: String = "MP Feed - Reservation Unavailable - %s"

        /**
         * One %s after "MP Feed - Warm Up - ".
         */
        const val LABEL_MINI_PROMOTION_FEED_WARM_UP_CLICK: String = "MP Feed - Warm Up - %s"

        /**
         * Fixed labels, no slot; the pop-load action above pairs with either of these two.
         */
        const val LABEL_MINI_PROMOTION_ACHIEVED_POP_LOAD: String = "MP Popup Load - Achieved"

        const val LABEL_MINI_PROMOTION_ACHIEVED_MILESTONE_POP_LOAD: String = "MP Popup Load - Milestone"

        /**
         * One %s after "MP Feed - Got It - ".
         */
        const val LABEL_MINI_PROMOTION_FEED_GOT_IT_CLICK: String = "MP Feed - Got It - %s"

        /**
         * Load labels for the available and in-progress feeds; the tap labels below share these
         * prefixes.
         */
        const val LABEL_MINI_PROMOTION_AVAILABLE_CARDFEED_LOAD: String = "Feed - Available - Load"

        const val LABEL_MINI_PROMOTION_IN_PROGRESS_CARDFEED_LOAD: String = "Feed - InProgress - Load"

        /**
         * The feed tap labels name the feed state (Available or InProgress) and then the tapped
         * element.
         */
        const val LABEL_MINI_PROMOTION_AVAILABLE_CARDFEED_SPACE_CLICKED: String = "Feed - Available - Hot Tap"

        const val LABEL_MINI_PROMOTION_IN_PROGRESS_CARDFEED_SPACE_CLICK: String = "Feed - InProgress - Hot Tap"

        const val LABEL_MINI_PROMOTION_IN_PROGRESS_CARDFEED_MORE_CLICK: String = "Feed - InProgress - View More Tap"

        const val LABEL_MINI_PROMOTION_AVAILABLE_CARDFEED_JOIN_CLICKED: String = "Feed - Available - Join Now Tap"

        /**
         * The five recommend labels take one argument each after the final dash.
         */
        const val LABEL_MINI_PROMOTION_RECOMMEND_JOIN: String = "MP Recommend - Tap on join button - %s"

        const val LABEL_MINI_PROMOTION_RECOMMEND_CLICK_DETAIL: String = "MP Recommend - Tap on detail button - %s"

        const val LABEL_MINI_PROMOTION_RECOMMEND_GIVE_UP:String = "MP Recommend - Tap on give up button - %s"

        /**
         * Received and tapped notifications of the recommendation are separate labels.
         */
        const val LABEL_MINI_PROMOTION_RECOMMEND_RECEIVE_NOTIFICATION: String = "MP Recommend - Received notification - %s"

        const val LABEL_MINI_PROMOTION_RECOMMEND_CLICK_NOTIFICATION:String = "MP Recommend - Tap on notification - %s"

        /**
         * Coupon notification toggles on and off; the promotion notification toggles further down
         * share the prefix.
         */
        const val LABEL_NOTIFICATION_SETTINGS_TAP_COUPON_ON:String = "Notifications settings - Tap to toggle coupon notifications on"

        const val LABEL_NOTIFICATION_SETTINGS_TAP_COUPON_OFF:String = "Notifications settings - Tap to toggle coupon notifications off"

        // Sign in
        const val LABEL_SIGNIN_CLOSE =
        "Sign in screen - Close screen"

        /**
         * Each value in this block continues on the next line after the equals sign; it is still
         * one compile-time string.
         */
        const val LABEL_SIGNIN_FORGOT_PW_LINK =
        "Sign in screen - Forgot password link"

        /**
         * Tapping sign in, then success or failure, are three separate labels on the same screen.
         */
        const val LABEL_SIGNIN_SIGN_IN =
        "Sign in screen - Sign in CTA"

        /**
         * Success of a normal sign-in; the touch ID and passcode sign-ins have their own success
         * labels further down.
         */
        const val LABEL_SIGNIN_SIGN_IN_SUCCESS =
        "Sign in screen - Successful log in"

        /**
         * Fixed label for the failed sign-in; it carries no reason for the failure.
         */
        const val LABEL_SIGNIN_SIGN_IN_FAILURE =
        "Sign in screen - Username/password error"

        /**
         * Same tail as LABEL_CHANGE_PW_TOGGLE; only the screen part differs.
         */
        const val LABEL_SIGNIN_PW_TOGGLE =
        "Sign in screen - Password display toggle"

        /**
         * The sign-up screen's close, buy-and-join and have-a-card labels share the "Sign up - "
         * prefix.
         */
        const val LABEL_SIGNUP_CLOSE =
        "Sign up - Tap on close CTA"

        const val LABEL_SIGNUP_TAP_ON_BUY_JOIN =
        "Sign up - Tap buy and join MSR CTA"

        const val LABEL_SIGNUP_TAP_ON_HAVE_CARD =
        "Sign up - Tap I already have a card"

        /**
         * Agreement, amount selection and purchase on the sign-up-with-SVC screen are separate
         * labels.
         */
        const val LABEL_SIGNUP_WITH_SVC_TAP_ON_AGREEMENT =
        "Sign up with SVC - Tap on checkbox to agree to terms"

        /**
         * One %s at the end, after "Select amount ".
         */
        const val LABEL_SIGNUP_WITH_SVC_SELECT_AMOUNT_TEMPLATE =
        "Sign up with SVC - Select amount %s"

        const val LABEL_SIGNUP_WITH_SVC_TAP_TO_PURCHASE =
        "Sign up with SVC - Tap to purchase"

        const val LABEL_SIGNUP_WITH_SVC_PURCHASE_FAILURE =
        "SIgn up with SVC - Failed to purchase gift card"

        const val LABEL_SIGNUP_WITH_SVC_PURCHASE_SUCCESS =
        "SIgn up with SVC - Successfully purchase gift card"

        /**
         * Close and success on the security verification screen are a pair.
         */
        const val LABEL_SECURITY_VERIFICATION_CLOSE =
        "Security Verification screen - Close screen"

        const val LABEL_SIGNIN_SECURITY_VERIFICATION_SUCCESS =
        "Security Verification screen - Successful verification"

        const val LABEL_SMS_VERYFY_SUCCESS =
        "Verification code screen - Code confirmed\n"

        /**
         * Resend and failure on the verification code screen share the prefix with the success
         * label above.
         */
        const val LABEL_SMS_VERYFY_RESEND =
        "Verification code screen - Resend code"

        const val LABEL_SMS_VERYFY_FAILURE =
        "Verification code screen - Code failed"

        const val LABEL_SMS_VERYFY_CANT =
        "Verification code screen - Can’t receive SMS CTA"

        /**
         * Fixed label; the invalid input is not attached to the label.
         */
        const val LABEL_RESET_PW_INVALID_EMAIL_OR_PHONE =
        "Reset password screen - Invalid email/phone number error/phone"

        /**
         * The reset password CTA and the two confirm popups (email and messages) are separate
         * labels.
         */
        const val LABEL_RESET_PW_CTA =
        "Reset password screen - Reset password CTA"

        /**
         * Confirm on the email popup; LABEL_RESET_PW_SMS_CONFIRM is the messages variant.
         */
        const val LABEL_RESET_PW_EMAIL_CONFIRM =
        "Check your email popup - Confirm CTA"

        const val LABEL_RESET_PW_SMS_CONFIRM =
        "Check your messages popup - Confirm CTA"

        /**
         * Fixed label for the reset request made from the multiple accounts screen.
         */
        const val LABEL_RESET_PW_MAV_SUCCESS =
        "Multiple accounts verification - Successful reset password request"

        const val LABEL_RESET_PW_SUCCESS =
        " Account - Password change"

        // Sign up
        const val LABEL_SMS_VERIFY_SUCCESS =
        "Verify mobile number - Verification confirmed"

        /**
         * Differs from LABEL_MOBILE_VERIFY_RESEND only in that one ends with "request"; the two
         * are separate labels.
         */
        const val LABEL_SMS_VERIFY_RESEND =
        "Verify mobile number - Code resent"

        /**
         * Username, password and email set-up success are three fixed labels; their LABEL_TO_SET_
         * counterparts further down mark the start of each step.
         */
        const val LABEL_SET_USERNAME_SUCCESS
        = "Set username success"

        const val LABEL_SET_PASSWORD_SUCCESS
        ="Set password success"

        const val LABEL_SET_EMAIL_SUCCESS
        = "Set email success"

        // Registration
        const val LABEL_REGISTER_SCAN_SUCCESS_TEMPLATE =
        "Register - Scan successful"

        /**
         * The register screen labels share the "Register - " prefix and differ only in the tapped
         * control or result.
         */
        const val LABEL_REGISTER_ON_SCAN_MSR_CARD =
        "Register - Tap on scan MSR card icon"

        /**
         * Fixed label for choosing to buy an SVC from the register screen.
         */
        const val LABEL_REGISTER_TAP_TO_PURCHASE_SVC =
        "Register - Tap to purchase SVC"

        /**
         * Validated and error outcomes of the card number are a pair.
         */
        const val LABEL_REGISTER_CARD_NUMBER_VALIDATE =
        "Register - Card number validated"

        const val LABEL_REGISTER_CARD_NUMBER_ERROR =
        "Register - Card number error"

        /**
         * Same text as LABEL_REGISTER_SCAN_SUCCESS_TEMPLATE, which has no placeholder; formatting
         * that one with any arguments returns the text unchanged.
         */
        const val LABEL_REGISTER_SCAN_SUCCESS =
        "Register - Scan successful"

        /**
         * The store locator and online store link labels on the register screen.
         */
        const val LABEL_REGISTER_ON_STORE_LOCATOR_LINK =
        "Register - Tap on store locator link"

        const val LABEL_REGISTER_ON_TMALL_STORE_LINK =
        "Register - Tap on tmall store link"

        /**
         * Fixed label for the next CTA on the register screen.
         */
        const val LABEL_REGISTER_ON_NEXT_CTA =
        "Register - Tap on next CTA"

        /**
         * Registration-specific version of LABEL_ERROR_TAP_ON_CALL_CCC; the text before the dash
         * differs.
         */
        const val LABEL_REGISTRATION_ERROR_TAP_ON_CALL_CCC =
        "Registration error - Tap to call customer service"

        /**
         * Fixed label for dismissing the registration-not-complete popup.
         */
        const val LABEL_REGISTRATION_NOT_COMPLETED_TAP_ON_DISMISS =
        "Registration not complete - Tap on dismiss"

        /**
         * Get started and go back on the success screen are a pair.
         */
        const val LABEL_SUCCESS_ON_GET_STARTED =
        "Success - Tap on get started CTA"

        const val LABEL_SUCCESS_ON_BACK =
        "Success - Tap on go back CTA"

        /**
         * Continue and skip on the QR code onboarding page form a pair.
         */
        const val LABEL_ONBOARDING_QR_CODE_TAP_ON_CONTINUE_CTA =
        "Onboarding qr code - Tap on continue CTA"

        const val LABEL_ONBOARDING_QR_CODE_TAP_ON_SKIP_CTA =
        "Onboarding qr code - Tap on skip CTA"

        /**
         * The three onboarding benefits labels share one prefix.
         */
        const val LABEL_ONBOARDING_BENEFITS_TAP_BUY_AND_JOIN_MSR_CARD
        = "Onboarding benefits - Tap buy and join MSR CTA"

        const val LABEL_ONBOARDING_BENEFITS_TAP_I_ALREADY_HAVE_A_CARD
        = "Onboarding benefits - Tap I already have a card"

        /**
         * Fixed label for the not-now CTA on the onboarding benefits page.
         */
        const val LABEL_ONBOARDING_BENEFITS_TAP_ON_NOT_NOW_CTA
        = "Onboarding benefits - Tap on not now CTA"

        /**
         * Continue and skip on the digital SVC onboarding page form a pair.
         */
        const val LABEL_ONBOARDING_DIGIDAL_SVC_TAP_ON_CONTINUE_CTA
        = "Onboarding digital SVC - Tap on continue CTA"

        const val LABEL_ONBOARDING_DIGIDAL_SVC_TAP_ON_SKIP_CTA
        = "Onboarding digital SVC - Tap on skip CTA"

        // Personalized inbox (PI)
        const val LABEL_PI_TAP_CARD_FOR_TEMPLATE =
        "Personalized inbox - Tap card for %s"

        /**
         * One %s after "Tap view offer CTA for "; the card tap and image tap templates take the
         * same single argument.
         */
        const val LABEL_PI_TAP_VIEW_OFFER_CTA_FOR_TEMPLATE =
        "Personalized inbox - Tap view offer CTA for %s"

        /**
         * One %s after "Tap image for ".
         */
        const val LABEL_PI_TAP_IMAGE_FOR_TEMPLATE =
        "Personalized inbox - Tap image for %s"

        // Rewards screen
        const val LABEL_REWARDS_ONBOARDING_TAP_GOT_IT =
        "Rewards onboarding - Tap on got it CTA"

        /**
         * Carries one %s at the end though the name has no _TEMPLATE suffix; sent raw, the label
         * ends in "%s".
         */
        const val LABEL_REWARDS_DETAIL_CLOSE =
        "Rewards detail - Tap on close CTA %s"

        // SVC Screens
        const val LABEL_SVC_ADD_GIFT_CARD_SUCCESS =
        "My gift cards - Successfully add gift card"

        /**
         * Success and failure of adding a gift card form a pair.
         */
        const val LABEL_SVC_ADD_GIFT_CARD_FAILED =
        "My gift cards - Failed to add gift card"

        /**
         * Fixed label for the close CTA on the add gift card screen.
         */
        const val LABEL_SVC_ADD_GIFT_CARD_TAP_ON_CLOSE_CTA =
        "Add gift card - Tap on close CTA"

        // QR Screen
        const val LABEL_QR_PAY_SVC =
        "QR code screen - Pay with SVC"

        /**
         * The QR code screen labels share the "QR code screen - " prefix.
         */
        const val LABEL_QR_TAP_TO_RELOAD =
        "QR code screen - Tap to reload SVC"

        /**
         * Fixed label; which SVC was picked from the dropdown is not attached.
         */
        const val LABEL_QR_TAP_TO_SELECT_SVC =
        "QR code screen - Tap to select other SVC from dropdown"

        const val LABEL_QR_TAP_TO_PURCHASE =
        "QR code screen - Tap to purchase an SVC"

        /**
         * Close and collapse are separate labels on the same screen.
         */
        const val LABEL_QR_CLOSE =
        "QR code screen - Close CTA"

        const val LABEL_QR_COLLAPSE =
        "QR code screen - Collapse CTA"

        /**
         * Fixed label for paying by scan on the QR code screen.
         */
        const val LABEL_QR_SCAN_TO_PAY_WITH_SVC =
        "QR code screen - Scan QR code to pay with SVC"

        /**
         * Fixed label for the got-it CTA on the QR code onboarding.
         */
        const val LABEL_QR_CODE_ONBOARDING_TAP_GOT_IT =
        "QR code onboarding - Tap on got it CTA"

        // Store Screen
        const val LABEL_STORE_TAP_TO_VIEW_MORE =
        "Tap to view more stores"

        /**
         * Fixed label with no screen part, like LABEL_STORE_TAP_TO_VIEW_MORE.
         */
        const val LABEL_STORE_TAP_TO_VIEW_NEARBY =
        "Tap to view nearby store"

        // Store Locator screen
        const val LABEL_STORE_SEARCH_TAP_ON_SUGGESTION =
        "Store search - Tap on search suggestion %s"

        /**
         * The query is passed as an argument, not as the format string, so a "%" typed by the user
         * is copied as is: "a%b" gives "Store search - Search query: a%b".
         */
        const val LABEL_STORE_SEARCH_QUERY =
        "Store search - Search query: %s"

        /**
         * Same handling as the query template: the user's text fills the slot and is not parsed
         * for format specifiers.
         */
        const val LABEL_STORE_SEARCH_NO_RESULTS =
        "Store search - No results for query: %s"

        /**
         * Fixed label for leaving the store search.
         */
        const val LABEL_STORE_SEARCH_GO_BACK =
        "Store search - Go back"

        /**
         * One %s at the end, after "more detail about ".
         */
        const val LABEL_STORE_LOCATOR_TAP_MARKER_DETAIL =
        "Store locator - Tap for more detail about %s"

        /**
         * Location services icon, search icon, search box and filters are separate store locator
         * labels.
         */
        const val LABEL_STORE_LOCATOR_CLICK_LOCATION_SERVICE =
        "Store locator - Click on location services icon"

        const val LABEL_STORE_LOCATOR_CLICK_SEARCH =
        "Store locator - Click on search icon"

        const val LABEL_STORE_LOCATOR_TAP_ON_SEARCH_BOX =
        "Store locator - Tap on search box"

        /**
         * Fixed label for opening the filters from the store locator.
         */
        const val LABEL_STORE_LOCATOR_TAP_ON_FILTER =
        "Store locator - Tap on filters"

        /**
         * One %s after "Store locator - Tap on ".
         */
        const val LABEL_STORE_LOCATOR_TAP_MARKER =
        "Store locator - Tap on %s"

        /**
         * One %s after "stores with ";
         * LABEL_STORE_FILTERS_TAP_TO_SHOW_STORES_WITH_FILTERS_TEMPLATE has exactly the same text.
         */
        const val LABEL_STORE_LOCATOR_TAP_TO_SHOW_STORES_WITH_FILTERS_TEMPLATE
        = "Store locator - Tap to show stores with %s"

        /**
         * One %s in the middle: "Wi-Fi" gives "Store locator - Tap to remove Wi-Fi filter".
         */
        const val LABEL_STORE_LOCATOR_TAP_TO_REMOVE_FILTER_TEMPLATE =
        "Store locator - Tap to remove %s filter"

        /**
         * One %s at the end; this label has no screen part before it.
         */
        const val LABEL_STORE_LOCATOR_TAP_INFORMATION_ICON_FOR_MORE_DETAIL_ABOUT_STORE_TEMPLATE =
        "Tap information icon for more detail about %s"

        // Store filters
        const val LABEL_STORE_FILTERS_TAP_TO_CLEAR_FILTERS =
        "Store filters - Tap to clear filters"

        /**
         * Select and deselect each take the filter's name as their one argument.
         */
        const val LABEL_STORE_FILTERS_TAP_TO_SELECT_FILTER_TEMPLATE =
        "Store filters - Tap to select %s"

        /**
         * Deselect counterpart of the select template above.
         */
        const val LABEL_STORE_FILTERS_TAP_TO_DESELECT_FILTER_TEMPLATE =
        "Store filters - Tap to deselect %s"

        /**
         * Its text begins "Store locator", not "Store filters", and equals
         * LABEL_STORE_LOCATOR_TAP_TO_SHOW_STORES_WITH_FILTERS_TEMPLATE, so both names report one
         * label.
         */
        const val LABEL_STORE_FILTERS_TAP_TO_SHOW_STORES_WITH_FILTERS_TEMPLATE =
        "Store locator - Tap to show stores with %s"

        /**
         * The two store detail labels name the design studio link and its image.
         */
        const val LABEL_STORE_DETAIL_TAP_TO_EXPLORE_DESIGN_STUDIO =
        "Store detail - Tap to explore design studio"

        const val LABEL_STORE_DETAIL_TAP_ON_DESIGN_IMAGE =
        "Store detail - Tap on design studio image"

        // Reward guide
        const val LABEL_REWARD_GUIDE_BENEFIT
        = "Reward guide benefit"

        /**
         * Same text as SCREEN_REWARD_GUIDE_JOIN, used as a label here rather than as a screen
         * name.
         */
        const val LABEL_REWARD_GUIDE_JOIN
        = "Reward guide join"

        /**
         * Fixed label on the store detail screen, grouped here with the roastery labels.
         */
        const val LABEL_ROASTERY_STORE_DETAILS_TAP_ON_LINK =
        "Store detail - Tap to go to online roastery"

        // Roastery
        const val LABEL_ROASTERY_RC_TAP_ON_IMAGE =
        "Roastery radius card - Tap on image"

        /**
         * The roastery card labels name the card (radius or mobile admin) and then the tapped part
         * (image or CTA).
         */
        const val LABEL_ROASTERY_RC_TAP_ON_CTA =
        "Roastery radius card - Tap on CTA"

        /**
         * Image tap on the mobile admin card; its CTA tap is the next constant.
         */
        const val LABEL_ROASTERY_MBC_TAP_ON_IMAGE =
        "Roastery mobile admin card - Tap on image"

        const val LABEL_ROASTERY_MBC_TAP_ON_CTA =
        "Roastery mobile admin card - Tap on CTA"

        // Quick Upgrade
        const val LABEL_QUICK_UPGRADE_TAP_BUY_GIFT_CARD =
        "Tap buy gift card"

        /**
         * Buy and bind gift card taps are a pair; the binding success below is a separate fixed
         * label.
         */
        const val LABEL_QUICK_UPGRADE_TAP_BIND_GIFT_CARD =
        "Tap bind gift card"

        /**
         * Fixed label for a successful binding.
         */
        const val LABEL_QUICK_UPGRADE_TAP_SR_KIT_BINDING_SUCCESS =
        "Srkit binding success"

        // Order Status Card (OSC)
        const val LABEL_OSC_TAP_ON_SEE_DETAILS =
        "Order status card - Tap on see details"

        // Personal
        const val LABEL_PERSONAL_SHOW_STAR_RECORDS_LIST =
        "Show star records list"

        /**
         * The personal center labels have no screen part; they name only the action.
         */
        const val LABEL_PERSONAL_ENTER_MY_CARDS =
        "Enter my cards"

        /**
         * Fixed label for the edit profile tap.
         */
        const val LABEL_PERSONAL_TAP_EDIT_PROFILE =
        "Tap edit profile"

        /**
         * One %s; same text as LABEL_TIER_TAP_BENEFIT, so both names report one label.
         */
        const val LABEL_PERSONAL_TAP_BENEFIT =
        "Tap benefit - %s"

        /**
         * Same text as LABEL_TIER_TAP_RULES.
         */
        const val LABEL_PERSONAL_TAP_RULES =
        "Tap rules"

        /**
         * Green and gold milestone taps are a pair.
         */
        const val LABEL_PERSONAL_TAP_MILESTONE_GREEN =
        "Tap milestone green"

        const val LABEL_PERSONAL_TAP_MILESTONE_GOLD =
        "Tap milestone gold"

        /**
         * Fixed label for tapping one star record, separate from showing the list above.
         */
        const val LABEL_PERSONAL_TAP_STAR_RECORD =
        "Tap star record"

        // Settings
        const val LABEL_SETTINGS_TAP_ON_JOIN
        = "Settings - Tap on join rewards CTA"

        // Notifications
        const val LABEL_NOTIFICATION_SETTINGS_TAP_PROMOTION_ON
        = "Notifications settings - Tap to toggle promotion notifications on"

        /**
         * Off counterpart of the promotion notification toggle; the coupon toggles earlier use the
         * same prefix.
         */
        const val LABEL_NOTIFICATION_SETTINGS_TAP_PROMOTION_OFF
        = "Notifications settings - Tap to toggle promotion notifications off"

        // Promotion
        const val LABEL_PROMOTION_TAP_ON_RELOAD_WITH_DOT =
        "My gift cards - Tap on reload CTA (promotion dot)"

        /**
         * The gift card bottom-tab tap with " (promotion dot)" appended, so it reports apart from
         * LABEL_TAB_TAP_GC.
         */
        const val LABEL_PROMOTION_TAP_ON_GIFT_CARD_WITH_DOT =
        "Bottom tab - Tap on gift card (promotion dot)"

        /**
         * The %s comes first, before " PM": "Summer" gives "Summer PM - Tap on go there CTA".
         */
        const val LABEL_PROMOTION_GO_THERE_TEMPLATE =
        "%s PM - Tap on go there CTA"

        /**
         * Same leading %s as the go-there template above.
         */
        const val LABEL_PROMOTION_LEARN_MORE_LABEL_TEMPLATE =
        "%s PM - Tap on learn more CTA"

        /**
         * Close and got-it on the new-user rules form a pair; the plain promotion rules pair
         * follows.
         */
        const val LABEL_PROMOTION_NEW_USER_RULES_TAP_ON_CLOSE_CAT =
        "New user promotion rules - Tap on close CTA"

        const val LABEL_PROMOTION_NEW_USER_RULES_TAP_ON_GOT_IT_CAT =
        "New user promotion rules - Tap on got it CTA"

        /**
         * Close and got-it on the general promotion rules.
         */
        const val LABEL_PROMOTION_RULES_TAP_ON_CLOSE_CAT =
        "Promotion rules - Tap on close CTA"

        const val LABEL_PROMOTION_RULES_TAP_ON_GOT_IT_CAT =
        "Promotion rules - Tap on got it CTA"

        // Purchase
        const val LABEL_PURCHASE_SUCCESS_TEMPLATE =
        "%s purchased - Purchase successful"

        /**
         * Leading %s, then " purchased - Purchase fail"; the success template above has the same
         * shape.
         */
        const val LABEL_PURCHASE_FAILURE_TEMPLATE =
        "%s purchased - Purchase fail"

        /**
         * Leading %s, then " loading - Processing to confirmation".
         */
        const val LABEL_PURCHASE_PROCESSING_TEMPLATE =
        "%s loading - Processing to confirmation"

        /**
         * Fixed label with no slot, unlike the purchase templates around it.
         */
        const val LABEL_PURCHASE_CONFIRMATION =
        "Purchase gift card confirmation popup - CTA tap"

        /**
         * Leading %s, same start as the processing template, ending in "Purchase error".
         */
        const val LABEL_PURCHASE_ERROR_TEMPLATE =
        "%s loading - Purchase error"

        // Purchase - Payment method
        const val LABEL_PURCHASE_PAYMENT_METHOD_TAP_OUTSIDE =
        "SVC purchase payment method - Tap outside modal to close"

        /**
         * The SVC purchase payment labels share their tails with the reload payment labels; only
         * the screen part differs.
         */
        const val LABEL_PURCHASE_PAYMENT_METHOD_PAY_WITH_WECHAT_PAY =
        "SVC purchase payment method - Confirm payment with WeChat Pay"

        const val LABEL_PURCHASE_PAYMENT_METHOD_PAY_WITH_ALIPAY =
        "SVC purchase payment method - Confirm payment with Alipay"

        const val LABEL_PURCHASE_PAYMENT_METHOD_PAY_WITH_UNION_PAY =
        "SVC purchase payment method - Confirm payment with UnionPay"

        // Reload
        const val LABEL_RELOAD_SUCCESS_FAILED_TO_LOAD_SVC =
        "Reload confirmation - Failed to reload SVC"

        /**
         * One %s at the end, after "Successfully reload SVC - ".
         */
        const val LABEL_RELOAD_SUCCESS_TEMPLATE =
        "Reload confirmation - Successfully reload SVC - %s"

        /**
         * Same text as LABEL_RELOAD_SUCCESS_FAILED_TO_LOAD_SVC; either name reports one label.
         */
        const val LABEL_RELOAD_FAILURE =
        "Reload confirmation - Failed to reload SVC"

        /**
         * Fixed label for the confirm CTA on the reload confirmation.
         */
        const val LABEL_RELOAD_CONFIRMATION_ON_CONFIRM =
        "Reload confirmation - Tap on confirm CTA"

        // Reload - Payment method
        const val LABEL_RELOAD_PAYMENT_METHOD_PAY_WITH_WECHAT_PAY =
        "Reload payment method - Confirm payment with WeChat Pay"

        /**
         * The reload payment method labels differ only in the payment service named at the end.
         */
        const val LABEL_RELOAD_PAYMENT_METHOD_PAY_WITH_ALIPAY =
        "Reload payment method - Confirm payment with Alipay"

        const val LABEL_RELOAD_PAYMENT_METHOD_PAY_WITH_UNION_PAY =
        "Reload payment method - Confirm payment with UnionPay"

        // Reload gold popup
        const val LABEL_RELOAD_GOLD_SVC_POPUP_DISMISS
        = "Reload gold SVC popup - Tap outside modal to close"

        /**
         * The reload gold SVC popup labels share one prefix and differ in the control named after
         * the dash.
         */
        const val LABEL_RELOAD_GOLD_SVC_POPUP_SELECT_RELOAD_AMOUNT
        = "Reload gold SVC popup - Select reload amount"

        const val LABEL_RELOAD_GOLD_SVC_POPUP_TAP_ON_CLOSE_CTA
        = "Reload gold SVC popup - Tap on close CTA"

        const val LABEL_RELOAD_GOLD_SVC_POPUP_TAP_TO_PAY_CTA
        = "Reload gold SVC popup - Tap on Proceed to Pay CTA"

        /**
         * Select and deselect of the checkbox form a pair; the new state is read from the label
         * text.
         */
        const val LABEL_RELOAD_GOLD_SVC_POPUP_SELECT_CHECKBOX
        = "Reload gold SVC popup - Tap to select checkbox"

        const val LABEL_RELOAD_GOLD_SVC_POPUP_DISSELECT_CHECKBOX
        = "Reload gold SVC popup - Tap to deselect checkbox"

        /**
         * Fixed label for viewing the terms from the gold popup.
         */
        const val LABEL_RELOAD_GOLD_SVC_POPUP_TAP_TO_VIEW_TERMS
        = "Reload gold SVC popup - Tap to view terms"

        // Reload - Popup
        const val LABEL_RELOAD_POPUP_ON_SELECT_CARD
        = "Reload popup - Select SVC - %s"

        /**
         * Fixed label; the select-card template above is the only reload popup label with a slot.
         */
        const val LABEL_RELOAD_POPUP_ON_ADD_CARD
        = "Reload popup - Tap on add starbucks gift card"

        /**
         * Fixed label; the chosen amount is not attached.
         */
        const val LABEL_RELOAD_POPUP_ON_SELECT_AMOUNT
        = "Reload popup - Select reload amount"

        /**
         * Fixed label for the proceed-to-pay CTA on the reload popup.
         */
        const val LABEL_RELOAD_POPUP_ON_PROCEED_TO_PAY
        = "Reload popup - Tap on Proceed to Pay CTA"

        // Pay SVC - Popup
        const val LABEL_PAY_SVC_POPUP_ON_DONE
        = "Pay by SVC popup - Tap done to exit"

        /**
         * One %s at the end, after "Select SVC - ".
         */
        const val LABEL_PAY_SVC_POPUP_ON_SELECT_CARD
        = "Pay by SVC popup - Select SVC - %s"

        /**
         * Add card and reload are separate fixed labels on the pay-by-SVC popup.
         */
        const val LABEL_PAY_SVC_POPUP_ON_ADD_CARD
        = "Pay by SVC popup - Tap on add starbucks gift card"

        /**
         * Fixed label for reloading from the pay-by-SVC popup.
         */
        const val LABEL_PAY_SVC_POPUP_ON_RELOAD
        = "Pay by SVC popup - Tap to reload SVC"

        // Status
        const val LABEL_STATUS_TAP_STARS_CUP
        = "Status - Tap on stars cup icon"

        /**
         * The status screen labels share the "Status - " prefix.
         */
        const val LABEL_STATUS_TAP_REWARDS_INFO
        = "Status - Tap starbucks rewards info button"

        /**
         * Fixed label for closing the first-time popup on the status screen.
         */
        const val LABEL_STATUS_CLOSE_FIRST_POPUP
        = "Status - Tap to close first time popup"

        // Stars cup
        const val LABEL_STARS_CUP_TAP_SHARE
        = "Stars cup - Tap share icon"

        /**
         * The three share targets are separate labels, each with the same "Stars cup - " prefix as
         * the share icon tap.
         */
        const val LABEL_STARS_CUP_SHARE_TO_WECHAT
        = "Stars cup - Share to wechat"

        const val LABEL_STARS_CUP_SHARE_TO_WECHAT_MOMENT
        = "Stars cup - Share to wechat moments"

        const val LABEL_STARS_CUP_SHARE_TO_WEIBO
        = "Stars cup - Share to weibo"

        // Passcode
        const val LABEL_PASSCODE_SIGNIN_SUCCESS
        = "Passcode sign in - Successfully sign in using passcode"

        /**
         * Passcode sign-in failure; the touch ID variants below report their outcomes separately.
         */
        const val LABEL_PASSCODE_SIGNIN_FAILED
        = "Passcode sign in - Failed to sign in using passcode"

        /**
         * Fixed label for the forgot-passcode tap.
         */
        const val LABEL_PASSCODE_SIGNIN_FORGOT
        = "Passcode sign in - Tap on forgot passcode"

        /**
         * Same text as LABEL_TOUCH_ID_TAP_TO_USE_FOR_UNLOCK; both names report one label.
         */
        const val LABEL_PASSCODE_SIGNIN_USE_TOUCHID
        = "Passcode sign in - Tap on use touch ID"

        /**
         * Success and failure of touch ID on the passcode screen are a pair.
         */
        const val LABEL_PASSCODE_SIGNIN_TOUCHID_SUCCESS
        = "Passcode sign in - Successfully sign in using touch ID"

        const val LABEL_PASSCODE_SIGNIN_TOUCHID_FAILED
        = "Passcode sign in - Failed to sign in using touch ID"

        /**
         * Lower case, unlike ACTION_SCAN_LOGIN; the two are different strings.
         */
        const val LABEL_SCAN_LOGIN
        = "scan login"

        /**
         * Fixed label with no screen part.
         */
        const val LABEL_NOT_SET_PASSWORD = "Not set password"

        /**
         * The bottom-tab labels share one prefix and name the tab after it.
         */
        const val LABEL_TAB_TAP_HOME = "Bottom tab - Tap on home"

        /**
         * Plain gift card tab tap; the variant with " (promotion dot)" is
         * LABEL_PROMOTION_TAP_ON_GIFT_CARD_WITH_DOT.
         */
        const val LABEL_TAB_TAP_GC = "Bottom tab - Tap on gift card"

        const val LABEL_TAB_TAP_QR = "Bottom tab - Tap on QR code"

        const val LABEL_TAB_TAP_INBOX = "Bottom tab - Tap on inbox"

        const val LABEL_TAB_TAP_ACCOUNT = "Bottom tab - Tap on account"

        // User Onboarding
        const val LABEL_USER_ONBOARDING_TAP_TERMS_OF_USE = "%s onboarding - Tap on terms of use"

        /**
         * The %s comes first, before " onboarding": "Delivery" gives "Delivery onboarding - Tap on
         * got it CTA".
         */
        const val LABEL_USER_ONBOARDING_TAP_GOT_IT = "%s onboarding - Tap on got it CTA"

        /**
         * Same leading %s as the got-it template above.
         */
        const val LABEL_USER_ONBOARDING_TAP_CLOSE = "%s onboarding - Tap on close button"

        // Delivery
        const val LABEL_TAP_ON_DELIVERY_CTA = "Tap on delivery CTA"

        /**
         * Delivery and pickup CTA taps are a pair without a screen part.
         */
        const val LABEL_TAP_ON_PICKUP_CTA = "Tap on pickup CTA"

        // Gift Card (SVC)
        const val LABEL_VIEW_CATALOG_ON_CARD = "View %s category - Tap on %s"

        /**
         * Same text as LABEL_TAP_TO_PURCHASE_GIFT_CARD_TEMPLATE; one %s in the middle, so "Gold"
         * gives "View Gold details - Tap to purchase".
         */
        const val LABEL_VIEW_CARD_DETAILS_ON_PURCHASE = "View %s details - Tap to purchase"

        /**
         * Same text as LABEL_TAP_TO_SELECT_PURCHASE_AMOUNT_TEMPLATE.
         */
        const val LABEL_VIEW_CARD_DETAILS_ON_SELECT_AMOUNT = "View %s details - Tap to select purchase amount"

        /**
         * Same text as LABEL_TAP_TO_AGREE_PURCHASE_TERMS_TEMPLATE.
         */
        const val LABEL_VIEW_CARD_DETAILS_ON_AGREE_TERMS = "View %s details - Tap to agree to terms"

        // - SVC home
        const val LABEL_SVC_HOME_ON_JOIN_REWARDS = "SVC home - Tap on join rewards CTA"

        /**
         * SVC home sign in, paired with the join rewards label above; the home screen has a
         * matching pair with a different prefix.
         */
        const val LABEL_SVC_HOME_ON_SIGN_IN = "SVC home - Tap on sign in CTA"

        // - Add items
        const val LABEL_SVC_ADD_GIFT_CARD_TAP_TO_VIEW_ITEMS = "Add gift card - Tap to view terms"

        // - Purchase gift card
        const val LABEL_TAP_CAT_ON_TITLE_TEMPLATE = "Tap %s on %s"

        // Tap buttons
        const val LABEL_TAP_TO_PURCHASE_GIFT_CARD_TEMPLATE = "View %s details - Tap to purchase"

        /**
         * Same text as LABEL_VIEW_CARD_DETAILS_ON_SELECT_AMOUNT.
         */
        const val LABEL_TAP_TO_SELECT_PURCHASE_AMOUNT_TEMPLATE = "View %s details - Tap to select purchase amount"

        /**
         * Same text as LABEL_VIEW_CARD_DETAILS_ON_AGREE_TERMS.
         */
        const val LABEL_TAP_TO_AGREE_PURCHASE_TERMS_TEMPLATE = "View %s details - Tap to agree to terms"

        // Touch ID/Security
        const val LABEL_TOUCH_ID_TOGGLE_WHEN_AT_REGISTRATION = "Fill in personal information - Toggle to use touch ID"

        /**
         * Success and failure of touch ID sign-in are a pair, separate from the normal sign-in
         * labels.
         */
        const val LABEL_TOUCH_ID_SIGN_IN_SUCCESS = "Sign in screen - Successful log in using touch ID"

        const val LABEL_TOUCH_ID_SIGN_IN_FAILURE = "Sign in screen - Failed log in using touch ID"

        /**
         * Differs from LABEL_TOUCH_ID_TAP_TO_USE_FOR_UNLOCK in its screen part, "Sign in screen"
         * versus "Passcode sign in".
         */
        const val LABEL_TOUCH_ID_TAP_TO_USE_FOR_SIGN_IN = "Sign in screen - Tap on use touch ID"

        /**
         * Ends in " login", unlike LABEL_ACCOUNT_SECURITY_TURN_ON_TOUCH_ID, so the two are
         * separate labels.
         */
        const val LABEL_TOUCH_ID_TURN_ON = "Security under account - Turn on touch ID login"

        /**
         * Same text as LABEL_ACCOUNT_SECURITY_TURN_OFF_TOUCH_ID.
         */
        const val LABEL_TOUCH_ID_TURN_OFF = "Security under account - Turn off touch ID login"

        /**
         * Same text as LABEL_PASSCODE_SIGNIN_USE_TOUCHID.
         */
        const val LABEL_TOUCH_ID_TAP_TO_USE_FOR_UNLOCK = "Passcode sign in - Tap on use touch ID"

        /**
         * Unlock success and failure with touch ID are a pair without a screen part.
         */
        const val LABEL_TOUCH_ID_UNLOCK_SUCCESS = "Unlock app successfully using touch ID"

        const val LABEL_TOUCH_ID_UNLOCK_FAILURE = "Unlock app failure using touch ID"

        /**
         * These two toggles end in "passcode", while the login toggles above end in "login".
         */
        const val LABEL_TOUCH_ID_TURN_ON_UNLOCK = "Security under account - Turn on touch ID passcode"

        const val LABEL_TOUCH_ID_TURN_OFF_UNLOCK = "Security under account - Turn off touch ID passcode"

        /**
         * Success and failure of verifying the password for touch ID sign-in.
         */
        const val LABEL_TOUCH_ID_VERIFY_PASSWORD_SUCCESS = "Verify password for touch ID sign in - Verify password successfully"

        const val LABEL_TOUCH_ID_VERIFY_PASSWORD_FAILURE = "Verify password for touch ID sign in - Verify password failure"

        /**
         * The SVC registration variant of LABEL_TOUCH_ID_TOGGLE_WHEN_AT_REGISTRATION; only the
         * screen part differs.
         */
        const val LABEL_TOUCH_ID_TOGGLE_WHEN_AT_SVC_REGISTRATION = "Fill in personal information for SVC registration - Toggle to use touch ID"

        /**
         * Yes and not now on the touch ID pop-up form a pair.
         */
        const val LABEL_TOUCH_ID_SIGN_IN_WITH_YES = "Sign in with touch ID pop-up - Tap on yes"

        const val LABEL_TOUCH_ID_SIGN_IN_WITH_NO_NOW = "Sign in with touch ID pop-up - Tap on not now"

        // Username registration
        const val LABEL_TO_SET_USERNAME = "To set username"

        /**
         * Start-of-step labels; the success labels for the same steps appear earlier.
         */
        const val LABEL_TO_SET_PASSWORD = "To set Password"

        const val LABEL_TO_SET_EMAIL = "To set email"

        // Tier
        const val LABEL_TIER_QUICK_UPGRADE_MEMBER_TIER = "Quick upgrade - member tier"

        // -Star cup
        const val LABEL_TIER_TO_STAR_CUP = "Tap star cup"

        /**
         * The tier labels have no screen part; they name only the tapped element.
         */
        const val LABEL_TIER_TO_GOLD_STAR = "Tap gold star"

        /**
         * Same text as LABEL_PERSONAL_TAP_BENEFIT; one %s after "Tap benefit - ".
         */
        const val LABEL_TIER_TAP_BENEFIT = "Tap benefit - %s"

        const val LABEL_TIER_HOW_TO_USE_REWARD_STARS = "How to use reward stars"

        /**
         * The three "To ..." labels name where the user is sent next.
         */
        const val LABEL_TIER_TO_BUY_GIFT_CARD = "To buy gift card"

        const val LABEL_TIER_TO_DELIVERY = "To delivery"

        const val LABEL_TIER_TO_MINI_PROMOTION = "To mini promotion"

        /**
         * The coupon taps differ only in the tier named after the dash.
         */
        const val LABEL_TIER_TAP_COUPON_GREEN = "Tap coupon - green"

        const val LABEL_TIER_TAP_COUPON_GOLD = "Tap coupon - gold"

        const val LABEL_TIER_TAP_COUPON_TASTE_OF_GOLD = "Tap coupon - taste of gold"

        /**
         * Same text as LABEL_PERSONAL_TAP_RULES.
         */
        const val LABEL_TIER_TAP_RULES = "Tap rules"

        // Transaction Onboarding
        const val LABEL_TRANSACTION_ONBOARDING_TAP_GOT_IT = "Transaction history onboarding - Tap on got it CTA"

        // Quick Upgrade
        const val LABEL_UPGRADE_BUTTON = "Quick upgrade - welcome popup"

        /* GA Screen List */
        const val SCREEN_ACCOUNT_FEEDBACK_HELP = "Account - Feedback and Help"

        const val SCREEN_IN_APP_SVC_PROMOTION = " In-App SVC Promotion"

        /**
         * SCREEN_ strings fit the name argument of sendGaScreenName or sendGaEEScreenName; both
         * set it on the shared tracker, where it stays for later hits. This value also equals
         * ACTION_MEMBER_TIER.
         */
        const val SCREEN_MEMBER_TIER = "Member tier"

        /**
         * Screen name for the location permission prompt; its taps are reported by
         * LABEL_LOCATION_YES and LABEL_LOCATION_NO.
         */
        const val SCREEN_LOCATION_PERMISSION = "Location permission"

        /**
         * Screen name for detaching a card; its outcomes use the LABEL_DETACH_ templates.
         */
        const val SCREEN_CARD_DETACH = "SVC - Card detach"

        // Mini Promotion
        const val SCREEN_MINI_PROMOTION_JOIN = "MP - Join"

        /**
         * The mini promotion screen names share the "MP - " prefix.
         */
        const val SCREEN_MINI_PROMOTION_LIST = "MP - List"

        const val SCREEN_MINI_PROMOTION_DETAIL = "MP - Detail"

        const val SCREEN_MINI_PROMOTION_RECOMMEND = "MP - Recommend"

        const val SCREEN_MINI_PROMOTION_NOTIFICATION = "MP - Notification"

        const val SCREEN_MINI_PROMOTION_POSTER = "MP - Poster"

        /**
         * Two popup screen names for achieved and milestone states follow this pattern.
         */
        const val SCREEN_MINI_PROMOTION_POP_ACHIEVED_PROMOTION = "MP - Popup - Achieved"

        const val SCREEN_MINI_PROMOTION_POP_ACHIEVED_MILLSTONE_PROMOTION = "MP - Popup - Achieved Millstone"

        const val SCREEN_MINI_PROMOTION_ACHIEVED_LIST = "MP - List - Achieved"

        // Mini Promotion
        const val SCREEN_MINI_PROMOTION_DETAIL_VOUCHER_CLICK = "MP Detail Screen - Voucher - %s"

        /**
         * SCREEN_ names holding %s must be formatted before they reach sendGaScreenName, or the
         * literal "%s" becomes the screen name left on the tracker.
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

        /**
         * The delivery screen names share the "Delivery - " prefix; several below, such as Review
         * order, have no prefix at all.
         */
        const val SCREEN_DELIVERY_MENU = "Delivery - Menu"

        const val SCREEN_DELIVERY_PREVIOUS_ORDERS = "Delivery - Previous orders"

        const val SCREEN_DELIVERY_VIEW_ALL = "Delivery - View all"

        /**
         * Fixed screen name for the delivery introduction.
         */
        const val SCREEN_DELIVERY_INTRODUCTION = "Delivery - Introduction"

        const val SCREEN_DELIVERY_SIGNED_OUT = "Delivery - Signed out"

        /**
         * One %s: "Latte" gives "Product information - Latte"; SCREEN_MOP_PRODUCT_INFORMATION is
         * this text behind "Pickup - ".
         */
        const val SCREEN_DELIVERY_PRODUCT_INFORMATION = "Product information - %s"

        /**
         * One %s; the pickup variant SCREEN_MOP_PRODUCT_CUSTOMIZATION adds the "Pickup - " prefix.
         */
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

        /**
         * One %s after "Item unavailable - ".
         */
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
         * One %s at the end, after "Mystery drink ".
         */
        const val SCREEN_DELIVERY_PRODUCT_INFORMATION_MYSTERY_DRINK = "Product information - Mystery drink %s"

        const val SCREEN_DELIVERY_COMPLETE = "Delivery complete"

        const val SCREEN_DELIVERY_STATUS = "Delivery status"

        /**
         * One %s at the end, after the popup text.
         */
        const val SCREEN_LIFECYCLE_PUSH_POPUP = "Lifecycle paush popup - %s"

        const val SCREEN_LIFECYCLE_PUSH_WELCOME = "Lifecycle push welcome"

        // Libra Onboarding
        const val SCREEN_LIBRA_ONBOARDING_STEP_1 = "Libra Onboarding - Step 1 - MSR"

        /**
         * The four Libra onboarding steps carry their number and topic in the screen name.
         */
        const val SCREEN_LIBRA_ONBOARDING_STEP_2 = "Libra Onboarding - Step 2 - QR"

        const val SCREEN_LIBRA_ONBOARDING_STEP_3 = "Libra Onboarding - Step 3 - Benefits"

        const val SCREEN_LIBRA_ONBOARDING_STEP_4 = "Libra Onboarding - Step 4 - Join"

        // Libra Sunshine Onboarding
        const val SCREEN_LIBRA_SUNSHINE_ON_BOARDING = "Libra sunshine onboarding"

        /**
         * The three sunshine onboarding pages share one prefix and differ only in the page number.
         */
        const val SCREEN_LIBRA_SUNSHINE_ON_BOARDING_PAGE_1 = "Libra sunshine onboarding page 1"

        const val SCREEN_LIBRA_SUNSHINE_ON_BOARDING_PAGE_2 = "Libra sunshine onboarding page 2"

        const val SCREEN_LIBRA_SUNSHINE_ON_BOARDING_PAGE_3 = "Libra sunshine onboarding page 3"

        // Inbox screen names
        const val SCREEN_INBOX = "Inbox"

        /**
         * The message detail and empty inbox screen names share the "Inbox - " prefix.
         */
        const val SCREEN_INBOX_MESSAGE = "Inbox - Message detail"

        /**
         * Screen name for the empty inbox state.
         */
        const val SCREEN_EMPTY_INBOX =  "Inbox - No message"

        const val SCREEN_CUSTOMER_FEEDBACK =  "Feedback form"

        // Error Screen
        const val SCREEN_ERROR_NETWORK =  "Error - Network"

        /**
         * The error screen names share the "Error - " prefix.
         */
        const val SCREEN_ERROR_REGISTRATION =  "Error - Registration"

        const val SCREEN_ERROR_HOME_FEED_LOADING =  "Error - Home feed loading"

        const val SCREEN_ERROR_NEW_VERSION =  "Error - New version"

        const val SCREEN_ERROR_SVC_CATALOG_LOADING =  "Error - SVC catalog loading"

        // Login or Register
        // - Login or + Register
        // -- Login view
        const val SCREEN_LOGIN ="Login or register - login"

        /**
         * The login screen names use the "Login or register - " prefix; the SMS verification
         * screen below uses "Account - Login - " instead.
         */
        const val SCREEN_LOGIN_SUCCESS_BY_PHONE = "Login or register - login success by phone"

        /**
         * Screen name for SMS verification during login.
         */
        const val SCREEN_LOGIN_SMS_VERIFY = "Account - Login - SMS verification"

        const val SCREEN_CONFIRM_USERNAME_FOR_FORGET_PASSWORD = "Login or register - confirm username for forget password"

        // -- Create account view
        const val SCREEN_CREATE_ACCOUNT = "Login or register - create account - %s"

        /**
         * One %s after "create account success - "; the create account screen above takes the same
         * single argument.
         */
        const val SCREEN_CREATE_ACCOUNT_SUCCESS = "Login or register - create account success - %s"

        // -- Confirm password view
        const val SCREEN_CONFIRM_PASSWORD = "Login or register - confirm password"

        // MOP
        const val SCREEN_MOP_SEARCH_STORE = "Pickup - Search store"

        /**
         * The pickup screen names all begin with "Pickup - ".
         */
        const val SCREEN_MOP_MENU = "Pickup - Menu"

        /**
         * One %s: the pickup counterpart of SCREEN_DELIVERY_PRODUCT_INFORMATION.
         */
        const val SCREEN_MOP_PRODUCT_INFORMATION = "Pickup - Product information - %s"

        /**
         * One %s: the pickup counterpart of SCREEN_DELIVERY_PRODUCT_CUSTOMIZATION.
         */
        const val SCREEN_MOP_PRODUCT_CUSTOMIZATION = "Pickup - Product customization - %s"

        const val SCREEN_MOP_REVIEW_ORDER = "Pickup - Review order"

        const val SCREEN_MOP_CONFIRM_PICKUP_STORE_POPUP = "Pickup - Confirm Pickup store pop-up"

        const val SCREEN_MOP_PASSCODE_ACTIVATION = "Pickup - Passcode activation"

        /**
         * Fixed screen name for the pay successful popup.
         */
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
         * SCREEN_MULTIPLE_MSR_ACCOUNTS_LOGIN_SUCCESS with " - %s" appended.
         */
        const val SCREEN_3PP_MULTIPLE_MSR_ACCOUNTS_LOGIN_SUCCESS = "Login or register - login by existing account - %s"

        /**
         * One %s after "verify phone- ".
         */
        const val SCREEN_3PP_VERIFY_PHONE = "Login or register - verify phone- %s"

        /**
         * "%1s" and "%2s" are widths, so arguments fill in order, as in
         * LABEL_3PP_CREATE_ACCOUNT_SUBSCRIBE.
         */
        const val SCREEN_3PP_CREATE_ACCOUNT = "Login or register - create account - %1s - %2s"

        /**
         * Two width-style slots filled in order; a one-letter second argument gains a leading pad
         * space.
         */
        const val SCREEN_3PP_CREATE_ACCOUNT_SUCCESS = "Login or register - create account success - %1s - %2s"

        /**
         * Cross binding and its success take the same single argument.
         */
        const val SCREEN_3PP_CROSS_BIND_MSR_ACCOUNT = "Login or register - cross binding - %s"

        const val SCREEN_3PP_CROSS_BIND_MSR_ACCOUNT_SUCCESS = "Login or register - cross binding success - %s"

        /**
         * Binding and its success take the same single argument.
         */
        const val SCREEN_3PP_BIND_MSR_ACCOUNT = "Login or register - binding - %s"

        const val SCREEN_3PP_BIND_MSR_ACCOUNT_SUCCESS = "Login or register - binding success - %s"

        /**
         * One %s after "login success - ".
         */
        const val SCREEN_3PP_LOGIN_SUCCESS = "Login or register - login success - %s"

        // Account
        const val SCREEN_ACCOUNT_NOT_SIGNED_IN = "Account - Signed out"

        /**
         * The account screen names share the "Account - " prefix.
         */
        const val SCREEN_ACCOUNT_DETAILS_MANAGEMENT = "Account - Details management"

        const val SCREEN_ACCOUNT_PERSONAL_DETAILS = "Account - Personal details"

        const val SCREEN_ACCOUNT_PURCHASE_RECEIPT = "Account - Purchase receipt"

        const val SCREEN_ACCOUNT_SETTINGS = "Account - Settings"

        const val SCREEN_ACCOUNT_ONLINE_PURCHASE_ACTIVITY = "Account - Online purchase activity"

        /**
         * Screen name for the passcode lock screen.
         */
        const val SCREEN_ACCOUNT_PASSCODE_LOCK = "Account - Passcode lock screen"

        const val SCREEN_ACCOUNT_ACTIVITY = "Account - Purchase activity"

        const val SCREEN_ACCOUNT_SECURITY = "Account - Security"

        /**
         * Passcode setup, confirmation and turn-on are three separate screen names.
         */
        const val SCREEN_ACCOUNT_SECURITY_PASSCODE_SETUP = "Account - Security - Passcode setup"

        const val SCREEN_ACCOUNT_SECURITY_PASSCODE_CONFIRM = "Account - Security - Passcode confirmation"

        const val SCREEN_ACCOUNT_SECURITY_PASSCODE_ON = "Account - Security - Passcode turn on"

        /**
         * Screen name for choosing an avatar; the choice itself is reported by
         * LABEL_ACCOUNT_AVATAR_CHOSEN.
         */
        const val SCREEN_CHOOSE_AVATAR = "Account - Choose avatar"

        /**
         * Screen name for the password change; the success screen is SCREEN_PW_CHANGE_SUCCESS.
         */
        const val SCREEN_CHANGE_PW = "Account - Password change"

        const val KEYBOARD_KEY_DONE = 1

        const val KEYBOARD_KEY_DOWN = 4

        const val KEYBOARD_KEY_ENTER = 5

        const val KEYBOARD_KEY_JAPAN = 2

        const val KEYBOARD_KEY_UP = 3

        /**
         * The two reward guide screen names share their prefix.
         */
        const val SCREEN_ACCOUNT_CLEAR_REWARD_LIST = "Rewards Redemption Guide Account - Clear Reward List"

        const val SCREEN_ACCOUNT_DELETE_REWARD_REC = "Rewards Redemption Guide Account - Delete Reward Rec"

        /**
         * Uses underscores instead of the " - " spacing of its neighbours.
         */
        const val SCREEN_ACCOUNT_ERROR_LOAD_DATA = "Account_Info_Error_Load_Data"

        /**
         * The three collection mode screen names share the "Card Add - " prefix.
         */
        const val SCREEN_COLLECTION_MODE_LIST = "Card Add - Collection Mode List"

        const val SCREEN_COLLECTION_MODE_PICKER = "Card Add - Collection Mode Picker"

        const val SCREEN_COLLECTION_MODE_WARNING = "Card Add -Collection Mode Warning"

        /**
         * Fixed screen name for the collect confirmation.
         */
        const val SCREEN_COLLECT_CONFIRM = "Collect Confirmation"

        const val SCREEN_DELIVERY_ORDER_HISTORY = "Delivery Order History"

        /**
         * Disable and enable of biometric authentication are separate screen names.
         */
        const val SCREEN_DISABLE_BIOMETRIC_AUTH = "Disable Biometric Authentication"

        const val SCREEN_DELIVERY_ORDER_SUMMARY = "Delivery Order Summary"

        /**
         * Screen name for enabling biometric authentication.
         */
        const val SCREEN_ENABLE_BIOMETRIC_AUTH = "Enable Biometric Authentication"

        const val SCREEN_FORGET_PASSWORD = "Forget password"

        /**
         * Fixed screen name for the gold reward landing page.
         */
        const val SCREEN_GOLD_LANDING_PAGE = "Gold Reward Landing Page"

        const val SCREEN_IN_APP_ELIGIBILITY_MENU = "In-app-eligibility"

        const val SCREEN_LANGUAGE_SETTING = "Language setting"

        const val SCREEN_MOBILE_REDEMPTION_FAILED = "Mobile Redemption Failed"

        const val SCREEN_MOBILE_REDEMPTION_STATUS = "Mobile Redemption Submission Status"

        const val SCREEN_MOBILE_REDEMPTION_SUBMISSION = "Mobile Redemption Submission"

        const val SCREEN_MOBILE_REDEMPTION_SUCCEEDED = "Mobile Redemption Succeeded"

        const val SCREEN_MOBILE_REDEMPTION_TRACK_STATUS = "Mobile Redemption Track Status"

        /**
         * Pickup popup for selecting stars, next to the select reward popup above.
         */
        const val SCREEN_MOP_SELECT_STAR_POPUP = "Pickup - Select star popup"

        const val SCREEN_MOP_STORE_DETAIL = "Pickup - Store locator - Details"

        const val SCREEN_MOP_STORE_LOCATOR = "Pickup - Store locator"

        const val SCREEN_MOP_SWITCH_CITY = "Pickup - Switch city"

        /**
         * Same text as SCREEN_CARD_ADD below; either name sets one screen name.
         */
        const val SCREEN_MSR_CARD_ADD = "MSR - Card add"

        const val SCREEN_MSR_CARD_CHANGE_TO_LIVE = "MSR - Card change to live"

        const val SCREEN_MSR_CARD_COLLECTION = "MSR - Card collection"

        const val SCREEN_MSR_DELIVERY_REWARDS_COLLECTION = "MSR - Delivery rewards collection"

        const val SCREEN_MSR_NO_REWARDS = "MSR - No rewards"

        const val SCREEN_MSR_ONBOARDING_FAQ = "MSR - Onboarding - FAQ"

        /**
         * The onboarding levels are separate screen names sharing "MSR - Onboarding - ".
         */
        const val SCREEN_MSR_ONBOARDING_GOLD = "MSR - Onboarding - Gold level"

        const val SCREEN_MSR_ONBOARDING_GREEN = "MSR - Onboarding - Green level"

        const val SCREEN_MSR_ONBOARDING_WELCOME = "MSR - Onboarding - Welcome"

        /**
         * Purchase and its payment method are separate screen names.
         */
        const val SCREEN_MSR_PURCHASE = "MSR - Purchase SVC"

        const val SCREEN_MSR_PURCHASE_PAYMENT = "MSR - Purchase SVC payment method"

        const val SCREEN_MSR_QR_CODE = "MSR - QR code"

        const val SCREEN_MSR_REWARDS_COLLECTION = "MSR - Rewards collection"

        const val SCREEN_MSR_REWARD_DETAILS = "MSR - Reward details"

        const val SCREEN_MSR_SMS_VERIFICATION = "MSR - SMS verification"

        /**
         * Screen name for the stars cup; its share taps use the LABEL_STARS_CUP_ constants.
         */
        const val SCREEN_MSR_STARS_CUP = "MSR - Stars cup"

        const val SCREEN_MSR_STATUS = "MSR - Status"

        /**
         * Same text as SCREEN_PW_RESET_MULTI_ACCOUNTS.
         */
        const val SCREEN_MULTIPLE_ACCOUNTS = "Account - Password reset - Multiple accounts"

        const val SCREEN_MULTIPLE_ACCOUNTS_CHECK_EMAIL = "Account - Password reset - Multiple accounts"

        /**
         * SCREEN_3PP_MULTIPLE_MSR_ACCOUNTS is this text with " - %s" appended.
         */
        const val SCREEN_MULTIPLE_MSR_ACCOUNTS = "Login or register - mutiple MSR accounts"

        /**
         * SCREEN_3PP_MULTIPLE_MSR_ACCOUNTS_LOGIN_SUCCESS is this text with " - %s" appended.
         */
        const val SCREEN_MULTIPLE_MSR_ACCOUNTS_LOGIN_SUCCESS = "Login or register - login by existing account"

        /**
         * Single-word screen name for the home screen.
         */
        const val SCREEN_NAME_HOME = "Home"

        const val SCREEN_NOTIFICATION_SETTINGS = "Notification Settings"

        const val SCREEN_ONBOARDING_MSR = "Onboarding - Join MSR"

        const val SCREEN_ONBOARDING_REWARDS_POPUP = "Onboarding - Rewards popup"

        const val SCREEN_ONBOARDING_SIGNUP = "Onboarding - Sign Up"

        /**
         * The four onboarding steps carry their number and topic in the screen name.
         */
        const val SCREEN_ONBOARDING_STEP1 = "Onboarding - Step 1 - Mobile pay"

        const val SCREEN_ONBOARDING_STEP2 = "Onboarding - Step 2 - SVC catalog"

        const val SCREEN_ONBOARDING_STEP3 = "Onboarding - Step 3 - Nearest starbucks"

        const val SCREEN_ONBOARDING_STEP4 = "Onboarding - Step 4 - MSR"

        const val SCREEN_ONBOARDING_TRANSACTIONS_POPUP = "Onboarding - Transactions popup"

        const val SCREEN_PERSONAL_CENTER = "Personal center"

        /**
         * One %s after "personal info - ".
         */
        const val SCREEN_PERSONAL_INFO = "Login or register - personal info - %s"

        /**
         * One %s after "Promotion modal - "; the _TEMPLATE suffix marks it, unlike several other
         * SCREEN_ names that also hold %s.
         */
        const val SCREEN_PROMOTION_MODAL_TEMPLATE = "Promotion modal - %s"

        /**
         * The rules and new-user rules screens have separate names; their labels are the
         * LABEL_PROMOTION_RULES_ pairs.
         */
        const val SCREEN_PROMOTION_RULES = "Promotion rules"

        const val SCREEN_PROMOTION_RULES_FOR_NEW_USER = "Promotion rules for new user"

        const val SCREEN_PURCHASE_ACCOMPLISHMENT = "Purchase accomplishment - Green level"

        /**
         * Success screen after a password change.
         */
        const val SCREEN_PW_CHANGE_SUCCESS = "Account - Password change - Success"

        const val SCREEN_PW_RESET = "Account - Account - Password reset"

        const val SCREEN_PW_RESET_EMAIL_VERIFY = "Account - Reset password - Email verification"

        const val SCREEN_PW_RESET_MULTIACC_EMAIL_VERIFY = "Account - Password reset - Multiple accounts - Email verification"

        /**
         * Same text as SCREEN_MULTIPLE_ACCOUNTS.
         */
        const val SCREEN_PW_RESET_MULTI_ACCOUNTS = "Account - Password reset - Multiple accounts"

        const val SCREEN_PW_RESET_SMS_VERIFY = "Account - Reset password - SMS verification"

        /**
         * Screen name for the QR code screen; its taps use the LABEL_QR_ constants.
         */
        const val SCREEN_QR_CODE = "QR code"

        const val SCREEN_QUICK_UPGRADE_POPUP = "Quick upgrade popup"

        const val SCREEN_QUIT_REGISTRATION_POPUP = "Quit registration popup"

        const val SCREEN_REGISTER_CARD = "Register - MSR card number verification"

        /**
         * Same text as SCREEN_REGISTER_CARD.
         */
        const val SCREEN_REGISTER_MSR_CARD_NUMBER_VERIFICATION = "Register - MSR card number verification"

        const val SCREEN_REGISTER_PERSONAL_INFO = "Register - Personal information"

        /**
         * Same text as SCREEN_REGISTER_PERSONAL_INFO.
         */
        const val SCREEN_REGISTER_PERSONAL_INFORMATION = "Register - Personal information"

        const val SCREEN_REGISTER_SUCCESS = "Register - Success"

        const val SCREEN_REGISTER_TERMS_AND_CONDITIONS = "Register - MSR terms and conditions"

        /**
         * The SVC registration variant of the personal information screen.
         */
        const val SCREEN_REGISTER_VIA_SVC_PERSONAL_INFO = "Register via SVC - Personal information"

        const val SCREEN_RESET_PASSWORD_AND_LOGIN = "Login or register - reset password"

        /**
         * The redemption list, method picker and reminder are separate screen names.
         */
        const val SCREEN_REWARDS_REDEMPTION_LIST = "Rewards redemption list"

        const val SCREEN_REWARDS_REDEMPTION_METHOD_PICKER = "Rewards redemption method picker"

        const val SCREEN_REWARDS_REDEMPTION_REMINDER = "Rewards redemption reminder"

        const val SCREEN_REWARD_GUIDE = "Reward guide"

        const val SCREEN_REWARD_GUIDE_JOIN = "Reward guide join"

        /**
         * Scan and login steps of the scan login flow are separate screen names.
         */
        const val SCREEN_SCAN = "Scan login - scan"

        const val SCREEN_SCAN_LOGIN = "Scan login - login"

        const val SCREEN_SECURITY_SET_EMAIL = "Security - set email"

        const val SCREEN_SECURITY_SET_PASSWORD = "Security - set password"

        const val SCREEN_SECURITY_SET_USERNAME = "Security - set username"

        const val SCREEN_SIGN_IN = "Account - Sign in"

        /**
         * Screen name for signing in with touch ID.
         */
        const val SCREEN_SIGN_IN_WITH_TOUCH_ID = "Sign in with Touch ID"

        const val SCREEN_SIGN_IN_WITH_TOUCH_ID_CONFIRM = " Sign in with Touch ID Confirmed"

        /**
         * The store locator screen names share the "Store locator" start; SCREEN_STORE_FILTER does
         * not.
         */
        const val SCREEN_STORE_DETAIL = "Store locator - Details"

        const val SCREEN_STORE_FILTER = "Store filters"

        /**
         * Screen name for the store locator map.
         */
        const val SCREEN_STORE_LOCATOR = "Store locator"

        const val SCREEN_STORE_SEARCH = "Store locator - Search menu"

        /**
         * The SVC screen names share the "SVC - " prefix.
         */
        const val SCREEN_SVC_CARDS_COLLECTION = "SVC - Cards collection"

        const val SCREEN_SVC_CARD_CATEGORY = "SVC - Card category"

        const val SCREEN_SVC_CARD_DETAILS = "SVC - Card details"

        const val SCREEN_SVC_CARD_MANAGEMENT = "SVC - Card management"

        const val SCREEN_SVC_CARD_PAYMENT = "SVC - payment method"

        /**
         * Reload, its confirmation, payment and processing are four separate screen names.
         */
        const val SCREEN_SVC_CARD_RELOAD = "SVC - Card reload"

        const val SCREEN_SVC_CARD_RELOAD_CONFIRMATION = "SVC - Reload confirmation"

        const val SCREEN_SVC_CARD_RELOAD_PAYMENT = "SVC - Reload payment method"

        const val SCREEN_SVC_CARD_RELOAD_PROCESSING = "SVC - Card reload processing"

        const val SCREEN_SVC_GIFT_CARD_VERIFICATION = "SVC - Gift card verification"

        /**
         * Same text as SCREEN_SVC_GIFT_CARD_VERIFICATION.
         */
        const val SCREEN_SVC_GIFT_CARD_VERIFY = "SVC - Gift card verification"

        const val SCREEN_SVC_HOME_CATALOG = "SVC - Home catalog"

        const val SCREEN_SVC_PURCHASE_CONFIRMATION = "SVC - Purchase confirmation"

        const val SCREEN_SVC_PURCHASE_PROCESSING = "SVC - Purchase processing"

        /**
         * Screen name for showing an SVC's QR code.
         */
        const val SCREEN_SVC_QR_CODE_DISPLAY = "SVC - QR code display"

        const val SCREEN_SVC_SIGNED_OUT = "SVC - Signed out"

        const val SCREEN_VERIFY_PASSWORD_FOR_TOUCH_ID = "Verify Password for Touch ID"

        const val VARIANT_CUSTOMIZATION_NA = "Customization: NA"

        const val VARIANT_CUSTOMIZATION_NO = "Customization: No"

        /**
         * One %s in the middle: "Gold" gives "My activity - Tap Gold on benefits"; the milestone
         * template has the same shape.
         */
        const val LABEL_AC_TAP_BENEFIT = "My activity - Tap %s on benefits"

        /**
         * One %s at the end, after "Tap on stars record ".
         */
        const val LABEL_AC_TAP_BONUS = "My activity - Tap on stars record %s"

        /**
         * One %s in the middle, before " on milestone".
         */
        const val LABEL_AC_TAP_MILESTONE = "My activity - Tap %s on milestone"

        const val LABEL_AC_TAP_ON_ADJUSTMENT = "My activities - Tap on adjustments"

        /**
         * The three batch card labels end in an upper-case type word and take no argument.
         */
        const val LABEL_AC_TAP_ON_BATCH_CARD_ADJUSTMENT = "My activity - Select batch card - ADJUSTMENT"

        const val LABEL_AC_TAP_ON_BATCH_EARNED = "My activity - Select batch card - EARNED"

        const val LABEL_AC_TAP_ON_BATCH_UPGRADE_HISTORY = "My activity - Select batch card - UPGRADE_HISTORY"

        /**
         * Starts with "My activities", while the templates above start with "My activity".
         */
        const val LABEL_AC_TAP_ON_FILTER = "My activities - Filter stars record"

        /**
         * One %s after "filter by stars type: ".
         */
        const val LABEL_AC_TAP_ON_KPI_TYPE = "My activity - Tap on filter by stars type: %s"

        const val LABEL_AC_TAP_ON_REWARDS = "My activities - Tap on rewards"

        const val LABEL_AC_TAP_STAR_RECORDS = "My activities - Tap on star record"

        /**
         * One %s in the middle: "Nearby" gives "See details on Nearby store card".
         */
        const val LABEL_SEE_DETAILS_ON_STORE_CARD = "See details on %s store card"

        /**
         * One %s after "confirm password - ".
         */
        const val SCREEN_3PP_CONFIRM_PASSWORD = "Login or register - confirm password - %s"

        /**
         * Same text as SCREEN_MSR_CARD_ADD.
         */
        const val SCREEN_CARD_ADD = "MSR - Card add"

        /**
         * Same text as SCREEN_MSR_CARD_COLLECTION.
         */
        const val SCREEN_CARD_COLLECTION = "MSR - Card collection"

        /**
         * Same text as SCREEN_MSR_DELIVERY_REWARDS_COLLECTION.
         */
        const val SCREEN_DELIVERY_REWARDS_COLLECTION = "MSR - Delivery rewards collection"

        /**
         * Same text as SCREEN_MSR_CARD_CHANGE_TO_LIVE.
         */
        const val SCREEN_CARD_CHANGE_TO_LIVE = "MSR - Card change to live"
    }

    // The Google Analytics and e-commerce hits, sent through the tracker above.

    fun sendGaEEAddToOrderEvent(product: Product, list: String) {
        // Records one product added to the order. The Elvis return ends the call silently when no
        // tracker is set, so there is no hit and no dispatchNowForDev call; each sending method
        // below starts the same way.
        val tracker = gaTracker ?: return
        // ACTION_ADD marks the product as added; setProductActionList stores the list name the
        // caller passes, so the add is reported against that list.
        val productionAction = ProductAction(ProductAction.ACTION_ADD).setProductActionList(list)
        // An event hit rather than a screen view, so besides the product data it carries the fixed
        // category "Ecommerce" and action "Add to order".
        val eventBuilder = HitBuilders.EventBuilder()
                .addProduct(product)
                .setProductAction(productionAction)
                .setCategory("Ecommerce")
                .setAction("Add to order")
        // build turns the builder into the parameter map, and send hands it to the tracker's own
        // dispatch queue.
        tracker.send(eventBuilder.build())
        this.dispatchNowForDev()
    }

    /**
     * Step 1 of the checkout funnel with no checkout option. The three checkout methods send
     * identical category and action text, so the step number in the ProductAction is the only
     * thing that separates their hits.
     */
    fun sendGaEECheckoutStep1Event(products: List<Product>) {
        val tracker = gaTracker ?: return
        val productionAction = ProductAction(ProductAction.ACTION_CHECKOUT)
                .setCheckoutStep(1)
        // A var because the loop below assigns each addProduct result back to it.
        var eventBuilder = HitBuilders.EventBuilder()
                .setProductAction(productionAction)
                .setCategory("Ecommerce")
                .setAction("Checkout")
        // Adds the products in list order; an empty list still sends the checkout event, only with
        // no products attached.
        for (it in products)
            eventBuilder = eventBuilder.addProduct(it)
        tracker.send(eventBuilder.build())
        this.dispatchNowForDev()
    }

    /**
     * Step 2 of checkout; payment goes into the checkout options, so the chosen payment method is
     * reported against step 2.
     */
    fun sendGaEECheckoutStep2Event(payment: String, products: List<Product>) {
        val tracker = gaTracker ?: return
        // setCheckoutOptions is chained onto the step, so the option belongs to step 2 of this
        // same action.
        val productionAction = ProductAction(ProductAction.ACTION_CHECKOUT)
                .setCheckoutStep(2)
                .setCheckoutOptions(payment)
        var eventBuilder = HitBuilders.EventBuilder()
                .setProductAction(productionAction)
                .setCategory("Ecommerce")
                .setAction("Checkout")
        // Same product loop as step 1; the products are added after the ProductAction has been set
        // on the builder.
        for (it in products)
            eventBuilder = eventBuilder.addProduct(it)
        tracker.send(eventBuilder.build())
        this.dispatchNowForDev()
    }

    /**
     * Step 3 of checkout, built exactly like step 1 apart from the step number.
     */
    fun sendGaEECheckoutStep3Event(products: List<Product>) {
        val tracker = gaTracker ?: return
        val productionAction = ProductAction(ProductAction.ACTION_CHECKOUT)
                .setCheckoutStep(3)
        var eventBuilder = HitBuilders.EventBuilder()
                .setProductAction(productionAction)
                .setCategory("Ecommerce")
                .setAction("Checkout")
        for (it in products)
            eventBuilder = eventBuilder.addProduct(it)
        tracker.send(eventBuilder.build())
        this.dispatchNowForDev()
    }

    /**
     * Records a completed purchase. id becomes the transaction id, and qty is converted to a
     * Double and stored as the transaction revenue: qty 3 is sent as revenue 3.0. No tax, shipping
     * or coupon is set.
     */
    fun sendGaEEPurchaseEvent(id: String, products: List<Product>, qty: Int) {
        val tracker = gaTracker ?: return
        val productionAction = ProductAction(ProductAction.ACTION_PURCHASE)
                .setTransactionId(id)
                .setTransactionRevenue(qty.toDouble())
        // Category "Ecommerce" with action "Purchase", the same text as ACTION_PURCHASE.
        var eventBuilder = HitBuilders.EventBuilder()
                .setProductAction(productionAction)
                .setCategory("Ecommerce")
                .setAction("Purchase")
        // forEach reassigns the captured var in the same way as the for loops in the checkout
        // methods.
        products.forEach { product ->
            eventBuilder = eventBuilder.addProduct(product)
        }
        tracker.send(eventBuilder.build())
        this.dispatchNowForDev()
    }

    /**
     * Sends an impression of one product on a screen-view hit rather than an event. No screen name
     * is set here, so the hit carries whatever name the tracker was last given. The list argument
     * comes first here but second in addImpression.
     */
    fun sendGaEEImpression(list: String, product: Product) {
        val tracker = gaTracker ?: return
        tracker.send(HitBuilders.ScreenViewBuilder().addImpression(product, list).build())
        this.dispatchNowForDev()
    }

    fun sendGaEEProductClickEvent(list: String, name: String, product: Product) {
        // Same null-tracker exit as the other methods.
        val tracker = gaTracker ?: return
        // ACTION_CLICK with the list name, so the click is reported against the list it came from.
        val productAction = ProductAction(ProductAction.ACTION_CLICK).setProductActionList(list)
        // name becomes the event label, so the click appears as "Ecommerce" / "Product Click" /
        // name.
        val eventBuilder = HitBuilders.EventBuilder()
                .addProduct(product)
                .setProductAction(productAction)
                .setCategory("Ecommerce")
                .setAction("Product Click")
                .setLabel(name)
        tracker.send(eventBuilder.build())
        this.dispatchNowForDev()
    }

    /**
     * Records a product detail view under the screen name. setScreenName runs before send, so this
     * hit carries name; the name also stays on the shared tracker and is attached to later hits
     * from any implementer until another screen name replaces it.
     */
    fun sendGaEEScreenName(name: String, product: Product) {
        val tracker = gaTracker ?: return
        // ACTION_DETAIL marks the product as viewed in detail, not clicked or added.
        val productAction = ProductAction(ProductAction.ACTION_DETAIL)
        tracker.setScreenName(name)
        // A screen-view hit with the product and its detail action attached.
        tracker.send(HitBuilders.ScreenViewBuilder().addProduct(product).setProductAction(productAction).build())
        // Unlike the other e-commerce methods, passes type "screen" and the screen name to
        // dispatchNowForDev.
        this.dispatchNowForDev("screen", name)
    }

    /**
     * list defaults to null and is passed through as it comes; sendGaEEAddToOrderEvent has no such
     * default, so callers must give it a list.
     */
    fun sendGaEERemoveToOrderEvent(product: Product, list: String? = null) {
        val tracker = gaTracker ?: return
        // ACTION_REMOVE is the opposite of the ACTION_ADD used by the add method.
        val productionAction = ProductAction(ProductAction.ACTION_REMOVE).setProductActionList(list)
        // Category "Ecommerce" with action "Remove from order", the same text as
        // ACTION_PRODUCT_REMOVE_FROM_ORDER.
        val eventBuilder = HitBuilders.EventBuilder()
                .addProduct(product)
                .setProductAction(productionAction)
                .setCategory("Ecommerce")
                .setAction("Remove from order")
        tracker.send(eventBuilder.build())
        this.dispatchNowForDev()
    }

    /**
     * Sends one plain event to the tracker and, when set, an equal event to cmsAnalytics. Because
     * the Elvis return comes first, a null tracker also blocks the cms copy, even when
     * cmsAnalytics is set.
     */
    fun sendGaEvent(category: String, action: String, label: String, value: Long? = null) {
        val tracker = gaTracker ?: return
        val gaEventBuilder = HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
        // setValue is called only for a non-null value, so a missing value leaves the field off
        // rather than sending 0.
        if (value != null) {
            gaEventBuilder.setValue(value)
        }
        // The Google Analytics event is built first; it is sent only after the cms copy.
        val gaEvent = gaEventBuilder.build()

        // The cms builder receives the same category, action and label strings, unchanged.
        val cmsEventBuilder = AnalyticsEvent.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
        // The cms builder takes the value as a String, so 5L is sent to it as "5".
        if (value != null) {
            cmsEventBuilder.setValue(value.toString())
        }
        val cmsEvent = cmsEventBuilder.build()

        // The cms copy goes first and is skipped by the safe call when cmsAnalytics is null; the
        // Google Analytics send on the next line still happens.
        cmsAnalytics?.send(cmsEvent)
        tracker.send(gaEvent)
        // Passes type "event" and the three fields joined by commas, so ("Stores", "Store
        // location", "x") becomes "Stores,Store location,x"; the value is not included.
        this.dispatchNowForDev("event", "$category,$action,$label")
    }

    /**
     * Sends an event whose fields come from the object returned by enum.value(). No value argument
     * is passed, so events sent through this overload never carry a value.
     */
    fun sendGaEvent(enum: GaEnum) {
        // run makes the returned object the receiver, so category, action and label are read from
        // it.
        enum.value().run {
            // Delegates to the String overload, which owns the null-tracker check, the cms copy
            // and the dispatchNowForDev call.
            sendGaEvent(category, action, label)
        }
    }

    /**
     * Sends a bare screen view under name. The name is set on the shared tracker before send and
     * is kept there for later hits, including impressions from sendGaEEImpression.
     */
    fun sendGaScreenName(name: String) {
        val tracker = gaTracker ?: return
        tracker.setScreenName(name)
        // The screen-view hit carries no fields of its own; the screen name set on the previous
        // line is what identifies it.
        tracker.send(HitBuilders.ScreenViewBuilder().build())
        // Passes type "screen" and the screen name to dispatchNowForDev, as sendGaEEScreenName
        // does.
        this.dispatchNowForDev("screen", name)
    }

    // Logs the hit and flushes queued hits at once, only for the dev and stag flavors.
    private fun dispatchNowForDev(type: String = "default", name: String = "default") {
        if ("prod" in listOf("dev", "stag")) {
            LoggingProvider.sd(this, "type : $type    name : $name")
            googleAnalytics?.dispatchLocalHits()
        }
    }
}
