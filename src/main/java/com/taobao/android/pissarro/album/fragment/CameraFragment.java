/*
 * Runs a camera screen made of a CameraView preview, a toolbar for switching camera and flash, and
 * two panels that swap in one container: a bottom panel (album, shoot, posture mode) and a posture
 * panel. Preview frames go to a PostureDelegate, and its detection success calls takePicture just
 * as a manual shot does. Each captured bitmap goes through edit, which stores it in
 * AlbumBitmapCache and opens an edit or preview activity; an OK result there finishes the host.
 * Toolbar and close-button visibility are kept in flags so calls made before the view exists are
 * replayed by setupView, and the delegate and camera follow onResume and onPause.
 */
package com.taobao.android.pissarro.album.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import com.dynatrace.android.callback.Callback;
import com.taobao.android.alinnkit.core.AliNNFlipType;
import com.taobao.android.alinnkit.core.AliNNRotateType;
import com.taobao.android.pissarro.PissarroSdk;
import com.taobao.android.pissarro.R;
import com.taobao.android.pissarro.album.AlbumBitmapCache;
import com.taobao.android.pissarro.album.ImageMultipleEditActivity;
import com.taobao.android.pissarro.album.entities.PostureItem;
import com.taobao.android.pissarro.album.posture.PostureDelegate;
import com.taobao.android.pissarro.camera.CameraActivity;
import com.taobao.android.pissarro.camera.CameraPreviewActivity;
import com.taobao.android.pissarro.camera.widget.CameraView;
import com.taobao.android.pissarro.external.PissarroConfig;
import com.taobao.android.pissarro.util.DisplayUtils;
import com.taobao.android.pissarro.util.ToastUtils;
import com.taobao.android.pissarro.view.IconFontTextView;

import java.util.HashMap;
import java.util.Map;

public class CameraFragment extends BaseFragment implements View.OnClickListener, PostureDelegate.DetectListener {

    /**
     * What codes handled by mHandler; each show or hide method posts one of these rather than
     * touching the views directly, so the change runs on the main looper.
     */
    public static final int SHOW_TOOLBAR_WHAT = 1001;
    public static final int SHOW_CLOSE_WHAT = 1002;
    public static final int HIDE_TOOLBAR_WHAT = 1003;

    /**
     * Flash values for CameraView.setFlash, parallel to FLASH_ICONS: mCurrentFlash indexes both,
     * so the two arrays must keep the same length and order.
     */
    private static final int[] FLASH_OPTIONS = {
            0,
            1,
            3
    };

    private static final int[] FLASH_ICONS = {
            R.string.pissarro_icon_light_forbid,
            R.string.pissarro_icon_light,
            R.string.pissarro_icon_light_auto,
    };

    /**
     * Shared index into FLASH_OPTIONS and FLASH_ICONS; it starts at 0, so the first tap moves to
     * index 1.
     */
    private int mCurrentFlash;
    /**
     * Read when the fragment is constructed; here only its camera facing is used.
     */
    private PissarroConfig mConfig = PissarroSdk.getInstance().getConfig();
    private View mToolbar;
    private CameraView mCameraView;
    private CameraBottomFragment mCameraBottomFragment;
    private CameraPostureFragment mCameraPoseFragment;
    /**
     * Preview size, flip and rotation are overwritten on every preview frame just before they are
     * handed to the posture detector.
     */
    private Camera.Size mPreviewSize;
    private AliNNFlipType mAliNNFlipType;
    private AliNNRotateType mAliNNRotateType;
    /**
     * Requested toolbar and close-button state, kept so setupView can apply calls made before the
     * views were found.
     */
    private boolean mIsShowToolbar;
    private boolean mIsShowClose;
    private View mCloseButton;
    private OnAlbumClickListener mOnAlbumClicklistener;
    private PostureDelegate mPostureDelegate;

    /**
     * Both child panels are created up front so setupFragment can wire their listeners before
     * either is added to the container.
     */
    public CameraFragment() {
        mCameraBottomFragment = new CameraBottomFragment();
        mCameraPoseFragment = new CameraPostureFragment();
    }

