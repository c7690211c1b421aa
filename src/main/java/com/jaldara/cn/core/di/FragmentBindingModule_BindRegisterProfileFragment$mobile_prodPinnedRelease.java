/*
 * Registers RegisterProfileFragment with dagger-android. The module declares a subcomponent for
 * that fragment and binds the subcomponent's builder into the fragment injector-factory map under
 * the fragment class.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.signIn.register.RegisterProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindRegisterProfileFragment$mobile_prodPinnedRelease.RegisterProfileFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindRegisterProfileFragment$mobile_prodPinnedRelease
{
    private FragmentBindingModule_BindRegisterProfileFragment$mobile_prodPinnedRelease()
    {
    }

    /**
     * When injection is requested for a RegisterProfileFragment, the lookup by runtime class lands
     * on this entry, and its builder creates the subcomponent that injects the fragment.
     */
    @Binds
    @IntoMap
    @FragmentKey(RegisterProfileFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RegisterProfileFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface RegisterProfileFragmentSubcomponent extends AndroidInjector<RegisterProfileFragment>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RegisterProfileFragment>
        {
        }
    }
}
