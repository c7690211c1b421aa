/*
 * Dagger Factory whose static getViewModelKey and instance get both return the group coupon view
 * model's class-name string, taken from PickupGroupCouponViewModelName.
 */
package app.pickup.coupon.viewmodel;

public final class PickupGroupCouponViewModelKey implements dagger.internal.Factory<String> {
    public static String getViewModelKey() {
        String viewModelName = PickupGroupCouponViewModelName.getViewModelName();
        // rejects a null name
        dagger.internal.Preconditions.checkNotNullFromProvides(viewModelName);
        return viewModelName;
    }

    /**
     * Holds no state, so every instance returns the same key as the static method.
     */
    @Override
    public String get() {
        return getViewModelKey();
    }
}
