/*
 * Feeds a ViewPager2 with one fragment per order card, keyed by each card's hash code so the pager
 * can tell which fragments to keep when the list is replaced.
 */
package home.room.ordercard.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.util2.intOrZero
import app.util2.toLongOrZero
import com.jaldara.cn.home.room.data.models.OrderCard
import com.jaldara.cn.home.room.home.ordercard.RoomOrderCardFragment

class RoomOrderCardAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    var orderCards = listOf<OrderCard?>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return orderCards.size.intOrZero()
    }

    override fun createFragment(position: Int): Fragment {
        // getOrNull turns an out-of-range position into a null card rather than throwing.
        return RoomOrderCardFragment.newInstance(orderCards.getOrNull(position))
    }

    // Items are identified by the hash code of their order card
    override fun containsItem(itemId: Long): Boolean {
        return orderCards.map { orderCard -> orderCard.hashCode().toLong() }.contains(itemId)
    }

    override fun getItemId(position: Int): Long {
        return orderCards[position].hashCode().toLong().toLongOrZero()
    }
}
