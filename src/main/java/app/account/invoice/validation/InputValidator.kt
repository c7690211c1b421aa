/*
 * Contract for checking one invoice input field and writing its error text.
 */
package app.account.invoice.validation

import com.jaldara.cn.baseui.input.SbuxInputView

interface InputValidator {

	fun showError(view: SbuxInputView, required: Boolean)

	fun isInvalid(content: String, required: Boolean = false): Boolean
}
