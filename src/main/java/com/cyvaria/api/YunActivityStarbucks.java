package com.cyvaria.api;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.cyvaria.api.widget.TitleBarWidget;
import com.lidroid.xutils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the oldest app's screens in the HTTP kit: shows the layout of getLayoutId() inside the kit's
 * frame of a title bar above a content container (the platform's action bar off when noActionBar()), injects
 * the annotated views, and keeps the open screens so that appExit() can close them all.
 */
public abstract class YunActivityStarbucks extends FragmentActivity {
    private static final List<Activity> OPEN = new ArrayList<Activity>();
    protected Context mContext;
    protected TitleBarWidget titleLayout;
    protected LinearLayout containtView;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (noActionBar()) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        super.onCreate(savedInstanceState);
        mContext = this;
        OPEN.add(this);
        if (getLayoutId() != 0) {
            setContentView(R.layout.yun_activity);
            titleLayout = (TitleBarWidget) findViewById(R.id.yun_title_bar_view);
            containtView = (LinearLayout) findViewById(R.id.yun_content_view_layout);
            View contentView = getLayoutInflater().inflate(getLayoutId(), null);
            containtView.addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ViewUtils.inject(this);
        }
    }

    /** Shows msg in a short toast. */
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void showToastLong(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /** Shows a progress dialog with msg (one at a time). */
    public void toShowProgressMsg(String msg) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(msg);
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    /** Closes the progress dialog if it is showing. */
    public void toCloseProgressMsg() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** This screen, for code shared with the kit's fragments. */
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        OPEN.remove(this);
        toCloseProgressMsg();
        super.onDestroy();
    }

    /** The screen's layout; 0 when the screen sets its content itself. */
    protected abstract int getLayoutId();

    /** True when the platform's action bar is off (the screen shows the kit's title bar or its own). */
    protected boolean noActionBar() {
        return false;
    }

    /** Closes every open screen of this kind. */
    public static void appExit() {
        for (Activity activity : new ArrayList<Activity>(OPEN)) {
            activity.finish();
        }
        OPEN.clear();
    }
}
