/*
 * Builds analytics events for the shop screens and sends each one through one of two sinks,
 * keeping no state between calls. The first six functions send through the calling BaseActivity's
 * trackEvent and put the activity's preScreenProperties before their own upper-case keys. Four of
 * those six branch on a business code, and only the EC_MOP branch reports which store is involved.
 * All other functions send to MainApplication.instance.trackingHub with snake_case keys and a
 * fixed or caller-given screen_name. Each nullable input is replaced by an empty string, zero, one
 * or false before sending, so the maps built here never hold null values.
 */
package app.ecommerce.util2

import app.core.MainApplication
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.ecommerce.common.model.ECommerceBasicVenue
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceStore
import org.json.JSONArray

/**
 * This is a Kotlin object, so every call uses one shared instance. None of its functions reads or
 * writes a field, so the order in which callers invoke them does not matter.
 */
object ECommerceTracker {
    /**
     * Reports a tap on a shop component. The argument nums is sent as DISPLAY_TYPE and sequence as
     * SEQUENCE, both unchanged, with no shift to one-based counting. Leaving business out selects
     * the EC_MOP branch through the default value, but passing null explicitly does not.
     */
    fun trackComponentClick(activity: BaseActivity, store: ECommerceStore?, product: ECommercePickupProduct?, venue: ECommerceBasicVenue?, nums: String, sequence: Int, id: String, componentType: String, business: String?= "EC_MOP") {
        // String?.equals is null-safe and case-sensitive, so null, "ec_mop" and "EC_MOD" all fall
        // to the else branch. For example, business = null sends BUSINESS as an empty string and
        // drops both store fields.
        when {
            business.equals("EC_MOP") ->{
                // Map plus copies preScreenProperties first and then this map, so when a key
                // appears in both, the value given here is the one sent.
                activity.trackEvent("EC_COMPONENT_CLICK", activity.preScreenProperties + mapOf(
                    "COMPONENT_TYPE" to componentType,
                    "COMPONENT_ID" to id,
                    "STORE_ID" to (store?.id ?: ""),
                    "STORE_NAME" to (store?.storeName ?: ""),
                    "BUSINESS" to (business ?: ""),
                    "EC_PROD_ID" to (product?.id ?: ""),
                    "EC_PROD_NAME" to (product?.name ?: ""),
                    "CAMPAIGN_ID" to (venue?.eventId ?: ""),
                    "CAMPAIGN_NAME" to (venue?.mainTitle ?: ""),
                    "DISPLAY_TYPE" to nums,
                    "SEQUENCE" to sequence
                ))
            }
            else -> {
                // This is the same payload without STORE_ID and STORE_NAME. The store argument is
                // read only in the EC_MOP branch, so a store passed with any other business code
                // is not reported.
                activity.trackEvent("EC_COMPONENT_CLICK", activity.preScreenProperties + mapOf(
                    "COMPONENT_TYPE" to componentType,
                    "COMPONENT_ID" to id,

                    "BUSINESS" to (business ?: ""),
                    "EC_PROD_ID" to (product?.id ?: ""),
                    "EC_PROD_NAME" to (product?.name ?: ""),
                    "CAMPAIGN_ID" to (venue?.eventId ?: ""),
                    "CAMPAIGN_NAME" to (venue?.mainTitle ?: ""),
                    "DISPLAY_TYPE" to nums,
                    "SEQUENCE" to sequence
                ))
            }
        }
    }

    /**
     * Add-to-cart for pickup products. BUSINESS is always EC_MOP and store fields are included,
     * but there is no COMPONENT_TYPE or SEQUENCE. It shares the ADD_CART name with trackAddToCart,
     * so BUSINESS is the field that tells the two apart.
     */
    fun trackAddToCartPickup(activity: BaseActivity, store: ECommerceStore?, product: ECommercePickupProduct?, venue: ECommerceBasicVenue?, nums: String, id: String) {
            // Null store, product or venue fields are each sent as empty strings, so the event is
            // still recorded with the same set of keys.
            activity.trackEvent(
                "ADD_CART",
                activity.preScreenProperties + mapOf(
                    "COMPONENT_ID" to (id),
                    "STORE_ID" to (store?.id ?: ""),
                    "STORE_NAME" to (store?.storeName ?: ""),
                    "BUSINESS" to ("EC_MOP"),
                    "EC_PROD_ID" to (product?.id ?: ""),
                    "EC_PROD_NAME" to (product?.name ?: ""),
                    "CAMPAIGN_ID" to (venue?.eventId ?: ""),
                    "CAMPAIGN_NAME" to (venue?.mainTitle ?: ""),
                    "DISPLAY_TYPE" to nums
                )
            )
        }

