/*
 * Declares the Retrofit endpoints for avatar candidates, profile patching, avatar asset upload,
 * avatar update and avatar lookup. Each method is a suspend call whose relative path is resolved
 * against the base URL of the Retrofit instance that creates it. The repository layer then wraps
 * each result into a resource type.
 */
package app.profile.api

import com.jaldara.cn.account.common.model.BooleanResponse
import com.jaldara.cn.account.me.profile.model.CustomerProfile
import com.jaldara.cn.account.me.profile.model.UpdateAvatarBody
import com.jaldara.cn.account.me.profile.model.UploadAvatarInfo
import com.jaldara.cn.account.me.profile.model.UploadAvatarRequestBody
import com.jaldara.cn.account.me.profile.model.UserAvatarData
import com.jaldara.cn.baselib.network.data.BffResponse
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.user.Customer
import com.jaldara.cn.common.model.AccountAvatar
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ProfileApiService {
        /**
         * Only this endpoint returns the raw Retrofit Response, so the caller can see the HTTP
         * status before unwrapping the BFF body.
         */
        @GET("app-bff-lgc/msc/public/avatars/candidates")
        suspend fun getAvatarCandidates(): Response<BffResponseWrapper<List<AccountAvatar>>>

        @POST("app-bff-api/auth/customers/update/patch")
        suspend fun updateCustomerInfo(@Body profile: CustomerProfile): BffResponseWrapper<Customer>

        @POST("app-bff-api/auth/assets/upload")
        suspend fun uploadAvatarAsset(@Body requestBody: UploadAvatarRequestBody): BffResponse<UploadAvatarInfo>

        @POST("app-bff-api/auth/user/avatar/update")
        suspend fun updateAvatar(@Body body: UpdateAvatarBody):BffResponse<BooleanResponse>

        @GET("app-bff-api/auth/user/avatar")
        suspend fun getUserAvatar(@Query("type") type: Int): BffResponse<UserAvatarData>
}
