/*
 * Declares the one method through which a component injects dependencies into a
 * DeliveryGroupConfirmOrderActivity instance.
 */
package app.delivery.group.injector;

import com.jaldara.cn.delivery.group.activity.DeliveryGroupConfirmOrderActivity;

public interface DeliveryGroupConfirmOrderActivityInjector {
    /**
     * Injects DeliveryGroupConfirmOrderActivity.
     */
    void injectActivity(DeliveryGroupConfirmOrderActivity deliveryGroupConfirmOrderActivity);
}
