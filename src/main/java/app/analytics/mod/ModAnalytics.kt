/*
 * Turns MOD page and button actions into named analytics events: each track method builds a
 * property map and hands it to the app's trackingHub in one trackEvent call. Two helpers,
 * buildScreenParams and buildShareParams, return pair lists that many methods add to their own map
 * with +. When a key is in both, the helper's value replaces the method's. The store ID is read
 * from ModStoreManagement.selectedStore at the moment of each call, falling back to an empty
 * string when no store is selected. The hub is reached through ModEntry.instance.app or
 * MainApplication.instance, depending on the method, and the object holds no state of its own.
 */
package app.analytics.mod

import app.core.MainApplication
import app.di.ModEntry
import app.util2.toBooleanOrFalse
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import com.jaldara.cn.drarovan.model.TimeListResponse

/**
 * MOD 业务埋点统一管理
 *
 * 所有 MOD 相关的埋点方法集中在此。
 */
object ModAnalytics {

    // ========== MOD 服务不可用埋点 ==========

    /**
     * 上报 MOD 服务不可用
     *
     * @param storeId 门店 ID
     * @param causation 不可用原因
     */
    fun trackServiceUnavailableView(storeId: String, causation: String) {
        // Reaches the hub through ModEntry.instance.app rather than MainApplication.instance.
        // screen_name is fixed to MOD_MENU, and storeId and causation are passed through as given,
        // with no check for empty strings.
        ModEntry.instance.app.trackingHub.trackEvent(
            "MOD_service_unavailable_view",
            mapOf(
                "screen_name" to "MOD_MENU",
                "store_id" to storeId,
                "causation" to causation
            )
        )
    }

    // ========== 无地址页 ==========

    /**
     * 无地址页展示 - MOD_menu_page_no_address_view
     */
    fun trackNoAddressView() {
        // Carries only the fixed screen_name. No store or address fields are attached, so this
        // event cannot be split by store.
        ModEntry.instance.app.trackingHub.trackEvent(
            "MOD_menu_page_no_address_view",
            mapOf("screen_name" to "MOD_MENU")
        )
    }

    // ========== 菜单页埋点 ==========

    /**
     * 菜单页点击多人用餐入口 - MOD_menu_page_groupbuy_btn_click
     */
    fun trackMenuGroupbuyClick() {
        // Same fixed MOD_MENU screen_name as the two events above, but the hub is reached through
        // MainApplication.instance.
        MainApplication.instance.trackingHub.trackEvent(
            "MOD_menu_page_groupbuy_btn_click",
            mapOf("screen_name" to "MOD_MENU")
        )
    }

    // ========== 埋点方法（通用 screen_name 版本） ==========

    /**
     * 构建页面公共埋点属性
     *
     * @param screenName 当前页面标识
     * @param refererScreenName 上一页面标识
     * @param refererPlacement 上一页面坑位
     * @param refererButton 来源位置标识（即 button_name）
     * @return 埋点属性列表
     */
    fun buildScreenParams(
        screenName: String,
        refererScreenName: String,
        refererPlacement: String,
        refererButton: String
    ): List<Pair<String, Any>> {
        // Callers append this list to their own map with +, so these nine keys win over any
        // same-named key in the caller's map. The three share_* fields and business_type are fixed
        // values. store_id is read from selectedStore on every call, so two events built moments
        // apart can carry different stores if the selection changes in between.
        return listOf(
            "screen_name" to screenName,
            "share_distinct_id" to "",
            "share_path" to "",
            "share_id" to "",
            "business_type" to "团餐",
            "referer_screen_name" to refererScreenName,
            "referer_placement" to refererPlacement,
            "referer_button" to refererButton,
            "store_id" to (ModStoreManagement.selectedStore.value?.id ?: "")
        )
    }

    /**
     * 构建分享埋点属性（预埋 share 所需字段）
     *
     * @param refererScreenName 上一页面标识
     * @param refererButton 来源位置标识
     * @return 分享相关埋点属性
     */
    fun buildShareParams(
        refererScreenName: String,
        refererButton: String
    ): List<Pair<String, Any>> {
        // A smaller set than buildScreenParams: no screen_name, business_type or store_id.
        // referer_placement is always an empty string, so callers that need those fields must put
        // them in their own map.
        return listOf(
            "share_distinct_id" to "",
            "share_path" to "",
            "share_id" to "",
            "referer_screen_name" to refererScreenName,
            "referer_placement" to "",
            "referer_button" to refererButton
        )
    }

    /**
     * 通用屏幕事件
     *
     * @param eventName 事件名称
     * @param screenName 屏幕标识
     * @param properties 额外属性
     */
    fun trackScreenEvent(
        eventName: String,
        screenName: String,
        properties: Map<String, Any>
    ) {
        // The base map holds only screen_name. It sits on the left of +, so a screen_name key
        // inside properties replaces the screenName argument.
        val baseProps = mapOf("screen_name" to screenName)
        MainApplication.instance.trackingHub.trackEvent(
            eventName,
            baseProps + properties
        )
    }