    public void setOnAlbumClicklistener(OnAlbumClickListener onAlbumClicklistener) {
        mOnAlbumClicklistener = onAlbumClicklistener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pissarro_camera_fragment;
    }

    /**
     * SHOW slides the toolbar back to translationY 0; HIDE keeps it visible but moves it up by its
     * own height, e.g. a 120 px toolbar goes to -120.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SHOW_TOOLBAR_WHAT: {
                    mToolbar.setVisibility(View.VISIBLE);
                    mToolbar.animate().translationY(0).start();
                    break;
                }
                case SHOW_CLOSE_WHAT: {
                    mCloseButton.setVisibility(View.VISIBLE);
                    break;
                }
                case HIDE_TOOLBAR_WHAT: {
                    mToolbar.setVisibility(View.VISIBLE);
                    mToolbar.animate().translationY(-mToolbar.getHeight()).start();
                    break;
                }
                default: {
                    break;
                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The delegate resumes before the camera starts; if start throws, the host is finished
        // only when it is a CameraActivity, otherwise the error is only printed.
        mPostureDelegate.resume();
        try {
            mCameraView.start();
        } catch (Exception e) {
            e.printStackTrace();
            if (getActivity() instanceof CameraActivity) {
                getActivity().finish();
            }
        }
        PissarroSdk.getInstance().getStatistic().pageAppear(getActivity());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The delegate must exist before setupView, which hands it the root and mask layers, and
        // before setupFragment, whose callbacks call it.
        mPostureDelegate = new PostureDelegate(getContext());
        mPostureDelegate.setOnDetectListener(this);
        setupView(view);
        setupFragment();

        Map<String, String> utPageProperties = new HashMap<>();
        utPageProperties.put("spm-cnt", "a2116i.11566223");
        utPageProperties.put("bizid", PissarroSdk.getInstance().getConfig().getBizId());
        PissarroSdk.getInstance().getStatistic().updatePageProperties(getActivity(), utPageProperties);
        PissarroSdk.getInstance().getStatistic().updatePageName(getActivity(), "Page_TaoAlbum");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful return from request 134, 137 or 138 ends the whole flow by finishing the
        // host with RESULT_OK; cancelled results and other codes leave the camera open.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 134:
                case 137:
                case 138: {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }

    private void setupView(View view) {
        mCameraView = (CameraView) view.findViewById(R.id.camera);
        if (mCameraView != null) {
            mCameraView.addCallback(mCallback);
            // Only facing values 0 and 1 are applied; any other configured value leaves the
            // CameraView's own facing unchanged.
            switch (mConfig.getCameraFacing()) {
                case 0: {
                    mCameraView.setFacing(0);
                    break;
                }
                case 1: {
                    mCameraView.setFacing(1);
                    break;
                }
                default: {
                    break;
                }
            }
        }
        view.findViewById(R.id.switch_camera).setOnClickListener(this);
        view.findViewById(R.id.switch_flash).setOnClickListener(this);

        mPostureDelegate.setRootView((FrameLayout) view.findViewById(R.id.root));
        mPostureDelegate.setMaskView((FrameLayout) view.findViewById(R.id.mask_layer));

        mToolbar = view.findViewById(R.id.camera_toolbar);
        mCloseButton = view.findViewById(R.id.close);
        mCloseButton.setOnClickListener(this);

        // Replays the stored toolbar flag; with the default false this posts HIDE unless
        // showToolbar was called first.
        mHandler.obtainMessage(mIsShowToolbar ? SHOW_TOOLBAR_WHAT : HIDE_TOOLBAR_WHAT)
                .sendToTarget();
        if (mIsShowClose) {
            mHandler.obtainMessage(SHOW_CLOSE_WHAT).sendToTarget();
        }
    }

    /**
     * 立即隐藏顶部工具栏
     */
    public void hideToolbar() {
        // The flag is set even while the view is missing; setupView later replays it, so the
        // toolbar state is not lost.
        mIsShowToolbar = false;
        if (mToolbar != null) {
            mHandler.obtainMessage(HIDE_TOOLBAR_WHAT).sendToTarget();
        }
    }

