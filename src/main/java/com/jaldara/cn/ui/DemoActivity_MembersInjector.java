/*
 * Fills the dependency fields of a DemoActivity. The constructor stores one Provider per field,
 * and injectMembers takes a value from each and writes it into the activity. The two
 * fragment-injector fields belong to the DaggerAppCompatActivity parent and are set through that
 * parent's own static helpers. The decorator and ViewPlayerUtil fields declared on DemoActivity
 * are set after them. No provider is asked for a value until injectMembers runs, so building the
 * injector resolves nothing.
 */
package com.jaldara.cn.ui;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.core.util.ViewPlayerUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DemoActivity_MembersInjector implements MembersInjector<DemoActivity>
 {
   // Serves androidx fragments; the next field serves the older android.app fragments, so the
   // activity gets one dispatching injector per fragment API.
   private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
   private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
   private final Provider<DemoDecorator> decoratorProvider;
   private final Provider<ViewPlayerUtil> viewPlayerUtilProvider;
   public DemoActivity_MembersInjector(
         Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
        Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
        Provider<DemoDecorator> decoratorProvider, 
        Provider<ViewPlayerUtil> viewPlayerUtilProvider)
   {
       this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
       this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
       this.decoratorProvider = decoratorProvider;
       this.viewPlayerUtilProvider = viewPlayerUtilProvider;
   }
 
  public static MembersInjector<DemoActivity> create(
     Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DemoDecorator> decoratorProvider, 
      Provider<ViewPlayerUtil> viewPlayerUtilProvider) {  
   return new DemoActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, decoratorProvider, viewPlayerUtilProvider);
 }
 
   @Override
    public void injectMembers(DemoActivity instance) {
   // Parent-class fields are filled before the activity's own, so inherited fragment injection is
   // in place first. Each get() runs again on every call, so injecting the same activity twice
   // asks every provider again.
   dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectDecorator(instance, decoratorProvider.get());
    injectViewPlayerUtil(instance, viewPlayerUtilProvider.get());
  }
  
  // Static, so it can be called without an injector instance, as injectMembers does here with the
  // parent's helpers. It writes the field directly, so decorator must be visible within this
  // package, and a null instance throws NullPointerException.
  public static void injectDecorator(DemoActivity instance, DemoDecorator decorator) {
    instance.decorator = decorator;
  }

  public static void injectViewPlayerUtil(DemoActivity instance, ViewPlayerUtil viewPlayerUtil) {
    instance.viewPlayerUtil = viewPlayerUtil;
  }
}
