/*
 * Renders a delivery order onto DeliveryReceiptActivity each time the observed LiveData emits a
 * non-null value. It binds the order to the activity's data binding, decides whether the invoice
 * link is shown and wires its tap, and then rebuilds the cart list from the order's products. It
 * works directly on the activity's views, disposables and helpers, so these must be ready before
 * the first order arrives.
 */
package com.jaldara.cn.ui.account

import androidx.lifecycle.Observer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.cardview.widget.CardView
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.extension.loadDeliveryDefaultImage
import com.jaldara.cn.core.extension.price
import com.jaldara.cn.core.util.SoundUtil

class DeliveryReceiptOrderObserver(
    private val activity: DeliveryReceiptActivity
) : Observer<DeliveryOrder> {

    override fun onChanged(orderOri: DeliveryOrder?) {
        // A null emission is ignored, which leaves the screen showing whatever was bound before.
        orderOri?.let { order ->
            activity.binding?.order = order

            // The invoice request is offered only for completed orders with an invoice URL not paid via SVCPAY
            if (!order.invoiceUrl.isNullOrEmpty() && order.orderStatus == DeliveryOrder.OrderStatus.COMPLETED.code
                && order.payWay != DeliveryOrder.PayWay.SVCPAY.code) {
                // The tap subscription goes into the activity's disposables, so it is disposed
                // together with the activity's other subscriptions. A tap sends the analytics
                // event, plays a sound and opens invoiceUrl in the browser. The `!!` depends on
                // the non-empty check above.
                activity.disposables.add(
                    RxView.clicks(activity.mRequestFapioTextView).map(VoidToUnit).subscribe {
                        activity.sendGaEvent(GaEnum.delivery_receipt_tap_on_invoice_cta)
                        SoundUtil.playSound(0)
                        activity.goToBrowser(activity, order.invoiceUrl!!)
                    })
                activity.mRequestFapioTextView.visibility = View.VISIBLE
            } else {
                activity.mRequestFapioTextView.visibility = View.GONE
            }

            // Existing rows are cleared first, so each new emission replaces the cart list instead
            // of adding to it.
            activity.mCartInnerLayout.removeAllViews()
            // The index keeps the inflated rows in the same order as order.products.
            order.products.forEachIndexed { index, item ->
                val itemView = LayoutInflater.from(activity).inflate(R.layout.item_delivery_receipt_cart, activity.mCartInnerLayout, false) as ConstraintLayout
                itemView.apply {
                    findViewById<TextView>(R.id.nameTextView).text = item.name
                    Picasso.with(activity)
                        .loadDeliveryDefaultImage(item.defaultImage, 6, findViewById<ImageView>(R.id.imageView))
                    // The quantity badge appears only for more than one unit. For example, qty 1
                    // hides it, and qty 3 shows it with the formatted count.
                    findViewById<CardView>(R.id.qtyLayout).visibility =
                        if (item.qty > 1) View.VISIBLE else View.GONE
                    findViewById<TextView>(R.id.qtyTextView).text =
                        activity.resources.getString(R.string.receipt_quantity_text_int, item.qty)
                    findViewById<TextView>(R.id.priceTextView).price(item.totalQuantityPrice)
                }
                activity.mCartInnerLayout.addView(itemView, index)
                // The safe call skips the additions text when the row layout has no
                // additionsTextView.
                itemView.findViewById<TextView>(R.id.additionsTextView)?.text = item.combineSpecAndExtra()
            }
        }
    }
}
