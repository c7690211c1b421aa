/*
 * Gathers the names under which settings are saved: three store file names, then app-level and
 * user-level keys. Almost all of them are String compile-time constants, which Kotlin copies into
 * each caller at compile time. Nothing here reads or writes a store. Callers hand these strings to
 * whatever store they open, so a saved value stays reachable only while its key text is unchanged,
 * while renaming a constant alone changes nothing already stored. Most key texts begin with a type
 * word such as boolean_, int_, long_, float_, string_ or set_, but nothing enforces that
 * convention. The one non-constant member, USER_PREFERENCES_KEYS, bundles user-level keys into a
 * single array.
 */
package com.jaldara.cn.common.env

object PrefsEnv {
  const val DEFAULT_SECURE_PREFERENCES_PASS = "secret"
  /**
   * The APP_, USER_ and MIGRATION_ prefixes on the keys below mirror these three file names. That
   * pairing is only a naming convention, since nothing in this object ties a key to a file.
   */
  const val APP_PREFERENCES_FILE_NAME = "starbucks-app"
  const val USER_PREFERENCES_FILE_NAME = "starbucks-user"
  const val MIGRATION_PREFERENCES_FILE_NAME = "starbucks-migration-info"
  /**
   * The boolean_ prefix is part of the stored text, not decoration, so dropping it from a value
   * would make every previously saved flag under the old text unreachable.
   */
  const val MIGRATION_PREFERENCES_KEY_KNOWN_STATE = "boolean_had_known_migration"
  const val MIGRATION_PREFERENCES_KEY_HAD_SHOWN_WHEN_APP_START = "boolean_had_migration_show_when_app_start"
  /**
   * Unlike most keys, this value carries no type prefix. A key's value kind therefore cannot be
   * read reliably from its text and has to be known by the code that uses it.
   */
  const val APP_PREFERENCES_HAS_PASSCODE = "has_passcode"
  const val APP_PREFERENCES_KEY_INTRODUCTION_SHOWED = "introduction_showed"
  const val APP_PREFERENCES_KEY_IS_V4_INTRODUCED = "is_v4_introduced"
  const val APP_PREFERENCES_KEY_FIRST_TIME_OPEN_DELIVERY_MENU = "boolean_first_time_open_delivery_menu"
  const val APP_PREFERENCES_KEY_DELIVERY_ONBOARD_SHOWED = "delivery_on_board_showed"
  const val APP_PREFERENCES_KEY_USE_MALE_BARISTA = "boolean_use_male_barista"
  const val APP_PREFERENCES_KEY_USER_CHECKED_WELCOME_MESSAGE = "user_checked_welcome_message"
  const val APP_PREFERENCES_KEY_SOUND_ENABLED = "sound_enabled"
  const val APP_PREFERENCES_KEY_VERSION_GUIDE_SHOWED = "boolean_version_guide_showed"
  /**
   * Current and previous delivery-zone state are two separate entries, so both can be held at once
   * and written independently.
   */
  const val APP_PREFERENCES_KEY_CURRENTLY_IN_DELIVERY_ZONE = "boolean_currently_in_delivery_zone"
  const val APP_PREFERENCES_KEY_PREVIOUSLY_IN_DELIVERY_ZONE = "boolean_previously_in_delivery_zone"
  const val APP_PREFERENCES_KEY_DELIVERY_CACHED_ORDER_LIST = "delivery_cached_order_list"
  const val APP_PREFERENCES_KEY_V5_ON_BOARD_SHOWED = "boolean_v5_on_board_showed"
  /**
   * The constant name says MODEL but the stored text says mode. Lookups use the text, so it must
   * stay as written even if the name is changed.
   */
  const val APP_PREFERENCES_IS_STORE_MODEL_V5_FETCHED = "boolean_is_store_mode_v5_fetched"
  const val APP_PREFERENCES_KEY_ROASTERY_NOTIFICATION_SHOWED = "boolean_roastery_notification_showed"
  const val APP_PREFERENCES_KEY_TAOBAO_LOGIN_TOGGLE = "boolean_is_taobao_login_toggle"
  const val APP_PREFERENCES_KEY_ALIPAY_LOGIN_TOGGLE = "boolean_is_alipay_login_toggle"
  const val APP_PREFERENCES_KEY_IS_STORES_CHINESE = "boolean_is_stores_chinese"
  const val APP_PREFERENCES_KEY_IS_AMAP_INTRODUCED = "boolean_is_amap_introduced"
  const val APP_PREFERENCES_KEY_DELIVERY_DONE_POPUP_ORDER_ID = "delivery_done_popup_order_id"
  /**
   * This time-related key uses int_, while the network offset and the popup timestamps use long_.
   * Whatever reads it needs to agree with the writer on one numeric kind.
   */
  const val APP_PREFERENCES_KEY_RATING_CARD_LATEST_CLOSED_TIME = "int_rating_card_latest_closed_time"
  const val APP_PREFERENCES_KEY_FIRST_ORDER_FOR_RATING = "boolean_first_order_for_rating"
  const val APP_PREFERENCES_KEY_RATED = "boolean_rated"
  const val APP_PREFERENCES_KEY_SHOW_ROASTERY = "boolean_show_roastery"
  const val APP_PREFERENCES_KEY_STORES_LAST_SYNC_TIME = "string_stores_last_sync_time"
  const val APP_PREFERENCES_KEY_ENCRYPTED_DEVICE_CODE = "string_encrypted_device_code"
  const val APP_PREFERENCES_KEY_ENCRYPTION_AES_KEY = "string_encryption_aes_key"
  const val APP_PREFERENCES_KEY_IS_DEVICE_TRACKED = "boolean_is_device_tracked"
  /**
   * Each tracking and registration flag has a _LANG_CHINESE companion, so two booleans are kept
   * per action and each can change without the other.
   */
  const val APP_PREFERENCES_KEY_IS_DEVICE_TRACKED_LANG_CHINESE = "boolean_is_device_tracked_lang_chinese"
  const val APP_PREFERENCES_KEY_IS_REGISTRATION_ID_REGISTERED = "boolean_is_registration_id_registered"
  const val APP_PREFERENCES_KEY_IS_REGISTRATION_ID_LANG_CHINESE = "boolean_is_registration_id_lang_chinese"
  const val APP_PREFERENCES_KEY_PAYMENT_CONFIG = "payment_config"
  const val APP_PREFERENCES_KEY_USED_PAYMENT_METHOD = "used_payment_method"
  const val APP_PREFERENCES_KEY_NETWORK_TIME_OFFSET = "long_network_time_offset"
  /**
   * The geolocation prompts are tracked in pairs, a boolean_ flag and a long_ entry ending in
   * _LAST. Each of the two prompts therefore keeps two separate values.
   */
  const val APP_PREFERENCES_KEY_IS_GEOLOCATION_PERMISSION_POPUP_SHOWED = "boolean_is_geolocation_permission_popup_showed"
  const val APP_PREFERENCES_KEY_IS_GEOLOCATION_PERMISSION_POPUP_SHOWED_LAST = "long_is_geolocation_permission_popup_showed_last"
  const val APP_PREFERENCES_KEY_IS_GEOLOCATION_PERMISSION_SYSTEM_POPUP_SHOWED = "boolean_is_geolocation_permission_system_popup_showed"
  const val APP_PREFERENCES_KEY_IS_GEOLOCATION_PERMISSION_SYSTEM_POPUP_SHOWED_LAST = "long_is_geolocation_permission_system_popup_showed_last"
  const val APP_PREFERENCES_KEY_IS_NOTIFICATION_PERMISSION_POPUP_SHOWED = "boolean_is_notification_permission_popup_showed"
  const val APP_PREFERENCES_KEY_IS_NOTIFICATION_ENABLED = "boolean_is_notification_enabled"
  const val APP_PREFERENCES_KEY_IS_SYSTEM_NOTIFICATION_DISABLED_TOLD = "boolean_is_system_notification_disabled_told"
  const val APP_PREFERENCES_KEY_REWARDS_AVAILABLE_POPUP_ASK_AGAIN = "boolean_rewards_available_popup_ask_again"
  const val APP_PREFERENCES_KEY_V5_GOLD_LEVEL_BUBBLE_SHOWED = "boolean_v5_gold_level_bubble_showed"
  const val APP_PREFERENCES_KEY_V5_GREEN_LEVEL_BUBBLE_SHOWED = "boolean_v5_green_level_bubble_showed"
  const val APP_PREFERENCES_KEY_V5_WELCOME_LEVEL_BUBBLE_SHOWED = "boolean_v5_welcome_level_bubble_showed"
  /**
   * The home title is kept as two entries, one per zh and en suffix, so each language's text is
   * stored and replaced on its own.
   */
  const val APP_PREFERENCES_KEY_HOME_TITLE_ZH = "string_home_title_zh"
  const val APP_PREFERENCES_KEY_HOME_TITLE_EN = "string_home_title_en"
  const val APP_PREFERENCES_KEY_USE_FP_TO_UNLOCK = "boolean_use_fp_to_unlock"
  /**
   * The constant name is spelled SAFEFY while its value reads safety, and the value has no type
   * prefix. Code should refer to the constant rather than retype either spelling.
   */
  const val APP_PREFERENCES_PASSCODE_SAFEFY_WINDOW_EPOCH = "passcode_safety_window_epoch"
  /**
   * The stored text ends in attemps. Any code that spells this key out instead of using the
   * constant must match that text exactly, or it reads a different entry.
   */
  const val APP_PREFERENCES_KEY_PASSCODE_LEFT_ATTEMPTS = "int_passcode_left_attemps"
  const val APP_PREFERENCES_KEY_LAST_FP_FAILURE_TIME = "string_last_fp_failure_time"
  /**
   * This is the only plain Int in the object rather than a key text. It shares its name with the
   * epoch key below, and its unit is set by the code that uses it.
   */
  const val MSR_QR_CODE_COVER_WINDOW_LENGTH = 20

