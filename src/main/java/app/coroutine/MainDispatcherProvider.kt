package app.coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class MainDispatcherProvider : DispatcherProvider {
    /**
     * Narrows the declared return type to CoroutineDispatcher.
     */
    override fun dispatcher(): CoroutineDispatcher {
        return Dispatchers.Main
    }
}
