/*
 * Hosts an image editor in which one or more images sit in a swiping pager, each page holding its
 * own GPU image view with mosaic, graffiti, filter and sticker support. Bottom bars are swapped
 * inside one container: the adsorb bar opens the multiple bar, whose edit panel opens pen, mosaic
 * or crop. Pen and mosaic visibility changes come back through onHiddenChanged, which locks the
 * pager and switches the drawing mode. The listeners act on mCurrentPageItem and
 * mCurrentFeatureGPUImageView, which onPageSelected sets, so setupViewPager selects page 0 before
 * any input arrives. The ensure button passes every page to EffectManager, returns the first
 * result path to the calling activity and finishes it.
 */
package com.taobao.android.pissarro.album.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.taobao.android.pissarro.PissarroSdk;
import com.taobao.android.pissarro.R;
import com.taobao.android.pissarro.adaptive.image.ImageLoaderListener;
import com.taobao.android.pissarro.adaptive.image.ImageOptions;
import com.taobao.android.pissarro.adaptive.image.ImageResult;
import com.taobao.android.pissarro.album.AlbumBitmapCache;
import com.taobao.android.pissarro.album.adapter.MultipleEditAdapter;
import com.taobao.android.pissarro.album.adapter.PasterPagerAdapter;
import com.taobao.android.pissarro.album.entities.MediaImage;
import com.taobao.android.pissarro.album.entities.Paster;
import com.taobao.android.pissarro.effect.EffectManager;
import com.taobao.android.pissarro.external.Image;
import com.taobao.android.pissarro.util.DisplayUtils;
import com.taobao.android.pissarro.util.GPUImageFilterTools;
import com.taobao.android.pissarro.util.ToastUtils;
import com.taobao.android.pissarro.view.CompatViewPager;
import com.taobao.android.pissarro.view.FeatureGPUImageView;
import com.taobao.android.pissarro.view.LoadingDialog;
import com.taobao.android.pissarro.view.SinglePointTouchView;
import com.taobao.android.pissarro.view.feature.impl.GraffitiFeature;
import com.taobao.android.pissarro.view.feature.impl.MosaicFeature;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;

/**
 * Serves as the pager's page listener, the ensure button's click handler, the adapter's
 * bitmap-loaded listener and the hidden-change listener of the pen and mosaic bars, so all of
 * those events flow back into this class.
 */
public class ImageMultipleEditFragment extends ActionBarFragment implements ViewPager.OnPageChangeListener, View.OnClickListener, MultipleEditAdapter.OnBitmapLoadedListener, BaseFragment.OnHiddenChangedListener {

    private CompatViewPager mViewPager;
    private MultipleEditAdapter mAdapter;
    /**
     * Holds one item per pager page. It is filled once in setupViewPager, and the adapter is given
     * this same list.
     */
    private List<PageItem> mPageItems;
    private LoadingDialog mProgressDialog;
    private EffectManager mEffectManager;
    /**
     * Set only by onPageSelected and null before the first call; every bottom-bar callback edits
     * this item and the view below.
     */
    private PageItem mCurrentPageItem;
    private BottomMultipleBarFragment mBottomMultipleBarFragment;
    private BottomColorFragment mBottomPenFragment;
    private BottomMosaicFragment mBottomMosaicFragment;
    private ImageCropFragment mImageCropFragment;
    private BottomAdsorbFragment mBottomAdsorbFragment;
    private FeatureGPUImageView mCurrentFeatureGPUImageView;
    private View mBottomBar;
    /**
     * Tracks whether the bottom bar is shown. It starts true, so a first request to show it does
     * nothing.
     */
    private boolean mIsExpand;
    private com.taobao.android.pissarro.external.PissarroConfig mConfig;
    /**
     * Read from the arguments in onViewCreated; when true, the results are not auto-saved in
     * handleEffect.
     */
    private boolean mFromCameraPreview;

