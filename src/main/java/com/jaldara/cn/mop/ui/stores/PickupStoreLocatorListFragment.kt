/*
 * Shows one tab of a pickup-store locator as a RecyclerView, picked by the "tab_type" argument:
 * tab 0 uses the paged PickupStoreAdapter2, every other tab uses PickupStoreListAdapter. Store
 * lists, the selected store, keyword changes and scroll requests arrive as LiveData from the host
 * activity's view model and from PickupStoreManager, all observed on the view's lifecycle. Row
 * clicks and favorite taps go to the host activity, which also gets an exposure report for each
 * frequent store once its row is fully visible. The initialLoad flag splits startup from later
 * updates: before the view starts, the manager's selection may be adopted, and after that,
 * favorite toggles are applied.
 */
package com.jaldara.cn.mop.ui.stores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mop.stores.PickupStoreAdapter2
import app.mop.stores.PickupStoreListAdapter
import app.pickup.databinding.PickupStoreLocatorBinding3
import app.pickup.navigation.AppNavigator
import app.store.pickup.PickupStoreManager
import app.util2.toBooleanOrFalse
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.store.entry.PickupStoreModel

@NBSInstrumented
class PickupStoreLocatorListFragment : Hilt_PickupStoreLocatorListFragment(), AppNavigator {

    /**
     * Read once on first use; missing arguments or a missing key both give 0, the paged tab.
     */
    private val tabTypeLazy by lazy { arguments?.getInt("tab_type") ?: 0 }

    /**
     * Scoped to the host activity, so every tab instance shares the view model the layout binds
     * to.
     */
    private val viewModelLazy: PickupStoreLocatorViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; reportVisibleFrequentItems checks it is initialized because
     * frequentEnabled can be set before the view exists.
     */
    private lateinit var binding: PickupStoreLocatorBinding3

    /**
     * Its id is matched against each loaded list to find the row to scroll to; refreshAdapter
     * redraws the rows after it changes.
     */
    var selectedStore: PickupStoreModel? = null

    /**
     * True until the view lifecycle reaches ON_START.
     */
    private var initialLoad: Boolean = true

    /**
     * postValue delivers on the main thread later, so if several indices are posted before
     * delivery only the last one reaches the scrolling observer.
     */
    private val selectedPosition: MutableLiveData<Int> = MutableLiveData()

    var storeList: PagedList<PickupStoreModel>? = null
        set(value) {
            // Scans the whole list on each assignment and posts every match, so with repeated ids
            // the last one wins; with no selection the fallback id "0" is compared instead.
            value?.forEachIndexed { index, storeModel ->
                if (storeModel.id == (selectedStore?.id ?: "0")) {
                    selectedPosition.postValue(index)
                }
            }
            field = value
        }

    /**
     * Whether visible frequent stores are reported for exposure.
     */
    var frequentEnabled: Boolean = true
        set(value) {
            field = value

            if (value) {
                // Turning exposure back on forgets earlier reports, so every frequent store now
                // fully visible is reported again at once.
                exposedPositions.clear()
                reportVisibleFrequentItems()
            }
        }

    /**
     * Cast on first use; in any other host activity the first listener or observer that touches it
     * throws ClassCastException.
     */
    private val activityLazy by lazy { activity as PickupStoreLocatorActivity }

    /**
     * Each tab only ever reaches one of these two adapters, so the lazy delegates leave the other
     * one uncreated.
     */
    private val nearbyAdapterLazy by lazy { PickupStoreAdapter2(this) }

    private val storeAdapterLazy by lazy { PickupStoreListAdapter(this) }

    /**
     * Positions of frequent stores already reported for exposure.
     */
    val exposedPositions: MutableList<Int> = mutableListOf()

