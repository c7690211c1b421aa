package com.jaldara.cn.ecommerce.ui.order

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.ecommerce.databinding.ScrollContentBinding
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.base.BaseActivity
import com.jaldara.cn.ecommerce.common.model.ECommercePayProductBody
import com.jaldara.cn.ecommerce.common.model.ECommercePayRequest
import com.jaldara.cn.ecommerce.common.model.ECommerceSettlementBody

/**
 * Delivery order confirmation screen, opened by ECommerceNavigator.gotoCheckoutGoods with
 * "TYPE_SETTLE_SOURCE" and, for a single product bought at once, "TYPE_SETTLE_DATA" (an
 * ECommercePayRequest) and "TYPE_SETTLE_IS_STAR_REDEEM_COMMODITY". It loads the settlement
 * through ECommerceOrderSettleViewModel: the product straight to pay when one was passed, the
 * bag's selection otherwise.
 */
class ECommerceOrderSettleActivity : BaseActivity() {
    lateinit var binding: ScrollContentBinding

    val settleViewModel: ECommerceOrderSettleViewModel by viewModels()

    /** Whether the product bought is a star-redeem commodity (false when none was passed). */
    val isStarRedeemCommodity: Boolean
        get() = intent.getBooleanExtra("TYPE_SETTLE_IS_STAR_REDEEM_COMMODITY", false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_order_settle)
        binding.lifecycleOwner = this
        binding.ivBack.setOnClickListener { finish() }
        reloadSettlement(settleViewModel)
    }

    /** Loads the settlement again, e.g. after the address or the coupons changed. */
    fun reloadSettlement(viewModel: ECommerceOrderSettleViewModel) {
        val request = intent.getParcelableExtra<ECommercePayRequest>("TYPE_SETTLE_DATA")
        if (request != null) {
            viewModel.readyToPayOrder(
                ECommercePayProductBody(
                    payProducts = listOfNotNull(request.product),
                    comboItems = request.comboItems
                ),
                isStarRedeemCommodity
            )
        } else {
            viewModel.settleCart(ECommerceSettlementBody())
        }
    }
}
