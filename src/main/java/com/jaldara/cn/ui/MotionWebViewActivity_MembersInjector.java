/*
 * Injects a MotionWebViewActivity with only the two fragment injectors it inherits from
 * DaggerAppCompatActivity. The activity adds no injected fields of its own, so injectMembers just
 * forwards both provider results to the parent's static helpers.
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
public final class MotionWebViewActivity_MembersInjector implements MembersInjector<MotionWebViewActivity>
 {
   // Covers androidx fragments, while the next field covers android.app fragments. Both providers
   // must be non-null when injectMembers runs, because get() is called on each without a check.
   private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
   private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
   public MotionWebViewActivity_MembersInjector(
         Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
        Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider)
   {
       this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
       this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
   }
 
  public static MembersInjector<MotionWebViewActivity> create(
     Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {  
   return new MotionWebViewActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
 }
 
   @Override
    public void injectMembers(MotionWebViewActivity instance) {
   // Each call asks the providers again, so calling injectMembers twice on one activity overwrites
   // both fields with whatever the providers return at that moment.
   dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
  }
  
}
