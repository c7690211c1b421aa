/*
 * Accepts an empty mobile number and otherwise requires a full pattern match, showing a localized
 * error when it fails.
 */
package app.account.invoice.validation

import com.jaldara.cn.account.R
import com.jaldara.cn.baseui.input.SbuxInputView
import app.util2.getLocalizedString

class MobileValidator(private val regex: Regex) : InputValidator {

	override fun showError(view: SbuxInputView, required: Boolean) {
		view.setError(if (isInvalid(view.inputText)) getLocalizedString(R.string.invoice_verify_mobile) else "")
	}

	override fun isInvalid(content: String, required: Boolean): Boolean {
		// Empty input always passes, so this field stays optional whatever required says.
		return if (content.isEmpty()) false else !regex.matches(content)
	}
}
