/*
 * Data-binding adapter that gives a RecyclerView a new CartComboProductAdapter whenever any of the
 * product, list or onProductListener attributes is set; a null list becomes empty.
 */
package ui.cart.bind

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.cart.adapter.CartComboProductAdapter
import app.drarovan.cart.adapter.CartProductListener
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

@BindingAdapter(value = ["product", "list", "onProductListener"], requireAll = false)
fun RecyclerView.setProductAdapter(product: CartProduct?, list: List<CartProduct>?, listener: CartProductListener?) {
    adapter = CartComboProductAdapter(product, list.orEmpty(), listener)
}
