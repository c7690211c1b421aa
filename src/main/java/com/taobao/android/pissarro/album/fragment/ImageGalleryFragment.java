/*
 * Adds the picker's bottom bar to the image grid, with a preview button, a confirm button showing
 * the count, and an "original" checkbox. It registers itself on the grid for item clicks and check
 * changes, and the bottom bar follows the checked list. Preview opens ImagePreviewActivity with
 * request code 132. When the user comes back without sending, the images edited there are merged
 * into the grid and the checked state is restored. Confirm compresses the checked images and
 * returns them before closing the activity. The original flag lives in the PissarroSdk singleton
 * and is reset when this fragment is destroyed.
 */
package com.taobao.android.pissarro.album.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dynatrace.android.callback.Callback;
import com.taobao.android.pissarro.PissarroSdk;
import com.taobao.android.pissarro.R;
import com.taobao.android.pissarro.album.ImagePreviewActivity;
import com.taobao.android.pissarro.album.adapter.MediaImageAdapter;
import com.taobao.android.pissarro.album.entities.MediaImage;
import com.taobao.android.pissarro.compress.ImageCompressManager;
import com.taobao.android.pissarro.external.Image;
import com.taobao.android.pissarro.external.PissarroConfig;
import com.taobao.android.pissarro.util.CollectionUtils;
import com.taobao.android.pissarro.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageGalleryFragment extends BasicGalleryFragment implements
        View.OnClickListener,
        AdapterView.OnItemClickListener,
        CompoundButton.OnCheckedChangeListener,
        MediaImageAdapter.OnCheckedChangeListener {
    private TextView mTextPreview;
    private TextView mTextEnsure;
    private CheckBox mArtworkCheckBox;
    private ImageCompressManager mCompressManager;
    /**
     * Holds every image edited across all preview trips, so edits from earlier visits stay applied
     * when the grid is rebuilt after a later one.
     */
    private List<MediaImage> mEditedImageSet = new ArrayList<>();

    /**
     * The config is read once when the fragment is constructed, not on each view creation.
     */
    private PissarroConfig mConfig = PissarroSdk.getInstance().getConfig();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTextPreview = (TextView) view.findViewById(R.id.preview);
        mTextPreview.setOnClickListener(this);
        mTextEnsure = (TextView) view.findViewById(R.id.ensure);
        mTextEnsure.setOnClickListener(this);
        // The grid copies these listeners into its adapter only in its own onViewCreated, so they
        // must be set before the grid's view is created.
        mImageGridFragment.setOnCheckedChangeListener(this);
        mImageGridFragment.setOnItemClickListener(this);
        mArtworkCheckBox = (CheckBox) view.findViewById(R.id.original);
        mArtworkCheckBox.setOnCheckedChangeListener(this);
        // The original checkbox shows only in selection mode 2 and starts from the SDK's current
        // flag; in other modes it is hidden.
        if (mConfig.getSelectionMode() == 2) {
            mArtworkCheckBox.setVisibility(View.VISIBLE);
            mArtworkCheckBox.setChecked(PissarroSdk.getInstance().isOriginal());
        } else {
            mArtworkCheckBox.setVisibility(View.GONE);
        }
        mCompressManager = new ImageCompressManager(getContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 132://预览-点击发送，直接返回发送
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                    break;
            }
        } else if (resultCode == 1) {
            getActivity().setResult(1);
            getActivity().finish();
        } else if (resultCode == Activity.RESULT_CANCELED) {
            switch (requestCode) {
                case 132://预览-从预览选择返回
                    // Backing out of preview with no data leaves the grid and bottom bar
                    // unchanged.
                    if (data == null) {
                        return;
                    }
                    //更新底层选中状态
                    ArrayList<MediaImage> imagesChecked = data.getParcelableArrayListExtra("PREVIEW_CHECKED");
                    ArrayList<MediaImage> editedImages = data.getParcelableArrayListExtra("PREVIEW_EDITED");
                    // Edits merge into the set kept for this fragment's whole life, not just this
                    // trip's list.
                    replaceOrAdd(mEditedImageSet, editedImages);
                    // A copy is taken so that the adapter's own list is not changed in place
                    // before replaceWithDiff receives the new one.
                    List<MediaImage> javaConvertImageSet = new ArrayList<>();
                    javaConvertImageSet.addAll(mImageGridFragment.getAll());
                    replaceEditItems(javaConvertImageSet, mEditedImageSet);
                    mImageGridFragment.replaceWithDiff(javaConvertImageSet);
                    // The checked state is applied after the images are replaced, so it matches
                    // the updated items.
                    mImageGridFragment.setChecked(imagesChecked);
                    updateBottomBar(imagesChecked);
                    // Preview may have changed the SDK's original flag, so the checkbox is synced
                    // back to it.
                    mArtworkCheckBox.setChecked(PissarroSdk.getInstance().isOriginal());
                    break;
            }
        }
    }

    /**
     * Matching uses equals through indexOf: an edited image equal to one already in src replaces
     * it in place, and a new one is appended. With src [A, B] and update [B', C], the result is
     * [A, B', C].
     */
    private void replaceOrAdd(List<MediaImage> src, List<MediaImage> update) {
        for (MediaImage item : update) {
            int index = src.indexOf(item);
            if (index >= 0) {
                src.set(index, item);
            } else {
                src.add(item);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //及时清除状态
        PissarroSdk.getInstance().setOriginal(false);
    }


    /**
     * Unlike replaceOrAdd, this only swaps images already in the grid list; edited images not
     * found there are dropped, so the list's length never changes.
     */
    private void replaceEditItems(List<MediaImage> javaConvertImageSet, List<MediaImage> editedImageSet) {
        for (MediaImage item : editedImageSet) {
            int index = javaConvertImageSet.indexOf(item);
            if (index >= 0) {
                javaConvertImageSet.set(index, item);
            }
        }
    }

    @Override
    public void onCheckedChanged(List<MediaImage> imagesChecked) {
        updateBottomBar(imagesChecked);
    }

    private void updateBottomBar(List<MediaImage> imagesChecked) {
        // With nothing checked, both buttons are disabled and the confirm label has no count.
        if (CollectionUtils.isEmpty(imagesChecked)) {//未选中
            mTextPreview.setEnabled(false);
            mTextEnsure.setEnabled(false);
            mTextEnsure.setText(getString(R.string.pissarro_ensure));
        } else {
            mTextPreview.setEnabled(true);
            mTextEnsure.setEnabled(true);
            // The count goes into the pissarro_ensure_number format string; with three images
            // checked it is formatted with 3.
            mTextEnsure.setText(String.format(getString(R.string.pissarro_ensure_number), imagesChecked.size()));
        }
    }

    @Override
    public void onClick(View v) {
        Callback.onClick_ENTER(v);
        int i = v.getId();
        if (i == R.id.preview) {
            // Preview from the bottom bar shows only the checked images, starting at the first.
            toPreviewActivity(mImageGridFragment.getChecked(), 0);
        } else if (i == R.id.ensure) {
            // Compression finishes later in a callback, so the result is sent only after every
            // checked image has been processed.
            mCompressManager.compressImages(mImageGridFragment.getChecked(), new ImageCompressManager.CompressCallback() {
                @Override
                public void onCompressed(List<Image> images) {
                    // The fragment may have detached before compression finished; in that case the
                    // result is dropped rather than sent to a missing activity.
                    if (getActivity() != null) {
                        getActivity().setResult(Activity.RESULT_OK);
                        DisplayUtils.sendResultImages(getContext(), images);
                        getActivity().finish();
                    }
                }
            });
        }
        Callback.onClick_EXIT();
    }

    private void toPreviewActivity(List<MediaImage> checkedImages, int offset) {
        Intent intent = new Intent(getContext(), ImagePreviewActivity.class);
        // Both lists go through the Intent as JSON strings; PREVIEW_CHECKED always carries the
        // grid's current checked images.
        intent.putExtra("PREVIEW_ALL", JSON.toJSONString(checkedImages));
        intent.putExtra("PREVIEW_CHECKED", JSON.toJSONString(mImageGridFragment.getChecked()));
        intent.putExtra("PREVIEW_POSITION", offset);
        // Launched from the fragment, so the result comes back to this fragment's onActivityResult
        // under code 132.
        startActivityForResult(intent, 132);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        Callback.onItemClick_ENTER(itemView, position);
        // The full image list goes through this static field rather than the Intent, and must be
        // set before the activity starts.
        ImagePreviewFragment.mShareMemoryList = mImageGridFragment.getAll();
        // Null for the image list and the tapped position as the offset, so preview opens on that
        // image within the shared full list.
        toPreviewActivity(null, position);
        Callback.onItemClick_EXIT();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Stored in the SDK singleton so that preview and the compression step can see the same
        // flag.
        PissarroSdk.getInstance().setOriginal(isChecked);
    }

}
