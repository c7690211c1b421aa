/*
 * Builds the profile API from the shared unified BFF Retrofit client.
 */
package app.profile.factory

import app.network.http.RetrofitClient
import app.profile.api.ProfileApiService

class ProfileApiFactory {
        fun createProfileApiService(): ProfileApiService = RetrofitClient.unifiedBffApiRetrofit.create(ProfileApiService::class.java)
}
