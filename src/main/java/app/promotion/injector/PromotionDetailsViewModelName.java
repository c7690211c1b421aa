/*
 * Returns a fixed, fully qualified view model class name as a string.
 */
package app.promotion.injector;

public final class PromotionDetailsViewModelName {
  public static String getClassName() {
    return "com.jaldara.cn.account.promotion.PromotionDetailsViewModel";
  }
}
