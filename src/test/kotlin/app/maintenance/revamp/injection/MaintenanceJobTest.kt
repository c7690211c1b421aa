package app.maintenance.revamp.injection

import android.os.Looper
import android.view.View
import app.core.MainApplication
import com.jaldara.cn.baselib.ModuleNotFindActivity
import com.jaldara.cn.services.R
import com.jaldara.cn.services.maintenance.revamp.MaintenanceActivity
import com.jaldara.cn.services.toggle.ToggleRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MaintenanceJobTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        // The toggles endpoint of this data set reports the server shutdown toggle on.
        server = StandInServer(File("stubs/server-data/maintenance-on")).start()
    }

    @After
    fun stopServer() {
        server.stop()
        // The toggles are the app's one repository: the next test class gets them from the usual data.
        val usual = StandInServer().start()
        runBlocking { ToggleRepository.INSTANCE.getToggles(listOf("server_shutdown")) }
        shadowOf(Looper.getMainLooper()).idle()
        usual.stop()
    }

    @Test
    fun maintenanceScreenShowsWhenTheShutdownToggleIsOn() {
        val app = MainApplication.instance
        val helper = MaintenanceHelper(app.activityTracker, ToggleRepository.INSTANCE)
        assertFalse(helper.isNeedToShow)

        val loading = helper.loadData()
        val deadline = System.currentTimeMillis() + 20_000
        while (!(loading.isCompleted && helper.getShutdownToggleLiveData().value != null) &&
            System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(helper.isNeedToShow)

        val host = Robolectric.buildActivity(ModuleNotFindActivity::class.java).setup().get()
        assertTrue(runBlocking { helper.showDialog(host) })
        val started = shadowOf(host).nextStartedActivity
        // No h5 URL in the toggle: the native maintenance screen is opened.
        assertEquals(MaintenanceActivity::class.java.name, started.component!!.className)
        // The screen shows: its layout inflates through the services module's binding; signed out,
        // it shows the maintenance image without the member QR code.
        val screen = Robolectric.buildActivity(MaintenanceActivity::class.java, started).setup().get()
        assertTrue(screen.findViewById<View>(R.id.maintain_image).isShown)
        assertFalse(screen.findViewById<View>(R.id.qr_container).isShown)
    }
}
