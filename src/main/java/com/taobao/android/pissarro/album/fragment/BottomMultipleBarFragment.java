/*
 * Bottom tab bar with Filter, Sticker and Edit entries, each opening its own panel fragment in the
 * host activity's R.id.fragment_container. The three panels are created together with the bar and
 * exposed through getters so the host can wire them. Tapping a tab logs a click statistic, shows
 * that panel and hides the other two. The bar registers itself as each panel's hidden-change
 * listener, so a tab label is selected exactly while its panel is shown. setShowFlag picks a panel
 * to open; that request is queued through BarHandler, and only after the view exists.
 */
package com.taobao.android.pissarro.album.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.dynatrace.android.callback.Callback;
import com.taobao.android.pissarro.PissarroSdk;
import com.taobao.android.pissarro.R;
import com.taobao.android.pissarro.external.PissarroConfig;
import com.taobao.android.pissarro.util.DeviceCapability;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;

public class BottomMultipleBarFragment extends BaseFragment implements View.OnClickListener, BaseFragment.OnHiddenChangedListener {

    @Retention(RetentionPolicy.SOURCE)
    public @interface BarFlag {

    }

    /**
     * Values stored in mFlag. FLAG_NONE, or any value other than the three panel flags, makes a
     * queued show message do nothing.
     */
    public static final int FLAG_NONE = -1;
    public static final int FLAG_FILTER = 1;
    public static final int FLAG_STICKER = 2;
    public static final int FLAG_EDIT = 3;

    /**
     * Created eagerly and kept for the bar's lifetime, so the getters hand out the same instances
     * before and after the view exists. The host can configure them early this way.
     */
    private BottomFilterFragment mBottomFilterFragment = new BottomFilterFragment();
    private BottomEditPanelFragment mBottomEditPanelFragment = new BottomEditPanelFragment();
    private BottomPasterFragment mBottomPasterFragment = new BottomPasterFragment();

    private View.OnClickListener mOnCloseClickListener;

    private TextView mTextFilter;
    private TextView mTextSticker;
    private TextView mTextEdit;

    /**
     * Starts as FLAG_NONE, so the show message posted from onViewCreated opens nothing unless
     * setShowFlag was called first.
     */
    private int mFlag = -1;
    private boolean mIsViewCreated = false;

    private Handler mHandler = new BarHandler(this);

    /**
     * Captured once when the fragment is constructed, and setupView reads tab visibility from this
     * copy.
     */
    private PissarroConfig mConfig = PissarroSdk.getInstance().getConfig();

    public void setOnCloseClickListener(View.OnClickListener onCloseClickListener) {
        mOnCloseClickListener = onCloseClickListener;
    }

    /**
     * Before the view exists, only the flag is stored, and onViewCreated posts the show message
     * later. After that, the message is posted right away. Handling it on the handler's queue,
     * instead of calling directly, runs the fragment transaction after the current callback
     * returns.
     */
    public void setShowFlag(int flag) {
        this.mFlag = flag;

        if (mIsViewCreated) {

            Message msg = Message.obtain();
            msg.what = BarHandler.MSG_SHOW;
            mHandler.sendMessage(msg);
        }
    }

    public BottomFilterFragment getFilterFragment() {
        return mBottomFilterFragment;
    }

    public BottomEditPanelFragment getEditPanelFragment() {
        return mBottomEditPanelFragment;
    }

    public BottomPasterFragment getPasterFragment() {
        return mBottomPasterFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pissarro_bottom_multiple_bar;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setup copies mOnCloseClickListener into the panels, so setOnCloseClickListener must be
        // called before the view is created or the panels' close buttons get no listener.
        setup(view);

        mIsViewCreated = true;

        // Posted even when mFlag is FLAG_NONE; BarHandler then ignores it.
        Message msg = Message.obtain();
        msg.what = BarHandler.MSG_SHOW;
        mHandler.sendMessage(msg);

    }

    private void setup(View view) {
        setupView(view);
        mBottomFilterFragment.setOnHiddenChangedListener(this);
        mBottomEditPanelFragment.setOnHiddenChangedListener(this);
        mBottomPasterFragment.setOnHiddenChangedListener(this);

        mBottomFilterFragment.setOnCloseClickListener(mOnCloseClickListener);
        mBottomEditPanelFragment.setOnCloseClickListener(mOnCloseClickListener);
        mBottomPasterFragment.setOnCloseClickListener(mOnCloseClickListener);
    }

