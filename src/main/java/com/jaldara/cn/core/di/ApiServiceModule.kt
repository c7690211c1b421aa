/*
 * Builds the Retrofit clients and API service proxies that the rest of the app receives through
 * Dagger injection. Each named OkHttpClient, bound elsewhere in the graph, is combined with a base
 * URL, a Gson converter and the RxJava 2 call adapter into a Retrofit under a matching @Named
 * qualifier. Each service provider asks for that qualifier and calls create on it. Delivery calls
 * get a separately configured Gson that reads dates as epoch milliseconds, while every other
 * Retrofit here uses the default Gson factory. Apart from the two @Singleton services, the
 * providers are unscoped, so Dagger calls them again for each injection.
 */
package com.jaldara.cn.core.di

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.jaldara.cn.common.api.AchievementApiService
import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.common.api.CustomerApiService
import com.jaldara.cn.common.api.DeliveryApiService
import com.jaldara.cn.common.api.GatewayApiService
import com.jaldara.cn.common.api.HomeTitleApiService
import com.jaldara.cn.common.api.InboxApiService
import com.jaldara.cn.common.api.MSCApiService
import com.jaldara.cn.common.api.MiniPromotionApiService
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.common.api.OmsApiService
import com.jaldara.cn.common.api.PhoneSignUpApiService
import com.jaldara.cn.common.api.SbuxApiService
import com.jaldara.cn.common.api.ScanLoginApiService
import com.jaldara.cn.common.api.StaticAssetsService
import com.jaldara.cn.common.api.StoreApiService
import com.jaldara.cn.core.converter.LocalDateTimeConverter
import dagger.Module
import dagger.Provides
import java.util.Date
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ApiServiceModule {

    /**
     * Default Gson with no custom adapters. Because it has no qualifier, every Retrofit builder
     * here receives it unless the builder asks for the DeliveryGsonConverter name.
     */
    @Provides
    internal fun provideGsonConverter(): GsonConverterFactory = GsonConverterFactory.create()

    @Provides
    @Named("DeliveryGsonConverter")
    internal fun provideDeliveryGsonConverter(): GsonConverterFactory {
        // The apply block registers the adapter on the builder before create, so the Gson instance
        // is built with it in place; an adapter added after create would not reach this Gson.
        return GsonConverterFactory.create(GsonBuilder().apply {
            // Reads a Date from a JSON number taken as milliseconds since the Unix epoch, the unit
            // the Date(long) constructor expects; for example 1500 becomes a Date 1.5 seconds
            // after the epoch. A value that asLong cannot turn into a number throws, so the whole
            // response fails to parse.
            registerTypeAdapter(Date::class.java, JsonDeserializer<Date> { json, _, _ ->
                Date(json.asLong)
            })
        }.create())
    }

    /**
     * Lets service methods declare RxJava 2 return types. Created without a default scheduler, so
     * a call runs on whatever thread subscribes unless the caller adds subscribeOn.
     */
    @Provides
    internal fun provideRxJava2CallAdapterFactory(): RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create()

    /**
     * Built by its no-argument constructor; unscoped, so each request for it gets a new instance.
     */
    @Provides
    internal fun provideLocalDateTimeConverterFactor(): LocalDateTimeConverter = LocalDateTimeConverter()

    @Provides
    @Named("GatewayApiRetrofit")
    internal fun provideGatewayApiRetrofit(@Named("GatewayApiOkHttpClient") client: OkHttpClient,
                                           gsonConverterFactory: GsonConverterFactory,
                                           rxJava2CallAdapterFactory: RxJava2CallAdapterFactory): Retrofit {
        // Retrofit rejects a base URL that does not end in a slash, so every base URL in this
        // module keeps its trailing one.
        return Retrofit.Builder()
                .client(client)
                .baseUrl("https://auth.cafe-app.example/")
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJava2CallAdapterFactory)
                .build()
    }

    @Provides
    @Named("AmsApiRetrofit")
    internal fun provideAmsApiRetrofit(@Named("AmsApiOkHttpClient") client: OkHttpClient,
                                       gsonConverterFactory: GsonConverterFactory,
                                       rxJava2CallAdapterFactory: RxJava2CallAdapterFactory): Retrofit {
        // Same assembly as the gateway builder above, with only the qualifier, the client name and
        // the base URL changed; the builders below follow this pattern unless noted.
        return Retrofit.Builder()
                .client(client)
                .baseUrl("https://cards.cafe-app.example/")
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJava2CallAdapterFactory)
                .build()
    }

    @Provides
    @Named("InboxApiRetrofit")
    internal fun provideInboxApiRetrofit(@Named("InboxApiOkHttpClient") client: OkHttpClient,
                                         gsonConverterFactory: GsonConverterFactory,
                                         rxJava2CallAdapterFactory: RxJava2CallAdapterFactory): Retrofit {
        // Relative endpoint paths in InboxApiService resolve beneath this URL's extra path
        // segment, while a path that starts with a slash would replace that segment.
        return Retrofit.Builder()
                .client(client)
                .baseUrl("https://bff.cafe-app.example/inbox/")
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJava2CallAdapterFactory)
                .build()
    }

    @Provides
    @Named("StoreApiRetrofit")
    internal fun provideStoreApiRetrofit(
            @Named("StoreApiOkHttpClient") client: OkHttpClient,
            gsonConverterFactory: GsonConverterFactory,
            rxJava2CallAdapterFactory: RxJava2CallAdapterFactory
    ): Retrofit {
        // Uses the same base URL as SbuxApiRetrofit below but is a separate Retrofit on the
        // StoreApiOkHttpClient, so its requests go through whichever client that qualifier is
        // bound to.
        return Retrofit.Builder()
            .client(client)
            .baseUrl("https://www.cafe-app.example/")
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(rxJava2CallAdapterFactory)
            .build()
    }

    @Provides
    @Named("SbuxApiRetrofit")
    internal fun provideSbuxApiRetrofit(@Named("SbuxApiOkHttpClient") client: OkHttpClient,
                                        gsonConverterFactory: GsonConverterFactory,
                                        rxJava2CallAdapterFactory: RxJava2CallAdapterFactory): Retrofit {
        return Retrofit.Builder()
                .client(client)
                .baseUrl("https://www.cafe-app.example/")
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJava2CallAdapterFactory)
                .build()
    }

    @Provides
    @Named("StaticAssetsRetrofit")
    internal fun provideStaticAssetsRetrofit(@Named("StaticAssetsOkHttpClient") client: OkHttpClient,
                                             gsonConverterFactory: GsonConverterFactory,
                                             rxJava2CallAdapterFactory: RxJava2CallAdapterFactory): Retrofit {
        return Retrofit.Builder()
                .client(client)
                .baseUrl("https://artwork.cafe-app.example/")
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJava2CallAdapterFactory)
                .build()
    }

    @Provides
    @Named("HomeTitleApiRetrofit")
    internal fun provideHomeTitleApiRetrofit(
            @Named("HomeTitleApiOkHttpClient") client: OkHttpClient,
            gsonConverterFactory: GsonConverterFactory,
            rxJava2CallAdapterFactory: RxJava2CallAdapterFactory): Retrofit {
        return Retrofit.Builder()
                .client(client)
                .baseUrl("https://wx.cafe-app.example/")
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJava2CallAdapterFactory)
                .build()
    }

    @Provides
    @Named("OmsApiRetrofit")
    internal fun provideOmsApiRetrofit(@Named("OmsApiOkHttpClient") client: OkHttpClient,
                                       gsonConverterFactory: GsonConverterFactory,
                                       rxJava2CallAdapterFactory: RxJava2CallAdapterFactory): Retrofit {
        return Retrofit.Builder()
                .client(client)
                .baseUrl("https://order.cafe-app.example/")
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJava2CallAdapterFactory)
                .build()
    }

    @Provides
    @Named("AchievementApiRetrofit")
    internal fun provideAchievementApiRetrofit(
            @Named("AchievementApiOkHttpClient") client: OkHttpClient,
            gsonConverterFactory: GsonConverterFactory,
            rxJava2CallAdapterFactory: RxJava2CallAdapterFactory): Retrofit {
        return Retrofit.Builder()
                .client(client)
                .baseUrl("https://achievement.cafe-app.example/")
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJava2CallAdapterFactory)
                .build()
    }

    @Provides
    @Named("MsrApiRetrofit")
    internal fun provideMsrApiRetrofit(
            @Named("MsrApiOkHttpClient") client: OkHttpClient,
            gsonConverterFactory: GsonConverterFactory,
            rxJava2CallAdapterFactory: RxJava2CallAdapterFactory): Retrofit {
        return Retrofit.Builder()
                .client(client)
                .baseUrl("https://profile.cafe-app.example/")
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJava2CallAdapterFactory)
                .build()
    }

    @Provides
    @Named("SignUpPhoneApiRetrofit")
    internal fun provideSignUpPhoneApiRetrofit(
            @Named("SignUpPhoneOkHttpClient") client: OkHttpClient,
            gsonConverterFactory: GsonConverterFactory,
            rxJava2CallAdapterFactory: RxJava2CallAdapterFactory): Retrofit {
        // Shares its base URL with OmsApiRetrofit but takes the client named
        // SignUpPhoneOkHttpClient, which has no Api in its name, so that exact string must match
        // where the client is bound.
        return Retrofit.Builder()
                .client(client)
                .baseUrl("https://order.cafe-app.example/")
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJava2CallAdapterFactory)
                .build()
    }

    @Provides
    @Named("CustomerApiRetrofit")
    internal fun provideCustomerApiRetrofit(
            @Named("CustomerApiOkHttpClient") client: OkHttpClient,
            gsonConverterFactory: GsonConverterFactory,
            rxJava2CallAdapterFactory: RxJava2CallAdapterFactory): Retrofit {
        return Retrofit.Builder()
                .client(client)
                .baseUrl("https://appdata.cafe-app.example/")
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJava2CallAdapterFactory)
                .build()
    }

    @Provides
    @Named("DeliveryApiRetrofit")
    internal fun provideDeliveryApiRetrofit(@Named("DeliveryApiOkHttpClient") client: OkHttpClient,
                                            @Named("DeliveryGsonConverter") gsonConverterFactory: GsonConverterFactory,
                                            rxJava2CallAdapterFactory: RxJava2CallAdapterFactory): Retrofit {
        // Unlike the other builders, this one receives the DeliveryGsonConverter, so Date-typed
        // fields in these responses are read from epoch milliseconds. Endpoint paths resolve
        // beneath the extra path segment, as with the inbox client.
        return Retrofit.Builder()
                .client(client)
                .baseUrl("https://appdelivery.cafe-app.example/assortment/")
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJava2CallAdapterFactory)
                .build()
    }

    /**
     * Unscoped, so each injection runs create on a freshly built Retrofit, which in turn calls the
     * matching Retrofit provider again.
     */
    @Provides
    internal fun provideStoreApiService(@Named("StoreApiRetrofit") retrofit: Retrofit) =
            retrofit.create(StoreApiService::class.java)

    @Provides
    @Named("MiniPromotionApiRetrofit")
    internal fun prodiveMiniPromotionApiRetrofit(
            @Named("MiniPromotionApiOkHttpClient") client: OkHttpClient,
            gsonConverterFactory: GsonConverterFactory,
            rxJava2CallAdapterFactory: RxJava2CallAdapterFactory): Retrofit {
        val baseUrl = if ("false".toBoolean()) {
            "https://profile.cafe-app.example/mini-promo-api/"
        } else {
            "https://profile.cafe-app.example/mini-promo-api/"
        }
        // The service made from this Retrofit is @Singleton, so through that service the builder
        // runs only once per component.
        return Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJava2CallAdapterFactory)
                .build()
    }

    @Provides
    @Named("MSCApiRetrofit")
    internal fun provideMSCApiRetrofit(
            @Named("MSCApiOkHttpClient") client: OkHttpClient,
            gsonConverterFactory: GsonConverterFactory,
            rxJava2CallAdapterFactory: RxJava2CallAdapterFactory): Retrofit {
        val baseUrl = if ("false".toBoolean()) {
            "https://profile.cafe-app.example/smsc-api/"
        } else {
            "https://profile.cafe-app.example/smsc-api/"
        }
        return Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJava2CallAdapterFactory)
                .build()
    }

    @Provides
    internal fun provideHomeTitleApiService(@Named("HomeTitleApiRetrofit") retrofit: Retrofit) =
            retrofit.create(HomeTitleApiService::class.java)

    @Provides
    internal fun provideSbuxApiService(@Named("SbuxApiRetrofit") retrofit: Retrofit) =
            retrofit.create(SbuxApiService::class.java)

    /**
     * create returns a dynamic proxy for the interface. Retrofit checks each method's annotations
     * when that method is first called, because none of these builders enables eager validation.
     */
    @Provides
    internal fun provideStaticAssetsService(@Named("StaticAssetsRetrofit") retrofit: Retrofit) =
            retrofit.create(StaticAssetsService::class.java)

    @Provides
    internal fun provideGatewayApiService(@Named("GatewayApiRetrofit") retrofit: Retrofit) =
            retrofit.create(GatewayApiService::class.java)

    @Provides
    internal fun provideAmsApiService(@Named("AmsApiRetrofit") retrofit: Retrofit) =
            retrofit.create(AmsApiService::class.java)

    @Provides
    internal fun provideInboxApiService(@Named("InboxApiRetrofit") retrofit: Retrofit) =
            retrofit.create(InboxApiService::class.java)

    @Provides
    internal fun provideOmsApiService(@Named("OmsApiRetrofit") retrofit: Retrofit) =
            retrofit.create(OmsApiService::class.java)

    @Provides
    internal fun provideMsrApiService(@Named("MsrApiRetrofit") retrofit: Retrofit) =
            retrofit.create(MsrApiService::class.java)

    @Provides
    internal fun provideAchievementApiService(@Named("AchievementApiRetrofit") retrofit: Retrofit) =
            retrofit.create(AchievementApiService::class.java)

    @Provides
    internal fun providePhoneSignUpApiService(@Named("SignUpPhoneApiRetrofit") retrofit: Retrofit) =
            retrofit.create(PhoneSignUpApiService::class.java)

    @Provides
    internal fun provideCustomerApiService(@Named("CustomerApiRetrofit") retrofit: Retrofit) =
            retrofit.create(CustomerApiService::class.java)

    /**
     * Receives the Retrofit that carries the Date adapter, so DeliveryApiService models with Date
     * fields rely on this binding rather than the default Gson.
     */
    @Provides
    internal fun provideDeliveryApiService(@Named("DeliveryApiRetrofit") retrofit: Retrofit) =
            retrofit.create(DeliveryApiService::class.java)

    /**
     * ScanLoginApiService has no Retrofit of its own and is created from MsrApiRetrofit, so its
     * endpoints share that base URL and client.
     */
    @Provides
    internal fun provideScanLoginApiService(@Named("MsrApiRetrofit") retrofit: Retrofit) =
            retrofit.create(ScanLoginApiService::class.java)

    @Provides
    @Singleton
    internal fun provideMiniPromotionApiService(@Named("MiniPromotionApiRetrofit") retrofit: Retrofit) =
            retrofit.create(MiniPromotionApiService::class.java)

    /**
     * Scoped like the mini promotion service, so the MSCApiRetrofit behind it is also built once
     * per component.
     */
    @Provides
    @Singleton
    internal fun provideMSCApiService(@Named("MSCApiRetrofit") retrofit: Retrofit) =
            retrofit.create(MSCApiService::class.java)

}