    /**
     * Counterpart for ECommerceProduct. BUSINESS is fixed to EC_MOD and no store fields are sent,
     * because this function takes no store parameter.
     */
    fun trackAddToCart(activity: BaseActivity, product: ECommerceProduct?, venue: ECommerceBasicVenue?, nums: String, id: String) {
        activity.trackEvent("ADD_CART", activity.preScreenProperties + mapOf(
            "COMPONENT_ID" to id,

            "BUSINESS" to "EC_MOD",
            "EC_PROD_ID" to (product?.id ?: ""),
            "EC_PROD_NAME" to (product?.name ?: ""),
            "CAMPAIGN_ID" to (venue?.eventId ?: ""),
            "CAMPAIGN_NAME" to (venue?.mainTitle ?: ""),
            "DISPLAY_TYPE" to nums
        ))
    }

    /**
     * Exposure counterpart of trackComponentClick, with the same business branching and default.
     * It takes no product, so EC_PROD_ID and EC_PROD_NAME never appear in exposure events.
     */
    fun trackComponentExpo(activity: BaseActivity,store: ECommerceStore?, venue: ECommerceBasicVenue?, nums: String, sequence: Int, id: String, componentType: String, business: String?= "EC_MOP"){
        when {
            business.equals("EC_MOP") ->{
                activity.trackEvent("EC_COMPONENT_EXPO", activity.preScreenProperties + mapOf(
                    "COMPONENT_TYPE" to componentType,
                    "COMPONENT_ID" to id,
                    "STORE_ID" to (store?.id ?: ""),
                    "STORE_NAME" to (store?.storeName ?: ""),
                    "BUSINESS" to (business ?: ""),
                    "CAMPAIGN_ID" to (venue?.eventId ?: ""),
                    "CAMPAIGN_NAME" to (venue?.mainTitle ?: ""),
                    "DISPLAY_TYPE" to nums,
                    "SEQUENCE" to sequence
                ))
            }
            else -> {
                // For any business other than EC_MOP, only component, campaign, display type and
                // sequence are reported, and the store argument is ignored.
                activity.trackEvent("EC_COMPONENT_EXPO", activity.preScreenProperties + mapOf(
                    "COMPONENT_TYPE" to componentType,
                    "COMPONENT_ID" to id,

                    "BUSINESS" to (business ?: ""),

                    "CAMPAIGN_ID" to (venue?.eventId ?: ""),
                    "CAMPAIGN_NAME" to (venue?.mainTitle ?: ""),
                    "DISPLAY_TYPE" to nums,
                    "SEQUENCE" to sequence
                ))
            }
        }
    }

    /**
     * Reports a tap on the shopping-bag entry. BUTTON_NAME is the same fixed label in both
     * branches, so only BUSINESS and the store fields change with the input.
     */
    fun trackFunctionEntryClick(activity: BaseActivity,store: ECommerceStore?, business: String?= "EC_MOP"){
        when {
            business.equals("EC_MOP") ->{
                activity.trackEvent("FUNCTION_ENTRY_CLICK", activity.preScreenProperties + mapOf(
                    "STORE_ID" to (store?.id ?: ""),
                    "STORE_NAME" to (store?.storeName ?: ""),
                    "BUSINESS" to (business ?: ""),
                    "BUTTON_NAME" to ("EC购物袋入口")
                ))
            }
            else -> {
                // With business = null, the only properties added here are an empty BUSINESS and
                // the fixed label.
                activity.trackEvent("FUNCTION_ENTRY_CLICK", activity.preScreenProperties + mapOf(

                    "BUSINESS" to (business ?: ""),
                    "BUTTON_NAME" to ("EC购物袋入口")
                ))
            }
        }

    }

    /**
     * Page view for the activity's screen. The venue's campaign fields are sent in both branches,
     * while the store fields are sent only for EC_MOP.
     */
    fun trackPageView(activity: BaseActivity,store: ECommerceStore?, venue: ECommerceBasicVenue?, business: String?= "EC_MOP"){
        when {
            business.equals("EC_MOP") ->{
                activity.trackEvent("PAGE_VIEW", activity.preScreenProperties + mapOf(
                    "STORE_ID" to (store?.id ?: ""),
                    "STORE_NAME" to (store?.storeName ?: ""),
                    "BUSINESS" to (business ?: ""),
                    "CAMPAIGN_NAME" to (venue?.mainTitle ?: ""),
                    "CAMPAIGN_ID" to (venue?.eventId ?: "")
                ))
            }
            else -> {
                // Campaign fields are still sent here, so a non-EC_MOP page view can be grouped by
                // campaign but not by store.
                activity.trackEvent("PAGE_VIEW", activity.preScreenProperties + mapOf(

                    "BUSINESS" to (business ?: ""),
                    "CAMPAIGN_NAME" to (venue?.mainTitle ?: ""),
                    "CAMPAIGN_ID" to (venue?.eventId ?: "")
                ))
            }
        }

    }

