package app.ecommerce

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.account.navigation2.DeepLinkManager
import app.core.MainApplication
import app.ecommerce.api.ECommerceTab
import app.ecommerce.bag.adapter.CartManager
import app.ecommerce.bag.adapter.DiscountListAdapter
import app.ecommerce.carousel.ECommerceGroupCarouselAdapter
import app.ecommerce.data.ECommerceApi
import app.ecommerce.databinding.ECommerceFilterBinding2
import app.ecommerce.databinding.ECommercePickupProductBinding
import app.ecommerce.databinding.ECommerceProductDetailBinding
import app.ecommerce.databinding.GroupCarouselCommodityBinding2
import app.ecommerce.databinding.MainTabBinding
import app.ecommerce.delivery.filters.adapter.ProductFilterAdapter
import app.ecommerce.home.widgets.LoopPagerAdapter
import app.ecommerce.refund.RefundOrderAdapter2
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import cn.taltatix.fmpaysdk.YLbackActivity
import com.jaldara.cn.baselib.startup.StartupAgreeTermsInitializer
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceGroupCarouselCommodityModel
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderProductPriceInfo
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilter
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderDetail
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderSkuInformation
import com.jaldara.cn.ecommerce.ui.ECommerceActivity
import com.jaldara.cn.ecommerce.ui.bag.ECommerceBagActivity
import com.jaldara.cn.ecommerce.ui.bag.ECommerceBagFragment
import com.jaldara.cn.ecommerce.ui.bag.ECommerceDeliveryBagFragment
import com.jaldara.cn.ecommerce.ui.goods.delivery.filters.ECommerceFiltersViewModel
import com.jaldara.cn.ecommerce.ui.goods.pickup.filters.ECommercePickupFiltersViewModel
import com.jaldara.cn.ecommerce.ui.order.ECommerceOrderDetailActivity
import com.jaldara.cn.ecommerce.ui.order.ECommerceOrderSettleActivity
import com.jaldara.cn.ecommerce.ui.order.ECommercePickupOrderDetailActivity
import com.jaldara.cn.ecommerce.ui.product.ECommerceProductDetailActivity
import com.jaldara.cn.ecommerce.ui.product.ECommerceProductDetailViewModel
import com.jaldara.cn.ecommerce.ui.refund.ECommerceReFundDetailActivity
import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundDetailViewModel
import ecommerce.injection.goods.pickup.filters.FilterBindingAdapter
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.server.StandInServer
import java.lang.reflect.Proxy
import androidx.paging.PageKeyedDataSource
import app.ecommerce.pickup.orderlist.PickupOrderPagerImpl
import app.ecommerce.productdetail.ProductImageAdapter
import app.ecommerce.store.paging.PickupStoreAdapter
import app.player.VideoPlayer
import com.jaldara.cn.alvidex.widget.video.SbuxVideoView
import com.jaldara.cn.ecommerce.common.model.ECommerceStore
import com.jaldara.cn.ecommerce.common.model.ECommercePickupOrder
import ecommerce.paging.ListingListener
import java.math.BigDecimal

