/*
 * Registers PickupCustomizationFragment for member injection through dagger-android. The module
 * declares a subcomponent for that fragment and adds the subcomponent's builder to the map of
 * injector factories, keyed by the fragment class.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.mop.ui.PickupCustomizationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindPickupCustomizationFragment$mobile_prodPinnedRelease.PickupCustomizationFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPickupCustomizationFragment$mobile_prodPinnedRelease
{
    private FragmentBindingModule_BindPickupCustomizationFragment$mobile_prodPinnedRelease()
    {
    }

    /**
     * When injection is requested for a PickupCustomizationFragment, the dispatching injector
     * finds this entry by class. It then calls create on the builder, which seeds the fragment and
     * builds the subcomponent that fills its fields.
     */
    @Binds
    @IntoMap
    @FragmentKey(PickupCustomizationFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PickupCustomizationFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface PickupCustomizationFragmentSubcomponent extends AndroidInjector<PickupCustomizationFragment>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PickupCustomizationFragment>
        {
        }
    }
}
