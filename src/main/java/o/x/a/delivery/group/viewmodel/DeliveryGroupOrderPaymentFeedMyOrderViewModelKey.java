package o.x.a.delivery.group.viewmodel;

import q.e.b_2;
import q.e.d;

/**
 * Key text comes from the Name class, so the two cannot drift.
 */
public final class DeliveryGroupOrderPaymentFeedMyOrderViewModelKey implements b_2<String> {
  public static String provide() {
    String name = DeliveryGroupOrderPaymentFeedMyOrderViewModelName.getClassName();
    d.e(name);
    return name;
  }
}
