/*
 * Wraps featured product models, held in a Realm list, for a response.
 */
package com.jaldara.cn.common.model.delivery

import com.jaldara.cn.common.realm.DeliveryMenuProductModel
import io.realm.RealmList

data class FeaturedRoutineResponseData(val products: RealmList<DeliveryMenuProductModel>)
