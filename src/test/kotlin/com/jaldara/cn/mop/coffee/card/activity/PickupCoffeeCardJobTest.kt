package com.jaldara.cn.mop.coffee.card.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.account.navigation2.DeepLinkManager
import app.coffee.card.list.CoffeeCardListAdapter
import app.coffee.card.model.CoffeeCardRepresentation
import app.pickup.databinding.PickupCardEditBinding
import app.mobile.order.pickup.databinding.ItemPickupMyCoffeeCardWithSloganBinding
import app.core.MainApplication
import app.start.tap
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.mop.product.view.PickupCoffeeCardProductCustomizationActivity
import lib.shared.app.pickup.databinding.PickupCoffeeCardEditBinding
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/**
 * Coffee cards of the pickup module: `sbuxcn://pickup-coffee-card` goes through DeeplinkActivity and
 * DeepLinkManager to PickupDeepLinkHandler, which opens the coffee-card screen; its view model loads the
 * member's coffee-card page from the stand-in server (coffee-cards.json), and the screen shows the page's
 * title and lists the member's card and the friends' cards. The member's card offers its edit link: the edit
 * screen opens with the card, and a drink picked in place of its drink is saved and listed. For a member with no
 * card, the create card
 * opens the edit screen; its empty slot opens the coffee-card menu, a drink customized there (a size) and a
 * slogan are saved to the server, and the coffee-card screen lists the saved card.
 */
@RunWith(RobolectricTestRunner::class)
class PickupCoffeeCardJobTest {

    private val server = StandInServer().start()

    @After
    fun stopServer() {
        DeepLinkManager.interceptors.clear()
        server.stop()
    }

    private fun find(view: View): SwipeRecyclerView? = when (view) {
        is SwipeRecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openCoffeeCards(token: String, rows: Int): Pair<PickupCoffeeCardActivity, CoffeeCardListAdapter> {
        MainApplication.instance.session.accessToken = token
        val link = Uri.parse("sbuxcn://pickup-coffee-card")
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(PickupCoffeeCardActivity::class.java.name, started.component?.className)

        val activity = Robolectric.buildActivity(PickupCoffeeCardActivity::class.java, started).setup().get()
        val adapter = find(activity.window.decorView)!!.originAdapter as CoffeeCardListAdapter
        waitFor { adapter.itemCount >= rows && (adapter.data!![0] as CoffeeCardRepresentation.MyCoffeeCardRepresentation).data != null }
        return activity to adapter
    }

    @Test
    @Config(qualifiers = "h1200dp") // a screen tall enough for the member's card and the friend's below it, and the menu's drinks
    fun coffeeCardLinkShowsTheMembersCardsAndItsEditLinkChangesItsDrink() {
        val (activity, adapter) = openCoffeeCards("token", 3)

        assertEquals("Coffee Cards", activity.title.toString())
        val rows = adapter.data.orEmpty()
        assertEquals("One more flat white", (rows[0] as CoffeeCardRepresentation.MyCoffeeCardRepresentation).data?.coffeeSlogan)
        assertEquals("Friends' Cards", (rows[1] as CoffeeCardRepresentation.CoffeeCardTitleRepresentation).title)
        assertEquals("Wei", (rows[2] as CoffeeCardRepresentation.FriendCoffeeCardRepresentation).data.memberName)
        shadowOf(Looper.getMainLooper()).idle()
        val list = find(activity.window.decorView)!!
        assertTrue(list.childCount > 0)
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("Friends' Cards", "Iced, always")))

