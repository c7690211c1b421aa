/*
 * Supplies the fully qualified choose city view model class name as a fixed string.
 */
package app.delivery.ui.address;

public final class AddressChooseCityViewModelName {
  public static String viewModelName() {
    return "com.jaldara.cn.delivery.ui.address.DeliveryAddressChooseCityViewModel";
  }
}
