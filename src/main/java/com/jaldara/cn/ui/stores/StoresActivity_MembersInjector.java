/*
 * Fills a StoresActivity's dependencies by taking one value from each of seven providers and
 * writing it into the activity. Building the injector through the constructor or create only
 * stores the providers, and nothing is fetched until injectMembers runs. That method first sets
 * the two fragment injectors that StoresActivity inherits, through DaggerAppCompatActivity's own
 * injector, and then sets the activity's five fields. The static inject methods each write one
 * field and can also be called on their own.
 */
package com.jaldara.cn.ui.stores;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.common.api.StoreApiService;
import com.jaldara.cn.core.observer.LocationObserver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StoresActivity_MembersInjector implements MembersInjector<StoresActivity> {
  /**
   * Supplies the inherited injector for androidx fragments; the next field does the same for
   * platform android.app.Fragment instances.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<StoresViewModel> vmProvider;

  private final Provider<StoresExecutor> executorProvider;

  private final Provider<StoresDecorator> decoratorProvider;

  private final Provider<LocationObserver> locObserverProvider;

  private final Provider<StoreApiService> storeApiServiceProvider;

  public StoresActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<StoresViewModel> vmProvider,
      Provider<StoresExecutor> executorProvider,
      Provider<StoresDecorator> decoratorProvider,
      Provider<LocationObserver> locObserverProvider,
      Provider<StoreApiService> storeApiServiceProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.vmProvider = vmProvider;
    this.executorProvider = executorProvider;
    this.decoratorProvider = decoratorProvider;
    this.locObserverProvider = locObserverProvider;
    this.storeApiServiceProvider = storeApiServiceProvider;
  }

  /**
   * Builds the same injector as the constructor and keeps the argument order, so callers can pass
   * providers without naming the class's constructor.
   */
  public static MembersInjector<StoresActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<StoresViewModel> vmProvider,
      Provider<StoresExecutor> executorProvider,
      Provider<StoresDecorator> decoratorProvider,
      Provider<LocationObserver> locObserverProvider,
      Provider<StoreApiService> storeApiServiceProvider) {
    return new StoresActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        vmProvider,
        executorProvider,
        decoratorProvider,
        locObserverProvider,
        storeApiServiceProvider);
  }

  /**
   * Every call runs get() on all seven providers again, so whether two activities share an object
   * depends on each provider's binding. Inherited fields are set before the activity's own fields.
   * If a get() throws, every field after it is left unset.
   */
  @Override
  public void injectMembers(StoresActivity instance) {
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectVm(instance, vmProvider.get());
    injectExecutor(instance, executorProvider.get());
    injectDecorator(instance, decoratorProvider.get());
    injectLocObserver(instance, locObserverProvider.get());
    injectStoreApiService(instance, storeApiServiceProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the field must stay reachable from this
   * package for this to compile; the other inject methods follow the same pattern.
   */
  public static void injectVm(StoresActivity instance, StoresViewModel vm) {
    instance.vm = vm;
  }

  public static void injectExecutor(StoresActivity instance, StoresExecutor executor) {
    instance.executor = executor;
  }

  public static void injectDecorator(StoresActivity instance, StoresDecorator decorator) {
    instance.decorator = decorator;
  }

  public static void injectLocObserver(StoresActivity instance, LocationObserver locObserver) {
    instance.locObserver = locObserver;
  }

  /**
   * The provider field is named storeApiServiceProvider and the activity field storeApiService,
   * unlike the search screen, which uses storeApi.
   */
  public static void injectStoreApiService(
      StoresActivity instance, StoreApiService storeApiService) {
    instance.storeApiService = storeApiService;
  }
}
