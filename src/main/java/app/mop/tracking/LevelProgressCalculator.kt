/*
 * Computes the member's gap to the tier target, counting session points plus those earned on the
 * gift amount.
 */
package app.mop.tracking

import app.common.request.svcPayRate
import app.core.MainApplication
import app.service.config.MemberTierConfig.MemberTier

/**
 * 计算会员等级gap
 */
object LevelProgressCalculator {

  fun calculateLevelGap(giftAmount: Int, bonus: Int?): Int {
    val app = MainApplication.instance
    // valueOf throws if the uppercased loyalty tier matches no MemberTier name.
    val memberTier = MemberTier.valueOf(app.session.loyaltyTier.uppercase())
    val levelProgress = giftAmount.svcPayRate(bonus) + app.session.points()

    // Gaps round up, e.g. 4.2 becomes 5; GOLD always gives 1.
    val levelGap = when (memberTier) {
      MemberTier.WELCOME -> Math.ceil(MemberTier.WELCOME.badgeCount.toDouble() - levelProgress).toInt()
      MemberTier.GREEN -> Math.ceil((MemberTier.GREEN.badgeCount - levelProgress).toDouble()).toInt()
      MemberTier.GOLD -> 1
    }
    return if (levelGap < 0) 0 else levelGap
  }
}
