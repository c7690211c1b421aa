/*
 * Registers PromotionRulesBottomSheetDialogFragment for member injection. A subcomponent dedicated
 * to that fragment is declared here, and its builder is bound into the class-keyed map that
 * dagger-android reads to find a fragment's injector factory.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.PromotionRulesBottomSheetDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindPromotionRulesBottomSheetDialogFragment$mobile_prodPinnedRelease.PromotionRulesBottomSheetDialogFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPromotionRulesBottomSheetDialogFragment$mobile_prodPinnedRelease
{
    private FragmentBindingModule_BindPromotionRulesBottomSheetDialogFragment$mobile_prodPinnedRelease()
    {
    }

    /**
     * At injection time, the map lookup uses the fragment's class. This builder's create method
     * seeds the instance, builds the subcomponent, and injects the fragment's fields.
     */
    @Binds
    @IntoMap
    @FragmentKey(PromotionRulesBottomSheetDialogFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PromotionRulesBottomSheetDialogFragmentSubcomponent.Builder builder);

    /**
     * The subcomponent has no modules of its own and inherits its bindings from whichever
     * component installs this module.
     */
    @Subcomponent
    public interface PromotionRulesBottomSheetDialogFragmentSubcomponent extends AndroidInjector<PromotionRulesBottomSheetDialogFragment>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PromotionRulesBottomSheetDialogFragment>
        {
        }
    }
}
