/*
 * Shows a reward's details dialog when its view-details button is tapped. It logs the screen name,
 * the opened reward and the close tap. The title uses the alternative description when the app is
 * Chinese and the plain description otherwise.
 */
package com.jaldara.cn.ui.reward

import android.view.View
import com.jaldara.cn.R
import com.jaldara.cn.core.util.UiUtil

internal class ViewDetailsClickListener(private val adapter: RewardsAdapter,
                                        private val holder: RewardsAdapter.ViewHolder, private val position: Int) : View.OnClickListener {
    
    override fun onClick(view: View) {
        adapter.sendGaScreenName("MSR - Reward details")
        
        // If no reward is found at this position, only the screen-name event is sent and no dialog
        // opens.
        adapter.fragment.vm.findRewardByPosition(position)?.let { reward ->
            adapter.sendGaEvent("MSR", "Management", "My rewards - View details of %s".format(reward.benefitId))
            UiUtil.getMdBuilder(adapter.ctx).title("${if (adapter.mApp.isChinese)
                reward.alternativeDescription else reward.description}")
                    .content(adapter.convertString(reward)).positiveText(adapter.ctx.getString(R.string.Close))
                    .onPositive { dialog, which ->
                        adapter.fragment.vm.findRewardByPosition(position)?.let {
                            // The reward is looked up again when the dialog closes, so the close
                            // event is skipped if the position no longer holds a reward.
                            adapter.sendGaEvent("MSR", "Management",
                                    "Rewards detail - Tap on close CTA %s".format(it.benefitId))
                        }
                    }.show()
        }
    }
}
