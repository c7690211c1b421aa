/*
 * Returns the application singleton from MainApplication.getInstance each time it is invoked as a
 * function.
 */
package app.ecommerce.bag.adapter

import app.core.MainApplication

internal object BagViewModelHolder : () -> MainApplication {
    override fun invoke(): MainApplication {
        return MainApplication.getInstance()
    }
}