    /**
     * Sent after a coupon is claimed and always tagged with the coupon list screen. A null id or
     * name becomes an empty string, so the key is still present.
     */
    fun trackReceiveCouponSuccess(couponId: String?, couponName: String?) {
      MainApplication.instance.trackingHub.trackEvent("ec_receive_coupon_success", mapOf(
        "coupon_id" to (couponId ?: ""),
        "coupon_name" to (couponName ?: ""),
        "screen_name" to ("ec_coupon_list_view")))
    }

    /**
     * A null resultNum is reported as 0, which looks the same as a search with no hits.
     * businessType is non-nullable here, unlike in most functions below, so callers cannot pass
     * null to clear it.
     */
    fun trackSearchResultView(keyWord: String?, keyWordType: String?, resultNum: Int?, businessType: String = "EC_MOD") {
      MainApplication.instance.trackingHub.trackEvent("ec_search_result_view", mapOf(
        "key_word" to (keyWord ?: ""),
        "key_word_type" to (keyWordType ?: ""),
        "result_num" to (resultNum ?: 0),
        "business_type" to (businessType),
        "screen_name" to ("ec_search_result_view") // ec_search_result_view
      ))
    }

    /**
     * Both values are required and sent unchanged, and this is one of the few trackingHub events
     * that adds no screen_name.
     */
    fun trackEntryClick(entryName: String, source: String) {
      MainApplication.instance.trackingHub.trackEvent("ec_entry_click", mapOf(
        "entry_name" to entryName,
        "source" to source
      ))
    }

    /**
     * Only the business code and a fixed screen name are sent, so one list view cannot be told
     * apart from another except by business code.
     */
    fun trackProdListView(businessType: String = "EC_MOD") {
      MainApplication.instance.trackingHub.trackEvent("ec_prod_list_view", mapOf(
        "business_type" to businessType,
        "screen_name" to ("ec_prod_list_view") // ec_prod_list_view
      ))
    }

    /**
     * Reports a product's discounts view. Together with the product id and name, it uses the
     * coupon list screen name, the same screen_name as the coupon functions.
     */
    fun trackProdDiscountsView(prodId: String?, prodName: String?) {
      MainApplication.instance.trackingHub.trackEvent("ec_prod_discounts_view", mapOf(
        "prod_id" to (prodId ?: ""),
        "prod_name" to (prodName ?: ""),
        "screen_name" to ("ec_coupon_list_view")))
    }

    /**
     * Shares the event name ec_submit_order_click with trackCustomizeSubmitOrderClick. Only
     * screen_name, which is ec_cart_view here, and the absence of prod_type tell them apart.
     */
    fun trackCartSubmitOrderClick(businessType: String ?= "EC_MOD") {
        MainApplication.instance.trackingHub.trackEvent("ec_submit_order_click", mapOf("screen_name" to ("ec_cart_view"), "business_type" to (businessType ?: ""))
        )
    }

    /**
     * optionType defaults to null and is therefore sent as an empty string unless the caller
     * supplies it.
     */
    fun trackFilterShowProdClick(businessType: String?= "EC_MOD", optionType: String? = null) {
      MainApplication.instance.trackingHub.trackEvent("ec_filter_show_prod_click", mapOf(
        "business_type" to (businessType ?: ""),
        "option_type" to (optionType ?: ""),
        "screen_name" to ("ec_filter")
      ))
    }

    /**
     * position is shifted to one-based counting: 0 becomes 1 and 4 becomes 5. A null position is
     * treated as 0, so it is also sent as 1. The prodTag default is evaluated on each call, so
     * every call without tags gets a new empty JSONArray, sent as the array object itself.
     * combo_id, combo_name and placement are always empty strings.
     */
    fun trackProdClick(prodId: String?, prodName: String?, position: Int?, buttonName: String?, screenName: String, businessType: String?= "EC_MOD", prodType: String? = null, prodTag: JSONArray = JSONArray()) {
      MainApplication.instance.trackingHub.trackEvent("ec_prod_click", mapOf(
          "business_type" to (businessType ?: ""),
          "prod_id" to (prodId ?: ""),
          "prod_name" to (prodName ?: ""),
          "position" to ((position ?: 0) + 1),
          "button_name" to (buttonName ?: ""),
          "prod_tag" to prodTag,
          "combo_id" to "",
          "combo_name" to "",
          "placement" to "",
          "prod_type" to (prodType ?: ""),
          "screen_name" to screenName))
    }

    /**
     * 商品customize界面customize操作埋点
     *
     */
    fun trackCustomizeClick(
        businessType: String? = "EC_MOD",
        prodType: String? = null
    ) {
      // Sends only the business and product type with the fixed customize screen name, and no
      // product identity.
      MainApplication.instance.trackingHub.trackEvent(
          "ec_customize_click",
          mapOf(
              "business_type" to (businessType ?: ""),
              "prod_type" to (prodType ?: ""),
              "screen_name" to ("ec_prod_customize_view")
          ))
    }

