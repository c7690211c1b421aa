/*
 * Bottom bar shown while editing. It holds a color selector whose picks go to a ColorCallback, an
 * undo button routed to the same callback, and cancel and confirm buttons routed to a
 * BottomClickListener. The fragment keeps no edit state: undo starts dimmed, and only the owner
 * can brighten it through setUndoAlpha, so the owner decides when undo looks available. Undo
 * clicks are still delivered while the button is dimmed.
 */
package com.taobao.android.pissarro.album.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.taobao.android.pissarro.R;
import com.taobao.android.pissarro.view.ColorSelectorView;

/**
 * 底部进入编辑状态后，颜色选择的Fragment。
 */

public class BottomColorFragment extends BaseFragment implements View.OnClickListener, ColorSelectorView
        .OnColorCheckedListener {
    private ColorCallback mCallback;

    private BottomClickListener mOnBottomClickListener;

    private ColorSelectorView mColorSelectorView;

    private View mUndoView;

    /**
     * Alpha applied to undo when nothing can be undone; DEFAULT_ENABLED_ALPHA is the fully opaque
     * counterpart.
     */
    public static final float DEFAULT_UNABLED_ALPHA = 0.3f;

    public static final float DEFAULT_ENABLED_ALPHA = 1.0f;

    public void setColorCallback(ColorCallback callback) {
        this.mCallback = callback;
    }

    public void setOnBottomClickListener(BottomClickListener onBottomClickListener) {
        this.mOnBottomClickListener = onBottomClickListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pissarro_bottom_color_fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUndoView = view.findViewById(R.id.undo);
        // mUndoView exists only from this point, so an owner that calls setUndoAlpha before
        // onViewCreated finds it null.
        setUndoAlpha(DEFAULT_UNABLED_ALPHA);
        mUndoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                if (mCallback != null) {
                    mCallback.onUndo();
                }
                Callback.onClick_EXIT();
            }
        });
        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(R.id.confirm).setOnClickListener(this);
        mColorSelectorView = (ColorSelectorView) view.findViewById(R.id.color_selector);
        // The fragment registers itself; onColorChecked forwards each pick to the ColorCallback.
        mColorSelectorView.setOnColorCheckedListener(this);
    }


    @Override
    public void onColorChecked(int color) {
        // A pick made before setColorCallback is dropped, not queued.
        if (mCallback != null) {
            mCallback.onColorSelected(color);
        }
    }


    public interface ColorCallback {
        void onColorSelected(int color);

        void onUndo();
    }

    public interface BottomClickListener {
        void onCancel();

        void onConfirm();
    }


    /**
     * Cancel and confirm share this handler, matched by view id; a missing listener makes both a
     * no-op.
     */
    @Override
    public void onClick(View v) {
        Callback.onClick_ENTER(v);
        int id = v.getId();
        if (id == R.id.cancel) {
            if (mOnBottomClickListener != null) {
                mOnBottomClickListener.onCancel();
            }
        } else if (id == R.id.confirm) {
            if (mOnBottomClickListener != null) {
                mOnBottomClickListener.onConfirm();
            }
        }
        Callback.onClick_EXIT();
    }

    public void setUndoAlpha(float alpha) {
        ViewCompat.setAlpha(mUndoView, alpha);
    }
}
