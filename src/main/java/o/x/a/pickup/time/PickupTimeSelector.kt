/*
 * Lets the user choose a pickup time for the current store in a picker dialog, and can first check
 * the offered times and show a notice dialog. selectTime builds the picker from the selected
 * store's business state and the view model's last reserve state. It then shows the picker
 * directly, shows a notice first, or shows nothing. trackExposure logs which kinds of available
 * times are offered each time the picker is about to be shown. If the activity implements
 * OrderTrackingView, it gets the chosen time and the tracking calls.
 */
package o.x.a.pickup.time

import android.view.Gravity
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.shoppingbag.viewmodel.PopupDialog
import app.util2.getLocalizedString
import app.util2.toBooleanOrFalse
import app.mop.order.view.OrderTrackingView
import app.store.pickup.PickupStoreManager
import app.ordertime.picker.OrderTimePickerDialog
import com.jaldara.cn.drarovan.model.TimeListResponse
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.confirm.vm.PickupOrderTimeViewModel

class PickupTimeSelector(
    private val activity: AppCompatActivity
) {
    /**
     * Scoped to the activity, so the reserve state read below is shared with anything else using
     * this activity's view model.
     */
    private val viewModel: PickupOrderTimeViewModel by activity.viewModels()

    /**
     * Null when the activity does not implement OrderTrackingView, and every host call is then
     * skipped.
     */
    val host: OrderTrackingView? by lazy { activity as? OrderTrackingView }

    private fun showTitleDialog(title: CharSequence, positiveCallback: (() -> Unit)?) {
        val dialog = PopupDialog(activity).apply {
            setTitleText(title)
            setNegativeText(getLocalizedString(R.string.pickup_got_it))
            // Both the button and cancelling run the callback, so the flow goes on however the
            // notice is closed.
            setNegativeAction {
                positiveCallback?.invoke()
            }
            setOnCancelListener {
                positiveCallback?.invoke()
            }
            setTitleGravity(Gravity.START)
        }

        dialog.show()
    }

    fun selectTime(
        timeListResponse: TimeListResponse,
        checkAvailable: Boolean,
        onNoTimeSelected: () -> Unit = {},
        onNoNeedToShow: () -> Unit = {},
        onTimeSelect: (OrderTimePickerDialog.PreOrderTime) -> Unit
    ) {

        // Set once a time is picked, so dismissing afterwards is not treated as "no time selected".
        var isSelected = false

        // Built before the checks, so it exists for the delayed show, but it stays unshown when a
        // branch ends the flow.
        val picker = OrderTimePickerDialog(activity) {
            title = getLocalizedString(R.string.select_pickup_time)
            avatarMale = true
            val model = PickupStoreManager.selectedStore.value
            inBusiness = model?.inBusiness()
            data = timeListResponse
            lastSelectTime = viewModel.reserveState.value

            onSelect = {
                isSelected = true
                host?.showTimePicker(it)
                onTimeSelect.invoke(it)
            }
            onClose = {
                host?.trackOrderPageAction("关闭弹窗")
            }
            onDismiss = {
                if (!isSelected) {
                    onNoTimeSelected()
                }
            }
        }

        // With checks on there are three outcomes. With no pre-order times, a notice ends in
        // onNoTimeSelected. If the view model finds no usable time in the list, a notice then
        // opens the picker. Otherwise only onNoNeedToShow runs.
        if (checkAvailable) {
            if (timeListResponse.hasNoPreOrderTime()) {
                showTitleDialog(getLocalizedString(R.string.pickup_not_accept_the_pre_order)) {
                    onNoTimeSelected()
                }
            } else if (!viewModel.hasTime(timeListResponse.dateTimeList)) {
                showTitleDialog(getLocalizedString(R.string.pickup_selected_time_is_unavailable)) {
                    trackExposure(timeListResponse)
                    picker.show()
                }
            } else {
                // The picker is never shown in this branch, and no exposure is tracked.
                onNoNeedToShow()
            }
        } else {
            trackExposure(timeListResponse)
            picker.show()
        }
    }

    private fun trackExposure(timeListResponse: TimeListResponse) {
        host?.apply {
            // Available and not future counts as today, available and future as later. A null list
            // leaves both flags null before conversion.
            val todayTime = timeListResponse.dateTimeList?.any {
                it.isAvailable == true && it.isFuture == false
            }

            val otherTime = timeListResponse.dateTimeList?.any {
                it.isAvailable == true && it.isFuture == true
            }

            trackEvent(
                "MOP_time_selection_expo",
                mapOf(
                    "store_id" to (PickupStoreManager.selectedStore.value?.id ?: ""),
                    "store_name" to (PickupStoreManager.selectedStore.value?.name ?: ""),
                    "has_today_reservation" to todayTime.toBooleanOrFalse(),
                    "has_future_reservation" to otherTime.toBooleanOrFalse(),
                )
            )
        }
    }
}
