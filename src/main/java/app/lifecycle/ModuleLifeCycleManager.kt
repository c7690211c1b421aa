/*
 * Singleton that fans each app or account lifecycle event out to every ModuleLifeCycleObserver
 * that ServiceLocator returns. The list is fetched once when INSTANCE is built, and each dispatch
 * method calls the observers in list order. An exception from one observer ends the loop, so later
 * observers miss that event. The signIn, signOut and beforeAllSdkInit methods route through
 * INSTANCE rather than this.
 */
package app.lifecycle

import app.core.MainApplication
import com.jaldara.cn.baselib.user.AccountManager
import androidx.lifecycle.Lifecycle
import app.shared.service.locator.ServiceLocator
import java.io.IOException

class ModuleLifeCycleManager {
    private val accountManager: AccountManager = AccountManager
    private val observers: List<ModuleLifeCycleObserver> = ServiceLocator.getAllServices(ModuleLifeCycleObserver::class.java)

    fun beforeAllSdkInit() {
        INSTANCE.dispatchBeforeAllSdkInit()
    }

    companion object {
        @JvmStatic
        val INSTANCE = ModuleLifeCycleManager()

        fun getInstance() = INSTANCE
    }

    /**
     * Must be assigned before the first read, or reading throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appLifeCycle: Lifecycle

    fun signIn() {
        INSTANCE.dispatchOnSignIn()
    }

    /**
     * Observers get onSignOut before the callback, the account sign-out and the token clear run,
     * so during onSignOut the session still holds its token.
     */
    fun signOut(callback: (() -> Unit)? = null) {
        INSTANCE.dispatchOnSignOut()
        callback?.invoke()
        accountManager.signOut()
        MainApplication.instance.session.accessToken = null
    }

    fun dispatchBeforeAllSdkInit() {
        observers.forEach { it.beforeAllSdkInit() }
    }

    fun dispatchOnCreate() {
        observers.forEach { it.onCreate() }
    }

    fun dispatchOnLazyInitSdk() {
        observers.forEach { it.onLazyInitSdk() }
    }

    /**
     * Set before observers are notified, so an observer reading it in onPause or onResume sees the
     * new value.
     */
    var resumed = false
        private set

    fun dispatchOnPause() {
        resumed = false
        observers.forEach { it.onPause() }
    }

    fun dispatchOnResume() {
        resumed = true
        observers.forEach { it.onResume() }
    }

    fun dispatchOnSignIn() {
        observers.forEach { it.onSignIn() }
    }

    fun dispatchOnAccessTokenExpired() {
        observers.forEach { it.onAccessTokenExpired() }
    }

    fun dispatchOnSignOut() {
        observers.forEach { it.onSignOut() }
    }

    @Throws(IOException::class)
    fun dispatchOnStart() {
        observers.forEach { it.onStart() }
    }

    fun dispatchOnStop() {
        observers.forEach { it.onStop() }
    }

    /**
     * The pass-code lock is skipped on starts within the app; only a start that brings the app
     * back from the background (the activity tracker's flag) locks.
     */
    fun shouldSkipLockScreen(): Boolean = !MainApplication.instance.activityTracker.wasInBackground
}
