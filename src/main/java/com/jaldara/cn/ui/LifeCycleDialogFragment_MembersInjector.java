/*
 * Injects a LifeCycleDialogFragment. Its child-fragment injector, inherited from
 * BaseBottomSheetDialogFragment, is set through that base class's static helper. The Picasso and
 * DataManager fields declared on the fragment are set after it. Each Provider is asked for a value
 * on every injectMembers call, so whether the same instance comes back depends on how the binding
 * behind it is scoped.
 */
package com.jaldara.cn.ui;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.jaldara.cn.core.data.DataManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LifeCycleDialogFragment_MembersInjector implements MembersInjector<LifeCycleDialogFragment>
 {
   // One injector for child fragments, of the androidx type only; no framework-fragment provider
   // is held here.
   private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
   private final Provider<Picasso> picassoProvider;
   private final Provider<DataManager> dataManagerProvider;
   public LifeCycleDialogFragment_MembersInjector(
         Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
        Provider<Picasso> picassoProvider,
        Provider<DataManager> dataManagerProvider)
   {
       this.childFragmentInjectorProvider = childFragmentInjectorProvider;
       this.picassoProvider = picassoProvider;
       this.dataManagerProvider = dataManagerProvider;
   }
 
  public static MembersInjector<LifeCycleDialogFragment> create(
     Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Picasso> picassoProvider,
      Provider<DataManager> dataManagerProvider) {  
   return new LifeCycleDialogFragment_MembersInjector(childFragmentInjectorProvider, picassoProvider, dataManagerProvider);
 }
 
   @Override
    public void injectMembers(LifeCycleDialogFragment instance) {
   // The base-class field goes first, so the inherited setup is complete before picasso and
   // dataManager are written.
   com.jaldara.cn.core.base.BaseBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }
  
  public static void injectPicasso(LifeCycleDialogFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectDataManager(LifeCycleDialogFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
