package com.jaldara.cn.core.di

import dagger.Module

/**
 * Empty Dagger module that contributes no bindings to the graph it is installed in.
 */
@Module
class ActivityAddPhysicalGiftCardModule {
}
