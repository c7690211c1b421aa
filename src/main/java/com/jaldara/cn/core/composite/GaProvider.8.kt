package com.jaldara.cn.core.composite

/**
 * Constant labels used for analytics event names.
 */
interface GaProvider {

    /**
     * Each const val is copied into calling code at compile time, so a changed value reaches a
     * caller only once that caller is recompiled. The string is what gets recorded as the event
     * label, so changing its text starts a new label.
     */
    companion object {
        const val LABEL_PERSONAL_ENTER_MY_CARDS = "Enter my cards"
        const val LABEL_PERSONAL_SHOW_STAR_RECORDS_LIST = "Show star records list"
        const val LABEL_PERSONAL_TAP_EDIT_PROFILE = "Tap edit profile"
        const val LABEL_PERSONAL_TAP_MILESTONE_GREEN = "Tap milestone green"
        const val LABEL_PERSONAL_TAP_MILESTONE_GOLD = "Tap milestone gold"
        /**
         * Labels holding "%s" are format templates and need exactly one argument, e.g.
         * String.format(LABEL_PERSONAL_TAP_BENEFIT, "Free drink") gives "Tap benefit - Free
         * drink". Formatting one with no argument throws MissingFormatArgumentException.
         */
        const val LABEL_PERSONAL_TAP_BENEFIT = "Tap benefit - %s"
        const val LABEL_PERSONAL_TAP_STAR_RECORD = "Tap star record"
        const val LABEL_PERSONAL_TAP_RULES = "Tap rules"
        const val LABEL_STATUS_TAP_REWARDS_INFO = "Status - Tap starbucks rewards info button"
        const val LABEL_STATUS_CLOSE_FIRST_POPUP = "Status - Tap to close first time popup"
        const val LABEL_REWARD_GUIDE_JOIN = "Reward guide join"
        const val LABEL_REWARD_GUIDE_BENEFIT = "Reward guide benefit"
        const val LABEL_SCAN_LOGIN = "scan login"
        const val LABEL_NOT_SET_PASSWORD = "Not set password"
        const val LABEL_SETTINGS_TAP_ON_JOIN = "Settings - Tap on join rewards CTA"
        const val LABEL_REWARDS_ONBOARDING_TAP_GOT_IT = "Rewards onboarding - Tap on got it CTA"
        const val LABEL_QR_CODE_ONBOARDING_TAP_GOT_IT = "QR code onboarding - Tap on got it CTA"
        const val LABEL_ONBOARDING_QR_CODE_TAP_ON_CONTINUE_CTA = "Onboarding qr code - Tap on continue CTA"
        const val LABEL_ONBOARDING_QR_CODE_TAP_ON_SKIP_CTA = "Onboarding qr code - Tap on skip CTA"
        const val LABEL_ONBOARDING_DIGIDAL_SVC_TAP_ON_CONTINUE_CTA = "Onboarding digital SVC - Tap on continue CTA"
        const val LABEL_ONBOARDING_DIGIDAL_SVC_TAP_ON_SKIP_CTA = "Onboarding digital SVC - Tap on skip CTA"
        const val LABEL_QUICK_UPGRADE_TAP_BIND_GIFT_CARD = "Tap bind gift card"
        const val LABEL_QUICK_UPGRADE_TAP_BUY_GIFT_CARD = "Tap buy gift card"
        const val LABEL_QUICK_UPGRADE_TAP_SR_KIT_BINDING_SUCCESS = "Srkit binding success"
        const val LABEL_SECURITY_VERIFICATION_CLOSE = "Security Verification screen - Close screen"

        const val LABEL_PROMOTION_TAP_ON_GIFT_CARD_WITH_DOT = "Bottom tab - Tap on gift card (promotion dot)"
        const val LABEL_PROMOTION_NEW_USER_RULES_TAP_ON_GOT_IT_CAT = "New user promotion rules - Tap on got it CTA"
        const val LABEL_PROMOTION_NEW_USER_RULES_TAP_ON_CLOSE_CAT = "New user promotion rules - Tap on close CTA"
        const val LABEL_PROMOTION_RULES_TAP_ON_GOT_IT_CAT = "Promotion rules - Tap on got it CTA"
        const val LABEL_PROMOTION_RULES_TAP_ON_CLOSE_CAT = "Promotion rules - Tap on close CTA"
        const val LABEL_PROMOTION_TAP_ON_RELOAD_WITH_DOT = "My gift cards - Tap on reload CTA (promotion dot)"

        const val LABEL_SET_PASSWORD_SUCCESS = "Set password success"
        const val LABEL_SET_EMAIL_SUCCESS = "Set email success"
        const val LABEL_SET_USERNAME_SUCCESS = "Set username success"
        /**
         * The argument follows "CTA " directly with only a space between, e.g. "A1" gives "Rewards
         * detail - Tap on close CTA A1".
         */
        const val LABEL_REWARDS_DETAIL_CLOSE = "Rewards detail - Tap on close CTA %s"
        /**
         * One argument, appended after "of ", e.g. "Coupon" gives "My rewards - View details of
         * Coupon".
         */
        const val LABEL_MY_REWARDS_VIEW_DETAIL = "My rewards - View details of %s"
        /**
         * This has no "%s" and the same text as LABEL_REGISTER_SCAN_SUCCESS, so events sent with
         * either constant carry one identical label.
         */
        const val LABEL_REGISTER_SCAN_SUCCESS_TEMPLATE = "Register - Scan successful"

        const val LABEL_REGISTER_CARD_NUMBER_ERROR = "Register - Card number error"
        const val LABEL_REGISTER_CARD_NUMBER_VALIDATE = "Register - Card number validated"
        const val LABEL_REGISTER_SCAN_SUCCESS = "Register - Scan successful"
        const val LABEL_REGISTER_TAP_TO_PURCHASE_SVC = "Register - Tap to purchase SVC"
        const val LABEL_REGISTER_ON_STORE_LOCATOR_LINK = "Register - Tap on store locator link"
        const val LABEL_REGISTER_ON_SCAN_MSR_CARD = "Register - Tap on scan MSR card icon"
        const val LABEL_REGISTER_ON_NEXT_CTA = "Register - Tap on next CTA"
        const val LABEL_REGISTER_ON_TMALL_STORE_LINK = "Register - Tap on tmall store link"

        const val LABEL_ONBOARDING_BENEFITS_TAP_ON_NOT_NOW_CTA = "Onboarding benefits - Tap on not now CTA"
        const val LABEL_ONBOARDING_BENEFITS_TAP_I_ALREADY_HAVE_A_CARD = "Onboarding benefits - Tap I already have a card"
        const val LABEL_ONBOARDING_BENEFITS_TAP_BUY_AND_JOIN_MSR_CARD = "Onboarding benefits - Tap buy and join MSR CTA"
        /**
         * The three personalized inbox templates differ only in the tapped element, so the same
         * argument yields three separate labels for one item.
         */
        const val LABEL_PI_TAP_IMAGE_FOR_TEMPLATE = "Personalized inbox - Tap image for %s"
        const val LABEL_PI_TAP_CARD_FOR_TEMPLATE = "Personalized inbox - Tap card for %s"
        const val LABEL_PI_TAP_VIEW_OFFER_CTA_FOR_TEMPLATE = "Personalized inbox - Tap view offer CTA for %s"
        /**
         * The argument follows "Select SVC - "; the reload popup template below has the same shape
         * under its own prefix.
         */
        const val LABEL_PAY_SVC_POPUP_ON_SELECT_CARD = "Pay by SVC popup - Select SVC - %s"
        const val LABEL_PAY_SVC_POPUP_ON_DONE = "Pay by SVC popup - Tap done to exit"
        const val LABEL_PAY_SVC_POPUP_ON_ADD_CARD = "Pay by SVC popup - Tap on add starbucks gift card"
        const val LABEL_PAY_SVC_POPUP_ON_RELOAD = "Pay by SVC popup - Tap to reload SVC"
        const val LABEL_RELOAD_POPUP_ON_SELECT_CARD = "Reload popup - Select SVC - %s"
        const val LABEL_RELOAD_POPUP_ON_SELECT_AMOUNT = "Reload popup - Select reload amount"
        const val LABEL_RELOAD_POPUP_ON_PROCEED_TO_PAY = "Reload popup - Tap on Proceed to Pay CTA"
        const val LABEL_RELOAD_POPUP_ON_ADD_CARD = "Reload popup - Tap on add starbucks gift card"
        /**
         * The reload and purchase payment method groups name the same three payment services under
         * different prefixes, keeping reload and purchase payments apart.
         */
        const val LABEL_RELOAD_PAYMENT_METHOD_PAY_WITH_WECHAT_PAY = "Reload payment method - Confirm payment with WeChat Pay"
        const val LABEL_RELOAD_PAYMENT_METHOD_PAY_WITH_ALIPAY = "Reload payment method - Confirm payment with Alipay"
        const val LABEL_RELOAD_PAYMENT_METHOD_PAY_WITH_UNION_PAY = "Reload payment method - Confirm payment with UnionPay"

        const val LABEL_RELOAD_CONFIRMATION_ON_CONFIRM = "Reload confirmation - Tap on confirm CTA"
        /**
         * Takes one argument placed after the dash, e.g. "50" gives "Reload confirmation -
         * Successfully reload SVC - 50".
         */
        const val LABEL_RELOAD_SUCCESS_TEMPLATE = "Reload confirmation - Successfully reload SVC - %s"
        const val LABEL_RELOAD_SUCCESS_FAILED_TO_LOAD_SVC = "Reload confirmation - Failed to reload SVC"
        /**
         * Same text as LABEL_RELOAD_SUCCESS_FAILED_TO_LOAD_SVC, so the two constants cannot be
         * told apart once recorded.
         */
        const val LABEL_RELOAD_FAILURE = "Reload confirmation - Failed to reload SVC"

        const val LABEL_SIGNIN_SIGN_IN = "Sign in screen - Sign in CTA"
        const val LABEL_SIGNIN_FORGOT_PW_LINK = "Sign in screen - Forgot password link"
        const val LABEL_SIGNIN_CLOSE = "Sign in screen - Close screen"
        const val LABEL_SIGNIN_PW_TOGGLE = "Sign in screen - Password display toggle"
        const val LABEL_SIGNIN_SIGN_IN_SUCCESS = "Sign in screen - Successful log in"
        const val LABEL_SIGNIN_SIGN_IN_FAILURE = "Sign in screen - Username/password error"
        const val LABEL_SIGNIN_SECURITY_VERIFICATION_SUCCESS = "Security Verification screen - Successful verification"

        const val LABEL_RESET_PW_CTA = "Reset password screen - Reset password CTA"
        const val LABEL_RESET_PW_INVALID_EMAIL_OR_PHONE = "Reset password screen - Invalid email/phone number error/phone"
        const val LABEL_RESET_PW_MAV_SUCCESS = "Multiple accounts verification - Successful reset password request"
        const val LABEL_RESET_PW_SMS_CONFIRM = "Check your messages popup - Confirm CTA"
        const val LABEL_RESET_PW_EMAIL_CONFIRM = "Check your email popup - Confirm CTA"
        const val LABEL_RESET_PW_SUCCESS = " Account - Password change"
        const val LABEL_SMS_VERYFY_CANT = "Verification code screen - Can’t receive SMS CTA"
        const val LABEL_SMS_VERYFY_SUCCESS = "Verification code screen - Code confirmed\n"
        const val LABEL_SMS_VERYFY_FAILURE = "Verification code screen - Code failed"
        const val LABEL_SMS_VERYFY_RESEND = "Verification code screen - Resend code"
        const val LABEL_PASSCODE_SIGNIN_USE_TOUCHID = "Passcode sign in - Tap on use touch ID"
        const val LABEL_PASSCODE_SIGNIN_TOUCHID_SUCCESS = "Passcode sign in - Successfully sign in using touch ID"
        const val LABEL_PASSCODE_SIGNIN_TOUCHID_FAILED = "Passcode sign in - Failed to sign in using touch ID"
        const val LABEL_PASSCODE_SIGNIN_FORGOT = "Passcode sign in - Tap on forgot passcode"
        const val LABEL_PASSCODE_SIGNIN_SUCCESS = "Passcode sign in - Successfully sign in using passcode"
        const val LABEL_PASSCODE_SIGNIN_FAILED = "Passcode sign in - Failed to sign in using passcode"

        const val LABEL_SMS_VERIFY_SUCCESS = "Verify mobile number - Verification confirmed"
        const val LABEL_SMS_VERIFY_RESEND = "Verify mobile number - Code resent"

        const val LABEL_SIGNUP_TAP_ON_BUY_JOIN = "Sign up - Tap buy and join MSR CTA"
        const val LABEL_SIGNUP_TAP_ON_HAVE_CARD = "Sign up - Tap I already have a card"
        const val LABEL_SIGNUP_CLOSE = "Sign up - Tap on close CTA"

        const val LABEL_SIGNUP_WITH_SVC_TAP_ON_AGREEMENT = "Sign up with SVC - Tap on checkbox to agree to terms"
        /**
         * The argument is appended after "amount ", e.g. "100" gives "Sign up with SVC - Select
         * amount 100".
         */
        const val LABEL_SIGNUP_WITH_SVC_SELECT_AMOUNT_TEMPLATE = "Sign up with SVC - Select amount %s"
        const val LABEL_SIGNUP_WITH_SVC_TAP_TO_PURCHASE = "Sign up with SVC - Tap to purchase"
        const val LABEL_SIGNUP_WITH_SVC_PURCHASE_SUCCESS = "SIgn up with SVC - Successfully purchase gift card"
        const val LABEL_SIGNUP_WITH_SVC_PURCHASE_FAILURE = "SIgn up with SVC - Failed to purchase gift card"

        const val LABEL_REGISTRATION_ERROR_TAP_ON_CALL_CCC = "Registration error - Tap to call customer service"

        const val LABEL_REGISTRATION_NOT_COMPLETED_TAP_ON_DISMISS = "Registration not complete - Tap on dismiss"

        const val LABEL_MY_CARD_TAP_VIEW_TRANSACTION = "My card - Tap to view card transactions"
        const val LABEL_MY_CARD_TAP_DETACH = "My card - Tap to detach card"
        /**
         * The on and off toggle labels are separate constants; the caller picks one from the new
         * toggle state.
         */
        const val LABEL_MY_CARD_DEFAULT_ON = "My card - Toggle default card on"
        const val LABEL_MY_CARD_DEFAULT_OFF = "My card - Toggle default card off"
        const val LABEL_MY_CARDS_TAP_LIVE = "My cards - Tap on live MSR card"

        const val LABEL_MY_GIFT_CARDS_ON_RELOAD = "My gift cards - Tap on reload CTA"
        const val LABEL_MY_GIFT_CARDS_ON_PAY = "My gift cards - Tap on pay with this card CTA"
        const val LABEL_MY_GIFT_CARDS_VIRTURAL_GOLD_SVC = "My gift cards - Non gold member views gold SVC"
        const val LABEL_MY_GIFT_CARDS_SCAN = "My gift cards - Tap on scan SVC icon"
        const val LABEL_MY_GIFT_CARDS_TAP_ON_NEW_CARD = "My gift cards - Tap on add a new starbucks SVC"
        const val LABEL_MY_GIFT_CARDS_TAP_ON_MANAGE = "My gift cards - Tap on manage SVC"
        const val LABEL_MY_GIFT_CARDS_TAP_ON_SVC = "My gift cards - Tap on SVC"

        /**
         * The argument sits mid-label, e.g. "gold" gives "My activity - Tap gold on benefits"; the
         * milestone template below has the same shape.
         */
        const val LABEL_AC_TAP_BENEFIT = "My activity - Tap %s on benefits"
        /**
         * The argument is appended after "record ", unlike LABEL_AC_TAP_STAR_RECORDS, which takes
         * none.
         */
        const val LABEL_AC_TAP_BONUS = "My activity - Tap on stars record %s"
        const val LABEL_AC_TAP_MILESTONE = "My activity - Tap %s on milestone"
        const val LABEL_AC_TAP_ON_ADJUSTMENT = "My activities - Tap on adjustments"
        /**
         * The three batch card labels end in fixed upper-case words and take no argument.
         */
        const val LABEL_AC_TAP_ON_BATCH_CARD_ADJUSTMENT = "My activity - Select batch card - ADJUSTMENT"
        const val LABEL_AC_TAP_ON_BATCH_EARNED = "My activity - Select batch card - EARNED"
        const val LABEL_AC_TAP_ON_BATCH_UPGRADE_HISTORY = "My activity - Select batch card - UPGRADE_HISTORY"
        const val LABEL_AC_TAP_ON_FILTER = "My activities - Filter stars record"
        /**
         * The argument follows "type: ", e.g. "bonus" gives "My activity - Tap on filter by stars
         * type: bonus".
         */
        const val LABEL_AC_TAP_ON_KPI_TYPE = "My activity - Tap on filter by stars type: %s"
        const val LABEL_AC_TAP_ON_REWARDS = "My activities - Tap on rewards"
        const val LABEL_AC_TAP_STAR_RECORDS = "My activities - Tap on star record"

        const val LABEL_NETWORK_ISSUES = "Network issues - Tap on got it CTA"
        const val LABEL_QR_TAP_TO_RELOAD = "QR code screen - Tap to reload SVC"
        const val LABEL_QR_CLOSE = "QR code screen - Close CTA"
        const val LABEL_QR_TAP_TO_SELECT_SVC = "QR code screen - Tap to select other SVC from dropdown"
        const val LABEL_QR_PAY_SVC = "QR code screen - Pay with SVC"
        const val LABEL_QR_TAP_TO_PURCHASE = "QR code screen - Tap to purchase an SVC"
        const val LABEL_QR_SCAN_TO_PAY_WITH_SVC = "QR code screen - Scan QR code to pay with SVC"

        const val LABEL_ROASTERY_MBC_TAP_ON_IMAGE = "Roastery mobile admin card - Tap on image"
        const val LABEL_ROASTERY_MBC_TAP_ON_CTA = "Roastery mobile admin card - Tap on CTA"
        const val LABEL_ROASTERY_RC_TAP_ON_IMAGE = "Roastery radius card - Tap on image"
        const val LABEL_ROASTERY_RC_TAP_ON_CTA = "Roastery radius card - Tap on CTA"
        const val LABEL_ROASTERY_STORE_DETAILS_TAP_ON_LINK = "Store detail - Tap to go to online roastery"


        /**
         * In these templates "%s" comes first, so the argument leads the label, e.g. "Gift" gives
         * "Gift PM - Tap on go there CTA".
         */
        const val LABEL_PROMOTION_GO_THERE_TEMPLATE = "%s PM - Tap on go there CTA"
        const val LABEL_PROMOTION_LEARN_MORE_LABEL_TEMPLATE = "%s PM - Tap on learn more CTA"
        /**
         * The processing, success, failure and error labels share the "%s" prefix, so passing the
         * same argument to each keeps one purchase's steps under a common leading word.
         */
        const val LABEL_PURCHASE_PROCESSING_TEMPLATE = "%s loading - Processing to confirmation"
        const val LABEL_PURCHASE_SUCCESS_TEMPLATE = "%s purchased - Purchase successful"
        const val LABEL_PURCHASE_FAILURE_TEMPLATE = "%s purchased - Purchase fail"
        const val LABEL_PURCHASE_ERROR_TEMPLATE = "%s loading - Purchase error"
        const val LABEL_PURCHASE_CONFIRMATION = "Purchase gift card confirmation popup - CTA tap"
        const val LABEL_PURCHASE_PAYMENT_METHOD_PAY_WITH_WECHAT_PAY = "SVC purchase payment method - Confirm payment with WeChat Pay"
        const val LABEL_PURCHASE_PAYMENT_METHOD_PAY_WITH_ALIPAY = "SVC purchase payment method - Confirm payment with Alipay"
        const val LABEL_PURCHASE_PAYMENT_METHOD_PAY_WITH_UNION_PAY = "SVC purchase payment method - Confirm payment with UnionPay"
        const val LABEL_PURCHASE_PAYMENT_METHOD_TAP_OUTSIDE = "SVC purchase payment method - Tap outside modal to close"

        /**
         * Select and deselect of the checkbox are separate labels, so the caller picks one from
         * the new checkbox state.
         */
        const val LABEL_RELOAD_GOLD_SVC_POPUP_SELECT_CHECKBOX = "Reload gold SVC popup - Tap to select checkbox"
        const val LABEL_RELOAD_GOLD_SVC_POPUP_DISSELECT_CHECKBOX = "Reload gold SVC popup - Tap to deselect checkbox"
        const val LABEL_RELOAD_GOLD_SVC_POPUP_SELECT_RELOAD_AMOUNT = "Reload gold SVC popup - Select reload amount"
        const val LABEL_RELOAD_GOLD_SVC_POPUP_TAP_TO_VIEW_TERMS = "Reload gold SVC popup - Tap to view terms"
        const val LABEL_RELOAD_GOLD_SVC_POPUP_TAP_ON_CLOSE_CTA = "Reload gold SVC popup - Tap on close CTA"
        const val LABEL_RELOAD_GOLD_SVC_POPUP_TAP_TO_PAY_CTA = "Reload gold SVC popup - Tap on Proceed to Pay CTA"
        const val LABEL_RELOAD_GOLD_SVC_POPUP_DISMISS = "Reload gold SVC popup - Tap outside modal to close"

        const val LABEL_OSC_TAP_ON_SEE_DETAILS = "Order status card - Tap on see details"
        const val LABEL_NEW_VERSION_UPDATE = "New version available - Tap on update CTA"
        const val LABEL_NEW_VERSION_CLOSE = "New version available - Tap on close CTA"
        const val LABEL_NEW_VERSION_NOT_NOW = "New version available - Tap on not now"
        const val LABEL_STARS_CUP_TAP_SHARE = "Stars cup - Tap share icon"
        const val LABEL_STARS_CUP_SHARE_TO_WEIBO = "Stars cup - Share to weibo"
        const val LABEL_STARS_CUP_SHARE_TO_WECHAT = "Stars cup - Share to wechat"
        const val LABEL_STARS_CUP_SHARE_TO_WECHAT_MOMENT = "Stars cup - Share to wechat moments"

        /**
         * Each notification toggle has its own on and off label, so no argument is passed.
         */
        const val LABEL_NOTIFICATION_SETTINGS_TAP_PROMOTION_OFF = "Notifications settings - Tap to toggle promotion notifications off"
        const val LABEL_NOTIFICATION_SETTINGS_TAP_PROMOTION_ON = "Notifications settings - Tap to toggle promotion notifications on"
        const val LABEL_NOTIFICATION_SETTINGS_TAP_COUPON_ON = "Notifications settings - Tap to toggle coupon notifications on"
        const val LABEL_NOTIFICATION_SETTINGS_TAP_COUPON_OFF = "Notifications settings - Tap to toggle coupon notifications off"

        /**
         * The argument follows "Received - ", e.g. "Spring" gives "New Promotion Received -
         * Spring".
         */
        const val LABEL_NEW_MINI_PROMOTION_RECEIVED = "New Promotion Received - %s"
    }
}
