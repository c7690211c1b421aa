package com.jaldara.cn.core.di

import dagger.Module

/**
 * The older graph's manager module: the password-reset, sign-up-success, sign-in, sign-in
 * verification and QR gift-card subcomponents install it beside their own activity modules. None
 * of them names a binding of it, so it holds none.
 */
@Module
class ManagerModule
