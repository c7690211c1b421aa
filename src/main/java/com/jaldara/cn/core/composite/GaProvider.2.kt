package com.jaldara.cn.core.composite

// Analytics event labels; the *_TEMPLATE and %s entries are format strings.
interface GaProvider {

    /**
     * Values declared const are copied into each calling module when it is built. A module built
     * against an old value keeps that value until it is rebuilt.
     */
    companion object {

        const val LABEL_HOME_TAP_CUP: String = "Home - Tap on cup"

        const val LABEL_HOME_QR_CODE: String = "Home - QR code CTA"

        const val LABEL_HOME_DETAILS: String = "Home - Details CTA"

        const val LABEL_HOME_REWARDS: String = "Home - Rewards CTA"

        const val LABEL_HOME_STARS_LEVEL: String = "Home - Stars level CTA"

        const val LABEL_HOME_VIDEO_TAP_PLAY: String = "Home - Tap to play"

        const val LABEL_HOME_VIDEO_FULLY_PLAYED: String = "Home - Video fully played"

        const val LABEL_HOME_SIGN_IN: String = "Home - Sign in CTA"

        const val LABEL_HOME_JOIN_REWARDS: String = "Home - Join rewards CTA"

        const val LABEL_HOME_TAP_LOGIN_ENTRY: String = "Home - Tap login entry"

        /**
         * The two %s fill in order, so format(LABEL_HOME_TAB_ON_CARD_TEMPLATE, "a", "b") gives
         * "Tap a on b". Swapping the arguments swaps the words in the label.
         */
        const val LABEL_HOME_TAB_ON_CARD_TEMPLATE: String = "Tap %s on %s"

        const val LABEL_FEED_TAP_IMAGE_ON_TEMPLATE: String = "Tap image on %s"

        /**
         * %s accepts any argument and uses its toString(). A null argument prints as "null"
         * instead of failing. Missing arguments throw MissingFormatArgumentException, and extra
         * ones are ignored.
         */
        const val LABEL_FEEDBACK_FORM_TAP_ON_TAG_TEMPLATE: String = "Feedback form - Tap on tag: %s"

        const val LABEL_FEEDBACK_FORM_TAP_ON_A_RATING_TEMPLATE: String = "Feedback form - Tap on a rating: %s"

        const val LABEL_FEEDBACK_FORM_TAP_ON_SUBMIT_CTA: String = "Feedback form - Tap on submit CTA"

        const val LABEL_FEEDBACK_FORM_SUCCESSFUL_SUBMISSION: String = "Feedback form - Successful submission"

        const val LABEL_FEEDBACK_FORM_SUBMISSION_ERROR: String = "Feedback form - Submission error"

        const val LABEL_NEW_VERSION_NOT_NOW: String = "New version available - Tap on not now"

        const val LABEL_NEW_VERSION_CLOSE: String = "New version available - Tap on close CTA"

        const val LABEL_NEW_VERSION_UPDATE: String = "New version available - Tap on update CTA"

        /**
         * This takes one %s even though the name has no _TEMPLATE suffix. Passing no argument to
         * String.format throws, and sending it unformatted leaves a literal "%s" in the label.
         */
        const val LABEL_INBOX_TAP_VIEW_DETAILS: String = "Inbox - Tap view details CTA to read message %s"
        const val LABEL_INBOX_TAP_IMAGE: String = "Inbox - Tap image CTA to read message %s"

        const val LABEL_INBOX_MARK_ALL_READ: String = "Inbox - Tap to mark all messages as read"

        /**
         * All three share the "Message detail" prefix, not "Inbox", even though the names start
         * with LABEL_INBOX.
         */
        const val LABEL_INBOX_MESSAEGE_SHARE_WECHAT: String = "Message detail - Share on wechat %s"
        const val LABEL_INBOX_MESSAEGE_SHARE_WECHAT_MOMENT: String = "Message detail - Share on wechat moments %s"
        const val LABEL_INBOX_MESSAEGE_SHARE_WEIBO: String = "Message detail - Share on weibo %s"

        const val LABEL_MY_CARDS_TAP_ADD: String = "My cards - Tap on add card CTA"

        const val LABEL_MSR_CARD_COLLECTION_CHANGE_LIVE_CARD_SUCCESS: String = "Change live card popup - Successfully change live card"

        const val LABEL_MSR_CARD_COLLECTION_CHANGE_LIVE_CARD_FAILURE: String = "Change live card popup - Failed to change live card"

        const val LABEL_MY_CARDS_TAP_LIVE: String = "My cards - Tap on live MSR card"

        const val LABEL_MY_CARDS_TAP_DORMANT: String = "My cards - Tap on dormant MSR card"

        const val LABEL_MY_CARD_TAP_VIEW_TRANSACTION: String = "My card - Tap to view card transactions"

        const val LABEL_MY_CARD_DEFAULT_ON: String = "My card - Toggle default card on"

        const val LABEL_MY_CARD_DEFAULT_OFF: String = "My card - Toggle default card off"

        const val LABEL_MY_CARD_TAP_DETACH: String = "My card - Tap to detach card"

        const val LABEL_MY_GIFT_CARDS_TAP_ON_NEW_CARD: String = "My gift cards - Tap on add a new starbucks SVC"

        const val LABEL_MY_GIFT_CARDS_TAP_ON_SVC: String = "My gift cards - Tap on SVC"

        const val LABEL_MY_GIFT_CARDS_ON_RELOAD: String = "My gift cards - Tap on reload CTA"

        const val LABEL_MY_GIFT_CARDS_VIRTURAL_GOLD_SVC: String = "My gift cards - Non gold member views gold SVC"

        const val LABEL_MY_GIFT_CARDS_SCAN: String = "My gift cards - Tap on scan SVC icon"

        const val LABEL_MY_GIFT_CARDS_ON_PAY: String = "My gift cards - Tap on pay with this card CTA"

        const val LABEL_MY_REWARDS_VIEW_DETAIL: String = "My rewards - View details of %s"

        const val LABEL_MSR_ONBOARDING_TAP_ON_HAVE_CARD: String = "MSR onboarding - Tap I already have a card"

        const val LABEL_MSR_ONBOARDING_TAP_ON_BUY_JOIN: String = "MSR onboarding - Tap buy and join MSR CTA"

        const val LABEL_MSR_ONBOARDING_TAP_ON_CLOSE_CTA: String = "MSR onboarding - Tap on close CTA"

        /**
         * These three hold only the button word and the argument, with no screen prefix.
         * Format("x") on the first gives "Next - x", so the argument alone tells screens apart.
         */
        const val LABEL_LIBRA_SUNSHINE_ON_BOARDING_NEXT: String = "Next - %s"

        const val LABEL_LIBRA_SUNSHINE_ON_BOARDING_SKIP: String = "Skip - %s"

        const val LABEL_LIBRA_SUNSHINE_ON_BOARDING_JOIN: String = "Join - %s"

        const val LABEL_MSR_LIFECYCLE_TAP_ON_GOT_IT_TEMPLATE: String = "%s - Tap on got it"

        /**
         * There are two spaces before the dash, so format("x") gives "x  - Tap on view rewards".
         * Text matched against the single-space form of this label won't find it.
         */
        const val LABEL_MSR_LIFECYCLE_TAP_ON_VIEW_REWARDS_TEMPLATE: String = "%s  - Tap on view rewards"

        const val LABEL_LIFECYCLE_RECEIVED: String = "Receive notification - %s"

        const val LABEL_LIFECYCLE_TAP_BUTTON: String = "Tap button - %s"

        const val LABEL_DIGITAL_SVC_PURCHASE_PAYMENT_METHOD_TAP_OUTSIDE: String = "Digital SVC purchase payment method - Tap outside modal to close"

        const val LABEL_DIGITAL_SVC_PURCHASE_PAYMENT_METHOD_PAY_WITH_UNION_PAY: String = "Digital SVC purchase payment method - Confirm payment with UnionPay"

        const val LABEL_DIGITAL_SVC_PURCHASE_PAYMENT_METHOD_PAY_WITH_WECHAT_PAY: String = "Digital SVC purchase payment method - Confirm payment with WeChat Pay"

        const val LABEL_DIGITAL_SVC_PURCHASE_PAYMENT_METHOD_PAY_WITH_ALIPAY: String = "Digital SVC purchase payment method - Confirm payment with Alipay"

        const val LABEL_MY_GIFT_CARDS_TAP_ON_MANAGE: String = "My gift cards - Tap on manage SVC"

        /**
         * Arguments go in the order %s, %s, %d. The third must be an integer type, because a
         * String there throws IllegalFormatConversionException. Format("x", "y", 3) gives
         * "Delivery view all - Tap on x from y - Position 3".
         */
        const val LABEL_DELIVERY_VIEW_ALL_TAP_ON_FROM_POSITION_TEMPLATE: String = "Delivery view all - Tap on %s from %s - Position %d"

        /**
         * This uses the same argument order and %d rule as the template above. Format("x", "y", 0)
         * gives "Delivery view all - Tap to add x from y - Position 0".
         */
        const val LABEL_DELIVERY_VIEW_ALL_TAP_TO_ADD_FROM_POSITION_TEMPLATE: String = "Delivery view all - Tap to add %s from %s - Position %d"

        const val LABEL_FPI_CREATION_SUCCESS: String = "Fill in personal information - Account creation successful"

        const val LABEL_FPI_CREATION_FAILURE: String = "Fill in personal information - Account creation failure"

        const val LABEL_FPI_VALIDATE_PIN_CODE_SUCCESS: String = "Fill in personal information - PIN validated"

        const val LABEL_FPI_VALIDATE_PIN_CODE_FAILURE: String = "Fill in personal information - PIN error"

        /**
         * The whole suffix comes from the argument, so every value passed here becomes its own
         * label under this one prefix.
         */
        const val LABEL_FPI_TOGGLE_ERROR_TEMPLATE: String = "Fill in personal information - %s"

        const val LABEL_FPI_SUBSCRIBE_TO_NEWSLETTER: String = "Fill in personal information - Subscribe to newsletter"

        const val LABEL_FPI_TOGGLE_CHINESE_COMMUNICATION: String = "Fill in personal information - Toggle to chinese communication"

        const val LABEL_FPI_TOGGLE_ENGLISH_COMMUNICATION: String = "Fill in personal information - Toggle to english communication"

        /**
         * This holds the same text as LABEL_FPI_TOGGLE_SHOW_PASS, so events sent with either
         * constant carry one identical label. Editing one without the other splits them.
         */
        const val LABEL_FILL_PERSONAL_INFO_SHOW_PASSWORD: String = "Fill in personal information - Toggle show password"

        const val LABEL_FPI_REQUEST_PIN_CODE: String = "Fill in personal information - Request PIN code"

        const val LABEL_FPI_TOGGLE_SHOW_PASS: String = "Fill in personal information - Toggle show password"

        const val LABEL_FPI_CREATION_FOR_SVC_SUCCESS: String = "Fill in personal information for SVC registration - Account creation successful"

        const val LABEL_FPI_CREATION_FOR_SVC_FAILURE: String = "Fill in personal information for SVC registration - Account creation failure"

        const val LABEL_FPI_SUBSCRIBE_TO_NEWSLETTER_FOR_SVC: String = "Fill in personal information for SVC registration - Subscribe to newsletter"

        /**
         * There are two spaces before the dash in this value, unlike its _FOR_SVC siblings. Label
         * text is compared exactly, so that spacing is part of what is reported.
         */
        const val LABEL_FPI_TOGGLE_CHINESE_COMMUNICATION_FOR_SVC: String = "Fill in personal information for SVC registration  - Toggle to chinese communication"

        const val LABEL_FPI_TOGGLE_ENGLISH_COMMUNICATION_FOR_SVC: String = "Fill in personal information for SVC registration - Toggle to english communication"

        /**
         * This text matches LABEL_FPI_VALIDATE_PIN_CODE_FOR_SVC_FAILURE character for character,
         * so the label alone does not distinguish the two outcomes.
         */
        const val LABEL_FPI_VALIDATE_PIN_CODE_FOR_SVC_SUCCESS: String = "Fill in personal information for SVC registration - PIN validated/error"

        const val LABEL_FPI_VALIDATE_PIN_CODE_FOR_SVC_FAILURE: String = "Fill in personal information for SVC registration - PIN validated/error"

        const val LABEL_MOBILE_VERIFY_CANT: String = "Verify mobile number - Can't receive SMS"

        const val LABEL_MOBILE_VERIFY_RESEND: String = "Verify mobile number - Code resent request"

        const val LABEL_FILL_ACCOUNT_INFO_FILLED_ACCOUNT_INFO: String = "Fill account info - Filled account info - %s"

        const val LABEL_FILL_ACCOUNT_INFO_CHANGE_AVATAR: String = "Fill account info - Change avatar - %s"

        const val LABEL_MULTIPLE_MSR_ACCOUNT_OTHER_ACCOUNT: String = "Multiple MSR Accounts - Other Account"

        const val LABEL_MULTIPLE_MSR_ACCOUNT_CREATE_NEW_ACCOUNT: String = "Multiple MSR Accounts - Create new account"

        const val LABEL_MULTIPLE_MSR_ACCOUNT_SHOW_MORE_ACCOUNT: String = "Multiple MSR Accounts - Show more accounts"

        const val LABEL_MULTIPLE_MSR_ACCOUNT_SELECT_EXISTING_ACCOUNT: String = "Multiple MSR Accounts - Select existing account"

        const val LABEL_LOGIN_TAP_LOGIN_OR_REGISTER: String = "Login - Tap login or register"

        /**
         * The %s is appended after "Login - Tap login - ", so format("x") gives "Login - Tap login
         * - x".
         */
        const val LABEL_LOGIN_TAP_3PP_LOGIN: String = "Login - Tap login - %s"

        const val LABEL_LOGIN_SEND_VERIFICATION_CODE: String = "Login - Send verification code"

        const val LABEL_LOGIN_SUCCESS_BY_PHONE: String = "Login - Login success by phone"

        const val LABEL_LOGIN_MULTIPLE_MSR_ACCOUNT: String = "Login - Multiple MSR accounts"

        const val LABEL_LOGIN_NO_MSR_ACCOUNT: String = "Login - No MSR account"


        const val LABEL_MSR_TERMS_AND_CONDS_ON_ACCEPT: String = "MSR terms and conditions - Tap on accept CTA"

        const val LABEL_MSR_TERMS_AND_CONDS_ON_SCROLL_TO_BOTTOM: String = "MSR terms and conditions - Tap on scroll to bottom button"

        const val LABEL_MSR_TERMS_AND_CONDS_ON_BACK: String = "MSR terms and conditions - Tap on go back CTA"

        const val LABEL_IN_APP_PROMOTION_TAP_ON_CLOSE_CAT: String = "In-app promotion - Tap on close CTA"

        const val LABEL_IN_APP_PROMOTION_TAP_ON_PROMOTION_RULES: String = "In-app promotion - Tap on promotion rules"

        const val LABEL_IN_APP_PROMOTION_TAP_BUY_AND_JOIN_CAT: String = "In-app promotion - Tap buy and join MSR CTA"

        const val LABEL_IN_APP_PROMOTION_TAP_I_ALREADY_HAVE_A_CARD: String = "In-app promotion - Tap I already have a card"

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

        const val LABEL_LEAVE_REGISRATION_TAP_ON_CONTINUE_CAT: String = "Leave registration - Tap on continue CTA"

        const val LABEL_LEAVE_REGISRATION_TAP_ON_CONFIRM_QUIT_CAT: String = "Leave registration - Tap on confirm quit CTA"

        const val LABEL_ERROR_TAP_ON_CLOSE: String = "Error - Tap on close CTA"

        const val LABEL_ERROR_TAP_ON_CALL_CCC: String = "Error - Tap to call customer service"

        /**
         * This value is all lower case with no screen prefix. Kotlin string equality is
         * case-sensitive, so "Login success" would not equal this value.
         */
        const val LABEL_LOGIN_SUCCESS: String = "login success"

        const val LABEL_NETWORK_ISSUES: String = "Network issues - Tap on got it CTA"

        const val LABEL_MAV_RESET_PASSWORD_CTA: String = "Multiple accounts verification - Reset password CTA"

        const val LABEL_LOCATION_NO: String = "Location permission - Tap on no button"

        const val LABEL_LOCATION_YES: String = "Location permission - Tap on yes button"

        const val LABEL_ENTER_PERSONAL_CENTER: String = "Enter personal center"

        /**
         * This is paired with LABEL_DETACH_FAILURE_TEMPLATE below. Both take one %s, so success
         * and failure for the same argument differ only in the middle text.
         */
        const val LABEL_DETACH_SUCCESS_TEMPLATE: String = "Detach gift card - Successfully detach SVC - %s"

        const val LABEL_DETACH_FAILURE_TEMPLATE: String = "Detach gift card - Failed to detach SVC - %s"

        const val LABEL_DETACH_CANCEL: String = "Detach gift card - Tap to cancel"

        /**
         * Unlike the other MP labels, this and the following three have no "MP" prefix.
         * Format("x") gives "Milestone Almost Achieve - x".
         */
        const val LABEL_MILESTONE_ALMOST_ACHIEVED: String = "Milestone Almost Achieve - %s"

        const val LABEL_MILESTONE_ACHIEVED: String = "Milestone Achieved - %s"

        const val LABEL_NEW_MINI_PROMOTION_RECEIVED: String = "New Promotion Received - %s"

        const val LABEL_MINI_PROMOTION_ENTRY_CLICK: String = "MP Entry Tap"

        const val LABEL_MINI_PROMOTION_ACHIEVED: String = "Promotion Achieved - %s"

        const val LABEL_MINI_PROMOTION_ALMOST_EXPIRED: String = "Promotion Almost Expire - %s"

        /**
         * There is no space between the dash and %s, so format("x") gives "MP Popup - Join Tap
         * -x". The sibling "MP Feed - Join Tap - %s" gives "MP Feed - Join Tap - x".
         */
        const val LABEL_MINI_PROMOTION_JOIN_POPUP: String = "MP Popup - Join Tap -%s"

        const val LABEL_MINI_PROMOTION_JOIN_CARD_FEED: String = "MP Feed - Join Tap - %s"

        const val LABEL_MINI_PROMOTION_JOIN_TASK_DETAILS: String = "MP Detail - Join Tap - %s"

        const val LABEL_MINI_PROMOTION_POP_UP_RESERVATION_CLICK: String = "MP Pop Up - Reservation - %s"

        const val LABEL_MINI_PROMOTION_DETAIL_RESERVATION_CLICK: String = "MP Detail - Reservation - %s"

        const val LABEL_MINI_PROMOTION_ACHIEVED_RESERVATION_CLICK: String = "MP Achieved - Reservation - %s"

        const val LABEL_MINI_PROMOTION_FEED_RESERVATION_CLICK: String = "MP Feed - Reservation - %s"

        const val LABEL_MINI_PROMOTION_POSTER_JOIN: String = "MP Poster - Join Tap - %s"

        const val LABEL_MINI_PROMOTION_DETAIL_VOUCHER_CLICK: String = "MP Detail - Voucher - %s"

        /**
         * There is no space before %s here, so format("x") gives "MP Achieved - Voucher -x". Its
         * Detail and Feed siblings insert a space.
         */
        const val LABEL_MINI_PROMOTION_ACHIEVED_VOUCHER_CLICK: String = "MP Achieved - Voucher -%s"

        const val LABEL_MINI_PROMOTION_FEED_VOUCHER_CLICK: String = "MP Feed - Voucher - %s"

        const val LABEL_MINI_PROMOTION_ACHIEVED_RESERVATION_UNAVAILABLE_CLICK: String = "MP Achieved - Reservation Unavailable - %s"

        const val LABEL_MINI_PROMOTION_FEED_RESERVATION_UNAVAILABLE_CLICK: String = "MP Feed - Reservation Unavailable - %s"

        const val LABEL_MINI_PROMOTION_FEED_WARM_UP_CLICK: String = "MP Feed - Warm Up - %s"

        /**
         * These have no placeholder. Passing one through String.format with arguments returns the
         * text unchanged and drops the arguments.
         */
        const val LABEL_MINI_PROMOTION_ACHIEVED_POP_LOAD: String = "MP Popup Load - Achieved"

        const val LABEL_MINI_PROMOTION_ACHIEVED_MILESTONE_POP_LOAD: String = "MP Popup Load - Milestone"

        const val LABEL_MINI_PROMOTION_FEED_GOT_IT_CLICK: String = "MP Feed - Got It - %s"

        /**
         * These Feed labels carry no "MP" prefix and no argument, so each event is reported under
         * one fixed text.
         */
        const val LABEL_MINI_PROMOTION_AVAILABLE_CARDFEED_LOAD: String = "Feed - Available - Load"

        const val LABEL_MINI_PROMOTION_IN_PROGRESS_CARDFEED_LOAD: String = "Feed - InProgress - Load"

        const val LABEL_MINI_PROMOTION_AVAILABLE_CARDFEED_SPACE_CLICKED: String = "Feed - Available - Hot Tap"

        const val LABEL_MINI_PROMOTION_IN_PROGRESS_CARDFEED_SPACE_CLICK: String = "Feed - InProgress - Hot Tap"

        const val LABEL_MINI_PROMOTION_IN_PROGRESS_CARDFEED_MORE_CLICK: String = "Feed - InProgress - View More Tap"

        const val LABEL_MINI_PROMOTION_AVAILABLE_CARDFEED_JOIN_CLICKED: String = "Feed - Available - Join Now Tap"

        const val LABEL_MINI_PROMOTION_RECOMMEND_JOIN: String = "MP Recommend - Tap on join button - %s"

        const val LABEL_MINI_PROMOTION_RECOMMEND_CLICK_DETAIL: String = "MP Recommend - Tap on detail button - %s"

        const val LABEL_MINI_PROMOTION_RECOMMEND_GIVE_UP:String = "MP Recommend - Tap on give up button - %s"

        const val LABEL_MINI_PROMOTION_RECOMMEND_RECEIVE_NOTIFICATION: String = "MP Recommend - Received notification - %s"

        const val LABEL_MINI_PROMOTION_RECOMMEND_CLICK_NOTIFICATION:String = "MP Recommend - Tap on notification - %s"

        /**
         * These two values differ only in their final word, "on" versus "off".
         */
        const val LABEL_NOTIFICATION_SETTINGS_TAP_COUPON_ON:String = "Notifications settings - Tap to toggle coupon notifications on"

        const val LABEL_NOTIFICATION_SETTINGS_TAP_COUPON_OFF:String = "Notifications settings - Tap to toggle coupon notifications off"
    }
}
