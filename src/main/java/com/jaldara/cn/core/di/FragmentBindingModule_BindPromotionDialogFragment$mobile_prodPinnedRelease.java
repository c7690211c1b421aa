/*
 * Lets dagger-android inject PromotionDialogFragment. The module declares a subcomponent for that
 * fragment and binds the subcomponent's builder into the injector-factory map, using the fragment
 * class as the key.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.PromotionDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindPromotionDialogFragment$mobile_prodPinnedRelease.PromotionDialogFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPromotionDialogFragment$mobile_prodPinnedRelease
{
    private FragmentBindingModule_BindPromotionDialogFragment$mobile_prodPinnedRelease()
    {
    }

    /**
     * The key and the builder's type argument both name PromotionDialogFragment. They must agree,
     * or the factory found for the fragment would expect a different class.
     */
    @Binds
    @IntoMap
    @FragmentKey(PromotionDialogFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PromotionDialogFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface PromotionDialogFragmentSubcomponent extends AndroidInjector<PromotionDialogFragment>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PromotionDialogFragment>
        {
        }
    }
}
