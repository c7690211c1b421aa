/*
 * Shows the welcome-level benefit screen. On attach it casts the host to RewardsBenefitsActivity.
 * It then copies the customer's tier, next tier name, points, points to next tier and since list
 * from the application object. onCreateView inflates the layout.
 */
package com.jaldara.cn.ui.rewards

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseFragment

class RewardsWelcomeLevelBenefitFragment : BaseFragment() {

    private lateinit var mRBA: RewardsBenefitsActivity

    private var mNextTierName: String? = null
    private var mLoyaltyTier: String? = null
    /**
     * Stays 0 until onAttach fills it.
     */
    private var mPointsToNextTier = 0
    private var mLoyaltyPoints = 0
    private var mSince: List<String>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if any other activity hosts this fragment.
        mRBA = activity as RewardsBenefitsActivity

        // These values are read once here, so later changes in the application object are not seen
        // until the fragment attaches again.
        mLoyaltyTier = starbucksApp.getCustomerLoyaltyTier()
        mNextTierName = starbucksApp.getCustomerNextTierName()
        mLoyaltyPoints = starbucksApp.getCustomerLoyaltyPoints()
        mPointsToNextTier = starbucksApp.getCustomerPointsToNextTier()
        mSince = starbucksApp.getCustomerSince()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater?.inflate(R.layout.rewards_welcome_level_benefit_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        val GREEN_LEVEL_GRADIENT_START_COLOR =  0xFF242424
        val GREEN_LEVEL_GRADIENT_END_COLOR  =  0xFF0F0F0F
        val GOLD_LEVEL_FREE_COFFEE_NEED_STARS = 10f

        @JvmStatic
        fun newInstance(): RewardsWelcomeLevelBenefitFragment {
            return RewardsWelcomeLevelBenefitFragment()
        }
    }
}
