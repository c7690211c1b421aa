/*
 * An empty Dagger module: a component that includes it gains no bindings.
 */
package com.jaldara.cn.core.di

import dagger.Module

@Module
public class FragmentAccountActivityOnlineOrderModule {
}
