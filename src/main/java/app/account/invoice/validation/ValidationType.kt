/*
 * Field kinds keyed by string; fromValue maps an unknown or null string to null.
 */
package app.account.invoice.validation

enum class ValidationType(val value: String) {
	TITLE("title"),
	TAX("tax"),
	EMAIL("email"),
	MOBILE("mobile");

	companion object {

		fun fromValue(value: String?): ValidationType? {
			return when (value) {
				"title" -> TITLE
				"tax" -> TAX
				"email" -> EMAIL
				"mobile" -> MOBILE
				else -> null
			}
		}
	}
}
