/*
 * Shows a group order share bill that has no code. The constructor inflates the layout into this
 * view, sets the top section's vertical translation to zero and gives the bottom view a
 * ticket-edge background. Callers get an instance from create, then call setupViews with a
 * GroupBill to load the background image and list the orders. A title can be set separately at any
 * time.
 */
package com.jaldara.cn.drarovan.group.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.group.entry.GroupBill
import app.gif.GlideLoader
import app.drarovan.order.adapter.OrderInfoAdapter
import app.ui.ticket.TicketEdgeDrawable

class GroupOrderShareBillWithoutCodeView(context: Context) : GroupOrderShareBillView(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_group_order_share_bill_without_code, this)
        findViewById<View>(R.id.groupOrderTop).translationY = 0.0f
        findViewById<View>(R.id.bottomSawtoothView).background = TicketEdgeDrawable()
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.tvTitle)?.text = title
    }

    override fun setupViews(billResponse: GroupBill) {
        val request = GlideLoader.with(context).loadString(billResponse.background)
        request.placeholderRes(R.drawable.ic_pickup_group_order_bill_backgroud)
        request.into(findViewById<AppCompatImageView>(R.id.topBackImageView))
        // Assigning a new adapter rebuilds the list on every setupViews call.
        findViewById<RecyclerView>(R.id.rvOrderList).adapter = OrderInfoAdapter(billResponse.order)
    }

    companion object {
        fun create(context: Context): GroupOrderShareBillWithoutCodeView {
            return GroupOrderShareBillWithoutCodeView(context).apply {
                // Full width, with height sized to the content.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }
}
