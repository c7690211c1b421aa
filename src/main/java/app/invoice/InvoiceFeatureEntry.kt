/*
 * Holds the invoice module's data source in a module lifecycle observer registered under the key
 * "invoice". At construction it pulls InvoiceDataSource from the Hilt singleton component through
 * an entry point. getInstance looks the observer up in ServiceLocator by that key and casts it,
 * and callers reach dataManager through it.
 */
package app.invoice

import app.core.MainApplication
import app.lifecycle.AbstractModuleLifeCycleObserver
import app.shared.service.locator.ServiceLocator
import com.jaldara.nuwa.router.annotation.RouterService
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import invoice.data.api.InvoiceDataSource

@RouterService
class InvoiceFeatureEntry : AbstractModuleLifeCycleObserver() {

    fun key(): String = key

    /**
     * Assigned in init, so it is set before getInstance can hand the instance to any caller.
     */
    lateinit var dataManager: InvoiceDataSource

    companion object {
        const val key = "invoice"
        fun getInstance() = ServiceLocator.getService(
            AbstractModuleLifeCycleObserver::class.java,
            key
        ) as InvoiceFeatureEntry
    }

    init {
        inject()
    }

    private fun inject() {
        val provider = EntryPointAccessors.fromApplication(MainApplication.instance, InvoiceDataManagerProvider::class.java)
        dataManager = provider.getInvoiceDataSource()
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface InvoiceDataManagerProvider {
        fun getInvoiceDataSource(): InvoiceDataSource
    }

}
