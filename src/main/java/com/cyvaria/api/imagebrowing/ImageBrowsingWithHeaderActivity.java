/*
 * Adds a title header over the image pager. initViews inflates the header into flContainer, wires
 * the back button to finish and shows a one-based page counter. Each image tap shows the header if
 * it is hidden and schedules it to slide up three seconds later. Only the last tap's timer hides
 * it, because each tap bumps imageClickCount and an older timer then sees a stale count.
 */
package com.cyvaria.api.imagebrowing;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.TextView;

import com.cyvaria.api.R;

public class ImageBrowsingWithHeaderActivity extends ImageBrowsingActivity {
	protected View      headerView;
	protected TextView  title;
	protected Button    btnLeft;
	protected int getImageBrowsingHeaderLayout() {
		return R.layout.image_browsing_header;
	}
	
	protected void btnBack(View v){
		finish();
	}
	
	@Override
	public void initViews() {
		super.initViews();
		// Inflated without a parent, so its size comes from the addView call below.
		headerView = getLayoutInflater().inflate(getImageBrowsingHeaderLayout(), null);
		btnLeft    = (Button) headerView.findViewById(R.id.btnLeft);
		title      = (TextView) headerView.findViewById(R.id.midTitle);
		if(btnLeft != null){
			btnLeft.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					btnBack(v);
				}
			});
		}
		flContainer.addView(headerView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);//添加顶部导航.
		headerView.setVisibility(isInithideHeader() ? View.GONE : View.VISIBLE);
		initPageChangeListener();
	}
	
	protected void hideHeader(){
		float y = this.getResources().getDimension(R.dimen.imageBrowsingHeaderHeight);
		TranslateAnimation tra = new TranslateAnimation(0,0, 0, -y);
		tra.setDuration(500);// 动画持续500毫秒
		// The header snaps back once the animation ends, but onAnimationEnd then hides it with
		// GONE.
		tra.setFillAfter(false);
		tra.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				headerView.setVisibility(View.GONE);
			}
		});
		headerView.startAnimation(tra);
	}
	
	public boolean isInithideHeader(){
		return false;
	}
	@Override
	public void onImageClick(View view) {
		// For example, taps at 0 s and 2 s capture counts 1 and 2. The first timer fires at 3 s,
		// sees 2 and does nothing, and the second hides the header at 5 s.
		final int count = ++imageClickCount;
		headerView.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				if(count == imageClickCount){
					hideHeader();
				}
			}
		}, 3000);
		 int visibility   = headerView.getVisibility();
		 if(visibility != View.VISIBLE){
		       showHeader();
		 }
	}
	
	private int imageClickCount;
	protected void showHeader(){
		headerView.setVisibility(View.VISIBLE);
		float y = this.getResources().getDimension(R.dimen.imageBrowsingHeaderHeight);
		// Slides down from one header height above into place, after being made visible.
		TranslateAnimation tra = new TranslateAnimation(0,0, -y, 0);
		tra.setDuration(500);// 动画持续500毫秒
		tra.setFillAfter(true);
		headerView.startAnimation(tra);
	}
	
	public void initPageChangeListener() {
		if(title != null){
			// index+1 is added as a number before the text, so index 0 with five images shows
			// "1/5".
			title.setText(index+1+"/"+imageVos.size());
		}
		// This sets the pager's single listener, apart from the one added with
		// addOnPageChangeListener in the base class, so both run.
		vpImage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				if(title != null){
					// During a drag, position is the left of the two visible pages, so the counter
					// can change before the swipe settles.
					title.setText(position+1+"/"+imageVos.size());
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}
}
