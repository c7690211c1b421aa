/*
 * Shows the redemption catalog for a coupon that spans several product pools, and lets the user
 * switch pickup store. Callers go through start, which puts the coupon in the intent and the pools
 * in PageCache. The activity reads both lazily and, in onCreate, loads them into the view model's
 * LiveData and the pager adapter, while observing the selected store in PickupStoreManager for
 * name and address. When a store comes back as an activity result, the coupon products are
 * reloaded for it, and a failure shows a dialog that offers to change location.
 */
package com.jaldara.cn.mop.ui.redeem.multiple.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import app.cache.PageCache
import app.pickup.menu.adapter.MultipleProductPagerAdapter
import app.pickup.navigation.AppNavigator
import app.store.pickup.PickupStoreManager

import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.common.model.CouponsEntity
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.common.entry.PickupMultipleProductPool
import com.jaldara.cn.mop.store.entry.PickupStoreModel
import com.jaldara.cn.mop.ui.redeem.CouponCanNotUseDialog
import com.jaldara.cn.mop.ui.redeem.multiple.fragment.PickupMultipleProductPoolCartFragment
import com.jaldara.cn.mop.ui.redeem.multiple.viewmodel.PickupMultipleProductViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PickupMultipleProductActivity : PickupBaseCatalogActivity(), AppNavigator {
    override val viewModel: PickupMultipleProductViewModel by viewModels()
    /**
     * Null if the activity was started without the coupon extra; start always supplies it.
     */
    override val couponEntry: CouponsEntity? by lazy {
        intent.getParcelableExtra<CouponsEntity?>("intent_coupon_detail")
    }
    /**
     * Null when no cached page exists or the entry is not a list of pools. The value is read once,
     * on first access, and reused afterwards.
     */
    val multipleProductPools: List<PickupMultipleProductPool>? by lazy {
        PageCache.takePage("multiple_product_page")?.get("intent_multiple_product_pools") as? List<PickupMultipleProductPool>
    }

    override val presenter: MultipleProductPagerAdapter = MultipleProductPagerAdapter(this)

    companion object {
        fun start(activity: Activity, couponEntry: CouponsEntity, multipleProductPools: List<PickupMultipleProductPool>) {
            val intent = Intent(activity, PickupMultipleProductActivity::class.java)
            intent.putExtra("intent_coupon_detail", couponEntry)
            // The pools are handed over through the page cache rather than the intent extras
            PageCache.putPage("multiple_product_page", mapOf("intent_multiple_product_pools" to ArrayList(multipleProductPools)))
            // Request code 22 lets the caller pick out this activity's result.
            activity.startActivityForResult(intent, 22)
        }
    }

    override val commonProperty: CommonProperty = CommonProperty("MOP_COUPON_MENU", null, mapOf(
            "REFER_SCREEN" to (getPreScreenProperties()["referer_screen_name"] as String? ?: "")))

    /**
     * Captured on first access, so a store picked later in onActivityResult does not change it;
     * empty string when no store is selected.
     */
    override val storeId: String by lazy {
        PickupStoreManager.selectedStore.value?.id ?: ""
    }

    override val storeName: String by lazy {
        PickupStoreManager.selectedStore.value?.name ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeSelectedStore()
        initViewModelData()
    }

    override fun setupTitle() {
        binding.tvTitle.text = getString(R.string.pickup_store)
        super.setupTitle()
    }

    fun initViewModelData() {
        viewModel.couponEntityLiveData.value = couponEntry
        viewModel.poolLiveData.value = multipleProductPools
        // With no cached pools the adapter gets an empty list, so the pager shows no products
        // instead of failing.
        presenter.setProducts(multipleProductPools ?: listOf())
    }

    fun observeSelectedStore() {
        observeNonNull(PickupStoreManager.selectedStore) {
            viewModel.storeNameLiveData.value = it.name
            viewModel.storeAddressLiveData.value = it.address
        }
    }

    override fun onAddressStoreClick() {
        gotoAddressStore(this, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only a successful result for request 301 that carries data; a result without a
        // store model is ignored.
        if (requestCode == 301 && resultCode == Activity.RESULT_OK && data != null) {
            val model = data.getParcelableExtra<PickupStoreModel?>("key_store_model")
            model?.let {
                PickupStoreManager.setSelectedStore(it)
                viewModel.loadCouponProducts(it, {
                    presenter.setProducts(it)
                    // The product list was replaced, so the pager jumps back to the first page
                    // without animation.
                    binding.viewPager.setCurrentItem(0, false)
                }, {
                    showCouponCanNotUseDialog()
                })
            }
        }
    }

    override val poolCartFragment: PickupMultipleProductPoolCartFragment = PickupMultipleProductPoolCartFragment()

    lateinit var couponCanNotUseDialog: CouponCanNotUseDialog
    private fun showCouponCanNotUseDialog() {
        // A previous dialog that is still showing is dismissed before being replaced, so repeated
        // failures never stack dialogs.
        if (::couponCanNotUseDialog.isInitialized && couponCanNotUseDialog.dialog?.isShowing == true) {
            couponCanNotUseDialog.dismiss()
        }
        couponCanNotUseDialog = CouponCanNotUseDialog()
        couponCanNotUseDialog.setChangeLocationAction {
            gotoAddressStore(this, false)
        }
        couponCanNotUseDialog.show(supportFragmentManager, "PICKUP_COUPON_CAN_NOT_USE__DIALOG")
    }
}
