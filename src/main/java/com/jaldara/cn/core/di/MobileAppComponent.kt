package com.jaldara.cn.core.di

import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.data.DataManager

import dagger.android.AndroidInjector

/**
 * The older version's application component (dagger-android): it injects MobileApp and hands its
 * callers the DataManager. DaggerMobileAppComponent builds it; MobileApp is compiled, never started.
 */
interface MobileAppComponent : AndroidInjector<MobileApp> {

    val dataManager: DataManager

    abstract class Builder : AndroidInjector.Builder<MobileApp>()
}
