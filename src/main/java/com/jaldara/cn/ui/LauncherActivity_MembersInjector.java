/*
 * Supplies a LauncherActivity with its dependencies. The constructor stores three Providers, and
 * injectMembers reads each one once per call and assigns the results to the activity's fields. The
 * fields inherited from DaggerAppCompatActivity are set first, through that class's static
 * helpers. The account repository declared on LauncherActivity itself is set last.
 */
package com.jaldara.cn.ui;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.data.IAccountRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity>
 {
   private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
   private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
   // Resolved lazily: get() runs only when injectMembers runs, not when this injector is built.
   private final Provider<IAccountRepository> accountRepositoryProvider;
   public LauncherActivity_MembersInjector(
         Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
        Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
        Provider<IAccountRepository> accountRepositoryProvider)
   {
       this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
       this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
       this.accountRepositoryProvider = accountRepositoryProvider;
   }
 
  public static MembersInjector<LauncherActivity> create(
     Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<IAccountRepository> accountRepositoryProvider) {  
   return new LauncherActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, accountRepositoryProvider);
 }
 
   @Override
    public void injectMembers(LauncherActivity instance) {
   // Order follows the class hierarchy, with parent fields before subclass fields. Nothing here
   // checks for null, so a null provider fails with NullPointerException only at injection time,
   // not in create.
   dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }
  
  // Writes the field directly, which is why accountRepository cannot be private in
  // LauncherActivity.
  public static void injectAccountRepository(LauncherActivity instance, IAccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
