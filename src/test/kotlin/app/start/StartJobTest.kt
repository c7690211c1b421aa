package app.start

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.menu.activity.DeliveryActivity
import com.jaldara.cn.mod.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * The start as the start command makes it, with no start-up by hand: the manifest's providers, the
 * launcher's terms agreed, the member's sign-in on the user-name page; the after-terms start-up has
 * given the module entries their onCreate, so the delivery link opens the menu of the store that the
 * stand-in finds for the member's saved address (M2's Riverside Tower).
 */
@RunWith(RobolectricTestRunner::class)
class StartJobTest {

    private val server = StandInServer().start()

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun signedInMembersDeliveryLinkShowsTheMenuOfTheStoreForTheirAddress() {
        val activity = AppHost().start("sbuxcn://delivery-menu", "card_holder:Riverside#88") as DeliveryActivity
        val menu = activity.findViewById<ViewGroup>(R.id.menuList)
        val store = activity.findViewById<TextView>(R.id.storeName)
        val deadline = System.currentTimeMillis() + 20_000
        while ((menu.childCount == 0 || store.text.isEmpty()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals("Riverside Tower", AddressManagement.selectedAddressLiveData.value?.addressName)
        assertEquals("Riverside Plaza Delivery", store.text.toString())
        assertEquals("Caffe Latte  ¥39", (menu.getChildAt(1) as TextView).text.toString())
    }
}
