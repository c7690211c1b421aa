/*
 * Base screen for activities: it hides the window title, records the screen size, inflates a
 * shared frame holding a title bar and a content container, then inflates the subclass layout from
 * getLayoutId into that container and runs xUtils view injection. The static ctx holds the
 * application context and is set only by the first activity created.
 */
package com.cyvaria.api;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.cyvaria.api.widget.TitleBarWidget;
import com.lidroid.xutils.ViewUtils;

import unnamed.DeviceInfo;

public abstract class BaseActivity extends FragmentActivity {
    public static Context ctx;
    public int width = 0;
    public int heigth = 0;
    protected LayoutInflater mInflater = null;
    View mainView;
    View contentView;
    private TitleBarWidget titleLayout;
    LinearLayout containtView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android accepts window features only before
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (ctx == null)
            ctx = getApplicationContext();
        DeviceInfo.init(this);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;
        heigth = dm.heightPixels;
        mInflater = LayoutInflater.from(this);
        setContentView(R.layout.yun_activity);
        titleLayout = (TitleBarWidget) findViewById(R.id.yun_title_bar_view);
        containtView = (LinearLayout) findViewById(R.id.yun_content_view_layout);
        // A layout id of 0 means the subclass adds no content, so the container stays empty.
        if (getLayoutId() != 0) {
            contentView = mInflater.inflate(getLayoutId(), null);
            containtView.addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Runs last so the injection can find views from both the shared frame and the inflated
        // content.
        ViewUtils.inject(this);
    }

    /**
     * Activity 主布局
     */
    protected abstract int getLayoutId();

}
