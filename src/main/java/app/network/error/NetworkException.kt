/*
 * Defines an IOException subtype that carries only an optional message.
 */
package app.network.error

import java.io.IOException

class NetworkException(message: String?) : IOException(message) {
    companion object {
        const val serialVersionUID = 1L
    }
}
