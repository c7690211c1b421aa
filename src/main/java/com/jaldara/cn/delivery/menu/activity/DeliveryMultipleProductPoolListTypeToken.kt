/*
 * Gson TypeToken subclass that keeps the List<DeliveryMultipleProductPool> element type for JSON
 * parsing.
 */
package com.jaldara.cn.delivery.menu.activity

import com.google.gson.reflect.TypeToken
import com.jaldara.cn.delivery.common.model.DeliveryMultipleProductPool

class DeliveryMultipleProductPoolListTypeToken : TypeToken<List<DeliveryMultipleProductPool>>() {
}
