/*
 * Feeds a view pager with store-list tabs, each built for a type code: 0 nearby, 1 previous, 2
 * favorites. rebuildFragments turns a list of codes into matching fragment and title lists.
 * resetTabs first removes the fragments recorded by tag, then rebuilds. instantiateItem records
 * tags and attaches pages, destroyItem detaches them, and getItemPosition makes the pager recreate
 * every page after each data change.
 */
package app.mop.stores

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.ui.stores.PickupStoreLocatorActivity
import com.jaldara.cn.mop.ui.stores.PickupStoreLocatorListFragment

internal class PickupTabAdapter constructor(mActivity: PickupStoreLocatorActivity, private val fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager) {

        companion object Factory {

            /**
             * Builds the same tag format FragmentPagerAdapter gives its pages, so resetTabs can
             * find them with findFragmentByTag.
             */
            fun makeFragmentTag(viewId: Int, id: Long): String {
                return "android:switcher:$viewId:$id"
            }
        }

        interface TabSource {

            fun provideTabTypes(): List<Int>
        }

        var tabProvider: TabSource? = null

        /**
         * Each of these holds the latest fragment created for its type, or null until
         * rebuildFragments creates one.
         */
        var nearbyFragment: PickupStoreLocatorListFragment? = null

        var previousFragment: PickupStoreLocatorListFragment? = null

        var favoritesFragment: PickupStoreLocatorListFragment? = null

        /**
         * Read once here; getTabTypes matches titles against these values.
         */
        private val nearbyTitle: String = mActivity.getString(R.string.mop_nearby_title)
        private val previousTitle: String = mActivity.getString(R.string.mop_previous)
        private val favoritesTitle: String = mActivity.getString(R.string.mop_favorites)

        private val tags: ArrayList<String> = arrayListOf()

        private val fragments: ArrayList<Fragment> = arrayListOf()

        private val titles: ArrayList<String> = arrayListOf()

        /**
         * Return the Fragment associated with a specified position.
         */
        override fun getItem(position: Int): Fragment {
            // A position past 2 throws, and a position beyond a shorter fragments list fails on
            // the index.
            return when (position) {
                0 -> fragments[0]
                1 -> fragments[1]
                2 -> fragments[2]
                else -> throw IllegalArgumentException()
            }
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // The page passed in is detached rather than the list entry, because the list may have
            // been rebuilt since the page was created.
            if (obj is Fragment) {
                val f = obj

                val mCurTransaction = fragmentManager.beginTransaction()

                mCurTransaction.detach(f)
                mCurTransaction.commit()
            }
        }

        override fun getItemPosition(obj: Any): Int = POSITION_NONE

        override fun getCount(): Int = fragments.size

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {

            // getItemId is the position here, so page 1 in a pager with id 42 gets the tag
            // android:switcher:42:1. The list grows on every call until resetTabs clears it.
            tags.add(makeFragmentTag(container.id, getItemId(position)))

            val fragment = super.instantiateItem(container, position) as Fragment

            // Attached in its own transaction, with state loss allowed so the commit does not
            // throw after the host has saved its state.
            val mCurTransaction = fragmentManager.beginTransaction()
            mCurTransaction.attach(fragment)
            mCurTransaction.commitAllowingStateLoss()

            return fragment
        }

        /**
         * 强制重建所有fragments
         */
        fun resetTabs(tabTypes: List<Int>?) {
            //update tab order or update tabs

            val fragmentManagerBeginTransaction = fragmentManager.beginTransaction()

            tags.forEach { tag: String ->

                val fragment = fragmentManager.findFragmentByTag(tag) ?: return@forEach

                fragmentManagerBeginTransaction.remove(fragment)
            }

            fragmentManagerBeginTransaction.commit()

            // Runs the queued removals synchronously, so the old fragments are gone before new
            // ones are added under the same tags.
            fragmentManager.executePendingTransactions()

            tags.clear()

            // An explicit list wins. With null, the provider's list is used; if there is no
            // provider or it returns null, nothing is rebuilt and the old fragment list stays. An
            // empty list in either case becomes [0], a single nearby tab.
            when {

                null != tabTypes -> when {

                    tabTypes.isEmpty() -> rebuildFragments(listOf(0))

                    else -> rebuildFragments(tabTypes)
                }

                else -> tabProvider?.provideTabTypes()?.apply {

                    when {

                        isEmpty() -> rebuildFragments(listOf(0))

                        else -> rebuildFragments(this)
                    }
                }
            }
        }

        fun getTabTypes(): List<Int> {

            val result: ArrayList<Int> = arrayListOf()

            // A title matching none of the three maps to 0. If two titles share the same text, the
            // first branch wins.
            titles.forEach { title: String ->

                val i = when (title) {

                    nearbyTitle -> {
                        0
                    }

                    previousTitle -> {
                        1
                    }

                    favoritesTitle -> {
                        2
                    }

                    else -> 0
                }

                result.add(i)
            }

            return result
        }

        fun rebuildFragments(tabTypes: List<Int>?) {

            if (tabTypes != null) {

                // Both lists are cleared together and grown together, so fragments[i] pairs with
                // titles[i]. Codes other than 0 to 2 add nothing.
                fragments.clear()
                titles.clear()

                tabTypes.forEach {

                    when (it) {

                        0 -> {

                            // A repeated code creates a new fragment and overwrites this field,
                            // while both instances stay in fragments.
                            nearbyFragment = PickupStoreLocatorListFragment.newInstance(it)

                            fragments.add(nearbyFragment!!)

                            titles.add(nearbyTitle)
                        }

                        1 -> {

                            previousFragment = PickupStoreLocatorListFragment.newInstance(it)

                            fragments.add(previousFragment!!)

                            titles.add(previousTitle)
                        }

                        2 -> {

                            favoritesFragment = PickupStoreLocatorListFragment.newInstance(it)

                            fragments.add(favoritesFragment!!)

                            titles.add(favoritesTitle)
                        }

                        else -> {}
                    }
                }

                notifyDataSetChanged()
            }
        }

        /**
         * All three are cleared first, so at most one stays enabled. The argument is matched
         * against type codes, and any other value leaves all of them off.
         */
        fun updateActiveFragment(position: Int) {
            nearbyFragment?.frequentEnabled = false
            previousFragment?.frequentEnabled = false
            favoritesFragment?.frequentEnabled = false
            when (position) {
                0 -> nearbyFragment?.frequentEnabled = true
                1 -> previousFragment?.frequentEnabled = true
                2 -> favoritesFragment?.frequentEnabled = true
            }
        }
}
