/*
 * Supplies a ViewPager with one order-list page fragment per tab, passing each tab model in the
 * fragment arguments under the key "data" and using the tab's title as the page title. getItem
 * appends each created fragment to the fragments list and destroyItem removes it again, so the
 * list follows the pages the pager currently keeps.
 */
package app.ecommerce.order.adapter

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderListTabs
import com.jaldara.cn.ecommerce.ui.order.ECommerceOrderListPagerFragment
import androidx.fragment.app.FragmentStatePagerAdapter

class OrderListTabsPagerAdapter(
    val tabs: Array<ECommerceOrderListTabs>?,
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager) {

    val fragments: MutableList<Fragment> = ArrayList()

    override fun getItem(position: Int): Fragment {
        val fragment: Fragment = ECommerceOrderListPagerFragment()
        val bundle = Bundle()
        bundle.putParcelable("data", tabs?.get(position))
        fragment.arguments = bundle
        fragments.add(fragment)

        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
        fragments.remove(`object`)
    }

    /**
     * A null tabs array gives zero pages, so the pager has no page to request from getItem or
     * getPageTitle.
     */
    override fun getCount(): Int = tabs?.size ?: 0

    override fun getPageTitle(position: Int): CharSequence? = tabs?.get(position)?.tabTitle

    /**
     * Returning POSITION_NONE for every page makes notifyDataSetChanged recreate all pages rather
     * than reuse existing ones.
     */
    override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE
}
