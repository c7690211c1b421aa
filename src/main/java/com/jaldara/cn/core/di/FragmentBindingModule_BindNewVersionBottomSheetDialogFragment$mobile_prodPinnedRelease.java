/*
 * Registers NewVersionBottomSheetDialogFragment with dagger.android. The map binding ties the
 * fragment's class to the nested subcomponent's Builder. The subcomponent is declared on the
 * module, so it becomes a child of whichever component installs this module and inherits that
 * component's bindings.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.NewVersionBottomSheetDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBindingModule_BindNewVersionBottomSheetDialogFragment$mobile_prodPinnedRelease.NewVersionBottomSheetDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindNewVersionBottomSheetDialogFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindNewVersionBottomSheetDialogFragment$mobile_prodPinnedRelease() {}

  /**
   * Lookup is by the fragment's exact class, so a subclass of this fragment gets no injector from
   * this entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(NewVersionBottomSheetDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NewVersionBottomSheetDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface NewVersionBottomSheetDialogFragmentSubcomponent extends AndroidInjector<NewVersionBottomSheetDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewVersionBottomSheetDialogFragment> {}
  }
}
