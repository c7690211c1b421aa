/*
 * Pairs a fixed fragment list with a parallel, mutable title list, so each page and its tab title
 * are looked up by the same position.
 */
package app.ecommerce.bag.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class BagPagerAdapter(
    private val mTitles: ArrayList<String>,
    private val mList: List<Fragment>,
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        return mList[position]
    }

    override fun getCount(): Int {
        return mList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mTitles[position]
    }

    /**
     * notifyDataSetChanged makes the pager refresh its tab labels; the position must already exist
     * in mTitles.
     */
    fun setTitleAt(position: Int, title: String) {
        mTitles[position] = title
        notifyDataSetChanged()
    }
}
