/*
 * Holds a chosen birthday as year, month and day strings.
 */
package account.birthday

data class Birthday(val year: String, val month: String, val date: String)
