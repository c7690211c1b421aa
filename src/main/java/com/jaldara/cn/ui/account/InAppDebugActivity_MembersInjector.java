/*
 * Fills only the two fragment dispatchers that InAppDebugActivity inherits, because the activity
 * declares no fields of its own for this injector. injectMembers takes one value from each
 * provider and passes it to the base-class injector.
 */
package com.jaldara.cn.ui.account;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Unlike the other account-screen injectors, this one has no static per-field methods, since it
 * has no activity fields to set.
 */
public final class InAppDebugActivity_MembersInjector implements MembersInjector<InAppDebugActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Stores both providers without checking them. A null provider throws only when injectMembers
   * calls get.
   */
  public InAppDebugActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  public static MembersInjector<InAppDebugActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new InAppDebugActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  /**
   * Both assignments land on DaggerAppCompatActivity superclass fields, so the order between the
   * two calls has no effect on the result.
   */
  @Override
  public void injectMembers(InAppDebugActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
  }
}
