/*
 * Declares the one method through which a component injects dependencies into a
 * DeliveryGroupOrderShareBillActivity instance.
 */
package app.delivery.group.injector;

import com.jaldara.cn.delivery.group.activity.DeliveryGroupOrderShareBillActivity;

public interface DeliveryGroupOrderShareBillActivityInjector {
    /**
     * Injects DeliveryGroupOrderShareBillActivity.
     */
    void injectActivity(DeliveryGroupOrderShareBillActivity deliveryGroupOrderShareBillActivity);
}
