package com.jaldara.cn.ecommerce.ui.product

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.ecommerce.databinding.PickupProductDetailBinding
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.base.BaseActivity
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceStore

/**
 * Pickup product detail screen, opened by ECommerceNavigator with either the product itself
 * ("PRODUCT_DETAIL") or its id ("PRODUCT_DETAIL_ID"), the chosen store ("STORE") and an optional
 * "activityId": shows the product at once when it was passed, then the detail and coupon
 * offering that ECommercePickupProductDetailViewModel loads for it at that store.
 */
class ECommercePickupProductDetailActivity : BaseActivity() {
    lateinit var binding: PickupProductDetailBinding

    private val viewModel: ECommercePickupProductDetailViewModel by viewModels()

    companion object {
        /** The quantity chosen for the product on this screen; the customization sheet starts from it. */
        var qty: Int? = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_e_commerce_pickup_product_detail)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        viewModel.pickupProduct.observe(this) { binding.setPickupProduct(it) }
        viewModel.couponOffering.observe(this) { binding.setCouponOffering(it) }

        val product = intent.getParcelableExtra<ECommercePickupProduct>("PRODUCT_DETAIL")
        product?.let { viewModel.updateProductDetail(it) }
        val spu = intent.getStringExtra("PRODUCT_DETAIL_ID") ?: product?.id
        val store = intent.getParcelableExtra<ECommerceStore>("STORE")
        val storeId = store?.id
        if (storeId != null) {
            viewModel.refreshPickupDetail(spu, id = storeId, activityId = intent.getStringExtra("activityId"))
        } else {
            viewModel.refreshPickupDetail(spu, activityId = intent.getStringExtra("activityId"))
        }
        viewModel.refreshCoupon(spu)
    }

}