    /**
     * 商品customize Option点击
     *
     */
    fun trackCustomizeOptionClick(
        prodId: String?,
        prodName: String?,
        optionType: String?,
        businessType: String? = "EC_MOD",
        prodType: String? = null
    ) {
      // A full option tap with business and product type. trackCategoryClick sends the same event
      // name but includes prod_label and leaves out business_type and prod_type.
      MainApplication.instance.trackingHub.trackEvent(
          "ec_customize_option_click",
          mapOf(
              "business_type" to (businessType ?: ""),
              "prod_id" to (prodId ?: ""),
              "prod_name" to (prodName ?: ""),
              "prod_type" to (prodType ?: ""),
              "option_type" to (optionType ?: ""),
              "screen_name" to ("ec_prod_customize_view")
          ))

    }

    /**
     * prodType has no default but comes after the defaulted businessType. A caller that wants the
     * default business code must therefore pass prodType as a named argument.
     */
    fun trackCustomizeSubmitOrderClick(
        businessType: String? = "EC_MOD",
        prodType: String?
    ) {
      // The screen_name is the customize view, which separates this event from the cart's
      // ec_submit_order_click in trackCartSubmitOrderClick.
      MainApplication.instance.trackingHub.trackEvent(
          "ec_submit_order_click",
          mapOf(
              "business_type" to (businessType ?: ""),
              "prod_type" to (prodType ?: ""),
              "screen_name" to ("ec_prod_customize_view")
          ))
    }

    /**
     * The three article functions share the ec_article_view screen and a campaign_id, so their
     * events can be grouped by campaign.
     */
    fun trackArticleView(
        campaignId: String?
    ) {
      MainApplication.instance.trackingHub.trackEvent(
          "ec_article_view",
          mapOf(
              "campaign_id" to (campaignId ?: ""),
              "screen_name" to ("ec_article_view")
          ))
    }

    /**
     * A null campaignId is sent as an empty string, just as in the other article events.
     */
    fun trackArticleAllProdClick(
        campaignId: String?
    ) {
      MainApplication.instance.trackingHub.trackEvent(
          "ec_article_all_prod_click",
          mapOf(
              "campaign_id" to (campaignId ?: ""),
              "screen_name" to ("ec_article_view")
          ))
    }

    fun trackArticleClick(
        campaignId: String?,
        prodDeeplink: String?
    ) {
      // The product deep link is sent exactly as passed, with no parsing or validation.
      MainApplication.instance.trackingHub.trackEvent(
          "ec_article_click",
          mapOf(
              "prod_deeplink" to (prodDeeplink ?: ""),
              "campaign_id" to (campaignId ?: ""),
              "screen_name" to ("ec_article_view")
          ))
    }

    /**
     * A null couponNum is reported as 0, the same value as an empty coupon list.
     */
    fun trackCouponListView(couponNum: Int?) {
      MainApplication.instance.trackingHub.trackEvent("ec_coupon_list_view", mapOf(
        "coupon_num" to (couponNum ?: 0),
          "screen_name" to ("ec_coupon_list_view")
      ))
    }

  /**
   * A null isAvailable is reported as false, which cannot be told apart from an unavailable
   * coupon.
   */
  fun trackCouponExpo(couponId: String?, couponName: String?, isAvailable: Boolean?) {
    MainApplication.instance.trackingHub.trackEvent("ec_coupon_expo", mapOf(
        "coupon_id" to (couponId ?: ""),
        "coupon_name" to (couponName ?: ""),
        "is_available" to (isAvailable ?: false),
        "screen_name" to ("ec_coupon_list_view")
    ))
  }

  /**
   * position is made one-based as in trackProdClick. An index of 2 is sent as 3, and null is sent
   * as 1.
   */
  fun trackReceiveCouponClick(couponId: String?, couponName: String?, position: Int?) {
    MainApplication.instance.trackingHub.trackEvent("ec_receive_coupon_click", mapOf(
        "coupon_id" to (couponId ?: ""),
        "coupon_name" to (couponName ?: ""),
        "position" to ((position ?: 0) + 1),
        "screen_name" to ("ec_coupon_list_view")
    ))
  }
    /**
     * 点击加入购物车的动作
     *
     */
    fun trackAddToCartClick(
        prodId: String?,
        prodName: String?,
        skuId: String?,
        count: Int? = null,
        screenName: String,
        businessType: String? = "EC_MOD",
        prodType: String? = null,
        buttonName: String? = null
    ) {
      // A null count is sent as prod_count 1. For example, count = null records one unit and count
      // = 3 records three. screenName is required but comes after defaulted parameters, so callers
      // usually name it.
      MainApplication.instance.trackingHub.trackEvent("ec_add_to_cart_click", mapOf(
          "business_type" to (businessType ?: ""),
          "prod_id" to (prodId ?: ""),
          "prod_name" to (prodName ?: ""),
          "sku_id" to (skuId ?: ""),
          "prod_count" to (count ?: 1),
          "prod_type" to (prodType ?: ""),
          "button_name" to (buttonName ?: ""),
          "screen_name" to screenName))
    }