    // ========== 套餐相关埋点 ==========

    /**
     * 套餐项详情页展示 - MOD_combo_item_page_view
     *
     * @param activityId 套餐 ID
     * @param name 套餐名称
     * @param refererButton 来源位置
     */
    fun trackComboItemPageView(activityId: String, name: String, refererButton: String) {
        // The referrer screen is fixed to mod_group_meal_list and the current screen to
        // mod_group_meal; only refererButton varies. The name argument is not placed into the
        // event.
        MainApplication.instance.trackingHub.trackEvent(
            "MOD_combo_item_page_view",
            mapOf("is_group" to true, "combo_id" to activityId)
                + buildScreenParams("mod_group_meal", "mod_group_meal_list", "", refererButton)
        )
    }

    /**
     * 套餐切换 - MOD_change_combo
     *
     * @param comboId 套餐 ID
     * @param comboName 套餐名称
     * @param productId 商品 ID
     * @param productName 商品名称
     * @param operationType 操作类型
     * @param skuId 规格商品 ID
     * @param screenName 页面标识
     */
    fun trackChangeCombo(
        comboId: String,
        comboName: String,
        productId: String,
        productName: String,
        operationType: String,
        skuId: String,
        screenName: String
    ) {
        // screenName fills both screen_name and referer_screen_name, and referer_placement and
        // referer_button are empty. comboName and productName do not reach the event; only the IDs
        // and operationType do.
        MainApplication.instance.trackingHub.trackEvent(
            "MOD_change_combo",
            mapOf(
                "is_group" to true,
                "combo_id" to comboId,
                "prod_id" to productId,
                "operation_type" to operationType,
                "sku_id" to skuId
            ) + buildScreenParams(screenName, screenName, "", "")
        )
    }

    /**
     * 套餐加购 - MOD_combo_add_to_cart
     *
     * @param comboId 套餐 ID
     * @param comboName 套餐名称
     * @param refererButton 来源位置
     */
    fun trackComboAddToCart(comboId: String, comboName: String, refererButton: String) {
        // Both current and referrer screen are fixed to mod_group_meal. is_group is hard-coded
        // true, as in the other combo events.
        MainApplication.instance.trackingHub.trackEvent(
            "MOD_combo_add_to_cart",
            mapOf("is_group" to true, "combo_id" to comboId)
                + buildScreenParams("mod_group_meal", "mod_group_meal", "", refererButton)
        )
    }

    /**
     * 套餐点击 - MOD_combo_click
     *
     * @param position 列表位置（0-based，自动+1）
     * @param comboId 套餐 ID
     * @param comboName 套餐名称
     * @param refererButton 来源位置
     */
    fun trackComboClick(position: Int, comboId: String, comboName: String, refererButton: String) {
        // position arrives zero-based and is reported one-based: a combo at list index 0 is sent
        // as position 1, and index 4 as position 5.
        MainApplication.instance.trackingHub.trackEvent(
            "MOD_combo_click",
            mapOf("is_group" to true, "position" to (position + 1), "combo_id" to comboId)
                + buildScreenParams("mod_group_meal_list", "mod_group_meal_list", "", refererButton)
        )
    }

    // ========== 套餐页相关埋点 ==========

    /**
     * 自定义商品点击 - MOD_prod_customize_click
     *
     * @param refererButton 来源位置
     * @param screenName 页面标识
     */
    fun trackProdCustomizeClick(refererButton: String, screenName: String = "mod_group_meal") {
        // The BUSINESS key is upper-case and separate from the business_type that
        // buildScreenParams adds, so the event carries both. screenName defaults to mod_group_meal
        // and is reused as the referrer screen.
        MainApplication.instance.trackingHub.trackEvent(
            "MOD_prod_customize_click",
            mapOf("BUSINESS" to "MOD")
                + buildScreenParams(screenName, screenName, "", refererButton)
        )
    }

    /**
     * 自定义商品展示 - ProdCust_View
     *
     * @param productId 商品 ID
     * @param refererButton 来源位置
     * @param screenName 页面标识
     */
    fun trackProdCustomizeView(productId: String, refererButton: String, screenName: String) {
        // store_id is read here and read again inside buildScreenParams. Because the helper's list
        // is appended last, its reading is the one that ends up in the event.
        val storeId = ModStoreManagement.selectedStore.value?.id ?: ""
        MainApplication.instance.trackingHub.trackEvent(
            "ProdCust_View",
            mapOf("BUSINESS" to "MOD", "store_id" to storeId, "prod_id" to productId)
                + buildScreenParams(screenName, screenName, "", refererButton)
        )
    }

