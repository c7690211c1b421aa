/*
 * Serves one PickupMultipleProductPageFragment per product pool in a ViewPager2. setProducts
 * increments a generation counter, and every item id combines that counter with the position. As a
 * result, containsItem rejects ids from any older list, and the adapter recreates all fragments
 * after each replacement.
 */
package app.pickup.menu.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jaldara.cn.mop.common.entry.PickupMultipleProductPool
import com.jaldara.cn.mop.ui.redeem.multiple.fragment.PickupMultipleProductPageFragment

class MultipleProductPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private var products: List<PickupMultipleProductPool> = emptyList()
    private var generation = 0L

    override fun getItemCount(): Int = products.size

    /**
     * Generation goes in the high 32 bits and position in the low 32, so generation 2 at position
     * 3 gives 0x200000003.
     */
    override fun getItemId(position: Int): Long = (generation shl 32) or position.toLong()

    override fun containsItem(itemId: Long): Boolean =
        (itemId ushr 32) == generation && (itemId and 0xFFFFFFFFL) < products.size

    override fun createFragment(position: Int): Fragment {
        return PickupMultipleProductPageFragment.newInstance(products.getOrNull(position), position)
    }

    fun setProducts(value: List<PickupMultipleProductPool>) {
        this.products = value
        generation++
        notifyDataSetChanged()
    }

}
