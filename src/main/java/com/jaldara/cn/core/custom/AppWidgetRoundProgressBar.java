/*
 * Draws a ring gauge made of three parts: a 300-degree background arc with a gap at the bottom, a
 * progress arc over it scaled by progress/max (a pie wedge in FILL style), and a bitmap centred
 * inside. Colours, widths, max, style and a unit count come from the RoundProgressBar styleable
 * attributes, and setters change them later. show() sets the bitmap, the limits and the progress
 * in one call. setProgress clamps to max and asks for a redraw from any thread. A Handler can step
 * progress toward myMax every 5 ms, moving 8% of the remaining gap each step.
 */
package com.jaldara.cn.core.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.jaldara.cn.R;

public class AppWidgetRoundProgressBar extends View {
	private Paint paint;
	private int roundColor;
	private int roundProgressColor;
	private int textColor;
	private float textSize;
	private float roundWidth;
	/**
	 * Starts at 10, but the constructor replaces it with the attribute value, which defaults to 0.
	 */
	private int currentUtil=10;
	private int max;
	private float progress;//当前要达到的进度
	private float myMax;//为了动画最终达到的进度
	private boolean isStop=false;//进度条动画用来的参数
	/**
	 * Set only by show(); onDraw draws it, so show() must run before the view is first drawn.
	 */
	private Bitmap bitmap;
	private int bitmapHeight;
	private int bitmapWidth;
	
	private boolean textIsDisplayable;
	private Drawable drawleID;
	/**
	 * STROKE draws an open progress arc and FILL a filled wedge; any other value draws only the
	 * background arc and the bitmap.
	 */
	private int style;
	public static final int STROKE = 0;
	public static final int FILL = 1;

	public AppWidgetRoundProgressBar(Context context) {
        this(context, null);
	}

