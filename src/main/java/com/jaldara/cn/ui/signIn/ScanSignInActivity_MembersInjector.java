/*
 * Fills a ScanSignInActivity's dependencies: the two fragment injectors expected by
 * DaggerAppCompatActivity and a ScanLoginManager. The constructor and create store three
 * providers; injectMembers resolves each once, in order, and writes the results into the activity.
 * The static injectScanLoginManager can also be used on its own to set only the manager.
 */
package com.jaldara.cn.ui.signIn;

import android.support.v4.app.Fragment;

import com.jaldara.cn.core.manager.ScanLoginManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScanSignInActivity_MembersInjector implements MembersInjector<ScanSignInActivity> {
  // Source of the support-library fragment injector for the activity's support fragments.
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  // The fully qualified android.app.Fragment is needed because the imported name Fragment refers
  // to the support-library class.
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ScanLoginManager> scanLoginManagerProvider;

  public ScanSignInActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ScanLoginManager> scanLoginManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.scanLoginManagerProvider = scanLoginManagerProvider;
  }

  public static MembersInjector<ScanSignInActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ScanLoginManager> scanLoginManagerProvider) {
    return new ScanSignInActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, scanLoginManagerProvider);
  }

  @Override
  public void injectMembers(ScanSignInActivity instance) {
    // The DaggerAppCompatActivity fields are set before the activity's own field, so both fragment
    // injectors are in place before the manager is assigned.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectScanLoginManager(instance, scanLoginManagerProvider.get());
  }

  public static void injectScanLoginManager(ScanSignInActivity instance,
      ScanLoginManager scanLoginManager) {
    // Plain field write with no null check; the field must be visible from this package, so it
    // cannot be private.
    instance.scanLoginManager = scanLoginManager;
  }
}
