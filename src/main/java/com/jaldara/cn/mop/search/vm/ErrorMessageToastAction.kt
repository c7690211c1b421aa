/*
 * Shows a throwable's message as an error, using an empty string when the message is null.
 */
package com.jaldara.cn.mop.search.vm

import app.common.request.showErrorMessage

object ErrorMessageToastAction : (Throwable) -> Unit {
	override fun invoke(it: Throwable) {
		showErrorMessage(it.message ?: "")
	}
}
