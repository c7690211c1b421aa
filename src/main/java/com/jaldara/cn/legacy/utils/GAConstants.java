/*
 * Constant strings, most built by prefixing BASE_MARKET to a label, with some unprefixed labels,
 * one reassignable field and a currency code.
 */
package com.jaldara.cn.legacy.utils;

/**
 * GA event names.
 */
public class GAConstants {

    /**
     * Public, static and not final, so any class may reassign it at runtime; no constant in this
     * class reads it.
     */
    public static String CLOSEST_MARKET = "";
    /**
     * Because this and every prefixed constant are final and built from literals, they are
     * compile-time constants inlined into the classes that use them, so changing the prefix needs
     * those classes recompiled too.
     */
    public static final String BASE_MARKET = "BaiduMobileAssistant_";

    /**
     * TYPE_LOGIN, for example, is the prefix followed directly by Login with no separator.
     */
    public static final String TYPE_LOGIN = BASE_MARKET + "Login";
    public static final String ACTION_GET_SVC_TRANSACTION = BASE_MARKET + "Get svc transaction";
    public static final String TYPE_SVC = BASE_MARKET + "SVC";
    public static final String ACTION_CHANGE_LIVE_CARD = BASE_MARKET + "Change live card";
    public static final String ACTION_DETACH_CARD = BASE_MARKET + "Detach card";
    public static final String ACTION_ADD_SVC = BASE_MARKET + "Add svc";
    public static final String ACTION_USE_MSR = BASE_MARKET + "Use MSR";
    /**
     * This and the next two carry no prefix, so their values are exactly the quoted text.
     */
    public static final String ACTION_UPDATE_PHONE_NUMBER = "Update phone number";
    public static final String ACTION_TAP_MSR_PROMOTION_BLOCK = "Tap MSR promotion block";
    public static final String ACTION_FORGET_PASSWORD = "Forget password";
    /**
     * Prefix resumes here; values keep spaces and mixed case as written.
     */
    public static final String ACTION_USE_PASSCODE = BASE_MARKET + "Use passcode";
    public static final String ACTION_DO_YOU_LIKE_THE_APP = BASE_MARKET + "Do you like the app";
    public static final String ACTION_GO_TO_STORE_TO_RATE = BASE_MARKET + "Go to store to rate";


    /**
     * TYPE_ and ACTION_ are only naming; both kinds hold plain strings and nothing here pairs a
     * type with an action.
     */
    public static final String TYPE_ACCOUNT_MANAGEMENT = BASE_MARKET + "Account management";
    public static final String TYPE_SECURITY = BASE_MARKET + "Security";
    public static final String TYPE_MSR_QR_CODE = BASE_MARKET + "MSR QrCode";
    public static final String TYPE_SVC_QR_CODE = BASE_MARKET + "SVC QrCode";
    public static final String TYPE_MSR_LIFECYCLE = BASE_MARKET + "MSR life cycle";
    public static final String TYPE_MSR = BASE_MARKET + "MSR";
    public static final String TYPE_MAP = BASE_MARKET + "Map";
    public static final String ACTION_MAP_SEARCH_STORE = BASE_MARKET + "Search store";
    public static final String ACTION_MAP_CALL_STORE = BASE_MARKET + "Call store";
    public static final String ACTION_MAP_ITINERARY = BASE_MARKET + "Itinerary";
    public static final String ACTION_MAP_LATERAL_SWIPE = BASE_MARKET + "Lateral swipe";
    public static final String ACTION_MAP_SHOW_DETAILS = BASE_MARKET + "Show details";
    public static final String ACTION_MAP_STORE_CHECKIN = BASE_MARKET + "Store checkin";
    public static final String ACTION_OPEN_TMALL_STORE = BASE_MARKET + "Open Tmall Store";
    public static final String ACTION_USE_SVC = BASE_MARKET + "Use SVC";


