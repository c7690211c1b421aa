/*
 * A product option with its own price and nested option groups.
 */
package com.jaldara.cn.mop.model

import com.google.gson.annotations.SerializedName

open class Specification(var code:String = "", var id:String = "", var name:String = "", var price:Int = 0, var sequence:Int? =null, var status:Int? =null, @SerializedName("is_default") var isDefault:Int? = null, var specifications:List<SpecificationWrapper>? = null){
    //return default spec price of product
    fun getDefaultSpecificationPrice():Int{
            // Recurses into the first group only: a price of 100 plus a default of 20 gives 120,
            // and no groups gives 100.
            return price + (specifications?.firstOrNull()?.getDefaultSpecification()?.getDefaultSpecificationPrice()?:0)
    }
}