    /**
     * Tabs are only ever switched to VISIBLE here, so a disabled tab keeps the visibility given by
     * the layout. The Edit tab appears when it is enabled and the device supports editing, or
     * whenever the device forces editing, even if it is disabled.
     */
    private void setupView(View view) {
        View filter = view.findViewById(R.id.filter);
        filter.setOnClickListener(this);
        if (mConfig.isFilterEnabled()) {
            filter.setVisibility(View.VISIBLE);
        }

        View sticker = view.findViewById(R.id.sticker);
        sticker.setOnClickListener(this);
        if (mConfig.isStickerEnabled()) {
            sticker.setVisibility(View.VISIBLE);
        }

        View edit = view.findViewById(R.id.edit);
        edit.setOnClickListener(this);
        if (mConfig.isEditEnabled() && DeviceCapability.isEditSupported()) {
            edit.setVisibility(View.VISIBLE);
        } else if (DeviceCapability.isEditForced()) {
            edit.setVisibility(View.VISIBLE);
        }

        mTextFilter = (TextView) view.findViewById(R.id.text_filter);
        mTextSticker = (TextView) view.findViewById(R.id.text_sticker);
        mTextEdit = (TextView) view.findViewById(R.id.text_edit);
    }

    @Override
    public void onClick(View v) {
        Callback.onClick_ENTER(v);
        int id = v.getId();
        // The biz id is read from the SDK config on each click rather than from the mConfig copy.
        String bizInfo = "bizid=" + PissarroSdk.getInstance().getConfig().getBizId();
        if (id == R.id.filter) {
            PissarroSdk.getInstance().getStatistic().commitClick("Page_TaoAlbumEdit", "Filter", bizInfo);
            showOrHideFilterFragment();
        } else if (id == R.id.sticker) {
            PissarroSdk.getInstance().getStatistic().commitClick("Page_TaoAlbumEdit", "Sticker", bizInfo);
            showOrHideStickerFragment();
        } else if (id == R.id.edit) {
            PissarroSdk.getInstance().getStatistic().commitClick("Page_TaoAlbumEdit", "Edit", bizInfo);
            showOrHideEditPanelFragment();
        }
        Callback.onClick_EXIT();
    }

    /**
     * Shows the panel and hides the other two, adding the panel to the container on first use. If
     * it is already visible, an empty transaction is committed, so a second tap leaves it shown.
     * The activity's fragment manager is used, so getActivity must be non-null, and the container
     * id is resolved in the activity's layout. commitAllowingStateLoss lets this run even after
     * the activity has saved its state.
     */
    public void showOrHideFilterFragment() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        if (!mBottomFilterFragment.isVisible()) {
            if (!mBottomFilterFragment.isAdded()) {
                ft.add(R.id.fragment_container, mBottomFilterFragment);
            }

            ft.hide(mBottomEditPanelFragment).hide(mBottomPasterFragment).show(mBottomFilterFragment);
        }
        ft.commitAllowingStateLoss();
    }

    private void showOrHideStickerFragment() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        if (!mBottomPasterFragment.isVisible()) {
            if (!mBottomPasterFragment.isAdded()) {
                ft.add(R.id.fragment_container, mBottomPasterFragment);
            }

            ft.hide(mBottomFilterFragment).hide(mBottomEditPanelFragment).show(mBottomPasterFragment);
        }
        ft.commitAllowingStateLoss();
    }

    private void showOrHideEditPanelFragment() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        if (!mBottomEditPanelFragment.isVisible()) {
            if (!mBottomEditPanelFragment.isAdded()) {
                ft.add(R.id.fragment_container, mBottomEditPanelFragment);
            }

            ft.hide(mBottomFilterFragment).hide(mBottomPasterFragment).show(mBottomEditPanelFragment);
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Panels are matched by identity. hidden == false selects the matching tab label, and true
     * clears it.
     */
    @Override
    public void onHiddenChanged(Fragment fragment, boolean hidden) {
        if (fragment == mBottomFilterFragment) {
            mTextFilter.setSelected(!hidden);
        } else if (fragment == mBottomEditPanelFragment) {
            mTextEdit.setSelected(!hidden);
        } else if (fragment == mBottomPasterFragment) {
            mTextSticker.setSelected(!hidden);
        }
    }

    /**
     * Static, holding the bar only weakly, so a queued message does not keep a destroyed fragment
     * alive; a message arriving after collection is dropped. mFlag is read when the message is
     * handled, so if several messages are queued, each one acts on the latest flag.
     */
    public static class BarHandler extends Handler {
        public static final int MSG_SHOW = 100;
        private WeakReference<BottomMultipleBarFragment> fragmentRef;

        public BarHandler(BottomMultipleBarFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            BottomMultipleBarFragment fragment = fragmentRef.get();
            if (null == fragment) {
                return;
            }
            switch (msg.what) {
                case MSG_SHOW:
                    switch (fragment.mFlag) {
                        case FLAG_FILTER:
                            fragment.showOrHideFilterFragment();
                            break;
                        case FLAG_STICKER:
                            fragment.showOrHideStickerFragment();
                            break;
                        case FLAG_EDIT:
                            fragment.showOrHideEditPanelFragment();
                            break;
                    }
                    break;
            }
        }
    }
}
