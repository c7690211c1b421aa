/*
 * Predicate that keeps star options whose usedQty, read through intOrZero, is above zero; 0 or a
 * negative count is rejected.
 */
package com.jaldara.cn.mop.confirm.vm

import app.util2.intOrZero
import com.jaldara.cn.drarovan.confirm.entry.response.StarOption

object UsedStarOptionFilter : (StarOption) -> Boolean {

    override operator fun invoke(it: StarOption) = isUsed(it)
    private fun isUsed(it: StarOption) = it.usedQty.intOrZero() > 0
}
