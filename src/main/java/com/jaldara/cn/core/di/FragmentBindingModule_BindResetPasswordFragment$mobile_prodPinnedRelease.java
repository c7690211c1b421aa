/*
 * Registers SetPasswordFragment for dagger-android injection. The module declares a subcomponent
 * for that fragment and binds the subcomponent's builder as an injector factory in a map keyed by
 * class.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.signIn.account.SetPasswordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindResetPasswordFragment$mobile_prodPinnedRelease.SetPasswordFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindResetPasswordFragment$mobile_prodPinnedRelease
{
    private FragmentBindingModule_BindResetPasswordFragment$mobile_prodPinnedRelease()
    {
    }

    @Binds
    @IntoMap
    @ClassKey(SetPasswordFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SetPasswordFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface SetPasswordFragmentSubcomponent extends AndroidInjector<SetPasswordFragment>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SetPasswordFragment>
        {
        }
    }
}
