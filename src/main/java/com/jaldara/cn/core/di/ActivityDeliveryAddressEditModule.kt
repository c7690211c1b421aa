/*
 * Dagger module with no bindings, so including it adds nothing to a component.
 */
package com.jaldara.cn.core.di

import dagger.Module

@Module
class ActivityDeliveryAddressEditModule{
}
