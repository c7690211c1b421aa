/*
 * Supplies a constant fully qualified class name for the catalog key provider.
 */
package app.giftcard.revamp.inject;

public final class RevampGiftCardCatalogViewModelKey {
  public static String viewModelClassName() {
    return "com.jaldara.cn.giftcard.ui.revamp.RevampGiftCardCatalogViewModel";
  }
}
