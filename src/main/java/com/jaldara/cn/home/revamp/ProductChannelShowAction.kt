/*
 * Shows the product channel dialog against the home root view and the tapped item. It then records
 * an exposure event for the product through the minor new product helper, using the current
 * miniNewProductLive value.
 */
package com.jaldara.cn.home.revamp

import android.app.Activity
import android.view.View
import com.jaldara.cn.home.R
import com.jaldara.cn.home.revamp.data.models.HomeNewProduct
import com.jaldara.cn.home.revamp.data.models.NewProduct
import com.jaldara.cn.home.revamp.newproduct.RevampHomeProductChannelDialogFragment

class ProductChannelShowAction(
    private val dialog: RevampHomeProductChannelDialogFragment,
    private val itemView: View,
    private val fragment: RevampHomeFragment,
    private val product: NewProduct
) : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        val root = activity.findViewById<View>(R.id.home_main_root)
        // Unlike DelayedProductChannelShowAction, this passes a third argument, 8, to show.
        dialog.show(root, itemView, 8)
        fragment.minorNewProductHelper.trackChooseBusinessExpo(
            fragment.homeViewModel.miniNewProductLive.getValue() as HomeNewProduct?,
            product
        )
    }
}
