/*
 * A ViewPager adapter that turns each JSON object in a JSONArray into a PageViewItemLayout page,
 * with an optional last view and an optional loading view appended after the data items.
 * instantiateItem maps the positions past the data onto those extra views and builds a page from
 * the item for every other position, while destroyItem only detaches views. Each setter that
 * changes the data or the extra views calls notifyDataSetChanged, and getItemPosition returns
 * POSITION_NONE, so the pager then rebuilds every page.
 */
package com.taobao.windmill.api.basic.image.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.windmill.api.basic.image.ui.PageViewItemLayout;

public class SimpleImgPagerAdapter extends PagerAdapter {

    private Context context;
    private JSONArray data;
    private View.OnClickListener clickListener;
    private PageViewItemLayout.TranslationListener translationListener;
    /**
     * -1 means no page has been made primary yet; setPrimaryItem stores each new primary position
     * and returns early when the same one repeats.
     */
    private int primaryPosition = -1;
    private View loadingView;
    private View lastView;
    private String pageName ;

    public SimpleImgPagerAdapter(Context context, JSONArray data) {
        this.context = context;
        this.data = data;
    }

    public void setTranslationListener(PageViewItemLayout.TranslationListener translationListener) {
        this.translationListener = translationListener;
    }

    public void setData(JSONArray data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    public void setDataWithPageName(JSONArray data, String pageName) {
        this.data = data;
        this.pageName = pageName;
        this.notifyDataSetChanged();
    }

    /**
     * A null or empty pageName falls back to "Page_PicView", which is handed to every page built.
     */
    private String getPageName(){
        return TextUtils.isEmpty(this.pageName) ? "Page_PicView": pageName;
    }
    /**
     * Deletes at most one entry: the first whose "type" matches the given type, which itself must
     * be "pic" in any case, and whose "picUrl" equals url exactly. The loop breaks right after
     * remove, so the shifted indices are never walked. The pager is notified even when nothing
     * matched.
     */
    public void removePicItem(String type, String url) {

        for (int i = 0; i < this.data.size(); i++) {
            JSONObject item = this.data.getJSONObject(i);
            if (item != null) {
                if ("pic".equalsIgnoreCase(type) && type.equalsIgnoreCase(item.getString("type"))) {
                    if (item.getString("picUrl").equals(url)) {
                        this.data.remove(i);
                        break;
                    }
                }
            }
        }
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public int getDataSize() {
        return this.data != null ? this.data.size() : 0;
    }

    // Data items plus one extra page for each of the optional last and loading views.
    public int computeCount() {
        if (this.data != null) {
            if (this.lastView != null && this.loadingView != null) {
                return this.data.size() + 2;
            } else {
                // For example, 5 items with only a loading view give 6 pages, and 5 items with
                // neither view give 5.
                return this.lastView == null && this.loadingView == null ? this.data.size() : this.data.size() + 1;
            }
        } else {
            return 0;
        }
    }

    @Override
    public int getCount() {
        return this.computeCount();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if (this.primaryPosition == position) {
            return;
        }
        this.primaryPosition = position;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public boolean hasLoadingView() {
        return this.loadingView != null;
    }

    public boolean hasLastView() {
        return this.lastView != null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Slot data.size() is the first page past the data: lastView takes it when set, otherwise
        // loadingView does. Slot data.size()+1 exists only when both are set and always holds
        // loadingView, so with 3 items, positions 3 and 4 are the last and loading pages. Each
        // extra view is a single instance that is added again whenever its slot is instantiated.
        if (position == this.data.size()) {
            if (this.lastView != null) {
                this.lastView.setTag("LAST_VIEW");
                container.addView(this.lastView);
                return this.lastView;
            }

            if (this.loadingView != null) {
                this.loadingView.setTag("LOADING_VIEW");
                container.addView(this.loadingView);
                return this.loadingView;
            }
        } else if (position == this.data.size() + 1) {
            if (this.loadingView != null && this.lastView != null) {
                this.loadingView.setTag("LOADING_VIEW");
                container.addView(this.loadingView);
                return this.loadingView;
            }
        }

        // Any other position indexes a data item.
        return this.createPageView(container, position);
    }

    @NonNull
    private Object createPageView(ViewGroup container, int position) {
        // A null or empty item yields no view and nothing is added, so the pager gets null for
        // that position. getCount() is passed as the page total, so that total includes the extra
        // pages.
        JSONObject item = this.data.getJSONObject(position);
        View pageView = null;
        if (item != null && !item.isEmpty()) {
            String type = item.getString("type");
            PageViewItemLayout pageViewItemLayout = new PageViewItemLayout(this.context);
            pageViewItemLayout.setPageData(getPageName(), item, position, this.getCount(), type, null);
            pageViewItemLayout.show2();
            pageViewItemLayout.setOnItemClickListener(this.clickListener);
            pageViewItemLayout.setTranslationListener(this.translationListener);
            pageView = pageViewItemLayout.getView();
            container.addView(pageView);
        }

        return pageView;
    }

    public void releaseResources() {
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view, so the reused last and loading views can be added again later.
        container.removeView((View) object);
    }

    public void setLoadingView(View view) {
        this.loadingView = view;
        this.notifyDataSetChanged();
    }

    public void setLastView(View view) {
        this.lastView = view;
        this.notifyDataSetChanged();
    }

    // POSITION_NONE: forces every page to be recreated on notifyDataSetChanged().
    @Override
    public int getItemPosition(Object object) {
        return -2;
    }

}
