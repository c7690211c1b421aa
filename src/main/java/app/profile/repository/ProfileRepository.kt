/*
 * Defines the profile data operations and hides the HTTP layer behind two result wrappers. The
 * older Resource is used for avatar candidates and profile updates, and RevampResource for the
 * avatar upload, update and lookup calls.
 */
package app.profile.repository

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
import com.jaldara.cn.baselib.user.Customer
import com.jaldara.cn.common.model.AccountAvatar

interface ProfileRepository {
    /**
     * The out variance lets an implementation return a resource holding any List subtype of
     * avatars.
     */
    suspend fun getPublicAvatars(): Resource<out List<AccountAvatar>>
    suspend fun updateCustomerInfo(customer: CustomerProfile): Resource<BffResponseWrapper<Customer>>
    suspend fun fetchAvatarUploadInfo(requestBody: UploadAvatarRequestBody): RevampResource<UploadAvatarInfo>
    suspend fun updateAvatar(updateAvatarBody: UpdateAvatarBody): RevampResource<BooleanResponse>
    suspend fun getUserAvatar(type: AvatarType): RevampResource<UserAvatarData>
}
