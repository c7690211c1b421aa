/*
 * Formats member-card data for display. A bound progress bar shows the upgrade fraction as a whole
 * percentage. buildConvertText builds the tier title with its convert phrase styled as a tappable
 * link. ConvertLinkSpan keeps the card and the finished text, so a tap can report both to tracking
 * before it opens the convert link.
 */
package app.member.binding

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ProgressBar
import com.jaldara.cn.account.revamp.member.data.model.CardAndRightsData
import com.jaldara.cn.account.revamp.member.data.model.MemberCard
import member.benefits.tracking.MemberBenefitsTracker
import app.account.navigation2.DeepLinkNavigator
import app.core.MainApplication
import java.math.BigDecimal
import java.math.RoundingMode

class MemberCardBinding {
    companion object {
        val instance = MemberCardBinding()

        @JvmStatic
        fun bindUpgradeProgress(prb: ProgressBar, data: CardAndRightsData?) {
            val value = data?.memberCard?.upgradeProgress ?: return
            // Scales the fraction by 100 and rounds down: 0.456 gives 45.6, then 45. Going through
            // the double's decimal form avoids binary results such as 0.29 * 100 giving 28.999…
            // and flooring to 28.
            prb.progress = value.toDouble().toBigDecimal().multiply(BigDecimal(100)).setScale(0, RoundingMode.FLOOR).toInt()
        }
    }

    fun buildConvertText(data: MemberCard): SpannableStringBuilder {
        val convertStr = data.convertStr ?: ""
        val ssb = SpannableStringBuilder()
        data.loyaltyTierTitle?.let {
            // Every %s in the tier title becomes the gold-expiry text, and a space is added before
            // the convert phrase.
            ssb.append(it.replace("%s", data.goldExpireStarTxt ?: "") + " ")
            // The check is made against the raw title, so the phrase is appended only when the
            // template does not already hold it.
            if (!it.contains(convertStr)) {
                ssb.append(convertStr)
            }
            // All five spans cover the first occurrence of the phrase, using the same start and
            // end.
            val start = ssb.indexOf(convertStr)
            ssb.setSpan(
                AbsoluteSizeSpan(35),
                start,
                convertStr.length + start,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            ssb.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                convertStr.length + start,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            ssb.setSpan(
                UnderlineSpan(),
                start,
                convertStr.length + start,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            ssb.setSpan(
                ConvertLinkSpan(data, ssb),
                start,
                convertStr.length + start,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            ssb.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF41220B")),
                start,
                convertStr.length + start,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        return ssb
    }

    class ConvertLinkSpan(
        private val card: MemberCard,
        private val builder: SpannableStringBuilder
    ) : ClickableSpan() {
        /**
         * Tracking runs before the activity check, so the tap is recorded even when no activity is
         * there to open the link.
         */
        override fun onClick(widget: View) {
            MemberBenefitsTracker.trackHomePageClick(card.convertStr ?: "")
            MemberBenefitsTracker.trackMemberCardClick(
                card.loyaltyTierStr,
                builder.toString(),
                card.convertStr ?: ""
            )
            val activity = MainApplication.instance.getCurrentBaseActivity() ?: return
            card.convertLink?.let { DeepLinkNavigator.openLink(activity, it) }
        }
    }
}
