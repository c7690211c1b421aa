/*
 * Shows one list of stores for the store-selection screen and picks its adapter by listType: a
 * paged StoreAdapter for "TYPE_NEARBY", and a PickupStoreAdapter for any other type. onCreateView
 * inflates the binding, and onActivityCreated then runs initView before initObserver, because the
 * observers push data into adapters that initView creates. Item events from either adapter go to
 * the host activity's storeHandler. Data comes from the activity's viewModel, and most observers
 * act only for their own listType. The host must be ECommerceStoreSelectActivity, and listType and
 * locatorDecorator must be set before onActivityCreated.
 */
package com.jaldara.cn.ecommerce.ui.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.Observer
import com.amap.api.maps.model.LatLng
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommercePickupStoreCity
import com.jaldara.cn.ecommerce.common.model.ECommerceStore
import app.util3.onNoDoubleClick
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.databinding.ECommerceListBinding
import app.ecommerce.store.paging.PickupStoreAdapter
import app.ecommerce.store.paging.StoreAdapter
import app.ecommerce.store.paging.StoreItemListener
import app.util2.setVisible
import dagger.hilt.android.AndroidEntryPoint
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList

@AndroidEntryPoint
class StoreListFragment : Hilt_StoreListFragment(), ECommerceNavigator {

    companion object {
        /**
         * Sets no arguments, so the caller must assign listType and locatorDecorator on the
         * returned fragment before its view is created.
         */
        fun newInstance(): StoreListFragment {
            return StoreListFragment()
        }
    }

    /**
     * Only one of the two adapters is created, chosen by listType, so calls on the other one
     * through ?. do nothing.
     */
    var storeAdapter: StoreAdapter? = null
        private set
    var pickupAdapter: PickupStoreAdapter? = null
        private set
    /**
     * Passed to whichever adapter is built, and used by setUserVisibleHint to reach the activity's
     * view model and binding.
     */
    var locatorDecorator: PickupStoreLocatorDecorator? = null

    lateinit var binding: ECommerceListBinding
    /**
     * Its id is matched in scrollToSelectedStore; when it is null, the match is made against "0".
     */
    var selectedStore: ECommerceStore? = null
        private set

    /**
     * Compared with "TYPE_NEARBY", "TYPE_FAVORITE" and "TYPE_HISTORY" to decide the adapter and
     * which observers update the list.
     */
    var listType: String = "TYPE_NEARBY"

