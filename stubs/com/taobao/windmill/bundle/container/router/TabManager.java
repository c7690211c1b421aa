// Stand-in for the windmill container's tab manager (not served): keeps one fragment per tab
// url in a container view; switching shows that tab's fragment and hides the others.
package com.taobao.windmill.bundle.container.router;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class TabManager {
    private final Context context;
    private final FragmentManager fragmentManager;
    private final int containerId;
    private final boolean hideActionBar;
    private Fragment current;

    public TabManager(Context context, FragmentManager fragmentManager, int containerId, boolean hideActionBar) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.hideActionBar = hideActionBar;
    }

    public Fragment getCurrentFragment() {
        return current;
    }

    public boolean isActionBarHidden() {
        return hideActionBar;
    }

    /** Shows the fragment of the tab url, adding it under that tag the first time. */
    public void showTab(String url, Fragment fragment) {
        Fragment existing = fragmentManager.findFragmentByTag(url);
        FragmentTransaction tx = fragmentManager.beginTransaction();
        if (current != null && current != existing) {
            tx.hide(current);
        }
        if (existing == null) {
            existing = fragment;
            tx.add(containerId, existing, url);
        } else {
            tx.show(existing);
        }
        tx.commitAllowingStateLoss();
        current = existing;
    }
}
