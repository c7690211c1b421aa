/*
 * Feeds a ViewPager2 one DeliveryComboMenuFragment per combo group in data, built from the group,
 * its page index and the store and combo identifiers. Page ids mix each group's hash with its
 * index, and containsItem matches them against the current list.
 */
package app.delivery.combo.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jaldara.cn.delivery.combo.fragment.DeliveryComboMenuFragment
import com.jaldara.cn.delivery.common.model.DeliveryComboGroup

open class ComboGroupPagerAdapter(activity: FragmentActivity, val storeId: String, val storeName: String,
                                  val comboId: String, val comboName: String,
                                  var data: List<DeliveryComboGroup>): FragmentStateAdapter(activity) {
    override fun createFragment(position: Int): Fragment {
        val item = data[position]
        return DeliveryComboMenuFragment.newInstance(storeId, storeName, position, comboId, comboName, item)
    }

    override fun getItemCount(): Int = data.size

    override fun getItemId(position: Int): Long {
        // Two equal groups with hash 100 at pages 0 and 1 get ids 100 and 101.
        return (data[position].hashCode() + position).toLong()
    }

    override fun containsItem(itemId: Long): Boolean = data.indices.any { getItemId(it) == itemId }
}
