/*
 * Picks a validator for a field kind; a null regex, TITLE or an unknown kind gives NoValidator.
 */
package app.account.invoice.validation

class ValidatorFactory {

	fun createValidator(type: ValidationType?, regex: Regex?): InputValidator {
		return if (regex == null) NoValidator()
		else when (type) {
			ValidationType.TAX -> TaxValidator(regex)
			ValidationType.EMAIL -> EmailValidator(regex)
			ValidationType.MOBILE -> MobileValidator(regex)
			else -> NoValidator()
		}
	}
}
