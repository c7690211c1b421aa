/*
 * Runs the album grid in multi-select mode, and the grid's check callback keeps the confirm
 * button's label and enabled state in step with the checked images. Tapping a tile opens the
 * full-screen preview at that position, with the whole list passed through
 * ImagePreviewFragment.mShareMemoryList and the checked list passed as JSON. Confirm goes to the
 * multi-image editor when editing is supported; otherwise it compresses the checked images and
 * returns them. A RESULT_OK from the preview finishes the host with RESULT_OK.
 */
package com.taobao.android.pissarro.album.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.taobao.android.pissarro.R;
import com.taobao.android.pissarro.album.ImageMultipleEditActivity;
import com.taobao.android.pissarro.album.ImagePreviewActivity;
import com.taobao.android.pissarro.album.adapter.MediaImageAdapter;
import com.taobao.android.pissarro.album.entities.MediaImage;
import com.taobao.android.pissarro.compress.ImageCompressManager;
import com.taobao.android.pissarro.external.Image;
import com.taobao.android.pissarro.util.CollectionUtils;
import com.taobao.android.pissarro.util.DeviceCapability;
import com.taobao.android.pissarro.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class MultipleAtlasFragment extends ImageAtlasFragment implements MediaImageAdapter.OnCheckedChangeListener {

    private TextView mTextViewEnsure;

    private ImageCompressManager mCompressManager;

    @Override
    public void onCheckedChanged(List<MediaImage> selectedList) {
        updateActionBar(selectedList);
    }

    /**
     * The button is disabled with the plain label when nothing is checked; four checked images
     * enable it and format the numbered label with 4.
     */
    private void updateActionBar(List<MediaImage> selectedList) {
        if (CollectionUtils.isEmpty(selectedList)) {
            mTextViewEnsure.setEnabled(false);
            mTextViewEnsure.setText(getString(R.string.pissarro_continue));
        } else {
            mTextViewEnsure.setEnabled(true);
            mTextViewEnsure.setText(
                    String.format(
                            getString(R.string.pissarro_continue_with_number),
                            selectedList.size()
                    )
            );
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCompressManager = new ImageCompressManager(getContext());
        // The grid is set up by the superclass, so these listeners are attached only after
        // super.onViewCreated.
        mImageGridFragment.setOnCheckedChangeListener(this);
        mImageGridFragment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                com.dynatrace.android.callback.Callback.onItemClick_ENTER(view,position);
                // The static list must be set before launching because all is passed as null, so
                // PREVIEW_ALL carries no list; the preview clears the static list again when it is
                // destroyed.
                ImagePreviewFragment.mShareMemoryList = mImageGridFragment.getAll();
                toPreviewActivity(
                        null,
                        position
                );
                com.dynatrace.android.callback.Callback.onItemClick_EXIT();
            }
        });

        mTextViewEnsure = (TextView) view.findViewById(R.id.ensure);
        mTextViewEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.dynatrace.android.callback.Callback.onClick_ENTER(view);
                // Without editing support the checked images are compressed and returned, and
                // RESULT_OK and finish happen only in the compression callback.
                if (DeviceCapability.isEditSupported()) {
                    toMultipleEditActivity();
                } else {
                    mCompressManager.compress(mImageGridFragment.getChecked(), new ImageCompressManager.CompressCallback() {
                        @Override
                        public void onCompressed(List<Image> images) {
                            getActivity().setResult(Activity.RESULT_OK);
                            DisplayUtils.sendImages(getContext(), images);
                            getActivity().finish();
                        }
                    });
                }
                com.dynatrace.android.callback.Callback.onClick_EXIT();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Request 132 is the preview, and a RESULT_OK there means images were confirmed in it,
            // so this screen closes too.
            case 132:
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
                break;
        }
    }

    /**
     * Serializes all and the grid's checked images to JSON strings; current becomes the preview's
     * starting page.
     */
    private void toPreviewActivity(List<MediaImage> all, int current) {
        Intent intent = new Intent(getContext(), ImagePreviewActivity.class);
        intent.putExtra("PREVIEW_ALL", JSON.toJSONString(all));
        intent.putExtra("PREVIEW_CHECKED", JSON.toJSONString(mImageGridFragment.getChecked()));
        intent.putExtra("PREVIEW_POSITION", current);
        startActivityForResult(intent, 132);
    }

    /**
     * Passes the grid's checked list as a parcelable list under request code 138, which needs that
     * list to be an ArrayList at runtime.
     */
    private void toMultipleEditActivity () {
        Intent intent = new Intent(getContext(), ImageMultipleEditActivity.class);
        intent.putParcelableArrayListExtra("PREVIEW_CHECKED", (ArrayList<? extends Parcelable>)mImageGridFragment.getChecked());
        startActivityForResult(intent, 138);
    }
}
