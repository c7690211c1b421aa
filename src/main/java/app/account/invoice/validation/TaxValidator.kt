/*
 * Checks a tax number against an optional pattern; when there is no pattern, every input passes.
 */
package app.account.invoice.validation

import com.jaldara.cn.account.R
import com.jaldara.cn.baseui.input.SbuxInputView
import app.util2.getLocalizedString
import app.util2.toBooleanOrFalse

class TaxValidator(private val regex: Regex?) : InputValidator {

	override fun showError(view: SbuxInputView, required: Boolean) {
		view.setError(if (isInvalid(view.inputText, required)) getLocalizedString(R.string.invoice_verify_tax) else "")
	}

	override fun isInvalid(content: String, required: Boolean): Boolean {
		return regex?.let {
			// When required, empty input must still match the pattern; otherwise empty input
			// passes and non-empty input must match.
			if (required.toBooleanOrFalse()) !regex.matches(content)
			else if (content.isEmpty()) false
			else !regex.matches(content)
		} ?: false
	}
}
