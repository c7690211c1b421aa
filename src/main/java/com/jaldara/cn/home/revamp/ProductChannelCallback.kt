/*
 * Receives the channel chosen in the product channel dialog and records it through the fragment's
 * minor new product helper, together with the product and the current miniNewProductLive value.
 */
package com.jaldara.cn.home.revamp

import com.jaldara.cn.home.revamp.data.models.HomeNewProduct
import com.jaldara.cn.home.revamp.data.models.NewProduct

class ProductChannelCallback(
    private val fragment: RevampHomeFragment,
    private val product: NewProduct
) : (String) -> Unit {
    override fun invoke(channel: String) {
        fragment.minorNewProductHelper.trackChooseBusinessAction(
            fragment.homeViewModel.miniNewProductLive.getValue() as HomeNewProduct?,
            product,
            channel
        )
    }
}
