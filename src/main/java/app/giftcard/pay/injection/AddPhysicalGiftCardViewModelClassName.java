/*
 * Returns the fully qualified name string of AddPhysicalGiftCardViewModel.
 */
package app.giftcard.pay.injection;

public final class AddPhysicalGiftCardViewModelClassName {
  public static String className() {
    return "com.jaldara.cn.giftcard.ui.pay.AddPhysicalGiftCardViewModel";
  }
}