    /**
     * 多人用餐页弹窗展示 - popup_expo
     *
     * @param popupName 弹窗名称
     * @param refererButton 来源位置
     */
    fun trackCalleVioPopupExpo(popupName: String, refererButton: String) {
        // popup_type is fixed to MOD_group_meal_dialog and popup_id is empty, so only popup_name
        // tells popups apart.
        MainApplication.instance.trackingHub.trackEvent(
            "popup_expo",
            mapOf(
                "popup_type" to "MOD_group_meal_dialog",
                "popup_id" to "",
                "popup_name" to popupName
            ) + buildScreenParams("mod_group_meal", "mod_group_meal", "", refererButton)
        )
    }

    /**
     * 多人用餐页弹窗点击 - popup_click
     *
     * @param popupName 弹窗名称
     * @param buttonName 按钮名称
     */
    fun trackCalleVioPopupClick(popupName: String, buttonName: String) {
        // buttonName is sent both as button_name and, through buildScreenParams, as
        // referer_button, so both keys hold the same value.
        MainApplication.instance.trackingHub.trackEvent(
            "popup_click",
            mapOf(
                "popup_type" to "MOD_group_meal_dialog",
                "popup_id" to "",
                "popup_name" to popupName,
                "button_id" to "",
                "button_name" to buttonName
            ) + buildScreenParams("mod_group_meal", "mod_group_meal", "", buttonName)
        )
    }

    /**
     * 功能点击 - function_click
     *
     * @param buttonName 按钮名称
     * @param refererButton 来源位置
     * @param screenName 页面标识
     */
    fun trackFunctionClick(buttonName: String, refererButton: String, screenName: String = "mod_group_meal") {
        // is_group is fixed true and screenName defaults to mod_group_meal. screenName also serves
        // as the referrer screen, and referer_placement stays empty.
        MainApplication.instance.trackingHub.trackEvent(
            "function_click",
            mapOf("is_group" to true, "button_name" to buttonName)
                + buildScreenParams(screenName, screenName, "", refererButton)
        )
    }

    // ========== 其他页面埋点 ==========

    /**
     * 选餐时间展示 - MOD_time_selection_expo
     *
     * @param screenName 页面标识
     * @param time 可选时间列表
     */
    fun trackTimeSelectionExpo(
        screenName: String,
        time: TimeListResponse
    ) {
        // store_id and store_name come from two separate reads of selectedStore.value; when it is
        // null, both become empty strings. The two has_* flags come from the time list passed in,
        // not from the store.
        MainApplication.instance.trackingHub.trackEvent(
            "MOD_time_selection_expo",
            mapOf(
                "screen_name" to screenName,
                "store_id" to (ModStoreManagement.selectedStore.value?.id ?: ""),
                "store_name" to (ModStoreManagement.selectedStore.value?.name ?: ""),
                // 今天：存在可用且非未来的时间段
                "has_today_reservation" to (time.dateTimeList?.any { it.isAvailable == true && it.isFuture == false }).toBooleanOrFalse(),
                // 未来：存在可用且属于未来的时间段
                "has_future_reservation" to (time.dateTimeList?.any { it.isAvailable == true && it.isFuture == true }).toBooleanOrFalse()
            )
        )
    }

    /**
     * 弹窗点击（带页面标识）- popup_click
     *
     * @param popupName 弹窗名称
     * @param btnName 按钮名称
     * @param screenName 页面标识
     * @param refererButton 来源位置
     */
    fun trackPopupClickWithScreen(popupName: String, btnName: String, screenName: String, refererButton: String) {
        // Unlike the group-meal popup events, this builds its own store_id, screen_name and
        // business_type and appends buildShareParams, not buildScreenParams. business_type here is
        // the string MOD, not the value the screen helper uses.
        val storeId = ModStoreManagement.selectedStore.value?.id ?: ""
        MainApplication.instance.trackingHub.trackEvent(
            "popup_click",
            mapOf(
                "store_id" to storeId,
                "screen_name" to screenName,
                "business_type" to "MOD",
                "popup_name" to popupName,
                "business_type" to "MOD",
                "popup_type" to "",
                "popup_id" to "",
                "button_name" to btnName
            ) + buildShareParams(screenName, refererButton)
        )
    }

    /**
     * 弹窗展示（带页面标识）- popup_expo
     *
     * @param name 弹窗名称
     * @param screenName 页面标识
     * @param refererButton 来源位置
     */
    fun trackPopupExpoWithScreen(name: String, screenName: String, refererButton: String) {
        // Same layout as trackPopupClickWithScreen without button_name. name fills popup_name, and
        // popup_type and popup_id are empty.
        val storeId = ModStoreManagement.selectedStore.value?.id ?: ""
        MainApplication.instance.trackingHub.trackEvent(
            "popup_expo",
            mapOf(
                "store_id" to storeId,
                "screen_name" to screenName,
                "business_type" to "MOD",
                "popup_name" to name,
                "business_type" to "MOD",
                "popup_type" to "",
                "popup_id" to ""
            ) + buildShareParams(screenName, refererButton)
        )
    }

