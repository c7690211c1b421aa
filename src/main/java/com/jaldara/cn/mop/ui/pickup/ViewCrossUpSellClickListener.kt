/*
 * Click handler that asks the view model to show a recommended product with its position, then
 * stores that item's image view on the activity.
 */
package com.jaldara.cn.mop.ui.pickup

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import com.jaldara.cn.common.model.mop.PickupProduct

import top.zibin.luban.R

internal class ViewCrossUpSellClickListener(private val recommendation: PickupProduct, private val index: Int, private val view: View, private val activity: PickupProductActivity, private val inflater: LayoutInflater) :
    View.OnClickListener {

    override fun onClick(it: View?) {
        activity.mVm.viewCrossUpSell(recommendation, index)

        activity.mRecommendationImageView = view.findViewById<ImageView>(R.id.image)
    }
}
