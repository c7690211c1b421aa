/*
 * Declares the one method through which a component injects dependencies into a
 * DeliveryGroupOrderMenuActivity instance.
 */
package app.delivery.group.injector;

import com.jaldara.cn.delivery.group.activity.DeliveryGroupOrderMenuActivity;

public interface DeliveryGroupOrderMenuActivityInjector {
    /**
     * Injects DeliveryGroupOrderMenuActivity.
     */
    void injectActivity(DeliveryGroupOrderMenuActivity deliveryGroupOrderMenuActivity);
}