    /**
     * 多人用餐 Tab 点击 - tab_click
     */
    fun trackTabClick() {
        // tab_name is a fixed label, so this event records clicks on one tab only. All screen
        // fields point at mod_group_meal_list, with no referrer button.
        MainApplication.instance.trackingHub.trackEvent(
            "tab_click",
            mapOf("tab_name" to "多人/团餐") + buildScreenParams("mod_group_meal_list", "mod_group_meal_list", "", "")
        )
    }

    /**
     * 多人用餐加购 - MOD_add_to_cart_click
     *
     * @param activityId 套餐 ID
     * @param mealName 套餐名称
     * @param productId 商品 ID
     * @param productName 商品名称
     * @param skuId 规格商品 ID
     * @param refererButton 来源位置
     * @param screenName 页面标识
     */
    fun trackGroupAddToCartClick(
        activityId: String,
        mealName: String,
        productId: String,
        productName: String,
        skuId: String,
        refererButton: String,
        screenName: String
    ) {
        // menu_ver is fixed to version B, and the category fields are empty strings. mealName and
        // productName are not sent; combo_id takes activityId.
        MainApplication.instance.trackingHub.trackEvent(
            "MOD_add_to_cart_click",
            mapOf(
                "is_group" to true,
                "category_id" to "",
                "category_name" to "",
                "combo_id" to activityId,
                "prod_id" to productId,
                "menu_ver" to "version B",
                "sku_id" to skuId
            ) + buildScreenParams(screenName, screenName, "", refererButton)
        )
    }

    /**
     * 多人用餐确认加餐 - MOD_confirm_add_food
     *
     * @param count 商品件数
     * @param refererButton 来源位置
     */
    fun trackConfirmAddFood(count: Int, refererButton: String) {
        // count goes out unchanged as prod_count_total, so zero or negative counts are reported as
        // they are.
        MainApplication.instance.trackingHub.trackEvent(
            "MOD_confirm_add_food",
            mapOf(
                "is_group" to true,
                "prod_count_total" to count
            ) + buildScreenParams("mod_group_meal_food", "mod_group_meal_food", "", refererButton)
        )
    }

    /**
     * 多人用餐列表页展示 - MOD_group_meal_list_view
     */
    fun trackCalleVioListView() {
        // Starts from an empty map, so the event's properties come entirely from buildScreenParams
        // with fixed list-page screen names.
        val properties = mapOf<String, Any>()
        MainApplication.instance.trackingHub.trackEvent(
            "MOD_group_meal_list_view",
            properties + buildScreenParams("mod_group_meal_list", "mod_group_meal_list", "", "")
        )
    }

    /**
     * 多人用餐加餐页弹窗展示 - popup_expo
     *
     * @param popupName 弹窗名称
     */
    fun trackCalleVioFoodPopupExpo(popupName: String) {
        // The food-page counterpart of trackCalleVioPopupExpo: same popup_type, but with screen
        // fields fixed to mod_group_meal_food and an empty referer_button.
        MainApplication.instance.trackingHub.trackEvent(
            "popup_expo",
            mapOf("popup_type" to "MOD_group_meal_dialog", "popup_id" to "", "popup_name" to popupName)
                + buildScreenParams("mod_group_meal_food", "mod_group_meal_food", "", "")
        )
    }

    /**
     * 多人用餐加餐页弹窗点击 - popup_click
     *
     * @param popupName 弹窗名称
     * @param buttonName 按钮名称
     */
    fun trackCalleVioFoodPopupClick(popupName: String, buttonName: String) {
        // As in the meal-page popup click, buttonName fills both button_name and referer_button.
        MainApplication.instance.trackingHub.trackEvent(
            "popup_click",
            mapOf(
                "popup_type" to "MOD_group_meal_dialog",
                "popup_id" to "",
                "popup_name" to popupName,
                "button_id" to "",
                "button_name" to buttonName
            ) + buildScreenParams("mod_group_meal_food", "mod_group_meal_food", "", buttonName)
        )
    }

    /**
     * 选择卡片点击 - MOD_selection_card_click
     *
     * @param isGroup 是否多人用餐
     * @param screenName 页面标识
     * @param buttonName 按钮名称
     */
    fun trackSelectionCardClick(isGroup: Boolean, screenName: String, buttonName: String) {
        // store_id is read here and again inside buildScreenParams; the helper's reading, appended
        // last, is the one sent. Unlike most group events, is_group comes from the caller.
        val storeId = ModStoreManagement.selectedStore.value?.id ?: ""
        MainApplication.instance.trackingHub.trackEvent(
            "MOD_selection_card_click",
            mapOf("is_group" to isGroup, "button_name" to buttonName, "store_id" to storeId)
                + buildScreenParams(screenName, screenName, "", "")
        )
    }

    /**
     * 商品缺货展示 - MOD_outofstock_view
     */
    fun trackOutOfStockView(isCombo: Boolean, analytics: Map<String, Any>, screenName: String) {
        // The caller's analytics map comes first, so any is_combo or screen_name key it holds is
        // replaced by the arguments. Other caller keys pass through unchanged.
        MainApplication.instance.trackingHub.trackEvent(
            "MOD_outofstock_view",
            analytics + ("is_combo" to isCombo) + ("screen_name" to screenName)
        )
    }