/**
 * The shop's jobs from the program's start: a link opened from outside goes through the manifest's
 * DeeplinkActivity and DeepLinkManager to the e-commerce DeepLinkParseListener that the program's
 * registrar (ECommerceServiceRegistrar, run by ServiceLoaderInit) registered, and the shop's screen
 * for the link starts; screens that call the shop's servers get the stand-in server's answers
 * (its shop handlers over stubs/server-data/products.json and the member's bag).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ECommerceJobTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer().start()
        // The program's start as Android runs it: the manifest's lifecycle-process provider starts
        // the process lifecycle, and the after-terms start-up gives the module entries (the shop's
        // ECommerceEntry among them) their onCreate. The start-up's initializer is created as
        // androidx.startup creates it once a process: its AppInitializer keeps what it ran in a
        // static, which outlives each test's app here.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "com.jaldara.cn.lifecycle-process")
        StartupAgreeTermsInitializer().create(MainApplication.instance)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun stopServer() {
        // The interceptors hold this test's app; the next test's app registers its own.
        DeepLinkManager.interceptors.clear()
        server.stop()
    }

    private fun open(link: String): Intent {
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(MainApplication.instance).nextStartedActivity
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun contentOf(activity: android.app.Activity): View =
        activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    /** The texts that the screen shows, laid out on a phone's screen (1080 x 1920 pixels). */
    private fun shownTexts(activity: android.app.Activity): List<String> {
        val screen = activity.window.decorView
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, 1080, 1920)
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (view is TextView && view.isShown) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(screen)
        return texts
    }

    /** Each view, on the screen that shownTexts laid out, lies within it with a size, and a text view shows its words. */
    private fun assertOnScreen(vararg views: View) = views.forEach { view ->
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        val place = Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
        assertTrue("$view at $place", view.isShown && !place.isEmpty && Rect(0, 0, 1080, 1920).contains(place))
        if (view is TextView) assertTrue("$view has no words", view.text.isNotBlank())
    }

    /** The shop link opens the shop on its home tab, whose shelf shows the goods on sale of products.json with their prices. */
    @Test
    fun shopHomeLinkOpensTheShop() {
        val started = open("sbuxcn://e-commerce")
        assertEquals("com.jaldara.cn.ecommerce.ui.ECommerceActivity", started.component?.className)
        assertEquals("e-commerce", started.data?.host)

        val shop = Robolectric.buildActivity(ECommerceActivity::class.java, started).setup().get()
        idleUntil { "Ceramic mug" in shownTexts(shop) }
        val shown = shownTexts(shop)
        assertTrue(shown.toString(), shown.containsAll(listOf("Tumbler", "¥34.25", "Ceramic mug", "¥29")))
    }

    @Test
    fun productDetailLinkOpensTheProductDetailScreen() {
        val started = open("sbuxcn://e-commerce-product-detail?id=1001")
        assertEquals("com.jaldara.cn.ecommerce.ui.product.ECommerceProductDetailActivity", started.component?.className)
        assertEquals("1001", started.getStringExtra("PRODUCT_DETAIL_ID"))
    }

    /**
     * The order-list link opens the shop on its order tab; signed in, the tab lists the member's shop
     * order (account-orders.json): its time, its products by name, its three items and their total at products.json's
     * prices (34.25 + 2 x 29.00).
     */
    @Test
    fun orderListLinkOpensTheShopOnItsOrderTab() {
        val started = open("sbuxcn://e-commerce-order-list")
        assertEquals("com.jaldara.cn.ecommerce.ui.ECommerceActivity", started.component?.className)
        assertEquals(ECommerceTab.ORDER.code, started.getIntExtra("parent_goto_code", -1))

        MainApplication.instance.session.accessToken = "token"
        val shop = Robolectric.buildActivity(ECommerceActivity::class.java, started).setup().get()
        idleUntil { "92.25" in shownTexts(shop) }
        val shown = shownTexts(shop)
        assertTrue(shown.toString(), shown.containsAll(listOf("2026-12-10 15:45:00", "Tumbler", "3 item(s) in total", "92.25")))
    }

    @Test
    fun orderDetailLinkCarriesTheOrderCodeToTheShop() {
        val started = open("sbuxcn://e-commerce-order-detail?orderCode=EC1001")
        assertEquals("com.jaldara.cn.ecommerce.ui.ECommerceActivity", started.component?.className)
        assertEquals("EC1001", started.data?.getQueryParameter("orderCode"))
    }

    /** Signed in, a link that the shop passes on (it starts the screen for the link's order) opens that screen. */
    private fun <T : Activity> openFromTheShop(link: String, screen: Class<T>): T {
        MainApplication.instance.session.accessToken = "token"
        Robolectric.buildActivity(ECommerceActivity::class.java, open(link)).setup()
        val started = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(screen.name, started.component?.className)
        return Robolectric.buildActivity(screen, started).setup().get()
    }

    /**
     * The order's detail shows EC-4001's lines by name, its state and its sum (34.25 + 2 x 29.00), as the order list has it;
     * on a phone's screen its state, sums, delivery details and order information all lie on the screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun orderDetailShowsTheOrdersLinesAndSum() {
        val detail = openFromTheShop("sbuxcn://e-commerce-order-detail?orderCode=EC-4001", ECommerceOrderDetailActivity::class.java)
        idleUntil { "¥92.25" in shownTexts(detail) }
        // the parcel's tracking comes in on a request of its own and takes its row away when it has no route
        idleUntil { detail.lookupOrderDetailViewModel().orderExpress.value != null }
        assertTrue(shownTexts(detail).toString(), shownTexts(detail).containsAll(listOf("Tumbler", "Ceramic mug", "Completed", "EC-4001", "¥92.25")))
        val fees = detail.findViewById<ViewGroup>(R.id.rv_detail_fee)
        assertEquals(3, fees.childCount)
        assertOnScreen(detail.findViewById(R.id.tv_order_status), fees, detail.findViewById(R.id.tv_address_title),
            detail.findViewById(R.id.tv_orderid), detail.findViewById(R.id.tv_paytime))
        (0 until fees.childCount).forEach { assertOnScreen(fees.getChildAt(it).findViewById(R.id.tv_title), fees.getChildAt(it).findViewById(R.id.tv_price)) }
    }

    /**
     * The pickup order's detail shows the link's order, EC-4001, picked up at its store (stores.json): its state, the store's
     * name and address, its lines, its sum and its order information; on a phone's screen its state, store, lines, fees and order information.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun pickupOrderDetailShowsTheOrderAndItsStore() {
        val detail = openFromTheShop("sbuxcn://e-commerce-pickup-order-detail?orderCode=EC-4001", ECommercePickupOrderDetailActivity::class.java)
        idleUntil { "EC-4001" in shownTexts(detail) }
        assertTrue(shownTexts(detail).toString(), shownTexts(detail).containsAll(listOf("Completed", "Riverside Plaza", "88 Riverside Road", "Tumbler", "Ceramic mug", "¥92.25")))
        assertTrue(shownTexts(detail).toString(), shownTexts(detail).containsAll(listOf("EC-4001", "2026-12-10 15:45:00")))
        assertOnScreen(*listOf(R.id.tv_order_status, R.id.tv_storename, R.id.tv_address, R.id.rv_goods, R.id.rv_detail_fee, R.id.tv_orderid, R.id.tv_paytime).map { detail.findViewById<View>(it) }.toTypedArray())
    }

    /** Opens the product's detail screen through its link and taps add-to-bag; gives the price it showed (fen). */
    private fun addToBag(productId: String): Int {
        CartManager.addBagSuccess.value = false
        val detail = Robolectric.buildActivity(ECommerceProductDetailActivity::class.java,
            open("sbuxcn://e-commerce-product-detail?id=$productId")).setup().get()
        val product = ViewModelProvider(detail)[ECommerceProductDetailViewModel::class.java]
        idleUntil { product.productData.value != null }
        DataBindingUtil.getBinding<ECommerceProductDetailBinding>(contentOf(detail))!!.bottomBar.addBags.performClick()
        // The snack bar's own view tells the member that the product is in the bag.
        val told = ArrayList<View>()
        idleUntil {
            detail.window.decorView.findViewsWithText(told, detail.getString(R.string.e_commerce_addbag_success), View.FIND_VIEWS_WITH_TEXT)
            CartManager.addBagSuccess.value == true && told.any { it.id == R.id.snackText && it.isShown }
        }
        assertEquals(true, CartManager.addBagSuccess.value)
        assertTrue(told.toString(), told.any { it.id == R.id.snackText && it.isShown })
        return product.productData.value!!.price!!
    }

    /** The yuan amount that a price text shows ("¥ 63.25" -> 63.25). */
    private fun yuan(text: CharSequence) = BigDecimal(text.filter { it.isDigit() || it == '.' }.toString())

    /**
     * Two products of different prices, each added to the bag from its detail screen: the bag's
     * total is the sum of their prices (fen shown as yuan); with everything selected (the selection
     * goes to the server) its pay button checks the products and opens the order confirmation, whose
     * total is the same sum, and whose place-order button and the member's name and phone lie on a phone's screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun productsAddedToTheBagMakeTheBagsTotalAndTheOrderConfirmationsTotal() {
        MainApplication.instance.session.accessToken = "token"
        val tumbler = addToBag("P1001")
        val mug = addToBag("P1002")
        assertTrue(tumbler != mug)
        val added = server.posted["bff.api.example/ecommerce/cart/add"].toString()
        assertTrue(added, added.contains("SKU1001") && added.contains("SKU1002"))
        val sum = BigDecimal(tumbler + mug).movePointLeft(2)

        val bag = Robolectric.buildActivity(ECommerceBagActivity::class.java, open("sbuxcn://e-commerce-shopping-bag")).setup().get()
        val bagFragment = bag.supportFragmentManager.fragments.first { it is ECommerceBagFragment }
        val bagBinding = DataBindingUtil.getBinding<MainTabBinding>(bagFragment.requireView())!!
        idleUntil { bagBinding.tvPrice.text.isNotEmpty() }
        assertEquals(0, sum.compareTo(yuan(bagBinding.tvPrice.text)))
        // On a phone's screen the bag's lines stand above its bottom bar, whose total and Pay lie along the bottom edge.
        shownTexts(bag)
        val lines = bagFragment.childFragmentManager.fragments.filterIsInstance<ECommerceDeliveryBagFragment>().single().binding.recyclerView
        fun top(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]
        val linesEnd = (0 until lines.childCount).maxOfOrNull { top(lines.getChildAt(it)) + lines.getChildAt(it).height } ?: 0
        assertTrue("lines end at $linesEnd, total at ${top(bagBinding.tvPrice)}, Pay at ${top(bagBinding.tvPay)}",
            lines.childCount > 0 && linesEnd <= top(bagBinding.bottomLayout) && listOf(bagBinding.tvPrice, bagBinding.tvPay).all { top(it) > 1920 * 3 / 4 })
        // Each line's name stands to the right of its image, and its price is in yuan as the app shows money.
        val rows = (0 until lines.childCount).map { DataBindingUtil.getBinding<ECommerceFilterBinding2>(lines.getChildAt(it))!! }
        fun left(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[0]
        assertTrue(rows.map { "${it.tvTitle.text} ${it.tvPrice.text}" }.toString(),
            rows.any { "34.25" in it.tvPrice.text } && rows.all { left(it.tvTitle) >= left(it.ivItem) + it.ivItem.width })
        bagBinding.cbTotal.performClick()
        idleUntil { CartManager.filterPayRequests().isNotEmpty() }
        bagBinding.tvPay.performClick()
        idleUntil { shadowOf(MainApplication.instance).peekNextStartedActivity() != null }

        val confirmation = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(ECommerceOrderSettleActivity::class.java.name, confirmation.component?.className)
        val settle = Robolectric.buildActivity(ECommerceOrderSettleActivity::class.java, confirmation).setup().get()
        idleUntil { settle.binding.checkBar.tvMoney.text.isNotEmpty() }
        assertEquals(0, sum.compareTo(yuan(settle.binding.checkBar.tvMoney.text)))
        assertEquals("2", settle.binding.checkBar.tvTotalProduct.text.toString())
        shownTexts(settle)
        // the member's addresses come in on a request of their own
        idleUntil { settle.addressId.isNotEmpty() }
        assertOnScreen(settle.binding.checkBar.tvPay, settle.findViewById(R.id.tv_name))

        // The member agrees to the terms and pays: the order is placed and paid through the pay SDK's UnionPay
        // route (the cashier's first method; the plugin stand-in answers success); the paid order's detail opens.
        idleUntil { settle.selectedPayMethod != null }
        assertEquals("20003", settle.selectedPayMethod?.code)
        shownTexts(settle)
        val method = settle.findViewById<ViewGroup>(R.id.method_list).getChildAt(0).findViewById<TextView>(R.id.lf_slot_2)
        assertEquals("UnionPay", method.text.toString())
        assertOnScreen(method)
        settle.binding.checkBar.layoutRead.findViewById<CheckBox>(R.id.cb_check).performClick()
        settle.binding.checkBar.tvPay.performClick()
        idleUntil { shadowOf(settle).peekNextStartedActivity() != null }
        val pay = Robolectric.buildActivity(YLbackActivity::class.java, shadowOf(settle).nextStartedActivity).setup().get()
        val plugin = shadowOf(pay).nextStartedActivityForResult
        shadowOf(pay).receiveResult(plugin.intent, Activity.RESULT_OK, Intent().putExtra("pay_result", "success"))
        idleUntil { shadowOf(settle).peekNextStartedActivity()?.component != null }
        val paid = shadowOf(settle).nextStartedActivity
        assertEquals(ECommerceOrderDetailActivity::class.java.name, paid.component?.className)

        // The order list shows the new order beside EC-4001: its two items and their total.
        val list = Robolectric.buildActivity(ECommerceActivity::class.java, open("sbuxcn://e-commerce-order-list")).setup().get()
        val shown = listOf("2 item(s) in total", sum.toPlainString(), "92.25")
        idleUntil { shownTexts(list).containsAll(shown) }
        assertTrue(shownTexts(list).toString(), shownTexts(list).containsAll(shown))
    }

    /**
     * The product detail on a phone's screen (360 x 640 dp at 3x, 1080 x 1920 pixels) shows the
     * product's name, its price and the add-to-bag control on screen, each in its own place: no
     * two of them overlap.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun productDetailShowsNamePriceAndAddToBagApart() {
        val detail = Robolectric.buildActivity(ECommerceProductDetailActivity::class.java,
            open("sbuxcn://e-commerce-product-detail?id=P1001")).setup().get()
        val product = ViewModelProvider(detail)[ECommerceProductDetailViewModel::class.java]
        idleUntil { product.productData.value != null }
        val screen = detail.window.decorView
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, 1080, 1920)

        val binding = DataBindingUtil.getBinding<ECommerceProductDetailBinding>(contentOf(detail))!!
        assertEquals("Tumbler", binding.nameText.text.toString())
        assertEquals("34.25", binding.tagText.text.toString())
        // The shop's coupon campaign (shop-coupons.json) that offers a coupon for this product: its title and the coupon's terms.
        idleUntil { "¥10 off over ¥30" in shownTexts(detail) }
        assertTrue(shownTexts(detail).toString(), shownTexts(detail).containsAll(listOf("Shop coupons", "¥10 off over ¥30")))
        val places = listOf(binding.nameText, binding.tagText, binding.bottomBar.addBags).map { view ->
            assertTrue(view.isShown)
            val at = IntArray(2).also { view.getLocationOnScreen(it) }
            Rect(at[0], at[1], at[0] + view.width, at[1] + view.height).also {
                assertFalse("\"${view.text}\" has no size", it.isEmpty)
                assertTrue("\"${view.text}\" at $it is off the screen", Rect(0, 0, 1080, 1920).contains(it))
            }
        }
        for (i in places.indices) for (j in i + 1 until places.size) {
            assertFalse("${places[i]} and ${places[j]} overlap", Rect.intersects(places[i], places[j]))
        }
    }

    /**
     * A refund link opens the shop, which (signed in) opens the refund screen for the link's refund
     * code; the screen loads that refund from the server.
     */
    @Test
    fun refundLinkOpensTheRefundScreen() {
        MainApplication.instance.session.accessToken = "token"
        Robolectric.buildActivity(ECommerceActivity::class.java, open("sbuxcn://e-commerce-refund-detail?refundCode=RF1001")).setup()
        val started = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(ECommerceReFundDetailActivity::class.java.name, started.component?.className)

        val refund = Robolectric.buildActivity(ECommerceReFundDetailActivity::class.java, started).setup().get()
        val viewModel = ViewModelProvider(refund)[ECommerceRefundDetailViewModel::class.java]
        idleUntil { viewModel.refundOrderDetailResponseLiveData.value != null }
        assertTrue(server.posted["bff.api.example/ecommerce/refund/order/detail"].toString().contains("RF1001"))
        assertEquals("EC1001", viewModel.refundOrderDetailResponseLiveData.value?.orderCode)
    }

    /**
     * A refund's product list: a row that showed a product with its paid total, when it shows a
     * product that has none, shows no total.
     */
    @Test
    fun refundProductRowShowsNoTotalOfTheProductItShowedBefore() {
        val themed = ContextThemeWrapper(MainApplication.instance, com.jaldara.cn.R.style.AppTheme)
        val list = RecyclerView(themed).apply { layoutManager = LinearLayoutManager(context) }
        val adapter = RefundOrderAdapter2(listOf(
            ECommerceRefundOrderDetail(id = "1", sku = ECommerceRefundOrderSkuInformation(price = "¥12.50", purchasePrice = "1250")),
            ECommerceRefundOrderDetail(id = "2", sku = ECommerceRefundOrderSkuInformation(price = "¥3.00"))))
        val row = adapter.onCreateViewHolder(list, RefundOrderAdapter2.PRODUCT_TYPE) as RefundOrderAdapter2.ProductViewHolder
        adapter.onBindViewHolder(row, 0)
        assertEquals(View.VISIBLE, row.binding.totalText.visibility)
        adapter.onBindViewHolder(row, 1)
        assertTrue(row.binding.totalText.visibility != View.VISIBLE || row.binding.totalText.text.isNullOrEmpty())
    }

    /** The pickup order list subscribes again when its screen is made anew, and keeps its one source. */
    @Test
    fun pickupOrderPagerTakesASecondSubscribe() {
        val pager = PickupOrderPagerImpl()
        val listener = object : ListingListener<ECommercePickupOrder> {
            override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>,
                callback: PageKeyedDataSource.LoadInitialCallback<Int, ECommercePickupOrder>) {}
            override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>,
                callback: PageKeyedDataSource.LoadCallback<Int, ECommercePickupOrder>) {}
        }
        pager.subscribe(listener)
        pager.subscribe(listener)
    }

    /** The product page's video item keeps whether its video was playing, so the item rebound resumes it. */
    @Test
    fun productVideoItemKeepsWhetherItsVideoWasPlaying() {
        val product = ECommercePickupProduct(name = "Latte")
        ProductImageAdapter.VideoViewHolder.VideoPlayerListener(product).onIsPlayingChanged(true)
        assertTrue(product.eCommerceProductImageSupport.videoState)
    }

    /** A product video set to play by itself has its player play when ready. */
    @Test
    fun videoSetToAutoplayPlaysWhenReady() {
        val video = SbuxVideoView(ContextThemeWrapper(MainApplication.instance, com.jaldara.cn.R.style.AppTheme), null)
        var playWhenReady = false
        video.addPlayerListener(object : VideoPlayer.Listener {
            override fun onAutoPlayChanged(autoPlay: Boolean) { playWhenReady = autoPlay }
        })
        video.setAutoPlay(true)
        shadowOf(Looper.getMainLooper()).idle()
        video.release()
        assertTrue(playWhenReady)
    }

    /** The favourite stores list that loses its last store, unfavorited, shows none. */
    @Test
    fun favouriteStoresListUnfavoritingItsLastStoreShowsNone() {
        val adapter = PickupStoreAdapter()
        val store = ECommerceStore(id = "S1", isFavorite = 1)
        adapter.setStores(listOf(store), "TYPE_FAVORITE")
        adapter.updateStore(store.copy(isFavorite = 0), "TYPE_FAVORITE", null)
        assertEquals(0, adapter.itemCount)
    }

    /** The pickup product screen's app bar shows the product's name in its name text, the first of the bar. */
    @Test
    fun pickupProductAppBarShowsTheProductsNameInItsNameText() {
        val themed = ContextThemeWrapper(MainApplication.instance, com.jaldara.cn.R.style.AppTheme)
        val bar = DataBindingUtil.inflate<ECommercePickupProductBinding>(LayoutInflater.from(themed),
            R.layout.appbar_e_commerce_pickup_product_detail, null, false)
        bar.setProduct(ECommercePickupProduct(name = "Latte"))
        bar.executePendingBindings()
        assertEquals("Latte", bar.root.findViewById<TextView>(R.id.lf_slot_1).text.toString())
    }

    /** The bag's discount sheet lists a price entry that comes with no colour by its title and its price. */
    @Test
    fun discountSheetListsAPriceEntryWithNoColour() {
        val adapter = DiscountListAdapter(listOf(ECommerceOrderProductPriceInfo("Member discount", "-¥5.00", null, 0)))
        val row = adapter.onCreateViewHolder(RecyclerView(MainApplication.instance).apply { layoutManager = LinearLayoutManager(context) }, 0)
        adapter.onBindViewHolder(row, 0)
        assertEquals("Member discount", row.binding.secondaryText.text.toString())
        assertEquals("-¥5.00", row.binding.primaryText.text.toString())
    }

    /** The shop's carousel shows its last card, of the colour type with a cover and no colour, with its title. */
    @Test
    fun carouselShowsATailCardWithACoverAndNoColour() {
        val list = RecyclerView(MainApplication.instance).apply { layoutManager = LinearLayoutManager(context) }
        val tail = ECommerceGroupCarouselCommodityModel(lastPageShow = 1, tailTitleShow = 1, tailTitle = "See all",
            tailBgType = 1, tailBgCover = "http://127.0.0.1/cover.png")
        val adapter = ECommerceGroupCarouselAdapter(1, list, "G1", listOf(tail), "1", "Weekly new")
        val card = adapter.onCreateViewHolder(list, 0)
        adapter.onBindViewHolder(card, 0)
        assertEquals("See all", DataBindingUtil.getBinding<GroupCarouselCommodityBinding2>(card.itemView)!!.tvTitle.text.toString())
    }

    /**
     * The shop home's looping banner pager with two banners: on a phone's width it holds the
     * current banner and a banner on either side of it, so a swipe either way shows a page.
     */
    @Test
    fun twoBannerPagerHoldsAPageOnEachSide() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val banners = object : LoopPagerAdapter(2) {
            override fun getViewByIndex(index: Int): View = TextView(screen).apply { text = "Banner ${index + 1}" }
        }
        val pager = ViewPager(screen)
        screen.setContentView(pager)
        pager.adapter = banners
        pager.currentItem = banners.count / 2
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 600)
        assertEquals(3, pager.childCount)
    }

    /**
     * The shop's filter sheet: when the second option of a filter becomes checked, the sheet's
     * filter list redraws that filter's row.
     */
    @Test
    fun filterRowIsRedrawnWhenItsSecondOptionIsChecked() {
        val api = Proxy.newProxyInstance(ECommerceApi::class.java.classLoader, arrayOf(ECommerceApi::class.java)) { _, _, _ -> null } as ECommerceApi
        val filters = ProductFilterAdapter(ECommerceFiltersViewModel(api))
        fun sizes(largeChecked: Int) = ECommerceProductFilter("size", "Size", "SIZE", 1, 0, 1, 0, subCategoryList = listOf(
            ECommerceProductFilter("small", "Small", "SIZE", 1, 0, 1, 0, subCategoryList = null),
            ECommerceProductFilter("large", "Large", "SIZE", 2, largeChecked, 1, 0, subCategoryList = null)))
        filters.setData(listOf(sizes(largeChecked = 0)))
        val redrawn = mutableListOf<Int>()
        filters.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                redrawn += positionStart
            }
        })
        filters.setData(listOf(sizes(largeChecked = 1)))
        assertEquals(listOf(0), redrawn)
    }

    /** The pickup shop's filter sheet: when a filter's options are all gone, the sheet redraws that filter's row. */
    @Test
    fun pickupFilterRowIsRedrawnWhenItsOptionsAreGone() {
        val api = Proxy.newProxyInstance(ECommerceApi::class.java.classLoader, arrayOf(ECommerceApi::class.java)) { _, _, _ -> null } as ECommerceApi
        val filters = FilterBindingAdapter(ECommercePickupFiltersViewModel(api))
        fun sizes(vararg options: String) = ECommerceProductFilter("size", "Size", "SIZE", 1, 0, 1, 0,
            subCategoryList = options.map { ECommerceProductFilter(it, it, "SIZE", 1, 0, 1, 0, subCategoryList = null) })
        filters.setData(listOf(sizes("small")))
        val redrawn = mutableListOf<Int>()
        filters.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                redrawn += positionStart
            }
        })
        filters.setData(listOf(sizes()))
        assertEquals(listOf(0), redrawn)
    }

    /** The delivery customization parcels with an ordinary callback: only a Serializable one crosses. */
    @Test
    fun deliveryCustomizationParcelsWithAPlainCallback() {
        val parcel = android.os.Parcel.obtain()
        com.jaldara.cn.ecommerce.common.model.ECommerceDeliveryCustomizationData(type = "DELIVERY", callback = { }, customizedId = "C1")
            .writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val read = com.jaldara.cn.ecommerce.common.model.ECommerceDeliveryCustomizationData.CREATOR.createFromParcel(parcel)
        assertEquals("DELIVERY" to "C1", read.type to read.customizedId)
    }
}
