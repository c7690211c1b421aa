/*
 * Reuses the parent pager's ids, page count and data, but builds each page as a
 * DeliveryGroupComboMenuFragment from the same store, combo and group arguments.
 */
package app.delivery.combo.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.jaldara.cn.delivery.combo.fragment.DeliveryGroupComboMenuFragment
import com.jaldara.cn.delivery.common.model.DeliveryComboGroup

class GroupComboPagerAdapter(activity: FragmentActivity, storeId: String, storeName: String,
                             comboId: String, comboName: String, data: List<DeliveryComboGroup>):
    ComboGroupPagerAdapter(activity, storeId, storeName,  comboId, comboName, data) {

    /**
     * Only the fragment type differs from the parent; the same position indexes data.
     */
    override fun createFragment(position: Int): Fragment {
        val item = data[position]
        return DeliveryGroupComboMenuFragment.newInstance(storeId, storeName, position, comboId, comboName, item)
    }
}
