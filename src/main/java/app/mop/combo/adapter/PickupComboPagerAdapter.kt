/*
 * Pages through combo groups, one menu fragment per group, passing the store and combo identifiers
 * to each. Item ids mix the position with the group's hash, and containsItem recomputes them over
 * the current data, so a page whose group changed gets a new fragment.
 */
package app.mop.combo.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jaldara.cn.mop.combo.fragment.PickupComboMenuFragment
import com.jaldara.cn.mop.common.entry.PickupComboGroup

open class PickupComboPagerAdapter(
    activity: FragmentActivity,
    val storeId: String,
    val storeName: String,
    val comboId: String,
    val comboName: String,
    var data: List<PickupComboGroup>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = data.size

    override fun createFragment(position: Int): Fragment = PickupComboMenuFragment.newInstance(
        storeId, storeName, position, comboId, comboName, data[position]
    )

    override fun getItemId(position: Int): Long {
        // For example, position 2 with a group hash of 40 gives id 42.
        return (position + data[position].hashCode()).toLong()
    }

    override fun containsItem(itemId: Long): Boolean = data.indices.any { getItemId(it) == itemId }
}
