// Stand-in for the windmill container's page frame contract (not served): the navigation-bar calls
// that the container's bridges make on the frame around the current page.
package com.taobao.windmill.bundle.container.frame;

import android.view.View;

public interface PageFrame {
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
