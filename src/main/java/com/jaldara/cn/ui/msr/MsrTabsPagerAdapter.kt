/*
 * Supplies the two pages of the card screen's pager: position 0 holds the live card and position 1
 * holds the dormant cards. Titles come from string resources, and their count sets the number of
 * pages. instantiateItem stores the fragment that FragmentPagerAdapter returns, so the fields
 * point at the attached instance, even one restored by the fragment manager.
 */
package com.jaldara.cn.ui.msr

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import android.view.ViewGroup
import com.jaldara.cn.R
import com.jaldara.cn.core.StarbucksApplication

class MsrTabsPagerAdapter(
        app: StarbucksApplication,
        fm: FragmentManager
) : FragmentPagerAdapter(fm) {
    companion object {
        /**
         * Page positions; getItem and instantiateItem both switch on these values.
         */
        val MSR_LIVE_CARD_FRAGMENT = 0
        val MSR_DORMANT_CARDS_FRAGMENT = 1
    }

    private val mApp: StarbucksApplication = app

    /**
     * Filled once in init; its size is the page count and its order must match the position
     * constants.
     */
    lateinit var mTitles: Array<String>

    init {
        mTitles = arrayOf(
                this.mApp.getString(R.string.liveCard),
                this.mApp.getString(R.string.dormantCards))
    }

    var liveCardFrag: MsrLiveCardFragment? = null
    var dormantCardsFrag: MsrDormantCardsFragment? = null
    /**
     * FragmentPagerAdapter calls this only when no fragment for the position already exists.
     */
    override fun getItem(position: Int): Fragment {
        when (position) {
            MSR_LIVE_CARD_FRAGMENT -> return MsrLiveCardFragment.newInstance()
            MSR_DORMANT_CARDS_FRAGMENT -> return MsrDormantCardsFragment.newInstance()
            else -> throw UnsupportedOperationException()
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Super can return an existing fragment rather than a new one from getItem, so the stored
        // references track it.
        val fragment = super.instantiateItem(container, position) as Fragment
        when (position) {
            MSR_LIVE_CARD_FRAGMENT -> {
                liveCardFrag = fragment as MsrLiveCardFragment
            }
            MSR_DORMANT_CARDS_FRAGMENT -> {
                dormantCardsFrag = fragment as MsrDormantCardsFragment
            }
            else -> {
                throw UnsupportedOperationException()
            }
        }
        return fragment
    }

    override fun getCount(): Int {
        return mTitles.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        // A position outside 0 to 1 throws ArrayIndexOutOfBoundsException.
        return mTitles[position]
    }
}
