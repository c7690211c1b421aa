/*
 * Declares injection of dependencies into a SelectTasteTypeDialogFragment instance.
 */
package app.coffeebean.taste.injection;

import com.jaldara.cn.obletor.coffeebean.taste.SelectTasteTypeDialogFragment;

public interface SelectTasteTypeInjector {
  void inject(SelectTasteTypeDialogFragment fragment);
}