    /**
     * 商品下架展示 - MOD_outofshelf_view
     */
    fun trackOutOfShelfView(isCombo: Boolean, analytics: Map<String, Any>, screenName: String) {
        // Same merge order as trackOutOfStockView: caller fields first, then is_combo and
        // screen_name override.
        MainApplication.instance.trackingHub.trackEvent(
            "MOD_outofshelf_view",
            analytics + ("is_combo" to isCombo) + ("screen_name" to screenName)
        )
    }

    // ========== 多人用餐页面埋点 ==========

    // ---------- 入群 ----------

    /**
     * 分享邀请好友入群 - MOD_groupbuy_generate_page_invite_wechat_btn_click
     */
    fun trackGroupbuyInviteWechatClick(
        storeId: String, addressId: String, cartId: String, groupSize: Int
    ) {
        // The group events from here on build flat maps with a fixed screen_name and
        // caller-supplied IDs. They do not use buildScreenParams, so they carry no referrer, share
        // or business_type fields.
        MainApplication.instance.trackingHub.trackEvent(
            "MOD_groupbuy_generate_page_invite_wechat_btn_click",
            mapOf(
                "screen_name" to "mod_groupbuy_share_page",
                "store_id" to storeId,
                "address_id" to addressId,
                "cart_id" to cartId,
                "group_size" to groupSize
            )
        )
    }

    /**
     * 加入已有群 - MOD_groupbuy_menu_page_addto_group_btn_click
     */
    fun trackGroupbuyAddToGroupClick(
        storeId: String, addressId: String, groupSize: Int, cartId: String
    ) {
        // Same fields as the invite event but on screen mod_groupbuy_page; groupSize goes through
        // as an Int.
        MainApplication.instance.trackingHub.trackEvent(
            "MOD_groupbuy_menu_page_addto_group_btn_click",
            mapOf(
                "screen_name" to "mod_groupbuy_page",
                "store_id" to storeId,
                "address_id" to addressId,
                "group_size" to groupSize,
                "cart_id" to cartId
            )
        )
    }

    // ---------- 全局 ----------

    /**
     * 页面曝光 - MOD_groupbuy_page_view
     */
    fun trackGroupbuyPageView(
        storeId: String, addressId: String, addressName: String, cartId: String
    ) {
        // address_name is sent next to address_id, and no group_size is attached on this view.
        MainApplication.instance.trackingHub.trackEvent(
            "MOD_groupbuy_page_view",
            mapOf(
                "screen_name" to "mod_groupbuy_page",
                "store_id" to storeId,
                "address_id" to addressId,
                "address_name" to addressName,
                "cart_id" to cartId
            )
        )
    }

    /**
     * 点击退出按钮 - MOD_groupbuy_page_exit_btn_click
     */
    fun trackGroupbuyExitClick(
        storeId: String, addressId: String, cartId: String
    ) {
        // Exit click on the group page; it sends the same three IDs as the popup exit-confirm
        // event below.
        MainApplication.instance.trackingHub.trackEvent(
            "MOD_groupbuy_page_exit_btn_click",
            mapOf(
                "screen_name" to "mod_groupbuy_page",
                "store_id" to storeId,
                "address_id" to addressId,
                "cart_id" to cartId
            )
        )
    }

    // ---------- 删单弹窗 ----------

    /**
     * 点击邀请朋友按钮 - MOD_groupbuy_page_invite_friend_btn_click
     */
    fun trackGroupbuyInviteFriendClick() {
        // Only the fixed screen_name is sent; there are no IDs to tell groups apart.
        MainApplication.instance.trackingHub.trackEvent(
            "MOD_groupbuy_page_invite_friend_btn_click",
            mapOf("screen_name" to "mod_groupbuy_page")
        )
    }

    /**
     * 删单弹窗展示 - MOD_groupbuy_page_exit_popup_view
     */
    fun trackGroupbuyExitPopupView() {
        // Popup exposure with no IDs attached. Pairing it with the confirm click below depends on
        // timing alone.
        MainApplication.instance.trackingHub.trackEvent(
            "MOD_groupbuy_page_exit_popup_view",
            mapOf("screen_name" to "mod_groupbuy_page")
        )
    }

    /**
     * 点击退出本群按钮 - MOD_groupbuy_page_exit_popup_exit_btn_click
     */
    fun trackGroupbuyExitPopupConfirmClick(
        storeId: String, addressId: String, cartId: String
    ) {
        // Same fields as trackGroupbuyExitClick, under a different event name for the confirm
        // button inside the popup.
        MainApplication.instance.trackingHub.trackEvent(
            "MOD_groupbuy_page_exit_popup_exit_btn_click",
            mapOf(
                "screen_name" to "mod_groupbuy_page",
                "store_id" to storeId,
                "address_id" to addressId,
                "cart_id" to cartId
            )
        )
    }

