/*
 * Fills a HomeLandingActivity's dependencies from ten providers. The constructor or create only
 * keeps the providers, and injectMembers reads each one once per call. It sets the two fragment
 * injectors inherited through DaggerAppCompatActivity first, and then the view model, location
 * observer, executor, decorator and four API services, in that order. Each static inject method
 * writes one field directly, so a single dependency can be set without running the rest.
 */
package com.jaldara.cn.ui.welcome;

import android.support.v4.app.Fragment;

import com.jaldara.cn.common.api.AmsApiService;
import com.jaldara.cn.common.api.OmsApiService;
import com.jaldara.cn.common.api.PhoneSignUpApiService;
import com.jaldara.cn.common.api.StoreApiService;
import com.jaldara.cn.core.observer.LocationObserver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeLandingActivity_MembersInjector implements MembersInjector<HomeLandingActivity> {
  /**
   * Here the support Fragment type is android.support.v4.app.Fragment, imported at the top of this
   * file, rather than the androidx class used by the store screens.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<HomeLandingViewModel> vmProvider;

  /**
   * Provides the LocationObserver, which lands in the activity's field named location.
   */
  private final Provider<LocationObserver> locationProvider;

  private final Provider<HomeLandingExecutor> executorProvider;

  private final Provider<HomeLandingDecorator> decoratorProvider;

  /**
   * The four API service providers below each feed one activity field: storeApi, amsApiService,
   * omsApiService and phoneSignUpApiService.
   */
  private final Provider<StoreApiService> storeApiProvider;

  private final Provider<AmsApiService> amsApiServiceProvider;

  private final Provider<OmsApiService> omsApiServiceProvider;

  private final Provider<PhoneSignUpApiService> phoneSignUpApiServiceProvider;

  public HomeLandingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<HomeLandingViewModel> vmProvider,
      Provider<LocationObserver> locationProvider,
      Provider<HomeLandingExecutor> executorProvider,
      Provider<HomeLandingDecorator> decoratorProvider,
      Provider<StoreApiService> storeApiProvider,
      Provider<AmsApiService> amsApiServiceProvider,
      Provider<OmsApiService> omsApiServiceProvider,
      Provider<PhoneSignUpApiService> phoneSignUpApiServiceProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.vmProvider = vmProvider;
    this.locationProvider = locationProvider;
    this.executorProvider = executorProvider;
    this.decoratorProvider = decoratorProvider;
    this.storeApiProvider = storeApiProvider;
    this.amsApiServiceProvider = amsApiServiceProvider;
    this.omsApiServiceProvider = omsApiServiceProvider;
    this.phoneSignUpApiServiceProvider = phoneSignUpApiServiceProvider;
  }

  /**
   * Creates an injector with the same argument order as the constructor. Passing providers in a
   * different order only compiles where the types match, so the order here must follow the
   * parameter list.
   */
  public static MembersInjector<HomeLandingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<HomeLandingViewModel> vmProvider,
      Provider<LocationObserver> locationProvider,
      Provider<HomeLandingExecutor> executorProvider,
      Provider<HomeLandingDecorator> decoratorProvider,
      Provider<StoreApiService> storeApiProvider,
      Provider<AmsApiService> amsApiServiceProvider,
      Provider<OmsApiService> omsApiServiceProvider,
      Provider<PhoneSignUpApiService> phoneSignUpApiServiceProvider) {
    return new HomeLandingActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        vmProvider,
        locationProvider,
        executorProvider,
        decoratorProvider,
        storeApiProvider,
        amsApiServiceProvider,
        omsApiServiceProvider,
        phoneSignUpApiServiceProvider);
  }

  /**
   * Asks every provider for a value on each call, so a fresh or a shared object depends on how
   * each provider is bound. Inherited fields are set before the activity's own fields. If any
   * get() throws, the fields after it in this sequence stay unset.
   */
  @Override
  public void injectMembers(HomeLandingActivity instance) {
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectVm(instance, vmProvider.get());
    injectLocation(instance, locationProvider.get());
    injectExecutor(instance, executorProvider.get());
    injectDecorator(instance, decoratorProvider.get());
    injectStoreApi(instance, storeApiProvider.get());
    injectAmsApiService(instance, amsApiServiceProvider.get());
    injectOmsApiService(instance, omsApiServiceProvider.get());
    injectPhoneSignUpApiService(instance, phoneSignUpApiServiceProvider.get());
  }

  /**
   * Direct field assignment with no null check; like the other inject methods, it needs the field
   * to be reachable from this package.
   */
  public static void injectVm(HomeLandingActivity instance, HomeLandingViewModel vm) {
    instance.vm = vm;
  }

  /**
   * The parameter and field are named location even though the type is LocationObserver.
   */
  public static void injectLocation(HomeLandingActivity instance, LocationObserver location) {
    instance.location = location;
  }

  public static void injectExecutor(HomeLandingActivity instance, HomeLandingExecutor executor) {
    instance.executor = executor;
  }

  public static void injectDecorator(HomeLandingActivity instance, HomeLandingDecorator decorator) {
    instance.decorator = decorator;
  }

  public static void injectStoreApi(HomeLandingActivity instance, StoreApiService storeApi) {
    instance.storeApi = storeApi;
  }

  /**
   * This method and the two after it set one API service field each and read nothing else.
   */
  public static void injectAmsApiService(
      HomeLandingActivity instance, AmsApiService amsApiService) {
    instance.amsApiService = amsApiService;
  }

  public static void injectOmsApiService(
      HomeLandingActivity instance, OmsApiService omsApiService) {
    instance.omsApiService = omsApiService;
  }

  public static void injectPhoneSignUpApiService(
      HomeLandingActivity instance, PhoneSignUpApiService phoneSignUpApiService) {
    instance.phoneSignUpApiService = phoneSignUpApiService;
  }
}
