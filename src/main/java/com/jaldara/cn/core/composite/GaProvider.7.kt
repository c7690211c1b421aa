package com.jaldara.cn.core.composite

/**
 * The labels are compile-time constants, so Kotlin copies their text into every caller. Changing a
 * value takes effect only where the calling code is compiled again, and any report keyed on the
 * old text no longer matches the new events.
 */
interface GaProvider {
    companion object {
        const val LABEL_MY_CARDS_TAP_DORMANT = "My cards - Tap on dormant MSR card"
        const val LABEL_MY_CARDS_TAP_ADD = "My cards - Tap on add card CTA"
        const val LABEL_LEAVE_REGISRATION_TAP_ON_CONTINUE_CAT="Leave registration - Tap on continue CTA"
        const val LABEL_LEAVE_REGISRATION_TAP_ON_CONFIRM_QUIT_CAT="Leave registration - Tap on confirm quit CTA"

        const val LABEL_IN_APP_PROMOTION_TAP_ON_PROMOTION_RULES="In-app promotion - Tap on promotion rules"
        const val LABEL_IN_APP_PROMOTION_TAP_BUY_AND_JOIN_CAT="In-app promotion - Tap buy and join MSR CTA"
        const val LABEL_IN_APP_PROMOTION_TAP_ON_CLOSE_CAT="In-app promotion - Tap on close CTA"
        const val LABEL_IN_APP_PROMOTION_TAP_I_ALREADY_HAVE_A_CARD="In-app promotion - Tap I already have a card"

        const val LABEL_MULTIPLE_MSR_ACCOUNT_CREATE_NEW_ACCOUNT = "Multiple MSR Accounts - Create new account"
        const val LABEL_MULTIPLE_MSR_ACCOUNT_SHOW_MORE_ACCOUNT = "Multiple MSR Accounts - Show more accounts"
        const val LABEL_MULTIPLE_MSR_ACCOUNT_SELECT_EXISTING_ACCOUNT = "Multiple MSR Accounts - Select existing account"
        const val LABEL_MULTIPLE_MSR_ACCOUNT_OTHER_ACCOUNT = "Multiple MSR Accounts - Other Account"
        /**
         * The %s slot carries the on-boarding step, giving labels such as "Join - step1". With no
         * format call, the literal "%s" stays in the label.
         */
        const val LABEL_LIBRA_SUNSHINE_ON_BOARDING_JOIN = "Join - %s"
        const val LABEL_LIBRA_SUNSHINE_ON_BOARDING_SKIP = "Skip - %s"
        const val LABEL_LIBRA_SUNSHINE_ON_BOARDING_NEXT = "Next - %s"
        const val LABEL_DIGITAL_SVC_PURCHASE_PAYMENT_METHOD_PAY_WITH_WECHAT_PAY = "Digital SVC purchase payment method - Confirm payment with WeChat Pay"
        const val LABEL_DIGITAL_SVC_PURCHASE_PAYMENT_METHOD_PAY_WITH_ALIPAY = "Digital SVC purchase payment method - Confirm payment with Alipay"
        const val LABEL_DIGITAL_SVC_PURCHASE_PAYMENT_METHOD_PAY_WITH_UNION_PAY = "Digital SVC purchase payment method - Confirm payment with UnionPay"
        const val LABEL_DIGITAL_SVC_PURCHASE_PAYMENT_METHOD_TAP_OUTSIDE = "Digital SVC purchase payment method - Tap outside modal to close"

        // LIBRA ON_BOARDING
        const val LABEL_LIBRA_ONBOARDING_BENEFITS_TAP_ON_CONTINUES_CTA = "Libra onboarding benefits - Tap on continue CTA"
        const val LABEL_LIBRA_ONBOARDING_BENEFITS_TAP_ON_SKIP_CTA = "Libra onboarding benefits - Tap on skip CTA"
        const val LABEL_LIBRA_ONBOARDING_JOIN_TAP_ON_ALREADY_HAVE_CARD = "Libra onboarding join - Tap I already have a card"
        const val LABEL_LIBRA_ONBOARDING_JOIN_TAP_ON_BUY_AND_JOIN = "Libra onboarding join - Tap buy and join MSR CTA"
        const val LABEL_LIBRA_ONBOARDING_JOIN_TAP_ON_SKIP_CTA = "Libra onboarding join - Tap on skip CTA"
        const val LABEL_LIBRA_ONBOARDING_MSR_TAP_ON_CONTINUES_CTA = "Libra onboarding MSR - Tap on continue CTA"
        const val LABEL_LIBRA_ONBOARDING_MSR_TAP_ON_PROMOTION_RULES = "Libra onboarding MSR - Tap on promotion rules"
        const val LABEL_LIBRA_ONBOARDING_MSR_TAP_ON_SKIP_CTA = "Libra onboarding MSR - Tap on skip CTA"
        const val LABEL_LIBRA_ONBOARDING_QR_TAP_ON_CONTINUES_CTA = "Libra onboarding QR - Tap on continue CTA"
        const val LABEL_LIBRA_ONBOARDING_QR_TAP_ON_SKIP_CTA = "Libra onboarding QR - Tap on skip CTA"

        // feed
        const val LABEL_FEED_TAP_IMAGE_ON_TEMPLATE = "Tap image on %s"

        // tab home
        const val LABEL_HOME_TAP_CUP = "Home - Tap on cup"
        /**
         * Two %s slots filled in argument order: the first is what was tapped, the second the card
         * it sits on. ("details", "Rewards card") gives "Tap details on Rewards card".
         */
        const val LABEL_HOME_TAB_ON_CARD_TEMPLATE = "Tap %s on %s"
        const val LABEL_HOME_DETAILS = "Home - Details CTA"
        const val LABEL_HOME_STARS_LEVEL = "Home - Stars level CTA"
        const val LABEL_HOME_REWARDS = "Home - Rewards CTA"
        const val LABEL_HOME_QR_CODE = "Home - QR code CTA"
        const val LABEL_HOME_JOIN_REWARDS = "Home - Join rewards CTA"
        const val LABEL_HOME_SIGN_IN = "Home - Sign in CTA"

        // MSR terms and conds
        const val LABEL_MSR_TERMS_AND_CONDS_ON_BACK = "MSR terms and conditions - Tap on go back CTA"
        const val LABEL_MSR_TERMS_AND_CONDS_ON_SCROLL_TO_BOTTOM = "MSR terms and conditions - Tap on scroll to bottom button"
        const val LABEL_MSR_TERMS_AND_CONDS_ON_ACCEPT = "MSR terms and conditions - Tap on accept CTA"

        // MAV
        const val LABEL_MAV_RESET_PASSWORD_CTA = "Multiple accounts verification - Reset password CTA"

        /**
         * The %s is a prefix, not a suffix. The caller's text becomes the event group, so "Gold"
         * gives "Gold - Tap on got it".
         */
        const val LABEL_MSR_LIFECYCLE_TAP_ON_GOT_IT_TEMPLATE = "%s - Tap on got it"
        const val LABEL_MSR_LIFECYCLE_TAP_ON_VIEW_REWARDS_TEMPLATE = "%s  - Tap on view rewards"

        // MSR onboarding
        const val LABEL_MSR_ONBOARDING_TAP_ON_CLOSE_CTA = "MSR onboarding - Tap on close CTA"
        const val LABEL_MSR_ONBOARDING_TAP_ON_HAVE_CARD = "MSR onboarding - Tap I already have a card"
        const val LABEL_MSR_ONBOARDING_TAP_ON_BUY_JOIN = "MSR onboarding - Tap buy and join MSR CTA"


        /**
         * The %s slot holds the message being read. Passing an empty string leaves a trailing
         * space after "message".
         */
        const val LABEL_INBOX_TAP_VIEW_DETAILS = "Inbox - Tap view details CTA to read message %s"
        const val LABEL_INBOX_TAP_IMAGE = "Inbox - Tap image CTA to read message %s"
        const val LABEL_INBOX_MARK_ALL_READ = "Inbox - Tap to mark all messages as read"
        /**
         * The share labels expect one argument, the shared message. Formatting without an argument
         * throws MissingFormatArgumentException.
         */
        const val LABEL_INBOX_MESSAEGE_SHARE_WEIBO = "Message detail - Share on weibo %s"
        const val LABEL_INBOX_MESSAEGE_SHARE_WECHAT = "Message detail - Share on wechat %s"
        const val LABEL_INBOX_MESSAEGE_SHARE_WECHAT_MOMENT = "Message detail - Share on wechat moments %s"

        const val LABEL_ENTER_PERSONAL_CENTER = "Enter personal center"

        const val LABEL_LOGIN_MULTIPLE_MSR_ACCOUNT = "Login - Multiple MSR accounts"
        const val LABEL_LOGIN_NO_MSR_ACCOUNT = "Login - No MSR account"

        const val LABEL_LOGIN_SUCCESS = "login success"

        // login / register
        const val LABEL_LOGIN_SUCCESS_BY_PHONE = "Login - Login success by phone"
        /**
         * The %s slot names the third-party login channel, such as "WeChat", giving "Login - Tap
         * login - WeChat".
         */
        const val LABEL_LOGIN_TAP_3PP_LOGIN = "Login - Tap login - %s"
        const val LABEL_LOGIN_TAP_LOGIN_OR_REGISTER = "Login - Tap login or register"
        const val LABEL_LOGIN_SEND_VERIFICATION_CODE = "Login - Send verification code"


        // location permission
        const val LABEL_LOCATION_YES = "Location permission - Tap on yes button"
        const val LABEL_LOCATION_NO = "Location permission - Tap on no button"

        // fill_in_personal_information
        const val LABEL_FPI_VALIDATE_PIN_CODE_SUCCESS = "Fill in personal information - PIN validated"
        const val LABEL_FPI_VALIDATE_PIN_CODE_FAILURE = "Fill in personal information - PIN error"
        const val LABEL_FPI_REQUEST_PIN_CODE = "Fill in personal information - Request PIN code"
        const val LABEL_FPI_CREATION_SUCCESS = "Fill in personal information - Account creation successful"
        const val LABEL_FPI_CREATION_FAILURE = "Fill in personal information - Account creation failure"
        /**
         * The whole suffix comes from the argument. Passing a text such as "Toggle show password"
         * produces exactly the string of a fixed label here, and the two sources cannot be told
         * apart.
         */
        const val LABEL_FPI_TOGGLE_ERROR_TEMPLATE = "Fill in personal information - %s"
        const val LABEL_FPI_TOGGLE_CHINESE_COMMUNICATION = "Fill in personal information - Toggle to chinese communication"
        const val LABEL_FPI_TOGGLE_ENGLISH_COMMUNICATION = "Fill in personal information - Toggle to english communication"
        const val LABEL_FPI_TOGGLE_SHOW_PASS = "Fill in personal information - Toggle show password"

        const val LABEL_FPI_SUBSCRIBE_TO_NEWSLETTER = "Fill in personal information - Subscribe to newsletter"

        // fill_in_personal_information for SVC
        const val LABEL_FPI_VALIDATE_PIN_CODE_FOR_SVC_SUCCESS = "Fill in personal information for SVC registration - PIN validated/error"
        const val LABEL_FPI_VALIDATE_PIN_CODE_FOR_SVC_FAILURE = "Fill in personal information for SVC registration - PIN validated/error"
        const val LABEL_FPI_CREATION_FOR_SVC_SUCCESS = "Fill in personal information for SVC registration - Account creation successful"
        const val LABEL_FPI_CREATION_FOR_SVC_FAILURE = "Fill in personal information for SVC registration - Account creation failure"
        const val LABEL_FPI_SUBSCRIBE_TO_NEWSLETTER_FOR_SVC = "Fill in personal information for SVC registration - Subscribe to newsletter"
        const val LABEL_FPI_TOGGLE_CHINESE_COMMUNICATION_FOR_SVC = "Fill in personal information for SVC registration  - Toggle to chinese communication"
        const val LABEL_FPI_TOGGLE_ENGLISH_COMMUNICATION_FOR_SVC = "Fill in personal information for SVC registration - Toggle to english communication"

        // mobile verification
        const val LABEL_MOBILE_VERIFY_RESEND = "Verify mobile number - Code resent request"
        const val LABEL_MOBILE_VERIFY_CANT = "Verify mobile number - Can't receive SMS"

        // login_register_error
        const val LABEL_ERROR_TAP_ON_CLOSE = "Error - Tap on close CTA"
        const val LABEL_ERROR_TAP_ON_CALL_CCC = "Error - Tap to call customer service"

        // sign fill account_info
        const val LABEL_FILL_ACCOUNT_INFO_FILLED_ACCOUNT_INFO = "Fill account info - Filled account info - %s"
        const val LABEL_FILL_ACCOUNT_INFO_CHANGE_AVATAR = "Fill account info - Change avatar - %s"

        /**
         * Same text as LABEL_FPI_TOGGLE_SHOW_PASS, so events sent under either constant produce
         * one label.
         */
        const val LABEL_FILL_PERSONAL_INFO_SHOW_PASSWORD = "Fill in personal information - Toggle show password"

        // Rewards Lifecycle
        const val LABEL_LIFECYCLE_RECEIVED = "Receive notification - %s"
        const val LABEL_LIFECYCLE_TAP_BUTTON = "Tap button - %s"

        // in app delivery
        const val LABEL_DELIVERY_PRODUCT_INFO_TAP_ON_TEMPLATE = "Product information - Tap on %s"
        const val LABEL_DELIVERY_PRODUCT_INFO_TAP_INFO_ICON_TEMPLATE = "Product information - Tap on information icon for %s"
        const val LABEL_DELIVERY_PRODUCT_INFO_TAP_TO_ADD_TEMPLATE = "Product information - Tap to add %s to order"
        const val LABEL_DELIVERY_PRODUCT_INFO_TAP_TO_ADD_FROM_RECOMMENDATION_TEMPLATE = "Product information - Tap to add %s to order from recommendations"
        const val LABEL_DELIVERY_PRODUCT_CUSTOMIZATION_FROM_LIST = "Product customization from lists"
        const val LABEL_DELIVERY_PRODUCT_CUSTOMIZATION_FROM_SHOPPING_BAG = "Product customization from shopping bag"
        const val LABEL_DELIVERY_SIGNED_OUT_TAP_TO_JOIN= "Delivery signed out - Tap to on join rewards CTA"
        const val LABEL_DELIVERY_SIGNED_OUT_TAP_TO_SIGN_IN= "Delivery signed out - Tap to on sign in CTA"
        /**
         * This template has three slots in a fixed order: item name, source and an Int position.
         * With String.format, %d accepts only an integer type; a String there throws
         * IllegalFormatConversionException. For example, ("Latte", "Recommended", 3) gives
         * "Delivery view all - Tap on Latte from Recommended - Position 3".
         */
        const val LABEL_DELIVERY_VIEW_ALL_TAP_ON_FROM_POSITION_TEMPLATE = "Delivery view all - Tap on %s from %s - Position %d"
        /**
         * Same three-slot rule as the template above. Swapping the first two arguments still
         * formats without error but records the source as the item.
         */
        const val LABEL_DELIVERY_VIEW_ALL_TAP_TO_ADD_FROM_POSITION_TEMPLATE = "Delivery view all - Tap to add %s from %s - Position %d"
        const val LABEL_DELIVERY_PREVIOUS_ORDERS_TAP_TO_REORDER = "Previous orders - Tap to reorder"

        // mini promotion
        const val LABEL_MINI_PROMOTION_ALMOST_EXPIRED = "Promotion Almost Expire - %s"
        const val LABEL_MINI_PROMOTION_ACHIEVED = "Promotion Achieved - %s"
        const val LABEL_MILESTONE_ALMOST_ACHIEVED = "Milestone Almost Achieve - %s"
        const val LABEL_MILESTONE_ACHIEVED = "Milestone Achieved - %s"

        /**
         * MP Detail, Feed, Popup, Recommend and Poster labels each take a single %s argument. The
         * prefix before it identifies the screen, so the same argument under different prefixes
         * stays distinguishable.
         */
        const val LABEL_MINI_PROMOTION_JOIN_TASK_DETAILS = "MP Detail - Join Tap - %s"
        const val LABEL_MINI_PROMOTION_DETAIL_VOUCHER_CLICK = "MP Detail - Voucher - %s"
        const val LABEL_MINI_PROMOTION_DETAIL_RESERVATION_CLICK = "MP Detail - Reservation - %s"

        const val LABEL_HOME_TAP_LOGIN_ENTRY = "Home - Tap login entry"

        // My cards
        const val LABEL_DETACH_SUCCESS_TEMPLATE = "Detach gift card - Successfully detach SVC - %s"
        const val LABEL_DETACH_FAILURE_TEMPLATE = "Detach gift card - Failed to detach SVC - %s"
        const val LABEL_DETACH_CANCEL = "Detach gift card - Tap to cancel"
        const val LABEL_MSR_CARD_COLLECTION_CHANGE_LIVE_CARD_SUCCESS = "Change live card popup - Successfully change live card"
        const val LABEL_MSR_CARD_COLLECTION_CHANGE_LIVE_CARD_FAILURE = "Change live card popup - Failed to change live card"

        // video player events
        const val LABEL_HOME_VIDEO_TAP_PLAY = "Home - Tap to play"
        const val LABEL_HOME_VIDEO_FULLY_PLAYED = "Home - Video fully played"

        // mini-promotion
        const val LABEL_MINI_PROMOTION_ENTRY_CLICK = "MP Entry Tap"
        const val LABEL_MINI_PROMOTION_ACHIEVED_VOUCHER_CLICK = "MP Achieved - Voucher -%s"
        const val LABEL_MINI_PROMOTION_ACHIEVED_RESERVATION_CLICK = "MP Achieved - Reservation - %s"
        const val LABEL_MINI_PROMOTION_ACHIEVED_RESERVATION_UNAVAILABLE_CLICK = "MP Achieved - Reservation Unavailable - %s"
        const val LABEL_MINI_PROMOTION_ACHIEVED_POP_LOAD = "MP Popup Load - Achieved"
        const val LABEL_MINI_PROMOTION_ACHIEVED_MILESTONE_POP_LOAD = "MP Popup Load - Milestone"

        // mini-promotion_feed
        const val LABEL_MINI_PROMOTION_AVAILABLE_CARDFEED_LOAD = "Feed - Available - Load"
        const val LABEL_MINI_PROMOTION_AVAILABLE_CARDFEED_SPACE_CLICKED = "Feed - Available - Hot Tap"
        const val LABEL_MINI_PROMOTION_AVAILABLE_CARDFEED_JOIN_CLICKED = "Feed - Available - Join Now Tap"
        const val LABEL_MINI_PROMOTION_IN_PROGRESS_CARDFEED_LOAD = "Feed - InProgress - Load"
        const val LABEL_MINI_PROMOTION_IN_PROGRESS_CARDFEED_SPACE_CLICK = "Feed - InProgress - Hot Tap"
        const val LABEL_MINI_PROMOTION_IN_PROGRESS_CARDFEED_MORE_CLICK = "Feed - InProgress - View More Tap"
        const val LABEL_MINI_PROMOTION_FEED_GOT_IT_CLICK = "MP Feed - Got It - %s"
        const val LABEL_MINI_PROMOTION_FEED_VOUCHER_CLICK = "MP Feed - Voucher - %s"
        const val LABEL_MINI_PROMOTION_FEED_RESERVATION_CLICK = "MP Feed - Reservation - %s"
        const val LABEL_MINI_PROMOTION_FEED_RESERVATION_UNAVAILABLE_CLICK = "MP Feed - Reservation Unavailable - %s"
        const val LABEL_MINI_PROMOTION_FEED_WARM_UP_CLICK = "MP Feed - Warm Up - %s"
        const val LABEL_MINI_PROMOTION_JOIN_CARD_FEED = "MP Feed - Join Tap - %s"

        // mini-promotion popup
        const val LABEL_MINI_PROMOTION_JOIN_POPUP = "MP Popup - Join Tap -%s"
        const val LABEL_MINI_PROMOTION_POP_UP_RESERVATION_CLICK = "MP Pop Up - Reservation - %s"

        // mini-promotion recommend dialog
        const val LABEL_MINI_PROMOTION_RECOMMEND_CLICK_DETAIL = "MP Recommend - Tap on detail button - %s"
        const val LABEL_MINI_PROMOTION_RECOMMEND_CLICK_NOTIFICATION = "MP Recommend - Tap on notification - %s"
        const val LABEL_MINI_PROMOTION_RECOMMEND_GIVE_UP = "MP Recommend - Tap on give up button - %s"
        const val LABEL_MINI_PROMOTION_RECOMMEND_JOIN = "MP Recommend - Tap on join button - %s"
        const val LABEL_MINI_PROMOTION_RECOMMEND_RECEIVE_NOTIFICATION = "MP Recommend - Received notification - %s"

        // mini-promotion poster
        const val LABEL_MINI_PROMOTION_POSTER_JOIN = "MP Poster - Join Tap - %s"
    }
}
