/*
 * Captures the full generic type ResponseCommonData<PickupCustomizationModel> so Gson can
 * deserialize the nested type despite erasure.
 */
package com.jaldara.cn.mop.product.vm

import com.google.gson.reflect.TypeToken
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.mop.product.entry.PickupCustomizationModel

class CustomizationResponseType : TypeToken<ResponseCommonData<PickupCustomizationModel>>()
