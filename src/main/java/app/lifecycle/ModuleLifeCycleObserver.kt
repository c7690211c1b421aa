package app.lifecycle

import java.io.IOException

/**
 * Every registered implementation receives each hook when ModuleLifeCycleManager dispatches it.
 */
interface ModuleLifeCycleObserver {
    fun beforeAllSdkInit()
    fun onCreate()
    fun onLazyInitSdk()
    fun onPause()
    fun onResume()
    fun onSignIn()
    fun onSignOut()
    @Throws(IOException::class)
    fun onStart()
    fun onStop()

    /** The session's access token was refused; modules that keep signed-in state drop it. */
    fun onAccessTokenExpired() {}
}
