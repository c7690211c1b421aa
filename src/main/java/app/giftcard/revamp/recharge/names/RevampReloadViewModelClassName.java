/*
 * Returns the fully qualified name string of RevampReloadGiftCardViewModel.
 */
package app.giftcard.revamp.recharge.names;

public final class RevampReloadViewModelClassName {
  public static String className() {
    return "com.jaldara.cn.giftcard.revamp.recharge.RevampReloadGiftCardViewModel";
  }
}
