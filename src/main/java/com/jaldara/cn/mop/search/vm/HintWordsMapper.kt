/*
 * Maps hint word data to its product hint list, returning an empty list when the input or its list
 * is null.
 */
package com.jaldara.cn.mop.search.vm

import androidx.arch.core.util.Function

import com.jaldara.cn.drarovan.search.model.MenuHintWord
import com.jaldara.cn.drarovan.search.model.MenuHintWordData

class HintWordsMapper : Function<MenuHintWordData?, List<MenuHintWord>> {

	override fun apply(input: MenuHintWordData?): List<MenuHintWord> {
		return input?.bffProducts ?: emptyList()
	}
}
