/*
 * Reuses all of the parent's paging, item-id and containsItem logic and changes only which
 * fragment each page creates. Pages here show group-combo menus for the same store and combo
 * arguments.
 */
package app.mop.combo.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.jaldara.cn.mop.combo.fragment.PickupGroupComboMenuFragment
import com.jaldara.cn.mop.common.entry.PickupComboGroup

class PickupGroupComboPagerAdapter(
    activity: FragmentActivity,
    storeId: String,
    storeName: String,
    comboId: String,
    comboName: String,
    data: List<PickupComboGroup>
) : PickupComboPagerAdapter(activity, storeId, storeName, comboId, comboName, data) {

    /**
     * data is read at call time, so a reassigned list affects new pages.
     */
    override fun createFragment(position: Int): Fragment = PickupGroupComboMenuFragment.newInstance(
        storeId, storeName, position, comboId, comboName, data[position]
    )
}
