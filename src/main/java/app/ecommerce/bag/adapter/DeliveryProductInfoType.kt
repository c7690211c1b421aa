package app.ecommerce.bag.adapter

import com.jaldara.cn.ecommerce.common.model.DeliveryProductInfo
import o.m.d.z.a

/**
 * Binds DeliveryProductInfo as the type argument and declares no members of its own.
 */
class DeliveryProductInfoType : a<DeliveryProductInfo>()
