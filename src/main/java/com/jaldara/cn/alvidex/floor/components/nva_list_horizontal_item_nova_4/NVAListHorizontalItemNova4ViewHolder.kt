/*
 * Binds one floor entry as a horizontal RecyclerView of cards. bind turns the untyped floor data
 * into a list of ListHorizontalItemNova4, then installs a fresh adapter and layout manager and
 * submits the list. The adapter creates item holders that size each card to half the usable screen
 * width, set edge spacing by position and send click events to the same FloorObserver.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_horizontal_item_nova_4

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.alvidex.databinding.HorizontalItemNova4BaseBinding
import app.floor.BindingViewHolder
import app.floor.FloorObserver
import app.ui.text.JsonSerializer
import app.util3.DimensionUtils
import com.google.gson.reflect.TypeToken
import com.jaldara.cn.business_ui.R
import com.jaldara.cn.alvidex.floor.FloorResource

class NVAListHorizontalItemNova4ViewHolder(parent: ViewGroup) :
    BindingViewHolder<Any>(parent, R.layout.platformui_floor_list_horizontal_item_nova_4) {
    override fun bind(floorResource: FloorResource<Any>, listener: FloorObserver?) {
        // Serializing and then parsing again turns whatever object the data holds, such as maps,
        // into typed items; an empty JSON string or any parse error becomes null.
        val data = JsonSerializer.toJson(floorResource.data).let {
            if (!it.isNullOrEmpty()) {
                runCatching {
                    JsonSerializer.gson.fromJson<List<ListHorizontalItemNova4>>(
                        it,
                        object : TypeToken<List<ListHorizontalItemNova4>>() {}.type
                    )
                }.getOrNull()
            } else {
                null
            }
        }

        // When parsing gave null, the RecyclerView is not touched and keeps whatever it showed
        // before.
        data?.let {
            // A new adapter is built on every bind, so submitList always diffs against an empty
            // list.
            val adapter = NvaHorizontalNova4Adapter(listener)
            with(this.itemView.findViewById<RecyclerView>(R.id.list_horizontal_nova4)) {
                layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                this.adapter = adapter
            }
            adapter.submitList(it)
        }
    }

    /**
     * These are dp values, converted with dpToPx where used; the inner classes read them through
     * the outer holder.
     */
    val LEFT_MARGIN = 16
    val RIGHT_MARGIN = 16
    val CENTER_MARGIN = 10

    /**
     * Declared inner so that it can reach the outer margin values.
     */
    inner class NvaHorizontal4ItemHolder constructor(val binding: HorizontalItemNova4BaseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(catalog: ListHorizontalItemNova4, listener: FloorObserver?, start: Boolean, end: Boolean) {
            // The margins sum to 16 + 16 + 10 = 42 dp; if that is 126 px, a 1080 px screen gives
            // each card (1080 - 126) / 2 = 477 px.
            with(binding) {
                // Two cards share the screen width left after the margins
                cardView.layoutParams.width =
                    (DimensionUtils.screen.width() - DimensionUtils.dpToPx(LEFT_MARGIN + RIGHT_MARGIN + CENTER_MARGIN)) / 2
                item = catalog
                // Only the first card gets the 16 dp spacingBottom; every other card gets 0.
                spacingBottom = if (start) {
                    DimensionUtils.dpToPx(LEFT_MARGIN)
                } else {
                    0
                }

                // The last card gets 16 dp and every other card gets 10 dp, so one lone card gets
                // 16.
                spacingTop = DimensionUtils.dpToPx(
                    if (end) {
                        RIGHT_MARGIN
                    } else {
                        CENTER_MARGIN
                    })

                // The listener is set again on each bind, so a recycled view reports its current
                // item; a null observer makes taps do nothing.
                root.setOnClickListener {
                    listener?.onFloorEvent(NVAListHorizontalItemNova4ClickEvent(catalog))
                }
                // Applies item and spacing at once, so a recycled view does not show old values
                // for a frame.
                executePendingBindings()

            }
        }


    }

    inner class NvaHorizontalNova4Adapter constructor(val listener: FloorObserver?) :
        ListAdapter<ListHorizontalItemNova4, RecyclerView.ViewHolder>(
            SvcItemDiffCallback()
        ) {

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as NvaHorizontal4ItemHolder).bind(getItem(position), listener, position == 0, position==itemCount-1)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return NvaHorizontal4ItemHolder(
                HorizontalItemNova4BaseBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }


    }

    /**
     * ListHorizontalItemNova4 is not a data class, so == here compares references, and freshly
     * parsed items never match old ones.
     */
    class SvcItemDiffCallback : DiffUtil.ItemCallback<ListHorizontalItemNova4>() {
        override fun areItemsTheSame(
            oldItem: ListHorizontalItemNova4,
            newItem: ListHorizontalItemNova4
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ListHorizontalItemNova4,
            newItem: ListHorizontalItemNova4
        ): Boolean {
            return oldItem == newItem
        }
    }
}
