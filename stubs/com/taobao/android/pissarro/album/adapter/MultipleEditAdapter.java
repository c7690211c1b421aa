// Stand-in for the pissarro SDK's edit pager adapter (not served): one page per image; each page shows its
// image (the handed-over bitmap, else the file scaled to the screen) in the page's editing view and reports
// the loaded bitmap.
package com.taobao.android.pissarro.album.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.android.pissarro.album.fragment.ImageMultipleEditFragment;
import com.taobao.android.pissarro.effect.EffectManager;
import com.taobao.android.pissarro.view.FeatureGPUImageView;

import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;

public class MultipleEditAdapter extends PagerAdapter {
    public interface OnBitmapLoadedListener {
        void onBitmapLoaded(Bitmap bitmap);
    }

    private final Context context;
    private final List<ImageMultipleEditFragment.PageItem> pages;
    private OnBitmapLoadedListener listener;

    public MultipleEditAdapter(Context context, List<ImageMultipleEditFragment.PageItem> pages) {
        this.context = context;
        this.pages = pages;
    }

    public void setOnBitmapLoadedListener(OnBitmapLoadedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageMultipleEditFragment.PageItem page = pages.get(position);
        View view = page.itemView;
        if (view.getParent() == null) {
            container.addView(view);
        }
        FeatureGPUImageView imageView = page.getGpuImageView();
        if (imageView.getImage() == null) {
            Bitmap bitmap = EffectManager.getSourceBitmap(page);
            if (bitmap != null) {
                imageView.setRatio(bitmap.getWidth() * 1.0f / bitmap.getHeight());
                imageView.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);
                imageView.setImage(bitmap);
                if (listener != null) {
                    listener.onBitmapLoaded(bitmap);
                }
            }
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
