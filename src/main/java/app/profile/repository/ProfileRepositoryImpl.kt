/*
 * Implements the profile repository by passing each call to the Retrofit service and wrapping the
 * result with a helper that matches the service's return type. Avatar candidates are kept in
 * memory for the life of this instance, so after the first successful non-empty fetch, later calls
 * do not hit the network.
 */
package app.profile.repository

import app.mvvm.extension.bffResourceOf
import app.mvvm.extension.resourceOf
import app.mvvm.extension.resourceOfRevamp
import app.profile.api.ProfileApiService
import com.jaldara.cn.account.common.model.BooleanResponse
import com.jaldara.cn.account.me.profile.model.AvatarType
import com.jaldara.cn.account.me.profile.model.CustomerProfile
import com.jaldara.cn.account.me.profile.model.UpdateAvatarBody
import com.jaldara.cn.account.me.profile.model.UploadAvatarInfo
import com.jaldara.cn.account.me.profile.model.UploadAvatarRequestBody
import com.jaldara.cn.account.me.profile.model.UserAvatarData
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.RevampResource
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.baselib.user.Customer
import com.jaldara.cn.common.model.AccountAvatar

class ProfileRepositoryImpl(private val profileApiService: ProfileApiService) : ProfileRepository {
    /**
     * An empty list means not loaded yet. A success with an empty or null list leaves it empty, so
     * the next call fetches again.
     */
    private var cachedAvatars: List<AccountAvatar> = listOf()

    override suspend fun getPublicAvatars(): Resource<out List<AccountAvatar>> {
        if (cachedAvatars.isNotEmpty()) {
            return Resource.success(cachedAvatars)
        }
        // The bff helper is the one used for the endpoint that returns a raw Retrofit Response.
        val resource = bffResourceOf { profileApiService.getAvatarCandidates() }
        if (resource.status == State.SUCCESS) {
            cachedAvatars = resource.data ?: listOf()
        }

        // Failures are returned as they are and are not cached, so a later call retries.
        return resource
    }

    override suspend fun updateCustomerInfo(customer: CustomerProfile): Resource<BffResponseWrapper<Customer>> =
        resourceOf { profileApiService.updateCustomerInfo(customer) }

    override suspend fun fetchAvatarUploadInfo(requestBody: UploadAvatarRequestBody): RevampResource<UploadAvatarInfo> =
        resourceOfRevamp { profileApiService.uploadAvatarAsset(requestBody) }

    override suspend fun updateAvatar(updateAvatarBody: UpdateAvatarBody): RevampResource<BooleanResponse> =
        resourceOfRevamp { profileApiService.updateAvatar(updateAvatarBody) }

    override suspend fun getUserAvatar(type: AvatarType): RevampResource<UserAvatarData> =
        resourceOfRevamp { profileApiService.getUserAvatar(type.value) }
}
