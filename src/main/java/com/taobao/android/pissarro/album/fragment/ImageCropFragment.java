/*
 * Shows a bitmap in a crop view and lets the user rotate, reset, cancel or confirm the crop. The
 * caller supplies the bitmap and an optional CropCallback before the view is created. A fixed
 * aspect ratio is applied only when the SDK config gives positive width and height. Confirm and
 * cancel both remove this fragment through the activity's fragment manager, and confirm also hands
 * the cropped bitmap to the callback.
 */
package com.taobao.android.pissarro.album.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.taobao.android.pissarro.PissarroSdk;
import com.taobao.android.pissarro.R;
import com.taobao.android.pissarro.crop.view.PissarroCropView;
import com.taobao.android.pissarro.external.AspectRatio;
import com.taobao.android.pissarro.util.ActionHelper;

public class ImageCropFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Optional receiver of the cropped bitmap; when it is null, a confirmed crop is not delivered
     * anywhere.
     */
    private ImageCropFragment.CropCallback mCallback;
    private PissarroCropView mCropView;
    /**
     * Read only in onViewCreated, so setSourceBitmap must be called before the view is created to
     * have any effect.
     */
    private Bitmap mSourceBitmap;

    public interface CropCallback {
        void onCropped(Bitmap bitmap);
    }

    public static ImageCropFragment newInstance() {
        return new ImageCropFragment();
    }

    public void setCallback(ImageCropFragment.CropCallback callback) {
        mCallback = callback;
    }

    public void setSourceBitmap(Bitmap sourceBitmap) {
        mSourceBitmap = sourceBitmap;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pissarro_image_clip_fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCropView = (PissarroCropView) view.findViewById(R.id.crop_image);
        AspectRatio aspectRatio = PissarroSdk.getInstance().getConfig().getAspectRatio();
        // A null ratio or a zero or negative side leaves the crop view in its default mode.
        if (aspectRatio != null && aspectRatio.getWidth() > 0 && aspectRatio.getHeight() > 0) {
            mCropView.getOverlayView().setFreestyleCropMode(0);
            // The multiply by 1.0f forces float division: a 4:3 ratio gives 1.333 rather than the
            // integer result 1.
            mCropView.getCropImageView().setTargetAspectRatio(aspectRatio.getWidth() * 1.0f / aspectRatio.getHeight());
            mCropView.getCropImageView().setImageToWrapCropBounds(false);
        }
        mCropView.getCropImageView().setImageBitmap(mSourceBitmap);
        view.findViewById(R.id.rorate).setOnClickListener(this);
        view.findViewById(R.id.reset).setOnClickListener(this);
        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(R.id.confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Callback.onClick_ENTER(v);
        int id = v.getId();
        if (id == R.id.rorate) {
            // Each press rotates the image by -90 degrees from its current angle, so four presses
            // return it to the start.
            mCropView.rotateBy(-90);
        } else if (id == R.id.cancel) {
            removeThis();
        } else if (id == R.id.confirm) {
            // The crop is read before the fragment is removed, while the view still holds the
            // image.
            Bitmap bitmap = mCropView.getCroppedBitmap();
            removeThis();
            if (mCallback != null) {
                mCallback.onCropped(bitmap);
            }
            ((ActionHelper.OnActionListener) null).onAction(true);
        } else if (id == R.id.reset) {
            reset();
        }
        Callback.onClick_EXIT();
    }

    private void removeThis() {
        // Uses the activity's fragment manager, so this fragment must have been added through that
        // same manager.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.remove(this).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
        // Allowing state loss lets a press after onSaveInstanceState still close the screen, but
        // then the removal is not kept on restore.
        transaction.commitAllowingStateLoss();
    }

    private void reset() {
        mCropView.resetCrop();
    }
}