   /**
     * 点击BUY NOW的动作
     *
     */
    fun trackBuyNowClick(prodId: String?, prodName: String?, skuId: String? , count: Int?, screenName: String, businessType: String? = "EC_MOD") {
      // Same count rule as trackAddToCartClick, with a null count sent as 1. This event carries no
      // prod_type or button_name.
      MainApplication.instance.trackingHub.trackEvent("ec_buy_now_click", mapOf(
          "business_type" to (businessType ?: ""),
          "prod_id" to (prodId ?: ""),
          "prod_name" to (prodName ?: ""),
          "sku_id" to (skuId ?: ""),
          "prod_count" to (count ?: 1),
          "screen_name" to screenName))
    }

  /**
   * Filter screen view, tagged with the ec_filter screen, the same screen trackFilterShowProdClick
   * uses.
   */
  fun trackFilterView(businessType: String? = "EC_MOD") {
      MainApplication.instance.trackingHub.trackEvent("ec_filter_view", mapOf(
        "business_type" to (businessType ?: ""),
        "screen_name" to ("ec_filter")
      ))
    }

  fun trackFilterBtnClick(businessType: String? = "EC_MOD") {
    // The filter button is tagged with the product list screen, not the filter screen that
    // trackFilterView reports.
    MainApplication.instance.trackingHub.trackEvent(
        "ec_filter_btn_click", mapOf(
        "business_type" to (businessType ?: ""),
        "screen_name" to ("ec_prod_list_view")
    ))
  }

  fun trackCheckLogisticsClick(orderId: String?) {
      // Only the order id is sent, and it is tagged with the order list screen.
      MainApplication.instance.trackingHub.trackEvent("ec_order_check_logistics_click", mapOf(
        "order_id" to (orderId ?: ""),
          "screen_name" to ("ec_order_list_view")
      ))
    }

    /**
     * 行业订单详情按钮点击行为
     *
     */
  fun trackOrderDetailButtonClick(buttonName: String?, businessType: String? = "EC_MOD") {
      // The screen_name is fixed to EC_MOD_ORDER_DETAIL even when a different businessType is
      // passed.
      MainApplication.instance.trackingHub.trackEvent("ec_order_detail_btn_click", mapOf(
        "button_name" to (buttonName ?: ""),
        "business_type" to (businessType ?: ""),
          "screen_name" to ("EC_MOD_ORDER_DETAIL")
      ))
    }

    /**
     * 订单详情页埋点
     *
     */
  fun trackOrderDetailView(orderId: String?,
                           orderStatus: String?,
                           skuId: String?,
                           businessType: String? = "EC_MOD") {
      // The order detail view carries a single sku_id, given by the caller, alongside the order id
      // and status.
      MainApplication.instance.trackingHub.trackEvent("ec_order_detail_view", mapOf(
        "order_id" to (orderId ?: ""),
        "order_status" to (orderStatus ?: ""),
        "sku_id" to (skuId ?: ""),
        "business_type" to (businessType ?: ""),
          "screen_name" to ("EC_MOD_ORDER_DETAIL")
      ))
    }

    /**
     * 行业订单详情按钮点击行为
     *
     */
  fun trackCancelOrderClick(buttonName: String?, businessType: String? = "EC_MOD") {
      // Uses the same fixed order detail screen and the same fields as
      // trackOrderDetailButtonClick, but under its own event name.
      MainApplication.instance.trackingHub.trackEvent("ec_cancel_order_click", mapOf(
        "button_name" to (buttonName ?: ""),
        "business_type" to (businessType ?: ""),
          "screen_name" to ("EC_MOD_ORDER_DETAIL")
      ))
    }

    /**
     * 订单列表页的action
     *
     */
  fun trackOrderListView(orderListType: String? = null, businessType: String = "EC_MOD") {
      // businessType is non-nullable with an EC_MOD default, so it is always sent as given.
      MainApplication.instance.trackingHub.trackEvent("ec_order_list_view", mapOf(
        "order_list_type" to (orderListType ?: ""),
        "business_type" to businessType,
          "screen_name" to ("ec_order_list_view")
      ))
    }


    /**
     * 推广弹窗结果
     *
     */
  fun trackDiscountPopupClick(campaignId: String?, campaignName: String?, couponId: String?, couponName: String?, businessType: String?, buttonName: String?) {
      // All six parameters are nullable but have no defaults, so every caller must pass each one,
      // even if only as null.
      MainApplication.instance.trackingHub.trackEvent("ec_discount_popup_click", mapOf(
        "campaign_id" to (campaignId ?: ""),
        "campaign_name" to (campaignName ?: ""),
        "coupon_id" to (couponId ?: ""),
        "coupon_name" to (couponName ?: ""),
        "business_type" to (businessType ?: ""),
        "button_name" to (buttonName ?: ""),
          "screen_name" to ("ec_prod_view")
    ))
  }

