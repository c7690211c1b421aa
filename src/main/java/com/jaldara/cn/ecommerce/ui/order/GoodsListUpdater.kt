/*
 * Callable that fills the settlement screen's goods list, hides the check text view and sets a
 * count on the pair binding.
 */
package com.jaldara.cn.ecommerce.ui.order

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.databinding.RecyclerPairBinding as DeliveryGoodsDetailBinding
import app.ecommerce.order.adapter.OrderProductAdapter3
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderProduct

class GoodsListUpdater(
    val activity: ECommerceOrderSettleActivity,
    val info: List<ECommerceOrderProduct>,
    val binding: DeliveryGoodsDetailBinding
) : () -> Unit {
    override fun invoke() {
        (activity.findViewById<RecyclerView>(R.id.rv_goods).adapter as OrderProductAdapter3).setData(info)
        activity.findViewById<AppCompatTextView>(R.id.tv_check).visibility = View.GONE
        // The count is 26 only when the list is non-empty, its first product is normal and the
        // activity is not a star redeem; every other case gives 0, so an empty list gives 0.
        binding.setCount(if (!info.isNullOrEmpty() && info.first().normalProduct())
            if (!activity.isStarRedeemCommodity) 26 else 0 else 0)
    }
}
