/*
 * Horizontal product strip for an order that trims its list using two XML attributes. The
 * attributes are read once at construction, and setOrderProductsList passes them with the products
 * to limitWithSummary before handing the result to the adapter.
 */
package com.jaldara.cn.account.order.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.order.adapter.OrderProductAdapter
import app.order.type.limitWithSummary
import app.util3.DimensionUtils
import app.product.decoration.SpacingItemDecoration
import com.jaldara.cn.account.R
import com.jaldara.cn.account.order.entry.OrderProduct

class OrderProductsView(context: Context, attrs: AttributeSet?, defStyle: Int) : RecyclerView(context, attrs, defStyle) {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private val adapter = OrderProductAdapter()
    var maxItemCount = 0
    var isShowMoreCount = false
    init {
        // The true flag reverses the layout, so the first product sits at the right-hand end.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
        setAdapter(adapter)
        // only the third spacing argument is given, the others keep their defaults
        addItemDecoration(SpacingItemDecoration(right = DimensionUtils.dpToPx(17)))

        val style = context.obtainStyledAttributes(attrs, R.styleable.OrderProductsView)

        // Read as text and parsed; a missing attribute gives 0, and a non-numeric value throws
        // NumberFormatException.
        maxItemCount = style.getString(R.styleable.OrderProductsView_maxItemCount)?.toInt() ?: 0
        isShowMoreCount = style.getBoolean(R.styleable.OrderProductsView_isShowMoreCount, false)
        style.recycle()
    }

    fun setOrderProductsList(orderProducts: List<OrderProduct>) {
        adapter.products = orderProducts.limitWithSummary(maxItemCount, isShowMoreCount)
    }
}
