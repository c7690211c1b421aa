/*
 * Builds view models from an injected map of classes to Providers, so the dependency-injection
 * graph decides how each one is constructed and with what dependencies. create tries an exact key
 * lookup first and then falls back to a registered subclass of the requested type.
 */
package com.jaldara.cn.core.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class NewViewModelFactory @Inject constructor(
        private val creators: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>)
    : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<ViewModel>? = creators.get(modelClass)
        if (creator == null) {
            // The first entry whose key is a subclass of the requested type wins, so when several
            // match, the map's iteration order decides which one is used.
            for (entry in creators.entries) {
                if (modelClass.isAssignableFrom(entry.key)) {
                    creator = entry.value
                    break
                }
            }
        }
        if (creator == null) {
            throw IllegalArgumentException("Unknown model class: ${modelClass.canonicalName}")
        }
        // Any exception thrown while the provider builds the view model is rethrown wrapped in a
        // RuntimeException.
        try {
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
