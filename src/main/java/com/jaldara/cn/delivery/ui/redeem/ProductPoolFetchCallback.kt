/*
 * Handles the fetched coupon product pool. It records the required count, parses the category JSON
 * and publishes it to categoryResource, but only for the product-pool coupon type. Any other type
 * is published as an error.
 */
package com.jaldara.cn.delivery.ui.redeem

import app.common.livedata.Event2
import o.x.a.appservice.CouponType2
import com.google.gson.Gson
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.delivery.common.model.DeliveryMenuCategory

class ProductPoolFetchCallback(
        private val model: DeliverySingleProductPoolViewModel
): (String, Int, String, String?) -> Unit {

    override fun invoke(redeemType: String, totalCount: Int, productsJson: String, couponId: String?)  {
        // The false event is emitted before the categories are parsed or published.
        model.couponStateEvent.value = Event2(false)
        model.requiredCount = totalCount
        val type = ProductPoolListType().type
        val categories: List<DeliveryMenuCategory>? = Gson().fromJson(productsJson, type)
        if (CouponType2.fromValue(redeemType) == CouponType2.COUPON_TYPE_PRODUCT_POOL) {
            // If parsing yields null, categoryResource keeps its earlier value.
            if (categories != null) {
                model.categoryResource.value = Resource.success(categories)
            }
        } else {
            model.categoryResource.value = Resource.error(null, null)
        }
    }

}
