/*
 * Returns the fully qualified class name of CoffeeBeanDetailViewModel as a string.
 */
package app.coffeebean.detail.injection;

public final class CoffeeBeanDetailViewModelName {
  public static String getName() {
    return "com.jaldara.cn.obletor.coffeebean.detail.CoffeeBeanDetailViewModel";
  }
}
