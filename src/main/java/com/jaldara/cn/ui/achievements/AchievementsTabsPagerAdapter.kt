/*
 * Feeds a two-page tab pager with achievement lists. The constructor keeps the full JSON array
 * and, when obtained ids are given, filters it once into an obtained array. getItem builds a new
 * fragment for a page from those arrays. instantiateItem records whichever fragment the base
 * adapter returns, new or restored, so callers reach the live pages through the two public fields.
 * getPageTitle fills the second title with the size of the filtered array.
 */
package com.jaldara.cn.ui.achievements

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import android.view.ViewGroup
import com.google.gson.JsonArray

class AchievementsTabsPagerAdapter: FragmentPagerAdapter {

    companion object {

        val ACHIVEMENTS_ALL_FRAG = 0
        var ACHIEVEMENTS_OBTAINED_FRAG = 1
        /**
         * Index matches page position; only the second entry is formatted, taking the obtained
         * count through %d.
         */
        val TITLES = arrayListOf("All 20", "Obtained %d")

    }

    private val allAchievements: JsonArray

    /**
     * Null when no ids are passed; obtainedAchievements then stays null and the obtained page
     * receives null.
     */
    private val obtainedIds: IntArray?
    private var obtainedAchievements: JsonArray? = null

    var allAchievementsFrag: AchievementsAllFragment? = null
    var obtainedAchievementsFrag: AchievementsObtainedFragment? = null

    constructor(fm: FragmentManager, all: JsonArray, obtained: IntArray? = null): super(fm) {
        allAchievements = all
        obtainedIds = obtained
        if (obtainedIds != null) {
            obtainedAchievements = getObtained(obtainedIds, allAchievements)
        }
    }

    /**
     * The base adapter calls this only when it holds no fragment for the position yet; positions
     * other than 0 and 1 throw.
     */
    override fun getItem(position: Int): Fragment {
        when (position) {
            ACHIVEMENTS_ALL_FRAG      -> {
                return AchievementsAllFragment.newInstance(allAchievements, obtainedIds)
            }
            ACHIEVEMENTS_OBTAINED_FRAG -> {
                return AchievementsObtainedFragment.newInstance(obtainedAchievements)
            }
            else                      -> {
                throw UnsupportedOperationException()
            }
        }
    }

    /**
     * The base class may return an existing fragment without calling getItem, so the fields are
     * set here from the fragment actually used.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val frag = super.instantiateItem(container, position) as Fragment
        when (position) {
            ACHIVEMENTS_ALL_FRAG      -> {
                allAchievementsFrag = frag as AchievementsAllFragment
            }
            ACHIEVEMENTS_OBTAINED_FRAG -> {
                obtainedAchievementsFrag = frag as AchievementsObtainedFragment
            }
            else                      -> {
                throw UnsupportedOperationException()
            }
        }
        return frag
    }

    override fun getCount(): Int {
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // A null filtered array counts as 0, so the title reads Obtained 0; three matches give
        // Obtained 3.
        if (position == 1) {
            return if(obtainedAchievements != null ) String.format(TITLES[position], obtainedAchievements!!.size()) else String.format(TITLES[position], 0)
        }
        return TITLES[position]
    }

    /**
     * Every element must be an object with an integer AchievementId or the Gson accessors throw;
     * result order follows all.
     */
    private fun getObtained (ids: IntArray, all: JsonArray): JsonArray {
        // keep only the achievements whose AchievementId is among ids
        val j = JsonArray()
        for (element in all) {
            if (ids.contains(element.asJsonObject.get("AchievementId").asInt))
                j.add(element.asJsonObject)
        }
        return j
    }

}
