/*
 * Wires PreviewVideoPlayBackDialogFragment into dagger-android. The module declares a
 * member-injection subcomponent for the fragment and maps the fragment class to that
 * subcomponent's builder in the injector-factory multibinding.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.PreviewVideoPlayBackDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindPreviewVideoPlayBackDialogFragment$mobile_prodPinnedRelease.PreviewVideoPlayBackDialogFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPreviewVideoPlayBackDialogFragment$mobile_prodPinnedRelease
{
    private FragmentBindingModule_BindPreviewVideoPlayBackDialogFragment$mobile_prodPinnedRelease()
    {
    }

    /**
     * If this entry is removed, injecting a PreviewVideoPlayBackDialogFragment finds no factory in
     * the map, and dagger-android throws instead of filling the fragment's fields.
     */
    @Binds
    @IntoMap
    @FragmentKey(PreviewVideoPlayBackDialogFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PreviewVideoPlayBackDialogFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface PreviewVideoPlayBackDialogFragmentSubcomponent extends AndroidInjector<PreviewVideoPlayBackDialogFragment>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PreviewVideoPlayBackDialogFragment>
        {
        }
    }
}
