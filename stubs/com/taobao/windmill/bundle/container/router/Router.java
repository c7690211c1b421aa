// Stand-in for the windmill container's page router (not served): a stack of page fragments in
// the container view (R.id.tab_page_container) of the hosting screen. A page url is resolved
// against the app manifest: tab pages open the tab fragment, H5/web pages the H5 page fragment,
// Weex pages the Weex page fragment, the rest the runtime page fragment.
package com.taobao.windmill.bundle.container.router;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.taobao.windmill.bundle.container.core.WMLAppManifest;
import com.taobao.windmill.bundle.container.router.fragment.WMH5PageFragment;
import com.taobao.windmill.bundle.container.router.fragment.WMLErrorFragment;
import com.taobao.windmill.bundle.container.router.fragment.WMLPageFragment;
import com.taobao.windmill.bundle.container.router.fragment.WMLTabFragment;
import com.taobao.windmill.bundle.container.router.fragment.WMLWeexPageFragment;
import com.taobao.windmill.container.R;

import java.util.ArrayList;
import java.util.List;

public class Router {
    private final FragmentActivity activity;
    private final WMLAppManifest manifest;
    private final int containerId = R.id.tab_page_container;
    private final List<Fragment> stack = new ArrayList<>();
    private final List<String> urls = new ArrayList<>();
    private TabManager tabManager;
    private List<String> tabUrls = new ArrayList<>();

    public Router(FragmentActivity activity, WMLAppManifest manifest) {
        this.activity = activity;
        this.manifest = manifest;
    }

    /** Opens the start page (the manifest's home page when no path is given) as the root page. */
    public void start(String startPath, String query) {
        String path = TextUtils.isEmpty(startPath) ? WMLAppManifest.HOME_PAGE_NAME : startPath;
        if (manifest != null && manifest.tabPageModel != null && manifest.tabPageModel.isPathInTabs(path) >= 0) {
            Bundle args = new Bundle();
            args.putString("key_page_tab_start_index", path);
            args.putString("key_page_tab_query", query);
            open(Fragment.instantiate(activity, WMLTabFragment.class.getName(), args), path, false);
            return;
        }
        openPage(TextUtils.isEmpty(query) ? path : path + "?" + query, true, false);
    }

    private void openPage(String url, boolean isHome, boolean replace) {
        WMLPageModel page = new WMLPageModel.Builder(url).resolve(activity, manifest, false);
        if (page == null) {
            page = new WMLPageModel.Builder(url).createDefault();
        }
        page.isHomePage = isHome;
        Bundle args = new Bundle();
        args.putSerializable("key_page_model", page);
        Class<?> type;
        WMLAppManifest.PageType pageType = page.getPageType();
        if (pageType == WMLAppManifest.PageType.H5 || pageType == WMLAppManifest.PageType.WEB) {
            type = WMH5PageFragment.class;
        } else if (pageType == WMLAppManifest.PageType.WEEX) {
            type = WMLWeexPageFragment.class;
        } else {
            type = WMLPageFragment.class;
        }
        Fragment fragment = Fragment.instantiate(activity, type.getName(), args);
        if (fragment instanceof WMLBaseFragment) {
            ((WMLBaseFragment) fragment).setActivity(activity);
        }
        open(fragment, url, replace);
    }

    private void open(Fragment fragment, String url, boolean replace) {
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction tx = fm.beginTransaction();
        Fragment top = getCurrentFragment();
        if (replace && top != null) {
            tx.remove(top);
            stack.remove(stack.size() - 1);
            urls.remove(urls.size() - 1);
        } else if (top != null) {
            tx.hide(top);
        }
        tx.add(containerId, fragment);
        tx.commitAllowingStateLoss();
        stack.add(fragment);
        urls.add(url);
    }

    public Fragment getCurrentFragment() {
        if (stack.isEmpty()) {
            return tabManager == null ? null : tabManager.getCurrentFragment();
        }
        return stack.get(stack.size() - 1);
    }

    public String getCurrentPage() {
        return urls.isEmpty() ? null : urls.get(urls.size() - 1);
    }

    public String getCurrentPagePath() {
        String page = getCurrentPage();
        return page == null ? null : stripQuery(page);
    }

