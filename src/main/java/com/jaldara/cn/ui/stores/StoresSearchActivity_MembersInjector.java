/*
 * Fills a StoresSearchActivity's dependencies from five providers, which are stored when the
 * injector is built and read only when injectMembers runs. That method first sets the two
 * inherited fragment injectors through DaggerAppCompatActivity's injector, and then the view
 * model, decorator and store API fields. Each static inject method writes a single field and can
 * be used on its own.
 */
package com.jaldara.cn.ui.stores;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.common.api.StoreApiService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StoresSearchActivity_MembersInjector implements MembersInjector<StoresSearchActivity> {
  /**
   * Holds the value for the inherited injector for androidx fragments; the field after it covers
   * the platform android.app.Fragment type.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<StoresSearchViewModel> vmProvider;

  private final Provider<StoresSearchDecorator> decoratorProvider;

  private final Provider<StoreApiService> storeApiProvider;

  public StoresSearchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<StoresSearchViewModel> vmProvider,
      Provider<StoresSearchDecorator> decoratorProvider,
      Provider<StoreApiService> storeApiProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.vmProvider = vmProvider;
    this.decoratorProvider = decoratorProvider;
    this.storeApiProvider = storeApiProvider;
  }

  /**
   * Returns a new injector with the providers in the order given, exactly as the constructor
   * would.
   */
  public static MembersInjector<StoresSearchActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<StoresSearchViewModel> vmProvider,
      Provider<StoresSearchDecorator> decoratorProvider,
      Provider<StoreApiService> storeApiProvider) {
    return new StoresSearchActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        vmProvider,
        decoratorProvider,
        storeApiProvider);
  }

  /**
   * Calls get() on every provider for each activity, so sharing across activities rests on the
   * providers' bindings. Inherited fields come first; an exception from any get() stops the method
   * and leaves later fields unset.
   */
  @Override
  public void injectMembers(StoresSearchActivity instance) {
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectVm(instance, vmProvider.get());
    injectDecorator(instance, decoratorProvider.get());
    injectStoreApi(instance, storeApiProvider.get());
  }

  /**
   * Plain assignment with no null check; the activity's vm field must stay reachable from this
   * package.
   */
  public static void injectVm(StoresSearchActivity instance, StoresSearchViewModel vm) {
    instance.vm = vm;
  }

  public static void injectDecorator(StoresSearchActivity instance,
      StoresSearchDecorator decorator) {
    instance.decorator = decorator;
  }

  /**
   * Writes the activity's storeApi field, which is the name this screen uses for its
   * StoreApiService.
   */
  public static void injectStoreApi(StoresSearchActivity instance, StoreApiService storeApi) {
    instance.storeApi = storeApi;
  }
}
