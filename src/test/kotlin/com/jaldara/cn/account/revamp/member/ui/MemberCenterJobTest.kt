package com.jaldara.cn.account.revamp.member.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.rewards.ui.adapter.CouponListAdapter
import app.core.MainApplication
import com.jaldara.cn.account.revamp.rewards.ui.RevampRewardsActivity
import com.jaldara.cn.account.revamp.rewards.ui.RevampRewardsRulesActivity
import com.jaldara.cn.account.ui.benefits.tab.transaction.StarTransactionActivity
import com.jaldara.cn.account.ui.transaction.receipt.ReceiptActivity
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.mop.menu.activity.PickupActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * The member center that `sbuxcn://account-rewards` opens for a signed-in member: it shows the
 * member's level as the server computes it from the member's stars (7 stars: the green level).
 */
@RunWith(RobolectricTestRunner::class)
class MemberCenterJobTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        MainApplication.instance.session.accessToken = "token"
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    @Test
    fun rewardsLinkShowsTheMembersLevel() {
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://account-rewards"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(MemberCenterActivity::class.java.name, started.component?.className)
        val centre = Robolectric.buildActivity(MemberCenterActivity::class.java, started).setup().get()
        val level = { find(centre.window.decorView) { it is TextView && it.text.toString() == "Green level" } }
        val deadline = System.currentTimeMillis() + 20_000
        while (level() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNotNull("the member's level is not shown", level())
    }

    /**
     * `sbuxcn://star-record`: the star transactions list the member's earned level stars from the
     * server, and a record's order opens its receipt (ReceiptActivity).
     */
    @Test
    fun starRecordLinkListsTheServersRecords() {
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://star-record"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(StarTransactionActivity::class.java.name, started.component?.className)
        val records = Robolectric.buildActivity(StarTransactionActivity::class.java, started).setup().get()
        val row = { find(records.window.decorView) { it is TextView && it.text.toString() == "Store purchase" } }
        val deadline = System.currentTimeMillis() + 20_000
        while (row() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNotNull("the server's star records are not listed", row())
        assertNotNull(find(records.window.decorView) { it is TextView && it.text.toString() == "Pickup order" })

        // The store purchase opens its receipt: the order's items at the store's prices and the
        // amount paid, as the server answers for the order.
        var tapped: View = row()!!
        while (!tapped.hasOnClickListeners()) tapped = tapped.parent as View
        tapped.performClick()
        val opened = shadowOf(records).nextStartedActivity
        assertEquals(ReceiptActivity::class.java.name, opened.component?.className)
        val receipt = Robolectric.buildActivity(ReceiptActivity::class.java, opened).setup().get()
        val text = { shown: String -> find(receipt.window.decorView) { it is TextView && it.text.toString() == shown } }
        val until = System.currentTimeMillis() + 20_000
        while (text("Caffe Latte") == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNotNull("the order's items are not shown", text("Caffe Latte"))
        assertNotNull(text("Butter Croissant"))
        assertNotNull(text("Riverside Plaza"))
        assertNotNull("the amount paid is not shown", text("¥54"))
        assertNotNull("the star change is not shown", text("Earned 4 stars"))
    }

    /**
     * `sbuxcn://rewards`: the coupon list shows the member's benefit coupons, then (its list asking
     * for the next kind once a page comes back short) the UPP coupons, the first on the screen; a
     * coupon's rules open with the server's usage rule, and its Use leads to its channel.
     */
    @Test
    fun rewardsLinkListsTheMembersCoupons() {
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://rewards"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(RevampRewardsActivity::class.java.name, started.component?.className)
        val list = Robolectric.buildActivity(RevampRewardsActivity::class.java, started).setup().get()
        val text = { root: View, shown: String -> find(root) { it is TextView && it.text.toString() == shown } }
        val coupons = find(list.window.decorView) { it is RecyclerView && it.adapter is CouponListAdapter } as RecyclerView
        val deadline = System.currentTimeMillis() + 20_000
        while (coupons.adapter!!.itemCount < 4 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNotNull("the member's benefit coupons are not listed", text(list.window.decorView, "Birthday drink"))
        // The first coupon lies on the screen, under the app bar.
        val at = IntArray(2).also { text(list.window.decorView, "Green level welcome drink")!!.getLocationOnScreen(it) }
        assertTrue("the first coupon lies at y ${at[1]}", at[1] in 1 until list.window.decorView.height)
        // The UPP coupons come after the benefit coupons, at the end of the list.
        coupons.scrollToPosition(coupons.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull("the member's UPP coupons are not listed", text(list.window.decorView, "5 off delivery"))
        coupons.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()

        var rules: View = text(list.window.decorView, "Birthday drink")!!
        while (find(rules) { it is TextView && it.text.toString() == "Rules" } == null) rules = rules.parent as View
        find(rules) { it is TextView && it.text.toString() == "Rules" }!!.performClick()
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(RevampRewardsRulesActivity::class.java.name, opened.component?.className)
        // Its Use leads to the one channel that takes it: the pickup menu.
        find(rules) { it is TextView && it.text.toString() == "Use" }!!.performClick()
        assertEquals(PickupActivity::class.java.name, shadowOf(list).nextStartedActivity?.component?.className)
        // A coupon valid in pickup and delivery: its Use offers the channels to choose from.
        var both: View = text(list.window.decorView, "Green level welcome drink")!!
        while (find(both) { it is TextView && it.text.toString() == "Use" } == null) both = both.parent as View
        find(both) { it is TextView && it.text.toString() == "Use" }!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = list.supportFragmentManager.findFragmentByTag("ChannelSheetDialogFragment") as DialogFragment
        assertNotNull(text(sheet.dialog!!.window!!.decorView, "Delivery"))
        sheet.dismiss()
        val page = Robolectric.buildActivity(RevampRewardsRulesActivity::class.java, opened).setup().get()
        val rule = "One handcrafted drink of any size, once in your birthday month."
        val until = System.currentTimeMillis() + 20_000
        while (text(page.window.decorView, rule) == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNotNull("the coupon's usage rule is not shown", text(page.window.decorView, rule))
    }

    /**
     * `sbuxcn://rewards?couponCount=`: a link with an empty coupon count opens the coupon list
     * as one without it does, with the member's coupons.
     */
    @Test
    fun rewardsLinkWithAnEmptyCouponCountListsTheCoupons() {
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://rewards?couponCount="))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(RevampRewardsActivity::class.java.name, started.component?.className)
        assertEquals("", started.getStringExtra("couponCount"))
        val list = Robolectric.buildActivity(RevampRewardsActivity::class.java, started).setup().get()
        val coupon = { find(list.window.decorView) { it is TextView && it.text.toString() == "Birthday drink" } }
        val deadline = System.currentTimeMillis() + 20_000
        while (coupon() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNotNull("the member's coupons are not listed", coupon())
    }

    /** The member details that the store builds from the server's member info can be serialized. */
    @Test
    fun memberDetailsWithEarnStarAndFooterSerialize() {
        val details = com.jaldara.cn.account.revamp.member.data.model.MemberInfoModel(
            earnStar = com.jaldara.cn.account.revamp.member.data.model.EarnStarModel(title = "Earn"),
            footer = com.jaldara.cn.account.revamp.member.data.model.FooterModel()).convertToMemberDetailModel()
        java.io.ObjectOutputStream(java.io.ByteArrayOutputStream()).writeObject(details)
    }
}
