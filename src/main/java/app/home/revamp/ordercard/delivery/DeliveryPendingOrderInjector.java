package app.home.revamp.ordercard.delivery;

import com.jaldara.cn.home.revamp.ordercard.ordering.delivery.DeliveryPendingOrderFragment;

/**
 * Implementations fill the injected members of the pending delivery order card.
 */
public interface DeliveryPendingOrderInjector {

    void inject(DeliveryPendingOrderFragment fragment);
}