    /**
     * Holds the index found by scrollToSelectedStore. postValue delivers it on the main thread,
     * where the observer in initObserver scrolls to it.
     */
    private val scrollPosition = MutableLiveData<Int>()
    /**
     * The lazy cast runs on first use and fails if the fragment is detached or hosted by another
     * activity type.
     */
    private val storeSelectActivity: ECommerceStoreSelectActivity by lazy { activity as ECommerceStoreSelectActivity }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initObserver()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself;
        // navigator = this lets the layout call ECommerceNavigator methods.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_list, container, false)
        binding.navigator = this
        return binding.root
    }

    fun initView() {
        if (listType == "TYPE_NEARBY") {
            storeAdapter = StoreAdapter(this, listType, locatorDecorator)
            binding.rvStore.adapter = storeAdapter
            // Both branches forward the same three callbacks to storeHandler, so rows from either
            // adapter are handled the same way.
            storeAdapter?.setItemListener(object : StoreItemListener {
                override fun onStoreTypeChanged(storeType: String) {
                    storeSelectActivity.storeHandler.onStoreTypeChanged(storeType)
                }

                override fun onStoreDetailClicked(store: ECommerceStore, position: Int) {
                    storeSelectActivity.storeHandler.onStoreDetailClicked(store, position)
                }

                override fun onStoreCheckChanged(store: ECommerceStore, checkBox: AppCompatCheckBox) {
                    storeSelectActivity.storeHandler.onStoreCheckChanged(store, checkBox)
                }
            })
        } else {
            pickupAdapter = PickupStoreAdapter(type = listType, locatorDecorator = locatorDecorator)
            binding.rvStore.adapter = pickupAdapter
            pickupAdapter?.setItemListener(object : StoreItemListener {
                override fun onStoreDetailClicked(store: ECommerceStore, position: Int) {
                    storeSelectActivity.storeHandler.onStoreDetailClicked(store, position)
                }

                override fun onStoreTypeChanged(storeType: String) {
                    storeSelectActivity.storeHandler.onStoreTypeChanged(storeType)
                }

                override fun onStoreCheckChanged(store: ECommerceStore, checkBox: AppCompatCheckBox) {
                    storeSelectActivity.storeHandler.onStoreCheckChanged(store, checkBox)
                }
            })
        }

    }

    fun initObserver() {

        // Every observer here uses the fragment's view lifecycle as its owner, so each stays
        // registered only for as long as the fragment's view lives.
        storeSelectActivity.viewModel.pagedStores.observe(viewLifecycleOwner, Observer { resource ->
            resource?.let { stores ->
                scrollToSelectedStore(stores)
                // The scroll target is found before the list is submitted, so the index refers to
                // the list being shown.
                storeAdapter?.submitStoreList(stores)
            }
        })

        storeSelectActivity.viewModel.favoriteStores.observe(viewLifecycleOwner, Observer { stores ->
            if (listType == "TYPE_FAVORITE") {
                // When the picked store is a favorite, the favorites tab shows only that one store
                // instead of the whole favorites list.
                val isFavorite = PickupStoreLocatorDecorator.pickedStore.isFavorite
                if (isFavorite == 1) {
                    pickupAdapter?.setStores(listOf(PickupStoreLocatorDecorator.pickedStore))
                } else {
                    pickupAdapter?.setStores(stores)
                }
            }
        })

        storeSelectActivity.viewModel.previousStores.observe(viewLifecycleOwner, Observer { stores ->
            if (listType == "TYPE_HISTORY") {
                pickupAdapter?.setStores(stores)
            }
        })

        // Unlike the list observers, this one updates the pickup adapter for every listType.
        storeSelectActivity.viewModel.selectedStoreData.observe(
            viewLifecycleOwner,
            Observer { resource ->
                resource?.let { store ->
                    pickupAdapter?.updateStore(store, listType, locatorDecorator)
                }
            })

        storeSelectActivity.viewModel.favorChange.observe(viewLifecycleOwner, Observer { favor ->
            favor?.let {
                // Favorite flags are changed in place on the matching store objects. For example,
                // favor.id "42" with favor true sets store 42's isFavorite to 1, while false or
                // null sets it to 0. The adapter's stores list is used when it has items, and
                // currentList otherwise.
                val stores = storeAdapter?.stores
                if (stores != null && stores.isNotEmpty()) {
                    for (store in stores) {
                        if (favor.id == store.id) {
                            if (favor.favor == true) {
                                store.isFavorite = 1
                            } else {
                                store.isFavorite = 0
                            }
                        }
                    }
                } else {
                    val collection = storeAdapter?.currentList
                    collection?.forEach { store ->
                        if (favor.id == store.id) {
                            if (favor.favor == true) {
                                store.isFavorite = 1
                            } else {
                                store.isFavorite = 0
                            }
                        }
                    }
                }

                // Every row is rebound because the objects were changed in place, so a diff of the
                // list would see no change.
                storeAdapter?.notifyDataSetChanged()
            }
        })

        storeSelectActivity.viewModel.favoriteStoreLive.observe(viewLifecycleOwner, Observer { store ->
            store?.let {
                if (store.id != null) {
                    pickupAdapter?.updateStore(it, listType, locatorDecorator)
                }
            }
        })

        // Scrolls whenever scrollToSelectedStore posts a new index.
        scrollPosition.observe(viewLifecycleOwner) {
            refreshScrollPosition()
        }

        storeSelectActivity.viewModel.pageIndex.observe(viewLifecycleOwner, Observer { position ->
            position?.let {
                // Only positions below 1000 are applied: 999 scrolls, while 1000 or more is
                // ignored.
                if (position < 1000) {
                    binding.rvStore.scrollToPosition(position)
                }
            }
        })

        storeSelectActivity.viewModel.nearbyStoresLive.observe(viewLifecycleOwner, Observer { list ->
            if (listType == "TYPE_NEARBY") {
                // An empty nearby result hides the list and shows the empty-state view, whose text
                // and button depend on the current search radius.
                if (list.isEmpty()) {
                    binding.emptyStateBinding.root.setVisible(true)
                    // At radius 5000 the button re-runs the search around the last location by
                    // calling updateLocation with 11f.
                    if (storeSelectActivity.viewModel.searchRadius == 5000) {
                        // Widen the search around the last known location
                        binding.emptyStateBinding.tvExpand.onNoDoubleClick {
                            // If locationData holds no value, the cast gives null and the click
                            // does nothing.
                            val latLng = storeSelectActivity.viewModel.locationData.value as LatLng?
                            latLng?.let {
                                storeSelectActivity.viewModel.updateLocation(latLng, 11f)
                            }
                        }
                        binding.emptyStateBinding.tvNostore.setText(R.string.e_commerce_search_no_store)
                        binding.emptyStateBinding.tvExpand.setText(R.string.e_commerce_expand_search)
                    } else {
                        // Let the user pick another city, starting from the located one
                        binding.emptyStateBinding.tvExpand.onNoDoubleClick {
                            // At any other radius the button opens the city list with request code
                            // 100, starting from the tracked city, which may be null.
                            val location = app.locationTracker.location
                            val city = ECommercePickupStoreCity(location?.city, currentCity = true)
                            gotoAddressList(storeSelectActivity, city, 100)
                        }
                        binding.emptyStateBinding.tvNostore.setText(R.string.e_commerce_pickup_no_goods)
                        binding.emptyStateBinding.tvExpand.setText(R.string.select_city)
                        // The expand button is made visible only in this branch; in the 5000
                        // branch its visibility is left as it was.
                        binding.emptyStateBinding.tvExpand.setVisible(true)
                    }
                    binding.rvStore.setVisible(false)
                } else {
                    binding.emptyStateBinding.root.setVisible(false)
                    binding.rvStore.setVisible(true)
                }
            }
        })
    }

    // Remembers the position of the selected store in the loaded list
    fun scrollToSelectedStore(stores: PagedList<ECommerceStore>?) {
        // Scans the whole list, so if more than one store matches, the index of the last match is
        // posted.
        stores?.forEachIndexed { i, store ->
            if (store.id == (selectedStore?.id ?: "0"))
                scrollPosition.postValue(i)
        }
    }

    fun refreshScrollPosition() {
        scrollPosition.value?.let { binding.rvStore.scrollToPosition(it) }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Controls the activity's cancelText. With no storeSelectionLive value it is hidden. With
        // a value it is shown, unless this nearby tab becomes visible while nearbyStoresLive is
        // empty or unset.
        locatorDecorator?.mActivity?.viewModel?.storeSelectionLive?.value?.let {
            if (isVisibleToUser) {
                if (listType == "TYPE_NEARBY") {
                    if (locatorDecorator?.mActivity?.viewModel?.nearbyStoresLive?.value?.isNotEmpty() == true) {
                        locatorDecorator?.mActivity?.binding?.cancelText?.let { view ->
                            view.setVisible(true)
                        }
                    } else {
                        locatorDecorator?.mActivity?.binding?.cancelText?.let { view ->
                            view.setVisible(false)
                        }
                    }
                } else {
                    locatorDecorator?.mActivity?.binding?.cancelText?.let { view ->
                        view.setVisible(true)
                    }
                }
            } else {
                locatorDecorator?.mActivity?.binding?.cancelText?.let { view ->
                    view.setVisible(true)
                }
            }
        } ?: run {
            locatorDecorator?.mActivity?.binding?.cancelText?.let { view ->
                view.setVisible(false)
            }
        }
    }
}
