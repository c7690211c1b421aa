/*
 * Lazily builds the app component through the provider and caches it in a volatile field, using
 * double-checked locking so first access creates one instance.
 */
package app.di.component

import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider

class AppComponentManager(private val componentProvider: Provider<AppComponentProvider>) :
    GeneratedComponentManager<AppComponent> {
    private val lock = Any()

    @Volatile
    private var component: AppComponent? = null
    private fun createComponent(): AppComponent = componentProvider.get().provideComponent()

    override fun generatedComponent(): AppComponent {
        if (component == null) {
            synchronized(lock) {
                // The second check inside the lock stops threads that all saw null from each
                // creating a component.
                if (component == null) {
                    component = createComponent()
                }
            }
        }
        return component!!
    }

    /**
     * Builds a fresh component without taking the lock; later generatedComponent calls return this
     * instance.
     */
    fun resetComponent() {
        component = createComponent()
    }
}
