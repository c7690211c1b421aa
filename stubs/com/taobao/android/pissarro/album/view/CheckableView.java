// Stand-in for the pissarro picker's numbered check mark (not served): shows the picture's
// position in the checked list, or an empty circle when it is not checked.
package com.taobao.android.pissarro.album.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class CheckableView extends TextView {
    private boolean checked;

    public CheckableView(Context context) {
        this(context, null);
    }

    public CheckableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        refresh();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        if (!checked) {
            setText("");
        }
        refresh();
    }

    public void setNumber(int number) {
        checked = true;
        setText(String.valueOf(number));
        refresh();
    }

    public void setNumberWithAnimation(int number) {
        setNumber(number);
        setScaleX(0.6f);
        setScaleY(0.6f);
        animate().scaleX(1f).scaleY(1f).setDuration(200).start();
    }

    private void refresh() {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(checked ? Color.parseColor("#FF5000") : Color.TRANSPARENT);
        d.setStroke(3, Color.WHITE);
        setBackground(d);
    }
}
