/*
 * Attaches click handlers that send tracking events and then open the clause link of an earn-star
 * or redeem-star model through the deep-link navigator. A null model, or no current activity,
 * leaves the view without a new listener.
 */
package app.member.binding

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.jaldara.cn.account.revamp.member.data.model.EarnStarModel
import com.jaldara.cn.account.revamp.member.data.model.RedeemStarModel
import member.benefits.tracking.MemberBenefitsTracker
import app.account.navigation2.DeepLinkNavigator
import app.core.MainApplication

class ClauseClickBinding {
    companion object {
        @JvmStatic
        fun bindEarnStarClick(ll: LinearLayoutCompat, model: EarnStarModel?) {
            if (model == null) {
                return
            }
            // The activity is looked up once at bind time and captured by the listener, not
            // fetched again on each click.
            val activity = MainApplication.instance.getCurrentBaseActivity() ?: return
            ll.setOnClickListener {
                MemberBenefitsTracker.trackHomePageClick(model.clause?.title)
                MemberBenefitsTracker.trackGainStarInfoClick()
                // A missing clause or link is passed on as an empty string.
                DeepLinkNavigator.openLink(activity, model.clause?.link ?: "")
            }
        }

        @JvmStatic
        fun bindRedeemClick(tv: AppCompatTextView, model: RedeemStarModel?) {
            if (model == null) {
                return
            }
            val activity = MainApplication.instance.getCurrentBaseActivity() ?: return
            tv.setOnClickListener {
                MemberBenefitsTracker.trackHomePageClick(model.clause?.title)
                MemberBenefitsTracker.trackRedeemStarInfoClick()
                DeepLinkNavigator.openLink(activity, model.clause?.link ?: "")
            }
        }
    }
}
