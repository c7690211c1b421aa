/*
 * Adds UserGuideDialogFragment to dagger.android's fragment injection. The nested subcomponent is
 * an AndroidInjector for that fragment. Its Builder is bound into the fragment injector map under
 * the fragment's class, so any injection request for the fragment is served by building this
 * subcomponent.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.welcome.UserGuideDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      FragmentBindingModule_BindUserGuideDialogFragment$mobile_prodPinnedRelease
          .UserGuideDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindUserGuideDialogFragment$mobile_prodPinnedRelease {
  /**
   * The private constructor keeps the abstract module from being instantiated.
   */
  private FragmentBindingModule_BindUserGuideDialogFragment$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @FragmentKey(UserGuideDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      UserGuideDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface UserGuideDialogFragmentSubcomponent
      extends AndroidInjector<UserGuideDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserGuideDialogFragment> {}
  }
}
