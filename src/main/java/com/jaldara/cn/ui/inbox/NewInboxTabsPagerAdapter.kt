/*
 * Supplies the two tabs of the inbox pager: push messages at position 0 and system messages at
 * position 1, with titles read from string resources when the adapter is built. The ViewPager
 * calls getItem only when it needs a new fragment. It calls instantiateItem for every page it
 * shows. instantiateItem stores each page's fragment in a public field, so the activity can reach
 * the live fragments. Positions outside 0 and 1 throw IllegalArgumentException.
 */
package com.jaldara.cn.ui.inbox

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import android.view.ViewGroup

import com.jaldara.cn.R

class NewInboxTabsPagerAdapter: FragmentPagerAdapter {
    private val mTitles: Array<String>
    /**
     * These fields stay uninitialized until instantiateItem has run for their position, so reading
     * one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var fragPushMessages: NewInboxPushMessagesFragment
    lateinit var fragSystemMessages: NewInboxSystemMessagesFragment
    constructor(mActivity : NewInboxActivity, fm: FragmentManager): super(fm){
        mTitles = arrayOf(mActivity.getString(R.string.nib_s1_0),
                mActivity.getString(R.string.nib_s2_0))
    }

    /**
     * A new fragment is built for each call, so a caller must not expect this method to return the
     * instance shown on screen.
     */
    override fun getItem(position: Int): Fragment {
        val fragment: Fragment?
        when (position) {
            FRAGMENT_PUSH_MESSAGES -> {
                fragment = NewInboxPushMessagesFragment.newInstance()
            }

            FRAGMENT_SYSTEM_MESSAGES -> {
                fragment = NewInboxSystemMessagesFragment.newInstance()
            }

            else -> throw IllegalArgumentException()
        }

        return fragment
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The superclass may return a fragment that the FragmentManager already holds instead of
        // calling getItem, so the field is set from this result to follow the instance actually
        // attached.
        val createdFragment = super.instantiateItem(container, position) as Fragment
        when (position) {
            FRAGMENT_PUSH_MESSAGES -> {
                fragPushMessages = createdFragment as NewInboxPushMessagesFragment
            }

            FRAGMENT_SYSTEM_MESSAGES -> {
                fragSystemMessages = createdFragment as NewInboxSystemMessagesFragment
            }

            else -> throw IllegalArgumentException()
        }

        return createdFragment
    }

    override fun getCount(): Int {
        return COUNT
    }

    /**
     * The position indexes mTitles directly, so only 0 and 1 are valid.
     */
    override fun getPageTitle(position: Int): String {
        return mTitles[position]
    }


    companion object {
        const val FRAGMENT_PUSH_MESSAGES = 0
        const val FRAGMENT_SYSTEM_MESSAGES = 1
        /**
         * Must equal the number of when branches and the size of mTitles, or paging past the end
         * throws.
         */
        const val COUNT = 2
    }
}
