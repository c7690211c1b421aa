/*
 * Full-screen paged guide: a subclass supplies the pages as ready views, as layout ids to inflate,
 * or as raw image resources to decode, and a ViewPager shows them above a row of dot indicators.
 * onCreate builds the page list first, because the adapter and the dot row both read it, then
 * wires this activity in as the page-change listener. Page selection moves the single selected
 * dot, whose index is kept in currentIndex.
 */
package com.cyvaria.api;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyvaria.api.adapter.ViewPagerAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public abstract class GuideActivity extends Activity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    protected LayoutInflater mInflater = null;

    private ViewPager vp;
    private ViewPagerAdapter vpAdapter;
    private List<View> views;
    View view;

    // 小点图片
    private ImageView[] dots;

    // 记录当前选中位置
    private int currentIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initPage();
        setContentView(R.layout.viewpage_guide);
        initViews();
        initDots();
    }

    /**
     * Picks the first non-null source in this order: getViews, then layouts from getLayoutIds,
     * then images from getDrawableIds.
     */
    private void initPage() {
        if (getViews() != null) {
            views = getViews();
        } else if (getLayoutViews() != null) {
            views = getLayoutViews();
        } else {
            views = getDrawableViews();
        }
    }

    private void initViews() {
        // The adapter gets the pages, the id from getButtonId and this activity as the
        // View.OnClickListener.
        vpAdapter = new ViewPagerAdapter(views, getButtonId(), this);
        vp = (ViewPager) findViewById(R.id.viewpager);
        vp.setAdapter(vpAdapter);
        vp.setOnPageChangeListener(this);
    }

    protected abstract int getButtonId();

    protected abstract List<View> getViews();

    protected abstract int[] getLayoutIds();

    protected abstract int[] getDrawableIds();


    public void initDots() {
        LinearLayout ll = (LinearLayout) findViewById(R.id.ll);

        // One dot per page, so a three-page guide gets dots[0] to dots[2].
        dots = new ImageView[views.size()];

        // 循环取得小点图片

        for (int i = 0; i < views.size(); i++) {
            View view = new ImageView(this);
            view.setBackgroundResource(R.drawable.viewpage_dot);
            dots[i] = (ImageView) view;

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, giving 10 px on each side of every dot.
            params.setMargins(10, 0, 10, 0);
            view.setLayoutParams(params);
            ll.addView(view);

            // Index i matches the dot just added only while the ll container starts with no
            // children.
            dots[i] = (ImageView) ll.getChildAt(i);
            dots[i].setEnabled(true);// 都设为未选中
        }

        currentIndex = 0;
        // A disabled dot marks the selection, the same convention setCurrentDot uses.
        dots[currentIndex].setEnabled(false);// 设置为选中状态
    }

    private List<View> getLayoutViews() {
        LayoutInflater inflater = LayoutInflater.from(this);
        List<View> views = new ArrayList<View>();
        // Returns null rather than an empty list so initPage falls through to the drawable images.
        if (getLayoutIds() == null) {
            return null;
        }
        for (int i = 0; i < getLayoutIds().length; i++) {
            views.add(inflater.inflate(getLayoutIds()[i], null));
        }
        return views;
    }


    private List<View> getDrawableViews() {
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        List<View> views = new ArrayList<View>();
        Bitmap b;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inPurgeable = true;
        options.inInputShareable = true;
        Resources res = getResources();
        for (int i = 0; i < getDrawableIds().length; i++) {
            ImageView iv = new ImageView(this);
            iv.setLayoutParams(mParams);
            // openRawResource reads the resource bytes directly, and BitmapFactory decodes them
            // without downsampling, in ARGB_8888.
            InputStream is = res.openRawResource(getDrawableIds()[i]);
            try {
                b = BitmapFactory.decodeStream(is, null, options);
            } finally {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
            iv.setImageBitmap(b);
            // CENTER_CROP fills each page, trimming image edges that don't match the view's aspect
            // ratio.
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            views.add(iv);
        }
        return views;
    }


    private void setCurrentDot(int position) {
        // Ignores positions outside the page range and reselection of the current dot. Example:
        // from currentIndex 0, selecting page 2 disables dots[2], re-enables dots[0] and sets
        // currentIndex to 2.
        if (position < 0 || position > views.size() - 1 || currentIndex == position) {
            return;
        }
        dots[position].setEnabled(false);
        dots[currentIndex].setEnabled(true);
        currentIndex = position;
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    @Override
    public void onPageSelected(int position) {
        // Only a page selection changes the dots; the scroll callbacks do nothing.
        setCurrentDot(position);

    }

}
