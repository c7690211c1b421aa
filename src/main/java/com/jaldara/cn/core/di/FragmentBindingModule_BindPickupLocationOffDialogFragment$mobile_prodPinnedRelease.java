/*
 * Makes PickupLocationOffDialogFragment injectable by binding a subcomponent builder for it into
 * Dagger's class-keyed map of fragment injector factories. The module takes effect only where a
 * component or another module includes it.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.mop.ui.PickupLocationOffDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindPickupLocationOffDialogFragment$mobile_prodPinnedRelease.PickupLocationOffDialogFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPickupLocationOffDialogFragment$mobile_prodPinnedRelease
{
    /**
     * Dagger reads this module's annotations and never needs an instance of it, so the constructor
     * is private.
     */
    private FragmentBindingModule_BindPickupLocationOffDialogFragment$mobile_prodPinnedRelease()
    {
    }

    @Binds
    @IntoMap
    @FragmentKey(PickupLocationOffDialogFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PickupLocationOffDialogFragmentSubcomponent.Builder builder);

    /**
     * The subcomponent lists no modules, so the fragment can receive only bindings that are
     * already visible from the parent component.
     */
    @Subcomponent
    public interface PickupLocationOffDialogFragmentSubcomponent extends AndroidInjector<PickupLocationOffDialogFragment>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PickupLocationOffDialogFragment>
        {
        }
    }
}
