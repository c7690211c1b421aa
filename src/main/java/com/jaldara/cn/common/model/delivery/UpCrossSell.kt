/*
 * Wraps a list of DeliveryFeaturedGroupModel entries as a single value.
 */
package com.jaldara.cn.common.model.delivery

import com.jaldara.cn.common.realm.DeliveryFeaturedGroupModel

data class UpCrossSell(
    val products: List<DeliveryFeaturedGroupModel>
)
