/*
 * Injects a PromotionDialogFragment. The child-fragment injector it inherits from
 * BaseDialogFragment is set through that base class's static helper, then the Picasso field the
 * fragment declares itself. Both Providers are read once per injectMembers call.
 */
package com.jaldara.cn.ui;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromotionDialogFragment_MembersInjector implements MembersInjector<PromotionDialogFragment>
 {
   private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
   private final Provider<Picasso> picassoProvider;
   public PromotionDialogFragment_MembersInjector(
         Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
        Provider<Picasso> picassoProvider)
   {
       this.childFragmentInjectorProvider = childFragmentInjectorProvider;
       this.picassoProvider = picassoProvider;
   }
 
  public static MembersInjector<PromotionDialogFragment> create(
     Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Picasso> picassoProvider) {  
   return new PromotionDialogFragment_MembersInjector(childFragmentInjectorProvider, picassoProvider);
 }
 
   @Override
    public void injectMembers(PromotionDialogFragment instance) {
   // Base field first, subclass field second; if picassoProvider throws, the child-fragment
   // injector has already been set.
   com.jaldara.cn.core.base.BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }
  
  // Assigns the field directly, so picasso must be visible within the package. A null instance
  // throws NullPointerException.
  public static void injectPicasso(PromotionDialogFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
