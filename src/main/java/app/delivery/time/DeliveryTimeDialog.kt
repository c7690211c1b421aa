/*
 * Runs the delivery-time selection flow for an order confirmation screen and reports analytics
 * events around it. showTimeSelection takes a time list response and either shows a message
 * dialog, skips the picker, or opens an OrderTimePickerDialog; the caller's callbacks report the
 * outcome. The view models are scoped to the host activity, so the last selected time and cart
 * products are read from state shared with that activity. Every tracking call goes through host,
 * which is null when the activity is not a ConfirmPageTracker; in that case only the tracking is
 * skipped and the dialogs still show.
 */
package app.delivery.time

import android.view.Gravity
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.delivery.confirm.tracking.ConfirmPageTracker
import app.ordertime.picker.OrderTimePickerDialog
import app.shoppingbag.viewmodel.PopupDialog
import app.util2.getLocalizedString
import ui.extensions.orFalse
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.confirm.vm.DeliveryOrderTimeViewModel
import com.jaldara.cn.delivery.confirm.vm.DeliveryOrderViewModel
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.model.TimeListResponse

class DeliveryTimeDialog(
    private val activity: AppCompatActivity,
) {
    /**
     * Both view models are resolved lazily from the activity's store. They return the same
     * instances the activity and its other components use.
     */
    private val timeViewModel by activity.viewModels<DeliveryOrderTimeViewModel>()
    private val orderViewModel by activity.viewModels<DeliveryOrderViewModel>()

    /**
     * Because of the safe cast, a non-tracker activity yields null rather than throwing. The lazy
     * delegate evaluates the cast only once.
     */
    val host by lazy { activity as? ConfirmPageTracker }

    /**
     * The positive button and cancelling (back or outside tap) run the same callback, so the flow
     * continues whichever way the user leaves the message.
     */
    private fun showMessageDialog(message: CharSequence, positiveCallback: (() -> Unit)?) {
        val dialog = PopupDialog(activity).apply {
            setTitleText(message)
            setPositiveText(getLocalizedString(R.string.delivery_got_it))
            setPositiveAction { positiveCallback?.invoke() }
            setOnCancelListener { positiveCallback?.invoke() }
            titleGravity = Gravity.START
        }
        dialog.show()
    }

    /**选择预约时间
     * @param checkTime 时间是否可用
     * @param onTimeSelect 选择的时间
     * @param onNoTimeSelected 没有选择预约时间
     * @param onNoNeedToShow 无需展示预约时间选择弹窗
     * */
    fun showTimeSelection(
        timeListResponse: TimeListResponse,
        checkTime: Boolean,
        onNoTimeSelected: () -> Unit = {},
        onNoNeedToShow: () -> Unit = {},
        onTimeSelect: (OrderTimePickerDialog.PreOrderTime) -> Unit,
    ) {
        // The picker's lambdas capture this flag. onDismiss reads it so onNoTimeSelected runs only
        // when no onSelect happened before dismissal.
        var isSelected = false

        // The picker is built on every call, even on paths where it is never shown, for example
        // when the time check passes.
        val picker = OrderTimePickerDialog(activity) {
            title = getLocalizedString(R.string.delivery_select_delivery_time_dialog_title)
            avatarMale = false
            // This stays null when no store is selected.
            inBusiness = ModStoreManagement.selectedStore.value?.inBusiness()
            data = timeListResponse
            lastSelectTime = timeViewModel.selectedTime.value
            // The selection is marked first, then passed to the caller, then tracked.
            onSelect = {
                isSelected = true
                onTimeSelect(it)
                host?.trackPreorderTimeClick(it)
            }
            // Closing only records analytics here. The no-selection callback comes from onDismiss,
            // if the dismissal follows.
            onClose = {
                trackSelectionCardClick()
                host?.run {
                    trackElementEvent("关闭弹窗")
                }
            }
            onDismiss = {
                if (!isSelected) {
                    onNoTimeSelected()
                }
            }
        }

        // With checkTime false, the picker opens directly. With checkTime true and no pre-order
        // time, a message leads to onNoTimeSelected. If the times are present and validateTimeList
        // passes, onNoNeedToShow runs and nothing is shown. Otherwise a message leads to the
        // picker.
        if (checkTime) {
            if (timeListResponse.hasNoPreOrderTime()) {
                // 数据显示无法预约
                showMessageDialog(getLocalizedString(R.string.delivery_not_accept_the_pre_order)) { onNoTimeSelected() }
            } else {
                // A null date list is validated as an empty list.
                val available = timeViewModel.validateTimeList(timeListResponse.dateTimeList.orEmpty())
                if (available) {
                    onNoNeedToShow()
                } else {
                    showMessageDialog(getLocalizedString(R.string.delivery_selected_time_is_unavailable)) {
                        trackTimeSelectionExposure(timeListResponse)
                        picker.show()
                    }
                }
            }
        } else {
            trackTimeExposure(timeListResponse)
            picker.show()
        }
        // This runs on every branch as soon as it starts, since the dialogs don't block, so it
        // fires before the user responds.
        trackCartPageExposure(timeListResponse)
    }

    fun trackTimeSelectionExposure(time: TimeListResponse) {
        host?.run {
            val store = ModStoreManagement.selectedStore.value
            // An entry counts only when its flag is exactly true, so null flags count as false.
            // For example, a single available future entry gives today false and future true. A
            // null list gives false for both through orFalse.
            var today = time.dateTimeList?.any { it.isAvailable == true && it.isFuture == false }
            var future = time.dateTimeList?.any { it.isAvailable == true && it.isFuture == true }
            trackEvent(
                "MOD_time_selection_expo",
                mapOf(
                    "store_id" to (store?.id ?: ""),
                    "store_name" to (store?.name ?: ""),
                    "has_today_reservation" to today.orFalse(),
                    "has_future_reservation" to future.orFalse(),
                )
            )
        }
    }

    /**
     * This sends the same event and parameters as trackTimeSelectionExposure, on the path where
     * the picker opens without a prior message.
     */
    private fun trackTimeExposure(data: TimeListResponse) {
        host?.run {
            val store = ModStoreManagement.selectedStore.value
            val today = data.dateTimeList?.any { it.isAvailable == true && it.isFuture == false }
            val future = data.dateTimeList?.any { it.isAvailable == true && it.isFuture == true }
            trackEvent(
                "MOD_time_selection_expo",
                mapOf(
                    "store_id" to (store?.id ?: ""),
                    "store_name" to (store?.name ?: ""),
                    "has_today_reservation" to today.orFalse(),
                    "has_future_reservation" to future.orFalse(),
                )
            )
        }
    }

    private fun trackCartPageExposure(data: TimeListResponse) {
        // A null isAvailable counts as false, which selects the error-card event that carries the
        // response message.
        val available = data.isAvailable.orFalse()
        if (available) {
            host?.run {
                val mStoreId = ModStoreManagement.selectedStore.value?.id ?: ""
                val mAddressId = AddressManagement.selectedAddressLiveData.value?.addressId ?: ""
                trackEvent(
                    "MOD_cart_page_time_selection_card_exposure",
                    mutableMapOf(
                        "store_id" to mStoreId,
                        "address_id" to mAddressId,
                    )
                )
            }
        } else {
            host?.run {
                val mStoreId = ModStoreManagement.selectedStore.value?.id ?: ""
                val mAddressId = AddressManagement.selectedAddressLiveData.value?.addressId ?: ""
                trackEvent(
                    "MOD_cart_page_preorder_error_card_exposure",
                    mutableMapOf(
                        "store_id" to mStoreId,
                        "address_id" to mAddressId,
                        "card_content" to (data.message ?: ""),
                    )
                )
            }
        }
    }

    private fun trackSelectionCardClick() {
        host?.let {
            val products = orderViewModel.products.value
            // is_group is true if any cart product has the group-meal type. Null products give
            // false.
            val isGroup = products?.any { it.type == CartProduct.ProductType.GROUP_MEAL.type }
            val storeId = ModStoreManagement.selectedStore.value?.id ?: ""
            val buttonName = "关闭"
            it.trackEvent(
                "MOD_selection_card_click",
                mapOf(
                    "is_group" to isGroup.orFalse(),
                    "button_name" to buttonName,
                    "store_id" to storeId,
                )
            )
        }
    }

}
