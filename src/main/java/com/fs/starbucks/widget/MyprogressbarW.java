/*
 * Provides a FrameLayout that inflates the level_progressbar layout into itself and, in
 * startProgress, sets the bar's width and colours, then animates it growing from zero to full
 * width over one second. init runs in the constructor, so the child views are found before
 * startProgress can use them.
 */
package com.fs.starbucks.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldara.cn.R;

public class MyprogressbarW extends FrameLayout {

    
    protected LinearLayout progrssLayout;
    
    protected RelativeLayout main;
    protected TextView mainLayout;
    
    private int bg =Color.BLACK;
    private int progress=Color.WHITE;
    public MyprogressbarW(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public void init(Context ctx) {
        LayoutInflater.from(ctx).inflate(R.layout.level_progressbar, this);
        progrssLayout = (LinearLayout) findViewById(R.id.progrssLayout);

        main = (RelativeLayout) findViewById(R.id.mainLayout);

    }

    /**
     * max is the bar width in pixels, and the bg parameter colours the outer layout; the bar
     * itself always takes the progress field's colour, white.
     */
    public void startProgress(int max, int bg) {
        main.setBackgroundColor(bg);
        ViewGroup.LayoutParams params = progrssLayout.getLayoutParams();
        params.width = max;
        progrssLayout.setLayoutParams(params);
        progrssLayout.setBackgroundColor(progress);

        progrssLayout.postInvalidate();
        invalidate();
        // X scales from 0 to 1 while Y stays at 1, pivoting at the parent's left edge, so the bar
        // grows rightward; fill-after keeps its full width once the animation ends.
        ScaleAnimation anim = new ScaleAnimation(0, 1, 1, 1,
                ScaleAnimation.RELATIVE_TO_PARENT, 0, ScaleAnimation.RELATIVE_TO_PARENT, 1);
        anim.setFillAfter(true);
        anim.setDuration(1000);
        progrssLayout.startAnimation(anim);
    }
}
