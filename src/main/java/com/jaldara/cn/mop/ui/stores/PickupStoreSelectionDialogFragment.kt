/*
 * Shows a bottom-sheet dialog where the user picks a pickup store from three tabbed lists and a
 * pickup time, then hands that choice to the pickup flow. onViewCreated requests the store list,
 * wires the views and then observes the PickupStoreSelectionDialogViewModel LiveData; each
 * observer updates tabs, buttons or overlays, or opens another screen. The tabEnabled and
 * tabFragments fields are shared with PickupStoreTabPagerAdapter, which pages only the enabled
 * tabs. Starting an order either fetches the time list again for showPickupTimeSheet, or calls
 * openSelector, copies the selected store into PickupStoreManager and dismisses. Analytics events
 * are sent only when the host activity is an AnalyticsContext.
 */
package com.jaldara.cn.mop.ui.stores

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jaldara.cn.common.model.mop.PickupStoreDetailsModel
import com.jaldara.cn.drarovan.base.view.BaseOrderTimeView
import com.jaldara.cn.drarovan.model.TimeListResponse
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.menu.activity.PickupActivity
import com.jaldara.cn.mop.store.entry.PickupMenuPreOrderConfig
import com.jaldara.cn.mop.store.entry.PickupStoreListModel
import com.jaldara.cn.mop.store.entry.PickupStoreModel
import app.analytics.tracking.AnalyticsContext
import degrade.DegradeHelper
import app.common.livedata.EventObserver
import app.util2.getLocalizedString
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import app.ordertime.picker.OrderTimePickerDialog
import app.util3.onNoDoubleClick as setOnDebouncedClickListener
import app.common.request.WrappedException
import app.common.request.showErrorMessage
import app.shoppingbag.viewmodel.PopupDialog
import app.pickup.databinding.DialogFragmentStoreSelectionBinding
import app.pickup.navigation.AppNavigator
import app.store.pickup.PickupStoreManager
import app.progressoverlay.ProgressOverlayHelper
import shared.mobile.app.ui.view.showIf
import retrofit2.HttpException

class PickupStoreSelectionDialogFragment : Hilt_PickupStoreSelectionDialogFragment(), AppNavigator {

    /**
     * Inflated in onCreateView, and nearly every other method reads it, so none of them may run
     * before that.
     */
    lateinit var binding: DialogFragmentStoreSelectionBinding

    private val viewModel by viewModels<PickupStoreSelectionDialogViewModel>()

    // 页面tab开启状态
    val tabEnabled = mutableListOf(true, true, true)

    // tab指向的页面
    internal val tabFragments = listOf(
        PickupStoreListFragment.newInstance(0),
        PickupStoreListFragment.newInstance(1),
        PickupStoreListFragment.newInstance(2)
    )

    // tab名称
    internal val tabTitles by lazy {
        listOf(
            activity?.getString(R.string.mop_nearby_title),
            activity?.getString(R.string.mop_previous),
            activity?.getString(R.string.mop_favorites)
        )
    }

    /**
     * Lazy so that childFragmentManager is requested only once the dialog is attached; the first
     * observer that touches the adapter creates it.
     */
    private val pagerAdapter by lazy { PickupStoreTabPagerAdapter(this, childFragmentManager) }

    private val analyticsContext: AnalyticsContext?
        get() = activity as? AnalyticsContext

    /**
     * Looked up again on every access from the dialog window's Material bottom-sheet container;
     * null while there is no dialog, window or container.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<ViewGroup>?
        get() {
            val window = dialog?.window ?: return null
            val design = window.findViewById<ViewGroup>(MaterialR.id.design_bottom_sheet) ?: return null
            return BottomSheetBehavior.from(design)
        }

    /**
     * Gives the tab name used in analytics; any index other than 0 or 1 falls through to the
     * favorites name, including -1 from a TabLayout with no selected tab.
     */
    private fun getTabName(index: Int) : String {
        return when (index) {
            0 -> "附近"
            1 -> "去过"
            else -> "收藏"
        }
    }

