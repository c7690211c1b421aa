package com.jaldara.cn.mop.model

open class SpecificationWrapper(var name:String = "",
                           var specifications:List<Specification> = emptyList()){
    // falls back to the first specification when none is flagged as default
    fun getDefaultSpecification():Specification?{
        val defSpec = specifications.filter{
            it.isDefault == 1
        }
        if(defSpec.size > 0){
            return defSpec[0]
        }else{
            // An empty list returns null.
            return specifications.firstOrNull()
        }
    }
}
