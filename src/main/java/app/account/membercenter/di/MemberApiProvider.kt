package app.account.membercenter.di

import app.network.http.RetrofitClient
import member.remote.MemberRemoteService

/**
 * A provider class provides the memberApi.
 */
class MemberApiProvider {

    /**
     * Create a [MemberRemoteService].
     */
    fun createMemberApi(): MemberRemoteService {
        // Each call creates a new service proxy from the shared unifiedBffApiRetrofit instance.
        return RetrofitClient.unifiedBffApiRetrofit
            .create(MemberRemoteService::class.java)
    }
}
