/*
 * Two static setters each store one given object into a PickupMenuFragment field: the PickupApi
 * goes into dataManager and the ThemeRepository into plasterer. Neither is called within this
 * class, so the caller decides the order.
 */
package app.mop.pickup2;

import com.jaldara.cn.mop.ui.pickup.PickupMenuFragment;

import app.theme.ThemeRepository;
import app.mop.confirm.errors.PickupApi;

import q.b_2;

public final class PickupMenuFragmentMembersInjector implements b_2<PickupMenuFragment> {
    public static void injectMenuViewModelFactory(PickupMenuFragment $this, PickupApi menuViewModelFactory){
        $this.dataManager = menuViewModelFactory;
    }

    public static void injectMenuDelegate(PickupMenuFragment $this, ThemeRepository menuDelegate){
        $this.plasterer = menuDelegate;
    }

}
