/*
 * Stores fetched popular search words in the view model's popularSearchWord holder. The response
 * text argument is ignored.
 */
package com.jaldara.cn.delivery.search.vm

import com.jaldara.cn.drarovan.search.model.PopularSearchWord

internal class PopularSearchSuccessHandler(private val viewModel: DeliverySearchViewModel) :
    (String, PopularSearchWord) -> Unit {
    override fun invoke(text: String, data: PopularSearchWord) {
        viewModel.popularSearchWord.value = data
    }
}
