package com.jaldara.cn.core.di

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
    internal fun provideIAccountRepo(mscApiService: MSCApiService): IAccountRepository {
        return AccountRepositoryImpl(mscApiService)
    }

    @Singleton
    @Provides
    internal fun provideIUserRepo(msrApiService: MsrApiService): IUserRepository {
        return UserRepositoryImpl(msrApiService)
    }

    @Singleton
    @Provides
    internal fun provideRegisterRepository(msrApiService: MsrApiService): RegisterRepository {
        return RegisterDataRepository(msrApiService)
    }

    @Singleton
    @Provides
    internal fun provideSignInRepository(gatewayApiService: GatewayApiService, amsApiService: AmsApiService, msrApiService: MsrApiService): SignInRepository {
        return SignInRepository(gatewayApiService,amsApiService,msrApiService)
    }

    /**
     * The name keeps this Cache apart from any other Cache binding in the graph.
     */
    @Singleton
    @Provides
    @Named("RepositoryApiCache")
    internal fun provideRepositoryCache(app: MobileApp): Cache {
        // The internal cache directory is preferred. The external one is used only when the
        // internal one is null.
        val cacheDir = app.cacheDir?.absolutePath ?: app.externalCacheDir?.absolutePath
        // A dedicated subdirectory keeps the cache files apart from everything else in the app
        // cache directory.
        val mainCacheFile = File("$cacheDir/${RepositoryEnv.CACHE_DIR_NAME}")
        // OkHttp expects only one Cache instance per directory. @Singleton keeps this to one
        // instance, capped at DISK_CACHE_SIZE bytes.
        return Cache(mainCacheFile, RepositoryEnv.DISK_CACHE_SIZE)
    }

}
