/*
 * An exception with its own message that holds the wrapped exception for getOriginException.
 */
package app.common.request

internal class WrappedException(private val originException: Exception, message: String) : Exception(message) {
    fun getOriginException(): Exception {
        return originException
    }
}
