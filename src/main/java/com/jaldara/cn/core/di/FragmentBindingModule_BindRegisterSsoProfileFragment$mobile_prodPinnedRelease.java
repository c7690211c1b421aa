/*
 * Lets dagger-android inject RegisterSsoProfileFragment. The module declares an injector
 * subcomponent for the fragment and places the subcomponent's builder in the class-keyed map of
 * fragment injector factories.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.signIn.register.RegisterSsoProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindRegisterSsoProfileFragment$mobile_prodPinnedRelease.RegisterSsoProfileFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindRegisterSsoProfileFragment$mobile_prodPinnedRelease
{
    private FragmentBindingModule_BindRegisterSsoProfileFragment$mobile_prodPinnedRelease()
    {
    }

    /**
     * The fragment is only injectable once a component includes this module. Otherwise the map
     * holds no entry for RegisterSsoProfileFragment, and injecting it throws.
     */
    @Binds
    @IntoMap
    @FragmentKey(RegisterSsoProfileFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RegisterSsoProfileFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface RegisterSsoProfileFragmentSubcomponent extends AndroidInjector<RegisterSsoProfileFragment>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RegisterSsoProfileFragment>
        {
        }
    }
}
