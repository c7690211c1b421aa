package standin.server

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Test set-up: Robolectric calls this before it creates the App for each test, so the app's OkHttp
 * clients, built at app start, trust the stand-in server's certificate.
 */
class StandInTrust : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() = StandInServer.trustRoot()
}
