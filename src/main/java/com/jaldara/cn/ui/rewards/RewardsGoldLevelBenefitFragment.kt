/*
 * Shows the gold-level benefits page in a fixed layout. In onAttach it stores the host activity
 * and a snapshot of the customer's tier, next tier name, points, points to next tier and
 * since-list from the application object; only onAttach sets them, so they keep those values while
 * attached.
 */
package com.jaldara.cn.ui.rewards

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseFragment

class RewardsGoldLevelBenefitFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): RewardsGoldLevelBenefitFragment { return RewardsGoldLevelBenefitFragment() }
        val GREEN_LEVEL_GRADIENT_START_COLOR = 4289103703
        val GREEN_LEVEL_GRADIENT_END_COLOR = 4288314449
        val GOLD_LEVEL_FREE_COFFEE_NEED_STARS = 10.0f
    }

    private lateinit var mRBA: RewardsBenefitsActivity
    private lateinit var mLoyaltyTier: String
    private lateinit var mNextTierName: String
    private var mPointsToNextTier: Int = 0
    private var mLoyaltyPoints: Int = 0
    private lateinit var mSince: List<String>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity is not a RewardsBenefitsActivity.
        mRBA = activity as RewardsBenefitsActivity
        // These reads happen before onCreateView, so the values are set before any view exists.
        mLoyaltyTier = starbucksApp.getCustomerLoyaltyTier()
        mNextTierName = starbucksApp.getCustomerNextTierName()
        mLoyaltyPoints = starbucksApp.getCustomerLoyaltyPoints()
        mPointsToNextTier = starbucksApp.getCustomerPointsToNextTier()
        mSince = starbucksApp.getCustomerSince()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater?.inflate(R.layout.rewards_gold_level_benefit_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
