package app.coroutine

import d0.a.i1
import d0.a.n0

class MainDispatcherProvider : DispatcherProvider {
    /**
     * Narrows the declared return type to n0.
     */
    override fun dispatcher(): n0 {
        return i1.b()
    }
}
