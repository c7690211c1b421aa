/*
 * Renders a group-order share receipt without a pickup code. Construction inflates the layout,
 * resets the top section's vertical offset, localizes the title and applies the ticket edge
 * background. setupViews then sets only the background image and the order list. create gives the
 * view full width and wrapped height.
 */
package com.jaldara.cn.delivery.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.gif.GlideLoader
import app.drarovan.ext.loadUrlImage
import app.ui.ticket.TicketEdgeDrawable
import app.util2.getLocalizedString
import com.jaldara.cn.delivery.common.model.DeliveryGroupBillResponse
import com.jaldara.cn.mod.R
import delivery.cart.adapter.GroupOrderAdapter

class DeliveryGroupOrderShareReceiptWithoutCodeView(context: Context) : DeliveryGroupOrderShareReceiptView(context) {
    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_delivery_group_order_share_receipt_without_code, this)

        // Clears any vertical translation the inflated layout gives the top section, so it sits at
        // its laid-out position.
        findViewById<View>(R.id.groupOrderTop).translationY = 0f
        // 标题文案替换
        val titleView = rootView.findViewById<TextView>(R.id.tvTitle)
        titleView?.text = getLocalizedString(R.string.delivery_group_order_bill)
        findViewById<View>(R.id.bottomSawtoothView).background = TicketEdgeDrawable()

    }

    override fun setupViews(billResponse: DeliveryGroupBillResponse) {
        val bill = billResponse.bill
        GlideLoader.with(context).loadUrlImage(bill?.background?: "", findViewById<AppCompatImageView>(R.id.topBackImageView), R.drawable.bill_backgroubd)
        // A null bill or order list falls back to an empty list. Unlike the with-code view, the
        // time, avatars and pickup code are not filled.
        findViewById<RecyclerView>(R.id.orderList).adapter = GroupOrderAdapter(billResponse.bill?.order?: listOf())
    }

    companion object {
        fun create(context: Context) : DeliveryGroupOrderShareReceiptWithoutCodeView {
            val view = DeliveryGroupOrderShareReceiptWithoutCodeView(context)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return view
        }
    }

}
