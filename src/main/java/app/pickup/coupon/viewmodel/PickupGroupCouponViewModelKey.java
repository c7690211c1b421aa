package app.pickup.coupon.viewmodel;

public final class PickupGroupCouponViewModelKey implements q.e.b_2<String> {
    /**
     * The key is exactly the string the Name class returns, unchanged.
     */
    public static String getViewModelKey() {
        String viewModelName = PickupGroupCouponViewModelName.getViewModelName();
        // rejects a null name
        q.e.d.e(viewModelName);
        return viewModelName;
    }
}
