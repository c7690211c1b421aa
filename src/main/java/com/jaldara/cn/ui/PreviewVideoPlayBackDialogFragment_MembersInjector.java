/*
 * Injects a PreviewVideoPlayBackDialogFragment with the single child-fragment injector it inherits
 * from BaseDialogFragment, delegating the field write to that base class's static helper. The
 * fragment itself declares no injected fields.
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
public final class PreviewVideoPlayBackDialogFragment_MembersInjector implements MembersInjector<PreviewVideoPlayBackDialogFragment>
 {
   // Held as a Provider, so the injector can be built before the binding is resolved; get() is
   // called once per injection.
   private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
   public PreviewVideoPlayBackDialogFragment_MembersInjector(
         Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider)
   {
       this.childFragmentInjectorProvider = childFragmentInjectorProvider;
   }
 
  public static MembersInjector<PreviewVideoPlayBackDialogFragment> create(
     Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {  
   return new PreviewVideoPlayBackDialogFragment_MembersInjector(childFragmentInjectorProvider);
 }
 
   @Override
    public void injectMembers(PreviewVideoPlayBackDialogFragment instance) {
   com.jaldara.cn.core.base.BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
  
}
