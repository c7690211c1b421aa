/*
 * Contributes an injector factory for ProgressOverlayDialogFragment. The factory is the builder of
 * a nested subcomponent, placed into Dagger's fragment-class-keyed map, which dagger-android
 * consults when the fragment asks to be injected.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.ProgressOverlayDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindProgressOverlayDialogFragment$mobile_prodPinnedRelease.ProgressOverlayDialogFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindProgressOverlayDialogFragment$mobile_prodPinnedRelease
{
    private FragmentBindingModule_BindProgressOverlayDialogFragment$mobile_prodPinnedRelease()
    {
    }

    @Binds
    @IntoMap
    @FragmentKey(ProgressOverlayDialogFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ProgressOverlayDialogFragmentSubcomponent.Builder builder);

    /**
     * The subcomponent adds nothing beyond AndroidInjector, so its only job is to inject members
     * into the fragment instance its builder was seeded with.
     */
    @Subcomponent
    public interface ProgressOverlayDialogFragmentSubcomponent extends AndroidInjector<ProgressOverlayDialogFragment>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ProgressOverlayDialogFragment>
        {
        }
    }
}
