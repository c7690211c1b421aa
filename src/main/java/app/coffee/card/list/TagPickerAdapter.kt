/*
 * Shows a list of text tags and keeps one selected by position, in the same way as the slogan
 * picker. Assigning tags rebinds the whole list; selectedPosition restyles visible holders
 * directly, and bind restyles the rest. selectTag selects by text, and taps are reported through
 * onTagSelected with the tag, its position and whether it is not already selected.
 */
package app.coffee.card.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.util2.getColorValue

import com.jaldara.cn.mop.R

import kotlinx.android.synthetic.main.item_pickup_personalized_tag.view.*

class TagPickerAdapter : RecyclerView.Adapter<TagPickerAdapter.TagViewHolder>() {

    private var recyclerView: RecyclerView? = null
    private var selectedHolder: TagViewHolder? = null

    var tags: List<String> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // The old holder is cleared before the new one is looked up, so for -1 or an off-screen row
    // nothing stays highlighted until bind styles it.
    var selectedPosition: Int = RecyclerView.NO_POSITION
        set(value) {
            selectedHolder?.setSelectedStyle(false)
            val holder = findHolderAt(value)
            holder?.setSelectedStyle(true)
            selectedHolder = holder
            field = value
        }

    var onTagSelected: (tag: String, position: Int, selected: Boolean) -> Unit = { _, _, _ -> }

    fun selectTag(tag: String) {
        // Takes the first match when tags repeat; with no match indexOfFirst gives -1, the same
        // value as NO_POSITION, so no row is selected.
        selectedPosition = tags.indexOfFirst { it == tag }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        return TagViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_pickup_personalized_tag, parent, false)
        )
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.bind(tags[position], position)
    }

    override fun getItemCount(): Int = tags.size

    private fun findHolderAt(position: Int): TagViewHolder? {
        return recyclerView?.findViewHolderForAdapterPosition(position) as? TagViewHolder
    }

    inner class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                // Skips NO_POSITION and stale positions; a tap on the selected tag passes selected
                // = false.
                if (position in 0..(tags.size - 1)) {
                    onTagSelected(
                            tags[position],
                            position,
                            position != selectedPosition
                    )
                }
            }
        }

        fun bind(tag: String, position: Int) {
            itemView.tagText.text = tag
            // Kept so a later selection change can clear this holder's highlight.
            if (position == selectedPosition) {
                selectedHolder = this
            }
            // Resets a recycled holder's style whichever position it showed before.
            setSelectedStyle(position == selectedPosition)
        }

        fun setSelectedStyle(selected: Boolean) {
            if (selected) {
                itemView.tagText.setTextColor(getColorValue(R.color.baseui_white_100_primary))
                itemView.selectedIcon.visibility = View.VISIBLE
            } else {
                itemView.tagText.setTextColor(getColorValue(R.color.baseui_rewards_gold))
                itemView.selectedIcon.visibility = View.GONE
            }
            itemView.tagText.isSelected = selected
        }
    }
}
