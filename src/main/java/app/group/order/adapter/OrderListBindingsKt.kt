/*
 * RecyclerView extension functions that install the order-discount and group-product adapters from
 * possibly null lists.
 */
package app.group.order.adapter

import androidx.recyclerview.widget.RecyclerView
import com.jaldara.cn.drarovan.group.entry.OrderDiscountInfo
import com.jaldara.cn.drarovan.group.entry.ProductInGroupOrder
import app.drarovan.order.adapter.OrderDiscountAdapter
import app.drarovan.order.adapter.ProductInGroupAdapter

/**
 * A null list gives an adapter with no rows, so the view is cleared rather than keeping its
 * previous adapter.
 */
fun RecyclerView.setOrderDiscountAdapter(list: List<OrderDiscountInfo>?) {
    adapter = OrderDiscountAdapter(list ?: emptyList())
}

fun RecyclerView.setProductAdapter(list: List<ProductInGroupOrder>?) {
    adapter = ProductInGroupAdapter(list ?: emptyList())
}
