// Stand-in for the windmill container's page frame contract (not served): the navigation-bar calls
// that the container's bridges make on the frame around the current page.
package com.taobao.windmill.bundle.container.frame;

import android.view.View;
import android.view.ViewGroup;

import com.taobao.windmill.bundle.container.core.AppConfigModel;
import com.taobao.windmill.bundle.container.core.AppInfoModel;
import com.taobao.windmill.bundle.container.router.WMLPageModel;

public interface PageFrame {
    View wrapContent(View page);

    View createView(ViewGroup container);

    void setup(boolean isRoot, AppInfoModel appInfo, AppConfigModel.WindowModel window, WMLPageModel page);

    void init(boolean canGoBack, AppInfoModel appInfo, AppConfigModel.WindowModel window, WMLPageModel page);

    /** The same as wrapContent. */
    default View attachTo(View page) {
        return wrapContent(page);
    }

    /** Initialises with the router's page count: a back button when more than one page is open. */
    default void init(int pageStackSize, AppInfoModel appInfo, AppConfigModel.WindowModel window, WMLPageModel page) {
        init(pageStackSize > 1, appInfo, window, page);
    }

    void setActionBarVisible(boolean visible);

    void setOnBackClickListener(View.OnClickListener listener);

    void setBackClickListener(View.OnClickListener listener);

    void setOnCloseClickListener(View.OnClickListener listener);

    void setCloseClickListener(View.OnClickListener listener);

    void setNavigationBarStyle(String style);

    void setTitle(String title);

    void setImage(String image);

    void setSubTitle(String icon, String text);

    void setLeftIcon(String icon, View.OnClickListener listener);

    void setLeftText(String text, View.OnClickListener listener);

    void setRightIcon(String icon, View.OnClickListener listener);

    void setRightText(String text, View.OnClickListener listener);

    void addRightIcon(String icon, View.OnClickListener listener);

    void addRightText(String text, View.OnClickListener listener);

    void clearRightItems();

    void setMenuVisible(boolean visible);

    void setNavigationBarVisible(boolean visible);

    int getNavigationBarHeight();

    void setBackgroundColor(String color);

    void setBackgroundBg(String background);

    void setBarTextStyle(String style);

    void setExtra(String key, String value);

    void reset();

    void onShow();

    void onHide();
}
