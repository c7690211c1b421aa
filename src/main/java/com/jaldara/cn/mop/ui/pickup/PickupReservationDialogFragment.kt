/*
 * Shows a full-height bottom sheet where the user picks between ordering now and reserving a
 * pickup time, then passes the choice to the onTimeSelected callback. The factory sets the store
 * and time list as plain properties and puts the last chosen time in the arguments. onViewCreated
 * reads that time, initViews wires the order-time view and the time wheel, and each emission of
 * PickupStoreManager.storeListSource fills in the labels from the menu config.
 * selectedPreOrderTime is the shared state: the wheel writes it, and the button state, the
 * subtitle and the confirm click read it.
 */
package com.jaldara.cn.mop.ui.pickup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.pickup.databinding.FragmentPickupReservationSelectionBinding
import app.ordertime.picker.OrderTimePickerDialog
import app.store.pickup.PickupStoreManager
import ui.extensions.orZero
import ui.extensions.orFalse
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.drarovan.base.fragment.BaseBottomDialogFragment
import com.jaldara.cn.drarovan.base.view.BaseOrderTimeView
import com.jaldara.cn.drarovan.model.TimeListResponse
import com.jaldara.cn.mop.store.entry.PickupMenuPreOrderConfig
import com.jaldara.cn.mop.store.entry.PickupStoreModel
import app.analytics.tracking.AnalyticsContext

class PickupReservationDialogFragment : BaseBottomDialogFragment(), AnalyticsContext {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPickupReservationSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * These three are plain properties, not saved in any Bundle, so they are lost when the system
     * recreates the fragment; onViewCreated closes such an instance.
     */
    var store: PickupStoreModel? = null
    var timeListResponse: TimeListResponse? = null
    var onTimeSelected: (OrderTimePickerDialog.PreOrderTime?) -> Unit = {}
    private lateinit var binding: FragmentPickupReservationSelectionBinding
    /**
     * Starts equal to initialPreOrderTime and then follows each wheel change; initialPreOrderTime
     * keeps the value that was passed in.
     */
    private var selectedPreOrderTime: OrderTimePickerDialog.PreOrderTime? = null
    private var initialPreOrderTime: OrderTimePickerDialog.PreOrderTime? = null

    /**
     * Null unless the view is in PRE_ORDER mode, so a wheel time left over after switching to NOW
     * is not reported.
     */
    val selectedOrderTime: OrderTimePickerDialog.PreOrderTime?
        get() = selectedPreOrderTime.takeIf {
            binding.pickupTimeView.orderType == BaseOrderTimeView.OrderType2.PRE_ORDER
        }

    override fun onStart() {
        super.onStart()
        // The attributes are assigned back to the window because that assignment is what makes the
        // window apply the new height.
        dialog?.window?.attributes?.apply {
            height = WindowManager.LayoutParams.MATCH_PARENT
        }?.let {
            dialog?.window?.attributes = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null && store == null && timeListResponse == null) {
            // A recreated instance has no store, time list or callback, so it closes itself.
            dismissAllowingStateLoss()
            return
        }
        // The safe cast gives null when the key is missing or holds another type, and the dialog
        // then starts with no selection.
        initialPreOrderTime =
            arguments?.get("key_last_selected_pre_order_time") as? OrderTimePickerDialog.PreOrderTime
        selectedPreOrderTime = initialPreOrderTime
        initViews()
        observeStoreList()
    }

    private fun observeStoreList() {
        PickupStoreManager.storeListSource.observe(viewLifecycleOwner) {
            bindMenuConfig(it.menuPreOrderConfig)
        }
    }

