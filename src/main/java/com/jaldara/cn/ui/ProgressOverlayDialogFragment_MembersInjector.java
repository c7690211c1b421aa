/*
 * Injects a ProgressOverlayDialogFragment with nothing but the child-fragment injector from
 * BaseDialogFragment. On each injectMembers call it forwards the provider's value to that base
 * class's static helper.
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
public final class ProgressOverlayDialogFragment_MembersInjector implements MembersInjector<ProgressOverlayDialogFragment>
 {
   private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
   public ProgressOverlayDialogFragment_MembersInjector(
         Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider)
   {
       this.childFragmentInjectorProvider = childFragmentInjectorProvider;
   }
 
  public static MembersInjector<ProgressOverlayDialogFragment> create(
     Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {  
   return new ProgressOverlayDialogFragment_MembersInjector(childFragmentInjectorProvider);
 }
 
   @Override
    public void injectMembers(ProgressOverlayDialogFragment instance) {
   // Runs again on every injection, so re-injecting replaces the inherited field with the
   // provider's current value. A null provider throws NullPointerException here.
   com.jaldara.cn.core.base.BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
  
}
