/*
 * Fills a DeliveryReceiptActivity with fragment injectors, a DeliveryApiService, a Picasso and a
 * NewViewModelFactory. The injector is created with five providers. injectMembers then fetches one
 * value from each and writes it onto the activity, starting with the two fragment injectors that
 * belong to DaggerAppCompatActivity.
 */
package com.jaldara.cn.ui.account;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.jaldara.cn.common.api.DeliveryApiService;
import com.jaldara.cn.core.factory.NewViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DeliveryReceiptActivity_MembersInjector implements MembersInjector<DeliveryReceiptActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Supplies a DeliveryApiService, which injectMsrApiServer stores in the activity's msrApiServer
   * field.
   */
  private final Provider<DeliveryApiService> msrApiServerProvider;

  private final Provider<Picasso> mPicassoProvider;

  /**
   * No view model is built here; the activity only receives the factory object in its factory
   * field.
   */
  private final Provider<NewViewModelFactory> factoryProvider;

  public DeliveryReceiptActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DeliveryApiService> msrApiServerProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<NewViewModelFactory> factoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.msrApiServerProvider = msrApiServerProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DeliveryReceiptActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DeliveryApiService> msrApiServerProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<NewViewModelFactory> factoryProvider) {
    return new DeliveryReceiptActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        msrApiServerProvider,
        mPicassoProvider,
        factoryProvider);
  }

  @Override
  public void injectMembers(DeliveryReceiptActivity instance) {
    // The platform and androidx fragment injectors are set through the superclass helpers before
    // the activity's own fields, as in the other activity injectors in this package.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectMsrApiServer(instance, msrApiServerProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    // Runs last, so if the factory provider throws, msrApiServer and mPicasso are already assigned
    // while factory is not.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectMsrApiServer(DeliveryReceiptActivity instance,
      DeliveryApiService msrApiServer) {
    instance.msrApiServer = msrApiServer;
  }

  public static void injectMPicasso(DeliveryReceiptActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectFactory(DeliveryReceiptActivity instance, NewViewModelFactory factory) {
    // Assigns the field directly, so factory must stay accessible from com.jaldara.cn.ui.account
    // for this class to compile.
    instance.factory = factory;
  }
}