	public AppWidgetRoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
	}

    public AppWidgetRoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
    	super(context, attrs, defStyle);
    	paint = new Paint();
    	// Each value below is read by its position in the RoundProgressBar styleable array, with
    	// the second argument as the fallback, and the array is recycled once all are read.
    	TypedArray mTypedArray = context.obtainStyledAttributes(attrs,R.styleable.RoundProgressBar);
        
    	roundColor = mTypedArray.getColor(3, Color.RED);
    	roundProgressColor = mTypedArray.getColor(4,Color.GREEN);
    	textColor = mTypedArray.getColor(7, Color.GREEN);
    	textSize = mTypedArray.getDimension(9, 15);
    	roundWidth = mTypedArray.getDimension(5, 5);
    	max = mTypedArray.getInteger(2, 100);
    	textIsDisplayable =mTypedArray.getBoolean(8, true);
		style = mTypedArray.getInt(6, 0);
		currentUtil = mTypedArray.getInt(1, 0);
		mTypedArray.recycle();
    	
    }

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Half the width is used for both x and y. The radius is inset by half the stroke so the
		// stroke stays inside the view: width 200 and roundWidth 10 give radius 95 and an oval
		// from 5 to 195.
		int centre = getWidth() / 2; 
		int TextTop=(int) ((int) (getHeight() / 2) - (textSize / 2));
		int radius = (int) (centre - roundWidth / 2); 
		paint.setColor(roundColor); 
		paint.setStyle(Paint.Style.STROKE);//Paint.Style.STROKE:空心
		paint.setStrokeWidth(roundWidth); 
		paint.setAntiAlias(true);  
		paint.setStrokeCap(Paint.Cap.ROUND);//Cap.ROUND或SQUARE或BUTT（圆角）
		RectF oval = new RectF(centre - radius, centre - radius, centre
				+ radius, centre + radius);  
		// Top-left corner that centres the bitmap in the oval; the bitmap halves use integer
		// division.
		float yy=oval.top+oval.height()/2-bitmapHeight/2;
		float xx=oval.left+oval.width()/2-bitmapWidth/2;
		// Angles run clockwise from 3 o'clock, so starting at 120 and sweeping 300 ends at 60 and
		// leaves a 60-degree gap at the bottom.
		canvas.drawArc(oval, 120, 300, false, paint);  //画底部圆弧
		paint.setStrokeWidth(0);
		paint.setColor(textColor);
		// Progress mapped onto the unit count and truncated: progress 50, max 100 and currentUtil
		// 8 give 4.
		int percent = (int)(((float)progress / (float)max)*currentUtil);
		float textWidth = paint.measureText(percent + "/"+currentUtil);   //测量字体宽度
		paint.setStrokeWidth(roundWidth); 
		paint.setColor(roundProgressColor);  
		canvas.drawBitmap(bitmap, xx, yy, paint);
		
		switch (style) {
			case STROKE:
			{
				paint.setStyle(Paint.Style.STROKE);
				// Sweep scales with progress: progress 50 of max 100 draws 150 of the 300 degrees.
				canvas.drawArc(oval, 120, 300*progress/max, false, paint);  //根据进度画圆弧
				break;
			}
			case FILL:
			{
				paint.setStyle(Paint.Style.FILL_AND_STROKE);
	            // With useCenter set, the arc becomes a pie wedge; it is skipped entirely at zero
	            // progress.
	            if(progress !=0)
	            	canvas.drawArc(oval, 120, 300*progress/max, true, paint);  //根据进度画圆弧
	            break;
			}
		}
	}
	
	public synchronized  Drawable getDrawleID()
	{
		return drawleID;
	}
	
	public synchronized  void setDrawleID(Drawable id)
	{
		drawleID=id;
	}
	
	public synchronized int getMax() {
		return max;
	}

	public synchronized void setMax(int max){
		if(max < 0){
			throw new IllegalArgumentException("max not less than 0");
		}
		this.max = max;
	}

	public synchronized float getProgress() {
		return progress;
	}

	/**
	 * Negative values throw, values above max are clamped to max, and postInvalidate lets this be
	 * called from a thread other than the UI thread.
	 */
	public synchronized void setProgress(float progress){
		if(progress < 0){
			throw new IllegalArgumentException("progress not less than 0");
		}
		if(progress > max){
			progress = max;
		}
		if(progress <= max){
			this.progress = progress;
			postInvalidate(); 
		}
		
	}
	
	public int getCricleColor() {
		return roundColor;
	}

	public void setCricleColor(int cricleColor) {
		this.roundColor = cricleColor;
	}

	public int getCricleProgressColor() {
		return roundProgressColor;
	}

	public void setCricleProgressColor(int cricleProgressColor) {
		this.roundProgressColor = cricleProgressColor;
	}

	public int getTextColor() {
		return textColor;
	}

	public void setTextColor(int textColor) {
		this.textColor = textColor;
	}

	public float getTextSize() {
		return textSize;
	}

	public void setTextSize(float textSize) {
		this.textSize = textSize;
	}

	public float getRoundWidth() {
		return roundWidth;
	}

	public void setRoundWidth(float roundWidth) {
		this.roundWidth = roundWidth;
	}                                             

	public int getCurrentUtil() {
		return currentUtil;
	}

	public void setCurrentUtil(int currentUtil) {
		this.currentUtil = currentUtil;
	}
	
	//传入最大值、进度和当前单位数
	public void show(int target,float myT,int util) {
		//判断是否设置了图片
		if(drawleID!=null){
			// A set drawable must be a BitmapDrawable, since this cast throws ClassCastException
			// for any other type; with none set, the bundled cup image is decoded.
			Drawable d = drawleID;
			BitmapDrawable bd = (BitmapDrawable) d; 
			bitmap =bd.getBitmap();
		} else{
			//默认
		bitmap =BitmapFactory.decodeResource(getResources(), R.drawable.app_widget_cup);
		}
		// The bitmap size is cached for centring in onDraw.
		bitmapHeight=bitmap.getHeight();
		bitmapWidth=bitmap.getWidth();
		// Progress jumps straight to the target here; nothing in this method requests a redraw,
		// and isStop set to true keeps the Handler loop stopped.
		max=target;
		myMax=myT;
		currentUtil=util;
		progress=myMax;
		isStop=true;
	}
	/**
	 * Built with the no-argument Handler constructor, so it runs on the Looper of the thread that
	 * creates the view; each message is one animation step.
	 */
	Handler h = new Handler() {

		public void handleMessage(android.os.Message msg) {
			// Moves 8% of the remaining gap per step: going from 0 toward 50 gives 4, then 7.68.
			progress = (float) (progress+(myMax-progress)*0.08);
			if(progress>=max){//如果超过其最大值，让其等于最大值并且停止动画
				progress=max;
				isStop=true;
				return;
			}else if(myMax-progress>=0&&myMax-progress<=0.05){//progress和myMax误差+-0.05，让myMax和progress相等
				progress=myMax;
				isStop=true;
			}
			// Redraws on the step that snaps to myMax too, then schedules the next step 5 ms later
			// until isStop is set.
			postInvalidate();
			if(!isStop) {
				h.sendEmptyMessageDelayed(0, 5);//继续发送动画
			}

		}

	};

}
