/*
 * Exposes a ProfileViewModelFactory built on the user repository binding.
 */
package com.jaldara.cn.core.di

import com.jaldara.cn.common.data.repository.IUserRepository
import com.jaldara.cn.core.factory.ProfileViewModelFactory

import dagger.Module
import dagger.Provides

@Module
class ActivityProfileModule {
    @Provides
    fun provideProfileViewModelFactory(userRepository: IUserRepository) = ProfileViewModelFactory(userRepository)
}