    private static String stripQuery(String url) {
        int q = url.indexOf('?');
        return q >= 0 ? url.substring(0, q) : url;
    }

    public Route getBackStack() {
        Route route = new Route();
        route.pages.addAll(urls);
        return route;
    }

    public int getPageStackSize() {
        return stack.size();
    }

    public int getStackDepth() {
        return stack.size();
    }

    public boolean isRoot() {
        return stack.size() <= 1;
    }

    public boolean canGoBack() {
        return stack.size() > 1;
    }

    /** Pops the top page; at the root page the screen closes. */
    public void back() {
        if (canGoBack()) {
            pop();
        } else {
            close();
        }
    }

    public void goBack() {
        back();
    }

    public void close() {
        activity.finish();
    }

    public void push(String url) {
        openPage(url, false, false);
    }

    public void pushInApp(String url) {
        push(url);
    }

    public void pushSecondFloor(String url) {
        push(url);
    }

    public void popSecondFloor() {
        pop();
    }

    public void pop() {
        if (stack.isEmpty()) {
            return;
        }
        FragmentTransaction tx = activity.getSupportFragmentManager().beginTransaction();
        tx.remove(stack.remove(stack.size() - 1));
        urls.remove(urls.size() - 1);
        if (!stack.isEmpty()) {
            tx.show(stack.get(stack.size() - 1));
        }
        tx.commitAllowingStateLoss();
    }

    public void popToHome() {
        while (stack.size() > 1) {
            pop();
        }
    }

    public void redirectTo(String url) {
        openPage(url, stack.size() <= 1, true);
    }

    public void switchTab(String url) {
        switchTab(tabUrls.indexOf(url), url);
    }

    /** Switches to the tab at index with its url; false when there is no such tab. */
    public boolean switchTab(int index, String url) {
        if (tabManager == null || index < 0 || index >= tabUrls.size()) {
            return false;
        }
        popToHome();
        Fragment existing = activity.getSupportFragmentManager().findFragmentByTag(url);
        if (existing == null) {
            WMLPageModel page = new WMLPageModel.Builder(url).resolve(activity, manifest, false);
            if (page == null) {
                page = new WMLPageModel.Builder(url).createDefault();
            }
            page.isInTab = true;
            page.tabIndex = index;
            Bundle args = new Bundle();
            args.putSerializable("key_page_model", page);
            existing = Fragment.instantiate(activity, (page.getPageType() == WMLAppManifest.PageType.WEEX
                    ? WMLWeexPageFragment.class : WMH5PageFragment.class).getName(), args);
        }
        tabManager.showTab(url, existing);
        return true;
    }

    public void openPage(String url) {
        push(url);
    }

    /** Opens the current page again in place of itself. */
    public void reloadPage() {
        String url = getCurrentPage();
        if (url != null) {
            redirectTo(url);
        }
    }

    public void openUrl(String url) {
        push(url);
    }

    /** Opens the H5 form of a page in place of the current one. */
    public void downgradeToH5(String url, boolean isHomePage) {
        WMLPageModel page = new WMLPageModel.Builder(url).resolve(activity, manifest, true);
        if (page == null) {
            page = new WMLPageModel.Builder(url).createDefault();
        }
        page.isHomePage = isHomePage;
        Bundle args = new Bundle();
        args.putSerializable("key_page_model", page);
        open(Fragment.instantiate(activity, WMH5PageFragment.class.getName(), args), url, true);
    }

    public void showErrorPage(String url, boolean isHomePage) {
        Bundle args = new Bundle();
        args.putString(WMLErrorFragment.KEY_ERROR_TITLE, url);
        args.putBoolean(WMLErrorFragment.KEY_HIDE_BACK_BTN, isHomePage);
        open(Fragment.instantiate(activity, WMLErrorFragment.class.getName(), args), url, true);
    }

    public void setupTabs(List<String> urls, TabManager tabManager) {
        this.tabManager = tabManager;
        this.tabUrls = new ArrayList<>(urls);
    }

    /** Drops every page (the screen launches its app again). */
    public void reset() {
        FragmentTransaction tx = activity.getSupportFragmentManager().beginTransaction();
        for (Fragment f : stack) {
            tx.remove(f);
        }
        tx.commitAllowingStateLoss();
        stack.clear();
        urls.clear();
    }
}
