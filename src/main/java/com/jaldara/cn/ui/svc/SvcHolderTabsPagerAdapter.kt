/*
 * Backs a four-tab pager over balance categories. getCount and getPageTitle read TITLES, while
 * getItem maps a tab position to a Realm query on SvcModel. It then wraps the results, together
 * with the shared card, in a SvcHolderCategoryFragment. Every query runs on the Realm the caller
 * supplies, so that instance must stay open while the pages use their results. The category
 * constants serve as tab positions and must match the order of TITLES.
 */
package com.jaldara.cn.ui.svc

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import android.view.ViewGroup

import com.jaldara.cn.core.model.SvcModel

import io.realm.Realm
import io.realm.RealmResults

import java.util.ArrayList

class SvcHolderTabsPagerAdapter(
    fm: FragmentManager,
    private val mCard: SvcModel,
    private val mRealm: Realm
) : FragmentPagerAdapter(fm) {
    /* Publics */
    override fun getItemPosition(`object`: Any): Int {
        // The base returns POSITION_UNCHANGED, so notifyDataSetChanged keeps existing pages
        // instead of rebuilding them.
        return super.getItemPosition(`object`)
    }

    override fun getCount(): Int {
        return TITLES.size
    }

    /**
     * The ranges overlap rather than split the cards: Realm's between is inclusive at both ends. A
     * card with balance 150 appears on tabs 1, 2 and 3 but not tab 0, one with exactly 100 appears
     * on all four, and a negative balance appears on none.
     */
    override fun getItem(position: Int): Fragment {
        // Each branch yields cards with balance between 0.0 and the limit its title names, sorted ascending
        // by balance, lowest first.
        if (BALANCE_CATEGORY_SMALLER_THAN_100 == position) {
            val cards: RealmResults<SvcModel> =
                    mRealm.where(SvcModel::class.java)
                            .between("balance", 0.0, 100.0)
                            .sort("balance").findAll()
            return SvcHolderCategoryFragment.newInstance(mCard, cards)
        } else if (BALANCE_CATEGORY_SMALLER_THAN_200 == position) {
            val cards: RealmResults<SvcModel> =
                    mRealm.where(SvcModel::class.java)
                            .between("balance", 0.0, 200.0)
                            .sort("balance").findAll()
            return SvcHolderCategoryFragment.newInstance(mCard, cards)
        } else if (BALANCE_CATEGORY_SMALLER_THAN_500 == position) {
            val cards: RealmResults<SvcModel> =
                    mRealm.where(SvcModel::class.java)
                            .between("balance", 0.0, 500.0)
                            .sort("balance").findAll()
            return SvcHolderCategoryFragment.newInstance(mCard, cards)
        } else if (BALANCE_CATEGORY_SMALLER_THAN_1000 == position) {
            val cards: RealmResults<SvcModel> =
                    mRealm.where(SvcModel::class.java)
                            .between("balance", 0.0, BALANCE_CUTOFF)
                            .sort("balance").findAll()
            return SvcHolderCategoryFragment.newInstance(mCard, cards)
        }
        // Only positions outside 0 to 3 reach this line, and getCount keeps the pager from asking
        // for them.
        throw UnsupportedOperationException();
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return super.instantiateItem(container, position)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Positions outside 0 to 3 make get throw IndexOutOfBoundsException.
        return TITLES.get(position)
    }

    companion object {
        /* Constants */
        private const val BALANCE_CUTOFF: Double = 1000.0;

        /**
         * getItem compares against these values, so each must equal the index of its label in
         * TITLES.
         */
        val BALANCE_CATEGORY_SMALLER_THAN_100: Int = 0;
        val BALANCE_CATEGORY_SMALLER_THAN_200: Int = 1;
        val BALANCE_CATEGORY_SMALLER_THAN_500: Int = 2;
        val BALANCE_CATEGORY_SMALLER_THAN_1000: Int = 3;

        /* Titles */
        val TITLES: ArrayList<String> =
                arrayListOf("¥100", "¥200", "¥500", "¥1000")
    }
}
