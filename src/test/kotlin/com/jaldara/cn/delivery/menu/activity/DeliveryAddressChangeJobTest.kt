package com.jaldara.cn.delivery.menu.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.account.navigation2.DeepLinkManager
import app.core.MainApplication
import app.shoppingbag.viewmodel.PopupDialog
import com.amap.api.location.AMapLocation
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.baselib.startup.StartupAgreeTermsInitializer
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.address.activity.DeliveryStoreSelectorActivity
import com.jaldara.cn.delivery.address.viewmodel.DeliveryStoreSelectorViewModel
import com.jaldara.cn.delivery.ui.address.BaseAddressSelectionDialogFragment
import com.jaldara.cn.mod.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/**
 * The delivery address change: on the menu that `sbuxcn://delivery-menu` opens, the address
 * header opens the store selector; its address row lists the member's saved addresses, and
 * picking another one loads the stores that deliver there. Confirming hands the address and store
 * back to the menu, which shows that store's menu; an address outside every delivery area gets the
 * selector's no-store message and no store to confirm.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryAddressChangeJobTest {

    private val server = StandInServer().start()

    @After
    fun stopServer() {
        DeepLinkManager.interceptors.clear()
        // The chosen address outlives the test in the process: sign-out clears it for the next one.
        AddressManagement.signOut()
        // Runs whatever the sign-out queued on the main looper before the server goes away.
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /**
     * Polls for up to 20 seconds and returns quietly on timeout, so the assertions that follow
     * report the failure. The last idle runs work posted by the step that met the condition.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Every child of the menu list is read as a TextView: category headers and product rows such
     * as "Flat White  ¥38", with two spaces before the price.
     */
    private fun menuRows(menu: ViewGroup) = (0 until menu.childCount).map { (menu.getChildAt(it) as TextView).text.toString() }

    /** Opens the selector from the menu's header and picks the saved address of that name in its address list. */
    private fun pickAddress(menuScreen: DeliveryActivity, addressName: String): Pair<Intent, DeliveryStoreSelectorActivity> {
        menuScreen.findViewById<TextView>(R.id.deliveryAddress).performClick()
        // The request intent is kept so the caller can hand the selector's result back to this
        // menu screen.
        val request = shadowOf(menuScreen).nextStartedActivityForResult.intent
        assertEquals(DeliveryStoreSelectorActivity::class.java.name, request.component?.className)
        val selector = Robolectric.buildActivity(DeliveryStoreSelectorActivity::class.java, request).setup().get()
        // A non-empty store list shows the selector has loaded before its address row is tapped.
        idleUntil { (selector.findViewById<RecyclerView>(R.id.storeList).adapter?.itemCount ?: 0) > 0 }

        selector.findViewById<ViewGroup>(R.id.selectedAddress).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = selector.supportFragmentManager.findFragmentByTag("BaseAddressSelectionDialogFragment") as BaseAddressSelectionDialogFragment
        val list = sheet.binding.header.addressList
        idleUntil { (list.adapter?.itemCount ?: 0) == 3 }
        // The row's position is found by name in the view model's list, and the adapter binds that
        // same position.
        val index = sheet.viewModel.addressList.value!!.indexOfFirst { it.addressName == addressName }
        val adapter = list.adapter!!
        // A fresh holder is created and bound by hand, so the pick does not depend on which rows
        // the list has laid out.
        val row = adapter.createViewHolder(list, adapter.getItemViewType(index))
        adapter.bindViewHolder(row, index)
        row.itemView.performClick()
        return request to selector
    }

    @Test
    fun changingTheAddressChangesTheStoreAndMenu() {
        val app = MainApplication.instance
        app.session.accessToken = "card-holder-token"
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "com.jaldara.cn.lifecycle-process")
        StartupAgreeTermsInitializer().create(app)
        shadowOf(Looper.getMainLooper()).idle()
        app.locationTracker.onLocationChanged(AMapLocation("gps").apply {
            latitude = 31.2318
            longitude = 121.4748
        })
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://delivery-menu"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // The deep link's target is read from the intents the application started.
        val menuScreen = Robolectric.buildActivity(DeliveryActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val menu = menuScreen.findViewById<ViewGroup>(R.id.menuList)
        val store = menuScreen.findViewById<TextView>(R.id.storeName)
        // Both conditions are needed, because the store name can show before its menu rows are
        // added.
        idleUntil { store.text.toString() == "Riverside Plaza Delivery" && menu.childCount > 0 }
        assertEquals("Riverside Tower", menuScreen.findViewById<TextView>(R.id.deliveryAddress).text.toString())

        // Another saved address, in the Jing'an store's area only.
        val (request, selector) = pickAddress(menuScreen, "Jing'an Office")
        // ViewModelProvider on the selector returns the instance the activity itself uses, so its
        // live data reflects the pick.
        val choice = ViewModelProvider(selector)[DeliveryStoreSelectorViewModel::class.java]
        idleUntil { choice.selectedStoreData.value?.name == "Jing'an Temple Delivery" }
        assertEquals("Jing'an Office", choice.addressData.value?.addressName)
        val confirm = selector.findViewById<TextView>(R.id.btnConfirm)
        confirm.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(selector).resultCode)
        // Robolectric does not route one controller's result to another. receiveResult delivers it
        // to the menu as its activity result.
        shadowOf(menuScreen).receiveResult(request, Activity.RESULT_OK, shadowOf(selector).resultIntent)
        idleUntil { store.text.toString() == "Jing'an Temple Delivery" && menuRows(menu).contains("Flat White  ¥38") }
        assertEquals("Jing'an Office", AddressManagement.selectedAddressLiveData.value?.addressName)
        assertEquals("Jing'an Office", menuScreen.findViewById<TextView>(R.id.deliveryAddress).text.toString())
        // The exact list holds the new store's headers and products only, so no row of the first
        // store's menu is left.
        assertEquals(listOf("Espresso Drinks", "Flat White  ¥38", "Cold Coffee", "Cold Brew  ¥35"), menuRows(menu))

        // An address outside every delivery area: the selector's no-store message, nothing to confirm.
        val (_, outside) = pickAddress(menuScreen, "Airport Hotel")
        idleUntil { ShadowDialog.getLatestDialog() is PopupDialog }
        val message = (ShadowDialog.getLatestDialog() as PopupDialog).message.toString()
        assertEquals(outside.getString(R.string.address_no_support_delivery), message)
        // With no store found, confirm stays disabled and the menu keeps the store from the
        // previous pick.
        assertFalse(outside.findViewById<TextView>(R.id.btnConfirm).isEnabled)
        assertEquals("Jing'an Temple Delivery", store.text.toString())
    }
}
