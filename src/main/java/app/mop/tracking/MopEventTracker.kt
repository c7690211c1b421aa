package app.mop.tracking

import app.core.MainApplication
import app.store.pickup.PickupStoreManager
import app.util2.toBooleanOrFalse
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import com.jaldara.cn.mop.common.entry.PickupMenuProduct

/**
 * Every event goes through the app tracker. When maps are joined with +, the right-hand map wins
 * for duplicate keys.
 */
object MopEventTracker {

    fun trackAddCart(
        screenName: String,
        productId: String = "",
        comboId: String = "",
        firstCategoryName: String = "",
        subCategoryName: String = "",
        productName: String = "",
        comboName: String = "",
        productAmount: String = "",
        refererPlacement: String? = null,
        prodTag: Boolean? = null
    ) {
        val app = MainApplication.getInstance()
        val preScreenProperties = app.trackingHub.getPreScreenProperties()
        val properties = mutableMapOf<String, Any>()
        properties["screen_name"] = screenName
        properties["BUSINESS"] = "MOP"
        properties["menu_level1"] = firstCategoryName
        properties["menu_level2"] = subCategoryName
        properties["prod_amount"] = productAmount
        properties["prod_id"] = productId
        properties["prod_name"] = productName
        properties["combo_id"] = comboId
        properties["combo_name"] = comboName

        if (refererPlacement != null) {
            properties["referer_placement"] = refererPlacement
        }
        // A false prodTag still sends PROD_TAG, as an empty string. Only a null prodTag leaves the
        // key out.
        if (prodTag != null) {
            properties["PROD_TAG"] = if (prodTag) "特价菜" else ""
        }
        app.trackingHub.trackEvent("AddCart", preScreenProperties + properties)
    }

    /**
     * store_id is empty when no store is selected. Like any defaulted empty argument, it is then
     * dropped by the filter below.
     */
    fun trackAddToCartClick(
        screenName: String,
        productId: String = "",
        comboId: String = "",
        skuId: String = "",
        firstCategoryName: String = "",
        categoryName: String = ""
    ) {
        MainApplication.getInstance().trackingHub.trackEvent(
            "MOP_add_to_cart_click", mapOf(
                "screen_name" to screenName,
                "menu_ver" to "version B",
                "sku_id" to skuId,
                "prod_id" to productId,
                "combo_id" to comboId,
                "category_id" to categoryName,
                "category_name" to categoryName,
                "first_category_name" to firstCategoryName,
                "store_id" to (PickupStoreManager.selectedStore.value?.id ?: "")
            // Empty string values are not sent
            ).filterValues { !(it is String && it.isEmpty()) }
        )
    }

    /**
     * The tableware events report the checkout screen and reach the tracker through MopModule
     * rather than MainApplication.
     */
    fun trackTablewareIconClick() {
        MainApplication.getInstance().trackingHub.trackEvent(
            "MOP_tableware_i_click", mutableMapOf(
                "screen_name" to "mop_checkout",
                "button_name" to "MOD_tableware_click"
            )
        )
    }

    /**
     * value is sent unchanged as tableware_count. Both flags are sent as booleans.
     */
    fun trackTablewareCount(value: String, needFee: Boolean, preferNoTableware: Boolean) {
        MainApplication.getInstance().trackingHub.trackEvent(
            "MOP_tableware_count_click", mutableMapOf(
                "screen_name" to "mop_checkout",
                "tableware_count" to value,
                "prefer_no_tableware" to preferNoTableware,
                "need_fee" to needFee
            )
        )
    }

    fun trackTablewareClick() {
        MainApplication.getInstance().trackingHub.trackEvent(
            "MOP_tableware_click", mutableMapOf(
                "screen_name" to "mop_checkout",
                "button_name" to "MOD_tableware_click"
            )
        )
    }

    /**
     * properties is added last, so a screen_name inside it replaces the screenName argument. Null
     * values are passed through.
     */
    fun trackScreenEvent(eventName: String, screenName: String, properties: Map<String, Any?>) {
        MainApplication.getInstance().trackingHub.trackEvent(
            eventName, mapOf(
                "screen_name" to screenName
            ) + properties
        )
    }

    fun trackNoAddressView() {
        // preScreenProperties is added last here, so a screen_name it carries replaces MOP_MENU.
        // trackAddCart uses the opposite order.
        MainApplication.getInstance().trackingHub.trackEvent(
            "MOP_menu_page_no_address_view", mapOf(
                "screen_name" to "MOP_MENU"
            ) + MainApplication.getInstance().trackingHub.getPreScreenProperties()
        )
    }

