/*
 * Fills a PromotionDetailsActivity from five Providers. injectMembers first sets the support and
 * framework fragment injectors that the activity inherits from DaggerAppCompatActivity, using that
 * class's static helpers. It then writes the view model, executor and decorator fields declared
 * here, in that order. Each provider is read only inside injectMembers, with one get() per field
 * per call, and none is checked for null.
 */
package com.jaldara.cn.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromotionDetailsActivity_MembersInjector implements MembersInjector<PromotionDetailsActivity>
 {
   // androidx and android.app fragments each get their own dispatching injector. injectMembers
   // calls get() on both providers, so both must be supplied even if the activity hosts only one
   // kind of fragment.
   private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
   private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
   private final Provider<PromotionDetailsViewModel> vmProvider;
   private final Provider<PromotionDetailsExecutor> executorProvider;
   private final Provider<PromotionDetailsDecorator> decoratorProvider;
   public PromotionDetailsActivity_MembersInjector(
         Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
        Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
        Provider<PromotionDetailsViewModel> vmProvider, 
        Provider<PromotionDetailsExecutor> executorProvider, 
        Provider<PromotionDetailsDecorator> decoratorProvider)
   {
       this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
       this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
       this.vmProvider = vmProvider;
       this.executorProvider = executorProvider;
       this.decoratorProvider = decoratorProvider;
   }
 
  public static MembersInjector<PromotionDetailsActivity> create(
     Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<PromotionDetailsViewModel> vmProvider, 
      Provider<PromotionDetailsExecutor> executorProvider, 
      Provider<PromotionDetailsDecorator> decoratorProvider) {  
   return new PromotionDetailsActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, vmProvider, executorProvider, decoratorProvider);
 }
 
   @Override
    public void injectMembers(PromotionDetailsActivity instance) {
   // Parent fields go first, so inherited fragment injection is in place before the activity's own
   // dependencies are assigned. If a later provider throws, the fields already written stay set.
   dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectVm(instance, vmProvider.get());
    injectExecutor(instance, executorProvider.get());
    injectDecorator(instance, decoratorProvider.get());
  }
  
  // Each static setter writes one field directly, so vm, executor and decorator must not be
  // private. The setters can also be called on their own without building an injector.
  public static void injectVm(PromotionDetailsActivity instance, PromotionDetailsViewModel vm) {
    instance.vm = vm;
  }

  public static void injectExecutor(PromotionDetailsActivity instance, PromotionDetailsExecutor executor) {
    instance.executor = executor;
  }

  public static void injectDecorator(PromotionDetailsActivity instance, PromotionDetailsDecorator decorator) {
    instance.decorator = decorator;
  }
}
