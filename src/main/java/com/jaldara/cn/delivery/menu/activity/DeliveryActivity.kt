package com.jaldara.cn.delivery.menu.activity

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.common.request.sendRequest
import app.delivery.api.group.DeliveryGroupApi
import app.di.component.CouponComponentManager
import app.mop.common.format.formatYuanInteger
import app.progressoverlay.ProgressOverlay
import app.util2.startForResultFromActivity
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.common.model.DeliveryMenuCategory
import com.jaldara.cn.delivery.coupon.vm.DeliveryRetentionCouponViewModel
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.delivery.ui.meal.CalleVioActivity
import com.jaldara.cn.delivery.widget.PromotionsBinder
import com.jaldara.cn.delivery.widget.appbar.AppbarResourcePlayerBanner
import com.jaldara.cn.mod.R
import kotlinx.coroutines.launch

/**
 * The delivery menu screen (route "/delivery_home"). Its fields are set by
 * DeliveryActivityMembersInjector through the DeliveryActivityInjector of its Hilt base; the
 * delivery navigator pauses the app-bar banner and the promotions bar while a product image is
 * zoomed, and shows its progress overlay. The member's addresses are loaded and the server assigns
 * the store that delivers to the selected one (ModStoreManagement.selectedStore); the screen shows
 * that store and its menu (categories and their products). A group-meal link
 * (`delivery-group-meal?id=<activity id>`, handed on by ModDeepLinkProcessor as this screen's data)
 * opens that group meal of the assigned store. The address header opens the store
 * selector for the selected address and store; the address and store it hands back become the
 * selection, as the group-order cart's change-store dialog applies them.
 */
class DeliveryActivity : Hilt_DeliveryActivity(), ProgressOverlay {

    lateinit var retentionCouponFactory: DeliveryRetentionCouponViewModel.Factory

    lateinit var headerBinding: CouponComponentManager

    lateinit var modDataManager: DeliveryGroupApi

    lateinit var promotionsBinder: PromotionsBinder

    lateinit var appbarBanner: AppbarResourcePlayerBanner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delivery)
        ModStoreManagement.selectedStore.observe(this) { showStore(it) }
        AddressManagement.fetchAddressesAndThenFetchStores(intent.data?.getQueryParameter("store_id"))
        val addressHeader = findViewById<TextView>(R.id.deliveryAddress)
        AddressManagement.selectedAddressLiveData.observe(this) { addressHeader.text = it?.addressName }
        addressHeader.setOnClickListener { changeAddressAndStore() }
    }

    private fun changeAddressAndStore() {
        val intent = com.jaldara.cn.delivery.address.activity.DeliveryStoreSelectorActivity.createIntent(this,
            AddressManagement.selectedAddressLiveData.value, ModStoreManagement.selectedStore.value)
        startForResultFromActivity(intent) { success, data ->
            if (!success) return@startForResultFromActivity
            val address = data?.getParcelableExtra<com.jaldara.cn.services.address.model.CustomerAddress>("extra_key_selected_address")
                ?: return@startForResultFromActivity
            val store = data.getParcelableExtra<DeliveryStoreModel>("extra_key_selected_store")
                ?: return@startForResultFromActivity
            AddressManagement.applySelectedAddress(address, store)
        }
    }

    private fun showStore(store: DeliveryStoreModel?) {
        findViewById<TextView>(R.id.storeName).text = store?.name
        findViewById<TextView>(R.id.storeAddress).text = store?.address
        val storeId = store?.id ?: return showMenu(emptyList())
        openLinkedCalleVio(storeId)
        lifecycleScope.launch {
            val menu = sendRequest(onError = null) { modDataManager.getMenuDetail(storeId) }
            showMenu(menu?.categories.orEmpty())
        }
    }

    private fun showMenu(categories: List<DeliveryMenuCategory>) {
        val list = findViewById<LinearLayout>(R.id.menuList)
        list.removeAllViews()
        categories.forEach { category ->
            list.addView(TextView(this).apply {
                text = category.name
                setTextAppearance(android.R.style.TextAppearance_Medium)
            })
            category.products.orEmpty().forEach { product ->
                list.addView(TextView(this).apply {
                    text = listOfNotNull(product.name, formatYuanInteger(product.price)).joinToString("  ")
                })
            }
        }
    }

    /** Loads the linked group meal's menu for the store and opens it, as the group-meal tab does. */
    private fun openLinkedCalleVio(storeId: String) {
        val link = intent.data?.takeIf { it.host == "delivery-group-meal" } ?: return
        val activityId = link.getQueryParameter("id") ?: return
        intent.data = null
        lifecycleScope.launch {
            val meal = sendRequest { modDataManager.getMealMenuDetail(activityId, storeId, null) } ?: return@launch
            if (meal.comboId.isNullOrBlank()) meal.comboId = activityId
            CalleVioActivity.launchActivity(this@DeliveryActivity, meal, storeId, "GROUP_MEAL_MENU")
        }
    }
}
