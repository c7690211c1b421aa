/*
 * Maps stored search history entries to their keywords in input order; an empty input gives an
 * empty list.
 */
package com.jaldara.cn.mop.search.vm

import androidx.arch.core.util.Function

import com.jaldara.cn.mop.search.data.source.PickupSearchHistoryEntity

class HistoryKeywordMapper : Function<List<PickupSearchHistoryEntity>, List<String>> {

	override fun apply(input: List<PickupSearchHistoryEntity>): List<String> {
		return input.map {
			it.keyword
		}
	}
}
