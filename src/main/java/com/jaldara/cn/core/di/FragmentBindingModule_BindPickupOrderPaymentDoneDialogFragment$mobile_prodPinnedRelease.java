/*
 * Binds PickupOrderPaymentDoneDialogFragment into dagger-android fragment injection. A nested
 * subcomponent performs the injection, and its builder is exposed as the factory that creates it
 * through a map entry keyed by the fragment class.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.mop.ui.pickup.PickupOrderPaymentDoneDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindPickupOrderPaymentDoneDialogFragment$mobile_prodPinnedRelease.PickupOrderPaymentDoneDialogFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPickupOrderPaymentDoneDialogFragment$mobile_prodPinnedRelease
{
    private FragmentBindingModule_BindPickupOrderPaymentDoneDialogFragment$mobile_prodPinnedRelease()
    {
    }

    @Binds
    @IntoMap
    @FragmentKey(PickupOrderPaymentDoneDialogFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PickupOrderPaymentDoneDialogFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface PickupOrderPaymentDoneDialogFragmentSubcomponent extends AndroidInjector<PickupOrderPaymentDoneDialogFragment>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PickupOrderPaymentDoneDialogFragment>
        {
        }
    }
}
