// Stand-in for the pissarro editor's pen colour row (not served): a row of colour dots; tapping
// one checks it and reports its colour.
package com.taobao.android.pissarro.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class ColorSelectorView extends LinearLayout {
    public interface OnColorCheckedListener {
        void onColorChecked(int color);
    }

    private static final int[] COLORS = {Color.WHITE, Color.BLACK, 0xFFFF3B30, 0xFFFF9500, 0xFFFFCC00,
            0xFF4CD964, 0xFF007AFF, 0xFF5856D6};
    private OnColorCheckedListener listener;
    private int checked = -1;

    public ColorSelectorView(Context context) {
        this(context, null);
    }

    public ColorSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < COLORS.length; i++) {
            final int index = i;
            View dot = new View(context);
            LayoutParams lp = new LayoutParams(0, size, 1f);
            addView(dot, lp);
            dot.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    check(index);
                }
            });
        }
        refresh();
    }

    public void setOnColorCheckedListener(OnColorCheckedListener listener) {
        this.listener = listener;
    }

    private void check(int index) {
        checked = index;
        refresh();
        if (listener != null) {
            listener.onColorChecked(COLORS[index]);
        }
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(COLORS[i]);
            d.setStroke(i == checked ? 6 : 2, Color.GRAY);
            getChildAt(i).setBackground(d);
        }
    }
}
