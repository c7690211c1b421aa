/*
 * Injects a NetworkUnavailableDialogFragment with the one dependency it inherits from
 * BaseDialogFragment, the child-fragment injector. It does this by passing the provider's value to
 * that base class's static helper; the fragment declares no injected fields of its own.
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
public final class NetworkUnavailableDialogFragment_MembersInjector implements MembersInjector<NetworkUnavailableDialogFragment>
 {
   private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
   public NetworkUnavailableDialogFragment_MembersInjector(
         Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider)
   {
       this.childFragmentInjectorProvider = childFragmentInjectorProvider;
   }
 
  public static MembersInjector<NetworkUnavailableDialogFragment> create(
     Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {  
   return new NetworkUnavailableDialogFragment_MembersInjector(childFragmentInjectorProvider);
 }
 
   @Override
    public void injectMembers(NetworkUnavailableDialogFragment instance) {
   // The provider is queried here, not at construction, so a failing binding surfaces on injection
   // rather than when create is called.
   com.jaldara.cn.core.base.BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
  
}
