/*
 * Draws a horizontal row of tabs from a TabPageModel and reports taps to a listener. bindTabs must
 * run first: it fetches the image service, paints the background, and inflates one equal-weight
 * TabItemView per tab, tagging each root view with its index. A tap on an unselected tab only
 * calls the listener with the index and item model; the highlight moves only when setSelected is
 * called. selectTab triggers the same path by clicking a tab. Style, item and badge updates change
 * the views in place, and style updates also write the new colours into the shared tab bar model.
 */
package com.taobao.windmill.bundle.container.frame;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taobao.windmill.bundle.ServiceLocator;
import com.taobao.windmill.bundle.container.core.WMLAppManifest;
import com.taobao.windmill.bundle.container.utils.ContainerUtils;
import com.taobao.windmill.container.R;
import com.taobao.windmill.service.IWMLImageService;

import java.util.ArrayList;
import java.util.List;

/**
 * TabbarView
 */
public class WMLTabbarView extends LinearLayout{

    /**
     * The same object passed to bindTabs. TabItemView reads its colours, and updateTabBarStyle
     * writes into its tab bar model.
     */
    private WMLAppManifest.TabPageModel tabPageModel;
    /**
     * Position i matches tabs.get(i) and the tag on that root view. Stays null when bindTabs gets
     * no tabs.
     */
    private List<TabItemView> tabItemViews;
    private TabChangeListener tabChangeListener;
    private IWMLImageService imageService;
    /**
     * Set only by setSelected. Click suppression, getCurrentIndex and the text colours in
     * updateTabBarStyle all depend on it.
     */
    private TabItemView selectedItem;

    public interface TabChangeListener {
        /**
         * item selected
         * @param index     select index
         * @param itemModel select item model
         */
        void onTabChange(int index, WMLAppManifest.TabItemModel itemModel);
    }

    public WMLTabbarView(Context context) {
        super(context);
        this.setOrientation(LinearLayout.HORIZONTAL);
    }

