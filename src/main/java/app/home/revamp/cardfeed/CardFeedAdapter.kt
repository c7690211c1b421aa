/*
 * Shows card feed items in a RecyclerView and diffs list updates off the main thread with
 * AsyncListDiffer, matching items by card id. Lists of two or more items are wrapped with a copy
 * of the last item in front and a copy of the first at the end, so the adapter holds two more
 * items than it was given. Binding sets the data-binding item, wires clicks to onItemClick and
 * loads the logo with Glide, using one placeholder both while loading and on failure.
 */
package app.home.revamp.cardfeed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.gif.GlideLoader
import app.home.databinding.HomeItemCardFeedBinding
import com.jaldara.cn.home.R

class CardFeedAdapter : RecyclerView.Adapter<CardFeedAdapter.CardFeedViewHolder>() {

    /**
     * The owner replaces this to receive clicks; the default ignores them.
     */
    var onItemClick: (CardFeedPresentation) -> Unit = NoOpCardListener

    private val diffCallback = CardFeedDiffCallback()
    private val differ: AsyncListDiffer<CardFeedPresentation> = AsyncListDiffer(this, diffCallback)

    override fun getItemCount(): Int =
        differ.currentList.size

    override fun onBindViewHolder(holder: CardFeedViewHolder, position: Int) {
        val cardFeed = getItem(position) ?: return
        holder.bind(cardFeed)
        // The button and the whole row send the same bound item to the callback. Listeners are set
        // again on every bind, so a recycled holder never reports the item it showed before.
        holder.binding.actionButton.setOnClickListener { onItemClick(cardFeed) }
        holder.binding.root.setOnClickListener { onItemClick(cardFeed) }
        GlideLoader.fromContext(holder.binding.logoImage.context)
            .loadString(cardFeed.cardFeed.imageUrl)
            .placeholderRes(R.drawable.home_card_feed_item_placeholder)
            .errorRes(R.drawable.home_card_feed_item_placeholder)
            .centerCrop()
            .into(holder.binding.logoImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardFeedViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = HomeItemCardFeedBinding.inflate(inflater, parent, false)
        return CardFeedViewHolder(binding)
    }

    fun getItem(position: Int): CardFeedPresentation? =
        differ.currentList[position]

    fun submitList(data: List<CardFeedPresentation>) {
        when {
            // A list with zero or one item is submitted unchanged.
            data.size < 2 -> differ.submitList(data)
            else -> {
                // Duplicates the last item at the start and the first item at the end.
                val list = data.toMutableList()
                // For [A, B, C] the submitted list is [C, A, B, C, A], which has five items.
                list.add(0, data.last())
                list.add(data.first())
                differ.submitList(list)
            }
        }
    }

    class CardFeedDiffCallback : DiffUtil.ItemCallback<CardFeedPresentation>() {

        /**
         * Matching ids make DiffUtil treat an edited card as a change rather than a removal plus
         * an insertion.
         */
        override fun areItemsTheSame(
            oldItem: CardFeedPresentation,
            newItem: CardFeedPresentation
        ): Boolean = oldItem.cardFeed.id == newItem.cardFeed.id

        /**
         * This uses the same two fields as CardFeedPresentation.equals.
         */
        override fun areContentsTheSame(
            oldItem: CardFeedPresentation,
            newItem: CardFeedPresentation
        ): Boolean = oldItem.cardFeed == newItem.cardFeed && oldItem.isChinese == newItem.isChinese

    }

    object NoOpCardListener : (CardFeedPresentation) -> Unit {
        override fun invoke(cardFeedPresentation: CardFeedPresentation) = Unit
    }

    class CardFeedViewHolder(val binding: HomeItemCardFeedBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(cardFeed: CardFeedPresentation) {
            binding.item = cardFeed
        }
    }

}
