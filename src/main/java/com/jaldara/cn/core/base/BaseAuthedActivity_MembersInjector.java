/*
 * Fills the two fragment injector fields that BaseAuthedActivity inherits from
 * DaggerAppCompatActivity. Each injectMembers call asks both providers for a value and hands each
 * value to the matching static method on the DaggerAppCompatActivity injector, which writes the
 * field. create builds the same object as the constructor. The providers are kept for the life of
 * this object, so an activity injected twice gets whatever each provider returns at that moment.
 */
package com.jaldara.cn.core.base;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseAuthedActivity_MembersInjector
    implements MembersInjector<BaseAuthedActivity> {
  /**
   * Source of the androidx fragment injector; get is called once per injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  /**
   * Source of the injector for platform android.app.Fragment instances, kept apart from the
   * androidx one by its type argument.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  public BaseAuthedActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  public static MembersInjector<BaseAuthedActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider) {
    return new BaseAuthedActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BaseAuthedActivity instance) {
    // Both writes go through the superclass injector, so this class names no field of
    // BaseAuthedActivity itself.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
  }
}
