/*
 * Adds the `bind:order` data binding attribute, which writes an order's total price into the
 * sheet's inflated price text view.
 */
@file:JvmName("DeliveryOrderStatusBottomSheetKt")

package com.jaldara.cn.core.custom.delivery

import androidx.databinding.BindingAdapter
import android.widget.TextView

import com.jaldara.cn.R
import com.jaldara.cn.common.model.delivery.DeliveryOrder

@BindingAdapter("bind:order")
fun DeliveryOrderStatusBottomSheet.bindOrder(order: DeliveryOrder) {
    // If the layout has no such view, nothing is written.
    findViewById<TextView>(R.id.text_total_price)?.let {
        it.text = order.totalPrice.toString()
    }
}
