/*
 * Injects MiniPromotionAchievedDialogActivity with the fragment injectors it inherits plus a
 * Picasso instance and two API services. create and the constructor store five providers and call
 * none of them. The dependencies are fetched only when injectMembers runs on a given activity. The
 * two base-class fields are written first, then picasso, msrApiService and miniPromotionApiService
 * in that order. The static helpers are the only code that touches the activity's own fields, and
 * each writes exactly one.
 */
package com.jaldara.cn.ui.minipromotion;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.jaldara.cn.common.api.MiniPromotionApiService;
import com.jaldara.cn.common.api.MsrApiService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MiniPromotionAchievedDialogActivity_MembersInjector implements MembersInjector<MiniPromotionAchievedDialogActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<MsrApiService> msrApiServiceProvider;

  private final Provider<MiniPromotionApiService> miniPromotionApiServiceProvider;

  /**
   * Parameter order matches create; the argument types all differ, so a mismatched order will not
   * compile.
   */
  public MiniPromotionAchievedDialogActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Picasso> picassoProvider,
      Provider<MsrApiService> msrApiServiceProvider,
      Provider<MiniPromotionApiService> miniPromotionApiServiceProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.picassoProvider = picassoProvider;
    this.msrApiServiceProvider = msrApiServiceProvider;
    this.miniPromotionApiServiceProvider = miniPromotionApiServiceProvider;
  }

  public static MembersInjector<MiniPromotionAchievedDialogActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Picasso> picassoProvider,
      Provider<MsrApiService> msrApiServiceProvider,
      Provider<MiniPromotionApiService> miniPromotionApiServiceProvider) {
    return new MiniPromotionAchievedDialogActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, picassoProvider, msrApiServiceProvider, miniPromotionApiServiceProvider);
  }

  @Override
  public void injectMembers(MiniPromotionAchievedDialogActivity instance) {
    // DaggerAppCompatActivity owns these two fields, so its injector sets them before any field
    // declared by the dialog activity.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // Picasso comes from the provider like any other binding; whether it is shared between
    // activities depends on how that binding is scoped.
    injectPicasso(instance, picassoProvider.get());
    injectMsrApiService(instance, msrApiServiceProvider.get());
    injectMiniPromotionApiService(instance, miniPromotionApiServiceProvider.get());
  }

  /**
   * Direct field write, so picasso must be visible from this package class, meaning not private in
   * the activity.
   */
  public static void injectPicasso(MiniPromotionAchievedDialogActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  /**
   * Overwrites any msrApiService already on the instance without checking it.
   */
  public static void injectMsrApiService(MiniPromotionAchievedDialogActivity instance,
      MsrApiService msrApiService) {
    instance.msrApiService = msrApiService;
  }

  /**
   * Last field written by injectMembers; the value is stored as given.
   */
  public static void injectMiniPromotionApiService(MiniPromotionAchievedDialogActivity instance,
      MiniPromotionApiService miniPromotionApiService) {
    instance.miniPromotionApiService = miniPromotionApiService;
  }
}
