/*
 * Extracts popular search words, yielding an empty list when the input or its word list is null.
 */
package com.jaldara.cn.mop.search.vm

import androidx.arch.core.util.Function

import com.jaldara.cn.drarovan.search.model.PopularSearchWord

class PopularWordsMapper : Function<PopularSearchWord?, List<String>> {

	override fun apply(input: PopularSearchWord?): List<String> {
		return input?.bffWords ?: emptyList()
	}
}
