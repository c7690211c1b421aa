/*
 * Shows a list of slogans, each with an optional avatar and quote marks, and tracks one selected
 * row by position. Replacing slogans rebinds the whole list. Setting selectedPosition restyles
 * only the rows now on screen, and rows bound later take their style from that position in bind.
 * Taps go out through onSloganSelected with the slogan text, its position and whether the tap
 * would select it. The adapter does not change selectedPosition itself, and the RecyclerView it
 * captures on attach is what lets a selection change find on-screen holders.
 */
package app.coffee.card.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ecommerce.util.loadImage
import app.util2.getColorValue

import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.common.entry.Slogan

import kotlinx.android.synthetic.main.item_pickup_coffee_card_edit_slogan.view.*

class SloganPickerAdapter : RecyclerView.Adapter<SloganPickerAdapter.SloganViewHolder>() {

    private val selectedColor = getColorValue(R.color.core_green_03)

    private var recyclerView: RecyclerView? = null
    private var selectedHolder: SloganViewHolder? = null

    var slogans: List<Slogan> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // Unstyles the previously highlighted holder first, then looks for the new row among attached
    // holders. If that row is off screen the lookup gives null, and bind applies its style once it
    // scrolls into view.
    var selectedPosition: Int = RecyclerView.NO_POSITION
        set(value) {
            selectedHolder?.setSelectedStyle(false)
            val holder = findHolderAt(value)
            holder?.setSelectedStyle(true)
            selectedHolder = holder
            field = value
        }

    var onSloganSelected: (slogan: String, position: Int, selected: Boolean) -> Unit = { _, _, _ -> }

    // Quotes colour of the selected slogan; the edit page may give its own.
    private var selectedQuotesColor = getColorValue(R.color.bg_coffee_slogan_quotes)

    // Rebinds every row so that whichever holder shows the selected slogan is restyled with the
    // new quote colour.
    fun setQuotesColor(color: Int) {
        selectedQuotesColor = color
        notifyDataSetChanged()
    }

    fun onSelectionChanged(position: Int) {}

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SloganViewHolder {
        return SloganViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_pickup_coffee_card_edit_slogan, parent, false)
        )
    }

    override fun onBindViewHolder(holder: SloganViewHolder, position: Int) {
        holder.bind(slogans[position], position)
    }

    override fun getItemCount(): Int = slogans.size

    // Returns null before the adapter is attached or when no holder currently shows the position.
    private fun findHolderAt(position: Int): SloganViewHolder? {
        return recyclerView?.findViewHolderForAdapterPosition(position) as? SloganViewHolder
    }

    inner class SloganViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                // adapterPosition can be RecyclerView.NO_POSITION while the list is updating, and
                // the list may have shrunk, so out-of-range positions are ignored; tapping the row
                // that is already selected reports selected as false.
                if (position in 0..(slogans.size - 1)) {
                    onSloganSelected(
                            slogans[position].slogan.orEmpty(),
                            position,
                            position != selectedPosition
                    )
                }
            }
        }

        fun bind(slogan: Slogan, position: Int) {
            itemView.sloganContentView.text = slogan.slogan.orEmpty()
            if (position == selectedPosition) {
                // Remembered so the next selection change can unstyle this holder, even though it
                // was bound here rather than found by lookup.
                selectedHolder = this
            }
            if (slogan.avatar.isNullOrEmpty()) {
                itemView.avatar.visibility = View.GONE
            } else {
                itemView.avatar.visibility = View.VISIBLE
                itemView.avatar.loadImage(slogan.avatar)
            }
            // Styled on every bind because a recycled holder may still carry the selected look
            // from another position.
            setSelectedStyle(position == selectedPosition)
        }

        fun setSelectedStyle(selected: Boolean) {
            itemView.isSelected = selected
            if (selected) {
                itemView.sloganContentView.setTextColor(getColorValue(R.color.core_green))
                val quotesColor = selectedQuotesColor
                itemView.startQuotationMarkView.setColorFilter(quotesColor)
                itemView.endQuotationMarkView.setColorFilter(quotesColor)
            } else {
                itemView.sloganContentView.setTextColor(getColorValue(R.color.black_87))
                val quotesColor = getColorValue(R.color.baseui_white_70_secondary)
                itemView.startQuotationMarkView.setColorFilter(quotesColor)
                itemView.endQuotationMarkView.setColorFilter(quotesColor)
            }
        }
    }
}