    public WMLTabbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOrientation(LinearLayout.HORIZONTAL);
    }

    public void setOnTabChangeListener(TabChangeListener listener) {
        this.tabChangeListener = listener;
    }

    public void bindTabs(WMLAppManifest.TabPageModel pageModel) {
        this.tabPageModel = pageModel;
        // Fetched before the null check, so it is set even when the model is null.
        this.imageService = ServiceLocator.getInstance().getService(IWMLImageService.class);
        if (pageModel == null) {
            return;
        }
        this.setBackgroundColor(ContainerUtils.parseColor(pageModel.getBackgroundColor()));

        // With no tabs, tabItemViews stays null; updateTab, setBadgeCount and setBadgeDot check
        // for that and return.
        if (tabPageModel.tabs == null || tabPageModel.tabs.isEmpty()) {
            return;
        }

        final int tabsCount = tabPageModel.tabs.size();
        tabItemViews = new ArrayList<>(tabsCount);

        for (int i = 0; i < tabsCount; i++) {
            WMLAppManifest.TabItemModel modelTemp = tabPageModel.tabs.get(i);
            // create the tab view
            TabItemView view = new TabItemView(getContext());
            // bindItem uses imageService without a null check, so an image service must be
            // registered before tabs are bound.
            view.bindItem(modelTemp);

            // add the tab view
            View realView = view.getRootView();
            // Every tab gets weight 1, so the tabs share the bar's width equally.
            this.addView(realView, new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1f));

            realView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Tapping the highlighted tab does nothing. Tapping another tab only notifies
                    // the listener and does not change the highlight.
                    if (selectedItem != null && v == selectedItem.getRootView()) {
                        // the selected tab was clicked again
                    } else {
                        // Reads back the index stored at the setTag call below. The tag is set
                        // before any click can occur.
                        int index = (int) v.getTag();
                        if (tabChangeListener != null) {
                            tabChangeListener.onTabChange(index, tabPageModel.tabs.get(index));
                        }
                    }
                }
            });
            realView.setTag(i);
            tabItemViews.add(view);
        }
    }

    /**
     * Select tab
     * @param index
     */
    public void selectTab(int index){
        // Throws for an index out of range or before tabs are bound. Going through the click
        // handler means selecting the current tab does not notify the listener.
        TabItemView itemView = tabItemViews.get(index);
        if(itemView != null){
            // callOnClick runs the attached listener directly, without the press state or sound of
            // a real tap.
            itemView.getRootView().callOnClick();
        }
    }

    public void clear() {
    }

    public int getCurrentIndex() {

        if (selectedItem != null) {
            // Returns -1 until setSelected has run once.
            return (int) selectedItem.getRootView().getTag();
        }
        return -1;
    }

    /**
     * set the select item
     * @param index
     */
    public void setSelected(int index) {
    	// Needs bound tabs. An index outside the range repaints every tab as normal and leaves
    	// selectedItem unchanged; with three tabs, setSelected(5) clears the highlight look but
    	// getCurrentIndex still returns the old index.
    	int tabcount = tabPageModel.tabs.size();
        for (int i = 0; i < tabcount; i++) {
            TabItemView item = tabItemViews.get(i);
            WMLAppManifest.TabItemModel itemModelTemp = tabPageModel.tabs.get(i);
            if (index == i) {
                item.showSelected(itemModelTemp);
                selectedItem = item;
            } else {
                item.showNormal(itemModelTemp);
            }
        }
    }

    /**
     * Returns null when there is no model, no tab list, or the index is at or past the end.
     */
    public WMLAppManifest.TabItemModel getTabItem(int index) {
        if (tabPageModel != null && tabPageModel.tabs != null &&
                tabPageModel.tabs.size() > index) {
            return tabPageModel.tabs.get(index);
        }
        return null;
    }

    /**
     * The view is repainted with the normal icon and normal text colour, whatever the tab's
     * selection state.
     */
    public void updateTab(int index, WMLAppManifest.TabItemModel itemModel) {
        if (tabItemViews == null || tabItemViews.size() <= index) {
            return ;
        }
        if (itemModel == null) {
            return ;
        }
        TabItemView item = tabItemViews.get(index);
        item.updateItem(itemModel);
    }

    /**
     * Empty arguments keep the current colour. The writes go into the shared tab bar model, which
     * must be non-null, so later getter calls everywhere see the new colours. Only the background
     * and text colours are refreshed; icons stay as they are.
     */
    public void updateTabBarStyle(String color, String backgroundColor, String selectedColor) {

        if (!TextUtils.isEmpty(color)) {
            tabPageModel.tabBarModel.color = color;
        }

        if (!TextUtils.isEmpty(selectedColor)) {
            tabPageModel.tabBarModel.selectedColor = selectedColor;
        }

        if (!TextUtils.isEmpty(backgroundColor)) {
            tabPageModel.tabBarModel.backgroundColor = backgroundColor;
        }

        setBackgroundColor(ContainerUtils.parseColor(tabPageModel.getBackgroundColor()));

        // update tab items text color.
        for (TabItemView item : tabItemViews) {
            if (selectedItem == item) {
                item.titleView.setTextColor(ContainerUtils.parseColor(tabPageModel.getSelectedTextColor()));
            } else {
                item.titleView.setTextColor(ContainerUtils.parseColor(tabPageModel.getTextColor()));
            }
        }
    }

    /**
     * Only the upper bound is checked; an unbound bar or an index past the end is ignored.
     */
    public void setBadgeCount(int index, int count) {
        if (tabItemViews == null || tabItemViews.size() <= index) {
            return ;
        }
        TabItemView item = tabItemViews.get(index);
        item.setBadgeCount(count);
    }

    /**
     * Count and dot share one badge view, so whichever of these two calls runs last decides what
     * is shown.
     */
    public void setBadgeDot(int index, boolean isVisible) {
        if (tabItemViews == null || tabItemViews.size() <= index) {
            return ;
        }
        TabItemView item = tabItemViews.get(index);
        item.setBadgeDot(isVisible);
    }

    /**
     * Inner class: it reads the enclosing bar's imageService and tabPageModel, so it must be
     * created after bindTabs has set them.
     */
    public class TabItemView {
        private Context context;
        private View rootView;
        private TextView titleView;
        private ImageView iconView;
        private TextView badgeView;	//消息数View

        public TabItemView(Context context) {
            this.context = context;
            // Inflated without a parent; the bar supplies layout params when it adds the view. The
            // badge is found here, but the icon and title are found only in bindItem.
            rootView = View.inflate(this.context ,R.layout.wml_tabview,null);
            badgeView =  (TextView) rootView.findViewById(R.id.wml_message_view);
        }

        public void bindItem(WMLAppManifest.TabItemModel item) {
            iconView = (ImageView) rootView.findViewById(R.id.wml_tab_image);
            imageService.setImageUrl(iconView, item.getIconPath(), null);
            titleView =  (TextView) rootView.findViewById(R.id.wml_tab_name);
            titleView.setText(item.getItemText());
            titleView.setTextColor(ContainerUtils.parseColor(tabPageModel.getTextColor()));
        }

        public void updateItem(WMLAppManifest.TabItemModel item) {
            // The icon view and title are set by bindItem, and the null checks here cover an item
            // that was never bound.
            if (imageService != null) {
                imageService.setImageUrl(iconView, item.getIconPath(), null);
            }
            if (titleView != null) {
                titleView.setText(item.getItemText());
                titleView.setTextColor(ContainerUtils.parseColor(tabPageModel.getTextColor()));
            }
        }

        public View getRootView() {
            return rootView;
        }

        /**
         * Swaps in the selected icon and selected text colour; showNormal below restores the plain
         * pair.
         */
        public void showSelected(WMLAppManifest.TabItemModel itemModel) {
            imageService.setImageUrl(iconView, itemModel.getSelectedIconPath(), null);
            titleView.setTextColor(ContainerUtils.parseColor(tabPageModel.getSelectedTextColor()));
        }

        public void showNormal(WMLAppManifest.TabItemModel itemModel) {
            imageService.setImageUrl(iconView, itemModel.getIconPath(), null);
            titleView.setTextColor(ContainerUtils.parseColor(tabPageModel.getTextColor()));
        }

        /**
         * 设置消息数量  99及以上显示 99+
         * @param num
         */
        public void setBadgeCount(int num){
            // 0 or less hides the badge and clears its background; 5 shows "5"; 98 shows "98"; 99
            // or more shows "99+". Both visible cases use a 16dp height, wrap-content width, and
            // 3dp top and right margins. The cast assumes the badge's params come from a
            // margin-aware parent in the inflated layout.
            if(num <= 0){		//隐藏消息
                badgeView.setText("");
                badgeView.setBackgroundResource(0);
                badgeView.setVisibility(View.GONE);
            }else if(num < 99){ 	//更改背景 margin
                badgeView.setText(num + "");
                badgeView.setBackgroundResource(R.drawable.wml_message_more_bg);
                badgeView.setVisibility(View.VISIBLE);
                int height = ContainerUtils.dip2px(this.context,16);
                int margin= ContainerUtils.dip2px(this.context,3);
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) badgeView.getLayoutParams();
                marginLayoutParams.height = height;
                marginLayoutParams.width= ViewGroup.LayoutParams.WRAP_CONTENT;
                marginLayoutParams.topMargin = margin;
                marginLayoutParams.rightMargin = margin;
                badgeView.setLayoutParams(marginLayoutParams);
            }else {
                badgeView.setText("99+");
                badgeView.setBackgroundResource(R.drawable.wml_message_more_bg);
                badgeView.setVisibility(View.VISIBLE);
                int height = ContainerUtils.dip2px(this.context,16);
                int margin= ContainerUtils.dip2px(this.context,3);
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) badgeView.getLayoutParams();
                marginLayoutParams.height = height;
                marginLayoutParams.width= ViewGroup.LayoutParams.WRAP_CONTENT;
                marginLayoutParams.topMargin = margin;
                marginLayoutParams.rightMargin = margin;
                badgeView.setLayoutParams(marginLayoutParams);
            }
        }
        /**
         * 设置小红点
         * @param showDot true 显示 false隐藏
         */
        public void setBadgeDot(boolean showDot){
            // A dot is a 6dp square with a 6dp top and 12dp right margin. Hiding clears the text
            // and background exactly as a count of 0 does.
            if(showDot){
                badgeView.setText("");
                badgeView.setBackgroundResource(R.drawable.wml_message_dot_bg);
                badgeView.setVisibility(View.VISIBLE);
                int height = ContainerUtils.dip2px(this.context,6);
                int rightMargin= ContainerUtils.dip2px(this.context,12);
                int topMargin= ContainerUtils.dip2px(this.context,6);
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) badgeView.getLayoutParams();
                marginLayoutParams.height = height;
                marginLayoutParams.width= height;
                marginLayoutParams.topMargin = topMargin;
                marginLayoutParams.rightMargin = rightMargin;
                badgeView.setLayoutParams(marginLayoutParams);

            }else {
                badgeView.setText("");
                badgeView.setBackgroundResource(0);
                badgeView.setVisibility(View.GONE);
            }

        }
    }
}
