/*
 * Extends BaseEntranceItem with nullable backgroundColor, benefitStatus and btnAvailable values.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

interface EntranceItem: BaseEntranceItem {
	val backgroundColor: String?

	val benefitStatus: String?

	val btnAvailable: Int?
}
