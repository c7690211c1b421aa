/*
 * Shows a bottom-sheet dialog where the user picks a delivery address and chooses between ordering
 * now and a pre-order time, then hands the result to the host through orderClick. The address list
 * view model supplies the list and the matched address. Each matched address goes through
 * selectAddress, which either reuses the store already in ModStoreManagement or asks the dialog's
 * view model to fetch stores. The resulting selectedStore enables or disables the time buttons and
 * the title button. The title button either places the order straight away or first checks the
 * pre-order time in a picker. The orderPlaced flag decides whether dismissal also reports a
 * cancel.
 */
package com.jaldara.cn.delivery.address.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import address.city.search.CustomerAddressAdapter
import address.data.AddressDataRepository
import address.district.viewmodel.AddressListViewModel
import address.district.viewmodel.createAddressListViewModelFactory
import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication
import app.util2.getLocalizedString
import app.util2.observeNonNull
import app.util2.toBooleanOrFalse
import app.delivery.binding2.DeliveryAddressSelectionBinding
import app.analytics.mod.ModAnalytics
import o.x.a.h0.geo.isWithinRange
import o.x.a.h0.storeconfig.StoreMenuConfig
import app.drarovan.ext.createDefaultAddress
import app.drarovan.ext.getStatusBarHeight
import app.shoppingbag.viewmodel.PopupDialog
import app.ordertime.picker.OrderTimePickerDialog
import app.ordertime.picker.OrderTimePickerDialog.PreOrderTime
import app.progressoverlay.ProgressOverlay
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.address.entry.DeliveryStoreListResponse
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.address.entry.MenuPreOrderConfigContent
import com.jaldara.cn.delivery.address.viewmodel.DeliveryAddressSelectionViewModel
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.base.view.BaseOrderTimeView
import com.jaldara.cn.drarovan.model.TimeListResponse
import com.jaldara.cn.services.address.model.CustomerAddress

/**
 * ProgressOverlay supplies the show and dismiss overlay calls used by the loading observer.
 * AnalyticsContext requires commonProperties, which is overridden below with a fixed screen name.
 */
