/*
 * Injects a PassCodeLockDialogFragment. The child-fragment injector inherited from
 * BaseDialogFragment is set first, through that class's static helper. The view model and executor
 * held by the fragment are set after it. The three Providers are read only inside injectMembers,
 * once each per call.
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
public final class PassCodeLockDialogFragment_MembersInjector implements MembersInjector<PassCodeLockDialogFragment>
 {
   private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
   // Whether vm is shared or new on each injection depends on the binding behind this provider,
   // not on this class.
   private final Provider<PassCodeViewModel> vmProvider;
   private final Provider<PassCodeLockExecutor> executorProvider;
   public PassCodeLockDialogFragment_MembersInjector(
         Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
        Provider<PassCodeViewModel> vmProvider, 
        Provider<PassCodeLockExecutor> executorProvider)
   {
       this.childFragmentInjectorProvider = childFragmentInjectorProvider;
       this.vmProvider = vmProvider;
       this.executorProvider = executorProvider;
   }
 
  public static MembersInjector<PassCodeLockDialogFragment> create(
     Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PassCodeViewModel> vmProvider, 
      Provider<PassCodeLockExecutor> executorProvider) {  
   return new PassCodeLockDialogFragment_MembersInjector(childFragmentInjectorProvider, vmProvider, executorProvider);
 }
 
   @Override
    public void injectMembers(PassCodeLockDialogFragment instance) {
   com.jaldara.cn.core.base.BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // vm is written before executor. Both fields stay unset until this call, so the fragment can
    // rely on them only after injectMembers returns.
    injectVm(instance, vmProvider.get());
    injectExecutor(instance, executorProvider.get());
  }
  
  // Direct field write, so vm must be visible within com.jaldara.cn.ui.
  public static void injectVm(PassCodeLockDialogFragment instance, PassCodeViewModel vm) {
    instance.vm = vm;
  }

  public static void injectExecutor(PassCodeLockDialogFragment instance, PassCodeLockExecutor executor) {
    instance.executor = executor;
  }
}
