/*
 * Dagger MembersInjector that sets a SelectStarGroupDialogFragment's pickupApi field to a
 * PickupApi, fetched from its Provider on each injectMembers call.
 */
package app.mop.confirm.injection;

import com.jaldara.cn.mop.confirm.fragment.SelectStarGroupDialogFragment;

import app.mop.confirm.errors.PickupApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectStarGroupDialogMembersInjector implements MembersInjector<SelectStarGroupDialogFragment> {

    private final Provider<PickupApi> factoryProvider;

    public SelectStarGroupDialogMembersInjector(Provider<PickupApi> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public void injectMembers(SelectStarGroupDialogFragment instance) {
        injectFactory(instance, factoryProvider.get());
    }

    /**
     * Assigns with no null check, so a null factory leaves pickupApi null; a null instance throws
     * NullPointerException.
     */
    public static void injectFactory(SelectStarGroupDialogFragment instance, PickupApi factory) {
        instance.pickupApi = factory;
    }
}