    fun initViews() {
        binding.container.setOnClickListener { onCloseClick(it) }
        setupOrderTimeView()
        // With no earlier time, an open store starts in NOW and a closed one in PRE_ORDER; with an
        // earlier time it always starts in PRE_ORDER. For example, a null time and inBusiness()
        // returning true give NOW, which hides the wheel.
        applyOrderType(
            orderType = if (selectedPreOrderTime == null) {
                if (store?.inBusiness().orFalse()) {
                    BaseOrderTimeView.OrderType2.NOW
                } else {
                    BaseOrderTimeView.OrderType2.PRE_ORDER
                }
            } else {
                BaseOrderTimeView.OrderType2.PRE_ORDER
            },
        )
        timeListResponse?.let {
            // In PRE_ORDER mode the new time is applied again through selectPreOrder; in NOW mode
            // it is only stored until the user switches.
            binding.timeWheel.setData(it, selectedPreOrderTime) { time ->
                selectedPreOrderTime = time
                if (binding.pickupTimeView.orderType == BaseOrderTimeView.OrderType2.PRE_ORDER) {
                    binding.pickupTimeView.selectPreOrder()
                }
            }
            // Both hint texts appear only while the store is not in business; bindMenuConfig
            // writes modalTitle into the subtitle in exactly the opposite case.
            if (!it.hintTitle.isNullOrBlank() && !store?.inBusiness().orFalse()) {
                binding.hintText.visibility = View.VISIBLE
                binding.hintText.text = it.hintTitle
            } else {
                binding.hintText.visibility = View.GONE
            }

            if (!it.hintSubTitle.isNullOrBlank() && !store?.inBusiness().orFalse()) {
                binding.subtitleText.text = it.hintSubTitle
            }
        }

        binding.titleText.setOnClickListener {
            onStartOrderClick(it)
        }
    }

    private fun setupOrderTimeView() {
        val pickupTimeView = binding.pickupTimeView
        pickupTimeView.updateButtonStates(
            inBusiness = store?.inBusiness(),
            canReserve = store?.canReserve,
            canFutureReserve = store?.canFutureReserve
        )
        // This runs before any listener below is assigned, so showing the passed time here fires
        // no tracking and no subtitle update.
        pickupTimeView.applySelectedOrderTime(initialPreOrderTime)
        updateOrderButtonState()
        // Missing store values are tracked as empty strings; the tracking call comes before the
        // view switches mode.
        pickupTimeView.onOrderNowClick = {
            val storeId = PickupStoreManager.selectedStore.value?.id ?: ""
            val storeName = PickupStoreManager.selectedStore.value?.name ?: ""
            trackEvent(
                eventName = "MOP_menu_time_btn_click",
                properties =
                    mapOf(
                        "pickup_time_type" to "即刻取单",
                        "store_id" to storeId,
                        "store_name" to storeName,
                    ),
            )
            pickupTimeView.selectNow()
        }

        pickupTimeView.onOrderReserveClick = {
            val storeId = PickupStoreManager.selectedStore.value?.id ?: ""
            val storeName = PickupStoreManager.selectedStore.value?.name ?: ""
            trackEvent(
                eventName = "MOP_menu_time_btn_click",
                properties =
                    mapOf(
                        "pickup_time_type" to "预约单",
                        "store_id" to storeId,
                        "store_name" to storeName,
                    ),
            )
            pickupTimeView.selectPreOrder()
        }

        // In PRE_ORDER mode the subtitle is the selected minute's timeDesc. In NOW mode, or when
        // there is no such text, it falls back to reservePickupDesc from the latest store list
        // value.
        pickupTimeView.onOrderTypeChangeListener = { type ->
            applyOrderType(type)
            updateOrderButtonState()
            val subtitle =
                if (type == BaseOrderTimeView.OrderType2.PRE_ORDER) {
                    selectedPreOrderTime?.minute?.timeDesc
                } else {
                    null
                } ?: PickupStoreManager.storeListSource.value?.menuPreOrderConfig?.reservePickupDesc
            pickupTimeView.setPreOrderSubtitle(subtitle)
        }
    }

    private fun updateOrderButtonState() {
        if (binding.pickupTimeView.orderType == BaseOrderTimeView.OrderType2.PRE_ORDER) {
            // The button is enabled only when the selected minute is available and the entry at
            // the selected day index is available. For example, day 2 needs a third entry with
            // isAvailable true; a shorter list gives null and disables the button. A null day
            // reads as 0.
            val dateTimeList = timeListResponse?.getShowDateTimeList(initialPreOrderTime?.date)
            val available =
                selectedPreOrderTime
                    ?.minute
                    ?.available
                    .orFalse() &&
                    dateTimeList
                        ?.getOrNull(selectedPreOrderTime?.day.orZero())
                        ?.isAvailable == true
            binding.titleText.isEnabled = available
        } else {
            binding.titleText.isEnabled = true
        }
    }

