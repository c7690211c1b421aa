package app.coffee.card.viewmodel;

import q.e.b_2;
import q.e.d;

/**
 * Takes the name from the matching Name class so the string exists once.
 */
public final class PickupCoffeeCardViewModelNameProvider implements b_2<String> {
    public static String getClassName() {
        String className = PickupCoffeeCardViewModelName.getClassName();
        d.e(className);
        return (String) className;
    }
}
