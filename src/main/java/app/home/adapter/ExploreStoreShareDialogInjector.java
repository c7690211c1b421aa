/*
 * Declares the call that injects dependencies into the share dialog fragment.
 */
package app.home.adapter;

import com.jaldara.cn.obletor.home.ui.ExploreStoreShareDialogFragment;

public interface ExploreStoreShareDialogInjector {
    void inject(ExploreStoreShareDialogFragment fragment);
}
