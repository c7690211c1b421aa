/*
 * Supplies a constant fully qualified class name for the key provider.
 */
package app.giftcard.payment.inject;

public final class BuyCardChooseAmountViewModelKey {
  public static String viewModelClassName() {
    return "com.jaldara.cn.giftcard.ui.payment.purchase.BuyCardChooseAmountViewModel";
  }
}
