/*
 * Makes RatingDialogFragment injectable through dagger-android. The module declares an injector
 * subcomponent for the fragment and maps the fragment class to that subcomponent's builder in the
 * fragment injector-factory multibinding.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.welcome.RatingDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindRatingDialogFragment$mobile_prodPinnedRelease.RatingDialogFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindRatingDialogFragment$mobile_prodPinnedRelease
{
    private FragmentBindingModule_BindRatingDialogFragment$mobile_prodPinnedRelease()
    {
    }

    @Binds
    @IntoMap
    @FragmentKey(RatingDialogFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RatingDialogFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface RatingDialogFragmentSubcomponent extends AndroidInjector<RatingDialogFragment>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RatingDialogFragment>
        {
        }
    }
}
