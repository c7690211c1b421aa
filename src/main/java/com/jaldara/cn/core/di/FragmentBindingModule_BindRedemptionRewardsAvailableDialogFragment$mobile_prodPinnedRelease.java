/*
 * Connects RedemptionRewardsAvailableDialogFragment to dagger-android injection. The module
 * declares a subcomponent whose only role is injecting that fragment and adds its builder to the
 * injector-factory map keyed by the fragment's class.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.delivery.RedemptionRewardsAvailableDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindRedemptionRewardsAvailableDialogFragment$mobile_prodPinnedRelease.RedemptionRewardsAvailableDialogFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindRedemptionRewardsAvailableDialogFragment$mobile_prodPinnedRelease
{
    private FragmentBindingModule_BindRedemptionRewardsAvailableDialogFragment$mobile_prodPinnedRelease()
    {
    }

    /**
     * The dispatching injector takes the builder from this entry and calls create with the
     * fragment. A new subcomponent is built on each call, and the fragment's fields are filled
     * from it.
     */
    @Binds
    @IntoMap
    @FragmentKey(RedemptionRewardsAvailableDialogFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RedemptionRewardsAvailableDialogFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface RedemptionRewardsAvailableDialogFragmentSubcomponent extends AndroidInjector<RedemptionRewardsAvailableDialogFragment>
    {
        /**
         * Declaring the Builder is what lets the parent component produce this subcomponent.
         * Without it, the module's subcomponents reference could not be bound here.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RedemptionRewardsAvailableDialogFragment>
        {
        }
    }
}
