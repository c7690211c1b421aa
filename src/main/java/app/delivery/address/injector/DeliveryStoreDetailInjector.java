/*
 * Declares one inject method that receives a DeliveryStoreDetailActivity to populate.
 */
package app.delivery.address.injector;

import com.jaldara.cn.delivery.address.activity.DeliveryStoreDetailActivity;

public interface DeliveryStoreDetailInjector {

    void inject(DeliveryStoreDetailActivity activity);
}
