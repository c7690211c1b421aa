package com.jaldara.cn.core.composite

import com.talnorex.analytics.AnalyticsEvent
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.core.MobileApp

// Screen-name and variant constants, and the default Google Analytics and
// e-commerce tracking methods that send hits through the app's tracker.
interface GaProvider {

  /**
   * These strings are the names that reach the reports as they are, so renaming a value splits its
   * history into two entries.
   */
  companion object {
    const val KEYBOARD_KEY_DONE = 1
    const val KEYBOARD_KEY_DOWN = 4
    const val KEYBOARD_KEY_ENTER = 5
    const val KEYBOARD_KEY_JAPAN = 2
    const val KEYBOARD_KEY_UP = 3
    const val SCREEN_ACCOUNT_CLEAR_REWARD_LIST = "Rewards Redemption Guide Account - Clear Reward List"
    const val SCREEN_ACCOUNT_DELETE_REWARD_REC = "Rewards Redemption Guide Account - Delete Reward Rec"
    const val SCREEN_ACCOUNT_ERROR_LOAD_DATA = "Account_Info_Error_Load_Data"
    const val SCREEN_COLLECTION_MODE_LIST = "Card Add - Collection Mode List"
    const val SCREEN_COLLECTION_MODE_PICKER = "Card Add - Collection Mode Picker"
    const val SCREEN_COLLECTION_MODE_WARNING = "Card Add -Collection Mode Warning"
    const val SCREEN_COLLECT_CONFIRM = "Collect Confirmation"
    const val SCREEN_DELIVERY_ORDER_HISTORY = "Delivery Order History"
    const val SCREEN_DISABLE_BIOMETRIC_AUTH = "Disable Biometric Authentication"
    const val SCREEN_DELIVERY_ORDER_SUMMARY = "Delivery Order Summary"
    const val SCREEN_ENABLE_BIOMETRIC_AUTH = "Enable Biometric Authentication"
    const val SCREEN_FORGET_PASSWORD = "Forget password"
    const val SCREEN_GOLD_LANDING_PAGE = "Gold Reward Landing Page"
    const val SCREEN_IN_APP_ELIGIBILITY_MENU = "In-app-eligibility"
    const val SCREEN_LANGUAGE_SETTING = "Language setting"
    const val SCREEN_MOBILE_REDEMPTION_FAILED = "Mobile Redemption Failed"
    const val SCREEN_MOBILE_REDEMPTION_STATUS = "Mobile Redemption Submission Status"
    const val SCREEN_MOBILE_REDEMPTION_SUBMISSION = "Mobile Redemption Submission"
    const val SCREEN_MOBILE_REDEMPTION_SUCCEEDED = "Mobile Redemption Succeeded"
    const val SCREEN_MOBILE_REDEMPTION_TRACK_STATUS = "Mobile Redemption Track Status"
    const val SCREEN_MOP_SELECT_STAR_POPUP = "Pickup - Select star popup"
    const val SCREEN_MOP_STORE_DETAIL = "Pickup - Store locator - Details"
    const val SCREEN_MOP_STORE_LOCATOR = "Pickup - Store locator"
    const val SCREEN_MOP_SWITCH_CITY = "Pickup - Switch city"
    const val SCREEN_MSR_CARD_ADD = "MSR - Card add"
    const val SCREEN_MSR_CARD_CHANGE_TO_LIVE = "MSR - Card change to live"
    const val SCREEN_MSR_CARD_COLLECTION = "MSR - Card collection"
    const val SCREEN_MSR_DELIVERY_REWARDS_COLLECTION = "MSR - Delivery rewards collection"
    const val SCREEN_MSR_NO_REWARDS = "MSR - No rewards"
    const val SCREEN_MSR_ONBOARDING_FAQ = "MSR - Onboarding - FAQ"
    const val SCREEN_MSR_ONBOARDING_GOLD = "MSR - Onboarding - Gold level"
    const val SCREEN_MSR_ONBOARDING_GREEN = "MSR - Onboarding - Green level"
    const val SCREEN_MSR_ONBOARDING_WELCOME = "MSR - Onboarding - Welcome"
    const val SCREEN_MSR_PURCHASE = "MSR - Purchase SVC"
    const val SCREEN_MSR_PURCHASE_PAYMENT = "MSR - Purchase SVC payment method"
    const val SCREEN_MSR_QR_CODE = "MSR - QR code"
    const val SCREEN_MSR_REWARDS_COLLECTION = "MSR - Rewards collection"
    const val SCREEN_MSR_REWARD_DETAILS = "MSR - Reward details"
    const val SCREEN_MSR_SMS_VERIFICATION = "MSR - SMS verification"
    const val SCREEN_MSR_STARS_CUP = "MSR - Stars cup"
    const val SCREEN_MSR_STATUS = "MSR - Status"
    const val SCREEN_MULTIPLE_ACCOUNTS = "Account - Password reset - Multiple accounts"
    /**
     * Same string as SCREEN_MULTIPLE_ACCOUNTS, so hits from the two screens can't be told apart in
     * reports.
     */
    const val SCREEN_MULTIPLE_ACCOUNTS_CHECK_EMAIL = "Account - Password reset - Multiple accounts"
    const val SCREEN_MULTIPLE_MSR_ACCOUNTS = "Login or register - mutiple MSR accounts"
    const val SCREEN_MULTIPLE_MSR_ACCOUNTS_LOGIN_SUCCESS = "Login or register - login by existing account"
    const val SCREEN_NAME_HOME = "Home"
    const val SCREEN_NOTIFICATION_SETTINGS = "Notification Settings"
    const val SCREEN_ONBOARDING_MSR = "Onboarding - Join MSR"
    const val SCREEN_ONBOARDING_REWARDS_POPUP = "Onboarding - Rewards popup"
    const val SCREEN_ONBOARDING_SIGNUP = "Onboarding - Sign Up"
    const val SCREEN_ONBOARDING_STEP1 = "Onboarding - Step 1 - Mobile pay"
    const val SCREEN_ONBOARDING_STEP2 = "Onboarding - Step 2 - SVC catalog"
    const val SCREEN_ONBOARDING_STEP3 = "Onboarding - Step 3 - Nearest starbucks"
    const val SCREEN_ONBOARDING_STEP4 = "Onboarding - Step 4 - MSR"
    const val SCREEN_ONBOARDING_TRANSACTIONS_POPUP = "Onboarding - Transactions popup"
    const val SCREEN_PERSONAL_CENTER = "Personal center"
    /**
     * Holds a %s placeholder, so it has to be passed through String.format before it is sent, or
     * the literal "%s" ends up as the screen name.
     */
    const val SCREEN_PERSONAL_INFO = "Login or register - personal info - %s"
    /**
     * Template with a %s placeholder; fill it with String.format before use, in the same way as
     * SCREEN_PERSONAL_INFO.
     */
    const val SCREEN_PROMOTION_MODAL_TEMPLATE = "Promotion modal - %s"
    const val SCREEN_PROMOTION_RULES = "Promotion rules"
    const val SCREEN_PROMOTION_RULES_FOR_NEW_USER = "Promotion rules for new user"
    const val SCREEN_PURCHASE_ACCOMPLISHMENT = "Purchase accomplishment - Green level"
    const val SCREEN_PW_CHANGE_SUCCESS = "Account - Password change - Success"
    const val SCREEN_PW_RESET = "Account - Account - Password reset"
    const val SCREEN_PW_RESET_EMAIL_VERIFY = "Account - Reset password - Email verification"
    const val SCREEN_PW_RESET_MULTIACC_EMAIL_VERIFY = "Account - Password reset - Multiple accounts - Email verification"
    const val SCREEN_PW_RESET_MULTI_ACCOUNTS = "Account - Password reset - Multiple accounts"
    const val SCREEN_PW_RESET_SMS_VERIFY = "Account - Reset password - SMS verification"
    const val SCREEN_QR_CODE = "QR code"
    const val SCREEN_QUICK_UPGRADE_POPUP = "Quick upgrade popup"
    const val SCREEN_QUIT_REGISTRATION_POPUP = "Quit registration popup"
    const val SCREEN_REGISTER_CARD = "Register - MSR card number verification"
    /**
     * Same string as SCREEN_REGISTER_CARD, so the two report as a single screen.
     */
    const val SCREEN_REGISTER_MSR_CARD_NUMBER_VERIFICATION = "Register - MSR card number verification"
    const val SCREEN_REGISTER_PERSONAL_INFO = "Register - Personal information"
    /**
     * Same string as SCREEN_REGISTER_PERSONAL_INFO.
     */
    const val SCREEN_REGISTER_PERSONAL_INFORMATION = "Register - Personal information"
    const val SCREEN_REGISTER_SUCCESS = "Register - Success"
    const val SCREEN_REGISTER_TERMS_AND_CONDITIONS = "Register - MSR terms and conditions"
    const val SCREEN_REGISTER_VIA_SVC_PERSONAL_INFO = "Register via SVC - Personal information"
    const val SCREEN_RESET_PASSWORD_AND_LOGIN = "Login or register - reset password"
    const val SCREEN_REWARDS_REDEMPTION_LIST = "Rewards redemption list"
    const val SCREEN_REWARDS_REDEMPTION_METHOD_PICKER = "Rewards redemption method picker"
    const val SCREEN_REWARDS_REDEMPTION_REMINDER = "Rewards redemption reminder"
    const val SCREEN_REWARD_GUIDE = "Reward guide"
    const val SCREEN_REWARD_GUIDE_JOIN = "Reward guide join"
    const val SCREEN_SCAN = "Scan login - scan"
    const val SCREEN_SCAN_LOGIN = "Scan login - login"
    const val SCREEN_SECURITY_SET_EMAIL = "Security - set email"
    const val SCREEN_SECURITY_SET_PASSWORD = "Security - set password"
    const val SCREEN_SECURITY_SET_USERNAME = "Security - set username"
    const val SCREEN_SIGN_IN = "Account - Sign in"
    const val SCREEN_SIGN_IN_WITH_TOUCH_ID = "Sign in with Touch ID"
    /**
     * The leading space is part of the reported name, so trimming it would make these hits show up
     * as a different screen.
     */
    const val SCREEN_SIGN_IN_WITH_TOUCH_ID_CONFIRM = " Sign in with Touch ID Confirmed"
    const val SCREEN_STORE_DETAIL = "Store locator - Details"
    const val SCREEN_STORE_FILTER = "Store filters"
    const val SCREEN_STORE_LOCATOR = "Store locator"
    const val SCREEN_STORE_SEARCH = "Store locator - Search menu"
    const val SCREEN_SVC_CARDS_COLLECTION = "SVC - Cards collection"
    const val SCREEN_SVC_CARD_CATEGORY = "SVC - Card category"
    const val SCREEN_SVC_CARD_DETAILS = "SVC - Card details"
    const val SCREEN_SVC_CARD_MANAGEMENT = "SVC - Card management"
    const val SCREEN_SVC_CARD_PAYMENT = "SVC - payment method"
    const val SCREEN_SVC_CARD_RELOAD = "SVC - Card reload"
    const val SCREEN_SVC_CARD_RELOAD_CONFIRMATION = "SVC - Reload confirmation"
    const val SCREEN_SVC_CARD_RELOAD_PAYMENT = "SVC - Reload payment method"
    const val SCREEN_SVC_CARD_RELOAD_PROCESSING = "SVC - Card reload processing"
    const val SCREEN_SVC_GIFT_CARD_VERIFICATION = "SVC - Gift card verification"
    /**
     * Same string as SCREEN_SVC_GIFT_CARD_VERIFICATION.
     */
    const val SCREEN_SVC_GIFT_CARD_VERIFY = "SVC - Gift card verification"
    const val SCREEN_SVC_HOME_CATALOG = "SVC - Home catalog"
    const val SCREEN_SVC_PURCHASE_CONFIRMATION = "SVC - Purchase confirmation"
    const val SCREEN_SVC_PURCHASE_PROCESSING = "SVC - Purchase processing"
    const val SCREEN_SVC_QR_CODE_DISPLAY = "SVC - QR code display"
    const val SCREEN_SVC_SIGNED_OUT = "SVC - Signed out"
    const val SCREEN_VERIFY_PASSWORD_FOR_TOUCH_ID = "Verify Password for Touch ID"
    const val VARIANT_CUSTOMIZATION_NA = "Customization: NA"
    const val VARIANT_CUSTOMIZATION_NO = "Customization: No"
    // Also in GaProvider.kt (as every constant here): the older delivery code utilities send them.
    const val SCREEN_DELIVERY_OUT_OF_DELIVERY_RANGE = "Out of delivery range"
    const val SCREEN_DELIVERY_ITEM_UNAVAILABLE = "Item unavailable - %s"
    const val CATEGORY_DELIVERY = "Delivery"

  }

