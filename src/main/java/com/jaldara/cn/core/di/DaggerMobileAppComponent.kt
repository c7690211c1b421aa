/*
 * Builds the older graph by hand. The Builder holds the MobileApp and build passes it to a private
 * constructor. The component creates its two API modules at construction, while the HTTP client
 * and the call adapter factory are made on first use. Every read of dataManager constructs a new
 * DataManager with fresh Retrofit services for each API. inject fills MobileApp's dagger-android
 * fields with empty dispatching injectors.
 */
package com.jaldara.cn.core.di

import com.jaldara.cn.common.util.AssetUtil
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.MobileApp_MembersInjector
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.data.DataManagerImp_Factory
import com.jaldara.cn.mop.core.di.PickupApiServiceModule

import dagger.android.DaggerApplication_MembersInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions

import io.realm.Realm

import javax.inject.Provider

import okhttp3.OkHttpClient

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * MobileAppComponent as the component generator writes it, with only what MobileApp and its callers
 * use: builder().create(app), inject(app) and dataManager. Objects come from the existing modules and
 * factories (ApiServiceModule, PickupApiServiceModule, DataManagerImp_Factory, MobileApp_MembersInjector).
 */
class DaggerMobileAppComponent private constructor(private val app: MobileApp) : MobileAppComponent {

    private val apiServiceModule = ApiServiceModule()
    private val pickupApiServiceModule = PickupApiServiceModule()
    /**
     * Created on the first dataManager read and then reused by every Retrofit the component
     * builds. Kotlin's lazy synchronizes that first creation by default.
     */
    private val okHttpClient: OkHttpClient by lazy { OkHttpClient() }
    private val rxJava2CallAdapterFactory: RxJava2CallAdapterFactory by lazy { apiServiceModule.provideRxJava2CallAdapterFactory() }

    /**
     * A custom getter, not a stored value: each read calls the factory again. The province list is
     * wrapped in DoubleCheck.lazy, so AssetUtil runs at most once per DataManager, on its first
     * get, and gives an empty list when it returns null.
     */
    override val dataManager: DataManager
        get() = DataManagerImp_Factory.newDataManagerImp(
                app,
                Provider { Realm.getDefaultInstance() },
                apiServiceModule.provideAmsApiService(apiServiceModule.provideAmsApiRetrofit(
                        okHttpClient, apiServiceModule.provideGsonConverter(), rxJava2CallAdapterFactory)),
                apiServiceModule.provideMsrApiService(apiServiceModule.provideMsrApiRetrofit(
                        okHttpClient, apiServiceModule.provideGsonConverter(), rxJava2CallAdapterFactory)),
                pickupApiServiceModule.providePickupApiService(pickupApiServiceModule.providePickupApiRetrofit(
                        okHttpClient, pickupApiServiceModule.providePickupGsonConverter(), rxJava2CallAdapterFactory)),
                apiServiceModule.provideDeliveryApiService(apiServiceModule.provideDeliveryApiRetrofit(
                        okHttpClient, apiServiceModule.provideDeliveryGsonConverter(), rxJava2CallAdapterFactory)),
                apiServiceModule.provideCustomerApiService(apiServiceModule.provideCustomerApiRetrofit(
                        okHttpClient, apiServiceModule.provideGsonConverter(), rxJava2CallAdapterFactory)),
                DoubleCheck.lazy(Provider { AssetUtil.getProvinceList(app).orEmpty() }),
                app.isChinese)

    override fun inject(instance: MobileApp) {
        // No activity, receiver, fragment, service or provider of the older graph is registered:
        // each dispatching injector holds an empty map.
        DaggerApplication_MembersInjector.injectActivityInjector(instance, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(emptyMap()))
        DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(emptyMap()))
        DaggerApplication_MembersInjector.injectFragmentInjector(instance, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(emptyMap()))
        DaggerApplication_MembersInjector.injectServiceInjector(instance, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(emptyMap()))
        DaggerApplication_MembersInjector.injectContentProviderInjector(instance, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(emptyMap()))
        DaggerApplication_MembersInjector.injectSetInjected(instance)
        // activityInjector() reads back the activity injector set at the start of this method, so
        // this call has to stay after injectActivityInjector or it would find none.
        MobileApp_MembersInjector.injectDispatchingAndroidInjector(instance, instance.activityInjector())
    }

    class Builder : MobileAppComponent.Builder() {
        private var seedInstance: MobileApp? = null

        override fun seedInstance(instance: MobileApp) {
            // Dagger's Preconditions rejects a null instance here with a NullPointerException,
            // rather than later at build.
            seedInstance = Preconditions.checkNotNull(instance)
        }

        /**
         * Throws IllegalStateException with this message when build runs before seedInstance.
         * AndroidInjector.Builder's create calls seedInstance and then build, in that order.
         */
        override fun build(): MobileAppComponent =
                DaggerMobileAppComponent(checkNotNull(seedInstance) { "MobileApp must be set" })
    }

    companion object {
        @JvmStatic
        fun builder(): MobileAppComponent.Builder = Builder()
    }
}
