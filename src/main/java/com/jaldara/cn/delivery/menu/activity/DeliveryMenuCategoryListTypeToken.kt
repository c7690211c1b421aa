/*
 * Gson TypeToken subclass that keeps the List<DeliveryMenuCategory> element type for parsing.
 */
package com.jaldara.cn.delivery.menu.activity

import com.google.gson.reflect.TypeToken
import com.jaldara.cn.delivery.common.model.DeliveryMenuCategory

class DeliveryMenuCategoryListTypeToken : TypeToken<List<DeliveryMenuCategory>>() {
}
