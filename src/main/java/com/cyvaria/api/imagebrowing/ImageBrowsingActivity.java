/*
 * Full-screen image viewer. Callers start it through to with an ImageVo list and a start index;
 * initExtras reads both back and initViews finds the pager and containers. afterViews builds an
 * ImagePagerAdapter over the list and jumps to the index, and later refreshes swap the list into
 * the existing adapter. Each page recycles its view, loads its ImageVo's uri through ImageUtils
 * with the shared options, and shows a spinner while loading. The optional Indicator is told the
 * on-screen page when a page is selected and whenever a page view is built.
 */
package com.cyvaria.api.imagebrowing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyvaria.api.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;

import java.util.ArrayList;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import unnamed.NetworkUtil;
import unnamed.ParamChecker;

public class ImageBrowsingActivity extends BaseFragmentActivityWithCore {

  public interface Indicator{
	  int indicator(int pos);
  }
  /**
   * May stay null; every use checks it first.
   */
  public Indicator indicator;
  public static final String EXTRAS_IMAGE_VOS = "imageVos";
  public static final String EXTRAS_INDEX = "index";
  private ImageOnClickListener imageOnClickListener = new ImageOnClickListener();
  protected ArrayList<?> imageVos;
  protected Integer index;
  protected ViewPager vpImage;
  protected FrameLayout flContainer;
  protected LinearLayout llImagePagerContainer;
  /**
   * Set from the start index in initExtras; nothing here updates it when pages change.
   */
  public int currentIndex = 0;

  protected int getPagerItemRes() {
    return R.layout.item_pager_image_2;
  }

  @Override
  public void afterViews() {
    toUpdateView();
  }
  public int getCurrentPage(){
	 // One-based, so the first page reports 1.
	 return vpImage.getCurrentItem()+1;
  }
  /**
   * 获取图片地址.
   */
  @SuppressWarnings("rawtypes")
  protected ArrayList getImageVoList() {
    return imageVos;
  }

  @Override
  public int getLayoutId() {
    return R.layout.image_browsing_activity;
  }

  /**
   * 获取图片的总数
   */
  protected int getTotalPageSize() {
    return imageVos.size();
  }

  @SuppressWarnings("unchecked")
  @Override
  public void initExtras() {
    // This runs before super.onCreate, so only the intent is read here. to always puts an index,
    // turning null into 0, so the unboxing into currentIndex has a value.
    imageVos = getExtras(EXTRAS_IMAGE_VOS);
    index    = getExtras(EXTRAS_INDEX);
    currentIndex = index;
    NetworkUtil.checkNotEmpty(this, imageVos, "请传入图片地址");
  }

  /**
   * <pre>
   * imageVos ArrayList<? extends ImageVo>: 必传.
   * index Integer                        : 第一次显示图片的索引位置,为null时为0.
   * </pre>
   */
  public static void to(Activity act, Class<? extends ImageBrowsingActivity> imageBrowsingActivity,
      ArrayList<? extends ImageVo> imageVos,
      Integer index) {
    ParamChecker.checkNotNull(imageVos, "ImageVo list must not be null.");
    if (index == null)
      index = 0;
    Intent intent = new Intent();
    intent.setClass(act, imageBrowsingActivity);
    // The list travels as a Serializable extra, so its ImageVo elements must be serializable too.
    intent.putExtra(EXTRAS_IMAGE_VOS, imageVos);
    intent.putExtra(EXTRAS_INDEX, index);
    act.startActivity(intent);
  }
  private void initImagePager() {
    vpImage = (ViewPager) findViewById(R.id.vpImage);
    // Fires when the pager settles on a new page and passes that zero-based position to the
    // indicator.
    vpImage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        if (indicator != null) {
          indicator.indicator(position);
        }
      }
    });
  }
  DisplayImageOptions options;
  @Override
