/*
 * Feeds the account activity's two tabs to a ViewPager, with titles read from string resources.
 * FragmentPagerAdapter calls getItem only when no fragment is cached. instantiateItem sees both
 * new and restored fragments, so it stores allFrag and onlineOrderFrag for the activity to reach.
 * Positions other than 0 and 1 throw.
 */
package com.jaldara.cn.ui.account

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import android.view.ViewGroup
import com.jaldara.cn.R

class AccountActivityTabsPagerAdapter(mActivity: AccountActivityActivity, fm: FragmentManager): FragmentPagerAdapter(fm) {

    private val mTitles = arrayOf(
        mActivity.getString(R.string.activity_all),
        mActivity.getString(R.string.activity_online_order)
    )

    var allFrag: AccountActivityAllFragment? = null
    var onlineOrderFrag: AccountActivityOnlineOrderFragment? = null

    override fun getItem(position: Int): Fragment {
        return when(position){
            FRAGMENT_ACCOUNT_ACTIVITY_ALL-> {
                AccountActivityAllFragment.newInstance()
            }
            FRAGMENT_ACCOUNT_ACTIVITY_ONLINE_ORDER -> {
                AccountActivityOnlineOrderFragment.newInstance()
            }
            else -> throw java.lang.IllegalArgumentException()
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // super returns the fragment already held by the FragmentManager if there is one, for
        // example after state restore.
        val frag = super.instantiateItem(container, position) as Fragment
        when (position) {
            FRAGMENT_ACCOUNT_ACTIVITY_ALL -> {
                allFrag = frag as AccountActivityAllFragment
            }
            FRAGMENT_ACCOUNT_ACTIVITY_ONLINE_ORDER -> {
                onlineOrderFrag = frag as AccountActivityOnlineOrderFragment
            }
            else -> throw IllegalArgumentException()
        }
        return frag
    }

    /**
     * The tab count follows mTitles, so a new tab needs a title, a getItem case and an
     * instantiateItem case.
     */
    override fun getCount() = mTitles.size

    companion object {
        const val FRAGMENT_ACCOUNT_ACTIVITY_ALL = 0
        const val FRAGMENT_ACCOUNT_ACTIVITY_ONLINE_ORDER = 1
    }
}
