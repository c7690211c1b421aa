/*
 * Gson type token that captures DeliveryProductInfo for generic-aware deserialization.
 */
package app.ecommerce.bag.adapter

import com.jaldara.cn.ecommerce.common.model.DeliveryProductInfo
import com.google.gson.reflect.TypeToken

class DeliveryProductInfoType : TypeToken<DeliveryProductInfo>()
