/*
 * Dagger module that binds account-layer interfaces to concrete implementations by building each
 * one from the injected API clients and upcasting it. The CouponRedeemer made by the first
 * provider is passed into the second, so Dagger must resolve it before it can supply LoginApi.
 * None of the providers carries a scope annotation, so Dagger calls them again for each request.
 */
package app.account.di

import api.AccountBffApi
import api.CouponApi
import api.ProfileApi
import app.account.coupon.redeem.CouponRedeemStore
import app.account.coupon.redeem.CouponServiceImpl
import app.account.coupon.redeem.CouponServiceImpl2
import app.account.data.manager.AccountDataManager
import app.account.data.manager.AccountDataManagerImp
import app.account.data.repository.AccountHomeDataSource
import app.account.data.repository.AccountHomeDataSourceImpl
import app.account.data.repository.AccountRepository
import app.account.data.repository.AccountRepositoryImpl
import app.coupon.redeem.CouponRedeemer
import app.login.api.LoginApi
import dagger.Module
import dagger.Provides

@Module
class AccountModule {

    @Provides
    fun provideRedeemRemoteControl(bffApiService: CouponApi) =
        CouponServiceImpl(bffApiService, CouponRedeemStore.INSTANCE) as CouponRedeemer

    @Provides
    fun provideRedeemRepository(bffApiService: CouponApi, redeemRemoteControl: CouponRedeemer) =
        CouponServiceImpl2(bffApiService, redeemRemoteControl) as LoginApi

    @Provides
    fun provideDataSource(dataManager: AccountDataManagerImp) = dataManager as AccountDataManager

    @Provides
    fun provideAccountRepository(accountMscApiService: ProfileApi, bffApiService: CouponApi, bffUnifiedBffApiService:AccountBffApi) =
        AccountRepositoryImpl(accountMscApiService, bffApiService, bffUnifiedBffApiService) as AccountRepository

    @Provides
    fun provideUnifiedRepository(unifiedBffApiService:AccountBffApi) =
        AccountHomeDataSourceImpl(unifiedBffApiService) as AccountHomeDataSource
}
