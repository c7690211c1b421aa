package com.jaldara.cn.services.address.view

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import address.district.viewmodel.AddressEditViewModel
import address.district.viewmodel.DistrictViewModel
import app.address.binding.DistrictSelectionBottomDialogBinding
import com.weigan.loopview.LoopView
import address.data.AddressDataRepository
import app.address.binding.ActivityAddressBinding
import app.address.binding.ActivityAddressEditBinding
import app.core.MainApplication
import com.google.gson.JsonParser
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.services.address.model.CustomerAddress
import java.time.Duration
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
import org.robolectric.shadows.ShadowChoreographer
import standin.server.StandInServer

/**
 * The address list screen's "add" opens the address edit screen; its form (here given as the
 * address the screen fills itself from) is saved with the save button against the app's BFF
 * address API, the edit screen returns the id that the server gave the address, and the list screen
 * reloads its list from the same server, which now holds that address.
 */
@RunWith(RobolectricTestRunner::class)
class AddressSaveJobTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer().start()
        // The progress overlay animates frame after frame while a request runs: frames run only
        // when asked, so idling the main looper ends. A screen's pending frame holds back the main
        // looper's other messages (fragment transactions) until it runs: idleUntil lets a frame's
        // time pass each step.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun stopServer() = server.stop()

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(20)
        }
    }

    /** The binding the screen's layout is bound to (its root view carries it). */
    private inline fun <reified T : ViewDataBinding> bindingOf(activity: Activity): T =
        DataBindingUtil.getBinding<T>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    @Test
    fun addressAddedOnTheEditScreenIsSavedAndListed() {
        val app = MainApplication.instance
        // Addresses are the signed-in member's.
        app.session.accessToken = "token"
        val type = CustomerAddress.AddressType.PERSONAL_CENTER.type
        val list = Robolectric.buildActivity(AddressActivity::class.java,
            Intent(app, AddressActivity::class.java).putExtra("type", type)).setup().get()
        val listScreen = bindingOf<ActivityAddressBinding>(list)
        assertEquals("Add address", listScreen.addNewAddress.text.toString())
        listScreen.addAddress.performClick()
        val editRequest = shadowOf(list).nextStartedActivityForResult
        assertEquals(AddressEditActivity::class.java.name, editRequest.intent.component?.className)
        assertEquals("Add", editRequest.intent.getStringExtra("operation"))

        val form = CustomerAddress(
            emailFirstName = "张三", phone = "13800000000", province = "上海市", city = "上海市",
            district = "静安区", mapAddress = "南京西路1号", address = "3楼301室", addressName = "静安大厦",
            subType = "home", latitude = "31.229000", longitude = "121.446000"
        )
        val edit = Robolectric.buildActivity(AddressEditActivity::class.java,
            Intent(editRequest.intent).putExtra("address_data", form)).setup().get()
        val editScreen = bindingOf<ActivityAddressEditBinding>(edit)
        // The form's fields carry their labels, the address type's choices and the default line their words.
        val info = editScreen.addressInfoLayout
        val tag = editScreen.addressTagLayout
        assertEquals(listOf("Name", "Mobile number", "House number", "Home", "Office", "Other", "Set as default address", "Save"),
            listOf(info.addressFirstName.viewBinding.title, info.fieldPhoneNumber.viewBinding.title, info.addressHomeNumber.viewBinding.title,
                tag.homeRadio, tag.officeRadio, tag.otherRadio, tag.primaryAddressText, editScreen.saveButton).map { it.text.toString() })
        editScreen.saveButton.performClick()
        idleUntil { edit.isFinishing }

        val result = shadowOf(edit).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        val addressId = result.getStringExtra("addressId")!!
        val posted = server.posted["bff.api.example/app-bff-api/auth/customers/v2/addresses/add"].orEmpty()
        assertEquals(1, posted.size)
        val body = JsonParser.parseString(posted[0]).asJsonObject
        assertEquals("张三", body["emailFirstName"].asString)
        assertEquals("3楼301室", body["address"].asString)
        assertEquals("Active", body["status"].asString)

        shadowOf(list).receiveResult(editRequest.intent, Activity.RESULT_OK, result)
        val shown = listScreen.addressList
        // The rows' addresses, beside the one the member saved before.
        fun rows(): List<CustomerAddress> {
            @Suppress("UNCHECKED_CAST")
            val adapter = (shown.adapter ?: return emptyList()) as androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>
            return (0 until adapter.itemCount).map { position ->
                val row = adapter.createViewHolder(shown, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
                (row as o.x.a.s0.f.address.view.AddressListAdapter.AddressViewHolder).binding.address!!
            }
        }
        idleUntil { rows().any { it.addressId == addressId } }
        val listed = rows().single { it.addressId == addressId }
        assertEquals("静安大厦", listed.addressName)
        assertEquals("13800000000", listed.phone)
    }

    /**
     * A new address (`sbuxcn://address-add`): the district field reads "Select district", those
     * words lie on the district field, and the member's tap there fetches the district choice's
     * provinces from the server and opens the choice; the province, city and district chosen there
     * show in the field.
     */
    @Test
    fun selectDistrictOpensTheDistrictChoice() {
        val app = MainApplication.instance
        app.session.accessToken = "token"
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://address-add"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val link = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == AddressEditActivity::class.java.name }
        val edit = Robolectric.buildActivity(AddressEditActivity::class.java, link).setup().get()
        val info = bindingOf<ActivityAddressEditBinding>(edit).addressInfoLayout
        val hint = info.deleteLabel
        assertEquals("Select district", hint.text.toString())
        edit.window.decorView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        val field = info.fieldDistrict
        assertTrue(hint.isShown && field.isClickable && hint.parent === field.parent &&
            Rect(field.left, field.top, field.right, field.bottom).contains(hint.left + hint.width / 2, hint.top + hint.height / 2))
        field.performClick()
        idleUntil { AddressDataRepository.INSTANCE.districts != null }
        assertEquals(listOf("Shanghai", "Beijing"), AddressDataRepository.INSTANCE.districts?.map { it.name })

        // The fetched regions open the district choice, a bottom sheet whose province wheel lists them
        // under its prompt row.
        fun sheet() = edit.supportFragmentManager.findFragmentByTag("DistrictSelectionBottomDialogFragment") as DistrictSelectionBottomDialogFragment?
        fun wheels() = sheet()?.takeIf { it.dialog?.isShowing == true }?.view?.let { DataBindingUtil.getBinding<DistrictSelectionBottomDialogBinding>(it) }
        idleUntil { (wheels()?.provinceLoopView?.itemsCount ?: 0) > 1 }
        val choice = wheels()!!
        assertEquals(listOf("Shanghai", "Beijing"), ViewModelProvider(sheet()!!)[DistrictViewModel::class.java].getProvinces().value?.itemList)
        assertEquals(3, choice.provinceLoopView.itemsCount)
        // The member turns each wheel to a row (Shanghai, Shanghai, Jing'an) and confirms: the choice lands in the field.
        fun LoopView.turnTo(row: Int) {
            val step = 40 * resources.displayMetrics.density
            val time = SystemClock.uptimeMillis()
            listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to row * step, MotionEvent.ACTION_UP to row * step).forEach { (action, dy) ->
                dispatchTouchEvent(MotionEvent.obtain(time, time, action, 10f, 100f - dy, 0))
            }
        }
        choice.provinceLoopView.turnTo(1)
        choice.cityLoopView.turnTo(1)
        choice.districtLoopView.turnTo(2)
        choice.confirmButton.performClick()
        idleUntil { sheet() == null }
        assertEquals(null, sheet())
        assertEquals("ShanghaiShanghaiJing'an", field.text.toString())
    }

    /**
     * A new address (`sbuxcn://address-add`) saved before its district is chosen: the screen
     * reports the error and stays open, and nothing reaches the server.
     */
    @Test
    fun addressWithoutDistrictIsNotSent() {
        val app = MainApplication.instance
        app.session.accessToken = "token"
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://address-add"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val link = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == AddressEditActivity::class.java.name }
        val edit = Robolectric.buildActivity(AddressEditActivity::class.java, link).setup().get()
        bindingOf<ActivityAddressEditBinding>(edit).saveButton.performClick()
        var waited = 0
        idleUntil { ++waited > 50 }
        assertEquals(State.ERROR, ViewModelProvider(edit)[AddressEditViewModel::class.java].saveResultLiveData.value?.status)
        assertFalse(edit.isFinishing)
        assertTrue(server.posted["bff.api.example/app-bff-api/auth/customers/v2/addresses/add"].isNullOrEmpty())
    }

    /**
     * An address whose province the district choice does not list as written (上海市 where the
     * list reads "Shanghai"): the member's tap on the district field still opens the choice with
     * the server's provinces.
     */
    @Test
    fun districtChoiceOpensForAProvinceNotInTheList() {
        val app = MainApplication.instance
        app.session.accessToken = "token"
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://address-add"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val link = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == AddressEditActivity::class.java.name }
        val form = CustomerAddress(emailFirstName = "张三", phone = "13800000000", province = "上海市", city = "上海市", district = "静安区")
        val edit = Robolectric.buildActivity(AddressEditActivity::class.java, Intent(link).putExtra("address_data", form)).setup().get()
        bindingOf<ActivityAddressEditBinding>(edit).addressInfoLayout.fieldDistrict.performClick()
        fun sheet() = edit.supportFragmentManager.findFragmentByTag("DistrictSelectionBottomDialogFragment") as DistrictSelectionBottomDialogFragment?
        fun wheels() = sheet()?.takeIf { it.dialog?.isShowing == true }?.view?.let { DataBindingUtil.getBinding<DistrictSelectionBottomDialogBinding>(it) }
        idleUntil { (wheels()?.provinceLoopView?.itemsCount ?: 0) > 1 }
        assertEquals(listOf("Shanghai", "Beijing"), ViewModelProvider(sheet()!!)[DistrictViewModel::class.java].getProvinces().value?.itemList)
    }

    /**
     * A name at the field's limit (twelve Chinese characters weigh 24): the member selects all of
     * it and types a shorter name, which replaces it.
     */
    @Test
    fun fullNameIsReplacedByATypedOne() {
        val app = MainApplication.instance
        app.session.accessToken = "token"
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://address-add"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val link = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == AddressEditActivity::class.java.name }
        val edit = Robolectric.buildActivity(AddressEditActivity::class.java, link).setup().get()
        val name = bindingOf<ActivityAddressEditBinding>(edit).addressInfoLayout.addressFirstName
        name.setInput("张".repeat(12))
        val input = name.findViewById<EditText>(com.jaldara.cn.baseui.R.id.input)
        input.text.replace(0, input.text.length, "李四")
        assertEquals("李四", name.inputText)
    }
}
