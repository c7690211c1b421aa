/*
 * Injects a NewVersionBottomSheetDialogFragment with only the child-fragment injector it inherits
 * from BaseBottomSheetDialogFragment. injectMembers hands the provider's value to that base
 * class's static helper and sets nothing else.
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
public final class NewVersionBottomSheetDialogFragment_MembersInjector implements MembersInjector<NewVersionBottomSheetDialogFragment>
 {
   private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
   public NewVersionBottomSheetDialogFragment_MembersInjector(
         Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider)
   {
       this.childFragmentInjectorProvider = childFragmentInjectorProvider;
   }
 
  public static MembersInjector<NewVersionBottomSheetDialogFragment> create(
     Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {  
   return new NewVersionBottomSheetDialogFragment_MembersInjector(childFragmentInjectorProvider);
 }
 
   @Override
    public void injectMembers(NewVersionBottomSheetDialogFragment instance) {
   // Uses the bottom-sheet base helper rather than the BaseDialogFragment one, matching the type
   // that helper accepts. A null provider fails here with NullPointerException.
   com.jaldara.cn.core.base.BaseBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
  
}
