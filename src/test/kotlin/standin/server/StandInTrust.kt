package standin.server

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Test set-up: Robolectric calls this on the main thread before it creates the App for each test, so the
 * app's OkHttp clients, built at app start, trust the stand-in server's certificate; and an exception that
 * reaches the main thread's uncaught-exception handler (one thrown in a coroutine or a LiveData observer,
 * which ends the app on a phone) fails the test, once the default handler has seen it.
 */
class StandInTrust : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        StandInServer.trustRoot()
        Thread.currentThread().setUncaughtExceptionHandler { t, e -> Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(t, e); throw e }
    }
}
