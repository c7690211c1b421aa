/*
 * Bottom toolbar for mosaic editing, with an undo button, a three-step brush size selector, and
 * cancel and confirm buttons. Undo taps and size changes go to the MosaicCallback. Cancel and
 * confirm go to the BottomClickListener type borrowed from BottomColorFragment. The undo button
 * starts dimmed, and the owner changes its look later through setUndoAlpha.
 */
package com.taobao.android.pissarro.album.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.taobao.android.pissarro.R;
import com.taobao.android.pissarro.view.MosaicSizeView;

public class BottomMosaicFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Brush sizes, indexed by the selector's checked position: index 0 gives 48, 1 gives 68 and 2
     * gives 88.
     */
    private int[] mPaintSize = new int[] {48, 68, 88};

    private MosaicCallback mCallback;
    private View mUndoView;
    private BottomColorFragment.BottomClickListener mOnBottomClickListener;

    public void setMosaicCallback(MosaicCallback callback) {
        mCallback = callback;
    }

    public void setOnBottomClickListener(BottomColorFragment.BottomClickListener listener) {
        mOnBottomClickListener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pissarro_bottom_mosaic_fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mUndoView = view.findViewById(R.id.undo);
        mUndoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                if (mCallback != null) {
                    mCallback.onUndoClick();
                }
                Callback.onClick_EXIT();
            }
        });
        // Only the look changes. The undo click listener still fires while the button is dimmed.
        setUndoAlpha(0.3F);

        MosaicSizeView sizeView = (MosaicSizeView) view.findViewById(R.id.size_selector);
        sizeView.setOnCheckChangedListener(new MosaicSizeView.OnCheckChangedListener() {
            @Override
            public void onCheckChanged(int index) {
                if (null == mCallback) {
                    return;
                }
                // Any index past the third entry is dropped instead of reading beyond mPaintSize.
                if (index < mPaintSize.length) {
                    mCallback.onSizeChanged(mPaintSize[index]);
                }
            }
        });

        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(R.id.confirm).setOnClickListener(this);
    }

    /**
     * Shared handler for the cancel and confirm buttons. Any other id, or a missing listener, does
     * nothing between the Callback enter and exit.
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

    /**
     * mUndoView is assigned in onViewCreated, so this call only reaches a view after that point.
     */
    public void setUndoAlpha(float alpha) {
        ViewCompat.setAlpha(mUndoView, alpha);
    }

    public interface MosaicCallback {
        void onUndoClick();

        void onSizeChanged(int size);
    }
}
