/*
 * Declares the single method through which a DeliveryPaymentDoneActivity receives its injected
 * dependencies.
 */
package app.core.feature.delivery.payment.activity;

import com.jaldara.cn.delivery.payment.activity.DeliveryPaymentDoneActivity;

public interface DeliveryPaymentDoneActivityInjector {
  void injectDeliveryPaymentDoneActivity(DeliveryPaymentDoneActivity activity);
}
