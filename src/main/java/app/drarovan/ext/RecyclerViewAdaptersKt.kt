/*
 * Replaces a RecyclerView's adapter with a new list adapter for action buttons, coupons, cart
 * products or fees, passing an empty list when given null. It also checks adapter positions
 * against the current item count.
 */
package app.drarovan.ext

import androidx.recyclerview.widget.RecyclerView
import app.cache.adapter.ActionButtonAdapter
import app.cart.hint.ActionButton2
import app.drarovan.cart.adapter.CouponDiscountAdapter
import app.drarovan.cart.adapter.FeeAdapter
import app.cart.adapter.CartProductListAdapter
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.Fee
import com.jaldara.cn.drarovan.model.CouponDiscountInCart

fun RecyclerView.setItemAdapter(list: List<ActionButton2>?) {
    adapter = ActionButtonAdapter(list ?: emptyList())
}

fun RecyclerView.setCouponAdapter(list: List<CouponDiscountInCart>?) {
    adapter = CouponDiscountAdapter(list ?: emptyList())
}

fun RecyclerView.setCartProductAdapter(list: List<CartProduct>?) {
    adapter = CartProductListAdapter(list ?: emptyList())
}

fun RecyclerView.setFeeAdapter(list: List<Fee>?) {
    adapter = FeeAdapter(list ?: emptyList())
}

/**
 * Returns the position unchanged if it lies in 0 until itemCount, otherwise null; with 3 items,
 * both 3 and -1 give null.
 */
fun <VH : RecyclerView.ViewHolder> RecyclerView.Adapter<VH>.validPosition(position: Int): Int? {
    return position.takeIf { it >= 0 && it < itemCount }
}