  fun sendGaEEAddToOrderEvent(product: Product, list: String) {
    val productionAction = ProductAction(ProductAction.ACTION_ADD).setProductActionList(list)
    val eventBuilder = HitBuilders.EventBuilder()
        .addProduct(product)
        .setProductAction(productionAction)
        .setCategory("Ecommerce")
        .setAction("Add to order")
    MobileApp.instance().tracker.send(eventBuilder.build())
    this.dispatchNowForDev()
  }

  /**
   * Checkout steps are numbered 1, 2 and 3 across the three methods. Only step 2 carries a
   * checkout option.
   */
  fun sendGaEECheckoutStep1Event(products: List<Product>) {
    val productionAction = ProductAction(ProductAction.ACTION_CHECKOUT)
        .setCheckoutStep(1)
    var eventBuilder = HitBuilders.EventBuilder()
        .setProductAction(productionAction)
        .setCategory("Ecommerce")
        .setAction("Checkout")
    // Every product goes on the same hit. An empty list sends the checkout step with no products.
    for (it in products)
      eventBuilder = eventBuilder.addProduct(it)
    MobileApp.instance().tracker.send(eventBuilder.build())
    this.dispatchNowForDev()
  }

  fun sendGaEECheckoutStep2Event(payment: String, products: List<Product>) {
    val productionAction = ProductAction(ProductAction.ACTION_CHECKOUT)
        .setCheckoutStep(2)
        .setCheckoutOptions(payment)
    var eventBuilder = HitBuilders.EventBuilder()
        .setProductAction(productionAction)
        .setCategory("Ecommerce")
        .setAction("Checkout")
    for (it in products)
      eventBuilder = eventBuilder.addProduct(it)
    MobileApp.instance().tracker.send(eventBuilder.build())
    this.dispatchNowForDev()
  }

