/*
 * Declares the call that injects dependencies into ObleTorHomeFragment.
 */
package app.home.adapter;

import com.jaldara.cn.obletor.home.ui.ObleTorHomeFragment;

public interface ObleTorHomeInjector {

    void inject(ObleTorHomeFragment fragment);
}
