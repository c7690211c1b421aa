/*
 * Wraps RegisterRepository for sign-up. Each method forwards one call and returns the repository's
 * Single unchanged, so the caller subscribes and handles errors. Only register does work of its
 * own: it builds the request entity from the domain profile before sending it.
 */
package app.auth.account

import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.common.data.entity.register.GenerateUserNameEntity
import com.jaldara.cn.common.data.entity.register.UserNameAvailableEntity
import com.jaldara.cn.common.data.repository.RegisterRepository
import com.jaldara.cn.common.model.RegisterResponse
import com.jaldara.cn.domain.model.RegisterProfile
import com.jaldara.cn.domain.model.share.AuthSite
import retrofit2.Response
import io.reactivex.Single
import app.core.MainApplication
import com.jaldara.cn.domain.mapper.RegisterProfileMapper
import app.util3.DeviceInfo2

class RegisterUseCase(
        private val registerRepository: RegisterRepository) {

    fun generateUserName(): Single<Response<BffResponseWrapper<GenerateUserNameEntity>>> {
        return registerRepository.generateUserName()
    }

    fun register(profile: RegisterProfile,
                 authCode: String?,
                 authSite: AuthSite?,
                 avatar: String?): Single<Response<BffResponseWrapper<RegisterResponse>>> {
        // The profile's registerType value goes as its own argument. The mapper folds profile,
        // authCode, authSite and avatar into a fresh entity, and apply then sets the device block
        // on it, overwriting any device value the mapper set.
        return registerRepository.libraRegister(
                profile.registerType.value,
                RegisterProfileMapper().mapToEntity(profile,
                        authCode,
                        authSite,
                        avatar).apply {
                    this.device = DeviceInfo2.createDeviceEntity(MainApplication.getInstance())
                })
    }

    /**
     * Name and token travel together in one UserNameAvailableEntity, and the reply uses the same
     * GenerateUserNameEntity wrapper as generateUserName.
     */
    fun checkUserNameAvailable(userName: String, userNameToken: String): Single<Response<BffResponseWrapper<GenerateUserNameEntity>>> {
        return registerRepository.checkUserNameAvailable(
                UserNameAvailableEntity(userName, userNameToken)
        )
    }
}
