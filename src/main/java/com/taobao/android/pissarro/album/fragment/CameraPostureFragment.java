/*
 * Shows a horizontal picker of three built-in postures and reports the centred one through
 * OnPostureCallback, with a cancel button that reports onPostureCancel. Each posture is built from
 * a raw resource read by StreamUtil plus two image address strings. The last centred index is
 * remembered, so when the panel becomes visible again after being hidden the same posture is sent
 * again without the user scrolling.
 */
package com.taobao.android.pissarro.album.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.taobao.android.pissarro.R;
import com.taobao.android.pissarro.album.adapter.CameraPostureAdapter;
import com.taobao.android.pissarro.album.entities.PostureItem;
import com.taobao.android.pissarro.discretescrollview.DiscreteScrollView;
import com.taobao.android.pissarro.discretescrollview.transform.ScaleTransformer;
import com.taobao.android.pissarro.util.StreamUtil;

import java.util.ArrayList;
import java.util.List;

public class CameraPostureFragment extends BaseFragment implements View.OnClickListener, DiscreteScrollView.OnItemChangedListener {

    private CameraPostureAdapter mCameraPostureAdapter;
    private OnPostureCallback mOnPostureCallback;
    private DiscreteScrollView mDiscreteScrollView;
    /**
     * Stays -1 until the scroll view first reports a centred item, and onHiddenChanged sends
     * nothing while it is -1.
     */
    private int mCurrentPostion = -1;

    public void setOnPostureCallback(OnPostureCallback onPostureCallback) {
        mOnPostureCallback = onPostureCallback;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pissarro_camera_pose_fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-sends the remembered posture each time the panel becomes visible, so after a cancel
        // and re-show the host's delegate gets its posture back.
        if (!hidden && mOnPostureCallback != null && mCurrentPostion != -1) {
            mOnPostureCallback.onPostureSelected(mCameraPostureAdapter.getItem(mCurrentPostion));
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.cancel).setOnClickListener(this);

        // The list order sets adapter positions 0 to 2, which are the indices stored in
        // mCurrentPostion.
        List<PostureItem> list = new ArrayList<>();
        list.add(new PostureItem(
                StreamUtil.readStream(getResources().openRawResource(R.raw.posture_one))
                , "https://images.example/posture/one-168-168.png"
                , "https://images.example/posture/one-1125-2001.png"));
        list.add(new PostureItem(
                StreamUtil.readStream(getResources().openRawResource(R.raw.posture_two))
                , "https://images.example/posture/two-168-168.png"
                , "https://images.example/posture/two-1125-2001.png"));
        list.add(new PostureItem(
                StreamUtil.readStream(getResources().openRawResource(R.raw.posture_three))
                , "https://images.example/posture/three-168-168.png"
                , "https://images.example/posture/three-1125-2001.png"));

        mCameraPostureAdapter = new CameraPostureAdapter(list);

        mDiscreteScrollView = (DiscreteScrollView) view.findViewById(R.id.discrete_scroll_view);
        mDiscreteScrollView.addOnItemChangedListener(this);
        mDiscreteScrollView.setAdapter(mCameraPostureAdapter);
        // A fling slides to the next item, each change takes 100 ms, and off-centre items shrink
        // to as little as 0.75 scale.
        mDiscreteScrollView.setSlideOnFling(true);
        mDiscreteScrollView.setItemTransitionTimeMillis(100);
        mDiscreteScrollView.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.75f)
                .build());

    }

    @Override
    public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int adapterPosition) {
        // Stored before the callback so a later re-show repeats this item.
        mCurrentPostion = adapterPosition;
        if (mOnPostureCallback != null) {
            mOnPostureCallback.onPostureSelected(mCameraPostureAdapter.getItem(adapterPosition));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the listener so the scroll view no longer calls into this fragment after it is
        // destroyed.
        mDiscreteScrollView.removeOnItemChangedListener(this);
    }

    @Override
    public void onClick(View view) {
        Callback.onClick_ENTER(view);
        final int id = view.getId();
        // Only the cancel button is wired to this listener.
        if (id == R.id.cancel) {
            if (mOnPostureCallback != null) {
                mOnPostureCallback.onPostureCancel();
            }
        }
        Callback.onClick_EXIT();
    }

    public interface OnPostureCallback {

        void onPostureCancel();

        void onPostureSelected(PostureItem posture);
    }
}
