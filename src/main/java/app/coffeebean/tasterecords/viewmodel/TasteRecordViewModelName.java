/*
 * Returns the fully qualified class name of TasteRecordViewModel as a string.
 */
package app.coffeebean.tasterecords.viewmodel;

public final class TasteRecordViewModelName {
  public static String getName() {
    return "com.jaldara.cn.obletor.coffeebean.tasterecords.viewmodel.TasteRecordViewModel"
;
  }
}
