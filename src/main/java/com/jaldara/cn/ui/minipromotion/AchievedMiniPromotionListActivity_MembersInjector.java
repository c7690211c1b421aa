/*
 * Supplies AchievedMiniPromotionListActivity with its two inherited fragment injectors plus two
 * API services and a list decorator. Building the injector only keeps the five providers.
 * injectMembers then reads each provider once and writes the results, base-class fields first.
 * After those come the activity's own fields, in the order miniPromotionApiService,
 * achievedMiniPromotionListDecorator, msrApiService. The public static inject methods let other
 * code set one field without building the whole injector.
 */
package com.jaldara.cn.ui.minipromotion;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.common.api.MiniPromotionApiService;
import com.jaldara.cn.common.api.MsrApiService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AchievedMiniPromotionListActivity_MembersInjector implements MembersInjector<AchievedMiniPromotionListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MiniPromotionApiService> miniPromotionApiServiceProvider;

  private final Provider<AchievedMiniPromotionListDecorator> achievedMiniPromotionListDecoratorProvider;

  private final Provider<MsrApiService> msrApiServiceProvider;

  /**
   * Stores the providers without calling them, so no dependency is obtained until injectMembers
   * runs.
   */
  public AchievedMiniPromotionListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MiniPromotionApiService> miniPromotionApiServiceProvider,
      Provider<AchievedMiniPromotionListDecorator> achievedMiniPromotionListDecoratorProvider,
      Provider<MsrApiService> msrApiServiceProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.miniPromotionApiServiceProvider = miniPromotionApiServiceProvider;
    this.achievedMiniPromotionListDecoratorProvider = achievedMiniPromotionListDecoratorProvider;
    this.msrApiServiceProvider = msrApiServiceProvider;
  }

  public static MembersInjector<AchievedMiniPromotionListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MiniPromotionApiService> miniPromotionApiServiceProvider,
      Provider<AchievedMiniPromotionListDecorator> achievedMiniPromotionListDecoratorProvider,
      Provider<MsrApiService> msrApiServiceProvider) {
    return new AchievedMiniPromotionListActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, miniPromotionApiServiceProvider, achievedMiniPromotionListDecoratorProvider, msrApiServiceProvider);
  }

  @Override
  public void injectMembers(AchievedMiniPromotionListActivity instance) {
    // Inherited fields go through DaggerAppCompatActivity's injector, because the static methods
    // below only reach fields the activity itself declares.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // Each provider is called once per injectMembers call, so injecting the same activity twice
    // fetches the values again and overwrites the earlier ones.
    injectMiniPromotionApiService(instance, miniPromotionApiServiceProvider.get());
    injectAchievedMiniPromotionListDecorator(instance, achievedMiniPromotionListDecoratorProvider.get());
    injectMsrApiService(instance, msrApiServiceProvider.get());
  }

  /**
   * Assigns the field directly, so it must not be private in AchievedMiniPromotionListActivity;
   * the argument is stored as given, null included.
   */
  public static void injectMiniPromotionApiService(AchievedMiniPromotionListActivity instance,
      MiniPromotionApiService miniPromotionApiService) {
    instance.miniPromotionApiService = miniPromotionApiService;
  }

  /**
   * Same direct assignment for the decorator field; other fields are left untouched.
   */
  public static void injectAchievedMiniPromotionListDecorator(
      AchievedMiniPromotionListActivity instance,
      AchievedMiniPromotionListDecorator achievedMiniPromotionListDecorator) {
    instance.achievedMiniPromotionListDecorator = achievedMiniPromotionListDecorator;
  }

  /**
   * Sets only msrApiService, which is written last in injectMembers.
   */
  public static void injectMsrApiService(AchievedMiniPromotionListActivity instance,
      MsrApiService msrApiService) {
    instance.msrApiService = msrApiService;
  }
}
