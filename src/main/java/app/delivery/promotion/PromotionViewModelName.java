/*
 * Returns a constant fully qualified class name for the promotion view model.
 */
package app.delivery.promotion;

public final class PromotionViewModelName {
  public static String getPromotionViewModelName() {
    return "com.jaldara.cn.delivery.ui.promotion.DeliveryPromotionViewModel";
  }
}
