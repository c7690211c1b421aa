/*
 * Declares an abstract provider that exposes DefaultSRKitRepository as the SRKitRepository type.
 * The class has no implementation of its own.
 */
package com.jaldara.cn.giftcard.ui.srkit.di

import com.jaldara.cn.giftcard.ui.srkit.data.repository.DefaultSRKitRepository
import com.jaldara.cn.giftcard.ui.srkit.data.repository.SRKitRepository

abstract class SRKitListRepositoryModule {
    abstract fun provideSRKitListRepository(repository: DefaultSRKitRepository): SRKitRepository
}
