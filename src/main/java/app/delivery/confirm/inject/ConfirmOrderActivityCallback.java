/*
 * Declares the single injection entry point for a DeliveryConfirmOrderActivity.
 */
package app.delivery.confirm.inject;

import com.jaldara.cn.delivery.confirm.activity.DeliveryConfirmOrderActivity;

public interface ConfirmOrderActivityCallback {
    void inject(DeliveryConfirmOrderActivity target);
}
