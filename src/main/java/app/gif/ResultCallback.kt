/*
 * Declares a callback with two outcomes, success or error, carrying no data.
 */
package app.gif

interface ResultCallback {
    fun onSuccess()

    fun onError()
}