  fun sendGaEECheckoutStep3Event(products: List<Product>) {
    val productionAction = ProductAction(ProductAction.ACTION_CHECKOUT)
        .setCheckoutStep(3)
    var eventBuilder = HitBuilders.EventBuilder()
        .setProductAction(productionAction)
        .setCategory("Ecommerce")
        .setAction("Checkout")
    for (it in products)
      eventBuilder = eventBuilder.addProduct(it)
    MobileApp.instance().tracker.send(eventBuilder.build())
    this.dispatchNowForDev()
  }

  /**
   * The revenue field carries qty converted to Double, so a qty of 3 is sent as revenue 3.0. The
   * id becomes the transaction id.
   */
  fun sendGaEEPurchaseEvent(id: String, products: List<Product>, qty: Int) {
    val productionAction = ProductAction(ProductAction.ACTION_PURCHASE)
        .setTransactionId(id)
        .setTransactionRevenue(qty.toDouble())
    var eventBuilder = HitBuilders.EventBuilder()
        .setProductAction(productionAction)
        .setCategory("Ecommerce")
        .setAction("Purchase")
    // Every product is attached to this one purchase hit. An empty list still sends the hit, just
    // without products.
    products.forEach { product ->
      eventBuilder = eventBuilder.addProduct(product)
    }
    MobileApp.instance().tracker.send(eventBuilder.build())
    this.dispatchNowForDev()
  }

