/*
 * Shows a fixed number of subtitle tabs, takes each label from textProvider and marks one row as
 * selected. Taps are checked against count and then passed first to afterClickListener and then to
 * whenClick; a tap does not move the selection by itself.
 */
package app.menu.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.ext.inflateView
import com.jaldara.cn.drarovan.R

class SubtitleNavigatorAdapter(
    var count: Int,
    var textProvider: ((SubtitleNavigatorHolder, Int) -> String)? = null,
    private val whenClick: (SubtitleNavigatorHolder, Int) -> Unit
    ) : RecyclerView.Adapter<SubtitleNavigatorHolder>() {

    /**
     * -1 means no row is selected; setting the current value again does nothing, while any new
     * value redraws every row.
     */
    var selectedPosition = -1
        set(position) {
            if (position == field) return
            field = position
            notifyDataSetChanged()
        }

    var afterClickListener: ((SubtitleNavigatorHolder, Int) -> Unit)? = null

    override fun onBindViewHolder(holder: SubtitleNavigatorHolder, position: Int) {
        val title = textProvider?.invoke(holder, position) ?: ""

        // The selected state drives the state-based text colour and background set by the holder's
        // applyThemeColors.
        holder.titleView.isSelected = position == selectedPosition

        holder.titleView.paint.isFakeBoldText = position == selectedPosition

        holder.titleView.text = title
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubtitleNavigatorHolder {
        return SubtitleNavigatorHolder(parent.inflateView(R.layout.item_menu_content_subtitle_navigator)).apply {
            itemView.setOnClickListener { view ->

                if (adapterPosition !in 0 until count) {
                    return@setOnClickListener
                }
                afterClickListener?.invoke(this, adapterPosition)
                whenClick(this, adapterPosition)
            }
        }
    }

    override fun getItemCount() = count
}
