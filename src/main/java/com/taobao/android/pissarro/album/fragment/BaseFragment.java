/*
 * Base for fragments whose root view is inflated from the layout named by getLayoutResId, and
 * which forward hide and show changes to one optional listener. onResume replays a "shown" event
 * whenever the fragment is visible, so the listener also hears about it on every resume, not only
 * on show or hide transactions.
 */
package com.taobao.android.pissarro.album.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 基类Fragment，根视图由getLayoutResId指定的布局填充。
 */

public abstract class BaseFragment extends Fragment {

    /**
     * Only one listener is kept; setting a new one replaces the old, and null turns forwarding
     * off.
     */
    private BaseFragment.OnHiddenChangedListener mOnHiddenChangedListener;

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A listener can therefore receive onHiddenChanged(false) both from a show transaction and
        // again on the next resume; it has to tolerate repeats.
        if (isVisible()) {
            onHiddenChanged(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (null != mOnHiddenChangedListener) {
            mOnHiddenChangedListener.onHiddenChanged(this, hidden);
        }
    }

    public void setOnHiddenChangedListener(BaseFragment.OnHiddenChangedListener
                                                   onHiddenChangedListener) {
        this.mOnHiddenChangedListener = onHiddenChangedListener;
    }

    /**
     * Fragment隐藏改变的监听器
     */
    public interface OnHiddenChangedListener {
        void onHiddenChanged(Fragment fragment, boolean hidden);
    }

    /**
     * 获取将要填充的布局资源ID
     *
     * @return Fragment根视图要显示的布局ID
     */
    public abstract int getLayoutResId();
}
