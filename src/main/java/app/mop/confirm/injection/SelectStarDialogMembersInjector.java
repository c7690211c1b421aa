package app.mop.confirm.injection;

import com.jaldara.cn.mop.confirm.fragment.SelectStarDialogFragment;

import app.mop.confirm.errors.PickupApi;

import dagger.MembersInjector;

public final class SelectStarDialogMembersInjector implements MembersInjector<SelectStarDialogFragment> {

    /**
     * Assigns the field directly with no null check; a later call replaces the earlier value.
     */
    public static void injectFactory(SelectStarDialogFragment instance, PickupApi factory) {
        instance.pickupApi = factory;
    }
}
