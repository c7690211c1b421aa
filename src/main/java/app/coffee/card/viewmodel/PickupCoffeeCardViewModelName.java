/*
 * Returns the pickup coffee-card view model's fully qualified class name as a fixed string.
 */
package app.coffee.card.viewmodel;

public final class PickupCoffeeCardViewModelName {
    public static String getClassName() {
        return "com.jaldara.cn.mop.coffee.card.viewmodel.PickupCoffeeCardViewModel";
    }
}
