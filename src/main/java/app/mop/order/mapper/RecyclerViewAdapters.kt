/*
 * Installs a ComboProductAdapter over the given cart products, treating a null list as empty.
 */
package app.mop.order.mapper

import androidx.recyclerview.widget.RecyclerView
import app.mop.combo.ComboProductAdapter
import com.jaldara.cn.mop.common.entry.PickupProductInCart

fun RecyclerView.bindCartProducts(products: List<PickupProductInCart>?) {
    adapter = ComboProductAdapter(products ?: listOf())
}
