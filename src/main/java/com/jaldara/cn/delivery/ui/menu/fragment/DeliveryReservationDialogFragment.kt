/*
 * Shows a dialog where the user picks between delivery now and a reserved delivery time, then
 * passes the chosen PreOrderTime, or null for now, to onConfirm. newInstance puts the store and
 * time list straight into fields and the last selection into the arguments. onViewCreated restores
 * that selection, wires the order-type view, picks the starting type, feeds the time wheel and
 * starts observing menu config. Order-type changes, wheel picks and config updates all go through
 * updateOrderType, updateReserveButton and bindConfigContent, which share selectedPreOrderTime and
 * the binding.
 */
package com.jaldara.cn.delivery.ui.menu.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.address.entry.MenuPreOrderConfigContent
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.base.view.BaseOrderTimeView.OrderType2
import com.jaldara.cn.drarovan.model.TimeListResponse
import app.delivery.binding2.ReservationSelectionBinding
import app.ordertime.picker.OrderTimePickerDialog.PreOrderTime
import o.x.a.h0.storeconfig.StoreMenuConfig
import app.analytics.tracking.AnalyticsContext
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeliveryReservationDialogFragment : Hilt_DeliveryReservationDialogFragment(), AnalyticsContext {
    companion object {
        /**
         * Arguments key for the previously chosen PreOrderTime, read back in onViewCreated.
         */
        private const val KEY_LAST_SELECTED_PREORDER_TIME = "key_last_selected_pre_order_time"

        fun newInstance(
            store: DeliveryStoreModel,
            timeListResponse: TimeListResponse,
            preOrderTime: PreOrderTime?
        ): DeliveryReservationDialogFragment {
            // Store and time list are assigned to fields directly; only the selection goes into
            // the arguments Bundle.
            val dialog = DeliveryReservationDialogFragment().also {
                it.storeModel = store
                it.timeListResponse = timeListResponse
            }
            dialog.arguments = Bundle().also {
                // preOrderTime may be null, in which case the safe cast in onViewCreated yields
                // null.
                it.putParcelable(KEY_LAST_SELECTED_PREORDER_TIME, preOrderTime)
            }
            return dialog
        }
    }

    private lateinit var binding: ReservationSelectionBinding

    private var storeModel: DeliveryStoreModel? = null

    private var timeListResponse: TimeListResponse? = null

    /**
     * Starts from the arguments and is replaced by each time-wheel pick; submitOrder sends it only
     * in PRE_ORDER mode.
     */
    private var selectedPreOrderTime: PreOrderTime? = null

    /**
     * Receives the chosen time, or null when the user confirms delivery now; does nothing by
     * default.
     */
    var onConfirm: (PreOrderTime?) -> Unit = {}

    /**
     * NOW hides the wheel; every other type shows it and logs an exposure event. For example, a
     * list whose only entry has isAvailable true and isFuture false logs has_today_reservation
     * true and has_future_reservation false. A missing list logs both as false.
     */
    private fun updateOrderType(orderType: OrderType2) {
        when (orderType) {
            OrderType2.NOW -> binding.timeWheel.visibility = View.GONE
            else -> {
                binding.timeWheel.visibility = View.VISIBLE
                trackEvent(
                    "MOD_time_selection_expo",
                    mapOf(
                        "store_id" to (ModStoreManagement.selectedStore.value?.id ?: ""),
                        "store_name" to (ModStoreManagement.selectedStore.value?.name ?: ""),
                        "has_today_reservation" to (timeListResponse?.dateTimeList?.any { it.isAvailable == true && it.isFuture == false }).toBooleanOrFalse(),
                        "has_future_reservation" to (timeListResponse?.dateTimeList?.any { it.isAvailable == true && it.isFuture == true }).toBooleanOrFalse()
                    )
                )
            }
        }
    }

    private fun bindConfigContent(content: MenuPreOrderConfigContent?) {
        if (content == null) {
            return
        }
        // Applies the config title only when the store is in business or there is no hint
        // subtitle. This keeps the hintSubTitle set in onViewCreated for closed stores from being
        // overwritten.
        if (storeModel?.inBusiness().toBooleanOrFalse() || timeListResponse?.hintSubTitle.isNullOrBlank()) {
            binding.confirmText.text = content.modalTitle
        }
        binding.deliveryTimeView.apply {
            setNowOrderTitle(content.deliveryNow)
            setNowOrderSubtitle(content.deliveryNowDesc)
            setPreOrderTitle(content.reserveDelivery)
            // In PRE_ORDER mode the subtitle holds the chosen time description set by the
            // type-change listener, so the config default is not written over it.
            if (orderType != OrderType2.PRE_ORDER) {
                setPreOrderSubtitle(content.reserveDeliveryDesc)
            }
        }
        // titleText serves as the confirm button.
        binding.titleText.text = content.orderNow
    }

    /**
     * Enables confirm in PRE_ORDER mode only when the selected minute is available and the day
     * entry at the selected day index, in the list for the selected date, is available. For
     * example, day 2 whose third entry has isAvailable false leaves it disabled, and a null
     * selection gives false. Every other type is always enabled.
     */
    private fun updateReserveButton() {
        if (binding.deliveryTimeView.orderType == OrderType2.PRE_ORDER) {
            val showDateTimeList = timeListResponse?.getShowDateTimeList(selectedPreOrderTime?.date)
            binding.titleText.isEnabled = selectedPreOrderTime?.minute?.available.toBooleanOrFalse() &&
                    showDateTimeList?.getOrNull(selectedPreOrderTime?.day.intOrZero())?.isAvailable.toBooleanOrFalse()
        } else {
            binding.titleText.isEnabled = true
        }
    }

    override val commonProperties: Map<String, Any>
        get() = mapOf(
            "screen_name" to "mod_reserve_time_type"
        )

    fun initObserver() {
        // Rebinds on every emission by reading menuPreOrderContent rather than the emitted value,
        // and stops with the view lifecycle.
        StoreMenuConfig.menuPreOrderConfigLiveData.observe(viewLifecycleOwner) {
            bindConfigContent(StoreMenuConfig.menuPreOrderContent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ReservationSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to full height; assigning the attributes back is what
        // applies the change.
        dialog?.window?.attributes?.run {
            height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog?.window?.attributes = this
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key or a value of another type leaves the selection null.
        selectedPreOrderTime = arguments?.get(KEY_LAST_SELECTED_PREORDER_TIME) as? PreOrderTime

        binding.closeIcon.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.deliveryTimeView.apply {
            // Button states come from the store; a null store passes nulls through.
            updateButtonStates(storeModel?.inBusiness(), storeModel?.canReserve, storeModel?.canFutureReserve)
            applySelectedOrderTime(selectedPreOrderTime)
            setNowOrderIcon(storeModel?.isPlus.toBooleanOrFalse())
            updateReserveButton()
            onOrderNowClick = {
                selectNow()
                trackEvent(
                    "MOD_menu_time_btn_click",
                    mapOf(
                        "delivery_time_type" to "立即配送",
                        "store_id" to (ModStoreManagement.selectedStore.value?.id ?: ""),
                        "store_name" to (ModStoreManagement.selectedStore.value?.name ?: "")
                    )
                )
            }
            onOrderReserveClick = {
                selectPreOrder()
                trackEvent(
                    "MOD_menu_time_btn_click",
                    mapOf(
                        "delivery_time_type" to "预约单",
                        "store_id" to (ModStoreManagement.selectedStore.value?.id ?: ""),
                        "store_name" to (ModStoreManagement.selectedStore.value?.name ?: "")
                    )
                )
            }
            // On each type change it toggles the wheel and sets the subtitle, using the chosen
            // time in PRE_ORDER mode with the config text as fallback, then recomputes the confirm
            // button.
            onOrderTypeChangeListener = {
                this@DeliveryReservationDialogFragment.updateOrderType(it)
                if (it == OrderType2.PRE_ORDER) {
                    setPreOrderSubtitle(
                        selectedPreOrderTime?.minute?.timeDesc
                            ?: StoreMenuConfig.menuPreOrderContent?.reserveDeliveryDesc
                    )
                } else {
                    setPreOrderSubtitle(StoreMenuConfig.menuPreOrderContent?.reserveDeliveryDesc)
                }
                this@DeliveryReservationDialogFragment.updateReserveButton()
            }
        }
        // A saved selection always starts in PRE_ORDER. Otherwise the start is NOW if the store is
        // in business and PRE_ORDER if not, and a null store counts as not in business. This call
        // only sets wheel visibility and the exposure event.
        updateOrderType(
            if (selectedPreOrderTime == null) {
                if (storeModel?.inBusiness().toBooleanOrFalse()) {
                    OrderType2.NOW
                } else {
                    OrderType2.PRE_ORDER
                }
            } else {
                OrderType2.PRE_ORDER
            }
        )
        timeListResponse?.run {
            // Each wheel pick replaces the selection. While in PRE_ORDER mode it calls
            // selectPreOrder again, so the new time goes through the same path as a reserve tap.
            binding.timeWheel.setData(this, selectedPreOrderTime) {
                selectedPreOrderTime = it
                if (binding.deliveryTimeView.orderType == OrderType2.PRE_ORDER) {
                    binding.deliveryTimeView.selectPreOrder()
                }
            }
            // The hint title appears only for a store not in business.
            if (!hintTitle.isNullOrBlank() && !storeModel?.inBusiness().toBooleanOrFalse()) {
                binding.cancelText.visibility = View.VISIBLE
                binding.cancelText.text = hintTitle
            } else {
                binding.cancelText.visibility = View.GONE
            }
            // For a closed store the hint subtitle replaces confirmText, and bindConfigContent
            // leaves it in place.
            if (!hintSubTitle.isNullOrBlank() && !storeModel?.inBusiness().toBooleanOrFalse()) {
                binding.confirmText.text = hintSubTitle
            }
        }

        binding.titleText.setOnClickListener {
            // Uses the same type labels as the order-type click events.
            val deliveryType = if (binding.deliveryTimeView.orderType == OrderType2.PRE_ORDER) "预约单" else "立即配送"
            val storeName = ModStoreManagement.selectedStore.value?.name ?: ""
            trackEvent(
                "MOD_startorder_click",
                mapOf(
                    "store_name" to storeName,
                    "delivery_time_type" to deliveryType,
                )
            )
            submitOrder()
        }
        initObserver()
    }

    private fun submitOrder() {
        // Outside PRE_ORDER mode any wheel selection is dropped, so the caller receives null for
        // delivery now.
        val preOrderTime = if (binding.deliveryTimeView.orderType == OrderType2.PRE_ORDER) {
            selectedPreOrderTime
        } else {
            null
        }
        // The callback runs before the dialog is dismissed.
        onConfirm(preOrderTime)
        dismiss()
    }
}
