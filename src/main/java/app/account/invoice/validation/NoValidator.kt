/*
 * Accepts every input and clears any shown error; it is used when no pattern or known field type
 * applies.
 */
package app.account.invoice.validation

import com.jaldara.cn.baseui.input.SbuxInputView

class NoValidator : InputValidator {

	override fun showError(view: SbuxInputView, required: Boolean) {
		view.setError("")
	}

	override fun isInvalid(content: String, required: Boolean): Boolean {
		return false
	}
}
