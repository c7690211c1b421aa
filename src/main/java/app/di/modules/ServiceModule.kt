/*
 * Exposes the ThemeStore.INSTANCE singleton through its ThemeSource type.
 */
package app.di.modules

import app.theme.ThemeSource
import app.theme.ThemeStore

class ServiceModule {
    fun getDefaultState(): ThemeSource {
        return ThemeStore.INSTANCE
    }
}