        // The card's edit link opens the edit screen with the card: its drink (Caffe Latte) in the first slot. Tapped,
        // the drink opens the coffee-card menu; Caffe Mocha (no sizes), confirmed there, takes its place and is saved.
        views(list).first { it is TextView && it.isShown && it.text.toString() == "Edit coffee card" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val editIntent = shadowOf(activity).nextStartedActivityForResult
        assertEquals(listOf(PickupCoffeeCardEditActivity::class.java.name, "PickupCoffeeCardEditActivity.type.edit"),
            listOf(editIntent.intent.component?.className, editIntent.intent.getStringExtra("PickupCoffeeCardEditActivity.type")))
        val edit = Robolectric.buildActivity(PickupCoffeeCardEditActivity::class.java, editIntent.intent).setup().get()
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(
            edit.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) as PickupCoffeeCardEditBinding
        waitFor { binding.firstCoffeeCardView.productView.hasOnClickListeners() }
        binding.firstCoffeeCardView.productView.performClick()
        val menu = shadowOf(edit).nextStartedActivityForResult
        val menuScreen = Robolectric.buildActivity(PickupCoffeeCardMenuActivity::class.java, menu.intent).setup().get()
        waitFor { views(menuScreen.window.decorView).any { it is TextView && it.text.toString() == "Caffe Mocha" } }
        var card = views(menuScreen.window.decorView).first { it is TextView && it.text.toString() == "Caffe Mocha" }
        while (card.findViewById<View>(R.id.updateCardIconView) == null) card = card.parent as View
        card.findViewById<View>(R.id.updateCardIconView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        views(ShadowDialog.getLatestDialog().window!!.decorView).first { it is TextView && it.text.toString() == "Confirm" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(edit).receiveResult(menu.intent, shadowOf(menuScreen).resultCode, shadowOf(menuScreen).resultIntent)
        assertEquals("Save", binding.saveSloganButton.text.toString())
        binding.saveSloganButton.performClick()
        waitFor { edit.isFinishing }

        // The list, loaded again, shows the card's new drink in place of the old one.
        shadowOf(activity).receiveResult(editIntent.intent, shadowOf(edit).resultCode, null)
        waitFor { (adapter.data?.get(0) as? CoffeeCardRepresentation.MyCoffeeCardRepresentation)?.data?.coffeeCards?.firstOrNull()?.product?.name == "Caffe Mocha" }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(texts(list).toString(), listOf(true, false), listOf("Caffe Mocha" in texts(list), "Caffe Latte" in texts(list)))
        // The rows draw, the avatars' placeholder art included.
        list.draw(Canvas(Bitmap.createBitmap(list.width, list.height, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun memberWithNoCardSeesTheCreateCard() {
        // A member with no coffee card and no slogan: the list shows the create card, not the slogan card.
        val (activity, _) = openCoffeeCards("card-holder-token", 1)
        val list = find(activity.window.decorView)!!
        val bindings = views(list).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) }
        assertEquals(listOf(true, false), listOf(bindings.first { it is PickupCardEditBinding }.root.isShown,
            bindings.first { it is ItemPickupMyCoffeeCardWithSloganBinding }.root.isShown))
    }

    @Test
    fun drinkAddedOnTheEditScreenIsSavedAndListed() {
        // A member with no coffee card yet: the list shows the create card.
        val (activity, adapter) = openCoffeeCards("card-holder-token", 1)
        val list = find(activity.window.decorView)!!
        views(list).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? PickupCardEditBinding }.titleText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val editIntent = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PickupCoffeeCardEditActivity::class.java.name, editIntent.intent.component?.className)

        val edit = Robolectric.buildActivity(PickupCoffeeCardEditActivity::class.java, editIntent.intent).setup().get()
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(
            edit.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) as PickupCoffeeCardEditBinding
        // The slots get their clicks once the member's edit page is loaded.
        waitFor { binding.firstCoffeeCardView.rootLayout.hasOnClickListeners() }
        // The empty first slot opens the coffee-card menu (the store-less menu); the chosen drink, confirmed, comes back.
        binding.firstCoffeeCardView.rootLayout.performClick()
        val menu = shadowOf(edit).nextStartedActivityForResult
        assertEquals(PickupCoffeeCardMenuActivity::class.java.name, menu.intent.component?.className)
        val menuScreen = Robolectric.buildActivity(PickupCoffeeCardMenuActivity::class.java, menu.intent).setup().get()
        waitFor { views(menuScreen.window.decorView).any { it is TextView && it.text.toString() == "Caffe Latte" } }
        // The drink's card: its add/edit button opens the coffee-card customization of the drink (it has sizes).
        var card = views(menuScreen.window.decorView).first { it is TextView && it.text.toString() == "Caffe Latte" }
        while (card.findViewById<View>(R.id.updateCardIconView) == null) card = card.parent as View
        card.findViewById<View>(R.id.updateCardIconView).performClick()
        var opened: ShadowActivity.IntentForResult? = null
        waitFor {
            opened = shadowOf(menuScreen).nextStartedActivityForResult ?: opened
            opened?.intent?.component?.className == PickupCoffeeCardProductCustomizationActivity::class.java.name
        }
        assertEquals(PickupCoffeeCardProductCustomizationActivity::class.java.name, opened!!.intent.component?.className)
        val customization = Robolectric.buildActivity(PickupCoffeeCardProductCustomizationActivity::class.java, opened!!.intent).setup().get()
        waitFor { customization.viewModel.productCustomizationData.value != null }
        // The customization page reports the chosen size (grande); the save button returns the drink to the menu.
        customization.startSelectedOptions("""{"id":"P-LATTE","spec_id":"SP-LATTE-GRANDE","sku":"P-LATTE","spec_sku":"LATTE-G",
            "qty":"1","total_price":3900,"specificationsStr":"Grande","categories":{}}""")
        shadowOf(Looper.getMainLooper()).idle()
        customization.binding.addToCart.performClick()
        waitFor { customization.isFinishing }
        shadowOf(menuScreen).receiveResult(opened!!.intent, shadowOf(customization).resultCode, shadowOf(customization).resultIntent)
        assertTrue(menuScreen.isFinishing)
        shadowOf(edit).receiveResult(menu.intent, shadowOf(menuScreen).resultCode, shadowOf(menuScreen).resultIntent)
        binding.sloganInput.setText("Black on Mondays")
        shadowOf(Looper.getMainLooper()).idle()
        binding.saveSloganButton.performClick()
        waitFor { edit.isFinishing }
        val posted = server.posted["bff.shop.example/mop/v2/coffee_card/edit"].toString()
        assertTrue(posted, posted.contains("LATTE-G") && posted.contains("Black on Mondays"))

        shadowOf(activity).receiveResult(editIntent.intent, shadowOf(edit).resultCode, null)
        waitFor { (adapter.data?.get(0) as? CoffeeCardRepresentation.MyCoffeeCardRepresentation)?.data?.coffeeSlogan != null }
        val mine = (adapter.data!![0] as CoffeeCardRepresentation.MyCoffeeCardRepresentation).data!!
        assertEquals("Black on Mondays", mine.coffeeSlogan)
        assertEquals(listOf("Caffe Latte"), mine.coffeeCards?.map { it.product?.name })
        assertTrue(texts(list).toString(), "Caffe Latte" in texts(list))
    }

    /**
     * A member with no card adds two drinks on the edit screen, one in each slot, and then changes the first
     * one's drink: the first card takes the new drink and the second keeps its own.
     */
    @Test
    @Config(qualifiers = "h1200dp") // a screen tall enough for both slots
    fun changingTheFirstNewCardKeepsTheSecondCard() {
        val (activity, adapter) = openCoffeeCards("card-holder-token", 1)
        val list = find(activity.window.decorView)!!
        views(list).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? PickupCardEditBinding }.titleText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val editIntent = shadowOf(activity).nextStartedActivityForResult
        val edit = Robolectric.buildActivity(PickupCoffeeCardEditActivity::class.java, editIntent.intent).setup().get()
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(
            edit.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) as PickupCoffeeCardEditBinding
        waitFor { binding.firstCoffeeCardView.rootLayout.hasOnClickListeners() }

        // A drink with no sizes is picked on the coffee-card menu and confirmed there.
        fun pick(slot: View, drink: String) {
            tap(slot)
            shadowOf(Looper.getMainLooper()).idle()
            val menu = shadowOf(edit).nextStartedActivityForResult
            val menuScreen = Robolectric.buildActivity(PickupCoffeeCardMenuActivity::class.java, menu.intent).setup().get()
            waitFor { views(menuScreen.window.decorView).any { it is TextView && it.text.toString() == drink } }
            var card = views(menuScreen.window.decorView).first { it is TextView && it.text.toString() == drink }
            while (card.findViewById<View>(R.id.updateCardIconView) == null) card = card.parent as View
            card.findViewById<View>(R.id.updateCardIconView).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            views(ShadowDialog.getLatestDialog().window!!.decorView).first { it is TextView && it.text.toString() == "Confirm" }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(edit).receiveResult(menu.intent, shadowOf(menuScreen).resultCode, shadowOf(menuScreen).resultIntent)
            shadowOf(Looper.getMainLooper()).idle()
        }
        pick(binding.firstCoffeeCardView.rootLayout, "Caffe Mocha")
        pick(binding.secondCoffeeCardView.rootLayout, "Americano")
        // The first card's drink, tapped, opens the menu again; Caffe Latte (it has sizes) takes its place.
        tap(binding.firstCoffeeCardView.productView)
        shadowOf(Looper.getMainLooper()).idle()
        val menu = shadowOf(edit).nextStartedActivityForResult
        val menuScreen = Robolectric.buildActivity(PickupCoffeeCardMenuActivity::class.java, menu.intent).setup().get()
        waitFor { views(menuScreen.window.decorView).any { it is TextView && it.text.toString() == "Caffe Latte" } }
        var card = views(menuScreen.window.decorView).first { it is TextView && it.text.toString() == "Caffe Latte" }
        while (card.findViewById<View>(R.id.updateCardIconView) == null) card = card.parent as View
        card.findViewById<View>(R.id.updateCardIconView).performClick()
        var opened: ShadowActivity.IntentForResult? = null
        waitFor {
            opened = shadowOf(menuScreen).nextStartedActivityForResult ?: opened
            opened?.intent?.component?.className == PickupCoffeeCardProductCustomizationActivity::class.java.name
        }
        val customization = Robolectric.buildActivity(PickupCoffeeCardProductCustomizationActivity::class.java, opened!!.intent).setup().get()
        waitFor { customization.viewModel.productCustomizationData.value != null }
        customization.startSelectedOptions("""{"id":"P-LATTE","spec_id":"SP-LATTE-GRANDE","sku":"P-LATTE","spec_sku":"LATTE-G",
            "qty":"1","total_price":3900,"specificationsStr":"Grande","categories":{}}""")
        shadowOf(Looper.getMainLooper()).idle()
        customization.binding.addToCart.performClick()
        waitFor { customization.isFinishing }
        shadowOf(menuScreen).receiveResult(opened!!.intent, shadowOf(customization).resultCode, shadowOf(customization).resultIntent)
        shadowOf(edit).receiveResult(menu.intent, shadowOf(menuScreen).resultCode, shadowOf(menuScreen).resultIntent)
        binding.sloganInput.setText("Two for the road")
        shadowOf(Looper.getMainLooper()).idle()
        binding.saveSloganButton.performClick()
        waitFor { edit.isFinishing }
        val posted = server.posted["bff.shop.example/mop/v2/coffee_card/edit"].toString()
        assertTrue(posted, posted.contains("LATTE-G") && posted.contains("P-AMERICANO") && !posted.contains("P-MOCHA"))

        shadowOf(activity).receiveResult(editIntent.intent, shadowOf(edit).resultCode, null)
        waitFor { (adapter.data?.get(0) as? CoffeeCardRepresentation.MyCoffeeCardRepresentation)?.data?.coffeeSlogan != null }
        val mine = (adapter.data!![0] as CoffeeCardRepresentation.MyCoffeeCardRepresentation).data!!
        assertEquals(listOf("Caffe Latte", "Americano"), mine.coffeeCards?.map { it.product?.name })
    }
}
