/*
 * Bottom bar of the camera screen, with an album shortcut, a shutter button and an optional
 * posture entry. Once the view exists, it starts an image cursor load using the fragment's
 * arguments. When images arrive, the first one is shown as a center-cropped thumbnail on the album
 * button. Each tap logs a click statistic and reports TYPE_ALBUM, TYPE_TAKE_PICTURE or TYPE_POSE
 * to the CameraClickListener. onDestroy tears down the loader started in onViewCreated, using the
 * same loader id.
 */
package com.taobao.android.pissarro.album.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.dynatrace.android.callback.Callback;
import com.taobao.android.pissarro.PissarroSdk;
import com.taobao.android.pissarro.R;
import com.taobao.android.pissarro.adaptive.image.DisplayOptions;
import com.taobao.android.pissarro.album.entities.MediaImage;
import com.taobao.android.pissarro.album.loader.ImageCursorHelper;
import com.taobao.android.pissarro.external.PissarroConfig;
import com.taobao.android.pissarro.util.CollectionUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class CameraBottomFragment extends BaseFragment implements View.OnClickListener, ImageCursorHelper.LoadListener {
    /**
     * Values passed to CameraClickListener.onCameraTypeSelected, one for each button.
     */
    public static final int TYPE_ALBUM = 1;
    public static final int TYPE_TAKE_PICTURE = 2;
    public static final int TYPE_POSE = 3;

    /**
     * The same id starts the load in onViewCreated and destroys it in onDestroy, so the two must
     * stay equal.
     */
    private static final int CAMERA_LOADER_ID = 111;

    private CameraClickListener mOnCameraBottomClickListener;

    private ImageCursorHelper mImageCursorHelper;
    private ImageView mImageViewAblum;

    /**
     * Captured when the fragment is constructed and used to decide whether the posture entry
     * appears.
     */
    private PissarroConfig mConfig = PissarroSdk.getInstance().getConfig();

    public void setOnCameraBottomClickListener(CameraClickListener onCameraBottomClickListener) {
        mOnCameraBottomClickListener = onCameraBottomClickListener;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupView(view);

        mImageCursorHelper = new ImageCursorHelper(getActivity(), this);

        // Whatever arguments the fragment was created with are passed straight to the cursor
        // helper. Results come back through onLoadFinished.
        mImageCursorHelper.loadImages(getArguments(), CAMERA_LOADER_ID);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.pissarro_camera_bottom_fragment;
    }


    private void setupView(View view) {
        mImageViewAblum = (ImageView) view.findViewById(R.id.album);
        mImageViewAblum.setOnClickListener(this);

        view.findViewById(R.id.take_picture).setOnClickListener(this);

        View v = view.findViewById(R.id.posture_container);
        v.setOnClickListener(this);

        // The entry is only ever made visible here. When posture is disabled, it keeps the
        // visibility set in the layout, though its click listener is still attached.
        if (mConfig.isPostureEnabled()) {
            v.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onLoadFinished(List<MediaImage> images) {
        // Only the first image in the list is used. When the list has no images, the album button
        // keeps its current image.
        if (!CollectionUtils.isEmpty(images)) {
            MediaImage image = images.get(0);
            // The image is decoded at 300 × 300 and center-cropped, so the thumbnail fills the
            // button whatever the photo's shape.
            final DisplayOptions options = new DisplayOptions.Builder()
                    .centerCrop()
                    .override(300, 300)
                    .build();
            PissarroSdk.getImageLoader().display(image.getPath(), options, mImageViewAblum);
        }
    }

    @Override
    public void onLoaderReset() {
    }

    @Override
    public void onClick(View v) {
        Callback.onClick_ENTER(v);
        // Without a listener, taps are neither logged nor reported. The exit hook is called before
        // the early return so every enter is matched by an exit.
        if (null == mOnCameraBottomClickListener) {
            Callback.onClick_EXIT();
            return;
        }

        String bizInfo = "bizid=" + PissarroSdk.getInstance().getConfig().getBizId();

        // Ids other than the three buttons fall through and report nothing.
        int i = v.getId();
        if (i == R.id.take_picture) {
            PissarroSdk.getInstance().getStatistic().commitClick("Page_TaoAlbum", "Photo", bizInfo);
            mOnCameraBottomClickListener.onCameraTypeSelected(TYPE_TAKE_PICTURE);
        } else if (i == R.id.posture_container) {
            PissarroSdk.getInstance().getStatistic().commitClick("Page_TaoAlbum", "Posture", bizInfo);
            mOnCameraBottomClickListener.onCameraTypeSelected(TYPE_POSE);
        } else if (i == R.id.album) {
            PissarroSdk.getInstance().getStatistic().commitClick("Page_TaoAlbum", "Album", bizInfo);
            mOnCameraBottomClickListener.onCameraTypeSelected(TYPE_ALBUM);
        }
        Callback.onClick_EXIT();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper is only created in onViewCreated, so it is null if the view was never
        // created, and no loader is destroyed then.
        if (mImageCursorHelper != null) {
            mImageCursorHelper.destroyLoader(CAMERA_LOADER_ID);
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface CameraType {
    }

    public interface CameraClickListener {
        void onCameraTypeSelected(int type);
    }
}
