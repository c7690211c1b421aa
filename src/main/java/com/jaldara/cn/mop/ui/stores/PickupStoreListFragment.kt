/*
 * Shows one tab of pickup stores and reports store exposures and clicks to analytics. The integer
 * type passed to newInstance picks which ViewModel LiveData feeds the list: -1 pending store, 0
 * nearby, 1 previous, 2 favorites. The ViewModel is taken from the parent fragment when there is
 * one, so sibling tabs share selection and favorite state. Incoming data goes through updateStores
 * into the stores setter, which pushes it to the adapter. Frequent-store exposure is reported on
 * layout and on scroll, and exposedPositions records positions already reported.
 */
package com.jaldara.cn.mop.ui.stores

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.tracking.AnalyticsContext
import app.drarovan.ext.toArrayList
import app.mop.stores.PickupFavoritesAdapter
import app.pickup.databinding.StoreNearbyBinding
import app.shoppingbag.viewmodel.PopupDialog
import app.util2.getLocalizedString
import app.util2.toBooleanOrFalse
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.store.entry.PickupStoreModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PickupStoreListFragment : Hilt_PickupStoreListFragment() {
    val adapter:PickupFavoritesAdapter by lazy { PickupFavoritesAdapter() }
    private var firstLoad = true
    lateinit var binding: StoreNearbyBinding
    private lateinit var vm: PickupStoreSelectionDialogViewModel
    private var listType: Int = -1

    /**
     * Only assignment refreshes the adapter through this setter; changing items in place needs an
     * explicit adapter.setData call, as updateFavorites does.
     */
    var stores = ArrayList<PickupStoreModel>()
        set(value) {
            field = value
            adapter.setData(stores)
        }

    /**
     * Setting true clears the reported positions so visible frequent stores are reported again.
     * When it is set from onAttach, binding is not yet initialized and the exposure call returns
     * at its first check.
     */
    var frequentOnly: Boolean = false
        set(value) {
            field = value
            if (field) {
                exposedPositions.clear()
                exposeFrequentStores()
            }
        }


    /**
     * Adapter positions already sent as TAG_STORE_EXPO, so repeated scroll callbacks report each
     * position once until frequentOnly is set true again.
     */
    private val exposedPositions = mutableListOf<Int>()


    fun getAnalyticsContext(): AnalyticsContext? {
        // Returns null unless the host activity implements AnalyticsContext, and then every
        // trackEvent call below is skipped.
        return activity as? AnalyticsContext
    }

    /**
     *  滚动触发埋点
     */
    private fun exposeFrequentStores() {
        if (!::binding.isInitialized) return
        val layoutManager =
            binding.storeList.layoutManager as? LinearLayoutManager
                ?: return

        // Only fully visible rows count. For example, with rows 2 to 5 fully visible, positions 2,
        // 3, 4 and 5 are checked, and any frequent store not yet in exposedPositions is reported.
        val firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastVisible = layoutManager.findLastCompletelyVisibleItemPosition()

        if (firstVisible <= lastVisible) {
            (firstVisible..lastVisible).forEach { position ->
                val store = stores.getOrNull(position)
                if (frequentOnly && store?.isFrequent.toBooleanOrFalse() && position !in exposedPositions) {
                    exposedPositions.add(position)
                    trackTagStoreExposure(position,store?:return)
                }
            }
        }
    }

    /**
     * 选择门店
     */
    fun selectStore(store: PickupStoreModel) {
        // A store that is closed but allows future reservation still takes the selectable path.
        if (store.inBusiness() || store.canFutureReserve.toBooleanOrFalse()) {
            if (store.closingSoon == 1) {
                // In the closing-soon warning, only the "continue anyway" button selects the
                // store; no action is attached to the change-store button here.
                val popupDialog = PopupDialog(requireActivity()).apply {
                    setTitle(getLocalizedString(R.string.store_closing_soon))
                    setMessage(getLocalizedString(R.string.store_closing_soon_content))
                    setNegativeText(getLocalizedString(R.string.store_closing_soon_continue_anyway))
                    setPositiveText(getLocalizedString(R.string.store_closing_soon_change_store))
                    setNegativeAction { vm.selectStore(store) }
                    setTitleGravity(Gravity.START)
                }
                popupDialog.show()
            } else {
                vm.selectStore(store)
            }
        } else {
            // A closed store cannot be selected. This dialog shows its notices, using an empty
            // string where a notice is null, with only an OK button.
            val popupDialog = PopupDialog(requireActivity()).apply {
                setTitle(store.closedNotice1 ?: "")
                setMessage(store.closedNotice2 ?: "")
                setNegativeText(getLocalizedString(R.string.OK))
                setTitleGravity(Gravity.START)
            }
            popupDialog.show()
        }
    }

    fun updateStores(stores :List<PickupStoreModel>?) {
        // A null list leaves the current stores unchanged.
        stores?.let { this.stores = it.toArrayList() }
    }
    private fun updateFavorites(favorites :List<PickupStoreModel>?) {
        // The map is used only for its side effect: each store gets isFavorite 1 when its id
        // appears in favorites, otherwise 0, and all become 0 when favorites is null.
        stores.map { store->
            store.isFavorite = if (favorites?.firstOrNull { it -> it.id == store.id } !=null ) 1 else 0
        }
        adapter.setData(stores)
    }


    private fun onStoresUpdated(stores :List<PickupStoreModel>?) {
        updateStores(stores)
    }

    private fun onRecentStoresUpdated(stores :List<PickupStoreModel>?) {
        updateStores(stores)
    }
    private fun onFavoritesUpdated(stores :List<PickupStoreModel>?) {
        updateStores(stores)
    }

    private fun onSelectedStoreChanged(store :PickupStoreModel?) {
        // For the pending-store tab, the list becomes just that one store.
        store?.let {   updateStores(listOf(store)) }
    }

    private fun onStoreSelected(selectedStore: PickupStoreModel) {
        adapter.updateSelectedStore(selectedStore)
        // The scroll happens only on the first selection emission, so later selections do not move
        // the list. If the id matches more than once, the last match is the one scrolled to.
        if (firstLoad) {
            firstLoad = false
            stores.forEachIndexed { index, store ->
                if (store.id == selectedStore.id && index <= stores.size) {
                    binding.storeList.scrollToPosition(index)
                }
            }
        }

    }

    fun initObserver() {
        // A type outside -1 to 2 observes no list source, and the list stays empty.
        when (listType) {
            -1 -> vm.getPendingStoreData().observe(viewLifecycleOwner,::onSelectedStoreChanged)
            0  -> vm.getNearbyStores().observe(viewLifecycleOwner, ::onStoresUpdated)
            1  -> vm.getPreviousStores().observe(viewLifecycleOwner, ::onRecentStoresUpdated)
            2  -> vm.getFavoriteStores().observe(viewLifecycleOwner, ::onFavoritesUpdated)
        }
        vm.getSelectedStoreData().observe(viewLifecycleOwner,::onStoreSelected)
        // Tabs other than favorites also watch the favorites list so their heart flags stay
        // current. The favorites tab already gets flagged data from its own source.
        if (listType != 2) {
            vm.getFavoriteStores().observe(viewLifecycleOwner, ::updateFavorites)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The type is read here so frequentOnly is known before the view exists. onCreateView
        // reads it again.
        listType = arguments?.getInt("PickupStoreListFragment_type")?:-1
        if (listType == 0) {
            frequentOnly = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Depends on the arguments and on parentFragment, so this runs in onCreateView before
        // initObserver uses vm.
        vm = ViewModelProviders.of(parentFragment ?: this).get(PickupStoreSelectionDialogViewModel::class.java)
        listType = arguments?.getInt("PickupStoreListFragment_type") ?: -1
        binding = StoreNearbyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // frequent-store first expose after (layout)
        val recyclerView = binding.storeList
        recyclerView.onGlobalLayout { exposeFrequentStores() }
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object  : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                exposeFrequentStores()
            }
        })
        adapter.setItemListener(object : PickupFavoritesAdapter.FavoriteItemListener {

            override fun onInfoClicked(id: String) {
                vm.loadStoreDetails(id)
            }

            override fun onFavoriteClicked(store: PickupStoreModel,position: Int) {
                vm.toggleFavorite(store)
                // Tracking runs after toggleFavorite. The action label depends on the isFavorite
                // value the store holds at that moment.
                trackCollectionClick(store,position)
            }

            override fun onItemClicked(position: Int, store: PickupStoreModel) {
                trackStoreClick(position, store)
                selectStore(store)
            }
        })


        initObserver()

    }

    private fun trackCollectionClick( store: PickupStoreModel, position: Int) {
        // Any type other than 0 or 1, including -1, is labelled as the favorites tab.
        val storeTab = when(listType){
            0 -> "附近"
            1 -> "去过"
            else->"收藏"
        }
        val storeTag =if (store.isFrequent == true) "常去门店" else ""
        val actionType = if(store.isFavorite == 1)"取消" else "收藏"
        getAnalyticsContext()?.trackEvent(
            "COLLECTION_CLICK", mapOf(
            "store_id" to (store.id ?: ""),
            "store_name" to (store.name ?: ""),
            "store_tab"  to storeTab,
            "store_tag" to storeTag,
            "sequence" to  position+1,
            "action_type" to actionType
        ))
    }

    private fun trackStoreClick(position: Int, storeModel: PickupStoreModel) {
        // Unlike the collection event, type -1 is labelled "more" here and in the exposure event.
        val storeTab = when(listType){
            0 -> "附近"
            1 -> "去过"
            2 -> "收藏"
            else->"更多"
        }
        getAnalyticsContext()?.trackEvent("STORE_CLICK", mapOf(
            "store_id" to (storeModel.id ?: ""),
            "store_name" to (storeModel.name ?: ""),
            "store_tag" to if(storeModel.isFrequent.toBooleanOrFalse()) "常去门店" else "",
            "store_tab" to storeTab,
            "sequence" to  position+1
        ))
    }

    private fun trackTagStoreExposure(position: Int, storeModel: PickupStoreModel) {
        val storeTab = when(listType){
            0 -> "附近"
            1 -> "去过"
            2 -> "收藏"
            else->"更多"
        }
        getAnalyticsContext()?.trackEvent("TAG_STORE_EXPO", mapOf(
            "store_id" to (storeModel.id ?: ""),
            "store_name" to (storeModel.name ?: ""),
            "store_tag" to "常去门店",
            "store_tab"  to storeTab,
            "sequence" to  position+1
        ))
    }

    companion object {

        /**
         * The type is stored in arguments, so it is still there when the system recreates the
         * fragment and is read again in onAttach and onCreateView.
         */
        fun newInstance(type: Int): PickupStoreListFragment {
            val bundle = Bundle().apply {
                putInt("PickupStoreListFragment_type", type)
            }
            return PickupStoreListFragment().apply {
                arguments = bundle
            }
        }
    }

}
