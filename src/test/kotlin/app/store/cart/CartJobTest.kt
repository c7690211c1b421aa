/*
 * Wires the cart chain by hand on a Retrofit aimed at the app's host, adds two products through
 * the service, feeds only the last reply to the repository and reads the bag's LiveData. A second
 * test points the data manager at a port where nothing listens and waits for its payment list to
 * fail.
 */
package app.store.cart

import android.os.Looper
import app.core.MainApplication
import app.mop.confirm.errors.ApiClientHolder
import app.mop.confirm.errors.MopDataManagerImpl
import app.mop.confirm.errors.PaymentApi
import app.pickup.hint.PurchaseHintManager
import app.pickup.reserve.ReserveTimeSelectorImpl
import com.jaldara.cn.baselib.network.data.DataException
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.mop.cart.vm.PickupShoppingBagViewModel
import kotlinx.coroutines.runBlocking
import mop.cart.api.ShoppingCartRepository
import mop.cart.api.remote.ShoppingCartApi
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import standin.server.StandInServer

/**
 * The cart job: products added through the cart service (its Retrofit API on the app's BFF host)
 * go into ShoppingCartRepositoryImpl, and the bag's view model shows the count and the total that
 * the server computed from them (member price times quantity, summed), formatted as the bag does
 * (fen as yuan). The store's menu (stubs/server-data/stores.json) has a latte at 34.25 and a mocha
 * at 37.00 for members.
 */
@RunWith(RobolectricTestRunner::class)
class CartJobTest {

    private lateinit var server: StandInServer

    /**
     * Each test gets a fresh server, stopped after it whether the test passes or fails.
     */
    @Before
    fun startServer() {
        server = StandInServer().start()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun addedProductChangesTheBagCountAndTotal() = runBlocking {
        val retrofit = Retrofit.Builder()
            .baseUrl("https://bff.shop.example/")
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val dataManager = MopDataManagerImpl(MainApplication.instance,
            retrofit.create(ApiClientHolder::class.java), retrofit.create(PaymentApi::class.java))
        val cartService = ShoppingCartRepository(retrofit.create(ShoppingCartApi::class.java))
        val repository = ShoppingCartRepositoryImpl(dataManager, cartService, ReserveTimeSelectorImpl(),
            PurchaseHintManager())
        val bag = PickupShoppingBagViewModel(repository)
        // Observers that do nothing keep both LiveData active, so their values are set and can be
        // read.
        bag.productNum.observeForever { }
        bag.priceString.observeForever { }
        // Runs what was posted to the main looper, so the empty bag shows count 0 and price "0".
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, bag.productNum.value)
        assertEquals("0", bag.priceString.value)

        // This reply is dropped because the next reply carries the whole cart, latte and mocha, so
        // one repository update gives both.
        cartService.addToCart(ShoppingCartRequestBody(
            storeId = "S1001",
            products = listOf(CartAddProduct(id = "P-LATTE", qty = 2))))
        // No qty is given for the mocha, and the expected count of 3 takes it as one: 2 lattes
        // plus 1.
        val reply = cartService.addToCart(ShoppingCartRequestBody(
            storeId = "S1001",
            products = listOf(CartAddProduct(id = "P-MOCHA"))))
        repository.updateShoppingCart(reply.data)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(3, bag.productNum.value)
        // 2 × 34.25 + 37.00 = 105.5, and Double.toString gives "105.5", the text the bag must
        // show.
        assertEquals((2 * 34.25 + 37.00).toString(), bag.priceString.value)
        assertEquals(3, repository.cartFlow.value?.cartInfo?.totalProductsNum)
        // The server records bodies by host and path, so both posts to the add endpoint must
        // appear under that one key.
        val posted = server.posted["bff.shop.example/mop/cart/add/v4"].toString()
        assertTrue(posted, posted.contains("P-LATTE") && posted.contains("P-MOCHA"))
    }

    /** The payment list asked of a server that cannot be reached fails with the app's DataException. */
    @Test
    fun paymentListOfAnUnreachableServerFailsWithADataException() {
        // Nothing listens on port 1 of the loopback address, and the Rx call adapter makes
        // getPaymentList return a stream that test() subscribes to.
        val retrofit = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:1/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val dataManager = MopDataManagerImpl(MainApplication.instance,
            retrofit.create(ApiClientHolder::class.java), retrofit.create(PaymentApi::class.java))
        val payments = dataManager.getPaymentList().test()
        // The error may be delivered through the main looper, so the loop idles it for up to ten
        // seconds, and assertError fails if no error arrived in that time.
        val deadline = System.currentTimeMillis() + 10_000
        while (payments.errorCount() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        payments.assertError(DataException::class.java)
    }
}
