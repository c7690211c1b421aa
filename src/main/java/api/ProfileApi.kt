/*
 * Retrofit endpoints for the member profile, avatar candidates and partner info. Each returns a
 * Single around the raw Response, whose body is a BffResponseWrapper, so the caller checks the
 * HTTP status before reading it.
 */
package api

import com.jaldara.cn.common.model.Avatar
import com.jaldara.cn.common.model.ProfileResp
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.common.model.PartnerInfo
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import io.reactivex.Single

interface ProfileApi {
    /**
     * Profile updates POST to the same path that getProfile reads with GET.
     */
    @POST("app-bff-lgc/auth/msc/profiles")
    fun updateProfile(@Body profileResp: ProfileResp): Single<Response<BffResponseWrapper<Any>>>

    @GET("app-bff-lgc/msc/public/avatars/candidates")
    fun getAvatarCandidates(): Single<Response<BffResponseWrapper<List<Avatar>>>>

    @GET("app-bff-lgc/auth/msc/partners/info")
    fun getPartnerInfo(): Single<Response<BffResponseWrapper<PartnerInfo?>>>

    @GET("app-bff-lgc/auth/msc/profiles")
    fun getProfile(): Single<Response<BffResponseWrapper<ProfileResp>>>

}
