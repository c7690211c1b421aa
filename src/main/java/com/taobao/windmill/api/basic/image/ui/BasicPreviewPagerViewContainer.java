/*
 * Shows a swipeable picture preview: a ViewPager inflated from a layout and fed by
 * SimpleImgPagerAdapter, plus a header view that carries a back button and an "n/total" indicator.
 * setData hands the array to both this view and the adapter and picks the starting page. The
 * page-change listener then keeps the indicator current and moves the pager off the trailing
 * loading or last page. initScroller swaps the pager's internal scroller by reflection, and the
 * first scroll callback sets that scroller's duration to 500.
 */
package com.taobao.windmill.api.basic.image.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.dynatrace.android.callback.Callback;
import com.taobao.windmill.api.basic.R;
import com.taobao.windmill.api.basic.image.adapter.SimpleImgPagerAdapter;

import java.lang.reflect.Field;

public class BasicPreviewPagerViewContainer extends RelativeLayout {
    private Context context;
    private ViewPager pager;
    /**
     * Null until setData is called; the adapter is created with it in init, so the pager has no
     * pages before setData.
     */
    private JSONArray data;
    private SimpleImgPagerAdapter adapter;
    private View headerView;
    private int currentPosition = 0;
    /**
     * True until the first onPageScrolled callback, which uses it to set the scroller's duration
     * only once.
     */
    private boolean initialScroll = true;
    private FixedSpeedScroller scroller;

    public BasicPreviewPagerViewContainer(Context context) {
        super(context);
        this.context = context;
        this.init();
    }

