/*
 * Base for IO errors whose subclasses must supply a non-null message.
 */
package app.network.http

import java.io.IOException

abstract class HttpSecurityException : IOException() {
  abstract override val message: String
}
