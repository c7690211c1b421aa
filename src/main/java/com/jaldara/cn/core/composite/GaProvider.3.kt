package com.jaldara.cn.core.composite

/**
 * Holds analytics label texts only. Constants in an interface companion are read as
 * GaProvider.LABEL_X without implementing the interface. Each const val is inlined at its use
 * sites when compiled, so changed text reaches only code that is recompiled. The exact text is the
 * label, including case, spaces and line breaks.
 */
interface GaProvider {
    /**
     * A constant containing %s needs exactly one argument through String.format. For example,
     * LABEL_PI_TAP_CARD_FOR_TEMPLATE formatted with "Latte" gives "Personalized inbox - Tap card
     * for Latte". Formatting with no argument throws MissingFormatArgumentException, and sending
     * the text unformatted leaves a literal "%s". The _TEMPLATE suffix does not reliably mark
     * which constants contain %s, so check the text itself.
     */
    companion object {
        // Sign in
        const val LABEL_SIGNIN_CLOSE =
            "Sign in screen - Close screen"
        const val LABEL_SIGNIN_FORGOT_PW_LINK =
            "Sign in screen - Forgot password link"
        const val LABEL_SIGNIN_SIGN_IN =
            "Sign in screen - Sign in CTA"
        const val LABEL_SIGNIN_SIGN_IN_SUCCESS =
            "Sign in screen - Successful log in"
        const val LABEL_SIGNIN_SIGN_IN_FAILURE =
            "Sign in screen - Username/password error"
        const val LABEL_SIGNIN_PW_TOGGLE =
            "Sign in screen - Password display toggle"

        const val LABEL_SIGNUP_CLOSE =
            "Sign up - Tap on close CTA"
        const val LABEL_SIGNUP_TAP_ON_BUY_JOIN =
            "Sign up - Tap buy and join MSR CTA"
        const val LABEL_SIGNUP_TAP_ON_HAVE_CARD =
            "Sign up - Tap I already have a card"

        const val LABEL_SIGNUP_WITH_SVC_TAP_ON_AGREEMENT =
            "Sign up with SVC - Tap on checkbox to agree to terms"
        /**
         * Formatted with "100", this gives "Sign up with SVC - Select amount 100".
         */
        const val LABEL_SIGNUP_WITH_SVC_SELECT_AMOUNT_TEMPLATE =
            "Sign up with SVC - Select amount %s"
        const val LABEL_SIGNUP_WITH_SVC_TAP_TO_PURCHASE =
            "Sign up with SVC - Tap to purchase"
        const val LABEL_SIGNUP_WITH_SVC_PURCHASE_FAILURE =
            "SIgn up with SVC - Failed to purchase gift card"
        const val LABEL_SIGNUP_WITH_SVC_PURCHASE_SUCCESS =
            "SIgn up with SVC - Successfully purchase gift card"


        const val LABEL_SECURITY_VERIFICATION_CLOSE =
            "Security Verification screen - Close screen"
        const val LABEL_SIGNIN_SECURITY_VERIFICATION_SUCCESS =
            "Security Verification screen - Successful verification"

        /**
         * The trailing newline is part of the value, so trimming it produces a different label.
         * The VERYFY labels belong to the sign-in verification screen and carry different texts
         * from the LABEL_SMS_VERIFY_* sign-up labels below.
         */
        const val LABEL_SMS_VERYFY_SUCCESS =
            "Verification code screen - Code confirmed\n"
        const val LABEL_SMS_VERYFY_RESEND =
            "Verification code screen - Resend code"
        const val LABEL_SMS_VERYFY_FAILURE =
            "Verification code screen - Code failed"
        const val LABEL_SMS_VERYFY_CANT =
            "Verification code screen - Can’t receive SMS CTA"

        const val LABEL_RESET_PW_INVALID_EMAIL_OR_PHONE =
            "Reset password screen - Invalid email/phone number error/phone"
        const val LABEL_RESET_PW_CTA =
            "Reset password screen - Reset password CTA"
        const val LABEL_RESET_PW_EMAIL_CONFIRM =
            "Check your email popup - Confirm CTA"
        const val LABEL_RESET_PW_SMS_CONFIRM =
            "Check your messages popup - Confirm CTA"
        const val LABEL_RESET_PW_MAV_SUCCESS =
            "Multiple accounts verification - Successful reset password request"
        /**
         * The leading space is part of the value, so trimming it produces a different label.
         */
        const val LABEL_RESET_PW_SUCCESS =
            " Account - Password change"

        // Sign up
        const val LABEL_SMS_VERIFY_SUCCESS =
            "Verify mobile number - Verification confirmed"
        const val LABEL_SMS_VERIFY_RESEND =
            "Verify mobile number - Code resent"
        const val LABEL_SET_USERNAME_SUCCESS
            = "Set username success"
        const val LABEL_SET_PASSWORD_SUCCESS
            ="Set password success"
        const val LABEL_SET_EMAIL_SUCCESS
            = "Set email success"

        // Registration
        const val LABEL_REGISTER_SCAN_SUCCESS_TEMPLATE =
            "Register - Scan successful"
        const val LABEL_REGISTER_ON_SCAN_MSR_CARD =
            "Register - Tap on scan MSR card icon"
        const val LABEL_REGISTER_TAP_TO_PURCHASE_SVC =
            "Register - Tap to purchase SVC"
        const val LABEL_REGISTER_CARD_NUMBER_VALIDATE =
            "Register - Card number validated"
        const val LABEL_REGISTER_CARD_NUMBER_ERROR =
            "Register - Card number error"
        /**
         * Same text as LABEL_REGISTER_SCAN_SUCCESS_TEMPLATE above. That constant has no
         * placeholder and needs no format argument. Both constants produce one identical label,
         * and editing one does not change the other.
         */
        const val LABEL_REGISTER_SCAN_SUCCESS =
            "Register - Scan successful"
        const val LABEL_REGISTER_ON_STORE_LOCATOR_LINK =
            "Register - Tap on store locator link"
        const val LABEL_REGISTER_ON_TMALL_STORE_LINK =
            "Register - Tap on tmall store link"
        const val LABEL_REGISTER_ON_NEXT_CTA =
            "Register - Tap on next CTA"

        const val LABEL_REGISTRATION_ERROR_TAP_ON_CALL_CCC =
            "Registration error - Tap to call customer service"
        const val LABEL_REGISTRATION_NOT_COMPLETED_TAP_ON_DISMISS =
            "Registration not complete - Tap on dismiss"

        const val LABEL_SUCCESS_ON_GET_STARTED =
            "Success - Tap on get started CTA"
        const val LABEL_SUCCESS_ON_BACK =
            "Success - Tap on go back CTA"

        const val LABEL_ONBOARDING_QR_CODE_TAP_ON_CONTINUE_CTA =
            "Onboarding qr code - Tap on continue CTA"
        const val LABEL_ONBOARDING_QR_CODE_TAP_ON_SKIP_CTA =
            "Onboarding qr code - Tap on skip CTA"

        const val LABEL_ONBOARDING_BENEFITS_TAP_BUY_AND_JOIN_MSR_CARD
                = "Onboarding benefits - Tap buy and join MSR CTA"
        const val LABEL_ONBOARDING_BENEFITS_TAP_I_ALREADY_HAVE_A_CARD
                = "Onboarding benefits - Tap I already have a card"
        const val LABEL_ONBOARDING_BENEFITS_TAP_ON_NOT_NOW_CTA
                = "Onboarding benefits - Tap on not now CTA"

        const val LABEL_ONBOARDING_DIGIDAL_SVC_TAP_ON_CONTINUE_CTA
                = "Onboarding digital SVC - Tap on continue CTA"
        const val LABEL_ONBOARDING_DIGIDAL_SVC_TAP_ON_SKIP_CTA
                = "Onboarding digital SVC - Tap on skip CTA"

        // Personalized inbox (PI)
        const val LABEL_PI_TAP_CARD_FOR_TEMPLATE =
            "Personalized inbox - Tap card for %s"
        const val LABEL_PI_TAP_VIEW_OFFER_CTA_FOR_TEMPLATE =
            "Personalized inbox - Tap view offer CTA for %s"
        const val LABEL_PI_TAP_IMAGE_FOR_TEMPLATE =
            "Personalized inbox - Tap image for %s"

        // Rewards screen
        const val LABEL_REWARDS_ONBOARDING_TAP_GOT_IT =
            "Rewards onboarding - Tap on got it CTA"
        /**
         * Contains %s despite lacking the _TEMPLATE suffix, so it must be formatted before use.
         * For example, "Gift" gives "Rewards detail - Tap on close CTA Gift".
         */
        const val LABEL_REWARDS_DETAIL_CLOSE =
            "Rewards detail - Tap on close CTA %s"

        // SVC Screens
        const val LABEL_SVC_ADD_GIFT_CARD_SUCCESS =
            "My gift cards - Successfully add gift card"
        const val LABEL_SVC_ADD_GIFT_CARD_FAILED =
            "My gift cards - Failed to add gift card"
        const val LABEL_SVC_ADD_GIFT_CARD_TAP_ON_CLOSE_CTA =
            "Add gift card - Tap on close CTA"

        // QR Screen
        const val LABEL_QR_PAY_SVC =
            "QR code screen - Pay with SVC"
        const val LABEL_QR_TAP_TO_RELOAD =
            "QR code screen - Tap to reload SVC"
        const val LABEL_QR_TAP_TO_SELECT_SVC =
            "QR code screen - Tap to select other SVC from dropdown"
        const val LABEL_QR_TAP_TO_PURCHASE =
            "QR code screen - Tap to purchase an SVC"
        const val LABEL_QR_CLOSE =
            "QR code screen - Close CTA"
        const val LABEL_QR_SCAN_TO_PAY_WITH_SVC =
            "QR code screen - Scan QR code to pay with SVC"

        const val LABEL_QR_CODE_ONBOARDING_TAP_GOT_IT =
            "QR code onboarding - Tap on got it CTA"

        // Store Screen
        const val LABEL_STORE_TAP_TO_VIEW_MORE =
            "Tap to view more stores"
        const val LABEL_STORE_TAP_TO_VIEW_NEARBY =
            "Tap to view nearby store"

        // Store Locator screen
        const val LABEL_STORE_SEARCH_TAP_ON_SUGGESTION =
            "Store search - Tap on search suggestion %s"
        /**
         * Both store search labels take the query text as the argument. For example, "latte" gives
         * "Store search - Search query: latte". The tap-on-suggestion label above also contains
         * %s.
         */
        const val LABEL_STORE_SEARCH_QUERY =
            "Store search - Search query: %s"
        const val LABEL_STORE_SEARCH_NO_RESULTS =
            "Store search - No results for query: %s"

        const val LABEL_STORE_LOCATOR_TAP_MARKER_DETAIL =
            "Store locator - Tap for more detail about %s"
        const val LABEL_STORE_LOCATOR_CLICK_LOCATION_SERVICE =
            "Store locator - Click on location services icon"
        const val LABEL_STORE_LOCATOR_CLICK_SEARCH =
            "Store locator - Click on search icon"
        const val LABEL_STORE_LOCATOR_TAP_ON_SEARCH_BOX =
            "Store locator - Tap on search box"
        const val LABEL_STORE_LOCATOR_TAP_ON_FILTER =
            "Store locator - Tap on filters"
        /**
         * Needs one argument even though the name has no _TEMPLATE suffix.
         */
        const val LABEL_STORE_LOCATOR_TAP_MARKER =
            "Store locator - Tap on %s"
        const val LABEL_STORE_LOCATOR_TAP_TO_SHOW_STORES_WITH_FILTERS_TEMPLATE
                = "Store locator - Tap to show stores with %s"
        const val LABEL_STORE_LOCATOR_TAP_TO_REMOVE_FILTER_TEMPLATE =
            "Store locator - Tap to remove %s filter"
        /**
         * Unlike the other labels in this group, this text has no "Store locator - " prefix.
         */
        const val LABEL_STORE_LOCATOR_TAP_INFORMATION_ICON_FOR_MORE_DETAIL_ABOUT_STORE_TEMPLATE =
            "Tap information icon for more detail about %s"

        // Store filters
        const val LABEL_STORE_FILTERS_TAP_TO_CLEAR_FILTERS =
            "Store filters - Tap to clear filters"
        const val LABEL_STORE_FILTERS_TAP_TO_SELECT_FILTER_TEMPLATE =
            "Store filters - Tap to select %s"
        const val LABEL_STORE_FILTERS_TAP_TO_DESELECT_FILTER_TEMPLATE =
            "Store filters - Tap to deselect %s"
        /**
         * Uses the "Store locator - " prefix although it sits under Store filters. Its text is
         * identical to LABEL_STORE_LOCATOR_TAP_TO_SHOW_STORES_WITH_FILTERS_TEMPLATE, so both
         * produce one label.
         */
        const val LABEL_STORE_FILTERS_TAP_TO_SHOW_STORES_WITH_FILTERS_TEMPLATE =
            "Store locator - Tap to show stores with %s"

        const val LABEL_STORE_DETAIL_TAP_TO_EXPLORE_DESIGN_STUDIO =
            "Store detail - Tap to explore design studio"
        const val LABEL_STORE_DETAIL_TAP_ON_DESIGN_IMAGE =
            "Store detail - Tap on design studio image"

        // Reward guide
        const val LABEL_REWARD_GUIDE_BENEFIT
                = "Reward guide benefit"
        const val LABEL_REWARD_GUIDE_JOIN
                = "Reward guide join"

        const val LABEL_ROASTERY_STORE_DETAILS_TAP_ON_LINK =
            "Store detail - Tap to go to online roastery"

        // Roastery
        const val LABEL_ROASTERY_RC_TAP_ON_IMAGE =
            "Roastery radius card - Tap on image"
        const val LABEL_ROASTERY_RC_TAP_ON_CTA =
            "Roastery radius card - Tap on CTA"
        const val LABEL_ROASTERY_MBC_TAP_ON_IMAGE =
            "Roastery mobile admin card - Tap on image"
        const val LABEL_ROASTERY_MBC_TAP_ON_CTA =
            "Roastery mobile admin card - Tap on CTA"

        // Quick Upgrade
        const val LABEL_QUICK_UPGRADE_TAP_BUY_GIFT_CARD =
            "Tap buy gift card"
        const val LABEL_QUICK_UPGRADE_TAP_BIND_GIFT_CARD =
            "Tap bind gift card"
        const val LABEL_QUICK_UPGRADE_TAP_SR_KIT_BINDING_SUCCESS =
            "Srkit binding success"

        // Order Status Card (OSC)
        const val LABEL_OSC_TAP_ON_SEE_DETAILS =
            "Order status card - Tap on see details"

        // Personal
        const val LABEL_PERSONAL_SHOW_STAR_RECORDS_LIST =
            "Show star records list"
        const val LABEL_PERSONAL_ENTER_MY_CARDS =
            "Enter my cards"
        const val LABEL_PERSONAL_TAP_EDIT_PROFILE =
            "Tap edit profile"
        /**
         * Needs one argument. For example, "Birthday" gives "Tap benefit - Birthday".
         */
        const val LABEL_PERSONAL_TAP_BENEFIT =
            "Tap benefit - %s"
        const val LABEL_PERSONAL_TAP_RULES =
            "Tap rules"
        const val LABEL_PERSONAL_TAP_MILESTONE_GREEN =
            "Tap milestone green"
        const val LABEL_PERSONAL_TAP_MILESTONE_GOLD =
            "Tap milestone gold"
        const val LABEL_PERSONAL_TAP_STAR_RECORD =
            "Tap star record"

        // Settings
        const val LABEL_SETTINGS_TAP_ON_JOIN
                = "Settings - Tap on join rewards CTA"

        // Notifications
        const val LABEL_NOTIFICATION_SETTINGS_TAP_PROMOTION_ON
                = "Notifications settings - Tap to toggle promotion notifications on"
        const val LABEL_NOTIFICATION_SETTINGS_TAP_PROMOTION_OFF
                = "Notifications settings - Tap to toggle promotion notifications off"

        // Promotion
        const val LABEL_PROMOTION_TAP_ON_RELOAD_WITH_DOT =
            "My gift cards - Tap on reload CTA (promotion dot)"
        const val LABEL_PROMOTION_TAP_ON_GIFT_CARD_WITH_DOT =
            "Bottom tab - Tap on gift card (promotion dot)"
        /**
         * The placeholder comes first here. For example, "Spring" gives "Spring PM - Tap on go
         * there CTA". LABEL_PROMOTION_LEARN_MORE_LABEL_TEMPLATE below follows the same pattern.
         */
        const val LABEL_PROMOTION_GO_THERE_TEMPLATE =
            "%s PM - Tap on go there CTA"
        const val LABEL_PROMOTION_LEARN_MORE_LABEL_TEMPLATE =
            "%s PM - Tap on learn more CTA"

        const val LABEL_PROMOTION_NEW_USER_RULES_TAP_ON_CLOSE_CAT =
            "New user promotion rules - Tap on close CTA"
        const val LABEL_PROMOTION_NEW_USER_RULES_TAP_ON_GOT_IT_CAT =
            "New user promotion rules - Tap on got it CTA"

        const val LABEL_PROMOTION_RULES_TAP_ON_CLOSE_CAT =
            "Promotion rules - Tap on close CTA"
        const val LABEL_PROMOTION_RULES_TAP_ON_GOT_IT_CAT =
            "Promotion rules - Tap on got it CTA"

        // Purchase
        const val LABEL_PURCHASE_SUCCESS_TEMPLATE =
            "%s purchased - Purchase successful"
        /**
         * The success, failure, processing and error templates in this group start with %s.
         * Passing the same argument to each keeps their prefixes matching, for example "Gift card
         * purchased - Purchase fail".
         */
        const val LABEL_PURCHASE_FAILURE_TEMPLATE =
            "%s purchased - Purchase fail"
        const val LABEL_PURCHASE_PROCESSING_TEMPLATE =
            "%s loading - Processing to confirmation"
        /**
         * Has no placeholder and is used as is.
         */
        const val LABEL_PURCHASE_CONFIRMATION =
            "Purchase gift card confirmation popup - CTA tap"
        const val LABEL_PURCHASE_ERROR_TEMPLATE =
            "%s loading - Purchase error"

        // Purchase - Payment method
        const val LABEL_PURCHASE_PAYMENT_METHOD_TAP_OUTSIDE =
            "SVC purchase payment method - Tap outside modal to close"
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
         * The argument is appended after " - ". For example, "200" gives "Reload confirmation -
         * Successfully reload SVC - 200".
         */
        const val LABEL_RELOAD_SUCCESS_TEMPLATE =
            "Reload confirmation - Successfully reload SVC - %s"
        /**
         * Same text as LABEL_RELOAD_SUCCESS_FAILED_TO_LOAD_SVC above, so both produce one label.
         */
        const val LABEL_RELOAD_FAILURE =
            "Reload confirmation - Failed to reload SVC"
        const val LABEL_RELOAD_CONFIRMATION_ON_CONFIRM =
            "Reload confirmation - Tap on confirm CTA"

        // Reload - Payment method
        const val LABEL_RELOAD_PAYMENT_METHOD_PAY_WITH_WECHAT_PAY =
            "Reload payment method - Confirm payment with WeChat Pay"
        const val LABEL_RELOAD_PAYMENT_METHOD_PAY_WITH_ALIPAY =
            "Reload payment method - Confirm payment with Alipay"
        const val LABEL_RELOAD_PAYMENT_METHOD_PAY_WITH_UNION_PAY =
            "Reload payment method - Confirm payment with UnionPay"

        // Reload gold popup
        const val LABEL_RELOAD_GOLD_SVC_POPUP_DISMISS
                = "Reload gold SVC popup - Tap outside modal to close"
        const val LABEL_RELOAD_GOLD_SVC_POPUP_SELECT_RELOAD_AMOUNT
                = "Reload gold SVC popup - Select reload amount"
        const val LABEL_RELOAD_GOLD_SVC_POPUP_TAP_ON_CLOSE_CTA
                = "Reload gold SVC popup - Tap on close CTA"
        const val LABEL_RELOAD_GOLD_SVC_POPUP_TAP_TO_PAY_CTA
                = "Reload gold SVC popup - Tap on Proceed to Pay CTA"
        const val LABEL_RELOAD_GOLD_SVC_POPUP_SELECT_CHECKBOX
                = "Reload gold SVC popup - Tap to select checkbox"
        const val LABEL_RELOAD_GOLD_SVC_POPUP_DISSELECT_CHECKBOX
                = "Reload gold SVC popup - Tap to deselect checkbox"
        const val LABEL_RELOAD_GOLD_SVC_POPUP_TAP_TO_VIEW_TERMS
                = "Reload gold SVC popup - Tap to view terms"

        // Reload - Popup
        const val LABEL_RELOAD_POPUP_ON_SELECT_CARD
                = "Reload popup - Select SVC - %s"
        /**
         * LABEL_RELOAD_POPUP_ON_SELECT_CARD above contains %s and needs the card argument. The
         * remaining reload popup labels here take none.
         */
        const val LABEL_RELOAD_POPUP_ON_ADD_CARD
                = "Reload popup - Tap on add starbucks gift card"
        const val LABEL_RELOAD_POPUP_ON_SELECT_AMOUNT
                = "Reload popup - Select reload amount"
        const val LABEL_RELOAD_POPUP_ON_PROCEED_TO_PAY
                = "Reload popup - Tap on Proceed to Pay CTA"

        // Pay SVC - Popup
        const val LABEL_PAY_SVC_POPUP_ON_DONE
                = "Pay by SVC popup - Tap done to exit"
        /**
         * Contains %s and needs one argument. The other Pay by SVC popup labels take none.
         */
        const val LABEL_PAY_SVC_POPUP_ON_SELECT_CARD
                = "Pay by SVC popup - Select SVC - %s"
        const val LABEL_PAY_SVC_POPUP_ON_ADD_CARD
                = "Pay by SVC popup - Tap on add starbucks gift card"
        const val LABEL_PAY_SVC_POPUP_ON_RELOAD
                = "Pay by SVC popup - Tap to reload SVC"

        // Status
        const val LABEL_STATUS_TAP_STARS_CUP
                = "Status - Tap on stars cup icon"
        const val LABEL_STATUS_TAP_REWARDS_INFO
                = "Status - Tap starbucks rewards info button"
        const val LABEL_STATUS_CLOSE_FIRST_POPUP
                = "Status - Tap to close first time popup"

        // Stars cup
        const val LABEL_STARS_CUP_TAP_SHARE
                = "Stars cup - Tap share icon"
        const val LABEL_STARS_CUP_SHARE_TO_WECHAT
                = "Stars cup - Share to wechat"
        const val LABEL_STARS_CUP_SHARE_TO_WECHAT_MOMENT
                = "Stars cup - Share to wechat moments"
        const val LABEL_STARS_CUP_SHARE_TO_WEIBO
                = "Stars cup - Share to weibo"

        // Passcode
        const val LABEL_PASSCODE_SIGNIN_SUCCESS
                = "Passcode sign in - Successfully sign in using passcode"
        const val LABEL_PASSCODE_SIGNIN_FAILED
                = "Passcode sign in - Failed to sign in using passcode"
        const val LABEL_PASSCODE_SIGNIN_FORGOT
                = "Passcode sign in - Tap on forgot passcode"
        const val LABEL_PASSCODE_SIGNIN_USE_TOUCHID
                = "Passcode sign in - Tap on use touch ID"
        const val LABEL_PASSCODE_SIGNIN_TOUCHID_SUCCESS
                = "Passcode sign in - Successfully sign in using touch ID"
        const val LABEL_PASSCODE_SIGNIN_TOUCHID_FAILED
                = "Passcode sign in - Failed to sign in using touch ID"

        const val LABEL_SCAN_LOGIN
                = "scan login"

        const val LABEL_NOT_SET_PASSWORD = "Not set password"
    }
}
