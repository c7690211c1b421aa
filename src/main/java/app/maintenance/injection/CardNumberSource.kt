/*
 * Contract for any source that can supply a card number as a string.
 */
package app.maintenance.injection

interface CardNumberSource {
    fun getCardNumber(): String
}
