/*
 * Domain layer over RegisterRepository for account registration. It generates a suggested user
 * name, checks whether a name is available, and submits a profile. register maps the domain
 * profile and optional third-party auth data to an entity and attaches current device info before
 * sending it.
 */
package com.jaldara.cn.domain.interactors

import com.jaldara.cn.common.data.entity.register.GenerateUserNameEntity
import com.jaldara.cn.common.data.entity.register.UserNameAvailableEntity
import com.jaldara.cn.common.data.entity.register.UserNameAvailableResponse
import com.jaldara.cn.common.data.repository.RegisterRepository
import com.jaldara.cn.common.entity.RegisterProfileEntity
import com.jaldara.cn.common.model.msr.SuccessResponse
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.util.DeviceInfoUtil
import com.jaldara.cn.domain.mapper.RegisterProfileMapper
import com.jaldara.cn.domain.model.RegisterProfile
import com.jaldara.cn.domain.model.share.AuthSite
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response

class RegisterService @Inject constructor(private val registerRepository: RegisterRepository) {

    fun generateUserName(): Single<Response<GenerateUserNameEntity>> {
        return registerRepository.generateUserName()
    }

    /**
     * authCode, authSite and avatarUrl may each be null. They go straight to the mapper along with
     * the profile.
     */
    fun register(registerProfile: RegisterProfile, authCode: String?, authSite: AuthSite?, avatarUrl: String?): Single<Response<SuccessResponse>> {
        val profileEntity: RegisterProfileEntity = RegisterProfileMapper().mapToEntity(registerProfile, authCode, authSite, avatarUrl)
        // This runs after mapping, so any device value the mapper set is replaced with the current
        // device entity.
        profileEntity.device = DeviceInfoUtil.getDeviceEntity(MobileApp.instance())
        return registerRepository.libraRegister(profileEntity)
    }

    /**
     * The name and its token are sent together in one entity. The raw Response comes back, so
     * callers must check isSuccessful.
     */
    fun userNameAvailable(userName: String, userNameToken: String): Single<Response<UserNameAvailableResponse>> {
        val entity = UserNameAvailableEntity(userName, userNameToken)
        return registerRepository.checkUserNameAvailable(entity)
    }
}
