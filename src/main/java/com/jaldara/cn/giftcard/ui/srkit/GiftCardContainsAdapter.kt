/*
 * RecyclerView adapter showing a fixed list of Offerings, each row bound through a data-binding
 * layout with its quantity also written as text. Tapping a row passes the tapped view, that row's
 * Offerings and the adapter-wide sku to the listener, then reports the click to Sensors analytics.
 */
package com.jaldara.cn.giftcard.ui.srkit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import app.giftcard.databinding.GiftCardCouponItemBinding

class GiftCardContainsAdapter(
    private val coupons: List<Offerings>,
    private val sku: String,
    private val listener: (CouponClickEvent) -> Unit
) : RecyclerView.Adapter<GiftCardContainsAdapter.ViewHolder>() {
    class ViewHolder(val binding: GiftCardCouponItemBinding) :
            RecyclerView.ViewHolder(binding.root)

    data class CouponClickEvent(val view: View, val coupon: Offerings, val sku: String)

    override fun getItemCount() = coupons.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.offerings = coupons[position]
        // Each bind sets a new listener, replacing the one from the row's earlier position.
        holder.itemView.setOnClickListener {
            // position is captured at bind time, so coupons[position] is read by that bound index
            // when tapped.
            listener.invoke(CouponClickEvent(it, coupons[position], sku))
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        holder.binding.giftCardCouponNumber.text = coupons[position].quantity.toString()
        // Applies the bindings now, so the row shows this item before drawing.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                GiftCardCouponItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false)
        )
    }
}
