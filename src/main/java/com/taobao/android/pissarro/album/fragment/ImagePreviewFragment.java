/*
 * Shows album images full-screen in a ViewPager so the user can page through them, tick them up to
 * the configured maximum, edit one, and confirm or go back. The full list comes from the
 * "PREVIEW_ALL" JSON argument, or from the static mShareMemoryList when that yields no list; the
 * checked list comes from "PREVIEW_CHECKED" and is handed to the CheckedBottomFragment thumbnail
 * strip, whose taps move the pager. Page changes keep the title counter, the check badge and the
 * strip's highlight in step. Each check toggle refreshes the confirm label and shows or hides the
 * strip. Confirming either compresses the checked images and finishes with RESULT_OK, or hands off
 * to the multi-image editor in multiple-edit mode; back and Up finish with RESULT_CANCELED and
 * return the checked and edited lists.
 */
package com.taobao.android.pissarro.album.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dynatrace.android.callback.Callback;
import com.taobao.android.pissarro.PissarroSdk;
import com.taobao.android.pissarro.R;
import com.taobao.android.pissarro.album.ImageMultipleEditActivity;
import com.taobao.android.pissarro.album.ImagePreviewActivity;
import com.taobao.android.pissarro.album.adapter.ImagePreviewAdapter;
import com.taobao.android.pissarro.album.entities.MediaImage;
import com.taobao.android.pissarro.album.view.CheckableView;
import com.taobao.android.pissarro.compress.ImageCompressManager;
import com.taobao.android.pissarro.external.Image;
import com.taobao.android.pissarro.external.PissarroConfig;
import com.taobao.android.pissarro.photoview.PhotoViewAttacher;
import com.taobao.android.pissarro.util.CollectionUtils;
import com.taobao.android.pissarro.util.DeviceCapability;
import com.taobao.android.pissarro.util.DeviceUtils;
import com.taobao.android.pissarro.util.DisplayUtils;
import com.taobao.android.pissarro.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewFragment extends ActionBarFragment implements ViewPager.OnPageChangeListener,
    View.OnClickListener, CompoundButton.OnCheckedChangeListener, PhotoViewAttacher.OnViewTapListener {

    /* 全部图片直接使用静态变量，而不用putExtras方式来传值
     */
    public static List<MediaImage> mShareMemoryList;

    /**
     * Every image the pager shows, in page order; page index N displays element N.
     */
    private List<MediaImage> mAllMediaImages;

    /**
     * Images the user has ticked, in tick order; an image's position here plus one is the number
     * on its badge.
     */
    private List<MediaImage> mCheckedMediaImages;

    private ImagePreviewAdapter mPreviewAdapter;

    /**
     * Size of mAllMediaImages, captured once in onViewCreated and used as the denominator of the
     * title counter, so it does not follow later list changes.
     */
    private int mTotalCount;

    /**
     * Last page reported to onPageSelected; edit results and check toggles act on the image at
     * this index.
     */
    private int mCurrentPosition;

    /**
     * Whether the action bar and bottom bar are shown; starts true and is flipped by taps on the
     * image.
     */
    private boolean mIsExpand = true;

    //专门维护一份被编辑图片
    private List<MediaImage> mEditedList = new ArrayList<>();

    /**
     * Bar found by bottom_container; it is slid down by its own height when the chrome collapses.
     */
    private View mBottomBar;

    private TextView mTextEnsure;

    private ViewPager mViewPager;

    private CheckableView mCheckableView;

    /**
     * Thumbnail strip of checked images, created in the constructor and added to
     * preview_bar_container in each onViewCreated.
     */
    private CheckedBottomFragment mBottomFragment;

    private ImageCompressManager mCompressManager;

    /**
     * SDK config read once at construction; supplies the original mode and the maximum check
     * count.
     */
    private PissarroConfig mConfig;

    /**
     * Passes the bundle through as arguments; onViewCreated reads PREVIEW_ALL, PREVIEW_CHECKED and
     * PREVIEW_POSITION from it, so the bundle must be non-null.
     */
    public static ImagePreviewFragment newInstance(Bundle bundle){
        ImagePreviewFragment imagePreviewFragment=new ImagePreviewFragment();
        imagePreviewFragment.setArguments(bundle);
        return imagePreviewFragment;
    }

    public ImagePreviewFragment() {
        mBottomFragment = CheckedBottomFragment.newInstance();
        mConfig = PissarroSdk.getInstance().getConfig();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pissarro_image_preview_fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The options menu is enabled so that the Up button reaches onOptionsItemSelected.
        setHasOptionsMenu(true);
        setupToolbar();

        // commitAllowingStateLoss lets the strip be added even after the activity state was saved,
        // at the cost of that add being lost on restore.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.preview_bar_container, mBottomFragment)
                .commitAllowingStateLoss();
        // Tapping a thumbnail pages to that image; indexOf relies on MediaImage equality, and an
        // image missing from the full list gives -1, which the pager turns into page 0.
        mBottomFragment.setOnCheckedChangeListener(new CheckedBottomFragment.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MediaImage image) {
                mViewPager.setCurrentItem(mAllMediaImages.indexOf(image));
            }
        });

        mCompressManager = new ImageCompressManager(getContext());
        mBottomBar = view.findViewById(R.id.bottom_container);
        // setAlpha takes 0 to 255, so 243 leaves the bar's background about 95% opaque.
        mBottomBar.getBackground().setAlpha(243);

        TextView textEdit = (TextView) view.findViewById(R.id.edit);
        textEdit.setOnClickListener(this);

        //大功能支持检测，动态开放"编辑"入口
        if (DeviceCapability.isEditSupported() && !PissarroSdk.getInstance().isMultipleEditMode()) {
            // This is the only place the edit entry is made visible: editing must be supported and
            // multiple-edit mode must be off, because in that mode the confirm button leads to the
            // editor instead.
            textEdit.setVisibility(View.VISIBLE);
        }

        mTextEnsure = (TextView) view.findViewById(R.id.ensure);
        mTextEnsure.setOnClickListener(this);
        // In multiple-edit mode the confirm button carries the continue label from the start;
        // updateBottombar keeps the same choice.
        if (PissarroSdk.getInstance().isMultipleEditMode()) {
            mTextEnsure.setText(getResources().getString(R.string.pissarro_continue));
        }

        CheckBox checkOriginal = (CheckBox) view.findViewById(R.id.original);
        // The listener is attached before setChecked below, so restoring the initial state can
        // call onCheckedChanged, which only writes the SDK's own value back.
        checkOriginal.setOnCheckedChangeListener(this);

        // The original-image checkbox shows only when the config's original mode equals 2, and it
        // then starts from the SDK's stored flag.
        if (mConfig.getOriginalMode() == 2) {
            checkOriginal.setVisibility(View.VISIBLE);
            checkOriginal.setChecked(
                    PissarroSdk.getInstance().isOriginal()
            );
        } else {
            checkOriginal.setVisibility(View.GONE);
        }

        mCheckableView = (CheckableView)view.findViewById(R.id.media_check);
        mCheckableView.setOnClickListener(this);

        mViewPager = (ViewPager) view.findViewById(R.id.viewpager);

        Bundle bundle = getArguments();

        // When PREVIEW_ALL yields no list, the static list set by the launching screen is used; if
        // that is null too, the preview is empty.
        mAllMediaImages = JSON.parseArray(bundle.getString("PREVIEW_ALL"), MediaImage.class);

        if (mAllMediaImages == null) {
            mAllMediaImages = mShareMemoryList;
        }

        // Checked images come only through JSON and default to an empty list, so the later
        // contains and indexOf calls never see null.
        mCheckedMediaImages = JSON.parseArray(bundle.getString("PREVIEW_CHECKED"), MediaImage.class);
        if (mCheckedMediaImages == null) {
            mCheckedMediaImages = new ArrayList<>();
        }

        if(mAllMediaImages == null){
            mAllMediaImages = new ArrayList<>();
        }

        // Defaults to 0 when absent. An index beyond the list is clamped by the pager.
        int currentItem = bundle.getInt("PREVIEW_POSITION");
        mTotalCount = mAllMediaImages.size();
        mPreviewAdapter = new ImagePreviewAdapter(getActivity(), mAllMediaImages);
        mViewPager.setAdapter(mPreviewAdapter);
        mPreviewAdapter.setTapListener(this);
        // The current item is set before the page listener is added, so this jump fires no
        // onPageSelected; the explicit call below syncs the title, badge and strip for the start
        // page.
        mViewPager.setCurrentItem(currentItem);
        mViewPager.addOnPageChangeListener(this);

        onPageSelected(mViewPager.getCurrentItem());
        // The initial confirm label and strip visibility follow the passed-in checked list, and
        // the same list object is then given to the strip.
        updateBottombar(mCheckedMediaImages);
        mBottomFragment.setCheckedList(mCheckedMediaImages);
    }

    /**
     * Sets up Toolbar
     */
    private void setupToolbar() {
        Toolbar toolbar = getToolbar();
        // On immersive devices the layout extends under the status bar, so the toolbar's top
        // margin is set to the status-bar height to keep it below the bar; LAYOUT_STABLE keeps
        // that layout fixed when setStatusBarEnable later hides the status bar.
        if(DeviceUtils.isImmersiveSupported()){
            View decorView = getActivity().getWindow().getDecorView();
            int visibly = decorView.getSystemUiVisibility();
            visibly |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(visibly);

            int height = DisplayUtils.getStatusBarHeight(getActivity());
            final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
            params.topMargin = height;
            toolbar.setLayoutParams(params);
        }
    }

    /**
     * Relabels confirm and shows or hides the strip from the checked count: three checked images
     * format the numbered label with 3 and fade the strip in, while an empty or null list gets the
     * plain label and fades it out.
     */
    private void updateBottombar(List<MediaImage> selectedList) {
        if (CollectionUtils.isEmpty(selectedList)) {
            mTextEnsure.setText(PissarroSdk.getInstance().isMultipleEditMode() ? getString(R.string.pissarro_continue) : getString(R.string.pissarro_ensure));
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .hide(mBottomFragment)
                    .commitAllowingStateLoss();
        } else {
            mTextEnsure.setText(
                    String.format(
                            PissarroSdk.getInstance().isMultipleEditMode() ? getString(R.string.pissarro_continue_with_number) : getString(R.string.pissarro_ensure_number),
                            selectedList.size()
                    )
            );
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .show(mBottomFragment)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * The title reads current/total, e.g. page index 2 of 7 images gives "3/7"; nothing happens
     * when the host has no action bar.
     */
    private void updateActionBarTitle(int count) {
        if (getActionBar() != null) {
            getActionBar().setTitle(String.format("%d/%d", count, mTotalCount));
        }
    }

    public void onBackPressed() {
        backGalleryActivity();
    }

    /**
     * Returns to the gallery with RESULT_CANCELED but still carries the checked and edited lists
     * so the caller can sync them; the casts need both lists to be ArrayList instances at runtime.
     */
    private void backGalleryActivity() {
        Intent intent = new Intent(getContext(), ImagePreviewActivity.class);
        intent.putParcelableArrayListExtra("PREVIEW_CHECKED", (ArrayList<? extends Parcelable>) mCheckedMediaImages);
        intent.putParcelableArrayListExtra("PREVIEW_EDITED", (ArrayList<? extends Parcelable>) mEditedList);
        getActivity().setResult(Activity.RESULT_CANCELED, intent);
        getActivity().finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Every return path calls the matching EXIT hook, so ENTER and EXIT calls stay paired.
        Callback.onPageSelected_ENTER(position);
        mCurrentPosition = position;
        updateActionBarTitle(position + 1);

        // Guards an index past the list, which also covers an empty album during the initial call
        // from onViewCreated (position 0, size 0).
        if (position >= mAllMediaImages.size()) {
            Callback.onPageSelected_EXIT();
            return;
        }

        MediaImage image = mAllMediaImages.get(position);

        // A checked image shows its tick-order number, so the second ticked image shows 2; an
        // unchecked one has its badge cleared.
        if (mCheckedMediaImages.contains(image)) {
            mCheckableView.setNumber(mCheckedMediaImages.indexOf(image) + 1);
        } else {
            mCheckableView.setChecked(false);
        }

        // The strip highlights the same image, or receives -1 when the current image is unchecked.
        int currentPosition = mCheckedMediaImages.indexOf(image);
        mBottomFragment.setCheckedPosition(currentPosition);
        Callback.onPageSelected_EXIT();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onViewTap(View view, float x, float y) {
        // A tap on the image toggles between the full chrome and the bare image.
        changeExpandState(!mIsExpand);
    }

    /**
     * Returns early when already in the requested state so the animations are not restarted;
     * collapsing hides the action bar and slides the bottom bar down by its height, and expanding
     * reverses both.
     */
    private void changeExpandState(boolean expand) {

        if (mIsExpand == expand) {
            return;
        }

        mIsExpand = expand;
        if (mIsExpand) {
            showActionBar();
            mBottomBar.animate().translationY(0).start();
        } else {
            hideActionBar();
            mBottomBar.animate().translationY(mBottomBar.getHeight()).start();
        }
        setStatusBarEnable(mIsExpand);
    }

    /**
     * Status-bar visibility is toggled only on immersive devices, matching the full-screen layout
     * set up in setupToolbar.
     */
    private void setStatusBarEnable(boolean enable) {
        if (!DeviceUtils.isImmersiveSupported()) {
            return;
        }
        Window window = getActivity().getWindow();
        DisplayUtils.setStatusBarVisible(window, enable);
    }

    @Override
    public void onClick(View v) {
        Callback.onClick_ENTER(v);
        int id = v.getId();
        if (id == R.id.media_check) {
            handleCheckedState(v);
        } else if (id == R.id.edit) {
            toEffectsActivity();
        } else if (id == R.id.ensure) {
            // With multiple-edit mode on and editing supported, confirm opens the editor;
            // otherwise the images are compressed and returned directly.
            if (PissarroSdk.getInstance().isMultipleEditMode() && DeviceCapability.isEditSupported()) {
                toMultipleEditActivity();
            } else {
                // Confirming with nothing ticked sends the current image alone by adding it to the
                // checked list; in an empty album confirm does nothing.
                if (CollectionUtils.isEmpty(mCheckedMediaImages)) {
                    if (mAllMediaImages.isEmpty()) {
                        Callback.onClick_EXIT();
                        return;
                    }
                    mCheckedMediaImages.add(getCurrentItem());
                }
                // Compression reports back through the callback, and only then are RESULT_OK set,
                // the images sent and the activity finished.
                mCompressManager.compress(mCheckedMediaImages, new ImageCompressManager.CompressCallback() {
                    @Override
                    public void onCompressed(List<Image> images) {
                        getActivity().setResult(Activity.RESULT_OK);
                        DisplayUtils.sendImages(getContext(), images);
                        getActivity().finish();
                    }
                });
            }
        }
        Callback.onClick_EXIT();
    }

    /**
     * The limit check runs only when ticking, so unticking always works at the cap: with a maximum
     * of 9 and nine ticked, ticking a tenth shows the toast and changes nothing.
     */
    private void handleCheckedState(View v) {
        CheckableView checkableView = (CheckableView) v;

        if (!checkableView.isChecked() && mCheckedMediaImages.size() >= mConfig.getMaxCount()) {
            ToastUtils.show(getContext(),
                    String.format(getContext().getString(R.string.pissarro_maximum_pic), mConfig.getMaxCount()));
            return;
        }

        if (mCurrentPosition >= mAllMediaImages.size()) {
            return;
        }

        MediaImage mediaImage = mAllMediaImages.get(mCurrentPosition);
        // addItem is the only step here that adds the image; the size and index read next come
        // from mCheckedMediaImages, the list object given to the strip through setCheckedList, and
        // the new image is highlighted as the last entry.
        if (!checkableView.isChecked()) {
            mBottomFragment.addItem(mediaImage);
            mBottomFragment.setCheckedPosition(mCheckedMediaImages.size() - 1);
            mCheckableView.setNumberWithAnimation(mCheckedMediaImages.indexOf(mediaImage) + 1);
        } else {
            mBottomFragment.removeItem(mediaImage);
            mCheckableView.setChecked(false);
        }

        updateBottombar(mCheckedMediaImages);
    }

    /**
     * Opens the editor for the current image alone under request code 133; onActivityResult writes
     * the returned path back into that image.
     */
    private void toEffectsActivity() {
        if (mAllMediaImages.isEmpty()) {
            return;
        }
        List<MediaImage> selected = new ArrayList<>();
        selected.add(getCurrentItem());
        Intent intent = new Intent(getContext(), ImageMultipleEditActivity.class);
        intent.putParcelableArrayListExtra("PREVIEW_CHECKED", (ArrayList<? extends Parcelable>) selected);
        startActivityForResult(intent, 133);
    }

    /**
     * Sends a copy of the checked list, or the current image when none is ticked, under request
     * code 138; an empty album starts nothing.
     */
    private void toMultipleEditActivity() {
        List<MediaImage> selected = new ArrayList<>();
        selected.addAll(mCheckedMediaImages);
        if (CollectionUtils.isEmpty(selected)) {
            if (mAllMediaImages.isEmpty()) {
                return;
            }
            selected.add(getCurrentItem());
        }

        Intent intent = new Intent(getContext(), ImageMultipleEditActivity.class);
        intent.putParcelableArrayListExtra("PREVIEW_CHECKED", (ArrayList<? extends Parcelable>) selected);
        startActivityForResult(intent, 138);
    }

    /**
     * Reads the pager's own current index rather than mCurrentPosition and throws on an empty
     * list, which is why callers check for emptiness first.
     */
    public MediaImage getCurrentItem() {
        return mAllMediaImages.get(mViewPager.getCurrentItem());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed sub-screens leave every list unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 133:
                if (data == null) {
                    return;
                }
                // The edited file replaces the path of the image object at mCurrentPosition in
                // place, so every list holding that same object sees the new path.
                String imagePath = data.getStringExtra("IMAGE_PATH");

                MediaImage image = mAllMediaImages.get(mCurrentPosition);
                image.setPath(imagePath);//更新被编辑图片路径
                image.setSelected(true);//强制将该图片设为选中

                addToEditedList(image);//维护被编辑的图片列表
                // Only an image that was already checked is replaced in the checked list; an
                // edited but unchecked image is marked selected but not added to it.
                updateCheckedList(image);
                mAllMediaImages.set(mCurrentPosition, image);
                // Rebinds the pager so that the edited file is shown.
                mPreviewAdapter.notifyDataSetChanged();
                break;

            // A finished multi-image edit ends the preview with RESULT_OK.
            case 138:
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the static list is null, so each later preview launch must set
        // mShareMemoryList again.
        mViewPager.clearOnPageChangeListeners();
        mShareMemoryList = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Callback.onOptionsItemSelected_ENTER(item);
        // Up acts like back and returns the checked and edited lists with RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            backGalleryActivity();
            Callback.onOptionsItemSelected_EXIT();
            return true;
        }
        boolean handled = super.onOptionsItemSelected(item);
        Callback.onOptionsItemSelected_EXIT();
        return handled;
    }

    /**
     * Keeps one entry per image by MediaImage equality, so editing the same image again replaces
     * its entry instead of adding a duplicate.
     */
    private void addToEditedList(MediaImage item) {
        int index = mEditedList.indexOf(item);
        if (index >= 0) {
            mEditedList.set(index, item);
        } else {
            mEditedList.add(item);
        }
    }

    /**
     * Replaces a matching checked entry and refreshes the strip; an image that is not checked is
     * left out.
     */
    private void updateCheckedList(MediaImage item) {
        int index = mCheckedMediaImages.indexOf(item);
        if (index >= 0) {
            mCheckedMediaImages.set(index, item);
            mBottomFragment.notifyDataSetChanged();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Stores the original-image choice in the SDK singleton, so the choice outlives this
        // fragment.
        PissarroSdk.getInstance().setOriginal(isChecked);
    }
}
