/*
 * Supplies a three-page FragmentPagerAdapter for the welcome, green and gold benefit tabs. getItem
 * creates a page, while instantiateItem runs on every attach and caches the fragment actually
 * shown in the matching field, which the getters expose. Titles are read once from string
 * resources at construction and indexed by position.
 */
package com.jaldara.cn.ui.rewards

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import android.view.ViewGroup
import com.jaldara.cn.R
import com.jaldara.cn.core.StarbucksApplication

class RewardsBenefitsTabsPagerAdapter(app: StarbucksApplication, fm: FragmentManager) : FragmentPagerAdapter(fm) {
    var mApp = app
    /**
     * Order must follow the position constants: index 0 welcome, 1 green, 2 gold, so
     * getPageTitle(1) returns the green title.
     */
    lateinit var mTabTitles: Array<String>

    companion object {
        // NUMBER_OF_TAB must equal the count of positions handled in getItem and instantiateItem,
        // 0 to 2.
        val NUMBER_OF_TAB = 3
        val REWARDS_WELCOME_LEVEL_FRAG = 0
        val REWARDS_GREEN_LEVEL_FRAG = 1
        val REWARDS_GOLDEN_LEVEL_FRAG = 2
    }

    /**
     * Each stays null until instantiateItem has run for its position.
     */
    private var welcomeLevelFrag: RewardsWelcomeLevelBenefitFragment? = null
    private var greenLevelFrag: RewardsGreenLevelBenefitFragment? = null
    private var goldenLevelFrag: RewardsGoldLevelBenefitFragment? = null

    init {
        mTabTitles = arrayOf(mApp.getString(R.string.level_welcome),
                mApp.getString(R.string.level_green),
                mApp.getString(R.string.level_gold))
    }

    fun getWelcomeLevelFrag() = welcomeLevelFrag
    fun setWelcomeLevelFrag(welcomeLevelFrag: RewardsWelcomeLevelBenefitFragment?) {
        this.welcomeLevelFrag = welcomeLevelFrag
    }

    fun getGreenLevelFrag() = greenLevelFrag
    fun setGreenLevelFrag(greenLevelFrag: RewardsGreenLevelBenefitFragment?) {
        this.greenLevelFrag = greenLevelFrag
    }

    fun getGoldenLevelFrag() = goldenLevelFrag
    fun setGoldenLevelFrag(goldenLevelFrag: RewardsGoldLevelBenefitFragment?) {
        this.goldenLevelFrag = goldenLevelFrag
    }

    /**
     * FragmentPagerAdapter calls this only when its FragmentManager holds no fragment for the
     * position; any position outside 0..2 throws.
     */
    override fun getItem(position: Int): Fragment {
        when(position) {
            REWARDS_WELCOME_LEVEL_FRAG -> {
                return RewardsWelcomeLevelBenefitFragment.newInstance()
            }
            REWARDS_GREEN_LEVEL_FRAG -> {
                return RewardsGreenLevelBenefitFragment.newInstance()
            }
            REWARDS_GOLDEN_LEVEL_FRAG -> {
                return RewardsGoldLevelBenefitFragment.newInstance()
            }
            else -> throw UnsupportedOperationException()
        }
    }

    override fun getCount(): Int { return NUMBER_OF_TAB }
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // super returns either a fragment restored by the FragmentManager or a new one from
        // getItem, so caching here keeps the fields on the displayed instance; the casts fail if
        // this mapping and getItem's differ.
        var frag = super.instantiateItem(container, position) as Fragment
        when(position) {
            REWARDS_WELCOME_LEVEL_FRAG -> {
                welcomeLevelFrag = frag as RewardsWelcomeLevelBenefitFragment
            }
            REWARDS_GREEN_LEVEL_FRAG -> {
                greenLevelFrag = frag as RewardsGreenLevelBenefitFragment
            }
            REWARDS_GOLDEN_LEVEL_FRAG -> {
                goldenLevelFrag = frag as RewardsGoldLevelBenefitFragment
            }
            else -> throw UnsupportedOperationException()
        }
        return frag
    }

    /**
     * A position outside 0..2 throws ArrayIndexOutOfBoundsException.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return mTabTitles[position]
    }
}