    /**
     * Each switch into PRE_ORDER shows the wheel and sends one exposure event.
     */
    private fun applyOrderType(orderType: BaseOrderTimeView.OrderType2) {
        if (orderType == BaseOrderTimeView.OrderType2.NOW) {
            binding.timeWheel.visibility = View.GONE
        } else {
            binding.timeWheel.visibility = View.VISIBLE
            val storeId = PickupStoreManager.selectedStore.value?.id ?: ""
            val storeName = PickupStoreManager.selectedStore.value?.name ?: ""
            // A slot counts as today only when isFuture is exactly false, so entries with a null
            // isFuture count as neither today nor future. Both flags are false when the time list
            // is null.
            val hasTodayReservation = timeListResponse?.dateTimeList?.any {
                it.isAvailable.orFalse() && it.isFuture == false
            }
            val hasFutureReservation = timeListResponse?.dateTimeList?.any {
                it.isAvailable.orFalse() && it.isFuture.orFalse()
            }
            trackEvent(
                eventName = "MOP_time_selection_expo",
                properties = mapOf(
                    "store_id" to storeId,
                    "store_name" to storeName,
                    "has_today_reservation" to hasTodayReservation.orFalse(),
                    "has_future_reservation" to hasFutureReservation.orFalse(),
                ),
            )
        }
    }

    @SensorsDataInstrumented
    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    @SensorsDataInstrumented
    private fun onStartOrderClick(view: View) {
        val storeName = PickupStoreManager.selectedStore.value?.name ?: ""
        trackEvent(
            eventName = "MOP_startorder_click",
            properties = mapOf(
                "store_name" to storeName,
                "pickup_time_type" to if (binding.pickupTimeView.orderType == BaseOrderTimeView.OrderType2.PRE_ORDER) {
                    "预约单"
                } else {
                    "即刻取单"
                },
            ),
        )
        this@PickupReservationDialogFragment.onTimeSelected(selectedOrderTime)
        dismiss()
    }

    private fun bindMenuConfig(menuPreOrderConfig: PickupMenuPreOrderConfig?) {
        // Runs on every store list emission for the view's lifetime; a null config leaves all
        // labels unchanged.
        val menuConfig = menuPreOrderConfig ?: return
        val hintTitle = timeListResponse?.hintTitle

        if (hintTitle.isNullOrBlank() || store?.inBusiness().orFalse()) {
            binding.subtitleText.text = menuConfig.modalTitle
        }

        val pickupTimeView = binding.pickupTimeView
        pickupTimeView.setNowOrderTitle(menuConfig.pickupNow)
        pickupTimeView.setNowOrderSubtitle(menuConfig.pickupNowDesc)
        pickupTimeView.setPreOrderTitle(menuConfig.reservePickup)
        // In PRE_ORDER mode the subtitle keeps the selected time's text set by the type-change
        // listener.
        if (binding.pickupTimeView.orderType != BaseOrderTimeView.OrderType2.PRE_ORDER) {
            pickupTimeView.setPreOrderSubtitle(menuConfig.reservePickupDesc)
        }

        binding.titleText.text = menuConfig.orderNow
    }

    /**
     * Added to the analytics events sent from this screen.
     */
    override val commonProperties: Map<String, Any?>
        get() = mapOf("screen_name" to "mop_reserve_time_type")

    companion object Factory {
        // Only the time goes into the arguments, so PreOrderTime must be Parcelable; the store and
        // the time list ride on properties and need a live callback caller.
        fun newInstance(
            store: PickupStoreModel,
            timeListResponse: TimeListResponse,
            preOrderTime: OrderTimePickerDialog.PreOrderTime?,
        ): PickupReservationDialogFragment {
            return PickupReservationDialogFragment().apply {
                this.store = store
                this.timeListResponse = timeListResponse
                arguments = Bundle().apply {
                    putParcelable(
                        "key_last_selected_pre_order_time",
                        preOrderTime,
                    )
                }
            }
        }
    }
}
