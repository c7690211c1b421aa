/*
 * Holds popular search words and a single placeholder word from JSON; both may be null.
 */
package com.jaldara.cn.drarovan.search.model

import com.google.gson.annotations.SerializedName

data class PopularSearchWord(
    @SerializedName("bff_words")
    val bffWords: List<String>?,
    @SerializedName("bff_placeholder_word")
    val bffPlaceholderWord: String?
)
