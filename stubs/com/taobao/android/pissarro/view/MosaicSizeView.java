// Stand-in for the pissarro editor's mosaic brush size row (not served): three growing dots;
// tapping one checks it and reports its index.
package com.taobao.android.pissarro.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class MosaicSizeView extends LinearLayout {
    public interface OnCheckChangedListener {
        void onCheckChanged(int index);
    }

    private static final int COUNT = 3;
    private OnCheckChangedListener listener;
    private int checked;

    public MosaicSizeView(Context context) {
        this(context, null);
    }

    public MosaicSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float d = getResources().getDisplayMetrics().density;
        for (int i = 0; i < COUNT; i++) {
            final int index = i;
            FrameLayout cell = new FrameLayout(context);
            View dot = new View(context);
            int size = (int) ((12 + 6 * i) * d);
            cell.addView(dot, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
            addView(cell, new LayoutParams(0, (int) (32 * d), 1f));
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    checked = index;
                    refresh();
                    if (listener != null) {
                        listener.onCheckChanged(index);
                    }
                }
            });
        }
        refresh();
    }

    public void setOnCheckChangedListener(OnCheckChangedListener listener) {
        this.listener = listener;
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable g = new GradientDrawable();
            g.setShape(GradientDrawable.OVAL);
            g.setColor(i == checked ? Color.WHITE : Color.GRAY);
            ((FrameLayout) getChildAt(i)).getChildAt(0).setBackground(g);
        }
    }
}
