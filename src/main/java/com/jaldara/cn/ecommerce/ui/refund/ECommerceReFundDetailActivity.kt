package com.jaldara.cn.ecommerce.ui.refund

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.ecommerce.databinding.RefundDetailBinding2
import com.jaldara.cn.ecommerce.R

/**
 * Refund detail screen, opened by ECommerceNavigator.gotoRefundDetail with the "refundCode" extra:
 * shows the refund order that ECommerceRefundDetailViewModel loads for that code.
 */
class ECommerceReFundDetailActivity : Hilt_ECommerceReFundDetailActivity() {
    lateinit var binding: RefundDetailBinding2

    private val viewModel: ECommerceRefundDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_e_commerce_refund_detail)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        viewModel.loadRefundOrderDetail(intent.getStringExtra("refundCode") ?: "")
    }
}
