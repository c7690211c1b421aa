/*
 * Populates a CustomerFeedbackActivity with the two fragment injectors DaggerAppCompatActivity
 * uses, then vm, executor, decorator and customerApi. The injector is built with create or the
 * constructor from six providers and holds nothing else, so one instance can serve many
 * activities. Each injectMembers call draws values from the providers in the fixed order written
 * below.
 */
package com.jaldara.cn.ui.account;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.common.api.CustomerApiService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomerFeedbackActivity_MembersInjector implements MembersInjector<CustomerFeedbackActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<CustomerFeedbackViewModel> vmProvider;

  private final Provider<CustomerFeedbackExecutor> executorProvider;

  private final Provider<CustomerFeedbackDecorator> decoratorProvider;

  private final Provider<CustomerApiService> customerApiProvider;

  /**
   * The parameters are positional and all are Provider types, so callers must keep this order.
   * Their generic arguments differ, so a swapped pair is caught at compile time.
   */
  public CustomerFeedbackActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CustomerFeedbackViewModel> vmProvider,
      Provider<CustomerFeedbackExecutor> executorProvider,
      Provider<CustomerFeedbackDecorator> decoratorProvider,
      Provider<CustomerApiService> customerApiProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.vmProvider = vmProvider;
    this.executorProvider = executorProvider;
    this.decoratorProvider = decoratorProvider;
    this.customerApiProvider = customerApiProvider;
  }

  public static MembersInjector<CustomerFeedbackActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CustomerFeedbackViewModel> vmProvider,
      Provider<CustomerFeedbackExecutor> executorProvider,
      Provider<CustomerFeedbackDecorator> decoratorProvider,
      Provider<CustomerApiService> customerApiProvider) {
    return new CustomerFeedbackActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        vmProvider,
        executorProvider,
        decoratorProvider,
        customerApiProvider);
  }

  @Override
  public void injectMembers(CustomerFeedbackActivity instance) {
    // Base-class injection comes first; the fields of CustomerFeedbackActivity are assigned only
    // after both fragment injectors are in place.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // These four calls set the order in which the providers are asked for values. That order
    // matters only if building one dependency affects another.
    injectVm(instance, vmProvider.get());
    injectExecutor(instance, executorProvider.get());
    injectDecorator(instance, decoratorProvider.get());
    injectCustomerApi(instance, customerApiProvider.get());
  }

  public static void injectVm(CustomerFeedbackActivity instance, CustomerFeedbackViewModel vm) {
    instance.vm = vm;
  }

  public static void injectExecutor(CustomerFeedbackActivity instance,
      CustomerFeedbackExecutor executor) {
    instance.executor = executor;
  }

  public static void injectDecorator(CustomerFeedbackActivity instance,
      CustomerFeedbackDecorator decorator) {
    instance.decorator = decorator;
  }

  public static void injectCustomerApi(CustomerFeedbackActivity instance,
      CustomerApiService customerApi) {
    // Replaces any existing customerApi without a check; passing null leaves the activity with a
    // null field rather than failing here.
    instance.customerApi = customerApi;
  }
}