    /**
     * Child fragments are built here, before any view exists, so setupFragments can attach
     * listeners to them before they are added to the activity.
     */
    public ImageMultipleEditFragment() {
        mBottomMultipleBarFragment = new BottomMultipleBarFragment();
        mBottomPenFragment = new BottomColorFragment();
        mBottomMosaicFragment = new BottomMosaicFragment();
        mImageCropFragment = ImageCropFragment.newInstance();
        mBottomAdsorbFragment = new BottomAdsorbFragment();
        mPageItems = new ArrayList<>();
        mIsExpand = true;
        mConfig = PissarroSdk.getInstance().getConfig();
    }

    /**
     * A tap on the image itself turns editing off on every sticker of that view and brings the
     * adsorb bar back.
     */
    private View.OnClickListener mGPUImageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            setStickerEditable((FeatureGPUImageView) view, false);
            showBottomAdsorbFragment();
        }
    };

    private View.OnClickListener mItemViewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            showBottomAdsorbFragment();
        }
    };

    /**
     * Hides the bottom bar while a sticker is pressed and shows it on release; returning false
     * leaves the sticker to handle the event itself.
     */
    private View.OnTouchListener mSingleTouchViewListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    showOrHideOperateArea(false);
                    break;
                case MotionEvent.ACTION_UP:
                    showOrHideOperateArea(true);
                    break;
            }
            return false;
        }
    };

    public static ImageMultipleEditFragment newInstance(Bundle arguments) {
        ImageMultipleEditFragment fragment = new ImageMultipleEditFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * The guard skips redundant visibility changes on repeated touch events. INVISIBLE rather than
     * GONE keeps the container's space, so the layout does not jump.
     */
    private void showOrHideOperateArea(boolean expand) {
        if (mIsExpand == expand) {
            return;
        }
        mIsExpand = expand;
        if (mIsExpand) {
            mBottomBar.setVisibility(View.VISIBLE);
        } else {
            mBottomBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pissarro_multiple_edit_fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments must be non-null here, which newInstance ensures. mBottomBar is assigned
        // last, so showOrHideOperateArea is only safe once touch input starts after this method.
        mFromCameraPreview = getArguments().getBoolean("FROM_CAMERA_PREVIEW");
        setupActionbar();
        setHasOptionsMenu(true);
        setupFragments();
        setupViewPager(view);
        view.findViewById(R.id.ensure).setOnClickListener(this);
        mProgressDialog = new LoadingDialog(getActivity());
        mEffectManager = new EffectManager(getContext());
        mBottomBar = view.findViewById(R.id.bottom_container);
    }

    private void setupActionbar() {
        getToolbar().setTitleTextColor(Color.WHITE);
        Drawable navigationIcon = getToolbar().getNavigationIcon();
        if (navigationIcon != null) {
            navigationIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Runs after a crop. The old mosaic, graffiti and stickers were placed on the previous bitmap,
     * so they are cleared, the filter goes back to NORMAL and the filter strip's selection is
     * synced to it.
     */
    private void resetEffect() {
        mCurrentFeatureGPUImageView.getMosaicFeature().reset();
        mCurrentFeatureGPUImageView.getGraffitiFeature().reset();
        removeAllStickers(mCurrentFeatureGPUImageView);
        mCurrentPageItem.filterType = GPUImageFilterTools.FilterType.NORMAL;
        mCurrentFeatureGPUImageView.setFilter(GPUImageFilterTools.createFilter(getContext(), mCurrentPageItem.filterType));
        mBottomMultipleBarFragment.getFilterFragment().setSelected(mCurrentPageItem.filterType);
    }

    /**
     * Children are collected first and removed afterwards, because removing inside the index loop
     * would shift the rest. For example, with two stickers, removing the first at i=0 moves the
     * second to index 0, and i=1 would then skip it.
     */
    private void removeAllStickers(FeatureGPUImageView GPUImageView) {
        List<View> willDeletes = new ArrayList<>();
        int childCount = GPUImageView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = GPUImageView.getChildAt(i);
            if (view instanceof SinglePointTouchView) {
                willDeletes.add(view);
            }
        }
        for (View view : willDeletes) {
            GPUImageView.removeView(view);
        }
    }

    /**
     * Shows the adsorb bar first so it is the initial bottom bar, then wires every bottom fragment
     * to the current page's view.
     */
    private void setupFragments() {
        showBottomAdsorbFragment();

        mBottomAdsorbFragment.setOnBottomClickListener(new BottomAdsorbFragment.OnBottomClickListener() {
            @Override
            public void onTypeSelected(int type) {
                // The multiple bar opens for any type; only 1, 2 and 3 change its show flag, so
                // another value keeps the previous flag.
                showMultipleBarFragment();
                switch (type) {
                    case 1:
                        mBottomMultipleBarFragment.setShowFlag(1);
                        break;
                    case 2:
                        mBottomMultipleBarFragment.setShowFlag(2);
                        break;
                    case 3:
                        mBottomMultipleBarFragment.setShowFlag(3);
                        break;
                }
            }
        });

        /*=== MultipleBarFragment ===*/

        mBottomMultipleBarFragment.setOnCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomAdsorbFragment();
            }
        });

        // Edit
        mBottomMultipleBarFragment.getEditPanelFragment().setOnPanelClickListener(new BottomEditPanelFragment.OnPanelClickListener() {
            @Override
            public void onPanelSelected(BottomEditPanelFragment.Type type) {
                // CUT opens the full-screen crop fragment, while PEN and MOSAIC replace the
                // multiple bar in the bottom container.
                switch (type) {
                    case CUT:
                        showCropFragment();
                        break;
                    case PEN:
                        showPenFragment();
                        break;
                    case MOSAIC:
                        showMosaicFragment();
                        break;
                }
            }
        });

        /*=== PenFragment ===*/

        mBottomPenFragment.setOnBottomClickListener(new BottomColorFragment.BottomClickListener() {
            @Override
            public void onConfirm() {
                // Hiding goes back to the multiple bar. Through onHiddenChanged it also resets the
                // drawing mode, restores the action bar and unlocks the pager once the transaction
                // runs.
                hidePenFragment();
                GraffitiFeature graffitiFeature = mCurrentFeatureGPUImageView.getGraffitiFeature();
                if (graffitiFeature != null) {
                    graffitiFeature.confirm();
                }
            }

            @Override
            public void onCancel() {
                hidePenFragment();
                GraffitiFeature graffitiFeature = mCurrentFeatureGPUImageView.getGraffitiFeature();
                if (graffitiFeature != null) {
                    graffitiFeature.cancel();
                }
            }
        });

        // Without this registration, onHiddenChanged would never see the pen bar, and the pager
        // would stay swipeable while drawing.
        mBottomPenFragment.setOnHiddenChangedListener(this);

        mBottomPenFragment.setColorCallback(new BottomColorFragment.ColorCallback() {
            @Override
            public void onUndo() {
                // The graffiti feature is looked up on the current page each time, so undo and
                // colour changes only affect the page that is showing.
                GraffitiFeature graffitiFeature = mCurrentFeatureGPUImageView.getGraffitiFeature();
                if (graffitiFeature != null) {
                    graffitiFeature.undo();
                }
            }

            @Override
            public void onColorSelected(int color) {
                GraffitiFeature graffitiFeature = mCurrentFeatureGPUImageView.getGraffitiFeature();
                if (graffitiFeature != null) {
                    graffitiFeature.setColor(color);
                }
            }
        });

        /*=== MosaicFragment ===*/

        mBottomMosaicFragment.setOnBottomClickListener(new BottomColorFragment.BottomClickListener() {
            @Override
            public void onConfirm() {
                // Confirm or cancel is applied to the current page's mosaic before the bar is
                // hidden and the mode returns to NONE.
                MosaicFeature mosaicFeature = mCurrentFeatureGPUImageView.getMosaicFeature();
                if (mosaicFeature != null) {
                    mosaicFeature.confirm();
                }
                hideMosaicFragment();
            }

            @Override
            public void onCancel() {
                MosaicFeature mosaicFeature = mCurrentFeatureGPUImageView.getMosaicFeature();
                if (mosaicFeature != null) {
                    mosaicFeature.cancel();
                }
                hideMosaicFragment();
            }
        });

        // Same registration as for the pen bar, so showing the mosaic bar locks the pager and
        // enters MOSAIC mode.
        mBottomMosaicFragment.setOnHiddenChangedListener(this);

        mBottomMosaicFragment.setMosaicCallback(new BottomMosaicFragment.MosaicCallback() {
            @Override
            public void onUndoClick() {
                MosaicFeature mosaicFeature = mCurrentFeatureGPUImageView.getMosaicFeature();
                if (mosaicFeature != null) {
                    mosaicFeature.undo();
                }
            }

            @Override
            public void onSizeChanged(int size) {
                MosaicFeature mosaicFeature = mCurrentFeatureGPUImageView.getMosaicFeature();
                if (mosaicFeature != null) {
                    mosaicFeature.setSize(size);
                }
            }
        });

        /*=== FilterFragment ===*/

        mBottomMultipleBarFragment.getFilterFragment().setOnFilterChangedListener(new BottomFilterFragment.FilterChangedListener() {
            @Override
            public void onFilterChanged(GPUImageFilterTools.FilterType filterType) {
                // The filter is stored on the page item so onPageSelected can restore the strip's
                // selection when the user swipes back to this page.
                mCurrentPageItem.filterType = filterType;
                mCurrentFeatureGPUImageView.setFilter(GPUImageFilterTools.createFilter(
                        getContext(), filterType));
            }
        });

        /*=== PasterFragment ===*/

        mBottomMultipleBarFragment.getPasterFragment().setOnPasterClickListener(new PasterPagerAdapter.OnPasterClickListener() {
            @Override
            public void onPasterClick(final Paster paster) {
                // The cap counts SinglePointTouchView children of the current view. With a maximum
                // of 5 and 5 stickers present, the tap shows the formatted toast and returns
                // before any image is loaded.
                if (getAddedStickerCount(mCurrentFeatureGPUImageView) >= mConfig.getMaxStickerCount()) {
                    ToastUtils.show(getContext(), String.format(getString(R.string.pissarro_maximum_sticker), mConfig.getMaxStickerCount()));
                    return;
                }
                ImageOptions options = new ImageOptions.Builder().asBitmap()
                        .build();
                // Loading is asynchronous; the sticker is added and the adsorb bar shown only when
                // the image is displayed.
                PissarroSdk.getImageLoader().display(paster.getImgUrl(), options, new ImageLoaderListener() {
                    @Override
                    public void onLoadStart() {
                    }

                    @Override
                    public void onDisplayed(ImageResult displayResult) {
                        showBottomAdsorbFragment();
                        // The cast relies on the asBitmap option producing a BitmapDrawable.
                        addStickerView(mCurrentFeatureGPUImageView, ((BitmapDrawable) displayResult.getDrawable()).getBitmap());
                    }
                });
            }
        });

        /*=== CropFragment ===*/

        mImageCropFragment.setCallback(new ImageCropFragment.CropCallback() {
            @Override
            public void onCropped(Bitmap bitmap) {
                // The view ratio follows the cropped bitmap, so an 800x600 crop gives 800/600 ≈
                // 1.333. CENTER_INSIDE then fits the whole crop, and resetEffect drops edits made
                // on the previous image.
                mCurrentFeatureGPUImageView.setRatio(bitmap.getWidth() * 1.0f / bitmap.getHeight());
                mCurrentFeatureGPUImageView.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);
                mCurrentFeatureGPUImageView.setImage(bitmap);
                resetEffect();
            }
        });
    }

    /**
     * The adsorb bar is added only on the first call; later calls just hide the multiple bar and
     * show it, with an exit animation only. commitAllowingStateLoss avoids an exception if the
     * activity state has already been saved.
     */
    private void showBottomAdsorbFragment() {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(0, R.anim.pissarro_fragment_out_bottom);
        if (!mBottomAdsorbFragment.isAdded()) {
            transaction.add(R.id.bottom_container, mBottomAdsorbFragment);
        }
        transaction.hide(mBottomMultipleBarFragment).show(mBottomAdsorbFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Pages come from one of three sources, in this order: a runtime bitmap from AlbumBitmapCache,
     * a single IMAGE_PATH, or else the PREVIEW_CHECKED list, which must then be present.
     */
    private void setupViewPager(View view) {
        mViewPager = (CompatViewPager) view.findViewById(R.id.viewpager);
        boolean isRunTimeBitmap = getArguments().getBoolean("RUNTIME_BITMAP", false);
        String singleImagePath = getArguments().getString("IMAGE_PATH");
        if (isRunTimeBitmap) {
            PageItem pageItem = new PageItem();
            pageItem.bitmap = AlbumBitmapCache.getBitmap();
            mPageItems.add(pageItem);
        } else if (!TextUtils.isEmpty(singleImagePath)) {
            PageItem pageItem = new PageItem();
            MediaImage image = new MediaImage();
            image.setPath(singleImagePath);
            pageItem.mediaImage = image;
            mPageItems.add(pageItem);
        } else {
            List<MediaImage> mediaImages = getArguments().getParcelableArrayList("PREVIEW_CHECKED");
            for (int i = 0; i < mediaImages.size(); i++) {
                PageItem pageItem = new PageItem();
                pageItem.mediaImage = mediaImages.get(i);
                mPageItems.add(pageItem);
            }
        }

        // A limit equal to the page count keeps every page view alive, so edits on a page survive
        // swiping away. With 3 pages the limit is 3.
        mViewPager.setOffscreenPageLimit(mPageItems.size());
        mViewPager.addOnPageChangeListener(this);
        mAdapter = new MultipleEditAdapter(getContext(), mPageItems);
        mAdapter.setOnBitmapLoadedListener(this);
        mViewPager.setAdapter(mAdapter);
        // With a navigation bar present, the pager's bottom margin is dropped to 0.
        if (DisplayUtils.hasNavBar()) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mViewPager.getLayoutParams();
            layoutParams.bottomMargin = 0;
            mViewPager.setLayoutParams(layoutParams);
        }
        // ViewPager does not report its initial page, so page 0 is selected by hand to set the
        // current item and view. This requires at least one page item.
        onPageSelected(0);
    }

    private void showMultipleBarFragment() {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.pissarro_fragment_in_bottom, 0);
        if (!mBottomMultipleBarFragment.isAdded()) {
            transaction.add(R.id.bottom_container, mBottomMultipleBarFragment);
        }
        transaction.hide(mBottomAdsorbFragment).show(mBottomMultipleBarFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * The crop fragment covers the whole activity content rather than the bottom container. The
     * source bitmap is refreshed on each call even if the fragment is already added. Any exception
     * is printed, and the crop screen does not open.
     */
    private void showCropFragment() {
        try {
            final Bitmap bitmap = EffectManager.getSourceBitmap(mCurrentPageItem);
            mImageCropFragment.setSourceBitmap(bitmap);
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            if (!mImageCropFragment.isAdded()) {
                transaction.add(android.R.id.content, mImageCropFragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commitAllowingStateLoss();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void showPenFragment() {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.pissarro_fragment_in_bottom, 0);
        if (!mBottomPenFragment.isAdded()) {
            transaction.add(R.id.bottom_container, mBottomPenFragment);
        }
        // The multiple bar is hidden, not removed, so its filter and paster state stays in place
        // while the pen bar is up.
        transaction.hide(mBottomMultipleBarFragment).show(mBottomPenFragment);
        transaction.commitAllowingStateLoss();
    }

    private void showMosaicFragment() {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.pissarro_fragment_in_bottom, 0);
        if (!mBottomMosaicFragment.isAdded()) {
            transaction.add(R.id.bottom_container, mBottomMosaicFragment);
        }
        transaction.hide(mBottomMultipleBarFragment).show(mBottomMosaicFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Reverses showPenFragment. Hiding the pen bar fires onHiddenChanged, which returns the view
     * to Mode.NONE.
     */
    private void hidePenFragment() {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.pissarro_fragment_in_bottom, 0);
        transaction.hide(mBottomPenFragment).show(mBottomMultipleBarFragment);
        transaction.commitAllowingStateLoss();
    }

    private void hideMosaicFragment() {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.pissarro_fragment_in_bottom, 0);
        transaction.hide(mBottomMosaicFragment).show(mBottomMultipleBarFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Counts only SinglePointTouchView children, so other children of the image view do not count
     * against the sticker cap.
     */
    private int getAddedStickerCount(FeatureGPUImageView imageView) {
        int count = 0;
        int childCount = imageView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = imageView.getChildAt(i);
            if (view instanceof SinglePointTouchView) {
                count++;
            }
        }
        return count;
    }

    private void addStickerView(final FeatureGPUImageView imageView, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // init sticker location
        Point location = new Point(imageView.getWidth() / 2, imageView.getHeight() / 2);
        final SinglePointTouchView stickerView = new SinglePointTouchView(getContext());
        stickerView.setBitmap(bitmap, location);
        stickerView.setEditable(true);
        stickerView.setOnTouchListener(mSingleTouchViewListener);
        imageView.addView(stickerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        // Editing follows the finger's region: entering the sticker's region enables editing and
        // leaving it disables it, each only when the state actually changes.
        stickerView.setOnRegionDetectListener(new SinglePointTouchView.RegionDetectListener() {
            @Override
            public void onRegionEntered() {
                if (!stickerView.getEditable()) {
                    stickerView.setEditable(true);
                }
            }

            @Override
            public void onRegionExited() {
                if (stickerView.getEditable()) {
                    stickerView.setEditable(false);
                }
            }
        });
        stickerView.setOnDeleteListener(new SinglePointTouchView.DeleteListener() {
            @Override
            public void onDelete(View deleteView) {
                // Removing the view also frees one slot against the sticker cap checked in
                // onPasterClick.
                imageView.removeView(deleteView);
            }
        });
    }

    private void updateActionbarTitle(int position) {
        // Position is zero-based, so the second of five pages shows "2/5".
        getActionBar().setTitle((position + 1) + "/" + mPageItems.size());
    }

    /**
     * Reads the view from the page item's layout, so it matches the pager's page at that position.
     */
    private FeatureGPUImageView getCurrentGPUImageView(int position) {
        return mPageItems.get(position).getGpuImageView();
    }

    /**
     * An inner class because it needs the fragment's context and listeners, so items can only be
     * built while the fragment is attached. Each page owns separate mosaic and graffiti features,
     * so undo history is per page, while the undo buttons it updates are shared.
     */
    public class PageItem implements GraffitiFeature.HistoryListener, MosaicFeature.HistoryListener {

        public View itemView;
        public MediaImage mediaImage;
        public Bitmap bitmap;
        public GPUImageFilterTools.FilterType filterType;

        public PageItem() {
            // Inflated without a parent; the adapter, which receives the list, places itemView in
            // the pager.
            itemView = LayoutInflater.from(getContext()).inflate(R.layout.pissarro_multiple_edit_item, null);
            filterType = GPUImageFilterTools.FilterType.NORMAL;
            itemView.setOnClickListener(mItemViewClickListener);
            final FeatureGPUImageView GPUImageView = getGpuImageView();
            GPUImageView.setOnClickListener(mGPUImageClickListener);
            // The bar hides during drawing touches only when a navigation bar is present.
            if (DisplayUtils.hasNavBar()) {
                GPUImageView.setOnFeatureTouchListener(new FeatureGPUImageView.OnFeatureTouchListener() {
                    @Override
                    public void onFeatureTouch(MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                showOrHideOperateArea(false);
                                break;
                            case MotionEvent.ACTION_UP:
                                showOrHideOperateArea(true);
                                break;
                        }
                    }
                });
            }
            final MosaicFeature mosaicFeature = new MosaicFeature();
            mosaicFeature.setHistoryListener(this);
            GPUImageView.setMosaicFeature(mosaicFeature);
            final GraffitiFeature graffitiFeature = new GraffitiFeature();
            graffitiFeature.setHistoryListener(this);
            GPUImageView.setGraffitiFeature(graffitiFeature);
        }

        public FeatureGPUImageView getGpuImageView() {
            return (FeatureGPUImageView) itemView.findViewById(R.id.gpuImage);
        }

        @Override
        public void onGraffitiHistoryChanged(List<GraffitiFeature.Stroke> history) {
            // Dims undo to 0.3 when there is no stroke left to undo, and shows it at full opacity
            // otherwise.
            mBottomPenFragment.setUndoAlpha(history.isEmpty() ? 0.3f : 1f);
        }

        @Override
        public void onMosaicHistoryChanged(List<MosaicFeature.Region> history) {
            mBottomMosaicFragment.setUndoAlpha(history.isEmpty() ? 0.3f : 1f);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops this fragment as a page listener so the pager no longer calls back into it.
        mViewPager.clearOnPageChangeListeners();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the whole activity and still passes the item to the superclass.
        if (item.getItemId() == android.R.id.home) {
            getActivity().finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        updateActionbarTitle(i);
        mCurrentPageItem = mPageItems.get(i);
        mCurrentFeatureGPUImageView = getCurrentGPUImageView(i);
        mBottomMultipleBarFragment.getFilterFragment().setSelected(mCurrentPageItem.filterType);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    private void setStickerEditable(FeatureGPUImageView imageView, boolean editable) {
        int childCount = imageView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = imageView.getChildAt(i);
            if (view instanceof SinglePointTouchView) {
                SinglePointTouchView stickerView = (SinglePointTouchView) view;
                if (editable != stickerView.getEditable()) {
                    stickerView.setEditable(editable);
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(Fragment fragment, boolean hidden) {
        // While pen or mosaic is shown, the pager is locked so strokes draw instead of paging, the
        // action bar is hidden and the matching mode is set. Hiding the bar reverses all three.
        if (fragment == mBottomMosaicFragment) {
            mViewPager.setLocked(!hidden);
            if (hidden) {
                mCurrentFeatureGPUImageView.setMode(FeatureGPUImageView.Mode.NONE);
                showActionBar();
            } else {
                hideActionBar();
                mCurrentFeatureGPUImageView.setMode(FeatureGPUImageView.Mode.MOSAIC);
            }
        } else if (fragment == mBottomPenFragment) {
            mViewPager.setLocked(!hidden);
            if (hidden) {
                mCurrentFeatureGPUImageView.setMode(FeatureGPUImageView.Mode.NONE);
                showActionBar();
            } else {
                mCurrentFeatureGPUImageView.setMode(FeatureGPUImageView.Mode.GRAFFITI);
                hideActionBar();
            }
        }
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // A single page uses its own image for the filter previews; with several pages, no one
        // image stands for all of them, so a fixed drawable is used.
        if (mAdapter.getCount() == 1) {
            mBottomMultipleBarFragment.getFilterFragment().setOriginalBitmap(bitmap);
        } else {
            Bitmap originBitmap = ((BitmapDrawable) getActivity().getResources().getDrawable(R.drawable.pissarro_filter_origin)).getBitmap();
            mBottomMultipleBarFragment.getFilterFragment().setOriginalBitmap(originBitmap);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ensure) {
            handleEffect();
        }
    }

    private void handleEffect() {
        mProgressDialog.show();
        // The dialog stays up until the effects are applied. Only the first result's path goes
        // back to the caller, while every result image is passed to the save step.
        mEffectManager.applyEffects(mPageItems, new EffectManager.ResultCallback() {
            @Override
            public void onEffectApplied(final List<Image> resultImages) {
                mProgressDialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("IMAGE_PATH", resultImages.get(0).getPath());
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                // Images are saved only when saving is enabled, auto-save is on and the editor
                // was not opened from the camera preview.
                if (PissarroSdk.getInstance().isSaveEnabled() && !mFromCameraPreview && PissarroSdk.getInstance().getConfig().isAutoSave()) {
                    DisplayUtils.saveImages(getContext(), resultImages);
                }
            }
        });
    }
}
