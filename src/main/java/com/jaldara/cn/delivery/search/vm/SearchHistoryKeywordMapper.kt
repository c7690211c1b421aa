/*
 * Maps stored search history entries to their keywords, keeping order and any null keywords.
 */
package com.jaldara.cn.delivery.search.vm

import androidx.arch.core.util.Function
import com.jaldara.cn.delivery.search.data.source.SearchHistoryEntity

class SearchHistoryKeywordMapper : Function<List<SearchHistoryEntity>, List<String?>> {
    override fun apply(histories: List<SearchHistoryEntity>): List<String?> =
            histories.map { it.keyword }
}