    /**
     * 立即显示顶部工具栏
     */
    public void showToolbar() {
        // Same pattern as hideToolbar: flag now, message only once mToolbar exists.
        mIsShowToolbar = true;
        if (mToolbar != null) {
            mHandler.obtainMessage(SHOW_TOOLBAR_WHAT).sendToTarget();
        }
    }

    /**
     * 立即显示关闭按钮
     */
    public void showCloseButton() {
        // There is no matching hide, so once set the close button stays shown for this fragment.
        mIsShowClose = true;
        if (mCloseButton != null) {
            mHandler.obtainMessage(SHOW_CLOSE_WHAT).sendToTarget();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume: the delegate pauses, then the camera stops; a failure to stop shows
        // the permission-denied toast.
        mPostureDelegate.pause();
        try {
            mCameraView.stop();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(getActivity(), getString(R.string.pissarro_camera_permission_denied));
        }
        PissarroSdk.getInstance().getStatistic().pageDisappear(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCameraView != null) {
            mCameraView.removeCallback(mCallback);
        }
        // Releases the detector and clears the bitmap cache, including any edit or preview bitmap
        // stored by edit.
        mPostureDelegate.release();
        AlbumBitmapCache.clear();
    }

    private void setupFragment() {
        showBottomFragment();

        mCameraBottomFragment.setOnCameraBottomClickListener(new CameraBottomFragment.CameraClickListener() {
            @Override
            public void onCameraTypeSelected(int type) {
                // Type 1 forwards to the album listener if one is set, 2 takes a picture at once,
                // and 3 swaps in the posture panel and starts detection, which later reaches
                // onDetectSuccess.
                switch (type) {
                    case 1: {
                        if (mOnAlbumClicklistener != null) {
                            mOnAlbumClicklistener.onAlbumClick();
                        }
                        break;
                    }
                    case 2: {
                        mCameraView.takePicture();
                        break;
                    }
                    case 3: {
                        showPostureFragment();
                        mPostureDelegate.startDetect();
                        break;
                    }
                    default: {
                        break;
                    }
                }

            }
        });

        mCameraPoseFragment.setOnPostureCallback(new CameraPostureFragment.OnPostureCallback() {

            @Override
            public void onPostureSelected(PostureItem postureItem) {
                // Each selection replaces the delegate's posture, including the one re-sent when
                // the posture panel is shown again.
                mPostureDelegate.setPosture(postureItem);
            }

            @Override
            public void onPostureCancel() {

                // Cancel undoes type 3 in reverse order: detection stops, then the bottom panel
                // replaces the posture panel.
                mPostureDelegate.stopDetect();

                showBottomFragment();
            }
        });
    }

    /**
     * 拍照后，进入编辑或预览页面
     *
     * @param bitmap 图片
     */
    private void edit(Bitmap bitmap) {
        // With image editing enabled, the bitmap is cached as the edit bitmap and opens the
        // multi-image editor with RUNTIME_BITMAP set (request 138); otherwise it is cached for
        // CameraPreviewActivity (request 137). Either OK result finishes the host in
        // onActivityResult.
        if (PissarroSdk.getInstance().isImageEditEnabled()) {
            AlbumBitmapCache.putEditBitmap(bitmap);
            final Intent intent = new Intent(getActivity(), ImageMultipleEditActivity.class);
            intent.putExtra("RUNTIME_BITMAP", true);
            startActivityForResult(intent, 138);
        } else {
            AlbumBitmapCache.putPreviewBitmap(bitmap);
            final Intent intent = new Intent(getActivity(), CameraPreviewActivity.class);
            startActivityForResult(intent, 137);
        }

    }

    private CameraView.CameraCallback mCallback = new CameraView.CameraCallback() {

        @Override
        public void onPictureTaken(CameraView cameraView, Bitmap bitmap) {
            // Both manual shots and shots fired by onDetectSuccess arrive here.
            edit(bitmap);
        }

        @Override
        public void onPreviewFrame(CameraView cameraView, byte[] data) {
            super.onPreviewFrame(cameraView, data);
            mPreviewSize = cameraView.getImpl().getPreviewSize();

            // Facing 1 gets an X flip and a 270° rotation, any other facing no flip and 90°; these
            // are recomputed per frame because the camera can be switched at any time.
            mAliNNFlipType = cameraView.getFacing() == 1
                    ? AliNNFlipType.FLIP_X : AliNNFlipType.FLIP_NONE;
            mAliNNRotateType = cameraView.getFacing() == 1
                    ? AliNNRotateType.Rotate270 : AliNNRotateType.Rotate90;

            // Every frame is passed on, even outside posture mode, with the orientation computed
            // above.
            mPostureDelegate.detect(data, mPreviewSize, mAliNNFlipType, mAliNNRotateType);
        }

    };

    @Override
    public void onClick(View view) {
        // The ENTER and EXIT tracing hooks wrap every branch of the handler.
        Callback.onClick_ENTER(view);
        final int id = view.getId();
        if (id == R.id.switch_camera) {
            if (mCameraView != null) {
                int facing = mCameraView.getFacing();
                // Toggles facing: 1 becomes 0, and any other value becomes 1.
                mCameraView.setFacing(facing == 1 ?
                        0 : 1);
            }
        } else if (id == R.id.switch_flash) {
            if (mCameraView != null) {
                // Cycles the index 0→1→2→0; e.g. from 2, (2+1)%3 = 0 restores the first icon and
                // flash value 0. The clicked view is cast to IconFontTextView, so switch_flash
                // must be one.
                mCurrentFlash = (mCurrentFlash + 1) % FLASH_OPTIONS.length;
                ((IconFontTextView) view).setText(FLASH_ICONS[mCurrentFlash]);
                mCameraView.setFlash(FLASH_OPTIONS[mCurrentFlash]);
            }
        } else if (id == R.id.close) {
            // Finishes first, then applies the exit animation to the finishing activity.
            getActivity().finish();
            DisplayUtils.applyExitAnimation(getActivity());
        }
        Callback.onClick_EXIT();
    }

    /**
     * 展示姿势添加的图层
     */
    private void showPostureFragment() {
        android.support.v4.app.FragmentTransaction transaction =
                getActivity().getSupportFragmentManager().beginTransaction();

        // Only the posture panel animates: it slides in here, and showBottomFragment gives it the
        // exit animation, while the bottom panel switches without animation.
        transaction.setCustomAnimations(R.anim.pissarro_fragment_in_bottom, 0);

        // The panel is added on first use only; later calls just hide and show it, so its view and
        // current index survive.
        if (!mCameraPoseFragment.isAdded()) {
            transaction.add(R.id.fragment_container, mCameraPoseFragment);
        }
        transaction.hide(mCameraBottomFragment).show(mCameraPoseFragment);
        // commitAllowingStateLoss lets the swap run even after state has been saved, though such a
        // change is not kept on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 展示拍照选择底部图层（图片库、拍照）
     */
    private void showBottomFragment() {
        android.support.v4.app.FragmentTransaction transaction =
                getActivity().getSupportFragmentManager().beginTransaction();

        transaction.setCustomAnimations(0, R.anim.pissarro_fragment_out_bottom);

        if (!mCameraBottomFragment.isAdded()) {
            transaction.add(R.id.fragment_container, mCameraBottomFragment);
        }
        transaction.hide(mCameraPoseFragment).show(mCameraBottomFragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onDetectSuccess() {
        // Detection success captures through the same callback path as a manual shot, ending in
        // edit.
        mCameraView.takePicture();
    }

    /**
     * Implemented by the host to open the album when bottom-panel type 1 is chosen.
     */
    public interface OnAlbumClickListener {
        void onAlbumClick();
    }

}
