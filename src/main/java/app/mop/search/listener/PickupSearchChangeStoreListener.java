package app.mop.search.listener;

import com.jaldara.cn.mop.search.fragment.PickupSearchChangeStoreFragment;

/**
 * Has a single inject method that takes the fragment to fill.
 */
public interface PickupSearchChangeStoreListener {
  void inject(PickupSearchChangeStoreFragment fragment);
}
