/*
 * Lifecycle entry for the e-commerce module, found in ServiceLocator under the key "e_commerce".
 * onCreate gets the data manager from a Hilt entry point on the application, stores the
 * application, and then clears needToInject. initDependencies reruns that setup only while the
 * flag is still set. The entry also warns once about cellular networks and empties the cart on
 * sign-out.
 */
package app.ecommerce

import android.widget.Toast
import com.jaldara.cn.ecommerce.R
import com.jaldara.nuwa.router.annotation.RouterService
import dagger.hilt.android.EntryPointAccessors
import app.core.MainApplication
import app.lifecycle.AbstractModuleLifeCycleObserver as Entry
import app.network.http.NetworkType
import app.network.http.NetworkUtils
import app.ecommerce.bag.adapter.CartManager
import app.ecommerce.data.ECommerceApi
import app.shared.service.locator.ServiceLocator

@RouterService
class ECommerceEntry : Entry() {

    lateinit var dataManager: ECommerceApi
    /**
     * Volatile, so a clear done by onCreate on one thread is seen by initDependencies on another.
     */
    @Volatile private var needToInject = true

    lateinit var app: MainApplication


    /**
     * Becomes true after the first cellular warning, which stops any further ones.
     */
    var firstPlay: Boolean = false

    private fun showNetworkMessage() {
        Toast.makeText(app, R.string.e_commerce_network_toast_message, Toast.LENGTH_SHORT).show()
    }

    private fun isNetworkCellular(): Boolean {
        return NetworkUtils.getNetworkType(app) == NetworkType.NETWORK_CELLULAR
    }

    // Warns once about playback over a cellular connection
    fun checkNetworkState() {
        // On Wi-Fi or with no network, firstPlay stays false, so a later check on cellular still
        // shows the warning.
        if (!firstPlay) {
            if (isNetworkCellular()) {
                firstPlay = true
                showNetworkMessage()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        val entryPoint =
                EntryPointAccessors.fromApplication(MainApplication.instance, ECommerceEntryPoint::class.java)
        // dataManager is set before needToInject is cleared, so the flag is false only once the
        // manager exists.
        dataManager = entryPoint.getDataManager()

        app = MainApplication.instance
        needToInject = false
    }

    /**
     * A shop screen opened before the module lifecycle created this entry (e.g. from a link)
     * gets its data manager here, once.
     */
    fun initDependencies() {
        if (needToInject) onCreate()
    }

    override fun onSignIn() {
        super.onSignIn()
    }

    override fun onSignOut() {
        // The cart is emptied before the base sign-out handling runs.
        CartManager.clearCart()
        super.onSignOut()
    }

    fun key() = key

    companion object {
        const val key = "e_commerce"

        fun getInstance(): ECommerceEntry {
            // The unchecked as-cast throws if the service registered under this key is not an
            // ECommerceEntry.
            return ServiceLocator.getService(Entry::class.java, key) as ECommerceEntry
        }
    }

    /**
     * onCreate resolves this accessor interface against the application to obtain the data
     * manager.
     */
    interface ECommerceEntryPoint {
        fun getDataManager(): ECommerceApi
    }
}
