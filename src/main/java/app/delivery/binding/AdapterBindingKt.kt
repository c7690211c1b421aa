/*
 * Data-binding helpers that attach adapters to a RecyclerView: cart products get a
 * CartProductAdapter, and coupon discounts get a CouponDiscountAdapter.
 */
@file:JvmName("AdapterBindingKt")

package app.delivery.binding

import androidx.recyclerview.widget.RecyclerView
import app.delivery.paymentcards.CouponDiscountAdapter
import app.delivery.ui.combo.CartProductAdapter
import com.jaldara.cn.delivery.common.model.DeliveryProductInCart
import com.jaldara.cn.drarovan.model.CouponDiscountInCart

fun RecyclerView.setDeliveryProductAdapter(list: List<DeliveryProductInCart>?) {
    val myAdapter = CartProductAdapter(list ?: emptyList())
    adapter = myAdapter
}

fun RecyclerView.setCouponAdapter(list: List<CouponDiscountInCart>?) {
    // A null coupon list leaves whatever adapter is already set untouched, whereas product binding
    // always installs an adapter, over an empty list if needed.
    if (list != null) {
        val couponDiscountAdapter = CouponDiscountAdapter(list)
        adapter = couponDiscountAdapter
    }
}
