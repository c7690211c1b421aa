// Stand-in for the pissarro SDK's posture guide (not served): shows the chosen posture's guide image over
// the camera preview while detection runs. The pose matching itself runs an AliNN model that is not
// served, so detect() never reports a match here; the user takes the picture with the shutter.
package com.taobao.android.pissarro.album.posture;

import android.content.Context;
import android.hardware.Camera;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.taobao.android.alinnkit.core.AliNNFlipType;
import com.taobao.android.alinnkit.core.AliNNRotateType;
import com.taobao.android.pissarro.PissarroSdk;
import com.taobao.android.pissarro.adaptive.image.DisplayOptions;
import com.taobao.android.pissarro.album.entities.PostureItem;

public class PostureDelegate {
    public interface DetectListener {
        void onDetectSuccess();
    }

    private final Context context;
    private DetectListener listener;
    private FrameLayout rootView;
    private FrameLayout maskView;
    private ImageView guideView;
    private PostureItem posture;
    private boolean detecting;
    private boolean paused;

    public PostureDelegate(Context context) {
        this.context = context;
    }

    public void setOnDetectListener(DetectListener listener) {
        this.listener = listener;
    }

    public void setRootView(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public void setMaskView(FrameLayout maskView) {
        this.maskView = maskView;
    }

    public void setPosture(PostureItem posture) {
        this.posture = posture;
        if (maskView == null || posture == null) {
            return;
        }
        if (guideView == null) {
            guideView = new ImageView(context);
            guideView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            maskView.addView(guideView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        PissarroSdk.getImageLoader().display(posture.getImageUrl(), new DisplayOptions.Builder().build(), guideView);
    }

    public void startDetect() {
        detecting = true;
    }

    public void stopDetect() {
        detecting = false;
        posture = null;
        if (guideView != null && maskView != null) {
            maskView.removeView(guideView);
            guideView = null;
        }
    }

    public void resume() {
        paused = false;
    }

    public void pause() {
        paused = true;
    }

    public void release() {
        stopDetect();
        listener = null;
    }

    /** One preview frame; without the pose model no frame matches. */
    public void detect(byte[] frame, Camera.Size size, AliNNFlipType flip, AliNNRotateType rotate) {
        if (!detecting || paused || posture == null || frame == null || size == null) {
            return;
        }
    }
}
