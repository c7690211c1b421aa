/*
 * Injects a PromotionRulesBottomSheetDialogFragment with only the child-fragment injector
 * inherited from BaseBottomSheetDialogFragment. It passes the provider's value to that base
 * class's static helper; the fragment declares no injected fields of its own.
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
public final class PromotionRulesBottomSheetDialogFragment_MembersInjector implements MembersInjector<PromotionRulesBottomSheetDialogFragment>
 {
   // Stored unresolved; get() runs once per injectMembers call, so a failing binding shows up on
   // injection rather than when create builds this injector.
   private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
   public PromotionRulesBottomSheetDialogFragment_MembersInjector(
         Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider)
   {
       this.childFragmentInjectorProvider = childFragmentInjectorProvider;
   }
 
  public static MembersInjector<PromotionRulesBottomSheetDialogFragment> create(
     Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {  
   return new PromotionRulesBottomSheetDialogFragment_MembersInjector(childFragmentInjectorProvider);
 }
 
   @Override
    public void injectMembers(PromotionRulesBottomSheetDialogFragment instance) {
   com.jaldara.cn.core.base.BaseBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
  
}
