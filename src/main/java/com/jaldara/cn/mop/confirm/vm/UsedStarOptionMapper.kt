/*
 * Converts a response star option into a request UsedStarOption, copying starUnit as unit and
 * usedQty as qty; it filters nothing, so unused options map too.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.request.UsedStarOption
import com.jaldara.cn.drarovan.confirm.entry.response.StarOption

object UsedStarOptionMapper : (StarOption) -> UsedStarOption {

    override operator fun invoke(it: StarOption): UsedStarOption = usedStarOption(it)
    private fun usedStarOption(it: StarOption) =
        UsedStarOption(unit = it.starUnit, qty = it.usedQty)
}
