/*
 * Groups images by type and shows a horizontal bar of radio buttons, one per type, below the
 * pager. Before the views exist, initExtras scans the list once to record each type's first
 * position. That record drives the bar's order, the starting page and the jump on a tap. Tapping a
 * type moves the pager to that type's first image, and any page change rechecks the button for the
 * current image's type and scrolls the bar to it. Every item in imageVos is cast to
 * ImageWithTypeVo.
 */
package com.cyvaria.api.imagebrowing;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cyvaria.api.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * 图片浏览界面，带类型色类<br/>
 * 1、点击图片类型切换图片到该类型的第一张<br/>
 * 2、滑动图片，更新当前类型<br/>
 *     a、ImageVo类型必须是ImageWithTypeVo<br/>
 */
public class ImageBrowsingWithTypeActivity extends ImageBrowsingWithPaginationActivity {

    public static final String EXTRAS_TYPE = "type";
    private HorizontalScrollView hsvBar;
    protected RadioGroup rgTypeBar;
    private Integer type;
    /**
     * Maps each type to the index of its first image, in order of first appearance; the bar lists
     * types in this order.
     */
    protected LinkedHashMap<Integer, Integer> positionCache = new LinkedHashMap<Integer, Integer>();

    public static void toHere(Activity from, Class<? extends ImageBrowsingWithTypeActivity> clz, ArrayList<ImageWithTypeVo> listImageWithTypeVo, Integer type) {
        Intent intent = new Intent();
        intent.setClass(from, clz);
        intent.putExtra("imageVos", listImageWithTypeVo);
        intent.putExtra(EXTRAS_TYPE, type);
        from.startActivity(intent);
    }


    protected RadioButton buildBarItem() {
        RadioButton rb = (RadioButton) getLayoutInflater().inflate(getImageBrowsingTypeBarItem(), null);
        setRadioButtonPaddingAfterInflate(rb);
        rb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls the bar to bring the tapped button into view, then jumps to the first
                // image of the type stored in its tag.
                View focusedChild = hsvBar.getFocusedChild();
                hsvBar.requestChildFocus(focusedChild,v);
                Integer type = (Integer) v.getTag();
                Integer position = positionCache.get(type);
                vpImage.setCurrentItem(position);
            }
        });
        return rb;
    }

    protected void setRadioButtonPaddingAfterInflate(RadioButton rb) {
        rb.setPadding(getPaddingNormal(), 0, getPaddingNormal(), 0);
    }

    protected int getImageBrowsingTypeBar() {
        return R.layout.image_browsing_type_bar;
    }

    protected int getImageBrowsingTypeBarItem() {
        return R.layout.image_browsing_type_bar_item;
    }

    private int getPaddingNormal() {
        return getResources().getDimensionPixelSize(R.dimen.padding_normal);
    }

    @Override
    public void initExtras() {
        super.initExtras();
        // A null type means no starting type was passed, and the first type found in the list is
        // used instead.
        type = (Integer) getExtras(EXTRAS_TYPE);

        int size = imageVos.size();
        // Example: types 7, 7, 3, 7, 5 give a cache of 7→0, 3→2, 5→4. With no type extra the start
        // is type 7, so index becomes 0.
        for (int i = 0; i < size; i++) {
            ImageWithTypeVo imageWithTypeVo = (ImageWithTypeVo) imageVos.get(i);
            int type = imageWithTypeVo.type;
            Integer position = positionCache.get(type);
            if (position == null) {//如果为空，则代表是新类型的第一张
                if(this.type == null){
                    this.type = type;
                }
                positionCache.put(type, i);
            }
        }
        index = positionCache.get(this.type);
    }

    @Override
    public void initViews() {
        super.initViews();
        View view = getLayoutInflater().inflate(getImageBrowsingTypeBar(), null);
        hsvBar = (HorizontalScrollView) view.findViewById(R.id.hsvBar);
        rgTypeBar = (RadioGroup) view.findViewById(R.id.rgTypeBar);
        llImagePagerContainer.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        int size = positionCache.size();
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        int minWidth = 0;
        // Each button is at least a quarter of the screen wide, or an equal share when there are
        // fewer than four types; with three types on a 1080-pixel screen that is 360.
        if(size >= 4) {
            minWidth = widthPixels / 4;
        }else {
            minWidth =  widthPixels / size ;
        }

        for (Integer type : positionCache.keySet()) {//设置类型
            RadioButton rb = buildBarItem();
            // Using the type as the view id lets check(type) and findViewById(type) find this
            // button; the tag carries the same type for the click handler.
            rb.setId(type);
            Integer position = positionCache.get(type);//根据类型找第一次对应的图片
            ImageWithTypeVo imageWithTypeVo = (ImageWithTypeVo) imageVos.get(position);
            String typeName = imageWithTypeVo.typeName;
            rb.setText(typeName);
            rb.setMinWidth(minWidth);
            rb.setTag(imageWithTypeVo.type);
            rgTypeBar.addView(rb, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        rgTypeBar.check(type);
    }

    @Override
    protected void toUpdateViewCurrentPage(int pageIndex) {
        super.toUpdateViewCurrentPage(pageIndex);
        try{
            // Any failure while syncing the bar is printed and ignored, leaving the page indicator
            // already updated by the superclass.
            ImageWithTypeVo imageWithTypeVo = (ImageWithTypeVo) imageVos.get(pageIndex );
            View focusedChild = hsvBar.getFocusedChild();
            rgTypeBar.check(imageWithTypeVo.type);
            hsvBar.requestChildFocus(focusedChild,rgTypeBar.findViewById(imageWithTypeVo.type));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