  fun trackDiscountClick(businessType: String? = "EC_MOD") {
    // The screen_name is fixed to the product view, the same screen as trackDiscountPopupClick and
    // trackSubmitCartClick.
    MainApplication.instance.trackingHub.trackEvent("ec_discount_click", mapOf(
        "business_type" to (businessType ?: ""),
        "screen_name" to ("ec_prod_view")
    ))
  }

  fun trackCartView(businessType: String? = "EC_MOD") {
    // Cart screen view, carrying only the business code.
    MainApplication.instance.trackingHub.trackEvent("ec_cart_view", mapOf(
        "business_type" to (businessType ?: ""),
        "screen_name" to ("ec_cart_view")
      ))
    }

    fun trackConfirmPopupExpo(popupName: String?) {
      // Shares the name ec_popup_expo with trackPopupExpo. This version has a fixed confirm screen
      // and sends only popup_name, so order_id, sku_id and actual_star are left out rather than
      // sent empty.
      MainApplication.instance.trackingHub.trackEvent("ec_popup_expo", mapOf(
        "popup_name" to (popupName ?: ""),
          "screen_name" to ("EC_MOD_ORDER_CONFIRM")
      ))
    }


    /**
     * 回点积分兑换按钮
     *
     */
  fun trackRedeemNowClick(prodId: String? = null, prodName: String? = null, businessType: String? = "EC_MOD", prodType: String? = null) {
      // Every parameter has a default, so a call with no arguments sends empty product fields,
      // EC_MOD and the confirm screen.
      MainApplication.instance.trackingHub.trackEvent("ec_redeem_now_click", mapOf(
        "prod_id" to (prodId ?: ""),
        "prod_name" to (prodName ?: ""),
        "business_type" to (businessType ?: ""),
        "prod_type" to (prodType ?: ""),
          "screen_name" to ("EC_MOD_ORDER_CONFIRM")
      ))
    }

  fun trackPaySuccessView(orderId: String?, businessType: String? = "EC_MOD") {
    // Sent when the pay-success screen is shown, with the order id and business code.
    MainApplication.instance.trackingHub.trackEvent("ec_pay_success_view", mapOf(
        "business_type" to (businessType ?: ""),
        "order_id" to (orderId ?: ""),
        "screen_name" to ("ec_pay_success_view")
      ))
    }

    fun trackOrderView(orderId: String? = null, businessType: String? = "EC_MOD", prodType: String? = null, screenName: String) {
      // screenName is the last parameter and has no default while the others do, so callers either
      // pass it by name or supply every argument.
      MainApplication.instance.trackingHub.trackEvent("ec_order_view", mapOf(
        "business_type" to (businessType ?: ""),
        "order_id" to (orderId ?: ""),
        "prod_type" to (prodType ?: ""),
        "screen_name" to screenName
    ))
    }

    /**
     * 支付方式的点击
     *
     */
    fun trackPayOrderClick(orderId: String?,
                           isUseCoupon: String?,
                           payMethod: String?,
                           isRepayment: Boolean?,
                           screenName: String?,
                           businessType: String? = "EC_MOD",
                           prodType: String? = null) {
      // This sends the same fields as trackPaymentSuccess, except that screen_name comes from the
      // caller and may be null, which becomes an empty string. isUseCoupon is text, while a null
      // isRepayment is sent as false.
      MainApplication.instance.trackingHub.trackEvent("ec_pay_order_click", mapOf(
        "order_id" to (orderId ?: ""),
        "is_use_coupon" to (isUseCoupon ?: ""),
        "pay_method" to (payMethod ?: ""),
        "is_repayment" to (isRepayment ?: false),
        "business_type" to (businessType ?: ""),
        "prod_type" to (prodType ?: ""),
        "screen_name" to (screenName ?: "")
        ))
    }
    /**
     * 支付页面action
     *
     */

    fun trackPaymentSuccess(orderId: String?,
                            isUseCoupon: String?,
                            payMethod: String?,
                            isRepayment: Boolean?,
                            businessType: String? = "EC_MOD",
                            prodType: String? = null) {
      // The screen_name is fixed to ec_payment_success, and every other field follows the same
      // null rules as trackPayOrderClick.
      MainApplication.instance.trackingHub.trackEvent("ec_payment_success", mapOf(
        "order_id" to (orderId ?: ""),
        "is_use_coupon" to (isUseCoupon ?: ""),
        "pay_method" to (payMethod ?: ""),
        "is_repayment" to (isRepayment ?: false),
        "business_type" to (businessType ?: ""),
        "prod_type" to (prodType ?: ""),
          "screen_name" to ("ec_payment_success")
    ))
    }

    /**
     * 弹窗曝光
     *
     */

