/*
 * Turns a hint-word network resource into the list of hint words for display.
 */
package com.jaldara.cn.delivery.search.vm

import androidx.arch.core.util.Function
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.search.model.MenuHintWord
import com.jaldara.cn.drarovan.search.model.MenuHintWordData

class HintWordListMapper : Function<Resource<ResponseCommonData<MenuHintWordData>>, List<MenuHintWord>> {
    /**
     * Returns an empty list when the resource has no payload, the response has no data, or
     * bffProducts is null, so callers never receive null.
     */
    override fun apply(resource: Resource<ResponseCommonData<MenuHintWordData>>): List<MenuHintWord> =
            resource.data?.data?.bffProducts ?: emptyList()
}
