/*
 * Pager adapter with a single menu page whose fragment is created lazily and cached.
 * instantiateItem records the fragment the base class returns. selectCategory forwards a category
 * name to that recorded fragment or, before any page is instantiated, to the lazy one.
 */
package app.pickup.menu.ui

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.ui.pickup.PickupMenuFragment
import j.n.a.o_2

class PickupMenuPagerAdapter(mActivity: Activity, fm: FragmentManager) : o_2(fm) {
    private val fragmentLazy = lazy { PickupMenuFragment.FACTORY.newInstance() }
    var pickupMenuFragment: PickupMenuFragment? = null
        private set
    /**
     * One title means getCount returns 1, so only position 0 is valid and any other position
     * throws IllegalArgumentException.
     */
    private val pageTitles = arrayOf(mActivity.getString(R.string.pickup_menu))

    override fun getCount(): Int = pageTitles.size

    override fun a(position: Int): Fragment = when (position) {
        0 -> getOrCreateFragment()
        else -> {// never
            throw IllegalArgumentException()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return pageTitles[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The cast throws ClassCastException if the returned fragment is not a PickupMenuFragment.
        val fragment = super.instantiateItem(container, position) as Fragment
        when (position) {
            0 -> {
                // Keeps whatever instance the superclass hands back, which selectCategory prefers.
                pickupMenuFragment = fragment as PickupMenuFragment
            }
            else -> {
                throw IllegalArgumentException()
            }
        }
        return fragment
    }

    /**
     * Repeated calls return the same instance, created on first access.
     */
    fun getOrCreateFragment(): PickupMenuFragment = fragmentLazy.value

    /**
     * Targets the instance the pager holds, else the lazy instance, created if no page has asked for it yet.
     */
    fun selectCategory(categoryName: String) {
        val menuFragment = pickupMenuFragment ?: getOrCreateFragment()
        menuFragment.selectCategoryByName(categoryName)
    }
}
