/*
 * Fills a PassCodeActivity with five values, each drawn from its own Provider when injectMembers
 * runs. The two fragment injectors are set first through the DaggerAppCompatActivity injector's
 * static methods, then the activity's own vm, executor and decorator fields through the static
 * inject methods here, which can also be called singly to set one field. The constructor and
 * create take the providers in that same order.
 */
package com.jaldara.cn.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PassCodeActivity_MembersInjector implements MembersInjector<PassCodeActivity> {
  /**
   * Injector for androidx fragments; the next field serves framework android.app.Fragment
   * instances.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<PassCodeViewModel> vmProvider;

  private final Provider<PassCodeExecutor> executorProvider;

  private final Provider<PassCodeDecorator> decoratorProvider;

  public PassCodeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<PassCodeViewModel> vmProvider,
      Provider<PassCodeExecutor> executorProvider,
      Provider<PassCodeDecorator> decoratorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.vmProvider = vmProvider;
    this.executorProvider = executorProvider;
    this.decoratorProvider = decoratorProvider;
  }

  public static MembersInjector<PassCodeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<PassCodeViewModel> vmProvider,
      Provider<PassCodeExecutor> executorProvider,
      Provider<PassCodeDecorator> decoratorProvider) {
    return new PassCodeActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        vmProvider,
        executorProvider,
        decoratorProvider);
  }

  @Override
  public void injectMembers(PassCodeActivity instance) {
    // Inherited fields are filled before the activity's own, so the fragment injectors are already
    // in place when vm, executor and decorator are set.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectVm(instance, vmProvider.get());
    injectExecutor(instance, executorProvider.get());
    injectDecorator(instance, decoratorProvider.get());
  }

  public static void injectVm(PassCodeActivity instance, PassCodeViewModel vm) {
    // Direct field writes: the fields must be visible in this package, and a null from a Provider
    // is stored as it is.
    instance.vm = vm;
  }

  public static void injectExecutor(PassCodeActivity instance, PassCodeExecutor executor) {
    instance.executor = executor;
  }

  public static void injectDecorator(PassCodeActivity instance, PassCodeDecorator decorator) {
    instance.decorator = decorator;
  }
}
