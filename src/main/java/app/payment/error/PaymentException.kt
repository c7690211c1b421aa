/*
 * A payment failure that carries an error code and a tag for its source.
 */
package app.payment.error

class PaymentException(val code: String? = "", override val message: String?, val type: String): Exception(message)