    fun trackNoStoreView() {
        MainApplication.getInstance().trackingHub.trackEvent(
            "MOP_menu_page_no_store_view", mapOf(
                "screen_name" to "MOP_MENU"
            )
        )
    }

    /**
     * The fixed keys are added after toProperties(). This makes is_combo always false and combo_id
     * always empty, even for a product with a combo id.
     */
    fun trackOutOfShelfView(product: PickupMenuProduct, categoryId: String, position: Int) {
        MainApplication.getInstance().trackingHub.trackEvent(
            "MOP_outofshelf_view", product.toProperties() + mapOf(
                "is_combo" to false,
                "combo_id" to "",
                "category_id" to categoryId,
                "position" to position,
                "screen_name" to "MOP_MENU"
            )
        )
    }

    /**
     * Same property set as trackOutOfShelfView; only the event name differs.
     */
    fun trackOutOfStockView(product: PickupMenuProduct, categoryId: String, position: Int) {
        MainApplication.getInstance().trackingHub.trackEvent(
            "MOP_outofstock_view", product.toProperties() + mapOf(
                "is_combo" to false,
                "combo_id" to "",
                "category_id" to categoryId,
                "position" to position,
                "screen_name" to "MOP_MENU"
            )
        )
    }

    /**
     * is_star and is_coupon are sent only when given. WITH_SRKIT is sent only when a request is
     * given. SRKIT_ID and SRKIT_NAME are sent only when toBooleanOrFalse of withSrKit is true, and
     * a null poskey or name goes out as an empty string.
     */
    fun trackPayClick(
        isStar: Boolean? = null,
        isCoupon: Boolean? = null,
        request: SrKitInfoRequest? = null,
        withSrKit: Boolean? = null,
    ) {
        val properties = mutableMapOf<String, Any>(
            "screen_name" to "MOP_ORDER_CONFIRM",
            "BUSINESS" to "MOP"
        )
        if (isStar != null) {
            properties["is_star"] = isStar
        }
        if (isCoupon != null) {
            properties["is_coupon"] = isCoupon
        }
        if (request != null) {
            properties["WITH_SRKIT"] = withSrKit.toBooleanOrFalse()
            if (withSrKit.toBooleanOrFalse()) {
                properties["SRKIT_ID"] = request.poskey ?: ""
                properties["SRKIT_NAME"] = request.name ?: ""
            }
        }
        MainApplication.getInstance().trackingHub.trackEvent("Pay_Click", properties)
    }

    /**
     * Same kit rules as trackPayClick. screen_name defaults to mop_checkout.
     */
    fun trackPaySuccess(
        orderId: String,
        request: SrKitInfoRequest? = null,
        withSrKit: Boolean? = null,
        screenName: String = "mop_checkout",
    ) {
        val properties = mutableMapOf<String, Any>(
            "screen_name" to screenName,
            "order_id" to orderId,
            "BUSINESS" to "MOP"
        )
        if (request != null) {
            properties["WITH_SRKIT"] = withSrKit.toBooleanOrFalse()
            if (withSrKit.toBooleanOrFalse()) {
                properties["SRKIT_ID"] = request.poskey ?: ""
                properties["SRKIT_NAME"] = request.name ?: ""
            }
        }
        MainApplication.getInstance().trackingHub.trackEvent("PaySuccess", properties)
    }

    fun trackPreviousView(storeId: String) {
        MainApplication.getInstance().trackingHub.trackEvent(
            "MOP_previous_view", mutableMapOf("store_id" to storeId, "screen_name" to "mop_previous")
        )
    }

    //Combo
    fun trackComboAddToCartClick(comboId: String) {
        MainApplication.getInstance().trackingHub.trackEvent(
            "MOP_combo_add_to_cart_button_click", mapOf("screen_name" to "mop_combo", "combo_id" to comboId)
        )
    }

    fun trackComboCompleteOrderClick(comboId: String) {
        MainApplication.getInstance().trackingHub.trackEvent(
            "MOP_combo_complete_order_button_click", mapOf("screen_name" to "mop_combo", "combo_id" to comboId)
        )
    }

    fun trackComboFinishedQuitPopupView(comboId: String) {
        MainApplication.getInstance().trackingHub.trackEvent(
            "MOP_combo_finished_selection_quit_popup_view", mapOf("screen_name" to "mop_combo", "combo_id" to comboId)
        )
    }

