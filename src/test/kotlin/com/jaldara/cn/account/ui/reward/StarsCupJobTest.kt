package com.jaldara.cn.account.ui.reward

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.core.MainApplication
import com.jaldara.cn.account.R
import com.jaldara.cn.account.ui.benefits.tab.transaction.StarTransactionActivity
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * The star transactions' cup opens the stars cup screen (MsrCupAnimActivity, its decorator from the DI
 * component), which shows the member's level stars from the session and offers sharing for a positive balance.
 */
@RunWith(RobolectricTestRunner::class)
class StarsCupJobTest {

    /**
     * Created anew before each test and stopped after it, so no server state carries over between
     * tests.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        MainApplication.instance.session.accessToken = "token"
        MainApplication.instance.session.loyaltyTier = "Green"
        // 7 points is what the cup screen is expected to show as "7", and it is above zero, so the
        // share row should be visible.
        MainApplication.instance.session.loyaltyPoints = 7f
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun cupOfTheStarTransactionsOpensTheStarsCup() {
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://star-record"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // The deeplink activity starts its target from the application context, so the intent is
        // taken from the application's shadow.
        val started = shadowOf(MainApplication.instance).nextStartedActivity
        val records = Robolectric.buildActivity(StarTransactionActivity::class.java, started).setup().get()
        val cup = records.findViewById<View>(R.id.iv_cup)
        // The cup's click listener is attached only after later work, so the main looper is idled
        // every 20 ms for up to 20 seconds until it appears; on timeout the click does nothing and
        // the assertion below fails.
        val deadline = System.currentTimeMillis() + 20_000
        while (!cup.hasOnClickListeners() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        cup.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The cup may start the screen from the activity or from the application context, so both
        // shadows are checked.
        val opened = shadowOf(records).nextStartedActivity ?: shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(MsrCupAnimActivity::class.java.name, opened.component?.className)

        val screen = Robolectric.buildActivity(MsrCupAnimActivity::class.java, opened).setup().get()
        assertEquals("7", screen.findViewById<TextView>(R.id.levelStarCount).text.toString())
        assertTrue("sharing is not offered", screen.findViewById<View>(R.id.relative_share).visibility == View.VISIBLE)
        screen.finish()
    }
}