  const val APP_PREFERENCES_KEY_MSR_QR_CODE_COVER_WINDOW_EPOCH = "long_msr_qr_code_cover_window_epoch"
  const val APP_PREFERENCES_KEY_IS_MARKETING_OVERLAY_SHOWED = "boolean_is_marketing_overlay_showed"

  const val APP_PREFERENCES_KEY_NEW_CATALOG_IN_DATA = "boolean_new_catalog_in_data"

  /**
   * The same new-catalog news is tracked by two flags, one per place it is checked, so clearing
   * one leaves the other set.
   */
  const val APP_PREFERENCES_KEY_NEW_CATALOG_NEED_CHECK_AT_TAB = "boolean_new_catalog_need_check_at_tab"
  const val APP_PREFERENCES_KEY_NEW_CATALOG_NEED_CHECK_AT_BN = "boolean_new_catalog_need_check_at_bn"

  const val APP_PREFERENCES_KEY_LRU_SVC_ID_AT_DATE = "string_lru_svc_id_at_date"
  const val APP_PREFERENCES_KEY_RELOAD_STOCKS = "reload_stocks"

  const val APP_PREFERENCES_KEY_LIBRA_ON_BOARD_SHOWED = "boolean_libra_on_board_showed"
  const val APP_PREFERENCES_KEY_LIBRA_USER_GUIDE_SHOWED = "boolean_libra_user_guide_showed"

