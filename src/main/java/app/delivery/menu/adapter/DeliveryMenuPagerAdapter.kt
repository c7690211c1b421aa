/*
 * Serves two fixed pages. Position 0 is a DeliveryMenuFragment titled with delivery_history_menu,
 * and position 1 is a DeliveryCalleVioFragment titled with delivery_group_meal. instantiateItem
 * keeps the fragment each position ends up with, so callers can reach it through the two getters.
 */
package app.delivery.menu.adapter

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.jaldara.cn.delivery.menu.activity.DeliveryActivity
import com.jaldara.cn.delivery.ui.menu.DeliveryCalleVioFragment
import com.jaldara.cn.delivery.ui.menu.fragment.DeliveryMenuFragment
import com.jaldara.cn.mod.R

import j.n.a.o_2

class DeliveryMenuPagerAdapter(mActivity: DeliveryActivity, fm: FragmentManager) : o_2(fm) {

    /**
     * The titles are read once, at construction, and indexed by page position, so getItem,
     * instantiateItem and getCount must stay in step with these two entries.
     */
    private val mTitles = arrayOf(mActivity.getString(R.string.delivery_history_menu), mActivity.getString(R.string.delivery_group_meal))
    /**
     * Null until instantiateItem has run for position 0.
     */
    private var menuFragment: DeliveryMenuFragment? = null
    /**
     * Null until instantiateItem has run for position 1.
     */
    private var calleVioFragment: DeliveryCalleVioFragment? = null

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> DeliveryMenuFragment.FACTORY.newInstance()
            1 -> DeliveryCalleVioFragment.newInstance()
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * A position outside 0..1 throws here, from array indexing.
     */
    override fun getPageTitle(position: Int): CharSequence = mTitles[position]

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The cached fragment is whatever super returns, and the casts below throw
        // ClassCastException if a position holds a fragment of another type.
        val item = super.instantiateItem(container, position) as Fragment
        when (position) {
            0 -> {
                menuFragment = item as DeliveryMenuFragment
            }
            1 -> {
                calleVioFragment = item as DeliveryCalleVioFragment
            }
            else -> throw IllegalArgumentException()
        }
        return item
    }

    fun getCalleVioFragment(): DeliveryCalleVioFragment? {
        return calleVioFragment
    }

    fun getMenuFragment(): DeliveryMenuFragment? {
        return menuFragment
    }

    /**
     * Matches the two titles and the two branches of getItem and instantiateItem.
     */
    override fun getCount(): Int = 2
}
