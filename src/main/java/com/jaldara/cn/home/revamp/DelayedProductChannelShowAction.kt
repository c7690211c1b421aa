/*
 * Shows the product channel dialog anchored to the home root view and the tapped item. It then
 * records an exposure event for the product through the fragment's new product helper, using the
 * current newProductLive value.
 */
package com.jaldara.cn.home.revamp

import android.app.Activity
import android.view.View
import com.jaldara.cn.home.R
import com.jaldara.cn.home.revamp.data.models.HomeNewProduct
import com.jaldara.cn.home.revamp.data.models.NewProduct
import com.jaldara.cn.home.revamp.newproduct.RevampHomeProductChannelDialogFragment

class DelayedProductChannelShowAction(
    private val dialog: RevampHomeProductChannelDialogFragment,
    private val itemView: View,
    private val fragment: RevampHomeFragment,
    private val product: NewProduct
) : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        // findViewById returns null if home_main_root is not in the activity's layout.
        val root = activity.findViewById<View>(R.id.home_main_root)
        dialog.show(root, itemView)
        // Uses newProductLive and newProductHelper, where ProductChannelShowAction uses the mini
        // and minor pair. The nullable cast allows an empty LiveData but throws on a value of
        // another type.
        fragment.newProductHelper.trackChooseBusinessExpo(
            fragment.homeViewModel.newProductLive.getValue() as HomeNewProduct?,
            product
        )
    }
}
