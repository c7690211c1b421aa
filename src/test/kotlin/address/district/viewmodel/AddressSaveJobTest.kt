package address.district.viewmodel

import android.os.Looper
import com.google.gson.JsonParser
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.services.address.model.CustomerAddress
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * Saving an address as the address edit screen does it (its view model filled from the form, then
 * addAddress), against the app's BFF address API; the address list screen's view model then loads
 * the list from the same server. The screens themselves inflate once the services module's
 * data-binding mapper is in the build.
 */
@RunWith(RobolectricTestRunner::class)
class AddressSaveJobTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer().start()
    }

    @After
    fun stopServer() = server.stop()

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun savedAddressIsPostedAndTheListShowsIt() {
        val edit = AddressEditViewModel()
        edit.type = CustomerAddress.AddressType.PERSONAL_CENTER.type
        edit.populateFrom(
            CustomerAddress(
                emailFirstName = "张三", phone = "13800000000", province = "上海市", city = "上海市",
                district = "静安区", mapAddress = "南京西路1号", address = "3楼301室", addressName = "静安大厦",
                subType = "home", latitude = "31.229000", longitude = "121.446000"
            )
        )
        edit.updateSaveEnabled()
        assertTrue(edit.saveEnabled.get())

        edit.addAddress()
        idleUntil { edit.saveResultLiveData.value?.status.let { it == State.SUCCESS || it == State.ERROR } }
        assertEquals(State.SUCCESS, edit.saveResultLiveData.value?.status)
        assertEquals("A100", edit.saveResultLiveData.value?.data)

        val posted = server.posted["bff.api.example/app-bff-api/auth/customers/v2/addresses/add"].orEmpty()
        assertEquals(1, posted.size)
        val body = JsonParser.parseString(posted[0]).asJsonObject
        assertEquals("张三", body["emailFirstName"].asString)
        assertEquals("13800000000", body["phone"].asString)
        assertEquals("3楼301室", body["address"].asString)
        assertEquals("China", body["country"].asString)
        assertEquals("Active", body["status"].asString)
        assertEquals("home", body["subType"].asString)

        val list = AddressBaseViewModel()
        val loading = MainScope().launch { list.getAddressList(1, 50, "All") }
        idleUntil { loading.isCompleted }
        assertEquals(State.SUCCESS, list.addressListLiveData.value?.status)
        val shown = list.addressListLiveData.value?.data.orEmpty()
        assertEquals(listOf("A100"), shown.map { it.addressId })
        assertEquals("静安大厦 南京西路1号", "${shown[0].addressName} ${shown[0].mapAddress}")
    }
}