  /**
   * The stored text contains is_ twice. A saved flag is found only by this exact text, so it must
   * not be tidied.
   */
  const val APP_PREFERENCES_IS_CNY_ANNOUNCEMENT_SHOWED = "boolean_is_is_cny_announcement_showed"

  const val APP_PREFERENCES_IS_GOLD_GIFT_CARD_RELOAD_TERMS_CHECKED = "boolean_is_gold_gift_card_reload_terms_checked"

  const val APP_PREFERENCES_KEY_AVOIDABLE_UPDATES = "string_avoidable_updates"

  const val APP_PREFERENCES_KEY_ASKED_TO_COMPLETE_ADDRESS_FOR_GOLD_CARD = "boolean_asked_to_complete_address_for_gold_card"
  /**
   * The stored text reads defult. Lookups must use this constant's value unchanged.
   */
  const val APP_PREFERENCES_KEY_DEFAULT_GIFT_CARD_ID = "string_defult_gift_card_id"
  const val APP_PREFERENCES_KEY_LOW_BALANCE_AMOUNT = "low_balance_amount"

  /**
   * Although it sits among app keys, this USER_ key is listed in USER_PREFERENCES_KEYS, as is
   * USER_PREFERENCES_KEY_DELIVERY_HAS_ORDER below.
   */
  const val USER_PREFERENCES_KEY_SVC_PASSCODE_ENABLE_REMINDER_SHOWED = "boolean_svc_pass_code_enable_reminder_showed"
  const val APP_PREFERENCES_KEY_V5_USER_GUIDE_SHOWED = "boolean_v5_user_guide_showed"
  const val APP_PREFERENCES_KEY_V5_PREVIEW_VIDEO_PLAYED = "boolean_v5_priview_video_played"
  const val APP_PREFERENCES_KEY_V5_SHARE_CUP_SHOWED = "boolean_v5_share_cup_showed"

