/*
 * Analytics helpers for the delivery order confirm page, written as default methods on an
 * interface that extends OrderTracker. Each method builds a parameter map or label and hands it to
 * an inherited call: trackEvent, trackOrderPage, trackOrderPageAction or trackInformActionClick.
 * Events tied to a store read the currently selected store from ModStoreManagement, cast it to
 * DeliveryStoreModel, and send empty strings when it is absent.
 */
package app.delivery.confirm.tracking

import o.x.a.order.tracking.OrderTracker
import app.ordertime.picker.OrderTimePickerDialog
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.confirm.entry.response.GwpPopupProduct
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewOption
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse

interface ConfirmPageTracker : OrderTracker {

    /**
     * The isFuture flag picks both the date label and the page id, so the event and the page
     * report always agree on the day.
     */
    fun trackPreorderTimeClick(time: OrderTimePickerDialog.PreOrderTime) {
        val dateSelection =
            if (time.isFuture.toBooleanOrFalse()) "明天" else "今天"

        val pageId = if (time.isFuture.toBooleanOrFalse()) {
            "MOD_RESV_AFTER_TODAY"
        } else {
            "MOD_RESV_TODAY"
        }

        // When no store is selected, store_id and store_name are sent as empty strings.
        val store = ModStoreManagement.selectedStore.value as DeliveryStoreModel?
        trackEvent(
            "MOD_preorder_time_btn_click", mapOf(
                "store_id" to (store?.id ?: ""),
                "store_name" to (store?.name ?: ""),
                "date_selection" to dateSelection
            )
        )
        trackOrderPage("确定时间", pageId)
    }

    /**
     * Every argument defaults to an empty string. categoryName fills both category_id and
     * category_name, while menu_ver and is_group are fixed values.
     */
    fun buryPointOfAddProductToCartClick(
        productId: String = "",
        comboId: String = "",
        skuId: String = "",
        firstCategoryName: String = "",
        categoryName: String = ""
    ) {
        val store = ModStoreManagement.selectedStore.value as DeliveryStoreModel?

        trackEvent(
            "MOD_add_to_cart_click", mapOf(
                "menu_ver" to "version B",
                "sku_id" to skuId,
                "prod_id" to productId,
                "combo_id" to comboId,
                "category_id" to categoryName,
                "category_name" to categoryName,
                "first_category_name" to firstCategoryName,
                "is_group" to false,
                "store_id" to (store?.id ?: "")
            )
        )
    }

    fun trackTablewareClick() {
        trackEvent(
            "MOD_tableware_i_click",
            mapOf("button_name" to "MOD_tableware_click")
        )
    }

    fun trackTablewareCount(
        position: Int,
        noTablewareState: Int,
        orderReviewOption: OrderReviewOption
    ) {
        // A missing tableware section or unit price counts as 0, so need_fee is true only for a
        // positive price, for example a unitPrice that converts to 2.
        val needFee = (orderReviewOption.tableware?.unitPrice?.intOrZero() ?: 0) > 0
        // tableware_count is the value of the option at position, and an out-of-range position or
        // a missing list reports 0. prefer_no_tableware is true only when noTablewareState equals
        // 1.
        trackEvent(
            "MOD_tableware_count_click", mapOf(
                "tableware_count" to (orderReviewOption.tableware?.list?.getOrNull(position)?.value
                    ?.intOrZero() ?: 0),
                "prefer_no_tableware" to (noTablewareState == 1),
                "need_fee" to needFee
            )
        )
    }

    fun trackExitClick() {
        // Sends a generic PAGE_ACTION click with empty page and element ids, rather than going
        // through trackOrderPageAction.
        trackEvent(
            "PAGE_ACTION",
            mapOf(
                "PAGE_ID" to "",
                "PAGE_TYPE" to "功能页",
                "ACTION_ELEMENT_ID" to "",
                "ACTION_ELEMENT_TYPE" to "按钮",
                "ACTION_ELEMENT_NAME" to "退出键",
                "ACTION_TYPE" to "CLICK"
            )
        )
    }

    fun trackDeliveryFeeExplain() {
        trackOrderPageAction(
            "起送价说明"
        )
    }

    /**
     * elementName fills both of the first two arguments, and the Boolean elementId goes into the
     * third slot of trackInformActionClick.
     */
    fun trackElementAction(elementId: Boolean, elementName: String, actionElementName: String) {
        trackInformActionClick(
            elementName,
            elementName,
            elementId,
            actionElementName
        )
    }

    /**
     * The same name is used as both arguments of trackOrderPage.
     */
    fun trackElementEvent(elementName: String) {
        trackOrderPage(
            elementName,
            elementName
        )
    }

    fun trackGwpEntryClick(orderReviewResponse: OrderReviewResponse?) {
        trackEvent("GwpEntry_Click", emptyMap())
    }

    fun trackGiftSelectClick(product: GwpPopupProduct?, buttonName: String) {
        // Gift id and name are reported only for a free gift. For a non-free or null product, both
        // are sent as empty strings.
        val isFreeGift = product?.isFreeGift.toBooleanOrFalse()
        val giftId = if (isFreeGift) product?.id ?: "" else ""
        val giftName = if (isFreeGift) product?.name ?: "" else ""
        trackEvent(
            "Gwp_GiftSelect_Popup_Click", mapOf(
                "popup_name" to "选择GWP商品弹窗",
                "button_name" to buttonName,
                "is_free_gift" to isFreeGift,
                "gift_id" to giftId,
                "gift_name" to giftName
            )
        )
    }

    fun trackGiftExpo(orderReviewResponse: OrderReviewResponse?) {
        // is_free_gift is true when any product in the review carries the FREE_GIFT bff tag. A
        // null response or product list leaves any() as null, which is then passed to
        // toBooleanOrFalse.
        val isFreeGift = orderReviewResponse?.products?.any {
            it.bffTags?.contains(CartProduct.BffTag.FREE_GIFT.type).toBooleanOrFalse()
        }.toBooleanOrFalse()
        trackEvent(
            "Gwp_GiftSelect_Popup_Expo", mapOf(
                "popup_name" to "选择GWP商品弹窗",
                "is_free_gift" to isFreeGift
            )
        )
    }
}
