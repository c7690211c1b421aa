/*
 * Entry point for injecting dependencies into an existing SrKitView instance.
 */
package app.drarovan.confirm.result;

import com.jaldara.cn.drarovan.confirm.view.SrKitView;

public interface SrKitViewInjector {
    void inject(SrKitView view);
}
