/*
 * Lists avatar URLs in a RecyclerView, with one extra leading cell at position 0 when moreLayout
 * is set. Layout resource ids double as view types, so onCreateViewHolder picks EmptyHolder or
 * ImageHolder by id, and bound data positions shift down by one. Clicks report adapter positions,
 * extra cell included, to onItemClicked.
 */
package app.ui.avatar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class AvatarAdapter(
    private val items: List<String>?,
    private val itemLayout: Int,
    private val moreLayout: Int?,
    private val endMargin: Int,
    val onItemClicked: (Int) -> Unit
) :
    RecyclerView.Adapter<AvatarViewHolder>() {

    override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
        // With the extra cell, position 0 maps to -1; getOrNull turns that into an empty URL,
        // which EmptyHolder ignores.
        val handledPos = if (moreLayout != null) position - 1 else position
        val imageUrl = items?.getOrNull(handledPos) ?: ""
        holder.bindImageUrl(imageUrl)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder {
        val mInflater = LayoutInflater.from(parent.context)
        val holder = if (moreLayout != null && viewType == moreLayout) {
            val itemView = mInflater.inflate(moreLayout, parent, false)
            AvatarViewHolder.EmptyHolder(itemView)
        } else {
            val itemView = mInflater.inflate(itemLayout, parent, false)
            AvatarViewHolder.ImageHolder(itemView)
        }
        (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd = -endMargin

        holder.itemView.setOnClickListener { view ->
            if (itemCount > holder.adapterPosition && holder.adapterPosition >= 0) {
                onItemClicked(holder.adapterPosition)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        return holder
    }

    override fun getItemCount(): Int {
        return if (moreLayout == null) {
            items?.size ?: 0
        } else {
            (items?.size ?: 0) + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (moreLayout != null && position == 0) moreLayout else itemLayout
    }

}
