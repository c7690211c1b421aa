/*
 * Pages a fixed list of already-created promotion card fragments in a ViewPager2. Item ids come
 * from each fragment's hashCode, and containsItem checks against the same ids, so the adapter can
 * tell which saved pages still exist.
 */
package app.drarovan.cart.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jaldara.cn.drarovan.cart.fragment.BaseCartPromotionCardFragment

class PromotionCardPagerAdapter(
    fragment: Fragment,
    private var data: List<BaseCartPromotionCardFragment<*>>,
) : FragmentStateAdapter(fragment) {
    /**
     * Returns the existing instance at that position instead of constructing a new one.
     */
    override fun createFragment(position: Int): Fragment = data[position]

    override fun getItemCount() = data.size

    override fun getItemId(position: Int): Long {
        return data[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return data.map { it.hashCode().toLong() }.contains(itemId)
    }
}