    // ---------- 立即下单页 ----------

    /**
     * 点击立即下单按钮 - MOD_groupbuy_page_create_order_btn_click
     */
    fun trackGroupbuyCreateOrderClick() {
        // Sends the screen name only, unlike the submit events that follow, which carry store,
        // address and cart IDs.
        MainApplication.instance.trackingHub.trackEvent(
            "MOD_groupbuy_page_create_order_btn_click",
            mapOf("screen_name" to "mod_groupbuy_page")
        )
    }

    /**
     * 点击提交按钮 - MOD_groupbuy_page_submit_btn_click
     */
    fun trackGroupbuySubmitClick(
        storeId: String, addressId: String, cartId: String
    ) {
        // Submit click carries no group_size. The confirm and rethink events below add it.
        MainApplication.instance.trackingHub.trackEvent(
            "MOD_groupbuy_page_submit_btn_click",
            mapOf(
                "screen_name" to "mod_groupbuy_page",
                "store_id" to storeId,
                "address_id" to addressId,
                "cart_id" to cartId
            )
        )
    }

    /**
     * 点击确认提交弹窗按钮 - MOD_groupbuy_page_submit_popup_confirm_btn_click
     */
    fun trackGroupbuySubmitConfirmClick(
        storeId: String, addressId: String, cartId: String, groupSize: Int
    ) {
        // Same fields as the rethink event below; only the event name separates the two popup
        // buttons.
        MainApplication.instance.trackingHub.trackEvent(
            "MOD_groupbuy_page_submit_popup_confirm_btn_click",
            mapOf(
                "screen_name" to "mod_groupbuy_page",
                "store_id" to storeId,
                "address_id" to addressId,
                "cart_id" to cartId,
                "group_size" to groupSize
            )
        )
    }

    /**
     * 点击现在，再想想 - MOD_groupbuy_page_submit_popup_rethink_btn_click
     */
    fun trackGroupbuySubmitRethinkClick(
        storeId: String, addressId: String, cartId: String, groupSize: Int
    ) {
        // The rethink button's counterpart to the confirm event, with an identical property set.
        MainApplication.instance.trackingHub.trackEvent(
            "MOD_groupbuy_page_submit_popup_rethink_btn_click",
            mapOf(
                "screen_name" to "mod_groupbuy_page",
                "store_id" to storeId,
                "address_id" to addressId,
                "cart_id" to cartId,
                "group_size" to groupSize
            )
        )
    }

    // ---------- 立即下单页操作卡片 ----------

    /**
     * 操作卡片点击添加按钮 - MOD_groupbuy_menu_page_add_btn_click
     *
     * @param comboId 套餐 ID，非空时 is_combo 为 true
     */
    fun trackGroupbuyMenuAddClick(
        storeId: String, storeName: String, productId: String, productName: String,
        categoryId: String, skuId: String, comboId: String?
    ) {
        // A LinkedHashMap keeps the keys in insertion order for the hub. storeName and productName
        // are accepted but not written into it.
        val properties = LinkedHashMap<String, Any>()
        properties["store_id"] = storeId
        properties["prod_id"] = productId
        properties["category_id"] = categoryId
        properties["sku_id"] = skuId
        properties["screen_name"] = "mod_groupbuy_page"
        // is_combo is false for both null and empty comboId. For example, "" gives false and "C12"
        // gives true.
        properties["is_combo"] = comboId != null && comboId.isNotEmpty()
        MainApplication.instance.trackingHub.trackEvent(
            "MOD_groupbuy_menu_page_add_btn_click",
            properties
        )
    }

    // ---------- 邀请页商品 ----------

    /**
     * 页面曝光 - MOD_groupbuy_menu_page_view
     */
    fun trackGroupbuyMenuView(
        storeId: String, addressId: String, groupSize: Int
    ) {
        // Exposure of the invite page's product list, reported under screen_name mod_groupbuy_page
        // rather than a menu-specific name.
        MainApplication.instance.trackingHub.trackEvent(
            "MOD_groupbuy_menu_page_view",
            mapOf(
                "screen_name" to "mod_groupbuy_page",
                "store_id" to storeId,
                "address_id" to addressId,
                "group_size" to groupSize
            )
        )
    }

    // ---------- 购物车页 ----------

    /**
     * 地址弹窗点击更换地址 - MOD_cart_page_address_popup_change_address_btn_click
     */
    fun trackCartAddressPopupChangeAddressClick(storeId: String, addressId: String, addressName: String) {
        // Cart-page events use screen_name mod_cart. This one is sent through
        // MainApplication.instance, while the two below use ModEntry.
        MainApplication.instance.trackingHub.trackEvent(
            "MOD_cart_page_address_popup_change_address_btn_click",
            mapOf(
                "screen_name" to "mod_cart",
                "store_id" to storeId,
                "address_id" to addressId,
                "address_name" to addressName
            )
        )
    }

