/*
 * Popular-words success callback that ignores the tag and writes the response into the view
 * model's popularSearchWord holder through its value setter.
 */
package com.jaldara.cn.mop.search.vm

import com.jaldara.cn.drarovan.search.model.PopularSearchWord

class PopularWordsSuccessHandler(
    private val model: PickupSearchViewModel
) : (String, PopularSearchWord) -> Unit {
    fun handlePopularWords(tag: String, response: PopularSearchWord) {
        model.popularSearchWord.value = response
    }
    override fun invoke(p1: String, p2: PopularSearchWord) {
        handlePopularWords(p1, p2)
    }
}
