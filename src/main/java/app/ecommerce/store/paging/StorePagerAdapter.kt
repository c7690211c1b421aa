/*
 * Builds ViewPager pages from a list of codes, where 0 is nearby, 1 is history and 2 is favorite,
 * and each page is a StoreListFragment. The page titles depend on the locator decorator's selected
 * location and pickup mode. setTabTypes rebuilds the parallel fragments and titles lists, and
 * getTabTypes maps the titles back to codes. resetTabs first removes every fragment recorded by
 * instantiateItem and then rebuilds the pages. Because getItemPosition returns POSITION_NONE,
 * notifyDataSetChanged makes the pager recreate all its pages.
 */
package app.ecommerce.store.paging

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentTransaction
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.ui.store.ECommerceStoreSelectActivity
import com.jaldara.cn.ecommerce.ui.store.PickupStoreLocatorDecorator
import com.jaldara.cn.ecommerce.ui.store.StoreListFragment

class StorePagerAdapter(
    private val locatorDecorator: PickupStoreLocatorDecorator,
    private val mActivity: ECommerceStoreSelectActivity,
    private val fragmentManager: FragmentManager
) :
    FragmentPagerAdapter(fragmentManager) {
    /**
     * Resolved once at construction, so getTabTypes compares titles against these exact strings.
     */
    private val nearbyTitle: String = mActivity.getString(R.string.e_commerce_nearby_store)
    private val historyTitle: String = mActivity.getString(R.string.e_commerce_bought_store)
    private val favoriteTitle: String = mActivity.getString(R.string.e_commerce_collect_store)
    /**
     * Gets one tag on every instantiateItem call, so a page that is instantiated again adds a
     * duplicate. The list is cleared only by resetTabs.
     */
    private val tagList = mutableListOf<String>()
    /**
     * Each field points at the most recently created fragment for its code.
     */
    @JvmField var nearbyFragment: StoreListFragment? = null
    @JvmField var historyFragment: StoreListFragment? = null
    @JvmField var favoriteFragment: StoreListFragment? = null
    private var tabTypeProvider: TabTypeProvider? = null

    /**
     * fragments and titles share indexes: the title at index i labels the fragment at index i.
     */
    private val fragments = mutableListOf<Fragment>()
    private val titles = mutableListOf<String>()

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    /**
     * Only positions 0 to 2 are served and any higher position throws, so at most three pages are
     * supported.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> fragments[0]
            1 -> fragments[1]
            2 -> fragments[2]
            else -> {
                throw IllegalArgumentException()
            }
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Pages at positions past the current list, for example after setTabTypes made it shorter,
        // are not detached here; resetTabs removes them by tag.
        if (position < fragments.size) {
            val obj = `object` as Fragment
            val trans = fragmentManager.beginTransaction()
            trans.detach(obj)
            trans.commitAllowingStateLoss()
        }
    }

    override fun getItemPosition(`object`: Any): Int {
        // Tells the pager that every old page is gone, so each notifyDataSetChanged rebuilds all
        // pages.
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Computes the same tag the base class gives the page fragment; getItemId is not
        // overridden, so the base version returns the position.
        tagList.add(makeFragmentTag(container.id, getItemId(position)))
        val value = super.instantiateItem(container, position) as Fragment
        val trans = fragmentManager.beginTransaction()
        trans.show(value)
        trans.commit()
        return value
    }

    /**
     * Maps titles back to codes. A title matching none of the three plain titles or the pickup
     * title maps to 0, and that includes the location-prefixed nearby title.
     */
    fun getTabTypes(): List<Int> {
        val tabTypes = mutableListOf<Int>()
        titles.forEach {
            val type = when {
                it == nearbyTitle -> {
                    0
                }
                it == historyTitle -> {
                    1
                }
                it == favoriteTitle -> {
                    2
                }
                // Maps the pickup title, which setTabTypes uses for code 2, back to 2.
                it == mActivity.getString(R.string.e_commerce_pickup_store) -> {
                    2
                }
                else -> {
                    0
                }
            }

            tabTypes.add(type)
        }

        return tabTypes
    }

    /**
     * A null list changes nothing and triggers no redraw. Each call creates new fragment
     * instances, and codes other than 0, 1 and 2 add neither a fragment nor a title.
     */
    fun setTabTypes(list: List<Int>?) {
        if (list != null) {
            fragments.clear()
            titles.clear()
            list.forEach { value ->
                when (value) {
                    0 -> {
                        setNearbyFragment(StoreListFragment.newInstance())
                        nearbyFragment?.listType = "TYPE_NEARBY"
                        nearbyFragment?.locatorDecorator = locatorDecorator
                        fragments.add(nearbyFragment!!)

                        if (locatorDecorator.hasSelectedLocation()) {
                            if (!locatorDecorator.isPickup()) {
                                // For example, a ten-character location name "ABCDEFGHIJ" becomes
                                // "ABCDEFGH..." followed by the nearby title, while a name of
                                // eight characters or fewer is prefixed whole.
                                if (locatorDecorator.selectedLocationName().length > 8) {
                                    titles.add(
                                        locatorDecorator.selectedLocationName().substring(0,
                                            8
                                        ) + "...$nearbyTitle"
                                    )
                                } else {
                                    titles.add(locatorDecorator.selectedLocationName() + nearbyTitle)
                                }
                            } else {
                                titles.add(nearbyTitle)
                            }
                        } else {
                            titles.add(nearbyTitle)
                        }

                    }
                    1 -> {
                        setHistoryFragment(StoreListFragment.newInstance())
                        historyFragment?.listType = "TYPE_HISTORY"
                        historyFragment?.locatorDecorator = locatorDecorator
                        fragments.add(historyFragment!!)
                        titles.add(historyTitle)
                    }
                    2 -> {
                        setFavoriteFragment(StoreListFragment.newInstance())
                        favoriteFragment?.listType = "TYPE_FAVORITE"
                        favoriteFragment?.locatorDecorator = locatorDecorator
                        fragments.add(favoriteFragment!!)

                        // The pickup title is used only in pickup mode when no location is
                        // selected.
                        if (!locatorDecorator.hasSelectedLocation()) {
                            if(locatorDecorator.isPickup()) {
                                titles.add(mActivity.getString(R.string.e_commerce_pickup_store))
                            } else {
                                titles.add(favoriteTitle)
                            }
                        } else {
                            titles.add(favoriteTitle)
                        }
                    }
                }
            }
            notifyDataSetChanged()
        }
    }

    fun setFavoriteFragment(storeListFragment: StoreListFragment?) {
        favoriteFragment = storeListFragment
    }

    fun setNearbyFragment(storeListFragment: StoreListFragment?) {
        nearbyFragment = storeListFragment
    }

    fun setHistoryFragment(storeListFragment: StoreListFragment?) {
        historyFragment = storeListFragment
    }

    fun getFavoriteFragment(): StoreListFragment? {
        return favoriteFragment
    }

    fun getNearbyFragment(): StoreListFragment? {
        return nearbyFragment
    }

    fun getHistoryFragment(): StoreListFragment? {
        return historyFragment
    }


    fun resetTabs(tabTypes: List<Int>?) {
        val trans: FragmentTransaction
        trans = fragmentManager.beginTransaction()
        // Removes the old fragments in one transaction.
        for (tag in tagList) {
            val frg = fragmentManager.findFragmentByTag(tag)
            if (frg != null) {
                trans.remove(frg)
            }
        }
        trans.commitAllowingStateLoss()
        // Runs the removal before new pages are built. Otherwise FragmentPagerAdapter could still
        // find an old fragment under the same tag and reattach it in place of the new one.
        fragmentManager.executePendingTransactions()
        tagList.clear()
        tabTypes?.let {
            val isEmpty = tabTypes.isEmpty()
            if (isEmpty) {
                // An empty list falls back to a single nearby tab.
                setTabTypes(listOf(0))
            } else {
                setTabTypes(tabTypes)
            }
        } ?: run {
            tabTypeProvider?.getSelectedTypes()?.let {
                if (it.isEmpty()) {
                    setTabTypes(listOf(0))
                } else {
                    setTabTypes(it)
                }
            }
        }
    }


    /**
     * Supplies the codes that resetTabs uses when it is given null.
     */
    interface TabTypeProvider {
        fun getSelectedTypes(): List<Int>
    }

    companion object {
        // tag under which FragmentPagerAdapter registers a page fragment
        fun makeFragmentTag(viewPageId: Int, index: Long): String {
            // For example, container id 7 and item id 2 give "android:switcher:7:2".
            return "android:switcher:" + viewPageId + ":" + index

        }
    }
}
