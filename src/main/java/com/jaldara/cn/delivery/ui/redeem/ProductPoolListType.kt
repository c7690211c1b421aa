/*
 * Carries the generic List<DeliveryMenuCategory> type so Gson can parse the pool JSON.
 */
package com.jaldara.cn.delivery.ui.redeem

import com.jaldara.cn.delivery.common.model.DeliveryMenuCategory
import com.google.gson.reflect.TypeToken

class ProductPoolListType: TypeToken<List<DeliveryMenuCategory>>()
