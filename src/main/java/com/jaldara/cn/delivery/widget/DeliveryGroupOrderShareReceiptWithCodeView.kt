/*
 * Renders a group-order share receipt that includes a pickup code image. The layout is inflated
 * into this view on construction. setupViews later fills the background, time text, avatar row,
 * pickup code and order list from one DeliveryGroupBillResponse. create gives the view full width
 * and wrapped height.
 */
package com.jaldara.cn.delivery.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.gif.GlideLoader
import app.drarovan.ext.loadUrlImage
import app.ui.ticket.TicketEdgeDrawable
import app.util2.getLocalizedString
import app.util2.parseColorOrNull
import com.jaldara.cn.delivery.common.model.DeliveryGroupBillResponse
import com.jaldara.cn.mod.R
import delivery.cart.adapter.GroupOrderAdapter
import com.bumptech.glide.Glide

class DeliveryGroupOrderShareReceiptWithCodeView(context: Context) : DeliveryGroupOrderShareReceiptView(context) {

    companion object {
        fun create(context: Context) : DeliveryGroupOrderShareReceiptWithCodeView {
           val view = DeliveryGroupOrderShareReceiptWithCodeView(context)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return view
        }
    }

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_delivery_group_order_share_receipt_with_code, this)
        rootView.findViewById<View>(R.id.bottomSawtoothView).background = TicketEdgeDrawable()

        // 标题文案替换
        val titleView = rootView.findViewById<TextView>(R.id.tvTitle)
        titleView?.text = getLocalizedString(R.string.delivery_group_order_bill)
    }

    fun createAvatarView(url: String) : AppCompatImageView {
      val view =  AppCompatImageView(context)
        GlideLoader.with(context).loadString(url).placeholderRes(R.drawable.ic_group_order_head).errorRes(R.drawable.ic_group_order_head).into(view)
        // Each avatar is a square 6.6% of the screen width, so a 1080-pixel-wide screen gives
        // 71-pixel avatars. ic_group_order_head is shown both while loading and on failure.
        val iconWidth = (context.resources.displayMetrics.widthPixels * 0.066).toInt()
        view.layoutParams  = ViewGroup.LayoutParams(iconWidth,iconWidth)
        return view
    }


    override fun setupViews(billResponse: DeliveryGroupBillResponse) {
        val bill = billResponse.bill
        // A null bill or background passes an empty URL, and bill_backgroubd serves as the
        // fallback drawable.
        GlideLoader.with(context).loadUrlImage(bill?.background?: "", findViewById<AppCompatImageView>(R.id.topBackImageView), R.drawable.bill_backgroubd)
        findViewById<AppCompatTextView>(R.id.tvTime).text = bill?.operationContent
        // The time text colour changes only when operationColor parses to a colour.
        parseColorOrNull(bill?.operationColor)?.let { findViewById<AppCompatTextView>(R.id.tvTime).setTextColor(it) }

        // Avatars are appended to whatever headersView already holds, and AutoLineLayout wraps
        // them into centered rows.
        bill?.avatars?.forEach { url ->
            findViewById<AutoLineLayout>(R.id.headersView).addView(createAvatarView(url))
        }
        Glide.with(context).load(bill?.pickupCodeImage).into(findViewById<AppCompatImageView>(R.id.pickupCodeImageView))
        // A missing bill or order list gives an adapter over an empty list rather than no adapter.
        findViewById<RecyclerView>(R.id.orderList).adapter = GroupOrderAdapter(billResponse.bill?.order?: listOf())
    }

}