    fun trackComboItemAddClick(comboId: String, prodSection: String, productId: String, skuId: String, itemRank: Int) {
        MainApplication.getInstance().trackingHub.trackEvent(
            "MOP_combo_item_add_click", mapOf(
                "screen_name" to "mop_combo",
                "combo_id" to comboId,
                "prod_section" to prodSection,
                "prod_id" to productId,
                "sku_id" to skuId,
                "item_rank" to itemRank
            )
        )
    }

    fun trackComboItemOutOfStockPopupView(comboId: String, skuId: String, productId: String, storeId: String) {
        MainApplication.getInstance().trackingHub.trackEvent(
            "MOP_combo_item_out_of_stock_popup_view", mapOf(
                "screen_name" to "mop_combo",
                "combo_id" to comboId,
                "sku_id" to skuId,
                "prod_id" to productId,
                "store_id" to storeId
            )
        )
    }

    /**
     * Unlike the other combo events, this one uses screen_name MOP_MENU.
     */
    fun trackComboOrderButtonClick(comboId: String, skuId: String, slot: Int, storeId: String) {
        MainApplication.getInstance().trackingHub.trackEvent(
            "MOP_combo_order_button_click", mapOf(
                "screen_name" to "MOP_MENU",
                "combo_id" to comboId,
                "sku_id" to skuId,
                "slot" to slot,
                "store_id" to storeId
            )
        )
    }

    fun trackComboUnfinishedQuitPopupView(comboId: String) {
        MainApplication.getInstance().trackingHub.trackEvent(
            "MOP_combo_unfinished_selection_quit_popup_view", mapOf("screen_name" to "mop_combo", "combo_id" to comboId)
        )
    }

    fun trackGroupBuyInviteClick() {
        MainApplication.getInstance().trackingHub.trackEvent(
            "MOP_groupbuy_initiator_invite_click", mutableMapOf("screen_name" to "mop_group_buy_cart")
        )
    }

    fun trackFissionShareClick() {
        MainApplication.getInstance().trackingHub.trackEvent(
            "MOP_payment_fission_share_click", mutableMapOf("screen_name" to "mop_previous")
        )
    }

    fun trackFissionShareExposure() {
        MainApplication.getInstance().trackingHub.trackEvent(
            "MOP_payment_fission_share_expo", mutableMapOf("screen_name" to "mop_previous")
        )
    }

    /**
     * order_type is fixed to the PICK_UP_NOW label; no argument changes it.
     */
    fun trackPreorderErrorCardExposure(storeId: String, cardContent: String) {
        MainApplication.getInstance().trackingHub.trackEvent(
            "MOP_confirm_payment_page_preorder_error_card_exposure", mapOf(
                "screen_name" to "mop_checkout",
                "store_id" to storeId,
                "order_type" to PickupOrderType.PICK_UP_NOW.value,
                "card_content" to cardContent
            )
        )
    }

    /**
     * Poster events use the generic PAGE_CLICK and PAGE_VIEW names and are told apart by
     * screen_name MOP_CODE_POSTER. channel is sent as BUTTON_NAME, and null strings are sent as
     * empty ones.
     */
    fun trackPosterClick(posterType: String?, channel: String, mopCodeName: String?, orderId: String){
        MainApplication.getInstance().trackingHub.trackEvent(
            "PAGE_CLICK", mapOf(
                "screen_name" to "MOP_CODE_POSTER",
                "BUTTON_NAME" to channel,
                "ORDER_ID" to orderId,
                "BUSINESS" to "MOP",
                "MOP_CODE_TYPE" to "日常",
                "MOP_CODE_NAME" to mopCodeName.orEmpty(),
                "POSTER_TYPE" to posterType.orEmpty())
            )
    }

    /**
     * A null posterType, orderId or mopCodeName is sent as an empty string.
     */
    fun trackPosterView(posterType: String?, orderId: String?, mopCodeName: String?, screenName: String){
        MainApplication.getInstance().trackingHub.trackEvent(
            "PAGE_VIEW", mapOf(
                "screen_name" to "MOP_CODE_POSTER",
                "POSTER_TYPE" to posterType.orEmpty(),
                "ORDER_ID" to orderId.orEmpty(),
                "BUSINESS" to "MOP",
                "MOP_CODE_TYPE" to "日常",
                "MOP_CODE_NAME" to mopCodeName.orEmpty()
                )
            )
    }
}
