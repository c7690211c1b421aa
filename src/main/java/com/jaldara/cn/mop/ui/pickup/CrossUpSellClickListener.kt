/*
 * Click handler for one recommended product that hands the click to the activity's view model,
 * either adding it straight away or starting personalization for it.
 */
package com.jaldara.cn.mop.ui.pickup

import android.view.LayoutInflater
import android.view.View

import com.jaldara.cn.common.model.mop.PickupProduct

internal class CrossUpSellClickListener(private val recommendation: PickupProduct, private val index: Int, private val activity: PickupProductActivity, private val inflater: LayoutInflater) :
    View.OnClickListener {

    override fun onClick(it: View?) {
        // Types 6 and 5 need personalization before they can be added
        if (!(recommendation.type == 6 || recommendation.type == 5)) {
            activity.mVm.addCrossUpSell(recommendation.id)
        } else {
            // The index tells the view model which recommendation slot is being personalized.
            activity.mVm.personalizeCrossUpSell(recommendation.id, index)
        }
    }
}
