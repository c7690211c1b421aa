/*
 * Declares the call that injects dependencies into an ExploreStoreActivity.
 */
package app.home.adapter;

import com.jaldara.cn.obletor.home.ui.ExploreStoreActivity;

public interface ExploreStoreInjector {
    void inject(ExploreStoreActivity activity);
}
