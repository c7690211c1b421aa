/*
 * Abstraction that supplies the coroutine context callers run work on.
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext

interface DispatcherProvider {
    fun dispatcher(): CoroutineContext
}