  const val APP_PREFERENCES_KEY_LATEST_APP_VERSION = "string_latest_app_version"

  const val APP_PREFERENCES_MINI_PROMOTION_IN_PROGRESS_COUNT = "mini_promotion_in_progress_count"

  const val USER_PREFERENCES_KEY_DELIVERY_HAS_ORDER = "boolean_delivery_has_order"
  /**
   * The constant speaks of a credential, but the stored text is latest_login_user_name. Searching
   * saved data by the constant's name will not find it.
   */
  const val APP_PREFERENCES_KEY_LATEST_SIGN_IN_CREDENTIAL = "latest_login_user_name"

  const val APP_PREFERENCES_DELIVERY_CART_LIMITATION = "delivery_cart_limitation"

  /**
   * One token is spread over three entries: the token, an expires-in value and an _EPOCH
   * companion. Writing the token without the other two leaves them out of step.
   */
  const val APP_PREFERENCES_KEY_OPEN_API_OAUTH_TOKEN = "oauth_otoken"
  const val APP_PREFERENCES_KEY_OPEN_API_OAUTH_TOKEN_EXPIRES_IN = "oauth_otoken_expires_in"
  const val APP_PREFERENCES_KEY_OPEN_API_OAUTH_TOKEN_EXPIRES_IN_EPOCH = "oauth_otoken_expires_in_epoch"

  const val APP_PREFERENCES_KEY_ORDER_SETTINGS = "string_json_order_settings"

  /**
   * This breaks the APP_PREFERENCES_ naming pattern, and its value has no type prefix.
   */
  const val APP_MOP_ABTESTING = "mop_abtesting"

  /**
   * This is the only key using the set_ prefix.
   */
  const val APP_PREFERENCES_KEY_FEED_CARDS = "set_feed_cards"

