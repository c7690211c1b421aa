/*
 * Registers PickupSvcPassCodeBottomSheetDialogFragment with dagger-android. The module declares an
 * injector subcomponent for the fragment and contributes the subcomponent's builder to the
 * fragment injector-factory map under that fragment's class.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.mop.ui.PickupSvcPassCodeBottomSheetDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindPickupSvcPassCodeBottomSheetDialogFragment$mobile_prodPinnedRelease.PickupSvcPassCodeBottomSheetDialogFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPickupSvcPassCodeBottomSheetDialogFragment$mobile_prodPinnedRelease
{
    private FragmentBindingModule_BindPickupSvcPassCodeBottomSheetDialogFragment$mobile_prodPinnedRelease()
    {
    }

    /**
     * The key must be the exact runtime class of the fragment. An instance of a subclass would not
     * match this entry and would find no injector factory.
     */
    @Binds
    @IntoMap
    @FragmentKey(PickupSvcPassCodeBottomSheetDialogFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PickupSvcPassCodeBottomSheetDialogFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface PickupSvcPassCodeBottomSheetDialogFragmentSubcomponent extends AndroidInjector<PickupSvcPassCodeBottomSheetDialogFragment>
    {
        /**
         * Each create call on this builder seeds one fragment instance and builds a new
         * subcomponent to inject it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PickupSvcPassCodeBottomSheetDialogFragment>
        {
        }
    }
}
