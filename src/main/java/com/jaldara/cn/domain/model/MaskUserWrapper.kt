/*
 * Groups account entries and reports whether any entry was created after the moment exactly one
 * year before now.
 */
package com.jaldara.cn.domain.model

import java.util.Calendar
import java.util.Locale

data class MaskUserWrapper(
	val hasMoreAccount: Boolean,
	val multiAccounts: List<MaskUser>
) {

	fun hasCreatedLastYear(): Boolean {
		multiAccounts.forEach {
			val year = Calendar.getInstance(Locale.CHINA).apply {
				set(Calendar.YEAR, get(Calendar.YEAR) - 1)
			}
			if (it.createTime.after(year.time)) {
				return true
			}
		}
		return false
	}

}
