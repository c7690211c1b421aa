/*
 * RecyclerView adapter that shows Coupon items in cells of equal width, each bound through data
 * binding. A coupon with a tagColor tints its cell. Taps pass the coupon to the listener, then
 * report the click to Sensors analytics.
 */
package com.jaldara.cn.giftcard.ui.srkit

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import app.giftcard.databinding.ItemGiftCardQuickUpdateTopCouponBinding
import app.util3.DimensionUtils

class GiftCardQuickUpdateCouponAdapter(
    private val quickUpdateTopCoupons: List<Coupon>,
    private val listener: (Coupon) -> Unit
) : RecyclerView.Adapter<GiftCardQuickUpdateCouponAdapter.CouponHolder>() {
  // four items share the screen width minus 24dp
  private val itemWidth by lazy {
    (DimensionUtils.getScreenWidth() - DimensionUtils.dp(24)) / 4
  }

  class CouponHolder(val binding: ItemGiftCardQuickUpdateTopCouponBinding) :
      RecyclerView.ViewHolder(binding.root)

  override fun getItemCount() = quickUpdateTopCoupons.size

  override fun onBindViewHolder(holder: CouponHolder, position: Int) {
    val coupon = quickUpdateTopCoupons[position]
    holder.binding.setCoupon(coupon)
    coupon.tagColor?.let {
      // A null tagColor leaves any tint from the row's earlier binding; parseColor throws
      // IllegalArgumentException on a malformed colour string.
      holder.binding.setTintColor(Color.parseColor(it))
    }

    (holder.binding.root.layoutParams as ViewGroup.MarginLayoutParams)
        .apply {
          // Example: a 1080px screen with 24dp at 3x density (72px) gives (1080 - 72) / 4 = 252px;
          // integer division drops any remainder.
          width = itemWidth
        }

    holder.itemView.setOnClickListener {
      // coupon is the item captured at bind time, not looked up again on tap.
      listener.invoke(coupon)
      SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
    holder.binding.executePendingBindings()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponHolder {
    return CouponHolder(
        ItemGiftCardQuickUpdateTopCouponBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)
    )
  }
}
