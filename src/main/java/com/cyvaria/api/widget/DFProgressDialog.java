/*
 * Shows a small modal loading dialog with an image that keeps animating and an optional message
 * line. The four-argument constructor stores the image, the message and the mode, then calls
 * createDialog. createDialog sets the layout, chooses the animation by the isNormal flag, applies
 * the message and sizes the window. The image and message setters act on views that createDialog
 * finds, so it must have run before they are used.
 */
package com.cyvaria.api.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvaria.api.R;
import com.cyvaria.api.image.RotateAnimation;

public class DFProgressDialog  extends Dialog{

	private Context context = null;
	private RotateAnimation mAnimation;
	private ImageView imageview;
	private TextView tvMsg;

	private String Message;
	private int ImageResource;
	
	private boolean isNormal;
	
	/**
	 * Only calls the Dialog constructor and sets no layout, so imageview and tvMsg stay null until
	 * createDialog is called.
	 */
	public DFProgressDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}

	public DFProgressDialog(Context context,int ImageResource,String Message,boolean isNormal) {
		super(context,R.style.loading_dialog);
		this.context = context;
		this.ImageResource = ImageResource;
		this.Message = Message;
		this.isNormal = isNormal;
		this.createDialog();
	}
	
	public void createDialog(){
		this.setContentView(R.layout.progressdialog);
		imageview = (ImageView) findViewById(R.id.img);
		tvMsg = (TextView) findViewById(R.id.tipTextView);
		// When true, the image runs the animation loaded from resources; when false, it runs the
		// endless Y-axis rotation built in setFliImageResource.
		if (isNormal) {
			setImageResource(this.ImageResource);
		} else {
			setFliImageResource(this.ImageResource);
		}
		setMessage(this.Message);
		
		DisplayMetrics m = null;
		Resources rs = getContext().getResources();
		m = rs.getDisplayMetrics();
		Window dialogWindow = this.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.alpha = 0.7f;//透明度
		// The window is square and half the screen width: a display 1080 pixels wide gives a 540
		// by 540 window.
		lp.width = m.widthPixels/2;
		lp.height = lp.width;//宽高可设置具体大小
		dialogWindow.setAttributes(lp);	
		// Taps outside the window do not close it.
		this.setCanceledOnTouchOutside(false);
	}
	

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}
	
	public void setImageResource(int ImageResource){
		imageview.setImageResource(ImageResource);
		// 加载动画
		Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(this.context,R.anim.progress_round);
		// 使用ImageView显示动画
		imageview.startAnimation(hyperspaceJumpAnimation);	
	}
 
	public void setFliImageResource(int FliImageResource){
		imageview.setImageResource(FliImageResource);
		// The bitmap is decoded only to read its size for the rotation pivot: a 96 by 96 bitmap
		// gives a pivot of 48, 48.
		Bitmap bm = BitmapFactory.decodeResource(context.getResources(), FliImageResource); 
		/**
		 * RotateAnimation.Mode.Y表示以图片中心绕着Y轴旋转
		 */
		mAnimation = new RotateAnimation(bm.getWidth()/2.0f, bm.getHeight()/2.0f, RotateAnimation.Mode.Y);
		// One turn per second at constant speed, restarting forever until the view's animation is
		// cleared.
		mAnimation.setDuration(1000);
		mAnimation.setInterpolator(new LinearInterpolator());
		mAnimation.setRepeatCount(Animation.INFINITE);
		mAnimation.setRepeatMode(Animation.RESTART);
		imageview.startAnimation(mAnimation);
	}
	
	 public void setMessage(String strMessage){
	        // A null or empty message hides the text. A later non-empty message sets the text and
	        // makes the view visible again.
	        if(strMessage==null || strMessage.equals("")){
	            tvMsg.setVisibility(View.GONE);
	        }else{
	            tvMsg.setText(strMessage);
	            tvMsg.setVisibility(View.VISIBLE);
	        }
	    }
}
