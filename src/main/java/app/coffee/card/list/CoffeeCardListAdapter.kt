/*
 * Shows a coffee-card screen as one RecyclerView list with three row kinds: the user's own card, a
 * friends section title and friend cards. getItemViewType maps each item's representation subclass
 * to a type, onCreateViewHolder inflates the matching holder, and onBindViewHolder casts both back
 * before binding. Friend rows also subscribe to their card's observable expand state. One callback
 * per holder is kept in a map that is cleared on each rebind and on recycle. The SwipeRecyclerView
 * swipe menu is switched so it is enabled only while the card is collapsed. Replacing data redraws
 * the whole list.
 */
package app.coffee.card.list

import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import app.coffee.card.model.CoffeeCardRepresentation
import app.drarovan.ext.inflateView
import app.util2.intOrZero
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class CoffeeCardListAdapter : RecyclerView.Adapter<CoffeeCardViewHolder>() {
    private var items: List<CoffeeCardRepresentation>? = null
    /**
     * Stores, per holder, the observable it subscribed to together with the callback, so the
     * subscription can be removed later; a holder has at most one entry because each bind releases
     * the old one before adding.
     */
    private val expandCallbacks = mutableMapOf<CoffeeCardViewHolder, Pair<Observable, Observable.OnPropertyChangedCallback>>()
    /**
     * Set only on attach and only when the host is a SwipeRecyclerView; otherwise it stays null
     * and swipe-menu toggling is skipped.
     */
    var recyclerView: SwipeRecyclerView? = null
        private set

    override fun onBindViewHolder(holder: CoffeeCardViewHolder, position: Int) {
        // Drops the callback left by the holder's previous item first; without this, a reused
        // holder would keep reacting to an old card's expand changes.
        releaseExpandCallback(holder)
        val item = items?.getOrNull(position)
        when (getItemViewType(position)) {
            // If the item is not the expected subclass, the `?: return` leaves onBindViewHolder
            // without binding, so the holder keeps its previous content.
            TYPE_MINE -> {
                (holder as? CoffeeCardViewHolder.MyCoffeeCardViewHolder)
                        ?.bind(item as? CoffeeCardRepresentation.MyCoffeeCardRepresentation ?: return)
            }
            TYPE_FRIEND_TITLE -> {
                (holder as? CoffeeCardViewHolder.FriendsTitleViewHolder)
                        ?.bind(item as? CoffeeCardRepresentation.CoffeeCardTitleRepresentation ?: return)
            }
            TYPE_FRIEND -> {
                (item as? CoffeeCardRepresentation.FriendCoffeeCardRepresentation)
                        ?.let { friendCard ->
                            (holder as? CoffeeCardViewHolder.FriendsCardViewHolder)
                                    ?.bind(friendCard)
                            // The swipe menu is enabled only when the card is collapsed: an expand
                            // state of true gives enabled false.
                            recyclerView?.setSwipeItemMenuEnabled(holder.adapterPosition, !friendCard.expandState.get())
                            // Refresh the row whenever the card's expand state changes
                            friendCard.expandState.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                                    // The range check rejects a holder that no longer has a valid
                                    // position, for example NO_POSITION (-1) after removal, or a
                                    // position past the end of a shorter list.
                                    if (holder.adapterPosition in 0 until this@CoffeeCardListAdapter.data?.size.intOrZero()) {
                                        recyclerView?.setSwipeItemMenuEnabled(holder.adapterPosition, !friendCard.expandState.get())
                                        // Rebinding the row runs onBindViewHolder again, which
                                        // releases this callback and registers a fresh one.
                                        notifyItemChanged(holder.adapterPosition)
                                    }
                                }
                            }.also { expandCallbacks[holder] = friendCard.expandState to it })
                        }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoffeeCardViewHolder {
        return when (viewType) {
            TYPE_MINE -> CoffeeCardViewHolder.MyCoffeeCardViewHolder(parent.inflateView(CoffeeCardViewHolder.MyCoffeeCardViewHolder.LAYOUT))
            TYPE_FRIEND_TITLE -> CoffeeCardViewHolder.FriendsTitleViewHolder(parent.inflateView(CoffeeCardViewHolder.FriendsTitleViewHolder.LAYOUT))
            TYPE_FRIEND -> CoffeeCardViewHolder.FriendsCardViewHolder(parent.inflateView(CoffeeCardViewHolder.FriendsCardViewHolder.LAYOUT))
            else -> CoffeeCardViewHolder.FriendsTitleViewHolder(parent.inflateView(CoffeeCardViewHolder.FriendsTitleViewHolder.LAYOUT))
        }
    }

    override fun onViewRecycled(holder: CoffeeCardViewHolder) {
        releaseExpandCallback(holder)
        super.onViewRecycled(holder)
    }

    /**
     * The entry is removed from the map and unsubscribed in one step, so a second call for the
     * same holder does nothing.
     */
    private fun releaseExpandCallback(holder: CoffeeCardViewHolder) {
        expandCallbacks.remove(holder)?.let { (state, callback) -> state.removeOnPropertyChangedCallback(callback) }
    }

    override fun getItemCount(): Int {
        return items?.size.intOrZero()
    }

    override fun getItemViewType(position: Int): Int {
        val item = items?.getOrNull(position)
        // A null item (null list or a position out of range) or an unknown subclass maps to the
        // title type; binding then returns early because the cast to the title representation
        // fails.
        return when (item) {
            is CoffeeCardRepresentation.MyCoffeeCardRepresentation -> TYPE_MINE
            is CoffeeCardRepresentation.CoffeeCardTitleRepresentation -> TYPE_FRIEND_TITLE
            is CoffeeCardRepresentation.FriendCoffeeCardRepresentation -> TYPE_FRIEND
            else -> TYPE_FRIEND_TITLE
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: androidx.recyclerview.widget.RecyclerView) {
        this.recyclerView = recyclerView as? SwipeRecyclerView
    }

    /**
     * Setting stores the list as given and calls notifyDataSetChanged, so every row rebinds; null
     * gives an empty list through getItemCount.
     */
    var data: List<CoffeeCardRepresentation>?
        get() = items
        set(value) {
            items = value
            notifyDataSetChanged()
        }

    companion object {
        private const val TYPE_MINE = 1
        private const val TYPE_FRIEND_TITLE = 2
        private const val TYPE_FRIEND = 3
    }
}
