/*
 * Supplies the fully qualified match store list view model class name as a fixed string.
 */
package app.delivery.store.viewmodel;

public final class MatchStoreListViewModelName {
  public static String viewModelName() {
    return "com.jaldara.cn.delivery.store.vm.DeliveryMatchStoreListViewModel";
  }
}