  // User preferences
  const val USER_PREFERENCES_KEY_USERNAME = "string_username"
  /**
   * User keys keep camelCase after the type prefix, as in firstName and lastName, so the exact
   * casing is part of the stored name.
   */
  const val USER_PREFERENCES_KEY_FIRST_NAME = "string_firstName"
  const val USER_PREFERENCES_KEY_LAST_NAME = "string_lastName"
  /**
   * This constant lacks _KEY_ in its name and is not in USER_PREFERENCES_KEYS, so code walking
   * that array skips it.
   */
  const val USER_PREFERENCES_PASSCODE = "string_passcode"
  const val USER_PREFERENCES_KEY_EMAIL = "string_email"
  const val USER_PREFERENCES_KEY_GENDER = "string_gender"
  const val USER_PREFERENCES_KEY_EXPIRE = "string_expire"
  const val USER_PREFERENCES_KEY_CELL_PHONE = "string_cellPhone"
  const val USER_PREFERENCES_KEY_LANGUAGE = "string_language"
  const val USER_PREFERENCES_KEY_BIRTHDAY = "string_birthday"
  const val USER_PREFERENCES_KEY_MEMBER_STATUS = "string_memberStatus"
  const val USER_PREFERENCES_KEY_LOYALTY_TIER = "string_loyaltyTier"
  const val USER_PREFERENCES_KEY_LOYALTY_POINTS = "int_loyaltyPoints"
  const val USER_PREFERENCES_KEY_POINTS_TO_NEXT_TIER = "int_pointsToNextTier"
  const val USER_PREFERENCES_KEY_NEXT_TIER_NAME = "string_nextTierName"
  const val USER_PREFERENCES_KEY_B10G1PURCHASESNEEDED = "int_b10G1purchasesNeeded"
  const val USER_PREFERENCES_KEY_B10G1PURCHASESMADE = "int_b10G1purchasesMade"
  const val USER_PREFERENCES_KEY_SINCE = "string_since"
  const val USER_PREFERENCES_KEY_OPTOUT = "int_optOut"
  const val USER_PREFERENCES_KEY_PRIMARY_COUNTRY = "string_primaryCountry"
  const val USER_PREFERENCES_KEY_PRIMARY_STATE = "string_primaryState"
  const val USER_PREFERENCES_KEY_PRIMARY_CITY = "string_primaryCity"
  const val USER_PREFERENCES_KEY_PRIMARY_ZIP = "string_primaryZip"
  const val USER_PREFERENCES_KEY_PRIMARY_ADDRESS = "string_primaryAddress"
  const val USER_PREFERENCES_KEY_ACCESS_TOKEN = "string_access_token"
  const val USER_PREFERENCES_KEY_TEMPORARY_ACCESS_TOKEN = "string_temporary_access_token"
  const val USER_PREFERENCES_KEY_CELL_PHONE_VALID_FLAG = "boolean_cellPhoneValidFlag"
  const val USER_PREFERENCES_KEY_NOTIFICATION_COUPON_ENABLED = "boolean_couponEnabled"
  const val USER_PREFERENCES_KEY_NOTIFICATION_PRODUCT_ENABLED = "boolean_productEnabled"
  const val USER_PREFERENCES_KEY_AVATAR = "string_avatar"
  const val USER_PREFERENCES_KEY_DELIVERY_COMMITMENT_SHOWED = "boolean_delivery_commitment_showed"

  const val USER_PREFERENCES_KEY_HAD_SET_PASSWORD = "boolean_had_set_password"
  const val USER_PREFERENCES_KEY_CUTOVER_SEGMENT = "string_cutover_segment"
  /**
   * This key is absent from USER_PREFERENCES_KEYS, as are the customization-dialog and
   * pickup-order keys further down.
   */
  const val USER_PREFERENCES_KEY_SIGN_UP_PHONE_ACCESS_TOKEN = "string_sign_up_phone_access_token"
  const val USER_PREFERENCES_KEY_REWARDSPOINT = "int_customer_rewards_points"
  const val USER_PREFERENCES_KEY_EXPIRING_GOLD_POINTS = "int_customer_expiring_gold_points"
  /**
   * This is the only float_ prefix in the object.
   */
  const val USER_PREFERENCES_KEY_OLD_TIER_POINTS = "float_old_tier_points"
  const val USER_PREFERENCES_KEY_BIND_PHONE = "string_bind_phone"
  /**
   * The name reads like a yes/no flag, but the value uses the string_ prefix rather than boolean_.
   */
  const val USER_PREFERENCES_KEY_IS_PARTNER = "string_is_partner"

  const val USER_PREFERENCES_KEY_INBOX_UNREAD = "int_inbox_unread"

  const val USER_PREFERENCES_KEY_CUSTOMIZATION_FIRST_DIALOG = "pickup_customization_first_dialog"

