/*
 * Declares injection of dependencies into a TasteRecordsDialogFragment instance.
 */
package app.coffeebean.tasterecords.injection;

import com.jaldara.cn.obletor.coffeebean.tasterecords.fragment.TasteRecordsDialogFragment;

public interface TasteRecordsInjector {
  void inject(TasteRecordsDialogFragment fragment);
}
