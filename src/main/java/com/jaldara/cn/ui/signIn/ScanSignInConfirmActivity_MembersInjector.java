/*
 * Sets the dependencies of a ScanSignInConfirmActivity: the support and framework fragment
 * injectors required by DaggerAppCompatActivity, plus a Picasso instance, an IAccountRepository
 * and a ScanLoginManager. Five providers are stored unresolved, and each injectMembers call
 * resolves every one exactly once and writes the result through a static setter. The static
 * setters can also be called alone, for example to put a substitute repository on an instance
 * without going through the providers.
 */
package com.jaldara.cn.ui.signIn;

import android.support.v4.app.Fragment;

import com.squareup.picasso.Picasso;
import com.jaldara.cn.core.manager.ScanLoginManager;
import com.jaldara.cn.data.IAccountRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScanSignInConfirmActivity_MembersInjector implements MembersInjector<ScanSignInConfirmActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  // Fully qualified because the imported Fragment name already denotes the support-library class.
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  // The image loader is handed to the activity as is; whether it is shared across callers depends
  // on the binding that supplies it.
  private final Provider<Picasso> picassoProvider;

  private final Provider<IAccountRepository> accountRepositoryProvider;

  private final Provider<ScanLoginManager> scanLoginManagerProvider;

  public ScanSignInConfirmActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Picasso> picassoProvider,
      Provider<IAccountRepository> accountRepositoryProvider,
      Provider<ScanLoginManager> scanLoginManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.picassoProvider = picassoProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.scanLoginManagerProvider = scanLoginManagerProvider;
  }

  public static MembersInjector<ScanSignInConfirmActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Picasso> picassoProvider,
      Provider<IAccountRepository> accountRepositoryProvider,
      Provider<ScanLoginManager> scanLoginManagerProvider) {
    return new ScanSignInConfirmActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, picassoProvider, accountRepositoryProvider, scanLoginManagerProvider);
  }

  @Override
  public void injectMembers(ScanSignInConfirmActivity instance) {
    // The DaggerAppCompatActivity fields are filled first; the remaining three writes are
    // independent of one another.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectScanLoginManager(instance, scanLoginManagerProvider.get());
  }

  // Writes the field directly, which requires the activity's picasso field to be non-private; a
  // null argument is stored unchanged.
  public static void injectPicasso(ScanSignInConfirmActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectAccountRepository(ScanSignInConfirmActivity instance,
      IAccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectScanLoginManager(ScanSignInConfirmActivity instance,
      ScanLoginManager scanLoginManager) {
    instance.scanLoginManager = scanLoginManager;
  }
}
