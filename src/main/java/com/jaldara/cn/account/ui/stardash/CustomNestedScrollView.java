package com.jaldara.cn.account.ui.stardash;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * Scroll view that a CustomViewPager inside it tells, through requestDisallowInterceptTouchEvent, to leave
 * horizontal drags to the pager.
 */
public class CustomNestedScrollView extends NestedScrollView {

    public CustomNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
