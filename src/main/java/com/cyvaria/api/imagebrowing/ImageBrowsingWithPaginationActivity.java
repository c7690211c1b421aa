/*
 * Shows a "current/total" page indicator above the image pager, and in the header title when one
 * exists. It is refreshed once after the views are built and again each time the pager selects a
 * new page.
 */
package com.cyvaria.api.imagebrowing;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvaria.api.R;

/**
 *图片浏览界面，带分页的<br/>
 *1、滑动标题<br/>
 *2、可以自及root布局。id为llImagePagerContainer
 */
public class ImageBrowsingWithPaginationActivity extends ImageBrowsingWithHeaderActivity{

    protected View vImageBrowsingPagination;
    private TextView tvPagination;

    @Override
    public void afterViews() {
        super.afterViews();
        // Fills the indicator for the index the browser opened at; otherwise it would only be set
        // on the first page change.
        toUpdateViewCurrentPage(index);
    }

    protected int getImageBrowsingPagination() {
        return R.layout.image_browsing_pagination;
    }

    protected int getTotalSize() {
        return imageVos.size();
    }

    @Override
    public void initViews() {
        super.initViews();
        initViewImageBrowsingPagination();

        vpImage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                toUpdateViewCurrentPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    protected void initViewImageBrowsingPagination() {
        vImageBrowsingPagination = getLayoutInflater().inflate(getImageBrowsingPagination(),null);
        tvPagination = (TextView)vImageBrowsingPagination.findViewById(R.id.tvPagination);
        // Inserted at child position 0 so the indicator comes before the pager in the container.
        llImagePagerContainer.addView(vImageBrowsingPagination  , 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    protected void toUpdateViewCurrentPage(int pageIndex) {
        // Converts the zero-based index to one-based: with pageIndex 2 and five images the text is
        // "3/5".
        tvPagination.setText((pageIndex + 1) + "/" + imageVos.size());
        // The header title is optional, so it is only updated when present.
        if(title != null) {
            title.setText((pageIndex + 1) + "/" + imageVos.size());
        }
    }
}