    fun trackPopupExpo(popupName: String?,
                              orderId: String?,
                              skuId: String?,
                              screenName: String?,
                              actualStar: String? = null) {
      // actual_star is always present, as an empty string when actualStar is left at its null
      // default.
      MainApplication.instance.trackingHub.trackEvent("ec_popup_expo", mapOf(
        "popup_name" to (popupName ?: ""),
        "order_id" to (orderId ?: ""),
        "sku_id" to (skuId ?: ""),
        "actual_star" to (actualStar ?: ""),
        "screen_name" to (screenName ?: "")
      ))
    }

    /**
     * popup按钮点击
     *
     */
    fun trackPopupClick(popupName: String?,
                        orderId: String?,
                        skuId: String?,
                        buttonName: String?,
                        memberLevel: String?,
                        screenName: String?,
                        actualStar: String? =null) {
      // Extends the popup exposure fields with the tapped button and member level, each sent as an
      // empty string when null.
      MainApplication.instance.trackingHub.trackEvent("ec_popup_click", mapOf(
        "popup_name" to (popupName ?: ""),
        "order_id" to (orderId ?: ""),
        "sku_id" to (skuId ?: ""),
        "actual_star" to (actualStar ?: ""),
        "button_name" to (buttonName ?: ""),
        "member_level" to (memberLevel ?: ""),
        "screen_name" to (screenName ?: "")
          ))
    }
    /**
     * 商品页面点击了submit-order按钮
     *
     */
  fun trackSubmitCartClick(businessType: String? = "EC_MOD") {
    // The screen_name is fixed to the product view, and business_type defaults to EC_MOD.
    MainApplication.instance.trackingHub.trackEvent("ec_submit_cart_click", mapOf(
        "screen_name" to ("ec_prod_view"),
        "business_type" to (businessType ?: "")
      ))
    }

  fun trackSearchClick(keyWord: String?, keyWordType: String?) {
    // The keyword and its type are sent as passed, tagged with the search screen.
    MainApplication.instance.trackingHub.trackEvent("ec_search_click", mapOf(
        "key_word" to (keyWord ?: ""),
        "key_word_type" to (keyWordType ?: ""),
          "screen_name" to ("ec_search_view")
      ))
    }

    /**
     * 用户点击了图片
     *
     */

  fun trackPromenuClick(prodUrl: String?, prodId: String?, prodName: String?, business: String?, dplink: String?) {

    // One of three functions that send OperationalPlacement_Click. Here placement is fixed to
    // EC_promenu, operation_button_name is a fixed label, and operating_id and
    // operation_spots_name are always empty. All three spell the product link key as Prod_url.
    MainApplication.instance.trackingHub.trackEvent("OperationalPlacement_Click", mapOf(
        "placement" to ("EC_promenu"),
        "business" to (business ?: ""),
        "operation_button_name" to ("图片"),
        "operating_id" to (""),
        "operation_spots_name" to (""),
        "prod_id" to (prodId ?: ""),
        "prod_name" to (prodName ?: ""),
        "Prod_url" to (prodUrl ?: ""),
        "dplink" to (dplink ?: ""),
        "screen_name" to ("ec_promenu")
      ))
    }

    /**
     * 首页运营位点击
     *
     */

    fun trackHomepageOperationalPlacementClick(placement: String?,
                                               operatingId: String?,
                                               operationButtonName: String?,
                                               operationalSequence: String?,
                                               operationSpotsName: String?,
                                               business: String?,
                                               prodId: String?,
                                               prodName: String?,
                                               prodUrl: String?,
                                               position: String?,
                                               price: String?,
                                               originalPrice: String?) {
      // Every argument is a nullable String and is forwarded as given, with the screen fixed to
      // the homepage.
      MainApplication.instance.trackingHub.trackEvent("OperationalPlacement_Click", mapOf(
        "placement" to (placement ?: ""),
        "operating_id" to (operatingId ?: ""),
        "operation_button_name" to (operationButtonName ?: ""),
        "operational_sequence" to (operationalSequence ?: ""),
        "operation_spots_name" to (operationSpotsName ?: ""),
        "business" to (business ?: ""),
        "prod_id" to (prodId ?: ""),
        "prod_name" to (prodName ?: ""),
        "Prod_url" to (prodUrl ?: ""),
        "position" to (position ?: ""),
        "price" to (price ?: ""),
        "original_price" to (originalPrice ?: ""),
          "screen_name" to ("ec_homepage_view")
      ))
    }


    /**
     * 运营位点击
     *
     */

