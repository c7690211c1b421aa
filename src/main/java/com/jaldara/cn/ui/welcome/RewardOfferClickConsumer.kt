/*
 * On a click, calls sendGaEvent with a label that includes the benefit id, then looks up a reward
 * by the home-page model's id.
 */
package com.jaldara.cn.ui.welcome

import com.jaldara.cn.R
import com.jaldara.cn.common.realm.HomePageModel
import com.jaldara.cn.core.util.UiUtil

import io.reactivex.functions.Consumer

import kotlin.Unit

class RewardOfferClickConsumer(
    private val hp: HomePageModel,
    private val benefitId: String,
    private val withActivity: HomeActivity,
    private val decorator: HomeDecorator
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        withActivity.sendGaEvent("In app marketing", "Rewards", "Personalized inbox - Tap view offer CTA for $benefitId")
        // No reward found means no dialog. Otherwise the title is alternativeDescription when
        // isChinese is true and description when it is not, with the adapter's converted text as
        // content and a Close button.
        withActivity.vm.findRewardByOfferingId(hp.id)?.let {
            UiUtil.getMdBuilder(decorator.mActivity)
                    .title("${when(decorator.app.isChinese){
                        true -> it.alternativeDescription
                        else -> it.description
                    }}")
                    .content(decorator.mRewardsAdapter.convertString(it))
                    .positiveText(decorator.mActivity.getString(R.string.Close))
                    .show()
        }
    }
}
