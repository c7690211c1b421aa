package com.jaldara.cn.ecommerce.ui.search

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.ecommerce.databinding.StoreSearchBinding
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.ui.search.delivery.ECommerceDeliverySearchViewModel
import com.jaldara.cn.ecommerce.ui.search.pickup.ECommercePickupSearchViewModel

/**
 * Search entry screen, opened by ECommerceNavigator.gotoSearch with a "SOURCE" extra: for the
 * delivery source (the default) it binds the delivery search view model, otherwise the pickup
 * one, and loads that side's history, popular and default words.
 */
class ECommerceSearchActivity : Hilt_ECommerceSearchActivity() {
    lateinit var binding: StoreSearchBinding

    private val deliveryViewModel: ECommerceDeliverySearchViewModel by viewModels()
    private val pickupViewModel: ECommercePickupSearchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_e_commerce_search)
        binding.lifecycleOwner = this
        if ((intent.getStringExtra("SOURCE") ?: "DELIVERY_SOURCE") == "DELIVERY_SOURCE") {
            binding.setDeliveryViewModel(deliveryViewModel)
            deliveryViewModel.refresh()
        } else {
            binding.setPickupViewModel(pickupViewModel)
            pickupViewModel.loadInitialData()
        }
    }
}
