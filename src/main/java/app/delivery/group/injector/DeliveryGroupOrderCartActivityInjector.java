/*
 * Declares the one method through which a component injects dependencies into a
 * DeliveryGroupOrderCartActivity instance.
 */
package app.delivery.group.injector;

import com.jaldara.cn.delivery.group.activity.DeliveryGroupOrderCartActivity;

public interface DeliveryGroupOrderCartActivityInjector {
    /**
     * Injects DeliveryGroupOrderCartActivity.
     */
    void injectActivity(DeliveryGroupOrderCartActivity deliveryGroupOrderCartActivity);
}
