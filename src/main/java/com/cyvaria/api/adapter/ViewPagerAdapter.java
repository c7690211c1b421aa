/*
 * Hands the pager the page views straight from the given list, which is held as given. Each page
 * view is its own key: instantiateItem adds the view to the container and returns it,
 * isViewFromObject compares by identity, and destroyItem removes that same view again.
 */
package com.cyvaria.api.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pager over a fixed list of guide pages. The view buttonId on the last page gets the activity as
 * its click listener, when the activity is one.
 */
public class ViewPagerAdapter extends PagerAdapter {
    private final List<View> views;
    private final int buttonId;
    private final Activity activity;

    public ViewPagerAdapter(List<View> views, int buttonId, Activity activity) {
        this.views = views;
        this.buttonId = buttonId;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = views.get(position);
        container.addView(page, 0);
        // Only the page at the last index is wired; with three pages that is position 2. Wiring
        // happens on every instantiation, and each call replaces the button's previous listener.
        if (position == views.size() - 1 && activity instanceof View.OnClickListener) {
            View button = page.findViewById(buttonId);
            if (button != null) {
                button.setOnClickListener((View.OnClickListener) activity);
            }
        }
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
