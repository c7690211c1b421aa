/*
 * Builds a GiftCardApi from the shared unified BFF Retrofit client, with a new instance on every
 * call.
 */
package app.giftcard.revamp.recharge.provider

import app.network.http.RetrofitClient
import giftcard.revamp.network.GiftCardApi

class GiftCardApiFactory {
    fun provideGiftCardApi(): GiftCardApi {
        return RetrofitClient.unifiedBffApiRetrofit.create(GiftCardApi::class.java)
    }
}
