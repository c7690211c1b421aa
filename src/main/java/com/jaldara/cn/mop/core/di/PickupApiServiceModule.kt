/*
 * Dagger wiring for two Retrofit clients that share one Gson converter and the RxJava2 call
 * adapter but differ in OkHttpClient and base URL, told apart by @Named qualifiers. The
 * converter's Gson reads Date fields from strings in the app's date-time format, taken as local
 * time in the device's zone. Each Retrofit instance is then turned into its API service interface.
 */
package com.jaldara.cn.mop.core.di

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.jaldara.cn.common.api.PickupApiService
import com.jaldara.cn.common.api.PickupOmsApiService
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.common.env.PickupEnv
import dagger.Module
import dagger.Provides
import java.lang.reflect.Type
import java.util.Date
import javax.inject.Named
import okhttp3.OkHttpClient
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

@Module
class PickupApiServiceModule {
    /**Define a json deserializer for bff request.
     */
    @Provides
    @Named("PickupGsonConverter")
    internal fun providePickupGsonConverter(): PickupGsonConverterFactory {
        // Parses the string as a LocalDateTime with PickupEnv.DATETIME_FORMATTER, attaches the
        // device's default zone and converts that instant to a java.util.Date through the ThreeTen
        // backport.
        val gson = GsonBuilder().registerTypeAdapter(Date::class.java, object : JsonDeserializer<Date> {
            override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Date? {
                // Any failure, such as a non-string element or text that does not match the
                // formatter, is printed and yields null, so only that field is left empty and the
                // rest of the response still deserializes.
                return try {
                    // Logs the raw value before parsing, so the input is recorded even when
                    // parsing then fails.
                    LoggingProvider.sd(this, json?.asString)
                    val localDateTime = LocalDateTime.parse(json?.asString, PickupEnv.DATETIME_FORMATTER)
                    DateTimeUtils.toDate(localDateTime.atZone(ZoneId.systemDefault()).toInstant())
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        }).create()
        return PickupGsonConverterFactory.create(gson)
    }

    @Provides
    @Named("PickupApiRetrofit")
    internal fun providePickupApiRetrofit(@Named("PickupApiOkHttpClient") client: OkHttpClient,
                                         @Named("PickupGsonConverter") gsonConverterFactory: PickupGsonConverterFactory,
                                         rxJava2CallAdapterFactory: RxJava2CallAdapterFactory): Retrofit {
        // Retrofit resolves each relative path in the service interface against this base URL,
        // which must end with a slash.
        return Retrofit.Builder()
            .client(client)
            .baseUrl("https://bff.app.example/")
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(rxJava2CallAdapterFactory)
            .build()
    }

    @Provides
    internal fun providePickupApiService(@Named("PickupApiRetrofit") retrofit: Retrofit): PickupApiService {
        // Retrofit builds the interface implementation at runtime; the provider is unscoped, so
        // each injection creates a new one.
        return retrofit.create(PickupApiService::class.java)
    }

    @Provides
    @Named("PickupOmsApiRetrofit")
    internal fun providePickupOmsApiRetrofit(@Named("PickupOmsApiOkHttpClient") client: OkHttpClient,
                                                  @Named("PickupGsonConverter") gsonConverterFactory: PickupGsonConverterFactory,
                                                  rxJava2CallAdapterFactory: RxJava2CallAdapterFactory): Retrofit {
        // Uses the same converter and call adapter as the main client, but its own OkHttpClient
        // and base URL.
        return Retrofit.Builder()
            .client(client)
            .baseUrl("http://10.92.200.243:8081/common/v1/")
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(rxJava2CallAdapterFactory)
            .build()
    }

    @Provides
    internal fun providePickupOmsApiService(@Named("PickupOmsApiRetrofit") retrofit: Retrofit): PickupOmsApiService {
        return retrofit.create(PickupOmsApiService::class.java)
    }
}