    /**
     * 预约异常卡片曝光 - MOD_cart_page_preorder_error_card_exposure
     */
    fun trackCartPreorderErrorCardExposure(storeId: String, addressId: String, cardContent: String) {
        // cardContent is sent as given under card_content, so whatever text the caller shows on
        // the card lands in the event.
        ModEntry.instance.app.trackingHub.trackEvent(
            "MOD_cart_page_preorder_error_card_exposure",
            mapOf(
                "screen_name" to "mod_cart",
                "store_id" to storeId,
                "address_id" to addressId,
                "card_content" to cardContent
            )
        )
    }

    /**
     * 时间选择卡片曝光 - MOD_cart_page_time_selection_card_exposure
     */
    fun trackCartTimeSelectionCardExposure(storeId: String, addressId: String) {
        // Store and address only; the times on offer are not included.
        ModEntry.instance.app.trackingHub.trackEvent(
            "MOD_cart_page_time_selection_card_exposure",
            mapOf(
                "screen_name" to "mod_cart",
                "store_id" to storeId,
                "address_id" to addressId
            )
        )
    }

    // ---------- 结算页 ----------

    /**
     * 餐具说明点击 - MOD_tableware_i_click
     */
    fun trackTablewareInfoClick() {
        // The info-icon click sends button_name MOD_tableware_click, the same value as the
        // tableware click below, so only the event name tells them apart.
        ModEntry.instance.app.trackingHub.trackEvent(
            "MOD_tableware_i_click",
            mapOf("screen_name" to "mod_checkout", "button_name" to "MOD_tableware_click")
        )
    }

    /**
     * 餐具点击 - MOD_tableware_click
     */
    fun trackTablewareClick() {
        // Fixed screen and button name; no count or fee detail is attached at this step.
        ModEntry.instance.app.trackingHub.trackEvent(
            "MOD_tableware_click",
            mapOf("screen_name" to "mod_checkout", "button_name" to "MOD_tableware_click")
        )
    }

    /**
     * 餐具数量点击 - MOD_tableware_count_click
     *
     * @param value 餐具数量
     * @param needFee 是否收费
     * @param preferNoTableware 是否偏好无需餐具
     */
    fun trackTablewareCountClick(value: String, needFee: Boolean, preferNoTableware: Boolean) {
        // value is sent as a String, not a number, so the tableware count reaches the hub as text.
        ModEntry.instance.app.trackingHub.trackEvent(
            "MOD_tableware_count_click",
            mapOf(
                "screen_name" to "mod_checkout",
                "tableware_count" to value,
                "prefer_no_tableware" to preferNoTableware,
                "need_fee" to needFee
            )
        )
    }

    /**
     * 支付点击 - Pay_Click
     *
     * @param isCoupon 是否使用优惠券
     * @param srKitInfo 礼包信息
     * @param withSrKit 是否带礼包
     */
    fun trackPayClick(isCoupon: Boolean? = null, srKitInfo: SrKitInfoRequest? = null, withSrKit: Boolean? = null) {
        // The map is mutable because optional keys are added after creation, depending on which
        // arguments are non-null.
        val trackingHub = ModEntry.instance.app.trackingHub
        val properties = mutableMapOf<String, Any>("screen_name" to "mod_checkout", "BUSINESS" to "MOD")
        // is_coupon is added only when isCoupon is non-null, so a call with no arguments sends
        // just screen_name and BUSINESS.
        if (isCoupon != null) {
            properties["is_coupon"] = isCoupon
        }
        // The WITH_SRKIT block runs only when srKitInfo is non-null. With srKitInfo set and
        // withSrKit null, WITH_SRKIT is whatever toBooleanOrFalse returns for null.
        if (srKitInfo != null) {
            properties["WITH_SRKIT"] = withSrKit.toBooleanOrFalse()
            if (withSrKit.toBooleanOrFalse()) {
                // SRKIT_ID and SRKIT_NAME are added only when the flag converts to true, and null
                // poskey or name become empty strings.
                properties["SRKIT_ID"] = srKitInfo.poskey ?: ""
                properties["SRKIT_NAME"] = srKitInfo.name ?: ""
            }
        }
        trackingHub.trackEvent("Pay_Click", properties)
    }

    /**
     * 支付成功 - PaySuccess
     *
     * @param orderId 订单 ID
     * @param srKitInfo 礼包信息
     * @param withSrKit 是否带礼包
     * @param screenName 页面标识
     */
    fun trackPaySuccess(
        orderId: String,
        srKitInfo: SrKitInfoRequest? = null,
        withSrKit: Boolean? = null,
        screenName: String = "mod_checkout"
    ) {
        // Mirrors trackPayClick but adds order_id and a screenName that defaults to mod_checkout.
        // There is no is_coupon field.
        val trackingHub = ModEntry.instance.app.trackingHub
        val properties = mutableMapOf<String, Any>(
            "screen_name" to screenName,
            "order_id" to orderId,
            "BUSINESS" to "MOD"
        )
        // Same rule as the pay click: kit keys need a non-null srKitInfo, and ID and name also
        // need withSrKit to convert to true.
        if (srKitInfo != null) {
            properties["WITH_SRKIT"] = withSrKit.toBooleanOrFalse()
            if (withSrKit.toBooleanOrFalse()) {
                properties["SRKIT_ID"] = srKitInfo.poskey ?: ""
                properties["SRKIT_NAME"] = srKitInfo.name ?: ""
            }
        }
        trackingHub.trackEvent("PaySuccess", properties)
    }

