/*
 * Wires LibraUserGuideDialogFragment into fragment injection: its subcomponent builder becomes the
 * map entry for that class, and the subcomponent built from it fills the dialog's injected
 * members.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.welcome.LibraUserGuideDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, so
 * it can draw on that component's bindings.
 */
@Module(
  subcomponents = FragmentBindingModule_BindLibraUserGuideDialogFragment$mobile_prodPinnedRelease.LibraUserGuideDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindLibraUserGuideDialogFragment$mobile_prodPinnedRelease {
  /**
   * The class is abstract with a private constructor, so it is never instantiated.
   */
  private FragmentBindingModule_BindLibraUserGuideDialogFragment$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @FragmentKey(LibraUserGuideDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      LibraUserGuideDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface LibraUserGuideDialogFragmentSubcomponent extends AndroidInjector<LibraUserGuideDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LibraUserGuideDialogFragment> {}
  }
}
