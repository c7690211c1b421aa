/*
 * Dagger module that builds the repositories from the API services the graph supplies, and
 * provides the OkHttp disk cache for repository calls. Every provider here is @Singleton, so each
 * repository and the cache are created once per scoped component and then shared. MsrApiService
 * feeds both the user repository and the sign-in repository, so they share that instance.
 */
package com.jaldara.cn.core.di

import app.login.api3.LoginUnifiedBffApiService
import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.common.api.GatewayApiService
import com.jaldara.cn.common.api.MSCApiService
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.common.data.repository.IUserRepository
import com.jaldara.cn.common.data.repository.RegisterDataRepository
import com.jaldara.cn.common.data.repository.RegisterRepository
import com.jaldara.cn.common.data.repository.UserRepositoryImpl
import com.jaldara.cn.common.env.RepositoryEnv
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.data.AccountRepositoryImpl
import com.jaldara.cn.data.IAccountRepository
import com.jaldara.cn.data.SignInRepository

import dagger.Module
import dagger.Provides

import java.io.File

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Cache

@Module
class RepositoryModule {

    @Singleton
    @Provides
    @JvmName("provideIAccountRepo\$mobile_prodPinnedRelease")
    internal fun provideIAccountRepo(mscApiService: MSCApiService): IAccountRepository {
        return AccountRepositoryImpl(mscApiService)
    }

    @Singleton
    @Provides
    @JvmName("provideIUserRepo\$mobile_prodPinnedRelease")
    internal fun provideIUserRepo(msrApiService: MsrApiService): IUserRepository {
        return UserRepositoryImpl(msrApiService)
    }

    @Singleton
    @Provides
    @JvmName("provideRegisterRepository\$mobile_prodPinnedRelease")
    internal fun provideRegisterRepository(loginUnifiedBffApiService: LoginUnifiedBffApiService): RegisterRepository {
        return RegisterDataRepository(loginUnifiedBffApiService)
    }

    @Singleton
    @Provides
    @JvmName("provideSignInRepository\$mobile_prodPinnedRelease")
    internal fun provideSignInRepository(gatewayApiService: GatewayApiService, amsApiService: AmsApiService, msrApiService: MsrApiService): SignInRepository {
        return SignInRepository(gatewayApiService,amsApiService,msrApiService)
    }

    @Singleton
    @Provides
    @Named("RepositoryApiCache")
    @JvmName("provideRepositoryCache\$mobile_prodPinnedRelease")
    internal fun provideRepositoryCache(app: MobileApp): Cache {
        // Prefers the app's internal cache directory and uses the external one only when the
        // internal one is null.
        val cacheDir = app.cacheDir?.absolutePath ?: app.externalCacheDir?.absolutePath
        val mainCacheFile = File("$cacheDir/${RepositoryEnv.getCACHE_DIR_NAME()}")
        // OkHttp reads the second argument as a byte limit; RepositoryEnv supplies both the
        // subdirectory name and that limit.
        return Cache(mainCacheFile, RepositoryEnv.getDISK_CACHE_SIZE())
    }

}
