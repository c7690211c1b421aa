/*
 * Binds QuantityInputView's quantity in both directions: setEvent pushes bound values into the
 * view and wires the change event, and getValue reads the view back when that event fires.
 */
package com.jaldara.cn.core.custom.delivery

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

@BindingAdapter(value = ["quantity", "onQuantityChanged"], requireAll = false)
fun QuantityInputView.setEvent(oldQuantity: Int?, oldListener: InverseBindingListener?,
                               newQuantity: Int?, newChangeListener: InverseBindingListener?) {

    newChangeListener?.let {
        // A new wrapper listener is installed only when the binding's listener object changes.
        if (it != oldListener) {
            this.setListener(object : QuantityInputView.OnQuantityChangedListener {
                override fun onQuantityChanged(num: Int) {
                    it.onChange()
                }
            })
        }
    }

    newQuantity?.let {
        // Equal values are skipped, so the view is written only when the bound quantity actually
        // changes.
        if (oldQuantity != null && it == oldQuantity) {
            return
        } else {
            this.quantity = it
        }
    }
}

@InverseBindingAdapter(attribute = "quantity", event = "onQuantityChanged")
fun QuantityInputView.getValue(): Int {
    return this.quantity
}
