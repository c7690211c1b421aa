/*
 * Builds a MyPrizeApi from the shared unified BFF Retrofit instance.
 */
package app.invoice.revamp.inject

import app.network.http.RetrofitClient

class MyPrizeApiFactory {
    fun createMyPrizeApi(): MyPrizeApi = RetrofitClient.unifiedBffApiRetrofit.create(MyPrizeApi::class.java)
}
