package o.x.a.delivery.group.viewmodel;

import q.e.b_2;
import q.e.d;

/**
 * Key text is read from the Name class, never typed twice.
 */
public final class DeliveryGroupOrderCartFeedMyOrderViewModelKey implements b_2<String> {
  public static String provide() {
    String name = DeliveryGroupOrderCartFeedMyOrderViewModelName.getClassName();
    d.e(name);
    return name;
  }
}
