package app.util3

/**
 * A mainland mobile number: 11 digits starting with 1 (the reservation forms cap the field at 11).
 */
fun String.isValidPhoneNumber(): Boolean = matches(Regex("1\\d{10}"))
