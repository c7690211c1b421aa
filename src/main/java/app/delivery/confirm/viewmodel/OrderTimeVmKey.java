package app.delivery.confirm.viewmodel;

import q.e.b_2;
import q.e.d;

public final class OrderTimeVmKey implements b_2<String> {

    /**
     * The key is the class name string itself, the same reference passed to d.e.
     */
    public static String getViewModelKey() {
        String className = OrderTimeVmName.getViewModelClassName();
        d.e(className);
        return className;
    }
}
