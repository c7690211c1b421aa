/*
 * Shows a pager of product pools for a multi-product coupon, with the delivery address driving the
 * title and store changes reloading the pools. start() puts the coupon in the intent, puts the
 * pools into PageCache, and launches the screen for a result. onCreate subscribes to the address
 * and store LiveData, then populateData pushes the coupon and the cached pools into the view model
 * and the adapter. Once refreshDeliveryAddress has set viewModel.checked, each store emission
 * calls loadCouponProducts. That call replaces the pools and returns to the first page, or on
 * error shows the can-not-use dialog, whose change-location action leads back into
 * refreshDeliveryAddress.
 */
package com.jaldara.cn.delivery.ui.redeem.multiple.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.cache.PageCache
import app.delivery.menu.adapter4.ProductPoolPagerAdapter
import app.delivery.navigation.NavigationProvider
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.common.model.CouponsEntity
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.common.model.DeliveryMultipleProductPool
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.delivery.ui.address.AddressUiHelper
import com.jaldara.cn.delivery.ui.redeem.CouponCanNotUseDialog
import com.jaldara.cn.delivery.ui.redeem.multiple.fragment.DeliveryMultipleProductPoolCartFragment
import com.jaldara.cn.delivery.ui.redeem.multiple.viewmodel.DeliveryMultipleProductViewModel
import com.jaldara.cn.mod.R
import com.jaldara.cn.services.address.model.CustomerAddress
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeliveryMultipleProductActivity : DeliveryMultipleProductPoolBaseActivity(),
    NavigationProvider {

    /**
     * Created on first use. The callback object overrides no members, so every Callback method
     * keeps its default behaviour.
     */
    val addressUiHelper by lazy(LazyThreadSafetyMode.NONE) {
        AddressUiHelper(this, this, callback = object :
            AddressUiHelper.Callback {
        })
    }
    /**
     * Assigned only in showCouponCanNotUseDialog, which is why that method checks isInitialized
     * before touching it.
     */
    lateinit var couponCanNotUseDialog: CouponCanNotUseDialog

    override val viewModel: DeliveryMultipleProductViewModel by viewModels()

    override val adapter: ProductPoolPagerAdapter = ProductPoolPagerAdapter(this)

    /**
     * Built during construction. A missing "referer_screen_name" entry becomes an empty
     * REFER_SCREEN value.
     */
    override val commonProperty: CommonProperty =
        CommonProperty("MOD_COUPON_MENU",
            extProperties = mapOf("REFER_SCREEN" to (this.preScreenProperties["referer_screen_name"] as String? ?: "")))

    /**
     * Null when the launching intent carries no "intent_coupon_detail" extra.
     */
    override val couponDetail by lazy {
        intent.getParcelableExtra<CouponsEntity>("intent_coupon_detail")
    }

    /**
     * Read once on first access, so it keeps the store selected at that moment. It is empty when
     * no store is selected.
     */
    override val storeId: String by lazy {
        (ModStoreManagement.selectedStore.value as DeliveryStoreModel?)?.id ?: ""
    }

    override val storeName: String by lazy {
        (ModStoreManagement.selectedStore.value as DeliveryStoreModel?)?.name.orEmpty()
    }

    override val cartFragment = DeliveryMultipleProductPoolCartFragment()

    // Pools are handed over through the page cache, not the intent
    val multipleProductPools: List<DeliveryMultipleProductPool>? by lazy {
        // The safe cast gives null when the page or entry is missing or is not a List. The element
        // type is not checked.
        PageCache.getPage("multiple_product_page")?.get("intent_multiple_product_pools") as? List<DeliveryMultipleProductPool>
    }

    private fun populateData() {
        // Seeds the view model and the adapter from the intent and the cache. A null pool list
        // becomes an empty adapter.
        viewModel.couponEntityLiveData.value = couponDetail
        viewModel.pools.value = multipleProductPools
        adapter.setPools(multipleProductPools.orEmpty())
    }

    private fun observeAddressAndStore() {
        // A selected address yields its type label plus its name, for example "Home-Tower A". With
        // no address, the POI title and snippet are used instead. If neither exists, the title
        // keeps its previous value.
        observe(AddressManagement.getSelectedAddressLiveData()) {
            if (it != null) {
                viewModel.titleLiveData.value =
                    formatTitleFor(
                        getString(when (CustomerAddress.DeliveryAddressType.typeOf(it.subType.orEmpty())) {
                            CustomerAddress.DeliveryAddressType.HOME -> R.string.delivery_address_type_home
                            CustomerAddress.DeliveryAddressType.OFFICE -> R.string.delivery_address_type_office
                            CustomerAddress.DeliveryAddressType.OTHER -> R.string.delivery_address_type_other
                        }), it.addressName
                    )
            } else {
                val item = AddressManagement.getPoiItemLiveData().value
                if (item != null) viewModel.titleLiveData.value =
                    formatTitleFor(
                        item.title,
                        item.snippet
                    )
            }
        }
        observeNonNull(ModStoreManagement.selectedStore) {
            // Store emissions before the user has gone through refreshDeliveryAddress are ignored.
            // This keeps the pools taken from the cache in place.
            if (viewModel.checked) {
                viewModel.loadCouponProducts(
                    it.id.orEmpty(),
                    observer = {
                        adapter.setPools(it)
                        binding.viewPager.setCurrentItem(0, false)
                    },
                    errorObserver = {
                        showCouponCanNotUseDialog()
                    }
                )
            }
        }
    }

    private fun showCouponCanNotUseDialog() {
        // Dismisses a dialog that is still showing before a new one replaces it, so two never
        // stack.
        if (::couponCanNotUseDialog.isInitialized) {
            couponCanNotUseDialog.run {
                if (dialog?.isShowing == true) {
                    dismiss()
                }
            }
        }
        couponCanNotUseDialog = CouponCanNotUseDialog().apply {
            setChangeLocationListener{
                refreshDeliveryAddress()
            }
        }
        couponCanNotUseDialog.show(supportFragmentManager, "DeliveryActivity.TAG_FROM_DIALOG")
    }


    override fun refreshDeliveryAddress() {
        // Arms the store observer, so the next store selection reloads the coupon products.
        viewModel.checked = true
        // With no saved addresses, the add form opens prefilled from the POI when one exists and
        // blank otherwise. With saved addresses, the picker sheet opens instead.
        if (AddressManagement.isAddressesEmpty()) {
            when (val item = AddressManagement.getPoiItemLiveData().value) {
                null -> addressUiHelper.openAddAddress()
                else -> addressUiHelper.launchAddAddressFromPoi(item)
            }
        } else addressUiHelper.showDeliveryAddressSheet()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered before the initial data is pushed.
        observeAddressAndStore()
        populateData()
    }

    override fun setToolbarTitle() {
        binding.toolbarTitle.text = getString(R.string.order_tool_bar_deliver_to)
        super.setToolbarTitle()
    }

    /**
     * A blank or null detail returns the title alone. For example, ("Office", "Floor 3") gives
     * "Office-Floor 3".
     */
    private fun formatTitleFor(title: String?, addressDetail: String?): String? {
        return if (addressDetail.isNullOrBlank()) {
            title
        } else "${title}-${addressDetail}"
    }

    companion object {
        fun start(activity: Activity, couponEntry: CouponsEntity, multipleProductPools: List<DeliveryMultipleProductPool>) {
            val intent = Intent(activity, DeliveryMultipleProductActivity::class.java)
            intent.putExtra("intent_coupon_detail", couponEntry)
            // Pools are copied into an ArrayList under a fixed cache key, so a later start
            // replaces them.
            PageCache.putPage("multiple_product_page", mapOf(
                "intent_multiple_product_pools" to ArrayList(multipleProductPools)
            ))
            // The result is delivered to the caller with request code 22.
            activity.startActivityForResult(intent, 22)
        }
    }
}