    /**
     * Tags each tab's view with its index so the debounced handler can report which tab was
     * clicked. Returns true as soon as a tab or its view field comes back null, and false after
     * every tab has been visited; reflection errors are printed and the loop moves on to the next
     * tab.
     */
    private fun initTabClickListeners() : Boolean {
        val tabCount = binding.tabLayout.tabCount
        if (tabCount > 0) {
            var index = 0
            do {
                val next = index + 1
                val tab = binding.tabLayout.getTabAt(index) ?: return true
                val tabClass: Class<*> = tab.javaClass
                try {
                    // the tab's view is read through reflection to attach a click tracker
                    val declaredField = tabClass.getDeclaredField("view") ?: return true
                    declaredField.setAccessible(true)
                    val fieldValue = declaredField.get(tab) ?: return true
                    val targetView = fieldValue as View
                    targetView.tag = index
                    targetView.setOnDebouncedClickListener {
                        val tag = targetView.tag as Int
                        trackStoreFunctionClick(getTabName(tag))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                index = next
            } while (next < tabCount)
        }
        return false
    }

    /**
     * Reports the store the user is ordering from, using the list of the current tab. Sequence is
     * the 1-based position in that list, so index 2 gives 3, and a null list gives 1. The store
     * tag is set only for stores flagged as frequent.
     */
    private fun trackBeginOrderClick() {
        val selectedStore = viewModel.getSelectedStoreData().value ?: return
        val selectedType = viewModel.getSelectionStateData().value
        val storeTab = getTabName(selectedType.intOrZero())
        val storeList = when (selectedType.intOrZero()) {
            0 -> {
                viewModel.getNearbyStores().value
            }
            1 -> {
                viewModel.getPreviousStores().value
            }
            else -> {
                viewModel.getFavoriteStores().value
            }
        }
        val storeTag = if (selectedStore.isFrequent == true) "常去门店"
                        else ""
        analyticsContext?.trackEvent(
            "BEGIN_ORDER_CLICK",
            mapOf(
                "store_id" to (selectedStore.id ?: ""),
                "store_name" to (selectedStore.name ?: ""),
                "store_tab" to storeTab,
                "store_tag" to storeTag,
                "sequence" to ((storeList?.indexOf(selectedStore)?.intOrZero() ?: 0) + 1),
                "store_distance" to (selectedStore.distanceStr ?: ""),
                "button_name" to binding.pageTitleView.text
            )
        )
    }

    private fun trackStoreFunctionClick(name: String?) {
        analyticsContext?.trackEvent(
            "STORE_FUNCTION_CLICK",
            mapOf(
                "button_name" to name
            )
        )
    }

    /**
     * Called again after each loading change and before the time picker opens, so the sheet
     * container keeps a transparent background.
     */
    private fun makeSheetTransparent() {
        dialog?.window?.findViewById<ViewGroup>(MaterialR.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Opens the sheet fully expanded and sets it back to expanded as soon as a drag starts, so a
     * drag does not collapse or hide it.
     */
    private fun setupBottomSheet() {
        bottomSheetBehavior?.run {
            setState(BottomSheetBehavior.STATE_EXPANDED)
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) { }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        setState(BottomSheetBehavior.STATE_EXPANDED)
                    }
                }
            })
        }
    }

    /**
     * Must run after initView, because the store-list observers call notifyDataSetChanged on
     * pagerAdapter and the others drive binding views. All observers are tied to
     * viewLifecycleOwner.
     */
    fun initObserver() {
        viewModel.getErrorMessage().observe(viewLifecycleOwner) { showToast(it) }
        viewModel.getErrorEvents().observe(viewLifecycleOwner) { handleError(it) }
        viewModel.isLoading().observe(viewLifecycleOwner) { onLoadingChanged(it) }
        viewModel.getSelectionStateData().observe(viewLifecycleOwner) { onTabIndexChanged(it) }
        viewModel.getDataLoadedState().observe(viewLifecycleOwner) { onPagerReady(it) }
        viewModel.getTimeListData().observe(viewLifecycleOwner, EventObserver { showPickupTimeSheet(it) })
        viewModel.getFavoriteStoreData().observe(viewLifecycleOwner) { onFavoriteStoreData(it) }
        viewModel.getNearbyStores().observe(viewLifecycleOwner) { onNearbyStoresChanged(it) }
        viewModel.getFavoriteStores().observe(viewLifecycleOwner) { onFavoritesChanged(it) }
        viewModel.getPreviousStores().observe(viewLifecycleOwner) { onPreviousStoresChanged(it) }
        viewModel.getSelectedStoreData().observe(viewLifecycleOwner) { onSelectedStoreChanged(it) }
        viewModel.getStoreListData().observe(viewLifecycleOwner) { onStoreListChanged(it) }
        viewModel.getStoreDetailsData().observe(viewLifecycleOwner) { onStoreDetailsLoaded(it) }
        viewModel.getPendingStoreData().observe(viewLifecycleOwner) { onPendingStoreChanged(it) }
        viewModel.getSelectedOptionData().observe(viewLifecycleOwner) { onSelectedOptionChanged(it) }
    }

    /**
     * Collapses the host PickupActivity and publishes the viewmodel's selected store to
     * PickupStoreManager; each path that opens the selector from this dialog calls it straight
     * after openSelector.
     */
    private fun resetPickupActivity() {
        val activity = activity as? PickupActivity
        activity?.setExpanded(false)
        PickupStoreManager.setSelectedStore(viewModel.selectedStore)
    }

    /**
     * Shows a one-button popup whose negative action runs block, if one is given.
     */
    private fun showAlert(titleRes: Int, block: (() -> Unit)?) {
        val activity = requireActivity()
        PopupDialog(activity).also {
            it.setTitle(getLocalizedString(titleRes))
            it.setNegativeText(getLocalizedString(R.string.pickup_got_it))
            it.setNegativeAction {
                block?.invoke()
            }
            it.titleGravity = Gravity.START
            it.show()
        }
    }

    /**
     * The pair carries the time list and a flag. With the flag false, the picker is shown over the
     * collapsed sheet. With it true, the saved choice is checked first. If no pre-order time
     * exists, an alert is shown and then the selector opens without a time. If the saved time is
     * missing from the list, an alert is shown and then the picker reopens. Otherwise the saved
     * time goes to openSelector and the dialog closes.
     */
    private fun showPickupTimeSheet(response: Pair<TimeListResponse, Boolean>) {
        // Set when a time is picked in the flagged case, so onDismiss does not call openSelector
        // and resetPickupActivity a second time.
        var hasWaitingClosed = false
        // Captured once, so the picker callbacks use the behavior found now instead of searching
        // the window again.
        val bottomSheetBehavior = bottomSheetBehavior
        val targetData = response.first
        val needShow = response.second

        makeSheetTransparent()

        val dialog = OrderTimePickerDialog(requireActivity()) {
            title = getString(R.string.select_pickup_time)
            avatarMale = true
            inBusiness = PickupStoreManager.selectedStore.value?.inBusiness()
            isFromMenu = true

            data = targetData
            lastSelectTime = viewModel.getSelectedOptionData().value
            onSelect = { time ->
                val store = PickupStoreManager.selectedStore.value
                analyticsContext?.trackEvent(
                    "MOP_preorder_time_btn_click",
                    mapOf(
                        "store_id" to (store?.id ?: ""),
                        "store_name" to (store?.name ?: ""),
                        "date_selection" to if (time.isFuture.toBooleanOrFalse()) "明天" else "今天"
                    )
                )

                if (needShow) {
                    hasWaitingClosed = true
                    viewModel.openSelector(time)
                    resetPickupActivity()
                } else {
                    viewModel.setSelectedOption(time)
                    binding.orderTimeView.selectPreOrder()
                }
            }
            // In the unflagged case, dismissing restores the peek height to the root view's
            // height, undoing the zero set before the picker was shown.
            onDismiss = {
                if (!needShow) {
                    bottomSheetBehavior?.setPeekHeight(binding.root.height)
                } else if (needShow && !hasWaitingClosed) {
                    viewModel.openSelector()
                    resetPickupActivity()
                }
            }
        }

        if (needShow) {
            if (targetData.hasNoPreOrderTime()) {
                showAlert(R.string.pickup_not_accept_the_pre_order) {
                    viewModel.openSelector()
                    resetPickupActivity()
                    dismissAllowingStateLoss()
                }
            } else if (!viewModel.checkTimeList(targetData.dateTimeList)) {
                showAlert(R.string.pickup_selected_time_is_unavailable) {
                    (activity as? PickupActivity)?.setExpanded(true)
                    dismissAllowingStateLoss()
                    dialog.show()
                    trackTimeSelectionExposure(targetData)
                }
            } else {
                viewModel.openSelector(viewModel.getSelectedOptionData().value)
                resetPickupActivity()
                dismissAllowingStateLoss()
            }
        } else {
            // Collapsed with zero peek height so that only the picker is visible while it is open.
            bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
            bottomSheetBehavior?.setPeekHeight(0)
            dialog.show()
            trackTimeSelectionExposure(targetData)
        }
    }

    /**
     * Checks whether any available slot exists today (isFuture false) and whether any exists later
     * (isFuture true); a null list gives null, which is sent as false.
     */
    private fun trackTimeSelectionExposure(targetData: TimeListResponse) {
        val selectedStore = PickupStoreManager.selectedStore.value
        val hasTodayReservation = targetData.dateTimeList?.any {
            it.isAvailable == true && it.isFuture == false
        }
        val hasFutureReservation = targetData.dateTimeList?.any {
            it.isAvailable == true && it.isFuture == true
        }
        analyticsContext?.trackEvent(
            "MOP_time_selection_expo",
            mapOf(
                "store_id" to (selectedStore?.id ?: ""),
                "store_name" to (selectedStore?.name ?: ""),
                "has_today_reservation" to hasTodayReservation.toBooleanOrFalse(),
                "has_future_reservation" to hasFutureReservation.toBooleanOrFalse()
            )
        )
    }

    /**
     * The click handlers use PickupStoreManager's current store for analytics. The tab strip is
     * tied to the pager before the reflective tab listeners are set up.
     */
    fun initView() {
        binding.orderTimeView.run {
            // Choosing immediate pickup clears any saved pre-order time. The reserve button
            // instead fetches the time list, and its result reaches showPickupTimeSheet through
            // the time-list observer.
            onOrderNowClick = {
                val store = PickupStoreManager.selectedStore.value
                analyticsContext?.trackEvent(
                    "MOP_menu_time_btn_click",
                    mapOf(
                        "pickup_time_type" to "即刻取单",
                        "store_id" to (store?.id ?: ""),
                        "store_name" to (store?.name ?: "")
                    )
                )
                selectNow()
                viewModel.setSelectedOption(null)
            }
            onOrderReserveClick = {
                val store = PickupStoreManager.selectedStore.value
                analyticsContext?.trackEvent(
                    "MOP_menu_time_btn_click",
                    mapOf(
                        "pickup_time_type" to "预约单",
                        "store_id" to (store?.id ?: ""),
                        "store_name" to (store?.name ?: "")
                    )
                )
                viewModel.getTimeList()
            }
        }

        // Hidden until a pending store exists; onPendingStoreChanged then shows either this
        // container or the tab strip.
        binding.container.showIf(false)
        // Keeps all three tab pages alive while they are off screen.
        binding.viewPager.offscreenPageLimit = tabFragments.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Only the fragment whose index equals the selected page gets frequentOnly true; every
            // other fragment is reset to false.
            override fun onPageSelected(position: Int) {
                tabFragments.forEachIndexed { index, fragment ->
                    fragment.frequentOnly = index == position
                }
            }
        })

        binding.pageSubtitleView.setOnClickListener(this::onMoreClick)
        if (initTabClickListeners()) return
        binding.pageTitleView.setOnClickListener(this::onStartOrderClick)
        // Reads whatever store list PickupStoreManager holds at this moment; a null list or a null
        // config leaves the layout's default texts.
        val storeListModel = PickupStoreManager.storeListSource.value
        bindPreOrderConfig(storeListModel?.menuPreOrderConfig)
    }

    private fun bindPreOrderConfig(menuPreOrderConfig: PickupMenuPreOrderConfig?) {
        menuPreOrderConfig?.apply {
            binding.pageTitleView.text = orderNow
            binding.orderTimeView.run {
                setNowOrderTitle(pickupNow)
                setNowOrderSubtitle(pickupNowDesc)
                setPreOrderTitle(reservePickup)
                setPreOrderSubtitle(reservePickupDesc)
            }
        }
    }

    /**
     * The overlay is added only when it is not already showing, so repeated true values do not
     * stack overlays.
     */
    private fun onLoadingChanged(isLoading: Boolean?) {
        if (isLoading == true) {
            if (!ProgressOverlayHelper.isProgressOverlayShowing(this)) {
                ProgressOverlayHelper.showProgressOverlay(this)
            }
        } else {
            ProgressOverlayHelper.dismissProgressOverlay(this)
        }
        makeSheetTransparent()
    }

    /**
     * Passes the viewmodel's first-load flag as the smoothScroll argument and then sets that flag
     * to true; a null position is ignored.
     */
    private fun onTabIndexChanged(position: Int?) {
        position?.let {
            binding.viewPager.setCurrentItem(it, viewModel.isFirstLoad())
            viewModel.setFirstLoad(true)
        }
    }

    /**
     * The adapter is attached only when the loaded state is true; false or null leaves the pager
     * empty.
     */
    private fun onPagerReady(isReady: Boolean?) {
        if (isReady == true) {
            binding.viewPager.adapter = pagerAdapter
        }
    }

    /**
     * When no store is pending, this asks the viewmodel to fetch the favorite store; otherwise the
     * received store replaces the pending value.
     */
    private fun onFavoriteStoreData(data: PickupStoreModel?) {
        if (viewModel.getPendingStoreData().value == null) {
            viewModel.fetchFavoriteStore()
        } else {
            viewModel.getPendingStoreData().value = data
        }
    }

    /**
     * Each list observer updates its own tab flag and rebuilds the pager, so the enabled tabs
     * shift into lower positions. For example, an empty nearby list makes the previous-stores tab
     * the first page.
     */
    private fun onNearbyStoresChanged(stores: List<PickupStoreModel>?) {
        tabEnabled[0] = !stores.isNullOrEmpty()
        pagerAdapter.notifyDataSetChanged()
    }

    private fun onFavoritesChanged(stores: List<PickupStoreModel>?) {
        tabEnabled[2] = !stores.isNullOrEmpty()
        pagerAdapter.notifyDataSetChanged()
    }

    private fun onPreviousStoresChanged(stores: List<PickupStoreModel>?) {
        tabEnabled[1] = !stores.isNullOrEmpty()
        pagerAdapter.notifyDataSetChanged()
    }

    /**
     * Buttons follow the store's business and reservation flags; a saved pre-order time is kept
     * only when the store can reserve, and is cleared otherwise.
     */
    private fun onSelectedStoreChanged(store: PickupStoreModel) {
        binding.orderTimeView.updateButtonStates(
            store.inBusiness(),
            store.canReserve.toBooleanOrFalse(),
            store.canFutureReserve?.toBooleanOrFalse()
        )
        viewModel.setSelectedOption(if (store.canReserve()) viewModel.getSelectedOptionData().value else null)
    }

    /**
     * Passes each non-null list to the viewmodel and logs a view event with the name of the tab
     * that is currently selected.
     */
    private fun onStoreListChanged(event: PickupStoreListModel?) {
        event?.let {
            viewModel.updateStoreList(it)
            analyticsContext?.trackEvent(
                "SELECT_STORE_VIEW",
                mapOf(
                    "store_tab" to (getTabName(binding.tabLayout.selectedTabPosition))
                )
            )
        }
    }

    /**
     * Checks activity first so that requireActivity cannot throw while the fragment is detached.
     */
    private fun onStoreDetailsLoaded(model: PickupStoreDetailsModel?) {
        if (model != null && activity != null) {
            PickupStoreDetailsActivity.start(
                activity = requireActivity(),
                details = model
            )
        }
    }

    /**
     * Only one of the two is visible at a time: the pending-store container when a store is
     * pending, and the tab strip otherwise.
     */
    private fun onPendingStoreChanged(pending: PickupStoreModel?) {
        binding.container.showIf(pending != null)
        binding.tabLayout.showIf(pending == null)
    }

    private fun onSelectedOptionChanged(option: OrderTimePickerDialog.PreOrderTime?) {
        binding.orderTimeView.applySelectedOrderTime(option)
    }

    private fun trackStartOrderClick() {
        analyticsContext?.trackEvent(
            "MOP_startorder_click",
            mapOf(
                "store_name" to (PickupStoreManager.selectedStore.value?.name ?: ""),
                "pickup_time_type" to if (binding.orderTimeView.orderType == BaseOrderTimeView.OrderType2.PRE_ORDER) "预约单" else "即刻取单"
            )
        )
    }

    private fun showToast(message: String?) {
        message?.let { showErrorMessage(it) }
    }

    /**
     * Pairs the HTTP status, when the wrapped origin is an HttpException, with the error itself.
     * The message is shown unless DegradeHelper reports the store-list endpoint degraded for that
     * status; a null message falls back to the general error text.
     */
    private fun handleError(error: Throwable?) {
        val throwable =
            ((error as? WrappedException)?.getOriginException() as? HttpException)?.code() to error
        if (throwable.second != null && !DegradeHelper.isDegraded("/mop/v2/store/list", throwable.first.intOrZero())) {
            showErrorMessage(throwable.second?.message ?: getLocalizedString(R.string.err_general))
        }
    }

    /**
     * Handles only an OK result for the request code that onMoreClick uses. A returned store
     * becomes the selection. A search result is also kept as pending, which shows the container
     * instead of the tabs. Any other result clears the pending store and posts the returned nearby
     * and favorite lists, which may be null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || requestCode != 321) return
        val selectedStore = data?.getParcelableExtra<PickupStoreModel>("key_store_model")
        val nearbyStores = data?.getParcelableArrayListExtra<PickupStoreModel>("key_nearby_store_list")
        val favoriteStores = data?.getParcelableArrayListExtra<PickupStoreModel>("key_favorite_store_list")
        selectedStore?.run { viewModel.selectStore(this) }
        if (data?.getBooleanExtra("key_is_search", false).toBooleanOrFalse()) {
            viewModel.setPendingStore(selectedStore)
        } else {
            viewModel.setPendingStore(null)
            viewModel.postNearbyStores(nearbyStores)
            viewModel.postFavoriteStores(favoriteStores)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentStoreSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? PickupActivity)?.setExpanded(false)
    }

    /**
     * Seeds the viewmodel with the manager's current store and disables all time buttons until
     * onSelectedStoreChanged updates them. It then requests the store list, wires the views before
     * the observers, and finally sets up the bottom sheet.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PickupStoreManager.selectedStore.value?.run { viewModel.selectStore(this) }
        binding.orderTimeView.updateButtonStates(false, false, false)
        viewModel.getStoreList()
        initView()
        initObserver()
        setupBottomSheet()
    }

    /**
     * With a pre-order type and a saved time, the time list is fetched again (passing true) and
     * the result is handled in showPickupTimeSheet; otherwise the selector opens at once and the
     * dialog closes.
     */
    fun onStartOrderClick(view: View) {
        trackStartOrderClick()
        trackBeginOrderClick()
        viewModel.setVisibility(true)
        if (binding.orderTimeView.orderType == BaseOrderTimeView.OrderType2.PRE_ORDER && viewModel.getSelectedOptionData().value != null) {
            viewModel.getTimeList(true)
        } else {
            viewModel.openSelector()
            resetPickupActivity()
            dismissAllowingStateLoss()
        }
    }

    /**
     * Opens the store locator for a result, using the same request code that onActivityResult
     * checks.
     */
    fun onMoreClick(view: View) {
        PickupStoreLocatorActivity.startForResult(
            this,
            321,
            false,
            viewModel.getSelectedStoreData().value
        )
        trackStoreFunctionClick("更多")
    }

    companion object {

        /**
         * Uses the class name as the fragment tag.
         */
        fun show(fragmentManager: FragmentManager) {
            PickupStoreSelectionDialogFragment().show(fragmentManager, "PickupStoreSelectionDialogFragment")
        }
    }
}
