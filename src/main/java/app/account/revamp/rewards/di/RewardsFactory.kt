/*
 * Hands out new rewards parts on each call: the coupon list view model as the rewards view, and
 * the default coupon formatter.
 */
package app.account.revamp.rewards.di

import app.account.revamp.rewards.viewmodel.CouponFormatter
import app.account.revamp.rewards.viewmodel.CouponFormatterImpl
import app.account.revamp.rewards.viewmodel.CouponListViewModel
import app.account.revamp.rewards.viewmodel.RewardsView

class RewardsFactory {
    fun createRewardsView(): RewardsView {
        return CouponListViewModel()
    }

    fun createCouponFormatter(): CouponFormatter {
        return CouponFormatterImpl()
    }
}
