/*
 * Contract for obtaining a live MSR card number as a string.
 */
package app.msr.card

interface CardNumberProvider {
    fun findLiveMsrCardNumber(): String

    companion object Holder
}
