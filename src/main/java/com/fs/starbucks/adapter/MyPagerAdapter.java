/*
 * Feeds a fixed list of views to a ViewPager and plays an animation on each page as it is added.
 * getCount records the size in mCount, and instantiateItem indexes by position modulo that count.
 * It therefore relies on getCount having run on a non-empty list.
 */
package com.fs.starbucks.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.jaldara.cn.R;

import java.util.List;

public class MyPagerAdapter extends PagerAdapter {

    private List<View> views;
    private Context ctx;
    private int mCount = 0;

    public MyPagerAdapter(Context ctx, List<View> views) {
    	super();
        this.views = views;
        this.ctx = ctx;
    }

    public MyPagerAdapter(List<View> views) {
    	super();
        this.views = views;
    }

    @Override
    public int getCount() {
    	mCount = views.size();
        return mCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the page view itself as its key.
        return view == object;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(View container, int position) {
    	View v = views.get(position % mCount);
    	// Without a constructor context, the container's context loads the animation.
    	Animation anim = AnimationUtils.loadAnimation(ctx != null ? ctx : container.getContext(),
				R.anim.alpha_translate_out);
		v.startAnimation(anim);
		// Any exception from addView, such as the one Android throws for a view that already has a
		// parent, is ignored and the view is still returned.
		try {
			((ViewPager) container).addView(v, 0);
		} catch (Exception e) {
		}
        return v;
    }
}
