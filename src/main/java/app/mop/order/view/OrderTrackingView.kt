/*
 * Builds analytics events for the order confirmation view: the interface extends OrderTracker, and
 * its default methods assemble event names and property maps and pass them to trackEvent and the
 * related tracker calls. Implementers still supply the time-picker and store-dialog callbacks.
 * Store id and name for the preorder and switch-store events come from the store currently
 * selected in PickupStoreManager, sent as empty strings when none is selected.
 */
package app.mop.order.view

import o.x.a.order.tracking.OrderTracker
import app.ordertime.picker.OrderTimePickerDialog
import app.store.pickup.PickupStoreManager
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewOption

interface OrderTrackingView : OrderTracker {
    fun showTimePicker(time: OrderTimePickerDialog.PreOrderTime)
    fun updateStoreDialog(isNearbyStore: Boolean, canSwitchNearbyStore: Boolean)

    fun trackTablewareCount(count: Int, tablewareState: Int, orderNotes: OrderReviewOption) {
        // count is an index into the tableware option list, not the count itself; an out-of-range
        // index or a missing list gives null, which is passed through intOrZero.
        val value = orderNotes.tableware?.list?.getOrNull(count)?.value

        // A missing unit price counts as 0, so need_fee is false.
        val fee = orderNotes.tableware?.unitPrice ?: 0

        trackEvent(
            "MOP_tableware_count_click", mapOf(
                "tableware_count" to value.intOrZero(),
                "prefer_no_tableware" to (tablewareState == 1),
                "need_fee" to (fee > 0)
            )
        )
    }

    fun trackTablewareClick() {
        trackEvent("MOP_tableware_click", mapOf("button_name" to "MOD_tableware_click"))
    }

    // Label of the store-confirmation dialog for the current nearby-store state
    private fun storeHintText(isNearbyStore: Boolean, canSwitchNearbyStore: Boolean): String {
        // Branch order matters: the first case is neither nearby nor switchable, the second is not
        // nearby but switchable, and any nearby store falls to the last label whatever
        // canSwitchNearbyStore is.
        return when {
            isNearbyStore.not() && canSwitchNearbyStore.not() -> "仅当前门店"
            isNearbyStore.not() -> "附近门店提示"
            else -> "附近门店可切换"
        }
    }

    fun showStoreConfirmDialog(
        isNearbyStore: Boolean,
        canSwitchNearbyStore: Boolean,
        isRightButton: Boolean,
        elementName: String
    ) {
        // Reports a click on the store-confirmation dialog using the same state label as the
        // exposure event in showNearbyStoreDialog.
        trackInformActionClick(
            storeHintText(isNearbyStore, canSwitchNearbyStore),
            "确认门店弹窗",
            isRightButton,
            elementName
        )
    }

    fun showNearbyStoreDialog(isNearbyStore: Boolean, canSwitchNearbyStore: Boolean) {
        trackInformExpo(storeHintText(isNearbyStore, canSwitchNearbyStore), "确认门店弹窗")
    }

    fun trackExit() {
        trackEvent(
            "PAGE_ACTION", mapOf(
                "PAGE_ID" to "",
                "PAGE_TYPE" to "功能页",
                "ACTION_ELEMENT_ID" to "",
                "ACTION_ELEMENT_TYPE" to "按钮",
                "ACTION_ELEMENT_NAME" to "退出键",
                "ACTION_TYPE" to "CLICK"
            )
        )
    }

    fun trackPreorderTime(time: OrderTimePickerDialog.PreOrderTime) {
        // A true isFuture selects the later-day label and element id; any value toBooleanOrFalse
        // does not turn into true selects today.
        val (date, elementId) = if (time.isFuture.toBooleanOrFalse()) {
            "明天" to "MOP_RESV_AFTER_TODAY"
        } else {
            "今天" to "MOP_RESV_TODAY"
        }
        // The selected store is read twice, and both id and name fall back to empty strings.
        val shop = PickupStoreManager.getSelectedStore().value?.id
        val shopName = PickupStoreManager.getSelectedStore().value?.name
        trackEvent(
            "MOP_preorder_time_btn_click",
            mapOf("store_id" to (shop ?: ""), "store_name" to (shopName ?: ""),"date_selection" to date)
        )
        // After the event, the page tracker also records the confirm-time action under the chosen
        // element id.
        trackOrderPage("确定时间", elementId)
    }

    fun trackSwitchStore() {
        val shop = PickupStoreManager.getSelectedStore().value?.id
        val shopName = PickupStoreManager.getSelectedStore().value?.name
        trackEvent("SWITCH_STORE_CLICK", mapOf("store_id" to (shop ?: ""), "store_name" to (shopName ?: "")))
    }

    fun trackTablewareInfo() {
        trackEvent("MOP_tableware_i_click", mapOf("button_name" to "MOD_tableware_click"))
    }
}
