/*
 * Wires a SignInActivity by storing providers for the support and framework fragment injectors and
 * for a NewViewModelFactory. On each injectMembers call it resolves all three and assigns them:
 * the first two through DaggerAppCompatActivity's helpers and the factory through injectFactory.
 */
package com.jaldara.cn.ui.signIn;

import android.support.v4.app.Fragment;

import com.jaldara.cn.core.factory.NewViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  // Uses the fully qualified android.app.Fragment because the import binds the bare name to the
  // support-library class.
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  // Source of the view-model factory that the activity keeps in its factory field.
  private final Provider<NewViewModelFactory> factoryProvider;

  public SignInActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SignInActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider) {
    return new SignInActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // Assigned last, after both fragment injectors, with one get() per injection.
    injectFactory(instance, factoryProvider.get());
  }

  // Static, so it can set the factory on an existing activity without an injector instance; it
  // assigns directly, so the field cannot be private.
  public static void injectFactory(SignInActivity instance, NewViewModelFactory factory) {
    instance.factory = factory;
  }
}
