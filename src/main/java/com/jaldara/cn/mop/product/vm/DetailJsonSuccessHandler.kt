/*
 * Builds a detail-load success callback. It stores the first JSON's text as the id value, sets
 * hasCustomize to true and publishes the parsed customization data. The second JSON is ignored.
 */
package com.jaldara.cn.mop.product.vm

import com.google.gson.JsonObject

fun onDetailLoaded(vm: PickupProductCustomizationViewModel): (JsonObject, JsonObject) -> Unit = { jsonObject: JsonObject, _: JsonObject ->
        vm.idLiveData.setValue(jsonObject.toString())
        vm.hasCustomize.setValue(true)
        vm.productCustomizationData.setValue(vm.parseCustomizationData(jsonObject.toString()))
    }
