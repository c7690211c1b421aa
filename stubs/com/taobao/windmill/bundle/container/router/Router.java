// Stand-in for the windmill container's page router contract (not served): the navigation calls
// that the container's bridges and fragments make; the hosting container implements it.
package com.taobao.windmill.bundle.container.router;

import android.support.v4.app.Fragment;

import java.util.List;

public interface Router {
    Fragment getCurrentFragment();

    String getCurrentPage();

    String getCurrentPagePath();

    Route getBackStack();

    int getPageStackSize();

    boolean isRoot();

    boolean canGoBack();

    void goBack();

    void close();

    void push(String url);

    void pushInApp(String url);

    void pushSecondFloor(String url);

    void popSecondFloor();

    void pop();

    void popToHome();

    void redirectTo(String url);

    void switchTab(String url);

    /** Switches to the tab at index with its url; false when there is no such tab. */
    boolean switchTab(int index, String url);

    void openPage(String url);

    void reloadPage();

    void openUrl(String url);

    void showErrorPage(String url, boolean isHomePage);

    void setupTabs(List<String> urls, TabManager tabManager);
}
