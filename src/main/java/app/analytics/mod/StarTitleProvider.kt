/*
 * Chooses a payment title string by the member's loyalty tier and hands it to cb on the same call.
 */
package app.analytics.mod

import app.common.request.svcPayRate
import app.core.MainApplication
import app.service.config.MemberTierConfig
import app.util2.getLocalizedString
import app.util2.intOrZero
import com.jaldara.cn.mod.R

object StarTitleProvider {

    fun resolveStarTitle(type: Int, amount: Int?, isDouble:Boolean, cb: (String) -> Unit){

        val currentStars = MainApplication.instance.session.points()
        // Stars this payment would earn, from the amount after intOrZero and the type, through
        // svcPayRate.
        val payRate = amount.intOrZero().svcPayRate(type)
        // Uppercased so it can be compared with each tier's upperLevelName.
        val title = MainApplication.instance.session.loyaltyTier.uppercase()

        cb(
            when {
                title == MemberTierConfig.MemberTier.WELCOME.upperLevelName -> {
                    getLocalizedString(R.string.fakeStar_welcome_title)
                }

                title == MemberTierConfig.MemberTier.GREEN.upperLevelName -> {
                    // Projected stars pick the green title. For example, 8 current + 4 earned = 12
                    // is checked against lowSpendRange, then midSpendRange, otherwise the 25 title
                    // applies.
                    val totalStars = currentStars + payRate
                    when {
                        totalStars in MemberTierConfig.lowSpendRange -> getLocalizedString(R.string.fakeStar_green_10_title)
                        totalStars in MemberTierConfig.midSpendRange -> getLocalizedString(R.string.fakeStar_green_20_title)
                        else -> getLocalizedString(R.string.fakeStar_green_25_title)
                    }
                }

                else -> {
                    // Any other tier, including an unrecognised one, gets the double-star title
                    // when isDouble and the gold title otherwise.
                    if(isDouble){
                        getLocalizedString(R.string.drarovan_payment_done_double_star_title)
                    }
                    else {
                        getLocalizedString(R.string.fakeStar_gold_title)
                    }
                }
            }
        )
    }

}