    /**
     * The NBS calls wrap each lifecycle callback in begin and end markers for the instrumentation
     * session.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(PickupStoreLocatorListFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(PickupStoreLocatorListFragment::class.java.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            PickupStoreLocatorListFragment::class.java.name,
            "com.jaldara.cn.mop.ui.stores.PickupStoreLocatorListFragment",
            container
        )
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.mop_layout_store_locator_list, container, false)
        // Needed so LiveData expressions in the layout update on this lifecycle.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModelLazy)
        val root = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(
            PickupStoreLocatorListFragment::class.java.name,
            "com.jaldara.cn.mop.ui.stores.PickupStoreLocatorListFragment"
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must be attached before initObserver, whose callbacks submit data to it.
        when (tabTypeLazy) {
            0 -> {
                initNearbyList()
            }
            else -> {
                initStoreList()
            }
        }

        initObserver()

        // Once the observers above have had their first values at the view's start, PickupStoreManager
        // no longer sets the selection, and favorite toggles start to apply.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) initialLoad = false
        })
    }

    override fun onPause() {
        NBSFragmentSession.getInstance()
            .fragmentSessionPause(PickupStoreLocatorListFragment::class.java.name, isVisible)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            PickupStoreLocatorListFragment::class.java.name,
            "com.jaldara.cn.mop.ui.stores.PickupStoreLocatorListFragment"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            PickupStoreLocatorListFragment::class.java.name,
            "com.jaldara.cn.mop.ui.stores.PickupStoreLocatorListFragment"
        )
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            PickupStoreLocatorListFragment::class.java.name,
            "com.jaldara.cn.mop.ui.stores.PickupStoreLocatorListFragment"
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            PickupStoreLocatorListFragment::class.java.name,
            "com.jaldara.cn.mop.ui.stores.PickupStoreLocatorListFragment"
        )
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, PickupStoreLocatorListFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    private fun initNearbyList() {
        val recyclerView = binding.storeList
        recyclerView.setHasFixedSize(false)
        recyclerView.adapter = nearbyAdapterLazy

        // Layout passes report exposures without any scroll, for example once the first rows are
        // bound.
        binding.storeList.onGlobalLayout {
            checkVisibleItemsOnLayout()
        }
        binding.storeList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                checkVisibleItemsOnScroll()
            }
        })

        // A store click selects through the activity's checks and then tracks it with the tab
        // label; onStoreSelected does nothing here.
        nearbyAdapterLazy.listener = object : PickupStoreAdapter2.StoreActionListener {
            override fun onStoreClick(item: PickupStoreModel, position: Int) {
                activityLazy.selectStoreWithChecks(item)
                activityLazy.trackStoreClick(item, position, getTabTitle(tabTypeLazy))
            }

            override fun onFavoriteClick(item: PickupStoreModel, position: Int) {
                activityLazy.recordStoreSelection(item, position)
                activityLazy.trackCollectionClick(item, position, getTabTitle(tabTypeLazy))
            }

            override fun onInfoClick(storeId: String) {
                activityLazy.openStoreDetail(storeId)
            }

            override fun onStoreSelected(position: Int) {
            }
        }
    }

    private fun initObserver() {
        // Tab values other than 0, 1 and 2 register no list observers at all. Every observer here
        // is bound to the fragment view's lifecycle.
        when (tabTypeLazy) {
            0 -> {
                observeFavoriteList()

            }
            1 -> {
                observeVisitedList()
                observeStoreToggles()
            }
            2 -> {
                observeNearbyList()
                observeStoreToggles()
            }
        }

        // Adopts the manager's selection only during startup and only when nothing is selected
        // yet, so later manager changes never override a choice already held.
        PickupStoreManager.selectedStore.observe(viewLifecycleOwner) {
            if (it != null && initialLoad && selectedStore == null) {
                selectedStore = it

                if (activityLazy.isDefaultMode()) {
                    refreshAdapter()
                }
            }
        }

        // Unlike the manager observer, any non-null current store replaces the selection at any
        // time.
        activityLazy.viewModel.currentStore.observe(viewLifecycleOwner) {
            if (it != null) {
                selectedStore = it

                if (activityLazy.isDefaultMode()) {
                    refreshAdapter()
                }
            }
        }

        // On tab 0 the value "clear" empties the paged adapter, and any other keyword resubmits
        // the last list kept in storeList. Other tabs only redraw, and only in default mode.
        activityLazy.viewModel.storeKeyword.observe(viewLifecycleOwner) {
            if (it != null ) {
                if (tabTypeLazy == 0 ) {
                    if (it == "clear") {
                        nearbyAdapterLazy.submitItems(null)
                    } else {
                        nearbyAdapterLazy.submitItems(storeList)
                    }
                } else {
                    if (activityLazy.isDefaultMode()) {
                        storeAdapterLazy.notifyDataSetChanged()
                    }
                }
            }
        }

        // Runs for every index posted by the storeList setter or updateSelectedPositions.
        selectedPosition.observe(viewLifecycleOwner) {
            binding.storeList.scrollToPosition(it)
        }

        // The value carries both the tab and the row; scrollToTabPosition drops requests meant for
        // other tabs.
        activityLazy.viewModel.zoomLevel.observe(viewLifecycleOwner) {
            it?.let {
                scrollToTabPosition(it)
            }
        }
    }

    // Scroll targets are offset per tab: below 1000 for tab 0, 1000 until 2000 for tab 1, 2000 and up for tab 2.
    private fun scrollToTabPosition(zoomLevel: Int) {
        when (tabTypeLazy) {
            0 -> {
                if (zoomLevel < 1000) {
                    binding.storeList.scrollToPosition(zoomLevel)
                }
            }
            1 -> {
                // For example, 1005 makes tab 1 scroll to row 5, while tabs 0 and 2 ignore it.
                if (zoomLevel in 1000 until 2000) {
                    binding.storeList.scrollToPosition(zoomLevel - 1000)
                }
            }
            2 -> {
                if (zoomLevel >= 2000) {
                    binding.storeList.scrollToPosition(zoomLevel - 2000)
                }
            }
        }
    }

    /**
     * Rebinds every row of this tab's adapter after selectedStore changes.
     */
    private fun refreshAdapter() {
        when (tabTypeLazy) {
            0 -> {
                nearbyAdapterLazy.notifyDataSetChanged()
            }
            else -> {
                storeAdapterLazy.notifyDataSetChanged()
            }
        }
    }

