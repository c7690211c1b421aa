package app.startup

import app.core.MainApplication
import app.startup.core.StartupManager
import com.jaldara.cn.App
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import app.startup.core.Project
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
class AppStartupTest {

    @Test
    fun appFromManifestRunsTheStartupTasks() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        assertSame(app, MainApplication.instance)
        // The DI component injected the WorkManager factory (initialize runs before onCreate).
        assertNotNull((app as MainApplication).workerFactory)
        // SdkInitTask: the time-zone data of org.threeten.bp is loaded.
        assertNotNull(ZonedDateTime.now(ZoneId.of("Asia/Shanghai")))
        // ExceptionHandlingTask (run on the start-up pool): RxJava's error handler is set.
        assertNotNull(RxJavaPlugins.getErrorHandler())
        // awaitReady returns at once: the start-up project has finished.
        StartupManager.getInstance().awaitReady()
    }

    @Test
    fun registerProjectRefusesAMissingProjectOrAnUnknownMode() {
        val manager = StartupManager.getInstance()
        assertThrows(IllegalArgumentException::class.java) { manager.registerProject(null) }
        assertThrows(IllegalArgumentException::class.java) { manager.registerProject(Project("p", emptyList()), 4) }
    }
}
