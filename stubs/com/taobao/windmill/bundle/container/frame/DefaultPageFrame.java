// Stand-in for the windmill container's page frame (not served): a navigation bar (back, title
// with optional subtitle, right items, close) above the page content, styled from the page's
// WindowModel.
package com.taobao.windmill.bundle.container.frame;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taobao.windmill.bundle.container.core.AppConfigModel;
import com.taobao.windmill.bundle.container.core.AppInfoModel;
import com.taobao.windmill.bundle.container.router.WMLPageModel;
import com.taobao.windmill.bundle.container.utils.ContainerUtils;

import java.util.HashMap;
import java.util.Map;

public class DefaultPageFrame implements PageFrame {
    private final Context context;
    private final LinearLayout root;
    private final LinearLayout bar;
    private final TextView back;
    private final TextView title;
    private final TextView subTitle;
    private final LinearLayout right;
    private final TextView close;
    private final FrameLayout content;
    private final Map<String, String> extras = new HashMap<>();
    private int textColor = Color.BLACK;

    public DefaultPageFrame(Context context) {
        this.context = context;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        back = text("\u2039", 24);
        bar.addView(back, new LinearLayout.LayoutParams(dp(44), ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout titles = new LinearLayout(context);
        titles.setOrientation(LinearLayout.VERTICAL);
        titles.setGravity(Gravity.CENTER_VERTICAL);
        title = text("", 17);
        subTitle = text("", 12);
        subTitle.setVisibility(View.GONE);
        titles.addView(title);
        titles.addView(subTitle);
        bar.addView(titles, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        right = new LinearLayout(context);
        right.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(right, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        close = text("\u00d7", 22);
        bar.addView(close, new LinearLayout.LayoutParams(dp(44), ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        content = new FrameLayout(context);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    private int dp(float v) {
        return (int) (v * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private TextView text(String s, int sp) {
        TextView t = new TextView(context);
        t.setText(s);
        t.setGravity(Gravity.CENTER_VERTICAL);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        t.setSingleLine(true);
        t.setEllipsize(TextUtils.TruncateAt.END);
        return t;
    }

    /** Puts the page view under the navigation bar and answers the frame's root view. */
    public View wrapContent(View page) {
        content.removeAllViews();
        if (page != null) {
            if (page.getParent() instanceof ViewGroup) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
            content.addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return root;
    }

    /** The frame's root view with an empty content area, added to the given container. */
    public View createView(ViewGroup container) {
        wrapContent(null);
        if (container != null) {
            container.addView(root, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return root;
    }

    public void setup(boolean isRoot, AppInfoModel appInfo, AppConfigModel.WindowModel window, WMLPageModel page) {
        init(!isRoot, appInfo, window, page);
    }

    public void init(boolean canGoBack, AppInfoModel appInfo, AppConfigModel.WindowModel window, WMLPageModel page) {
        back.setVisibility(canGoBack ? View.VISIBLE : View.GONE);
        if (window == null) {
            window = new AppConfigModel.WindowModel();
        }
        setNavigationBarVisible(window.showNavigationBar || window.navigationBarForceEnable);
        if (!TextUtils.isEmpty(window.navigationBarBackgroundColor)) {
            setBackgroundColor(window.navigationBarBackgroundColor);
        }
        setBarTextStyle(window.backgroundTextStyle);
        String t = window.navigationBarTitleText;
        if (TextUtils.isEmpty(t) && appInfo != null && appInfo.appInfo != null) {
            t = appInfo.appInfo.appName;
        }
        setTitle(window.showNavigationBarTitle ? t : null);
    }

    public void setActionBarVisible(boolean visible) {
        setNavigationBarVisible(visible);
    }

    public void setOnBackClickListener(View.OnClickListener l) {
        back.setOnClickListener(l);
    }

    public void setBackClickListener(View.OnClickListener l) {
        setOnBackClickListener(l);
    }

    public void setOnCloseClickListener(View.OnClickListener l) {
        close.setOnClickListener(l);
    }

    public void setCloseClickListener(View.OnClickListener l) {
        setOnCloseClickListener(l);
    }

    /** "dark" gives white bar text on a dark bar, anything else black text. */
    public void setNavigationBarStyle(String style) {
        setBarTextStyle("dark".equals(style) ? "light" : "dark");
    }

    @Override
    public void setTitle(String text) {
        title.setText(text == null ? "" : text);
    }

    @Override
    public void setImage(String image) {
        title.setContentDescription(image);
    }

    @Override
    public void setSubTitle(String icon, String text) {
        subTitle.setText(text == null ? "" : text);
        subTitle.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setLeftIcon(String icon, View.OnClickListener listener) {
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(listener);
    }

    @Override
    public void setLeftText(String text, View.OnClickListener listener) {
        back.setText(text);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(listener);
    }

    @Override
    public void setRightIcon(String icon, View.OnClickListener listener) {
        clearRightItems();
        addRightIcon(icon, listener);
    }

    @Override
    public void setRightText(String text, View.OnClickListener listener) {
        clearRightItems();
        addRightText(text, listener);
    }

    @Override
    public void addRightIcon(String icon, View.OnClickListener listener) {
        TextView item = text("\u2022", 18);
        item.setContentDescription(icon);
        item.setTextColor(textColor);
        item.setOnClickListener(listener);
        item.setPadding(dp(8), 0, dp(8), 0);
        right.addView(item);
    }

    @Override
    public void addRightText(String s, View.OnClickListener listener) {
        TextView item = text(s, 14);
        item.setTextColor(textColor);
        item.setOnClickListener(listener);
        item.setPadding(dp(8), 0, dp(8), 0);
        right.addView(item);
    }

    @Override
    public void clearRightItems() {
        right.removeAllViews();
    }

    @Override
    public void setMenuVisible(boolean visible) {
        close.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setNavigationBarVisible(boolean visible) {
        bar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getNavigationBarHeight() {
        return bar.getVisibility() == View.VISIBLE ? dp(48) : 0;
    }

    @Override
    public void setBackgroundColor(String color) {
        bar.setBackgroundColor(ContainerUtils.parseColor(color));
    }

    @Override
    public void setBackgroundBg(String background) {
        bar.setContentDescription(background);
    }

    /** "light" gives white text, anything else black. */
    @Override
    public void setBarTextStyle(String style) {
        textColor = "light".equals(style) ? Color.WHITE : Color.BLACK;
        back.setTextColor(textColor);
        title.setTextColor(textColor);
        subTitle.setTextColor(textColor);
        close.setTextColor(textColor);
        for (int i = 0; i < right.getChildCount(); i++) {
            if (right.getChildAt(i) instanceof TextView) {
                ((TextView) right.getChildAt(i)).setTextColor(textColor);
            }
        }
    }

    @Override
    public void setExtra(String key, String value) {
        extras.put(key, value);
    }

    @Override
    public void reset() {
        clearRightItems();
        subTitle.setVisibility(View.GONE);
        setMenuVisible(true);
        setNavigationBarVisible(true);
    }

    @Override
    public void onShow() {
        root.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHide() {
    }
}
