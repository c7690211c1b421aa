package pickup.group.injection;

import com.jaldara.cn.mop.core.custom.PickupPromotionsBinder;
import com.jaldara.cn.mop.group.activity.PickupGroupOrderMenuActivity;

import app.mop.confirm.errors.PickupApi;

import app.theme.ThemeRepository;

import q.b_2;

/**
 * Each method assigns one activity field directly from another package, so those fields must
 * remain public.
 */
public final class PickupGroupMenuFieldInjector implements b_2<PickupGroupOrderMenuActivity> {

    /**
     * Despite the method name, this stores the PickupApi in the pickupApi field.
     */
    public static void injectFactory(PickupGroupOrderMenuActivity pickupGroupOrderMenuActivity, PickupApi pickupApi) {
        pickupGroupOrderMenuActivity.pickupApi = pickupApi;
    }

    /**
     * The ThemeRepository is stored in the activity's coordinator field.
     */
    public static void injectCoordinator(PickupGroupOrderMenuActivity pickupGroupOrderMenuActivity, ThemeRepository themeRepository) {
        pickupGroupOrderMenuActivity.coordinator = themeRepository;
    }

    public static void injectPromotionsBinder(PickupGroupOrderMenuActivity pickupGroupOrderMenuActivity, PickupPromotionsBinder pickupPromotionsBinder) {
        pickupGroupOrderMenuActivity.promotionBinder = pickupPromotionsBinder;
    }

}
