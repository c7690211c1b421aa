/*
 * Implements RegisterRepository by passing each call to the injected LoginUnifiedBffApiService and
 * returning its Retrofit Single unchanged, so callers subscribe and handle errors themselves. Only
 * registration changes its input: the profile is serialized to JSON and encrypted before it is
 * sent.
 */
package com.jaldara.cn.common.data.repository

import com.google.gson.Gson
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.common.data.entity.register.GenerateUserNameEntity
import com.jaldara.cn.common.data.entity.register.UserNameAvailableEntity
import com.jaldara.cn.common.entity.EncryptedBody
import com.jaldara.cn.common.entity.RegisterProfileEntity
import com.jaldara.cn.common.model.RegisterResponse
import app.login.api3.LoginUnifiedBffApiService
import app.util3.AesCipher
import retrofit2.Response
import io.reactivex.Single

class RegisterDataRepository(private val loginUnifiedBffApiService: LoginUnifiedBffApiService) : RegisterRepository {

    override fun checkUserNameAvailable(userNameAvailableEntity: UserNameAvailableEntity)
            : Single<Response<BffResponseWrapper<GenerateUserNameEntity>>> {
        return loginUnifiedBffApiService.checkUserNameAvailable(userNameAvailableEntity)
    }

    override fun generateUserName(): Single<Response<BffResponseWrapper<GenerateUserNameEntity>>> {
        return loginUnifiedBffApiService.generateUserName()
    }

    override fun libraRegister(registerType: String, registerProfileEntity: RegisterProfileEntity)
            : Single<Response<BffResponseWrapper<RegisterResponse>>> {
        // Gson turns the profile into a JSON string, AesCipher encrypts it, and the result becomes
        // the body field of EncryptedBody; registerType is passed through as is.
        return loginUnifiedBffApiService.register(registerType
            , EncryptedBody(AesCipher.getInstance().encrypt(Gson().toJson(registerProfileEntity))))
    }
}
