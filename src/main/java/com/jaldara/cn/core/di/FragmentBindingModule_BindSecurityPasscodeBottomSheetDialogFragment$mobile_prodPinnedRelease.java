/*
 * Registers SecurityPasscodeBottomSheetDialogFragment for dagger-android injection. It differs
 * from a plain fragment binding because its subcomponent installs the
 * FragmentSecurityPasscodeBottomSheetDialog module. The subcomponent's builder is bound into the
 * fragment-class-keyed injector-factory map as usual.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.account.SecurityPasscodeBottomSheetDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindSecurityPasscodeBottomSheetDialogFragment$mobile_prodPinnedRelease.SecurityPasscodeBottomSheetDialogFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindSecurityPasscodeBottomSheetDialogFragment$mobile_prodPinnedRelease
{
    private FragmentBindingModule_BindSecurityPasscodeBottomSheetDialogFragment$mobile_prodPinnedRelease()
    {
    }

    /**
     * When the fragment is injected, dagger-android finds this entry by the fragment's class and
     * calls create on the builder to build the subcomponent.
     */
    @Binds
    @IntoMap
    @FragmentKey(SecurityPasscodeBottomSheetDialogFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SecurityPasscodeBottomSheetDialogFragmentSubcomponent.Builder builder);

    /**
     * Bindings from FragmentSecurityPasscodeBottomSheetDialog exist only inside this subcomponent.
     * They can reach this fragment's injected fields but are not visible to the parent component
     * or to other fragments' subcomponents.
     */
    @Subcomponent(modules = {
            FragmentSecurityPasscodeBottomSheetDialog.class
    })
    public interface SecurityPasscodeBottomSheetDialogFragmentSubcomponent extends AndroidInjector<SecurityPasscodeBottomSheetDialogFragment>
    {
        // Each create call on this builder produces a new subcomponent, so the module's unscoped
        // bindings are rebuilt for every injected fragment instance.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SecurityPasscodeBottomSheetDialogFragment>
        {
        }
    }
}
