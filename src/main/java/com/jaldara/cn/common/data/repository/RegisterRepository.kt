/*
 * Contract for registration network calls, each returning a Single that emits the raw Retrofit
 * Response so callers can check the HTTP status as well as the wrapped body.
 */
package com.jaldara.cn.common.data.repository

import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.common.data.entity.register.GenerateUserNameEntity
import com.jaldara.cn.common.data.entity.register.UserNameAvailableEntity
import com.jaldara.cn.common.entity.RegisterProfileEntity
import com.jaldara.cn.common.model.RegisterResponse
import retrofit2.Response
import io.reactivex.Single

interface RegisterRepository {

    fun checkUserNameAvailable(userNameAvailableEntity: UserNameAvailableEntity)
            : Single<Response<BffResponseWrapper<GenerateUserNameEntity>>>

    fun generateUserName(): Single<Response<BffResponseWrapper<GenerateUserNameEntity>>>

    /**
     * Takes the plain profile; implementations decide how it is encoded for transport.
     */
    fun libraRegister(registerType: String, registerProfileEntity: RegisterProfileEntity)
            : Single<Response<BffResponseWrapper<RegisterResponse>>>
}
