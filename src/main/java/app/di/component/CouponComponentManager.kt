/*
 * Lazily builds the coupon component through the provider and caches it in a volatile field, using
 * double-checked locking so first access creates one instance.
 */
package app.di.component

import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider

class CouponComponentManager(private val componentProvider: Provider<CouponComponentProvider>) :
    GeneratedComponentManager<CouponComponent> {
    private val lock = Any()

    @Volatile
    private var component: CouponComponent? = null
    private fun createComponent(): CouponComponent = componentProvider.get().provideComponent()

    override fun generatedComponent(): CouponComponent {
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
     * new instance.
     */
    fun resetComponent() {
        component = createComponent()
    }
}
