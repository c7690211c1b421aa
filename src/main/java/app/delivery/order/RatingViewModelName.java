/*
 * Returns a constant fully qualified class name for the rating view model.
 */
package app.delivery.order;

public final class RatingViewModelName {
  public static String getRatingViewModelName() {
    return "com.jaldara.cn.delivery.ui.order.DeliveryRatingViewModel";
  }
}
