/*
 * Makes RewardsFragment injectable. The module declares a subcomponent for that fragment and adds
 * the subcomponent's builder to Dagger's fragment injector-factory map, keyed by the
 * RewardsFragment class.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.reward.RewardsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindRewardAllFragment$mobile_prodPinnedRelease.RewardsFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindRewardAllFragment$mobile_prodPinnedRelease
{
    private FragmentBindingModule_BindRewardAllFragment$mobile_prodPinnedRelease()
    {
    }

    /**
     * The map entry is keyed by RewardsFragment, not by the name this module carries, so only
     * instances of exactly that class are injected through it.
     */
    @Binds
    @IntoMap
    @FragmentKey(RewardsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RewardsFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface RewardsFragmentSubcomponent extends AndroidInjector<RewardsFragment>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RewardsFragment>
        {
        }
    }
}
