/*
 * Data binding adapters for the pickup order list. bindPagedOrders creates a PickupOrderAdapter
 * once per RecyclerView and passes it each PagedList. bindProducts fills the nested product list
 * of one order, and the other adapters set status text and colour and format prices. A null order
 * or product makes them do nothing, except bindProducts, which still empties an existing product
 * adapter.
 */
@file:JvmName("PickupOrderBindings")

package app.ecommerce.pickup.orderlist

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.util.formatPriceWithSymbol
import app.util2.setVisible
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommercePickupOrder
import com.jaldara.cn.ecommerce.common.model.ECommercePickupOrderProduct
import com.jaldara.cn.ecommerce.ui.order.pickup.ECommercePickupOrderListViewModel

@BindingAdapter("bindProducts")
fun RecyclerView.bindProducts(order: ECommercePickupOrder?) {
    val sourceProducts = arrayListOf<ECommercePickupOrderProduct>()
    order?.products?.let { sourceProducts.addAll(it) }
    // With no products, an existing adapter is emptied and given the current order code.
    if (sourceProducts.isEmpty()) {
        (this.adapter as? PickupOrderProductAdapter)?.updateItems(sourceProducts, order?.orderCode ?: "")
        return
    }

    // With showMore() only the first maxProductQty products are shown; without a limit the full list stays
    val products = if (order?.showMore() == true) {
        // subList is a view over sourceProducts, so with five products and maxProductQty 2 only
        // indices 0 and 1 are passed on.
        order.maxProductQty?.let { sourceProducts.subList(0, it.toInt()) } ?: sourceProducts
    } else {
        sourceProducts
    }

    // The nested adapter is created on the first bind and reused afterwards, so a recycled order
    // row swaps its products in place; the cast assumes any existing adapter is a
    // PickupOrderProductAdapter.
    if (this.adapter == null) {
        this.adapter = PickupOrderProductAdapter(products, order?.orderCode ?: "")
    } else {
        (this.adapter as PickupOrderProductAdapter).updateItems(products, order?.orderCode ?: "")
    }
}

@BindingAdapter("bindStatus")
fun AppCompatTextView.bindStatus(order: ECommercePickupOrder?) {
    order?.run {
        text = statusName
        // Statuses 1-4 and 5-6 get their own text colors; any other status clears the text
        when (status) {
            1, 2, 3, 4 -> {
                setTextColor(context.resources.getColor(R.color.color_green_006241, null))
            }
            5, 6 -> {
                setTextColor(context.resources.getColor(R.color.black_58, null))
            }
            else -> {
                text = ""
            }
        }
    }
}

@BindingAdapter("bindPagedOrders", "viewModel")
fun RecyclerView.bindPagedOrders(
    pagedList: PagedList<ECommercePickupOrder>?,
    viewModel: ECommercePickupOrderListViewModel
) {
    if (pagedList == null) {
        return
    }
    // The viewModel argument is used only when the adapter is first created; later PagedLists go
    // through submitList, which diffs against the current list.
    if (this.adapter == null) {
        this.adapter = PickupOrderAdapter(viewModel)
    }
    (this.adapter as PickupOrderAdapter).submitList(pagedList)
}

@BindingAdapter("bindTotalPrice")
fun AppCompatTextView.bindTotalPrice(order: ECommercePickupOrder?) {
    order?.run {
        // A missing total is shown as a formatted zero rather than left blank.
        text = (totalPriceInt ?: 0).formatPriceWithSymbol()
    }
}

@BindingAdapter("bindProductPrice")
fun AppCompatTextView.bindProductPrice(product: ECommercePickupOrderProduct?) {
    product?.run {
        text = (priceInt ?: 0).formatPriceWithSymbol()
    }
}
@BindingAdapter("bindUnderlinePrice")
fun AppCompatTextView.bindUnderlinePrice(product: ECommercePickupOrderProduct?) {
    product?.run {
        // The view is visible only for a positive price; its text is still set when hidden, so a
        // null price leaves a formatted zero in an invisible view.
        if ((underlinePriceInt ?: 0) > 0) {
            setVisible(true)
        } else {
            setVisible(false)
        }
        text = (underlinePriceInt ?: 0).formatPriceWithSymbol()
    }
}
