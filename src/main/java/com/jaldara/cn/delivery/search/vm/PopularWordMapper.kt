/*
 * Maps a popular-search result to its words, giving an empty list when the result or bffWords is
 * null.
 */
package com.jaldara.cn.delivery.search.vm

import androidx.arch.core.util.Function
import com.jaldara.cn.drarovan.search.model.PopularSearchWord

class PopularWordMapper : Function<PopularSearchWord?, List<String>> {
    override fun apply(word: PopularSearchWord?): List<String> =
            word?.bffWords ?: emptyList()
}
