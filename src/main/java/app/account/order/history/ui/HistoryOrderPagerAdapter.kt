/*
 * Backs a six-tab pager of order-history fragments, each built once up front with its tab index
 * and paired with a title resource. The fragment manager may hand back an existing fragment
 * instead of the one from getItem, so instantiateItem records the instance actually in use.
 * refreshOrderFragments asks every tab's view model to reload, preferring that recorded instance.
 */
package app.account.order.history.ui

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.util2.getLocalizedString
import com.jaldara.cn.account.R
import com.jaldara.cn.account.order.fragment.history.DeliveryHistoryOrderFragment
import com.jaldara.cn.account.order.fragment.history.ECommerceHistoryOrderFragment
import com.jaldara.cn.account.order.fragment.history.HistoryOrderFragment
import com.jaldara.cn.account.order.fragment.history.ParlorHistoryOrderFragment
import com.jaldara.cn.account.order.fragment.history.PickupHistoryOrderFragment
import com.jaldara.cn.account.order.fragment.history.StoreHistoryOrderFragment
import com.jaldara.cn.account.order.fragment.history.SvcAndSrKitHistoryOrderFragment

/**
 * With this behavior only the visible tab's fragment is moved to the resumed state.
 */
internal class HistoryOrderPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val tabs: List<Pair<HistoryOrderFragment<out Any>, Int>> = listOf(
            PickupHistoryOrderFragment.newInstance(0) to R.string.pickup_order,
            DeliveryHistoryOrderFragment.newInstance(1) to R.string.delivery_order,
            StoreHistoryOrderFragment.newInstance(2) to R.string.activity_store_order,
            SvcAndSrKitHistoryOrderFragment.newInstance(3) to R.string.activity_srkit_svc,
            ECommerceHistoryOrderFragment.newInstance(4) to R.string.activity_starbucks_mall,
            ParlorHistoryOrderFragment.newInstance(5) to R.string.account_tab_coffee_parlor
    )

    /**
     * Indexed like tabs; a slot stays null until that page has been instantiated at least once.
     */
    private val attached = arrayOfNulls<HistoryOrderFragment<*>>(tabs.size)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = super.instantiateItem(container, position)
        (item as? HistoryOrderFragment<*>)?.let { attached[position] = it }
        return item
    }

    override fun getItem(position: Int): Fragment {
        return tabs[position].first
    }

    override fun getCount(): Int {
        return tabs.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabs[position].second.getLocalizedString()
    }

    fun refreshOrderFragments() {
        for (index in tabs.indices) {
            // If tab 3 was never shown, attached[3] is null and the prebuilt fragment from tabs[3]
            // is used instead.
            val fragment = attached[index] ?: tabs[index].first
            // An exception from one tab is caught and dropped, so the loop still reaches the
            // remaining tabs.
            kotlin.runCatching {
                fragment.viewModel.refreshHistoryOrderList()
            }
        }
    }
}
