/*
 * Wraps the list of featured group models carried in a response.
 */
package com.jaldara.cn.common.model.delivery

import com.jaldara.cn.common.realm.DeliveryFeaturedGroupModel

data class FeaturedResponseData(val groups: List<DeliveryFeaturedGroupModel>)
