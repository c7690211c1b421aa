/*
 * Fills an OnlineChatActivity with its two fragment dispatchers, a DataManager and an
 * AmsApiService, taken from four providers. injectMembers first passes the dispatchers to the
 * base-class injector, then assigns the data manager and the API service to the activity's fields.
 * The two static methods set the data manager or the API service alone, without a provider.
 */
package com.jaldara.cn.ui.account;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.common.api.AmsApiService;
import com.jaldara.cn.core.data.DataManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Holds four final provider references, so one instance can fill every OnlineChatActivity.
 */
public final class OnlineChatActivity_MembersInjector implements MembersInjector<OnlineChatActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AmsApiService> amsApiProvider;

  /**
   * Stores the providers as given. A null provider is detected only by a NullPointerException in
   * injectMembers.
   */
  public OnlineChatActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<AmsApiService> amsApiProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.amsApiProvider = amsApiProvider;
  }

  public static MembersInjector<OnlineChatActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<AmsApiService> amsApiProvider) {
    return new OnlineChatActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        dataManagerProvider,
        amsApiProvider);
  }

  /**
   * Calls get on all four providers per call. Sharing of the returned objects is up to each
   * provider's scope.
   */
  @Override
  public void injectMembers(OnlineChatActivity instance) {
    // The dispatcher fields live on the DaggerAppCompatActivity superclass, which is why the
    // base-class injector sets them.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // These two fields must be non-private in OnlineChatActivity for this direct write to compile.
    instance.dataManager = dataManagerProvider.get();
    instance.amsApi = amsApiProvider.get();
  }

  public static void injectDataManager(OnlineChatActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  /**
   * Sets only the AMS API service and leaves the data manager untouched.
   */
  public static void injectAmsApi(OnlineChatActivity instance, AmsApiService amsApi) {
    instance.amsApi = amsApi;
  }
}
