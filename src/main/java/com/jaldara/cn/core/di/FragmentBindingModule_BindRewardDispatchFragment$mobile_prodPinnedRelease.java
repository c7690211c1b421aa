/*
 * Registers RewardDispatchFragment with dagger-android. The module declares a member-injection
 * subcomponent for the fragment and binds its builder into the class-keyed injector-factory map
 * that dagger-android searches when the fragment is injected.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.reward.RewardDispatchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindRewardDispatchFragment$mobile_prodPinnedRelease.RewardDispatchFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindRewardDispatchFragment$mobile_prodPinnedRelease
{
    private FragmentBindingModule_BindRewardDispatchFragment$mobile_prodPinnedRelease()
    {
    }

    /**
     * The lookup returns this builder as a generic factory. Calling create on it seeds the
     * RewardDispatchFragment, builds the subcomponent, and injects the fragment's fields.
     */
    @Binds
    @IntoMap
    @FragmentKey(RewardDispatchFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RewardDispatchFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface RewardDispatchFragmentSubcomponent extends AndroidInjector<RewardDispatchFragment>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RewardDispatchFragment>
        {
        }
    }
}
