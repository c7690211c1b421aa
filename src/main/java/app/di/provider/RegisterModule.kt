/*
 * Wraps one LoginUnifiedBffApiService in the registration layer, both as the LoginApi data source
 * and as the RegisterRepository. Each call returns a new wrapper, so no instance is cached here.
 */
package app.di.provider

import app.login.api2.LoginApi
import app.login.api2.LoginApiImpl
import app.login.api3.LoginUnifiedBffApiService
import com.jaldara.cn.common.data.repository.RegisterDataRepository
import com.jaldara.cn.common.data.repository.RegisterRepository

class RegisterModule {

    fun provideRegisterDataSource(loginUnifiedBffApiService: LoginUnifiedBffApiService): LoginApi {

        return LoginApiImpl(loginUnifiedBffApiService)
    }

    fun provideRegisterRepository(
        loginUnifiedBffApiService: LoginUnifiedBffApiService
    ): RegisterRepository {
        return RegisterDataRepository(
            loginUnifiedBffApiService
        )
    }
}
