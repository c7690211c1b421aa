/*
 * Hosts the store list screen: it copies the launching intent's store, package and ticket data
 * into RoomStoreViewModel, binds that view model and a StoreFilterManager to the layout, and
 * renders the pages of stores the view model publishes. User input from the search box, filter
 * bar, city picker, swipe refresh and scrolling goes to view-model calls, and LiveData observers
 * push results back into the adapter, footer and filter bar. Location access decides whether
 * loading goes through fetchLocationAndLoadData or fetchCurrentLocationData. Because
 * locationAvailable is re-set on every resume, the list reloads only when that flag differs from
 * the last value seen.
 */
package com.jaldara.cn.home.room.store

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.home.R
import com.jaldara.cn.home.room.reservation.information.ReservationRequest
import com.jaldara.cn.home.room.store.citylist.RoomCityListActivity
import com.jaldara.cn.home.room.store.filter.StoreFilterManager
import com.jaldara.cn.home.room.store.filter.TicketInfo
import com.jaldara.cn.home.room.theme.ThemeType
import app.common.core.uikit.extensions.isActuallyVisible as isVisibleInView
import ui.extensions.orFalse
import ui.extensions.orZero
import app.util2.startForResultFromFragment
import app.permission.PermissionUtil
import app.permission.Permissions
import app.permission.isLocationServiceEnabled
import app.drarovan.ext.setOnSingleClickListener
import app.floor.widget.HeaderFooterAdapter
import app.permissiondialog.PermissionSettingsPrompt
import app.permission.requestPermissions
import ui.extensions.setVisible
import app.home.databinding.RoomStoreBinding3 as RoomStoreBinding
import home.room.navigation.RoomNavigator
import app.moment.analytics.StoreAnalytics
import app.moment.analytics.UiEvent
import app.moment.analytics.hasCallPermission
import app.moment.analytics.ifCallPermitted
import app.moment.analytics.loadMoreWhenAtEnd
import app.share2.DialogBuilder
import app.blur.setViewVisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RoomStoresFragment : Hilt_RoomStoresFragment() {
    internal val viewModel: RoomStoreViewModel by viewModels()

    /**
     * Every value here comes from the intent. Reading defaultTicketInfo starts its lazy block,
     * which may call requireContext, so this must run only while the fragment is attached.
     */
    private fun initViewModel() {
        viewModel.requestInfo = storeRequestInfo
        viewModel.currentThemeType = packageInfo?.themeType
        viewModel.currentPackageInfo = packageInfo
        viewModel.defaultPackageCode = storeRequestInfo?.packageCode
        viewModel.defaultPackageName = storeRequestInfo?.packageName
        viewModel.defaultTicket = defaultTicketInfo
    }

    /**
     * Wraps storeAdapter so a footer view can sit after the stores. The observers show the footer
     * after each list update and hide it while loading.
     */
    private val adapterWrapper: HeaderFooterAdapter by lazy { HeaderFooterAdapter(storeAdapter) }
    lateinit var binding: RoomStoreBinding

    /**
     * Null when the extra is absent, so every use below goes through safe calls and falls back to
     * empty strings or null fields.
     */
    internal val storeRequestInfo by lazy {
        requireActivity().intent.getParcelableExtra<StoreRequestInfo>("store_info_key")
    }

    internal val packageInfo by lazy {
        requireActivity().intent.getParcelableExtra<PackageInfo>("package_info_key")
    }

    /**
     * Defaults to true when the extra is missing, which gives the package-based default ticket.
     */
    private val hasQualification by lazy {
        requireActivity().intent.getBooleanExtra("theme_has_qualification_key", true)
    }

    /**
     * Store clicks act only when the host is RoomStoresActivity. The touch callbacks turn swipe
     * refresh off while an item is held down, so a drag inside a row does not start a refresh.
     */
    private val storeAdapter: RoomStoreAdapter by lazy {
        RoomStoreAdapter(onStoreClickEvent = { roomStore, index ->
            (activity as? RoomStoresActivity)?.let { storesActivity ->
                StoreAnalytics.trackSelectStoreClick(
                    this@RoomStoresFragment,
                    roomStore,
                    index,
                    packageInfo,
                    SearchInfo(constructFilterKeywords(), viewModel.searchKey.value ?: "")
                )
                // The previous-screen property is set before launching, so the reservation page
                // gets this page's label.
                setPreScreenProperty("1971StoreListPage")
                val info = ReservationRequest(
                    storeNo = roomStore.storeNo,
                    packageCode = storeRequestInfo?.packageCode,
                    themeCode = storeRequestInfo?.themeCode,
                    themeGroupCode = storeRequestInfo?.themeGroupCode,
                    cityName = viewModel.showCityName.value
                )
                RoomNavigator.launchReservationIfSignedIn(storesActivity, info, packageInfo?.themeType)
            }
        }, touchDownEventCallback = {
            binding.swipeRefresh.isEnabled = false
        }, touchUpEventCallback = {
            binding.swipeRefresh.isEnabled = true
        })
    }

    /**
     * Holds the dimension resource id, not a pixel size. The binding receives the id.
     */
    private val itemDecorationSpace by lazy { R.dimen.appres_s3 }

    /**
     * Uses the room reservation theme type when no package info was passed.
     */
    private val filterManager by lazy {
        StoreFilterManager(
            requireContext(),
            packageInfo?.themeType ?: ThemeType.ROOM_RESERVATION.type,
            viewModel,
            binding.filterBar
        )
    }

    /**
     * Only seat reservation pages get a default ticket. Every other theme leaves the view model's
     * defaultTicket null.
     */
    private val defaultTicketInfo by lazy {
        if (packageInfo?.themeType == ThemeType.SEAT_RESERVATION.type) {
            initDefaultTicket()
        } else {
            null
        }
    }

    /**
     * With qualification and a package code of "P1" named "Day pass", this gives TicketInfo("P1",
     * "Day pass"). Without qualification the code is empty and the name is the generic ticket
     * filter label.
     */
    private fun initDefaultTicket(): TicketInfo {
        return if (hasQualification) {
            TicketInfo(storeRequestInfo?.packageCode ?: "", storeRequestInfo?.packageName ?: "")
        } else {
            TicketInfo("", requireContext().getString(R.string.room_store_filter_ticket))
        }
    }

    override val commonProperty: CommonProperty = CommonProperty("1971StoreListPage")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
        // The view model must receive the intent data before the binding reads it. binding must
        // also be assigned before filterManager is first touched, because that lazy block reads
        // binding.filterBar.
        initViewModel()
        binding = RoomStoreBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.setFilterId(itemDecorationSpace)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setFilterManager(filterManager)
        return binding.root
    }

    /**
     * The adapter and footer are installed before observers attach, so the first stores emission
     * has somewhere to go. Data loading starts before the input listeners are wired.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initStoreList()
        initObserver()
        fetchData()
        initEvent()
    }

    private fun initEvent() {
        // A pull to refresh and the empty-state button both reload through the same refreshData
        // call.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refreshData()
        }

        binding.emptyView.buttonClick = View.OnClickListener {
            viewModel.refreshData()
        }

        binding.loadingView.backIcon.setOnSingleClickListener {
            activity?.onBackPressed()
        }

        binding.loadingView.searchBar.setOnSingleClickListener {
            filterManager.hideLatestWindowIfNeeded()
            navigateCityListPage()
        }

        // The search-entry event is tracked for every editor action, not only the search action.
        binding.loadingView.searchInput.setOnEditorActionListener { textView, actionId, _ ->
            StoreAnalytics.trackSearchEntryClick(this@RoomStoresFragment, packageInfo)
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // Filters are cleared before the keyword search, so the results depend on the
                    // keyword alone.
                    filterManager.resetFilter()
                    val searchKey = textView?.text?.toString() ?: ""
                    viewModel.searchStoresByKey(searchKey) {
                        StoreAnalytics.trackSearchResultView(
                            this@RoomStoresFragment,
                            searchKey,
                            packageInfo
                        )
                    }
                    (activity as? BaseActivity)?.hideSoftKeyboard()
                    // Returning true consumes the search action. The false branch lets the system
                    // handle other actions.
                    true
                }
                else -> {
                    false
                }
            }
        }

        binding.loadingView.searchInput.setOnClickListener {
            filterManager.hideLatestWindowIfNeeded()
        }

        binding.loadingView.searchInput.setOnFocusChangeListener { _, _ ->
            filterManager.hideLatestWindowIfNeeded()
        }

        binding.storeList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    (activity as? BaseActivity)?.hideSoftKeyboard()
                }
            }
        })

        // The search icon works as a clear button, so it is shown only while text is present. When
        // text is null, isEmpty() gives null, which is not true, so the icon also shows.
        binding.loadingView.searchInput.addTextChangedListener(object :
                TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.loadingView.searchIcon.setVisible(binding.loadingView.searchInput.text?.isEmpty() != true)
            }
        })

        // Clearing the query also resets filters and searches with an empty key, which reloads the
        // unfiltered list and tracks an empty-keyword result view.
        binding.loadingView.searchIcon.setOnSingleClickListener {
            (activity as? BaseActivity)?.hideSoftKeyboard()
            binding.loadingView.searchInput.setText("")
            binding.loadingView.searchInput.clearFocus()
            filterManager.resetFilter()
            viewModel.searchStoresByKey("") {
                StoreAnalytics.trackSearchResultView(this@RoomStoresFragment, "", packageInfo)
            }
        }
    }

    /**
     * The picked city is applied only when the result is OK, the data is non-null and the city
     * name extra exists. Any earlier keyword is cleared first, so the new city loads without it.
     */
    private fun navigateCityListPage() {
        val intent = Intent(activity, RoomCityListActivity::class.java)
        intent.putExtra("extra_theme_group_code", storeRequestInfo?.themeGroupCode ?: "")
        intent.putExtra("extra_theme_code", storeRequestInfo?.themeCode ?: "")
        startForResultFromFragment(intent) { isOk, data ->
            if (isOk && data != null) {
                val cityName = data.getStringExtra("extra_result_city_name")
                if (cityName != null) {
                    binding.loadingView.searchInput.setText("")
                    binding.loadingView.searchInput.clearFocus()
                    viewModel.updateCurrentCityName(cityName)
                }
            }
        }
    }

    private fun initObserver() {
        // The footer is made visible again after every delivered page, because the loading
        // observer hides it.
        observeNonNull(viewModel.stores) {
            updateData(it)
            adapterWrapper.footer?.let { footView ->
                footView.setViewVisible(true)
            }
        }

        observeNonNull(viewModel.isLoading) {
            if (it) {
                adapterWrapper.footer?.let { footView ->
                    footView.setViewVisible(false)
                }
            }
        }

        // Runs only on the first load. It may prompt for location and tracks the page view.
        observeNonNull(viewModel.isFirstLoadData) {
            if (it) {
                showRequestPermissionDialogIfNeed()
                StoreAnalytics.trackStoreListView(this, packageInfo)
            }
        }

        // Each event kind opens or closes one filter panel through the manager. Any other event is
        // ignored.
        observeNonNull(viewModel.actionLiveData) {
            when (it) {
                is UiEvent.Refresh -> filterManager.showOrDismissSortModeFilterView()
                is UiEvent.Cancel -> filterManager.showOrDismissAvailableDateFilterView()
                is UiEvent.Back -> filterManager.showOrDismissAreaFilterView()
                is UiEvent.Retry -> filterManager.showOrDismissPersonNumberFilterView()
                is UiEvent.Done -> filterManager.showOrDismissTagFilterView()
                is UiEvent.Skip -> filterManager.showOrDismissTicketFilterView()
                else -> {}
            }
        }

        // onResume sets this flag on every resume. Comparing it with lastedLocationAvailable means
        // that, say, going from false to true after granting access in settings reloads once,
        // while resuming with the same value does nothing.
        observeNonNull(viewModel.locationAvailable) {
            if (it != viewModel.lastedLocationAvailable) {
                fetchData()
                updateSortModeFilterTitleIfNeeded(it)
                viewModel.lastedLocationAvailable = it
            }
        }

        // Any change of city clears the selected filters.
        observe(viewModel.showCityName) {
            filterManager.resetFilter()
        }

        // With no packages available, the ticket filter falls back to the generic label and both
        // its text and icon are shown unselected.
        observe(viewModel.packages) {
            if (it.isNullOrEmpty()) {
                viewModel.defaultTicket = TicketInfo("", requireContext().getString(R.string.room_store_filter_ticket))
                binding.filterBar.ticketText.text = viewModel.defaultTicket?.packageName ?: ""
                binding.filterBar.ticketText.isSelected = false
                binding.filterBar.ticketIcon.isSelected = false
            }
        }
    }

    /**
     * The first lambda runs when ifCallPermitted accepts the context, the second otherwise. The
     * observer on locationAvailable reacts only to a change.
     */
    override fun onResume() {
        super.onResume()
        ifCallPermitted(context, {
            viewModel.locationAvailable.value = true
        }, {
            viewModel.locationAvailable.value = false
        })
    }

    /**
     * Only switches the sort title to the second mode when location is allowed. It never switches
     * it back when location is revoked.
     */
    private fun updateSortModeFilterTitleIfNeeded(isLocationPermit: Boolean) {
        if (isLocationPermit && binding.filterBar.sortModeText.text != getString(R.string.room_store_filter_mode_item_second)) {
            binding.filterBar.sortModeText.text = getString(R.string.room_store_filter_mode_item_second)
        }
    }

    /**
     * Shown only when hasCallPermission fails and the fragment still has a context. The three
     * buttons request location, open the city picker, or just close. Each one tracks its own label
     * and sets the previous-screen property.
     */
    private fun showRequestPermissionDialogIfNeed() {
        val context = context
        if (!hasCallPermission(context)) {
            if (context != null) {
                DialogBuilder(context).apply {
                    setTitleAndIcon(getString(R.string.room_store_location_title))
                    setMessage(getString(R.string.room_store_location_description))
                    setFirstButton(getString(R.string.room_store_location_positive_button_text)) {
                        applyLocationPermission()
                        StoreAnalytics.trackLbsPopupClick(this@RoomStoresFragment, packageInfo, "授权地理位置")
                        this@RoomStoresFragment.setPreScreenProperty()
                    }
                    setFirstButtonColor(context.getColor(R.color.home_room_text_color_highlight))
                    setSecondButton(getString(R.string.room_store_location_negative_button_text)) {
                        navigateCityListPage()
                        StoreAnalytics.trackLbsPopupClick(this@RoomStoresFragment, packageInfo, "手动选择城市")
                        this@RoomStoresFragment.setPreScreenProperty()
                    }
                    setSecondButtonColor(context.getColor(R.color.room_normal_text_color))
                    setThirdButton(getString(R.string.room_store_location_neutral_button_text)) {
                        StoreAnalytics.trackLbsPopupClick(this@RoomStoresFragment, packageInfo, "取消")
                        this@RoomStoresFragment.setPreScreenProperty()
                    }
                    setThirdButtonColor(context.getColor(R.color.room_normal_text_color))
                    // Touching outside does not dismiss the dialog, so the user must pick one of
                    // the three buttons.
                    setCanceledOnTouchOutside(false)
                }.show()
                StoreAnalytics.trackLbsPopupExpo(this@RoomStoresFragment, packageInfo)
            }
        }
    }

    /**
     * The footer is inflated with rootLayout only to get layout params. It is not attached there,
     * since the wrapper adds it to the list.
     */
    private fun initStoreList() {
        binding.storeList.let { recyclerView ->
            adapterWrapper.apply {
                setFooter(LayoutInflater.from(recyclerView.context).inflate(R.layout.room_store_footer_view, binding.rootLayout, false))
            }
            recyclerView.adapter = adapterWrapper

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(rv, newState)
                    // Refresh gating is applied only to a LinearLayoutManager. Other layout
                    // managers leave swipe refresh as it is.
                    when (val layoutManager = recyclerView.layoutManager) {
                        is LinearLayoutManager -> makeRefreshEnableIfNeeded(rv, newState, layoutManager)
                    }
                }

                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(rv, dx, dy)
                    // Loads the next page only when the list reaches its end, no load is in
                    // progress and the view model reports more data.
                    recyclerView.loadMoreWhenAtEnd({ viewModel.isLoading.value.orFalse() }, { viewModel.hasMoreData }) {
                        viewModel.loadMoreData()
                    }
                }
            })
        }
    }

    /**
     * Swipe refresh is allowed only at rest and at the top. If pageNumber > 0, the first item must
     * be fully visible. Otherwise the first visible position must be 0 and item 0's view must be
     * actually visible. Any scrolling state turns refresh off.
     */
    internal fun makeRefreshEnableIfNeeded(recyclerView: RecyclerView, newState: Int, layoutManager: LinearLayoutManager) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            binding.swipeRefresh.isEnabled = if (viewModel.pageNumber > 0) {
                layoutManager.findFirstCompletelyVisibleItemPosition() == 0
            } else {
                layoutManager.findFirstVisibleItemPosition() == 0 && recyclerView.findViewHolderForAdapterPosition(0)?.itemView?.isVisibleInView() == true
            }
        } else {
            binding.swipeRefresh.isEnabled = false
        }
    }

    /**
     * Acts only when the host is a BaseActivity. If permission is granted, it loads location data
     * when location services are on, and otherwise asks the user to enable them. If permission is
     * denied, it shows the settings prompt.
     */
    private fun applyLocationPermission() {
        (activity as? BaseActivity)?.let {
            it.requestPermissions(Permissions.locationPermissions, {
                if (isLocationServiceEnabled(it)) {
                    viewModel.fetchLocationAndLoadData()
                } else {
                    PermissionUtil.requestLocationPermission(it)
                }
            }) {
                PermissionSettingsPrompt().showSettingsPrompt(requireContext(), message = getString(R.string.location_permission_content))
            }
        }
    }

    /**
     * Pages after the first are appended. For example, pageNumber 2 appends, while 1 or 0 replaces
     * the list. After a replacement the scroll to the top is posted, so it runs after the adapter
     * change is laid out.
     */
    private fun updateData(list: List<RoomStore>) {
        if (viewModel.pageNumber > 1) {
            storeAdapter.appendData(list)
        } else {
            storeAdapter.setData(list)
            binding.storeList.post {
                binding.storeList.scrollToPosition(0)
            }
        }
    }

    /**
     * Collects the active filter labels for search analytics and drops empty entries. For example,
     * sort mode 0, area "East", no date, "2" people, no ticket and tags ["Quiet"] give the sort
     * label, "East", "2" and "Quiet".
     */
    internal fun constructFilterKeywords(): List<String> {
        return listOf(
            SortMode.stringOfMode(viewModel.requestInfo?.sortMode.orZero()),
            viewModel.requestInfo?.areaName.orEmpty(),
            viewModel.requestInfo?.dateInfo.orEmpty(),
            viewModel.selectedPeople,
            viewModel.selectedTicket,
        ).toMutableList().apply { addAll(viewModel.selectedTags) }.filter { it.isNotEmpty() }
    }

    /**
     * Uses the same check as onResume to choose a load that fetches location first or one based on
     * current location data.
     */
    private fun fetchData() {
        ifCallPermitted(context, {
            viewModel.fetchLocationAndLoadData()
        }, {
            viewModel.fetchCurrentLocationData()
        })
    }


}
