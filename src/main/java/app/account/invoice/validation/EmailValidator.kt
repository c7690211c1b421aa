/*
 * Rejects emails that do not fully match the pattern and shows a localized error on the input.
 */
package app.account.invoice.validation

import com.jaldara.cn.account.R
import com.jaldara.cn.baseui.input.SbuxInputView
import app.util2.getLocalizedString

class EmailValidator(private val regex: Regex) : InputValidator {

	override fun showError(view: SbuxInputView, required: Boolean) {
		// required is ignored here, so an empty input is judged by the pattern alone.
		view.setError(if (isInvalid(view.inputText)) getLocalizedString(R.string.invoice_verify_email) else "")
	}

	override fun isInvalid(content: String, required: Boolean): Boolean {
		return !regex.matches(content)
	}
}