  /**
   * The impression rides on a screen view hit, so it is reported under whatever screen name the
   * tracker currently holds.
   */
  fun sendGaEEImpression(list: String, product: Product) {
    MobileApp.instance().tracker.send(HitBuilders.ScreenViewBuilder().addImpression(product, list).build())
    this.dispatchNowForDev()
  }

  fun sendGaEEProductClickEvent(list: String, name: String, product: Product) {
    val productAction = ProductAction(ProductAction.ACTION_CLICK).setProductActionList(list)
    val eventBuilder = HitBuilders.EventBuilder()
        .addProduct(product)
        .setProductAction(productAction)
        .setCategory("Ecommerce")
        .setAction("Product Click")
        .setLabel(name)
    MobileApp.instance().tracker.send(eventBuilder.build())
    this.dispatchNowForDev()
  }

  fun sendGaEEScreenName(name: String, product: Product) {
    val productAction = ProductAction(ProductAction.ACTION_DETAIL)
    // The screen name has to be set on the tracker before the hit is built and sent, because the
    // hit takes it from the tracker. It then stays set for the hits that follow.
    MobileApp.instance().tracker.setScreenName(name)
    // The detail action marks this screen view as a product detail view for the given product.
    MobileApp.instance().tracker.send(HitBuilders.ScreenViewBuilder().addProduct(product).setProductAction(productAction).build())
    this.dispatchNowForDev("screen", name)
  }