class DeliveryAddressSelectionDialogFragment : Hilt_DeliveryAddressSelectionDialogFragment(), ProgressOverlay,
    AnalyticsContext {
    /**
     * Receives the matched address, the chosen pre-order time (null for order-now), the dialog's
     * selected store, the same-address flag and the last store list result. It is invoked from the
     * title button and from the verify paths of showTimePicker.
     */
    var orderClick: ((customerAddress: CustomerAddress?,
                      orderTime: PreOrderTime?,
                      deliveryStoreModel: DeliveryStoreModel?,
                      sameAddress: Boolean,
                      deliveryStoreListResponse: DeliveryStoreListResponse?) -> Unit)? = null
    /**
     * Called from onDismiss only when orderPlaced is still false, so closing by swipe, back or
     * outside touch reports a cancel.
     */
    var onCancel: (() -> Unit)? = null
    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DeliveryAddressSelectionBinding

    private val viewModel by viewModels<DeliveryAddressSelectionViewModel>()
    /**
     * The factory lambda runs once, when the lazy delegate is first read in initView. It passes
     * the id of the cached address that matches the globally selected address, or an empty string
     * when nothing matches or there is no cache.
     */
    private val addressListViewModel by viewModels<AddressListViewModel> {
        createAddressListViewModelFactory(CustomerAddress.AddressType.DELIVERY.type, requireActivity(), findCurrentAddressId())
    }

    private var collapsedHeight: Int = 0  // 收起时的高度（px）
    private var expandedHeight: Int = 0   // 展开时的高度（px）
    /**
     * Only non-negative onSlide values are stored. It is re-applied each time the address list
     * changes, so a rebuild keeps the current sheet position.
     */
    private var slideOffset: Float = 0f   // 动画进度 [0f, 1f]
    /**
     * Set to true before every dismiss that follows a hand-off to orderClick. This keeps onDismiss
     * from also firing onCancel.
     */
    private var orderPlaced = false

    /**
     * Must run after initView, because the observers read addressListViewModel and the selected
     * time that initView prepares.
     */
    private fun initObserver() {
        observeViewModelFlags()
        // The emitted value is ignored. The content is re-read from StoreMenuConfig on each
        // change.
        StoreMenuConfig.menuPreOrderConfigLiveData.observe(viewLifecycleOwner) {
            bindMenuPreOrderContent(StoreMenuConfig.menuPreOrderContent)
        }

        viewModel.selectedStore.observe(viewLifecycleOwner) {
            // A null store passes null for all three flags.
            binding.orderTimeView.updateButtonStates(it?.inBusiness(), it?.canReserve(), it?.canFutureReserve)
            // When the store can take neither a same-day nor a future reservation, any remembered
            // pre-order time is cleared before it is re-applied, so a stale time is not shown.
            if (!it?.canReserve().toBooleanOrFalse() && !it?.canFutureReserve.toBooleanOrFalse()) {
                viewModel.setSelectedTime(null)
            }
            binding.orderTimeView.applySelectedOrderTime(viewModel.getSelectedTime())
            binding.orderTimeView.setNowOrderIcon(it?.isPlus)
            binding.titleText.isEnabled =
                it?.inBusiness().toBooleanOrFalse() || it?.canReserve().toBooleanOrFalse()
        }
        // Skipped while the fragment has no activity, because the overlay calls need one.
        viewModel.loading.observeNonNull(viewLifecycleOwner) { isLoading ->
            activity?.let {
                if (isLoading) {
                    showProgressOverlay(it)
                } else {
                    dismissProgressOverlay(it)
                }
            }
        }

        observeAddressListViewModel()
    }

    /**
     * Seeds the address view model and the remembered pre-order time, then wires the order-now,
     * reserve and title buttons.
     */
    private fun initView() {
        binding.addressList.setViewModel(addressListViewModel)
        addressListViewModel.currentAddress = createDefaultAddress()
        // The safe cast yields null when the argument is absent or not a PreOrderTime, which
        // leaves the view in the order-now state.
        val lastTime = arguments?.get(KEY_LAST_SELECTED_PRE_ORDER_TIME) as? PreOrderTime
        viewModel.setSelectedTime(lastTime)

        binding.orderTimeView.apply {
            updateButtonStates(
                ModStoreManagement.selectedStore.value?.inBusiness(),
                ModStoreManagement.selectedStore.value?.canReserve(),
                ModStoreManagement.selectedStore.value?.canFutureReserve
            )
            applySelectedOrderTime(viewModel.getSelectedTime())

            // Order-now drops any pre-order time first, so a later title click follows the else
            // branch below and sends a null time.
            onOrderNowClick = {
                val selectedStore = ModStoreManagement.selectedStore.value
                trackEvent("MOD_menu_time_btn_click", mapOf(
                    "delivery_time_type" to "立即配送",
                    "store_id" to (selectedStore?.id.orEmpty()),
                    "store_name" to (selectedStore?.name.orEmpty())
                ))
                viewModel.setSelectedTime(null)
                selectNow()
            }

            // Reserve only opens the picker. The time is stored, and the view switched to
            // pre-order, only when the user picks a time in onSelect.
            onOrderReserveClick = {
                val selectedStore = ModStoreManagement.selectedStore.value
                trackEvent("MOD_menu_time_btn_click", mapOf(
                    "delivery_time_type" to "预约单",
                    "store_id" to (selectedStore?.id.orEmpty()),
                    "store_name" to (selectedStore?.name.orEmpty())
                ))
                showTimePicker()
            }

            onOrderTypeChangeListener = { orderType ->
                if (orderType == BaseOrderTimeView.OrderType2.PRE_ORDER) {
                    val selectedOrderTime = viewModel.getSelectedTime()
                    // Shows the chosen time's description when one exists, otherwise the
                    // configured reserve text.
                    setPreOrderSubtitle(selectedOrderTime?.minute?.timeDesc
                        ?: StoreMenuConfig.menuPreOrderContent?.reserveDeliveryDesc)
                } else {
                    setPreOrderSubtitle(
                        StoreMenuConfig.menuPreOrderContent?.reserveDeliveryDesc
                    )
                }
            }
        }

        binding.titleText.setOnClickListener {
            val orderType = if (binding.orderTimeView.orderType == BaseOrderTimeView.OrderType2.PRE_ORDER) {
                "预约单"
            } else {
                "立即配送"
            }
            trackEvent("MOD_startorder_click", mapOf(
                "store_name" to (ModStoreManagement.selectedStore.value?.name.orEmpty()),
                "delivery_time_type" to orderType
            ))

            // Pre-order with a stored time goes through verification: showTimePicker(true)
            // re-checks availability before ordering. Pre-order with no stored time falls through
            // and orders with a null time, the same as order-now.
            if (binding.orderTimeView.orderType == BaseOrderTimeView.OrderType2.PRE_ORDER
                && viewModel.getSelectedTime() != null) {
                showTimePicker(true)
                bottomSheetBehavior()?.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                orderClick?.invoke(
                    addressListViewModel.matchedAddress.value,
                    null,
                    viewModel.selectedStore.value,
                    isSameAddressSelected(),
                    viewModel.getStoreListResult().value
                )
                // The flag must be set before dismiss, or onDismiss would treat this exit as a
                // cancel.
                orderPlaced = true
                dismiss()
            }
        }
    }

    /**
     * Keeps the address list, the matched address and the sheet heights in step with the address
     * view model.
     */
    private fun observeAddressListViewModel() {
        addressListViewModel.addressList.observe(viewLifecycleOwner) {
            it?.let { list ->
                AddressManagement.setAddresses(list)
                // An empty list closes the dialog, but the rest of this block still runs for that
                // emission.
                if (list.isEmpty()) {
                    dismissAllowingStateLoss()
                }
                binding.addressList.addressList.apply {
                    // The nearby-address match and the adapter are set up only on the first
                    // emission. Later emissions only notify the existing adapter.
                    if (adapter == null) {
                        findAddressNearLocation(list)?.let { address ->
                            addressListViewModel.setMatchedAddress(address)
                        }
                        adapter = CustomerAddressAdapter(list, addressListViewModel)
                    } else {
                        adapter?.notifyDataSetChanged()
                    }
                }

                // 更新高度信息
                updateSheetHeights()

                // 应用容器高度
                binding.root.layoutParams?.let { params ->
                    params.height = expandedHeight
                    // The container height follows the address count, so adding or removing
                    // addresses resizes the sheet.
                    binding.root.layoutParams = params
                }

                // 应用收起状态的最终状态（非动画）
                bottomSheetBehavior()?.let {
                    // Puts the sheet back at the recomputed peek height and re-applies the stored
                    // slide offset without animating.
                    it.peekHeight = collapsedHeight
                    updateTranslation(slideOffset)
                }

                applyTransparentBackground()
            }

        }
        // Every new matched address triggers a store lookup or reuse in selectAddress.
        addressListViewModel.matchedAddress.observe(viewLifecycleOwner) {
            it?.let {
                selectAddress(it)
            }
        }
        addressListViewModel.addAddressResult.observe(viewLifecycleOwner) {
            // Acts only when the list holds exactly one entry. That single address then becomes
            // both the global selection and the matched address.
            if (addressListViewModel.addressList.value?.size == 1 && it != null) {
                AddressManagement.updateSelectedAddress(it)
                selectAddress(it)
            }
        }
        // An empty list triggers a nearby search flagged as empty and closes the dialog. An id
        // equal to the matched address clears the global selection, searches near the current
        // location and falls back to the first address. If no address is left, the dialog closes.
        addressListViewModel.addressIdResult.observe(viewLifecycleOwner) { addressId ->
            if (addressListViewModel.addressList.value.isNullOrEmpty()) {
                MainApplication.instance.locationTracker.locationData.value?.let {
                    AddressManagement.searchNearbyPois(it, addressesEmpty = true)
                }
                dismissAllowingStateLoss()
            } else if (addressId == addressListViewModel.matchedAddress.value?.addressId) {
                AddressManagement.updateSelectedAddress(null)
                MainApplication.instance.locationTracker.locationData.value?.let {
                    AddressManagement.searchNearbyPois(it)
                }
                val firstAddress = addressListViewModel.addressList.value?.firstOrNull()
                if (firstAddress != null) {
                    addressListViewModel.setMatchedAddress(firstAddress)
                } else {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Returns the empty string when no cached address matches, or when the cache is null.
     */
    private fun findCurrentAddressId(): String {
        return AddressDataRepository.cachedAddresses
            ?.firstOrNull { it.isSameAddress(AddressManagement.selectedAddressLiveData.value) }?.addressId ?: ""
    }

    /**
     * Compares ids only. When both values are null, or both ids are null, the result is true.
     */
    private fun isSameAddressSelected(): Boolean {
        return addressListViewModel.matchedAddress.value?.addressId == addressListViewModel.editAddressResult.value?.addressId
    }

    /**
     * An address equal to the global selection reuses the already-known store and skips a network
     * fetch. Any other address makes the view model load stores for it.
     */
    private fun selectAddress(address: CustomerAddress?) {
        if (address?.isSameAddress(AddressManagement.selectedAddressLiveData.value).toBooleanOrFalse()) {
            viewModel.selectedStore.value = ModStoreManagement.selectedStore.value
        } else {
            viewModel.fetchDeliveryStoreListForMod(address)
        }
    }

    /**
     * Worked example: at density 3 with 2 addresses, collapsedHeight = 600 + 528 = 1128px. With 4
     * addresses it is 600 + 660 = 1260px. Without an activity both heights keep their previous
     * values.
     */
    private fun updateSheetHeights() {
        val activity = activity ?: return
        val addresses = addressListViewModel.addressList.value
        val addressCount = addresses?.size ?: 0

        expandedHeight = activity.getStatusBarHeight() // 展开状态高度
        // 收起高度 = 200dp + 地址条目高度（超过 2 个条目时按 2.5 个计算）
        collapsedHeight = ((200 * activity.resources.displayMetrics.density) +
                (if(addressCount >= 2.5) {
                    220 * activity.resources.displayMetrics.density
                } else {
                    addressCount * 88 * activity.resources.displayMetrics.density
                })).toInt()
        // This overwrites the value set above. It is 200dp plus 88dp per address, capped at
        // activity.getStatusBarHeight(). At density 3, five addresses give 600 + 1320 = 1920px
        // before the cap.
        expandedHeight = ((200 * activity.resources.displayMetrics.density) + addressCount * 88 * activity.resources.displayMetrics.density).toInt()
            .coerceAtMost(activity.getStatusBarHeight())
    }

    /**
     * Used only when no address is selected globally. Returns the first address within range of
     * the last known location, or null when the location is unknown or nothing is in range.
     */
    private fun findAddressNearLocation(list: List<CustomerAddress>?): CustomerAddress? {
        return if (AddressManagement.selectedAddressLiveData.value == null) {
            MainApplication.instance.locationTracker.locationData.value?.let { location ->
                list?.filter { it.isWithinRange(location) }?.firstOrNull()
            }
        } else {
            null
        }
    }

    /**
     * Fixed screen name exposed to the analytics context.
     */
    override val commonProperties: Map<String, Any?>
        get() = mapOf("screen_name" to "mod_address_and_reserve_time_type")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false, because the dialog hosts the returned root itself.
        binding = DeliveryAddressSelectionBinding.inflate(inflater, container, false)
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    /**
     * Cancel is reported after the base dismissal work, and only for exits that placed no order.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!orderPlaced) {
            onCancel?.invoke()
        }
    }

    /**
     * Order matters here: view and view-model setup, then observers, then the sheet size, then the
     * behavior, which is looked up later in a posted block.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        setupSheetLayout(view)
        // Lets a tap outside the sheet close the dialog, which reaches onDismiss with orderPlaced
        // still false.
        dialog?.setCanceledOnTouchOutside(true)
        setupBottomSheet()
    }

    /**
     * Sizes the root to the expanded height before the sheet behavior is configured.
     */
    private fun setupSheetLayout(view: View) {
        updateSheetHeights()
        view.layoutParams = view.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = expandedHeight
        }
    }

    private fun setupBottomSheet() {
        // Deferred with post, so this runs after onViewCreated returns and the view has had a
        // layout pass inside the dialog window.
        binding.addressList.root.post {

            applyTransparentBackground()

            bottomSheetBehavior()?.let {
                it.peekHeight = collapsedHeight

                it.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    // BottomSheetBehavior reports -1 to 0 between hidden and collapsed, and 0 to 1
                    // between collapsed and expanded. Only the second range moves the container.
                    override fun onSlide(bottomSheet: View, newState: Float) {
                        // 只处理展开进度（0~1），忽略负值
                        if (newState < 0) return

                        slideOffset = newState
                        updateTranslation(slideOffset)
                    }

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        handleStateChanged(it, newState)
                    }
                })

                // At progress 0 the container starts shifted up by the full gap between the
                // expanded and collapsed heights.
                updateTranslation(0f) // 初始应用
            }
        }
    }

    /**
     * Worked example: expanded 1920 and collapsed 1128 give -792px at progress 0, -396px at 0.5
     * and 0 when fully expanded.
     */
    private fun updateTranslation(progress: Float) {
        // 按 Y 轴 translate 实现"从高往下"的动画
        val offsetY = -(expandedHeight - collapsedHeight) * (1 - progress)
        binding.container.translationY = offsetY
    }

    /**
     * Only the hidden state is handled. dismissAllowingStateLoss avoids the exception plain
     * dismiss throws after state is saved.
     */
    private fun handleStateChanged(behavior: BottomSheetBehavior<*>, newState: Int) {
        when (newState) {

            BottomSheetBehavior.STATE_HIDDEN -> {
                dismissAllowingStateLoss()
                updateTranslation(0f)
            }
        }
    }

    /**
     * 设置控件背景透明
     */
    private fun applyTransparentBackground() {
        binding.addressList.root.setBackgroundColor(Color.TRANSPARENT)
        // 获取 Dialog 的底层容器
        val bottomSheet = dialog?.window?.findViewById<ViewGroup>(
            com.google.android.material.R.id.design_bottom_sheet)
        // Does nothing while the dialog or its window is absent.
        bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Returns null until the dialog window holds Material's bottom-sheet container. Each call also
     * clears that container's background. BottomSheetBehavior.from throws if the view carries no
     * such behavior.
     */
    private fun bottomSheetBehavior(): BottomSheetBehavior<ViewGroup>? {
        // 获取 Dialog 的底层容器
        val bottomSheet = dialog?.window?.findViewById<ViewGroup>(
            com.google.android.material.R.id.design_bottom_sheet) ?: return null
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
        return BottomSheetBehavior.from(bottomSheet)
    }

    private fun observeViewModelFlags() {
        // Disables all time buttons and the title while stores load. Only the selectedStore
        // observer turns them back on.
        viewModel.storeListLoading.observeNonNull(viewLifecycleOwner) {
            if (it) {
                binding.orderTimeView.updateButtonStates(false, false, false)
                binding.titleText.isEnabled = false
            }
        }
    }

    private fun bindMenuPreOrderContent(content: MenuPreOrderConfigContent?) {
        // With null content the texts from the layout stay unchanged.
        if (content == null) return
        binding.orderTimeView.apply {
            setNowOrderTitle(content.deliveryNow)
            setNowOrderSubtitle(content.deliveryNowDesc)
            setPreOrderTitle(content.reserveDelivery)
            setPreOrderSubtitle(content.reserveDeliveryDesc)
        }
        binding.titleText.text = content.orderNow
    }

    /**
     * Shows a single acknowledge button. onConfirm runs only when that button is pressed.
     */
    private fun showTipDialog(@StringRes messageId: Int, onConfirm: (() -> Unit)?) {
        activity?.let {
            val dialog = PopupDialog(it)
            dialog.setTitle(getLocalizedString(messageId))
            dialog.setNegativeText(getLocalizedString(R.string.delivery_got_it))
            dialog.setNegativeAction { onConfirm?.invoke() }
            dialog.setTitleGravity(Gravity.START)
            dialog.show()
        }
    }

    /**
     * isVerifyTime true means the title button is ordering with the stored pre-order time. false
     * means the user is picking a time to remember. isSelected records whether onSelect ran, so
     * onDismiss does not call orderClick a second time.
     */
    private fun showTimePicker(isVerifyTime: Boolean = false) {
        var isSelected = false
        viewModel.getTimeList().observe(viewLifecycleOwner) { response ->
            response ?: return@observe

            // 将底部选址布局的收起高度压到最低并收起
            val behavior = bottomSheetBehavior()
            // A peek height of 1px pushes the sheet almost out of view while the picker or tip is
            // shown. The non-verify onDismiss restores collapsedHeight.
            behavior?.peekHeight = 1
            behavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)

            val activity = activity ?: return@observe
            // The picker is built on every response but is shown only by the non-verify path or by
            // the unavailable-time tip below.
            val dialog = OrderTimePickerDialog(activity) {
                title = getString(R.string.delivery_select_delivery_time)
                avatarMale = false
                inBusiness = ModStoreManagement.selectedStore.value?.inBusiness()
                data = response
                isFromMenu = true
                lastSelectTime = viewModel.getSelectedTime()
                onSelect = { time ->
                    val selectedStore = ModStoreManagement.selectedStore.value
                    trackEvent("MOD_preorder_time_btn_click", mapOf(
                        "store_id" to (selectedStore?.id.orEmpty()),
                        "store_name" to (selectedStore?.name.orEmpty()),
                        "date_selection" to if(time.isFuture.toBooleanOrFalse()) "明天" else "今天"
                    ))
                    if (isVerifyTime) {
                        isSelected = true
                        orderClick?.invoke(
                            addressListViewModel.matchedAddress.value,
                            time,
                            viewModel.selectedStore.value,
                            isSameAddressSelected(),
                            viewModel.getStoreListResult().value
                        )
                    } else {
                        viewModel.setSelectedTime(time)
                        binding.orderTimeView.selectPreOrder()
                    }
                }
                onDismiss = {
                    if (isVerifyTime) {
                        if (!isSelected) {
                            orderClick?.invoke(
                                addressListViewModel.matchedAddress.value,
                                null,
                                viewModel.selectedStore.value,
                                isSameAddressSelected(),
                                viewModel.getStoreListResult().value
                            )
                        }
                        orderPlaced = true
                        dismiss()
                    } else {
                        behavior?.peekHeight = collapsedHeight
                        behavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    }
                }
            }

            // Verify outcomes: no pre-order time at all orders with a null time after the tip. An
            // unavailable stored time shows the tip, then the picker. An available time orders at
            // once with the stored time.
            if (isVerifyTime) {
                if (response.hasNoPreOrderTime()) {
                    showTipDialog(R.string.delivery_not_accept_the_pre_order) {
                        // Clears the view model's order time before ordering without one.
                        viewModel.orderTime.value = null
                        orderClick?.invoke(
                            addressListViewModel.matchedAddress.value,
                            null,
                            viewModel.selectedStore.value,
                            isSameAddressSelected(),
                            viewModel.getStoreListResult().value
                        )
                    }
                    // The flag and the dismiss run at once, not when the tip is confirmed, so
                    // orderClick fires later from the tip button.
                    orderPlaced = true
                    dismiss()
                } else if (!viewModel.isTimeAvailable(response.dateTimeList)) {
                    showTipDialog(R.string.delivery_selected_time_is_unavailable) {
                        ModAnalytics.trackTimeSelectionExpo("MOD_MENU", response)
                        dialog.show()
                        trackTimeSelectionExposure(response)
                    }
                } else {
                    orderClick?.invoke(
                        addressListViewModel.matchedAddress.value,
                        viewModel.getSelectedTime(),
                        viewModel.selectedStore.value,
                        isSameAddressSelected(),
                        viewModel.getStoreListResult().value
                    )
                    orderPlaced = true
                    dismiss()
                }
            } else {
                dialog.show()
                trackTimeSelectionExposure(response)
            }
        }
    }

    /**
     * Today counts only entries that are available and not future, future counts only available
     * future entries. An entry with a null flag counts for neither.
     */
    private fun trackTimeSelectionExposure(response: TimeListResponse?) {
        val selectedStore = ModStoreManagement.selectedStore.value
        val hasTodayReservation = response?.dateTimeList?.any {
            it.isAvailable == true && it.isFuture == false
        }
        val hasFutureReservation = response?.dateTimeList?.any {
            it.isAvailable == true && it.isFuture == true
        }
        trackEvent("MOD_time_selection_expo", mapOf(
            "store_id" to (selectedStore?.id.orEmpty()),
            "store_name" to (selectedStore?.name.orEmpty()),
            "has_today_reservation" to hasTodayReservation.toBooleanOrFalse(),
            "has_future_reservation" to hasFutureReservation.toBooleanOrFalse()
        ))
    }

    companion object {
        /**
         * Bundle key for the last pre-order time passed in through newInstance.
         */
        private const val KEY_LAST_SELECTED_PRE_ORDER_TIME = "key_last_selected_pre_order_time"

        /**
         * The callbacks are stored as plain fields, while the last time travels in the arguments
         * Bundle. A null time is stored as a null Parcelable.
         */
        fun newInstance(
            lastSelectedTime: PreOrderTime?,
            orderClick: (customerAddress: CustomerAddress?,
                         orderTime: PreOrderTime?,
                         deliveryStoreModel: DeliveryStoreModel?,
                         sameAddress: Boolean,
                         deliveryStoreListResponse: DeliveryStoreListResponse?) -> Unit,
            onCancel: () -> Unit
        ): DeliveryAddressSelectionDialogFragment {
            return DeliveryAddressSelectionDialogFragment().also {
                it.orderClick = orderClick
                it.onCancel = onCancel
                it.arguments = Bundle().apply {
                    putParcelable(KEY_LAST_SELECTED_PRE_ORDER_TIME, lastSelectedTime)
                }
            }
        }
    }
}