    // ---------- 加购 ----------

    /**
     * 加入购物车 - AddCart
     *
     * @param screenName 页面标识
     * @param productId 商品 ID
     * @param comboId 套餐 ID
     * @param firstCategoryName 一级菜单名称
     * @param subCategoryName 二级菜单名称
     * @param productName 商品名称
     * @param comboName 套餐名称
     * @param productAmount 商品数量
     * @param refererScreenName 上一页面标识
     * @param refererPlacement 上一页面坑位
     * @param isSpecialPrice 是否特价菜
     */
    fun trackAddCart(
        screenName: String,
        productId: String = "",
        comboId: String = "",
        firstCategoryName: String = "",
        subCategoryName: String = "",
        productName: String = "",
        comboName: String = "",
        productAmount: String = "",
        refererScreenName: String? = null,
        refererPlacement: String? = null,
        isSpecialPrice: Boolean? = null
    ) {
        // Uses MainApplication.instance. The pre-screen properties are fetched first so the event
        // can carry them.
        val trackingHub = MainApplication.instance.trackingHub
        // These are placed on the left of + when sending, so any key also set below replaces the
        // pre-screen value.
        val preScreenProperties = trackingHub.getPreScreenProperties()
        // Every string field is present even when empty; unlike trackAddToCartEvent, nothing is
        // filtered out.
        val properties = mutableMapOf<String, Any>(
            "screen_name" to screenName,
            "BUSINESS" to "MOD",
            "menu_level1" to firstCategoryName,
            "menu_level2" to subCategoryName,
            "prod_amount" to productAmount,
            "prod_id" to productId,
            "prod_name" to productName,
            "combo_id" to comboId,
            "combo_name" to comboName
        )
        // A null referrer adds no key, so a referer_placement from the pre-screen properties, if
        // present, survives. A non-null one, even an empty string, replaces it.
        if (refererPlacement != null) {
            properties["referer_placement"] = refererPlacement
        }
        if (refererScreenName != null) {
            properties["referer_screen_name"] = refererScreenName
        }
        // PROD_TAG has three states: true sends the special-price label, false sends an empty
        // string, and null leaves the key out.
        if (isSpecialPrice != null) {
            properties["PROD_TAG"] = if (isSpecialPrice) "特价菜" else ""
        }
        trackingHub.trackEvent("AddCart", preScreenProperties + properties)
    }

    /**
     * 加购入口统一埋点
     *
     * @param screenName 来源页面 screen_name
     * @param productId 商品 ID
     * @param comboId 套餐 ID
     * @param skuId 规格商品 ID
     * @param firstCategoryName 一级菜单名称
     * @param categoryName 目录名称
     */
    fun trackAddToCartEvent(
        screenName: String,
        productId: String = "",
        comboId: String = "",
        skuId: String = "",
        firstCategoryName: String = "",
        categoryName: String = ""
    ) {
        // Read once and sent as store_id, but dropped by the filter below when no store is
        // selected.
        val storeId = ModStoreManagement.selectedStore.value?.id ?: ""
        // categoryName fills both category_id and category_name. menu_ver is fixed to version B
        // and is_group to false.
        val params = mapOf(
            "screen_name" to screenName,
            "menu_ver" to "version B",
            "sku_id" to skuId,
            "prod_id" to productId,
            "combo_id" to comboId,
            "category_id" to categoryName,
            "category_name" to categoryName,
            "first_category_name" to firstCategoryName,
            "is_group" to false,
            "store_id" to storeId
        )
        // 过滤掉值为空字符串的属性
        val filteredParams = params.filterValues { value ->
            if (value is String) value.isNotEmpty() else true
        }
        // Shares the MOD_add_to_cart_click name with trackGroupAddToCartClick; the is_group value
        // separates the two.
        MainApplication.instance.trackingHub.trackEvent(
            "MOD_add_to_cart_click",
            filteredParams
        )
    }

    /**
     * 确认页提交时上报是否有可用优惠券
     */
    fun trackCouponsAvailable(hasCoupons: Boolean) {
        // screen_name here is upper-case MOD_CONFIRM, unlike the lower-case mod_* names used by
        // most other events.
        MainApplication.instance.trackingHub.trackEvent(
            "MOD_confirm_page_coupons_available",
            mapOf("screen_name" to "MOD_CONFIRM", "coupons_available" to hasCoupons)
        )
    }
}
