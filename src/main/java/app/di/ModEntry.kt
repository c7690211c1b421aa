/*
 * Connects the "mod" module to the app's module lifecycle and to the delivery group API. The
 * instance is found through ServiceLocator. onCreate fills the lateinit dependencies from the Hilt
 * entry point, then registers the address and store managers as app lifecycle observers. onSignOut
 * clears cart, address and kit state. paymentSettings and changeGroupOrderAddress both go through
 * modDataManager, so calling either before onCreate throws UninitializedPropertyAccessException.
 * paymentSettings saves the first payment code it receives, and changeGroupOrderAddress reports
 * the first store, or none, for an address.
 */
package app.di

import android.content.Intent
import android.util.Log
import androidx.core.app.JobIntentService
import o.x.a.appservice.AppServiceApi
import app.common.request.requestWithCallbacks
import app.core.MainApplication
import app.drarovan.coupon.repository.CouponService
import app.delivery.api.group.DeliveryGroupApi
import app.delivery.product.repository.ProductRepository
import app.delivery.session.DeliveryCartManager
import app.delivery.session.PayMethodStore
import app.lifecycle.AbstractModuleLifeCycleObserver
import app.lifecycle.ModuleLifeCycleManager
import app.pickup.settings.DeliveryStore
import app.shared.service.locator.ServiceLocator
import app.util3.EmptyHolder
import app.util2.toBooleanOrFalse
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.address.entry.DeliveryStoreListResponse
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.address.entry.StoreListRequestBody
import com.jaldara.cn.delivery.service.OrderSettingsJobIntentService
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.services.address.model.CustomerAddress
import com.jaldara.cn.services.model.PayMethod
import com.jaldara.nuwa.router.annotation.RouterService
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Entry of the MOD module, registered with the router under [key].
 */
@RouterService
class ModEntry : AbstractModuleLifeCycleObserver() {

    companion object {
        const val key = "mod"

        /**
         * Looks up the registered lifecycle observer under key on every access and casts it. The
         * cast throws if the located service is null or is not a ModEntry.
         */
        val instance: ModEntry
            get() = ServiceLocator.getService(
                AbstractModuleLifeCycleObserver::class.java,
                key
            ) as ModEntry

        /**
         * The property getter above already compiles to getInstance(), so this function needs a
         * different JVM name to avoid a clash; Java callers see instanceOf().
         */
        @JvmName("instanceOf")
        fun getInstance(): ModEntry = instance
    }

    fun key() = key

    lateinit var app: MainApplication
    lateinit var modDataManager: DeliveryGroupApi

    lateinit var productRepository: ProductRepository
    lateinit var couponRepository: CouponService
    /**
     * paymentSettings adds its subscription here.
     */
    private val mDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Every field set here is lateinit, and this runs from onCreate, so none of them is usable
     * before the module is created.
     */
    private fun inject() {
        val modEntryPoint = EntryPointAccessors
            .fromApplication(MainApplication.instance, ModEntryPoint::class.java)
        modDataManager = modEntryPoint.modDataManager
        productRepository = modEntryPoint.productRepository

        couponRepository = modEntryPoint.couponRepository
    }

    override fun onCreate() {
        super.onCreate()
        inject()
        app = MainApplication.instance
        // The registration comes after inject so these observers join the app lifecycle only once
        // the module's dependencies exist.
        ModuleLifeCycleManager.getInstance().appLifeCycle.apply {
            addObserver(AddressManagement)
            addObserver(ModStoreManagement)
        }


    }

    override fun onSignOut() {
        super.onSignOut()
        DeliveryCartManager.clear()
        AddressManagement.signOut()
        DeliveryStore.srKitInfoRequest = null
    }

    val accountService: AppServiceApi by lazy {
        ServiceLocator.getService(
            AppServiceApi::class.java,
            "key_account_service"
        ) as AppServiceApi
    }

    /**
     * Three default methods built from the Payment codes. All have appPayEnable 1 and enableStatus
     * 1, 2 and 3 in list order. It is a var, so callers can replace the whole list.
     */
    var upsModPayMethods = listOf(
        PayMethod(PayMethod.Payment.SVC.code, appPayEnable = 1, payName = "SVC支付", enableStatus = 1),
        PayMethod(PayMethod.Payment.ALIPAY.code, appPayEnable = 1, payName = "支付宝APP支付", enableStatus = 2),
        PayMethod(PayMethod.Payment.WECHATPAY.code, appPayEnable = 1, payName = "微信APP支付", enableStatus = 3),

        )

    fun startOrderSettingsJob() {
        val intent = Intent(MainApplication.instance, OrderSettingsJobIntentService::class.java)
        // JobIntentService requires the same job id each time work is queued for the same service
        // class, so 1027 must stay fixed for OrderSettingsJobIntentService.
        JobIntentService.enqueueWork(MainApplication.instance, OrderSettingsJobIntentService::class.java, 1027, intent)
    }

    /**
     * The request runs on the io scheduler and its result is handled on the main thread. Only the
     * first entry of paymentList is used. For example, a first paymentMethod of "2" stores code 2.
     * A null response or an empty list leaves PayMethodStore unchanged.
     */
    fun paymentSettings() {
        mDisposable.add(
            modDataManager.getPaymentSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                    res?.paymentList?.firstOrNull()?.paymentMethod?.toInt()?.let {
                        PayMethodStore.setSelectedCode(it)
                    }
                }, {
                    EmptyHolder
                })
        )
    }

    /**
     * Coordinates, city and address text come from the address argument. A null address skips the
     * request entirely and ends in onNoStore.
     */
    suspend fun changeGroupOrderAddress(address: CustomerAddress?,
                                        onNoStore: () -> Unit,
                                        onStoreSelected: (storeId: DeliveryStoreModel) -> Unit) {
        address?.let {
            val requestBody = StoreListRequestBody(
                longitude = it.longitude.orEmpty(),
                latitude = it.latitude.orEmpty(),
                city = it.city,
                isGroupOrder = true,
                mapAddress = it.mapAddress.orEmpty(),
                address = it.address,

                )

            // The flag is set before either callback runs, so onNoStore and onStoreSelected
            // already see the new DeliveryCartManager.flag. Only the first store in the response
            // is passed on, and a null or empty store list ends in onNoStore.
            requestWithCallbacks(
                onSuccess = { _: String, data: DeliveryStoreListResponse ->
                    val flag = data.storeSelectionEnabled.toBooleanOrFalse()
                    DeliveryCartManager.flag = flag
                    val firstOrNull = data.stores?.firstOrNull()

                    Log.d("ssssssssssssss", "底层获取到门店ID了 " + firstOrNull?.id.orEmpty())
                    if (firstOrNull == null) onNoStore() else onStoreSelected(firstOrNull)
                },
                onFailure = { _, _, code, errorBody ->

                },
                request = {
                    modDataManager
                        .fetchStoreList(requestBody)
                }
            )
        }.let { response ->
            // No address or no response: treat as no store available
            if (response == null) onNoStore()
        }
    }


    /**
     * A Hilt entry point in the singleton component. It lets this router-created object, which
     * Hilt does not construct, pull its three dependencies through
     * EntryPointAccessors.fromApplication.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ModEntryPoint {
        val modDataManager: DeliveryGroupApi
        val productRepository: ProductRepository

        val couponRepository: CouponService
    }
}
