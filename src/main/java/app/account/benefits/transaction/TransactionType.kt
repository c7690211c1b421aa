/*
 * Two transaction kinds, each tied to the string value it carries.
 */
package app.account.benefits.transaction

enum class TransactionType(val value: String) {
    EARN("earned"), REDEEM("redeem");
}
