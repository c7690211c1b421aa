/*
 * Bottom panel offering clip, graffiti pen and mosaic tools. Each tool is made visible only when
 * the SDK config enables it, and clip needs both the edit and clip flags. A tool click records an
 * analytics event with the business id and reports the matching Type to one listener. The close
 * button goes to a separate plain click listener, which is handed to the view only during
 * onViewCreated, so setOnCloseClickListener must be called before the view is created.
 */
package com.taobao.android.pissarro.album.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDelegate;
import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.taobao.android.pissarro.PissarroSdk;
import com.taobao.android.pissarro.R;
import com.taobao.android.pissarro.external.PissarroConfig;

/**
 * 底部编辑面板Fragment，类似吸附栏幕效果。
 */

public class BottomEditPanelFragment extends BaseFragment implements View.OnClickListener {

    private OnPanelClickListener mOnPanelClickListener;

    private View.OnClickListener mOnCloseClickListener;

    public void setOnCloseClickListener(View.OnClickListener onCloseListener) {
        this.mOnCloseClickListener = onCloseListener;
    }

    public void setOnPanelClickListener(OnPanelClickListener onPanelClickListener) {
        this.mOnPanelClickListener = onPanelClickListener;
    }

    // 允许从资源中加载矢量图
    static {
        // This is a process-wide setting applied once, when the class loads, before any instance
        // inflates its layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PissarroConfig config = PissarroSdk.getInstance().getConfig();
        View penView = view.findViewById(R.id.pen);
        penView.setOnClickListener(this);
        if (config.isGraffitiEnabled()) {
            penView.setVisibility(View.VISIBLE);
        }
        View cutView = view.findViewById(R.id.cut);
        cutView.setOnClickListener(this);
        // Clip needs both flags; for example, edit on with clip off keeps the cut button in its
        // layout state.
        if (config.isEditEnabled() && config.isClipEnabled()) {
            cutView.setVisibility(View.VISIBLE);
        }
        View mosaicView = view.findViewById(R.id.mosaic);
        mosaicView.setOnClickListener(this);
        if (config.isMosaicEnabled()) {
            mosaicView.setVisibility(View.VISIBLE);
        }
        // Passes the field's value at this moment; a null value leaves close with no click
        // handling, and later setter calls are not seen.
        view.findViewById(R.id.close).setOnClickListener(mOnCloseClickListener);
    }

    public interface OnPanelClickListener {
        void onPanelSelected(Type type);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pissarro_bottom_edit_panel;
    }

    @Override
    public void onClick(View v) {
        Callback.onClick_ENTER(v);
        // With no panel listener, a click is neither tracked nor reported.
        if (null == mOnPanelClickListener) {
            Callback.onClick_EXIT();
            return;
        }
        // For example, a biz id of "abc" gives the tag "bizid=abc".
        String spm = "bizid=" + PissarroSdk.getInstance().getConfig().getBizId();
        int id = v.getId();
        if (id == R.id.cut) {
            PissarroSdk.getInstance().getAnalytics().trackClick("Page_TaoAlbumEdit", "Clip", spm);
            mOnPanelClickListener.onPanelSelected(Type.CUT);
        } else if (id == R.id.pen) {
            PissarroSdk.getInstance().getAnalytics().trackClick("Page_TaoAlbumEdit", "Graffiti", spm);
            mOnPanelClickListener.onPanelSelected(Type.PEN);
        } else if (id == R.id.mosaic) {
            PissarroSdk.getInstance().getAnalytics().trackClick("Page_TaoAlbumEdit", "Mosaic", spm);
            mOnPanelClickListener.onPanelSelected(Type.MOSAIC);
        }
        Callback.onClick_EXIT();
    }

    /**
     * Reported to OnPanelClickListener: CUT for the clip button, PEN for graffiti and MOSAIC for
     * mosaic.
     */
    public enum Type {
        CUT, PEN, MOSAIC
    }
}
