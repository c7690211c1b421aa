/*
 * Handles picking one image from the gallery grid, with the bottom bar hidden. A tile tap opens
 * the clip screen when clipping is supported, else the effects editor when effects are supported.
 * When neither is supported, it compresses the image in the background and returns its path
 * directly. A RESULT_OK from either editor finishes the host activity with RESULT_OK.
 */
package com.taobao.android.pissarro.album.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;

import com.taobao.android.pissarro.R;
import com.taobao.android.pissarro.album.ImageClipActivity;
import com.taobao.android.pissarro.album.ImageMultipleEditActivity;
import com.taobao.android.pissarro.album.entities.MediaImage;
import com.taobao.android.pissarro.compress.ImageCompressTask;
import com.taobao.android.pissarro.external.Image;
import com.taobao.android.pissarro.util.DeviceCapability;
import com.taobao.android.pissarro.util.DisplayUtils;

public class UnityGalleryFragment extends BasicGalleryFragment implements AdapterView.OnItemClickListener {

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.bottom_bar).setVisibility(View.GONE);
        mImageGridFragment.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        com.dynatrace.android.callback.Callback.onItemClick_ENTER(view,position);
        MediaImage item = mImageGridFragment.getItem(position);
        // The order of capability checks picks the path: clipping wins over effects, and
        // compression runs only when neither is supported; both editors receive the image path
        // rather than the MediaImage.
        if (DeviceCapability.isClipSupported()) {
            Intent clipActivity = new Intent(getContext(), ImageClipActivity.class);
            clipActivity.putExtra("IMAGE_PATH", item.getPath());
            startActivityForResult(clipActivity, 136);
        } else if (DeviceCapability.isEffectSupported()){
            Intent clipActivity = new Intent(getContext(), ImageMultipleEditActivity.class);
            clipActivity.putExtra("IMAGE_PATH", item.getPath());
            startActivityForResult(clipActivity, 135);
        } else {
            new ImageCompressTask(getContext()) {

                @Override
                protected void onPostExecute(Object o) {
                    // The task result arrives as an Object and is cast to Image before it is
                    // passed on.
                    onImageReady((Image) o);
                }

                protected void onImageReady(Image image) {
                    // Calls the base onPostExecute with the image, then sends its path and closes
                    // the activity with RESULT_OK.
                    super.onPostExecute(image);
                    DisplayUtils.sendImagePath(UnityGalleryFragment.this.getContext(), image.getPath());
                    UnityGalleryFragment.this.getActivity().setResult(Activity.RESULT_OK);
                    UnityGalleryFragment.this.getActivity().finish();
                }
            }.execute(item);
        }
        com.dynatrace.android.callback.Callback.onItemClick_EXIT();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // The clip request (136) and the effects request (135) end the same way.
            case 136:
            case 135:
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
                break;
        }
    }
}
