/*
 * Fills the injectable fields of a RewardsActivity from five Providers. injectMembers first gives
 * the activity its support and framework fragment injectors through
 * DaggerAppCompatActivity_MembersInjector. It then assigns the image loader and the two API
 * services through the static setters here. Every Provider is asked once per injectMembers call,
 * so the values reflect whatever scoping each Provider applies.
 */
package com.jaldara.cn.ui.reward;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.jaldara.cn.common.api.AmsApiService;
import com.jaldara.cn.common.api.MsrApiService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class RewardsActivity_MembersInjector implements MembersInjector<RewardsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * The name is fully qualified because the imported Fragment is the androidx class, while this
   * field holds the injector for platform android.app.Fragment instances.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<MsrApiService> msrApiProvider;

  private final Provider<AmsApiService> amsApiProvider;

  public RewardsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Picasso> picassoProvider, Provider<MsrApiService> msrApiProvider,
      Provider<AmsApiService> amsApiProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.picassoProvider = picassoProvider;
    this.msrApiProvider = msrApiProvider;
    this.amsApiProvider = amsApiProvider;
  }

  /**
   * Returns a new injector over the given Providers on each call and keeps no state between calls.
   */
  public static MembersInjector<RewardsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Picasso> picassoProvider, Provider<MsrApiService> msrApiProvider,
      Provider<AmsApiService> amsApiProvider) {
    return new RewardsActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, picassoProvider, msrApiProvider, amsApiProvider);
  }

  @Override
  public void injectMembers(RewardsActivity instance) {
    // Both inherited injectors are set before this class's own fields, so the superclass members
    // come first.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectMsrApi(instance, msrApiProvider.get());
    injectAmsApi(instance, amsApiProvider.get());
  }

  /**
   * Each static setter assigns one field and can be used alone with a value obtained elsewhere,
   * without going through a Provider.
   */
  public static void injectPicasso(RewardsActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectMsrApi(RewardsActivity instance, MsrApiService msrApi) {
    instance.msrApi = msrApi;
  }

  public static void injectAmsApi(RewardsActivity instance, AmsApiService amsApi) {
    instance.amsApi = amsApi;
  }
}
