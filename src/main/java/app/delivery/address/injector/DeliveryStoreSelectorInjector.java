/*
 * Declares one inject method that receives a DeliveryStoreSelectorActivity to populate.
 */
package app.delivery.address.injector;

import com.jaldara.cn.delivery.address.activity.DeliveryStoreSelectorActivity;

public interface DeliveryStoreSelectorInjector {
    void inject(DeliveryStoreSelectorActivity activity);
}
