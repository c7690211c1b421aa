package app.core.feature.delivery.inexpensive.redeem.viewmodel;

import q.e.b_2;
import q.e.d;

/**
 * Key text comes from the Name class, so the two cannot drift.
 */
public final class DeliveryInexpensiveViewModelKey implements b_2<String> {
  public static String provide() {
    String name = DeliveryInexpensiveViewModelName.getClassName();
    d.e(name);
    return name;
  }
}
