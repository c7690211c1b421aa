/*
 * Bottom bar with filter, sticker and edit buttons. Each button is made visible only when the SDK
 * config enables it; edit also needs device support unless the device forces edit on. This code
 * only ever makes the buttons visible, so their starting visibility comes from the layout. A click
 * records an analytics event tagged with the business id, then passes the matching BottomType
 * constant to a single listener.
 */
package com.taobao.android.pissarro.album.fragment;

import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.taobao.android.pissarro.PissarroSdk;
import com.taobao.android.pissarro.R;
import com.taobao.android.pissarro.external.PissarroConfig;
import com.taobao.android.pissarro.util.DeviceCapability;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 底部功能栏Fragment，类似吸附栏幕功能。
 */

public class BottomAdsorbFragment extends BaseFragment implements View.OnClickListener {
    private OnBottomClickListener mOnBottomClickListener;

    /**
     * Lets lint limit onTypeSelected arguments to 1, 2 or 3; SOURCE retention means it has no
     * effect at runtime.
     */
    @IntDef({TYPE_FILTER, TYPE_STICKER, TYPE_EDIT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface BottomType {

    }

    public static final int TYPE_FILTER = 1;

    public static final int TYPE_STICKER = 2;

    public static final int TYPE_EDIT = 3;

    /**
     * Read once when the fragment object is created, so later config changes do not affect
     * visibility; onClick reads the biz id fresh on each click.
     */
    private PissarroConfig mConfig = PissarroSdk.getInstance().getConfig();

    public void setOnBottomClickListener(OnBottomClickListener onBottomClickListener) {
        this.mOnBottomClickListener = onBottomClickListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pissarro_bottom_adsorb_fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View filterView = view.findViewById(R.id.bottom_filter);
        // The listener is attached even when the button stays hidden, so a visible button always
        // responds.
        filterView.setOnClickListener(this);
        if (mConfig.isFilterEnabled()) {
            filterView.setVisibility(View.VISIBLE);
        }
        View stickerView = view.findViewById(R.id.bottom_sticker);
        stickerView.setOnClickListener(this);
        if (mConfig.isStickerEnabled()) {
            stickerView.setVisibility(View.VISIBLE);
        }
        View editView = view.findViewById(R.id.bottom_edit);
        editView.setOnClickListener(this);
        // Edit shows when the config enables it and the device supports it, or whenever
        // isForceEdit is true; for example, edit disabled in config but forced still shows the
        // button.
        if (mConfig.isEditEnabled() && DeviceCapability.isEditSupported()) {
            editView.setVisibility(View.VISIBLE);
        } else if (DeviceCapability.isForceEdit()) {
            editView.setVisibility(View.VISIBLE);
        }
    }

    public interface OnBottomClickListener {
        void onTypeSelected(@BottomType int type);
    }

    @Override
    public void onClick(View v) {
        Callback.onClick_ENTER(v);
        // With no listener, a click is neither tracked nor reported.
        if (null == mOnBottomClickListener) {
            Callback.onClick_EXIT();
            return;
        }
        StringBuilder spm = new StringBuilder();
        // For example, a biz id of "abc" gives the tag "bizid=abc".
        spm.append("bizid=").append(PissarroSdk.getInstance().getConfig().getBizId());
        int id = v.getId();
        if (id == R.id.bottom_filter) {
            PissarroSdk.getInstance().getAnalytics().trackClick("Page_TaoAlbumEdit", "Filter", spm.toString());
            mOnBottomClickListener.onTypeSelected(TYPE_FILTER);
        } else if (id == R.id.bottom_sticker) {
            PissarroSdk.getInstance().getAnalytics().trackClick("Page_TaoAlbumEdit", "Sticker", spm.toString());
            mOnBottomClickListener.onTypeSelected(TYPE_STICKER);
        } else if (id == R.id.bottom_edit) {
            PissarroSdk.getInstance().getAnalytics().trackClick("Page_TaoAlbumEdit", "Edit", spm.toString());
            mOnBottomClickListener.onTypeSelected(TYPE_EDIT);
        }
        Callback.onClick_EXIT();
    }
}