  const val USER_PREFERENCES_KEY_UPGRADE_GREEN_COUPONS = "upgrade_green_coupons"
  const val USER_PREFERENCES_KEY_UPGRADE_GOLD_COUPONS = "upgrade_gold_coupons"
  /**
   * This key is absent from USER_PREFERENCES_KEYS, whereas its delivery counterpart,
   * USER_PREFERENCES_KEY_DELIVERY_HAS_ORDER, is listed.
   */
  const val USER_PREFERENCES_KEY_PICKUP_HAS_ORDER = "boolean_pickup_has_order"
  const val USER_PREFERENCES_KEY_OLD_PENDING_COUNT = "int_old_pending_count"
  /**
   * This is declared last but sits fortieth in the array below, so the array does not follow
   * declaration order.
   */
  const val USER_PREFERENCES_KEY_TASTEOF_GOLD_FLAG = "tasteof_gold_flag"

  @JvmStatic
  val USER_PREFERENCES_KEYS = arrayOf(
    USER_PREFERENCES_KEY_USERNAME,
    USER_PREFERENCES_KEY_FIRST_NAME,
    USER_PREFERENCES_KEY_LAST_NAME,
    USER_PREFERENCES_KEY_EMAIL,
    USER_PREFERENCES_KEY_GENDER,
    USER_PREFERENCES_KEY_EXPIRE,
    USER_PREFERENCES_KEY_CELL_PHONE,
    USER_PREFERENCES_KEY_LANGUAGE,
    USER_PREFERENCES_KEY_BIRTHDAY,
    USER_PREFERENCES_KEY_MEMBER_STATUS,
    USER_PREFERENCES_KEY_LOYALTY_TIER,
    USER_PREFERENCES_KEY_LOYALTY_POINTS,
    USER_PREFERENCES_KEY_POINTS_TO_NEXT_TIER,
    USER_PREFERENCES_KEY_NEXT_TIER_NAME,
    USER_PREFERENCES_KEY_B10G1PURCHASESNEEDED,
    USER_PREFERENCES_KEY_B10G1PURCHASESMADE,
    USER_PREFERENCES_KEY_SINCE,
    USER_PREFERENCES_KEY_OPTOUT,
    USER_PREFERENCES_KEY_PRIMARY_COUNTRY,
    USER_PREFERENCES_KEY_PRIMARY_STATE,
    USER_PREFERENCES_KEY_PRIMARY_CITY,
    USER_PREFERENCES_KEY_PRIMARY_ZIP,
    USER_PREFERENCES_KEY_PRIMARY_ADDRESS,
    USER_PREFERENCES_KEY_ACCESS_TOKEN,
    USER_PREFERENCES_KEY_TEMPORARY_ACCESS_TOKEN,
    USER_PREFERENCES_KEY_CELL_PHONE_VALID_FLAG,
    USER_PREFERENCES_KEY_NOTIFICATION_COUPON_ENABLED,
    USER_PREFERENCES_KEY_NOTIFICATION_PRODUCT_ENABLED,
    USER_PREFERENCES_KEY_AVATAR,
    USER_PREFERENCES_KEY_SVC_PASSCODE_ENABLE_REMINDER_SHOWED,
    USER_PREFERENCES_KEY_DELIVERY_HAS_ORDER,
    USER_PREFERENCES_KEY_DELIVERY_COMMITMENT_SHOWED,
    USER_PREFERENCES_KEY_HAD_SET_PASSWORD,
    USER_PREFERENCES_KEY_CUTOVER_SEGMENT,
    USER_PREFERENCES_KEY_REWARDSPOINT,
    USER_PREFERENCES_KEY_EXPIRING_GOLD_POINTS,
    USER_PREFERENCES_KEY_OLD_TIER_POINTS,
    USER_PREFERENCES_KEY_BIND_PHONE,
    USER_PREFERENCES_KEY_IS_PARTNER,
    USER_PREFERENCES_KEY_TASTEOF_GOLD_FLAG,
    USER_PREFERENCES_KEY_UPGRADE_GREEN_COUPONS,
    USER_PREFERENCES_KEY_UPGRADE_GOLD_COUPONS,
    USER_PREFERENCES_KEY_OLD_PENDING_COUNT,
    USER_PREFERENCES_KEY_INBOX_UNREAD
  )

}