    /**
     * Both sources write the same adapter's data, so the one that emits last decides what shows.
     */
    private fun observeNearbyList() {
        activityLazy.viewModel.favoriteStoreList.observe(viewLifecycleOwner) { stores ->
            onNearbyListLoaded(stores)
        }

        activityLazy.viewModel.favoriteStores.observe(viewLifecycleOwner) { stores ->
            onFavoriteListLoaded(stores)
        }
    }

    private fun onFavoriteListLoaded(stores: List<PickupStoreModel>?) {
        stores?.let {
            updateSelectedPositions( stores)

            // Unlike the other loaders, this one replaces the data even outside default mode.
            storeAdapterLazy.data = it
        }
    }

    private fun onNearbyListLoaded(stores: List<PickupStoreModel>?) {
        stores?.let {
            // Runs in any mode; only the data swap below is tied to default mode.
            updateSelectedPositions( stores)

            if (activityLazy.isDefaultMode()) {
                storeAdapterLazy.data = it
            }
        }
    }

    /**
     * Tab 0 path: the paged list feeds the adapter and the id stream only triggers a redraw.
     */
    private fun observeFavoriteList() {
        activityLazy.viewModel.pagedStores.observe(viewLifecycleOwner) { items ->
            onStoreListChanged(items)
        }

        activityLazy.viewModel.selectedStoreId.observe(viewLifecycleOwner) { storeId ->
            onFavoriteChanged(storeId)
        }
    }

    private fun onStoreListChanged(items: PagedList<PickupStoreModel>?) {
        items?.let { data ->
            if (activityLazy.isDefaultMode()) {
                // Stored before submitting so the setter posts the selected row and the keyword
                // observer can resubmit this list later.
                storeList = data
                nearbyAdapterLazy.submitItems(data)
            }
        }
    }

    private fun onFavoriteChanged(storeId: String?) {
        // The id's value is not used beyond the null check; any non-null id redraws every row.
        if (storeId != null && activityLazy.isDefaultMode()) {
            nearbyAdapterLazy.notifyDataSetChanged()
        }
    }

