/*
 * Builds the rewards network API from the shared unified backend Retrofit instance, on every call.
 */
package app.account.revamp.rewards.di

import app.rewards.network.api.RewardsApi
import app.network.http.RetrofitClient

class RewardsApiProvider {
    fun createRewardsApi(): RewardsApi {
        return RetrofitClient.unifiedBffApiRetrofit.create(RewardsApi::class.java)
    }
}