public void initInject() {
	super.initInject();
	 // Built in initInject, which runs first in onCreate, so the options exist before any page
	 // loads. RGB_565 takes two bytes per pixel, and images fade in over 300 ms.
	 options = new DisplayImageOptions.Builder()
		.showImageForEmptyUri(R.drawable.noimages)
		.showImageOnFail(R.drawable.noimages)
		.cacheInMemory()
		.cacheOnDisc()
		.imageScaleType(ImageScaleType.EXACTLY)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.displayer(new FadeInBitmapDisplayer(300))
		.build();
}

  @Override
  public void initViews() {
    initImagePager();
    flContainer = (FrameLayout) findViewById(R.id.flContainer);
    llImagePagerContainer = (LinearLayout) findViewById(R.id.llImagePagerContainer);
  }

  public void onImageClick(View view) {
	  Log.d("onImageClick", "onImageClick");
  }
  class ImagePagerAdapter extends BasePagerViewAdapter<ImageVo> {

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ImageVo item = getItem(position);
		// Called for every page as it is built, including neighbours the pager preloads, so it
		// reports the page on screen rather than the one being built.
		if(indicator != null){
			indicator.indicator(vpImage.getCurrentItem());
		}
		// A recycled view from viewStack is reused as it is; only a fresh page inflates the
		// layout, unattached because instantiateItem adds it to the pager.
		if(convertView == null){
			convertView = getLayoutInflater().inflate(getPagerItemRes(), parent,false);
		}
		
		ImageView imageView = (ImageView) convertView.findViewById(R.id.image);
		imageView.setOnClickListener(imageOnClickListener);
		final View spinner = convertView.findViewById(R.id.loadingView);
        // The screen's pixel width and height go to ImageUtils together with the options and
        // listener.
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
		ImageUtils.displayImage(item.getUri(), imageView,options,new SimpleImageLoadingListener() {
			
			@Override
			public void onLoadingStarted(String imageUri, View view) {
        // The loading image inside the spinner gets a rotating animation while the image
        // downloads.
        ImageView load = (ImageView) spinner.findViewById(R.id.loading);
        load.setImageResource(R.drawable.ic_loading);
        Animation loadAnimation = AnimationUtils.loadAnimation(
						ImageBrowsingActivity.this, R.anim.progress_round);
        load.startAnimation(loadAnimation);
        spinner.setVisibility(View.VISIBLE);
			}
			
			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				String message = null;
                // The failure type only picks a text for the log; in every case the spinner is
                // then hidden.
                switch (failReason.getType()) {
                    case IO_ERROR:
                        message = "Input/Output error";
                        break;
                    case DECODING_ERROR:
                        message = "Image can't be decoded";
                        break;
                    case NETWORK_DENIED:
                        message = "Downloads are denied";
                        break;
                    case OUT_OF_MEMORY:
                        message = "Out Of Memory error";
                        break;
                    case UNKNOWN:
                        message = "Unknown error";
                        break;
                }
                Log.d("errorMessage", message);
		        spinner.setVisibility(View.GONE);
			}
			
			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		        spinner.setVisibility(View.GONE);
			}
		},width,height);
	
		return convertView;
	}

  }

  /**
   * 刷新页面.
   */
  protected void toUpdateView() {
    toUpdatePagerView();
  }


  @SuppressWarnings("unchecked")
  private void toUpdatePagerView() {
    // The first call, from afterViews, creates the adapter and scrolls to the start index. Later
    // calls reuse the adapter: setListData tags every cached page, so notifyDataSetChanged
    // rebuilds all of them.
    PagerAdapter adapter = vpImage.getAdapter();
    if (adapter == null) {
      ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter();
      imagePagerAdapter.setListData(getImageVoList());
      vpImage.setAdapter(imagePagerAdapter);
      vpImage.setCurrentItem((Integer)index);
    } else {
      ImagePagerAdapter imageAdapter = (ImagePagerAdapter) adapter;
      imageAdapter.setListData(getImageVoList());
      imageAdapter.notifyDataSetChanged();
    }
  }

  private class ImageOnClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
      // Routes every image tap to onImageClick so subclasses can react by overriding it.
      onImageClick(v);
    }
  }

public void setIndicator(Indicator indicator) {
	this.indicator = indicator;
}
  public void changePage() {
	}
}
