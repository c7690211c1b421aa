package app.mop.confirm.injection;

import com.jaldara.cn.mop.confirm.fragment.SelectStarGroupDialogFragment;

import app.mop.confirm.errors.PickupApi;

import dagger.MembersInjector;

public final class SelectStarGroupDialogMembersInjector implements MembersInjector<SelectStarGroupDialogFragment> {

    /**
     * Assigns the field directly with no null check; a later call replaces the earlier value.
     */
    public static void injectFactory(SelectStarGroupDialogFragment instance, PickupApi factory) {
        instance.pickupApi = factory;
    }
}
