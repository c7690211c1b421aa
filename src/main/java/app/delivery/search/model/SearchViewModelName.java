/*
 * Supplies the fully qualified search view model class name as a fixed string.
 */
package app.delivery.search.model;

public final class SearchViewModelName {
  public static String viewModelName() {
    return "com.jaldara.cn.delivery.search.vm.DeliverySearchViewModel";
  }
}