    private fun initStoreList() {
        val recyclerView = binding.storeList
        recyclerView.setHasFixedSize(false)
        recyclerView.adapter = storeAdapterLazy

        // Same exposure check as on scroll; both helpers end in reportVisibleFrequentItems.
        binding.storeList.onGlobalLayout {
            checkVisibleItemsOnScroll()
        }
        binding.storeList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                checkVisibleItemsOnScroll()
            }
        })

        storeAdapterLazy.listener = object : PickupStoreListAdapter.OnStoreListListener {
            override fun onFavoriteClick(item: PickupStoreModel, position: Int) {
                activityLazy.recordStoreSelection(item, position)
                activityLazy.trackCollectionClick(item, position, getTabTitle(tabTypeLazy))
            }

            override fun onItemClick(item: PickupStoreModel, position: Int) {
                activityLazy.selectStoreWithChecks(item)
                // Redraws every row right after selecting, so the list reflects the new choice
                // without waiting for currentStore to emit.
                storeAdapterLazy.notifyDataSetChanged()
                activityLazy.trackStoreClick(item, position, getTabTitle(tabTypeLazy))
            }

            override fun onInfoClick(storeId: String) {
                activityLazy.openStoreDetail(storeId)
            }

            // Left empty; selection handling comes from onItemClick.
            override fun onSelectedPosition(position: Int) {
            }
        }
    }

    private fun observeVisitedList() {
        activityLazy.viewModel.previousStores.observe(viewLifecycleOwner) { stores ->
            onVisitedListLoaded(stores)
        }
    }

    private fun onVisitedListLoaded(stores: List<PickupStoreModel>?) {
        stores?.let {
            updateSelectedPositions(stores)

            if (activityLazy.isDefaultMode()) {
                storeAdapterLazy.data = it
            }
        }
    }

    private fun updateSelectedPositions(stores: List<PickupStoreModel>) {
        // Same matching rule as the storeList setter, including the "0" fallback and the last
        // match winning.
        stores.forEachIndexed { index, store ->
            if (store.id == (selectedStore?.id ?: "0")) {
                selectedPosition.postValue(index)
            }
        }
    }

    /**
     * Both handlers change the emitted model's isFavorite in place before replaceStore, and skip
     * values that arrive before the view starts, including any value replayed when observing
     * begins.
     */
    private fun observeStoreToggles() {
        activityLazy.viewModel.removedStore.observe(viewLifecycleOwner) { item ->
            onStoreFavorited(item)
        }

        activityLazy.viewModel.favoritedStore.observe(viewLifecycleOwner) { item ->
            onStoreUnfavorited(item)
        }
    }

    private fun onStoreUnfavorited(item: PickupStoreModel?) {
        item?.let {
            if (!initialLoad) {
                it.isFavorite = 0
                storeAdapterLazy.replaceStore(item)
            }
        }
    }

    private fun onStoreFavorited(item: PickupStoreModel?) {
        item?.let {
            if (!initialLoad) {
                it.isFavorite = 1
                storeAdapterLazy.replaceStore(item)
            }
        }
    }

    private fun checkVisibleItemsOnLayout() {
        reportVisibleFrequentItems()
    }

    private fun checkVisibleItemsOnScroll() {
        reportVisibleFrequentItems()
    }

    private fun reportVisibleFrequentItems() {
        // frequentEnabled can call this before onCreateView has run.
        if (!this::binding.isInitialized) {
            return
        }

        val lm = binding.storeList.layoutManager as? LinearLayoutManager ?: return
        // Only completely visible rows count. With none, both calls give -1
        // (RecyclerView.NO_POSITION), so the loop runs once and elementAtOrNull returns null.
        val firstVisibleItem = lm.findFirstCompletelyVisibleItemPosition()
        val lastVisibleItem = lm.findLastCompletelyVisibleItemPosition()
        for (i in firstVisibleItem..lastVisibleItem) {
            // Positions index whichever adapter this tab attached: the paged list on tab 0, the
            // plain data list otherwise.
            val store = if (tabTypeLazy == 0) nearbyAdapterLazy.currentList?.elementAtOrNull(i) else storeAdapterLazy.data?.elementAtOrNull(i)
            // Reports are keyed by position, not store, so after the list is replaced a position
            // already reported stays skipped until frequentEnabled is set true again.
            if (frequentEnabled && store?.isFrequent.toBooleanOrFalse() && !exposedPositions.contains(i)) {
                exposedPositions.add(i)

                if (store == null) {
                    return
                }
                activityLazy.trackTagStoreExposure(i, store, getTabTitle(tabTypeLazy))
            }
        }
    }

    /**
     * Produces the label sent with tracking calls; any unknown tab gets the same label as tab 0.
     */
    private fun getTabTitle(tabType: Int): String {
        return when (tabType) {
            0 -> {
                "附近"
            }
            1 -> {
                "去过"
            }
            2 -> {
                "收藏"
            }
            else -> {
                "附近"
            }
        }
    }

    companion object {

        /**
         * The type is read back lazily through tabTypeLazy, so it must be set before the fragment
         * first reads it.
         */
        fun newInstance(type: Int): PickupStoreLocatorListFragment {
            val bundle = Bundle()
            bundle.putInt("tab_type", type)
            val fragment = PickupStoreLocatorListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}

/**
 * Runs action after each layout pass while the list is attached; the listener leaves the
 * window's observer when the list is detached.
 */
internal fun RecyclerView.onGlobalLayout(action: () -> Unit) {
    val listener = ViewTreeObserver.OnGlobalLayoutListener { action() }
    // The attach callback only fires on later attaches, so a list that is already attached is
    // registered here at once.
    if (isAttachedToWindow) viewTreeObserver.addOnGlobalLayoutListener(listener)
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = v.viewTreeObserver.addOnGlobalLayoutListener(listener)
        override fun onViewDetachedFromWindow(v: View) = v.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    })
}
