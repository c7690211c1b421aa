/*
 * Shows one ViewPager2 fragment page per product pool. setPools bumps a generation counter, which
 * changes every item id, so pages from the earlier list stop matching containsItem and are
 * recreated.
 */
package app.delivery.menu.adapter4

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jaldara.cn.delivery.common.model.DeliveryMultipleProductPool
import com.jaldara.cn.delivery.ui.redeem.multiple.fragment.DeliveryMultipleProductPageFragment

class ProductPoolPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private var pools: List<DeliveryMultipleProductPool> = emptyList()
    private var generation = 0L
    fun setPools(value: List<DeliveryMultipleProductPool>) {
        pools = value
        generation++
        notifyDataSetChanged()
    }

    override fun getItemCount() = pools.size

    /**
     * The generation fills the upper 32 bits and the position the lower ones. For example,
     * generation 2 and position 3 give (2 shl 32) or 3.
     */
    override fun getItemId(position: Int): Long = (generation shl 32) or position.toLong()

    /**
     * An id is kept only if it carries the current generation and its position is below the pool
     * count.
     */
    override fun containsItem(itemId: Long): Boolean =
        (itemId ushr 32) == generation && (itemId and 0xFFFFFFFFL) < pools.size

    override fun createFragment(position: Int): Fragment = DeliveryMultipleProductPageFragment.newInstance(pools.getOrNull(position), position)
}
