/*
 * Shows one row per string in the supplied list, inflating a data-binding row layout and assigning
 * each string to its usageLimit variable.
 */
package com.jaldara.cn.giftcard.ui.srkit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.giftcard.databinding.ItemGiftCardUsageLimitBinding

/**
 * gift card usage limit adapter
 */
class GiftCardUsageLimitAdapter(private val imageUrlList: List<String>) : RecyclerView.Adapter<GiftCardUsageLimitAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return imageUrlList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.usageLimit = imageUrlList[position]
        // Forces the binding to update now rather than on the next frame, so a reused row shows
        // its new value immediately.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCardUsageLimitAdapter.ViewHolder {
        // Passing false leaves attaching the row view to RecyclerView itself.
        val binding: ItemGiftCardUsageLimitBinding = ItemGiftCardUsageLimitBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }


    class ViewHolder(val binding: ItemGiftCardUsageLimitBinding) : RecyclerView.ViewHolder(binding.root)
}
