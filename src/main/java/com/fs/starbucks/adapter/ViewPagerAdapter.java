/*
 * Serves a fixed list of prepared views as pager pages. Each page's key object is the view itself,
 * so isViewFromObject only checks identity. Pages are added to and removed from the container
 * whenever the pager asks.
 */
package com.fs.starbucks.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/** Pages of a guide: one prepared view a page. */
public class ViewPagerAdapter extends PagerAdapter {
    private final List<View> views;
    private final Activity activity;

    public ViewPagerAdapter(List<View> views, Activity activity) {
        this.views = views;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager never requests a page from it.
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = views.get(position);
        // The same view instance is added again each time it is shown. Android throws if a view
        // still has a parent, so destroyItem has to remove it first.
        container.addView(page, 0);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
