package app.delivery.devtool.viewmodel;

import q.e.d;

public final class DeliveryDevToolsViewModelKeyProvider implements q.e.b_2<String> {

  /**
   * Always returns the literal from DeliveryDevToolsViewModelKey.getClassName(), never a computed
   * name.
   */
  public static String provideKey() {
    String key = DeliveryDevToolsViewModelKey.getClassName();
    d.e(key);
    return key;
  }
}