    /**
     * The value after the prefix is click login button, not login success, so searches must use
     * the value rather than the constant name; TYPE_LOGIN_SUCCESS likewise holds Login screen.
     */
    public static final String ACTION_LOGIN_SUCCESS = BASE_MARKET + "click login button";
    public static final String TYPE_LOGIN_SUCCESS = BASE_MARKET + "Login screen";
    /**
     * These four are unprefixed lowercase labels.
     */
    public static final String ACTION_MARKET_CONTENTS_EXTERNAL = "external link";
    public static final String ACTION_MARKET_CONTENTS_IN_APP = "in app content";
    public static final String ACTION_NOTIFICATION_NOT_OPENED = "notification not opened";
    public static final String ACTION_NOTIFICATION_OPENED = "notification opened";

    public static final String TYPE_MARKET = BASE_MARKET + "Market";
    /**
     * Holds the prefix plus Landing, not Market contents.
     */
    public static final String TYPE_MARKET_CONTENTS = BASE_MARKET + "Landing";
    public static final String TYPE_RATING = BASE_MARKET + "Rating";

    /**
     * From here through QR_CODE_SHOWN each value is the prefix plus the constant's own name, so
     * ADD_CARD_FAILED holds the prefix followed by ADD_CARD_FAILED.
     */
    public static final String ADD_CARD = BASE_MARKET + "ADD_CARD";
    public static final String ADD_CARD_SUCCESS = BASE_MARKET + "ADD_CARD_SUCCESS";
    public static final String ADD_CARD_FAILED = BASE_MARKET + "ADD_CARD_FAILED";

    public static final String REGISTER_STEP_ONE = BASE_MARKET + "REGISTER_STEP_ONE";
    public static final String REGISTER_STEP_ONE_FAILED = BASE_MARKET + "REGISTER_STEP_ONE_FAILED";
    public static final String REGISTER_STEP_ONE_SUCCESS = BASE_MARKET + "REGISTER_STEP_ONE_SUCCESS";

    public static final String REGISTER_STEP_TWO = BASE_MARKET + "REGISTER_STEP_TWO";
    public static final String REGISTER_STEP_TWO_FAILED = BASE_MARKET + "REGISTER_STEP_TWO_FAILED";
    public static final String REGISTER_STEP_TWO_SUCCESS = BASE_MARKET + "REGISTER_STEP_TWO_SUCCESS";

    public static final String CHECK_IN = BASE_MARKET + "CHECK_IN";
    public static final String CHECK_IN_FAILED = BASE_MARKET + "CHECK_IN_FAILED";
    public static final String CHECK_IN_SUCCESS = BASE_MARKET + "CHECK_IN_SUCCESS";

    public static final String SHARE = BASE_MARKET + "SHARE";
    public static final String SHARE_WECHAT = BASE_MARKET + "SHARE_WECHAT";
    public static final String SHARE_WECHAT_MOMENT = BASE_MARKET + "SHARE_WECHAT_MOMENT";
    public static final String SHARE_SINAWEIBO = BASE_MARKET + "SHARE_SINAWEIBO";
    public static final String SHARE_ALL = BASE_MARKET + "SHARE_ALL";

    public static final String OPEN_MESSAGE = BASE_MARKET + "OPEN_MESSAGE";
    public static final String IN_BOX = BASE_MARKET + "IN_BOX";
    public static final String SETTING = BASE_MARKET + "SETTING";

    /**
     * On and off variants differ only in their suffix.
     */
    public static final String PUSH_MESSAGE_ON = BASE_MARKET + "PUSH_MESSAGE_ON";
    public static final String PUSH_MESSAGE_OFF = BASE_MARKET + "PUSH_MESSAGE_OFF";

    public static final String QR_CODE_SHOWN = BASE_MARKET + "QR_CODE_SHOWN";

    /**
     * Not an event name: the unprefixed ISO 4217 code for the Chinese yuan.
     */
    public static final String CURRENCY_CODE_CNY = "CNY";

}
