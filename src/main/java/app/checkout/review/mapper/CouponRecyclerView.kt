/*
 * Installs a DiscountAdapter on the RecyclerView for a list of coupon discounts. A null list
 * leaves the current adapter in place.
 */
package app.checkout.review.mapper

import androidx.recyclerview.widget.RecyclerView
import app.cart.adapter.DiscountAdapter
import com.jaldara.cn.baseui.product.model.ProductCouponDiscountModel

fun RecyclerView.setDiscountAdapter(list: List<ProductCouponDiscountModel>?) {
    list?.let {
        adapter = DiscountAdapter(it)
    }

}
