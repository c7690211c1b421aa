/*
 * Declares the one method through which a component injects dependencies into a
 * DeliveryDevToolsActivity.
 */
package app.delivery.devtool.injector;

import com.jaldara.cn.delivery.devtool.activity.DeliveryDevToolsActivity;

public interface DeliveryDevToolsActivityInjector {
    /**
     * Injects DeliveryDevToolsActivity.
     */
    void injectActivity(DeliveryDevToolsActivity deliveryDevToolsActivity);
}
