/*
 * Shows a list of cards followed by one footer row in a RecyclerView, and highlights the card
 * whose id matches the view model's selected card. The host pushes new cards through setData and a
 * paging state through onStateChanged, and each call redraws the whole list. Choosing a card
 * passes it to the view model and then calls onDismiss.
 */
package app.giftcard.cache

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.address.binding.SvcSelectionFooterBinding
import app.address.binding.SvcSelectionItemBinding
import com.jaldara.cn.services.R
import com.jaldara.cn.services.giftcard.model.Card

internal class CardListAdapter(
    private val context: Context,
    private val viewModel: SvcSelectionViewModel,
    private val onDismiss: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var cards: List<Card> = emptyList()
    /**
     * Only stored here, while onStateChanged redraws every row; the footer binds to the view
     * model.
     */
    private var currentState: PagingState = PagingState.COMPLETE

    fun setData(data: List<Card>) {
        cards = data
        notifyDataSetChanged()
    }

    fun onStateChanged(pagingState: PagingState) {
        currentState = pagingState
        notifyDataSetChanged()
    }

    /**
     * One extra row is always reserved for the footer, so an empty list still shows one row.
     */
    override fun getItemCount(): Int = cards.size + 1

    override fun getItemViewType(position: Int): Int {
        // The footer is the last position: with 3 cards itemCount is 4, so position 3 is the
        // footer and positions 0 to 2 are cards.
        return if (position + 1 == itemCount) VIEW_TYPE_FOOTER else VIEW_TYPE_DATA
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_DATA) {
            CardViewHolder(SvcSelectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            FooterViewHolder(SvcSelectionFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CardViewHolder -> {
                // Only card holders reach this branch, and they are never at the footer position,
                // so position stays within cards.
                val card = cards[position]

                holder.binding.setCard(card)
                updateSelection(card, holder)
                bindClickListeners(card, holder)
            }
            is FooterViewHolder -> {
                holder.binding.setViewModel(viewModel)
            }
        }
    }

    private fun updateSelection(card: Card, holder: CardViewHolder) {
        // Both branches set the checkbox and the background, because recycled holders keep
        // whatever the previous card left on them.
        if (card.id == viewModel.selectedCard.value?.id) {
            holder.binding.checkBox.isChecked = true
            holder.binding.container.setBackgroundColor(ContextCompat.getColor(context, R.color.high_light_bg))
        } else {
            holder.binding.checkBox.isChecked = false
            holder.binding.container.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    private fun bindClickListeners(card: Card, holder: CardViewHolder) {
        // A checkbox click has already toggled isChecked when this runs, so true means the user
        // just ticked it.
        holder.binding.checkBox.setOnClickListener {
            if (holder.binding.checkBox.isChecked) {
                viewModel.selectCard(card)
                onDismiss.invoke()
            } else {
                holder.binding.container.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.white)
                )
            }
        }

        // A click on the rest of the row toggles the checkbox by hand, with the same outcome as
        // clicking the checkbox.
        holder.itemView.setOnClickListener {
            if (holder.binding.checkBox.isChecked) {
                holder.binding.checkBox.isChecked = false
                holder.binding.container.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.white)
                )
            } else {
                holder.binding.checkBox.isChecked = true
                viewModel.selectCard(card)
                onDismiss.invoke()
            }
        }
    }

    class CardViewHolder(val binding: SvcSelectionItemBinding) : RecyclerView.ViewHolder(binding.root)
    class FooterViewHolder(val binding: SvcSelectionFooterBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val VIEW_TYPE_DATA = 0x1
        private const val VIEW_TYPE_FOOTER = 0x2
    }
}