  /**
   * The list is optional, so callers that don't know the product list can leave it out.
   */
  fun sendGaEERemoveToOrderEvent(product: Product, list: String? = null) {
    val productionAction = ProductAction(ProductAction.ACTION_REMOVE).setProductActionList(list)
    val eventBuilder = HitBuilders.EventBuilder()
        .addProduct(product)
        .setProductAction(productionAction)
        .setCategory("Ecommerce")
        .setAction("Remove from order")
    MobileApp.instance().tracker.send(eventBuilder.build())
    this.dispatchNowForDev()
  }

  /**
   * One call reports the same event to both the Google Analytics tracker and cms. The value is
   * sent only when it is non-null.
   */
  fun sendGaEvent(category: String, action: String, label: String, value: Long? = null) {
    val gaEventBuilder = HitBuilders.EventBuilder()
        .setCategory(category)
        .setAction(action)
        .setLabel(label)
    if (value != null) {
      gaEventBuilder.setValue(value)
    }
    val gaEvent = gaEventBuilder.build()

    val cmsEventBuilder = AnalyticsEvent.EventBuilder()
        .setCategory(category)
        .setAction(action)
        .setLabel(label)
    if (value != null) {
      // The GA hit takes the value as a Long, but the cms builder takes a String, so 42L goes to
      // cms as "42".
      cmsEventBuilder.setValue(value.toString())
    }
    val cmsEvent = cmsEventBuilder.build()
    
    MobileApp.instance().run {
      cms.send(cmsEvent)
      tracker.send(gaEvent)
    }
    // The dispatch label joins the parts with commas, for example category "Menu", action "Tap",
    // label "Latte" becomes "Menu,Tap,Latte".
    this.dispatchNowForDev("event", "$category,$action,$label")
  }

  /**
   * Sends the category, action and label from enum.value() with no value, so these events never
   * carry one.
   */
  fun sendGaEvent(enum: GaEnum) {
    enum.value().run {
      sendGaEvent(category, action, label)
    }
  }

  fun sendGaScreenName(name: String) {
    // The screen name is set first so the empty screen view built next is reported under it. It
    // also stays on the tracker for later hits.
    MobileApp.instance().tracker.setScreenName(name)
    MobileApp.instance().tracker.send(HitBuilders.ScreenViewBuilder().build())
    this.dispatchNowForDev("screen", name)
  }

  // Logs the hit and flushes queued hits at once, only for the dev and stag flavors.
  private fun dispatchNowForDev(type: String = "default", name: String = "default") {
    if ("prod" in listOf("dev", "stag")) {
      LoggingProvider.sd(this, "type : $type    name : $name")
      MobileApp.instance().ga.dispatchLocalHits()
    }
  }

}