    fun trackOperationalPlacementClick(placement: String? = null,
                                               operatingId: String? = null,
                                               operationButtonName: String? = null,
                                               operationalSequence: Int? = null,
                                               operationSpotsName: String? = null,
                                               business: String? = null,
                                               prodId: String? = null,
                                               prodName: String? = null,
                                               prodUrl: String? = null,
                                               position: Int? = null,
                                               price: Int? = null,
                                               originalPrice: Int? = null,
                                               dplink: String? = null,
                                               screenName: String? = "ec_prod_menu") {
      // operationalSequence is converted to text, so 3 becomes "3". position, price and
      // originalPrice are sent as Int when set and as an empty string when null, so this one key
      // can hold two types. screenName defaults to ec_prod_menu, but an explicit null is sent as
      // empty.
      MainApplication.instance.trackingHub.trackEvent("OperationalPlacement_Click", mapOf(
        "placement" to (placement ?: ""),
        "dplink" to (dplink ?: ""),
        "operating_id" to (operatingId ?: ""),
        "operation_button_name" to (operationButtonName ?: ""),
        "operational_sequence" to (operationalSequence?.toString() ?: ""),
        "operation_spots_name" to (operationSpotsName ?: ""),
        "business" to (business ?: ""),
        "prod_id" to (prodId ?: ""),
        "prod_name" to (prodName ?: ""),
        "Prod_url" to (prodUrl ?: ""),
        "position" to (position ?: ""),
        "price" to (price ?: ""),
        "original_price" to (originalPrice ?: ""),
          "screen_name" to (screenName ?: "")
      ))
    }



    /**
     * 商品customize界面浏览
     *
     */
  fun trackProdCustomizeView(prodId: String?,
                                    prodName: String?,
                                    businessType: String? = "EC_MOD",
                                    prodType: String? = null) {
    // Sent when the customize screen opens, with the same business and product type pair that the
    // later customize taps report.
    MainApplication.instance.trackingHub.trackEvent("ec_prod_customize_view", mapOf(
        "business_type" to (businessType ?: ""),
        "prod_id" to (prodId ?: ""),
        "prod_name" to (prodName ?: ""),
        "prod_type" to (prodType ?: ""),
        "screen_name" to ("ec_prod_customize_view")
      ))
    }

    /**
     * 业务tab页面浏览
     *
     */

    fun trackBusinessTabView() {
      // The three referer fields are always empty strings. The screen is ec_prod_menu, the same as
      // trackOperationalPlacementClick's default.
      MainApplication.instance.trackingHub.trackEvent("ec_business_tab_view", mapOf(
          "referer_screen_name" to (""),
          "referer_placement" to (""),
          "referer_button" to (""),
          "screen_name" to ("ec_prod_menu")
      ))
    }

    /**
     * 首页浏览
     *
     */
    fun trackHomepageView() {
      // Same shape as trackBusinessTabView, with empty referers, but the screen name is the
      // homepage.
      MainApplication.instance.trackingHub.trackEvent("ec_homepage_view", mapOf(
          "referer_screen_name" to (""),
          "referer_placement" to (""),
          "referer_button" to (""),
          "screen_name" to ("ec_homepage_view")
      ))
    }

    /**
     * EC商城半价菜单列表浏览
     *
     */
  fun trackHalfPriceMenuView(businessType: String?) {
    // A null businessType is sent as an empty string, since this function has no default for it.
    MainApplication.instance.trackingHub.trackEvent("ec_half_price_menu_view", mapOf(
          "business_type" to (businessType ?: ""),
          "screen_name" to ("ec_half_price_menu")
      ))
    }

    /** A tap on a specification value of the customization sheet. */
    fun trackCategoryClick(prodId: String?, prodName: String?, optionType: String?, productLabel: String? = null) {
        // Uses the same event name as trackCustomizeOptionClick. Here prod_label is sent, and
        // business_type and prod_type are not.
        MainApplication.instance.trackingHub.trackEvent("ec_customize_option_click", mapOf(
            "prod_id" to (prodId ?: ""),
            "prod_name" to (prodName ?: ""),
            "option_type" to (optionType ?: ""),
            "prod_label" to (productLabel ?: ""),
            "screen_name" to ("ec_prod_customize_view")
        ))
    }

    /**
     * A tap on one of the shop's bottom tabs (home, product, cart, order).
     */
    fun trackHomepageTab(eventName: String, elementName: String) {
        // The event name comes from the caller and is sent as passed, so each tab can report its
        // own event. Only a fixed homepage screen_name is added.
        MainApplication.instance.trackingHub.trackEvent(eventName, mapOf(
            "element_name" to elementName,
            "screen_name" to ("ec_homepage_view")
        ))
    }

    /**
     * The product detail screen is shown, with its referer, prices and labels.
     */
    fun trackProductDetailView(prodId: String?, prodName: String?, refererScreenName: String?, refererButton: String?,
                               actualPrice: String?, price: String?, labels: JSONArray) {
        // labels is sent as the JSONArray instance under prod_tag, the key trackProdClick uses.
        // Both prices are strings passed unchanged, or empty when null.
        MainApplication.instance.trackingHub.trackEvent("ec_prod_view", mapOf(
            "prod_id" to (prodId ?: ""),
            "prod_name" to (prodName ?: ""),
            "referer_screen_name" to (refererScreenName ?: ""),
            "referer_button" to (refererButton ?: ""),
            "actual_price" to (actualPrice ?: ""),
            "price" to (price ?: ""),
            "prod_tag" to labels,
            "screen_name" to ("ec_prod_view")
        ))
    }
}
