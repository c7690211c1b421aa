package com.fs.starbucks.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The oldest app's on/off switch (the platform switch under the app's own name, for its layouts). */
public class Switch extends android.widget.Switch {
    public Switch(Context context) {
        super(context);
    }

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Switch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
