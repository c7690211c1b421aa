/*
 * Once the view exists, installs a Toolbar from the subclass's layout as the hosting activity's
 * support action bar, with the up button and title on, and tints the title and navigation icon
 * gray. It can also slide the toolbar off the top of the screen and back. The host must be an
 * AppCompatActivity, and the layout must contain the id returned by getToolbarResId. Subclasses
 * must call super.onViewCreated first, or getActionBar and getToolbar still return null.
 */
package com.taobao.android.pissarro.album.fragment;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.taobao.android.pissarro.R;
import com.taobao.android.pissarro.util.DisplayUtils;

/**
 * 带有ActionBar的基类Fragment，子类可通过重写getToolbarResId指定Toolbar。
 */

public abstract class ActionBarFragment extends BaseFragment {
    private ActionBar mActionBar;
    private Toolbar mToolbar;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupActionBar(view);
    }

    private void setupActionBar(View view) {
        // Subclasses can override getToolbarResId to use a different toolbar id; a missing id
        // leaves mToolbar null and the next line fails.
        mToolbar = (Toolbar) view.findViewById(getToolbarResId());
        mToolbar.setTitleTextColor(getResources().getColor(R.color.pissarro_gray));
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(mToolbar);
        mActionBar = activity.getSupportActionBar();
        mActionBar.setDisplayHomeAsUpEnabled(true);
        mActionBar.setDisplayShowTitleEnabled(true);
        ViewCompat.setElevation(mToolbar, 2);
        // The tint is applied after the up button is enabled; the null check covers a toolbar with
        // no navigation icon.
        Drawable navigationIcon = mToolbar.getNavigationIcon();
        if (null != navigationIcon) {
            navigationIcon.setColorFilter(getResources().getColor(R.color.pissarro_gray), PorterDuff.Mode.SRC_ATOP);
        }
    }

    public ActionBar getActionBar() {
        return this.mActionBar;
    }

    public Toolbar getToolbar() {
        return this.mToolbar;
    }

    public int getToolbarResId() {
        return R.id.toolbar;
    }

    public void hideActionBar() {
        // Moves the toolbar up by its own height plus the status bar height; for example, 168 + 72
        // gives translationY −240, pushing it fully above the status bar area. showActionBar
        // animates back to 0.
        mToolbar.animate().translationY(0 - (mToolbar.getHeight() + DisplayUtils.getStatusBarHeight(getContext()))).start();
    }

    public void showActionBar() {
        mToolbar.animate().translationY(0).start();
    }


}