    public BasicPreviewPagerViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.init();
    }

    public BasicPreviewPagerViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.init();
    }

    @TargetApi(21)
    public BasicPreviewPagerViewContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        this.init();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Inflation must come first because the ViewPager is looked up in the inflated layout, and the
     * scroller is swapped before the adapter is attached. pageChangeListener is already set here
     * because field initializers run before the constructor body calls init.
     */
    private void init() {
        LayoutInflater.from(this.context).inflate(R.layout.windmill_basic_preview_pager_layout, this);
        this.pager = (ViewPager) this.findViewById(R.id.rate_pic_pager_inner);
        // Leaves a 15dp gap between adjacent pages.
        this.pager.setPageMargin(DisplayUtil2.dip2px(this.context, 15.0F));
        this.initScroller();
        this.adapter = new SimpleImgPagerAdapter(this.context, this.data);
        this.pager.setAdapter(this.adapter);
        this.pager.setOnPageChangeListener(this.pageChangeListener);
    }

    /**
     * Only pages created afterwards get the listener, since the adapter hands it to each page as
     * that page is built.
     */
    public void setTranslationListener(PageViewItemLayout.TranslationListener listener) {
        if (this.adapter != null) {
            this.adapter.setTranslationListener(listener);
        }

    }
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Runs only on the first scroll callback; if initScroller failed, the scroller is null
            // and its duration is left unchanged.
            if (BasicPreviewPagerViewContainer.this.initialScroll && BasicPreviewPagerViewContainer.this.scroller != null) {
                BasicPreviewPagerViewContainer.this.scroller.setScrollDuration(500);
            }

            BasicPreviewPagerViewContainer.this.initialScroll = false;
            // When a loading view exists and the page being dragged is the one just before the
            // final page, a drag of more than 150 px jumps to the final page. For example, 4 items
            // plus a loading view give 5 pages, so at position 3 a drag of 200 px calls
            // setCurrentItem(4), and onPageSelected then steps back to 3.
            if (BasicPreviewPagerViewContainer.this.hasLoadingView() && BasicPreviewPagerViewContainer.this.isLastPosition(position) && (float)positionOffsetPixels > 225.0F) {
                BasicPreviewPagerViewContainer.this.pager.setCurrentItem(BasicPreviewPagerViewContainer.this.adapter.getCount() - 1);
            } else if (BasicPreviewPagerViewContainer.this.hasLoadingView() && BasicPreviewPagerViewContainer.this.isLastPosition(position) && (float)positionOffsetPixels > 150.0F) {
                BasicPreviewPagerViewContainer.this.pager.setCurrentItem(BasicPreviewPagerViewContainer.this.adapter.getCount() - 1);
            } else if (BasicPreviewPagerViewContainer.this.hasLoadingView() && BasicPreviewPagerViewContainer.this.isLastPosition(position) && (float)positionOffsetPixels > 75.0F) {
                ;
            }

        }

        @Override
        public void onPageSelected(int position) {
            Callback.onPageSelected_ENTER(position);
            if (position >= BasicPreviewPagerViewContainer.this.lastSelectedPosition) {
                int left = BasicPreviewPagerViewContainer.this.adapter.getDataSize() - position;
            }

            // The trailing loading/last page cannot stay selected; step back to the last real item.
            if ((BasicPreviewPagerViewContainer.this.adapter.hasLoadingView() || BasicPreviewPagerViewContainer.this.adapter.hasLastView()) && position >= BasicPreviewPagerViewContainer.this.adapter.getCount() - 1) {
                BasicPreviewPagerViewContainer.this.pager.setCurrentItem(position - 1);
            } else {
                // The total is the data size, so the extra pages are never counted.
                BasicPreviewPagerViewContainer.this.updateIndicator(position, BasicPreviewPagerViewContainer.this.data.size());
                BasicPreviewPagerViewContainer.this.lastSelectedPosition = position;
            }
            Callback.onPageSelected_EXIT();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };
    private static final int SWIPE_THRESHOLD = 150;
    /**
     * Updated only when a real item is selected, never for the trailing extra page.
     */
    private int lastSelectedPosition = 0;

    public boolean hasLoadingView() {
        return this.adapter.hasLoadingView();
    }

    /**
     * True for the page just before the final one: with a count of 5, only position 3 qualifies.
     */
    public boolean isLastPosition(int position) {
        return position == this.adapter.getCount() - 2;
    }

    /**
     * Builds a fresh header with getHeaderView on each call, and setHeaderView swaps it in for the
     * previous one.
     */
    public void refreshHeaderView() {
        this.setHeaderView(this.getHeaderView());
    }

    public void setHeaderView(View view) {
        this.headerView = view;
        // A null view clears the field but leaves any header already added on screen.
        if (this.headerView != null) {
            // Removing the view tagged "HEADERVIEW_TAG" first keeps at most one header attached.
            if (this.findViewWithTag("HEADERVIEW_TAG") != null) {
                this.removeView(this.findViewWithTag("HEADERVIEW_TAG"));
            }

            this.headerView.setTag("HEADERVIEW_TAG");
            if (this.getHeaderLayoutParams(0, 0) != null) {
                this.addView(this.headerView, this.getHeaderLayoutParams(0, 0));
            } else {
                this.addView(this.headerView);
            }
        }

    }

    /**
     * data must not be null, because its size is read. A selectedPosition other than 0 that lies
     * inside the array moves the pager there. A value of 0 or one out of range, such as 7 for 5
     * items, resets currentPosition to 0.
     */
    public void setData(int selectedPosition, JSONArray data) {
        this.data = data;
        this.currentPosition = selectedPosition;
        this.adapter.setData(data);
        if (this.currentPosition != 0 && this.currentPosition < data.size()) {
            this.pager.setCurrentItem(this.currentPosition);
        } else {
            this.currentPosition = 0;
            // setCurrentItem(0) fires no selection event, so dispatch it manually once laid out.
            this.pager.post(new Runnable() {
                @Override
                public void run() {
                    if (BasicPreviewPagerViewContainer.this.pageChangeListener != null) {
                        BasicPreviewPagerViewContainer.this.pageChangeListener.onPageSelected(BasicPreviewPagerViewContainer.this.currentPosition);
                    }

                }
            });
        }
    }

    private View getHeaderView() {
        // Inflated with no parent, so it carries no layout params until setHeaderView adds it with
        // its own.
        View headerView = View.inflate(this.context, R.layout.windmill_header_view, (ViewGroup) null);
        ((TextView) headerView.findViewById(R.id.rate_back)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                // The back button closes the screen only when the context is an Activity;
                // otherwise the click does nothing.
                if (BasicPreviewPagerViewContainer.this.context instanceof Activity) {
                    ((Activity) BasicPreviewPagerViewContainer.this.context).finish();
                }
                Callback.onClick_EXIT();
            }
        });
        return headerView;
    }

    public void updateIndicator(int position, int size) {
        // Positions at or past the data size are ignored. Any view tagged "HEADERVIEW_TAG_Render"
        // is removed first. The indicator then reads "position+1/size" with a minimum width of
        // 120dp, so position 0 of 5 items shows "1/5".
        if (this.data != null && position < this.data.size()) {
            View oldIndicator = this.findViewWithTag("HEADERVIEW_TAG_Render");
            if (oldIndicator != null) {
                this.removeView(oldIndicator);
            }

            if (this.headerView != null && this.headerView.findViewById(R.id.rate_indicator_textView) instanceof TextView) {
                ((TextView) this.headerView.findViewById(R.id.rate_indicator_textView)).setMinWidth(DisplayUtil2.dip2px(this.context, 120.0F));
                this.headerView.findViewById(R.id.rate_indicator_textView).setVisibility(View.VISIBLE);
                ((TextView) this.headerView.findViewById(R.id.rate_indicator_textView)).setText(String.format("%d/%d", new Object[]{Integer.valueOf(position + 1), Integer.valueOf(size)}));
            }
        }

    }

    public ViewGroup.LayoutParams getHeaderLayoutParams(int width, int height) {
        // Pins the header to the top of this layout.
        return this.createLayoutParams(RelativeLayout.ALIGN_PARENT_TOP, width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    public ViewGroup.LayoutParams createLayoutParams(int verb, int width, int height) {
        LayoutParams layoutParams;
        // If either dimension is 0, the params fall back to MATCH_PARENT width and
        // WRAP_CONTENT height.
        if (width != 0 && height != 0) {
            layoutParams = new LayoutParams(width, height);
        } else {
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }

        layoutParams.addRule(verb);
        // From API 27 (O_MR1) on, the top margin equals the status bar height, so the header sits
        // below the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            layoutParams.topMargin = DisplayUtil2.getStatusBarHeight(this.getContext());
        }

        return layoutParams;
    }

    // Replaces the ViewPager's private scroller via reflection to control the scroll duration.
    public void initScroller() {
        // If the field lookup or assignment fails, the error is only printed and the pager keeps
        // its own scroller. this.scroller may then stay null, which onPageScrolled checks before
        // use.
        try {
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            this.scroller = new FixedSpeedScroller(this.pager.getContext());
            scrollerField.set(this.pager, this.scroller);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    public void release() {
    }
}
