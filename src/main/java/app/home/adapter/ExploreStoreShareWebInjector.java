/*
 * Declares the call that injects dependencies into ExploreStoreShareWebActivity.
 */
package app.home.adapter;

import com.jaldara.cn.obletor.home.ui.ExploreStoreShareWebActivity;

public interface ExploreStoreShareWebInjector {

    void inject(ExploreStoreShareWebActivity activity);
}
