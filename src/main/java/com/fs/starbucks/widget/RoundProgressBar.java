/*
 * Draws a circular progress ring, which is a 300-degree arc open at the bottom, with a bitmap
 * centred inside it and an optional "n/total" caption below, and animates the progress toward a
 * target. The constructor reads colors, widths, the maximum, the caption denominator, the style
 * and the bitmap from styled attributes by index. onDraw reads those fields and progress on every
 * redraw. show() resets progress and starts the handler loop, which closes 8% of the remaining gap
 * every 5 ms until it reaches the target or max; setProgress instead sets the value directly.
 */
package com.fs.starbucks.widget;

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
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.jaldara.cn.R;

//圆形进度条
public class RoundProgressBar extends View {
	/**
	 * 画笔对象
	 */
	private Paint paint;
	
	/**
	 * 圆环的颜色
	 */
	private int roundColor;
	
	/**
	 * 圆环进度颜色
	 */
	private int roundProgressColor;
	
	/**
	 * 进度文字的颜色
	 */
	private int textColor;
	
	/**
	 * 进度文字的字体大小
	 */
	private float textSize;
	
	/**
	 *	 圆环的宽度
	*/
	private float roundWidth;

	/**
	 * 最大进度
	*/
	private int max;
	
	/**
	 * 动画的目标进度
	*/
	private float myMax;
	
	/**
	 * 进度简约值
	*/
	private int currentUtil = 10;
	
	/**
	 * 当前进度
	 */
	private float progress;
	
	/**
	 * 标记是否停止
	 */
	private boolean isStop = false;
	
	/**
	 * 是否显示进度文字
	 */
	private boolean textIsDisplayable;
	
	/**
	 * 进度的风格，实心或者空心
	 */
	private int style;	
	
	/**
	 * These are the values of the style attribute. STROKE draws progress as an arc and allows the
	 * caption, while FILL draws it as a pie sector and shows no caption.
	 */
	public static final int STROKE = 0;
	public static final int FILL = 1;	
	
	/**
	 * 图片变量 
	 */
	private Drawable drawleID; 	
	/**
	 * The bitmap is drawn at the ring's centre. Its height and width are cached once so onDraw can
	 * offset it by half of each.
	 */
	private Bitmap bitmap; 	
	private int b_h,b_w; 	
	public RoundProgressBar(Context context) {
		this(context, null);
	}

	public RoundProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		paint = new Paint();
		// Attributes are read by raw index into this styleable: 0 ring color, 1 progress color, 2
		// ring width, 3 caption color, 4 caption size, 5 max, 6 caption denominator, 7 bitmap, 8
		// caption shown, 9 style.
		TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);
		
		//获取自定义属性和默认值
		roundColor = mTypedArray.getColor(0, Color.RED);
		roundProgressColor = mTypedArray.getColor(1, Color.GREEN);
		textColor = mTypedArray.getColor(3, Color.GREEN);
		textSize = mTypedArray.getDimension(4, 15);
		roundWidth = mTypedArray.getDimension(2, 5);
		max = mTypedArray.getInteger(5, 100);
		textIsDisplayable = mTypedArray.getBoolean(8, true);
		style = mTypedArray.getInt(9, 0);
		// When the attribute is absent, currentUtil becomes 0 here, replacing the field's initial
		// 10. The caption then reads "0/0" until show() or setCurrentUtil supplies a value.
		currentUtil = mTypedArray.getInt(6, 0);
		drawleID = mTypedArray.getDrawable(7); 
		// A supplied drawable is cast directly, so it must be a BitmapDrawable. Without one, the
		// app launcher icon is decoded so the size lookups below have a bitmap to read.
		if (drawleID != null) {
			BitmapDrawable bd = (BitmapDrawable) drawleID;
			bitmap = bd.getBitmap();
		}else{
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);  
		}
		b_h = bitmap.getHeight(); 
		b_w = bitmap.getWidth();
		mTypedArray.recycle();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		/**
		 * 画最外层的大圆环
		 */
		int centre = getWidth()/2; //获取圆心的x坐标
		int i = (int) (getHeight()/2- textSize / 2);
		// The radius backs off by half the stroke so the ring stays inside the width. For example,
		// width 200 and ring width 10 give centre 100, radius 95 and an oval from 5 to 195. The
		// oval uses the x centre for both axes, so it is a square at the top of the view whatever
		// the height.
		int radius = (int) (centre - roundWidth / 2); //圆环的半径
		paint.setColor(roundColor); //设置圆环的颜色
		paint.setStyle(Paint.Style.STROKE); //设置空心
		paint.setStrokeWidth(roundWidth); //设置圆环的宽度
		paint.setAntiAlias(true);  //消除锯齿
		RectF  oval = new RectF(centre - radius, centre - radius, centre + radius, centre + radius); //用于定义的圆弧的形状和大小的界限
		float yy = oval.top + oval.height()/2 - b_h/2;
		float xx = oval.left + oval.width()/2 - b_w/2;
		// Angles run clockwise from the 3 o'clock position. Starting at 120 and sweeping 300
		// degrees therefore leaves a 60-degree gap centred at the bottom.
		canvas.drawArc(oval, 120, 300, false, paint);  //最外层背景圆弧

		/**
		 * 画进度文字
		 */
		paint.setStrokeWidth(0);
		paint.setColor(textColor);
		paint.setTextSize(textSize);
		// The caption is progress scaled to currentUtil and truncated. For example, progress 50 of
		// max 100 with currentUtil 10 gives 5, shown as "5/10".
		int percent = (int) (progress / max * currentUtil);
		float textWidth = paint.measureText(percent+"/"+currentUtil);   //测量字体宽度，使文字水平居中
		if(textIsDisplayable && style == STROKE){
			// The y value is a text baseline 5 pixels below the ring's bounding box, so the
			// caption sits under the ring.
			canvas.drawText(percent+"/"+currentUtil, centre - textWidth / 2, oval.bottom+5 , paint); 	
		}

		/**
		 * 画圆弧 ，画圆环的进度
		 */
		paint.setStrokeWidth(roundWidth); //设置圆环的宽度
		paint.setColor(roundProgressColor);  //设置进度的颜色
		canvas.drawBitmap(bitmap, xx, yy, paint);//画出中间的图片
		switch (style) {
		case STROKE:{
			paint.setStyle(Paint.Style.STROKE);
			// The sweep maps progress onto the 300-degree track. Progress 50 of max 100 draws 150
			// degrees from the same 120-degree start as the background arc.
			canvas.drawArc(oval, 120, progress * 300 / max, false, paint);  //根据进度画圆弧
			break;
		}
		case FILL:{
			paint.setStyle(Paint.Style.FILL_AND_STROKE);
			// The sector is drawn joined to the centre (useCenter true), and it is skipped at zero
			// progress.
			if(progress !=0)
				canvas.drawArc(oval, 120, progress * 300 / max, true, paint);  //根据进度画圆弧
			break;
		}
		}
	}
	
	
	/**
	 * 动画：每次向目标进度逼近剩余差值的8%，直到到达目标或最大值
	 */
    Handler h = new Handler() {
		
		@Override
		public void handleMessage(Message msg) {
			// Each tick closes 8% of the remaining gap, so the arc slows as it nears the target.
			// Going from 0 toward 60, the first steps give 4.8 and then about 9.2, and reaching
			// the 0.05 snap window takes roughly 85 ticks.
			progress = (float) (progress + ((myMax-progress)*0.08));
			// Reaching max stops the loop after redrawing the clamped state.
			if(progress >= max){
				progress = max;
				isStop = true;
				postInvalidate();
				return;
			}
			// Once progress is within 0.05 below the target, it snaps onto the target and the loop
			// ends. A target above max instead ends through the clamp above.
			if(myMax - progress >=0 && myMax - progress <= 0.05){
				progress = myMax;
				 isStop = true;
			}
			postInvalidate();
			// The handler reposts itself every 5 ms until stopped. It was built without a Looper
			// argument, so ticks run on the thread that created the view.
			if(!isStop){
				h.sendEmptyMessageDelayed(0, 5);
			}
		}
	};
	
	
	
	
	/**
	 * 获取进度的最大值.需要同步
	 * @return
	 */
	public synchronized int getMax() {
		return max;
	}

	/**
	 * 设置进度的最大值
	 * @param max
	 */
	public synchronized void setMax(int max) {
		if(max < 0){
			throw new IllegalArgumentException("max not less than 0");
		}
		this.max = max;
	}

	/**
	 * 获取进度.需要同步
	 * @return
	 */
	public synchronized float getProgress() {
		return progress;
	}

	/**
	 * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步
	 * 刷新界面调用postInvalidate()能在非UI线程刷新
	 * @param progress
	 */
	public synchronized void setProgress(float progress) {
		if(progress < 0){
			throw new IllegalArgumentException("progress not less than 0");
		}
		// Values above max are clamped, so 120 with max 100 stores and draws 100. A running show()
		// animation continues from the stored value on its next tick.
		if(progress > max){
			progress = max;
		}
		if(progress <= max){
			this.progress = progress;
			postInvalidate();
		}
		
	}
	
	
	
	/**
	 * 获取圆环的颜色
	 * @return
	 */
	public int getCricleColor() {
		return roundColor;
	}

	/**
	 * 设置圆环的颜色
	 * @param cricleColor
	 */
	public void setCricleColor(int cricleColor) {
		this.roundColor = cricleColor;
	}

	/**
	 * 获取圆环进度的颜色
	 * @return
	 */
	public int getCricleProgressColor() {
		return roundProgressColor;
	}

	/**
	 * 设置圆环进度的颜色
	 * @param cricleProgressColor
	 */
	public void setCricleProgressColor(int cricleProgressColor) {
		this.roundProgressColor = cricleProgressColor;
	}

	/**
	 * 获取进度文字的颜色
	 * @return
	 */
	public int getTextColor() {
		return textColor;
	}

	/**
	 * 设置进度文字的颜色
	 * @param textColor
	 */
	public void setTextColor(int textColor) {
		this.textColor = textColor;
	}

	/**
	 * 获取进度文字的字体大小
	 * @return
	 */
	public float getTextSize() {
		return textSize;
	}

	/**
	 * 设置进度文字的字体大小
	 * @param textSize
	 */
	public void setTextSize(float textSize) {
		this.textSize = textSize;
	}

	/**
	 * 获取圆环的宽度
	 * @return
	 */
	public float getRoundWidth() {
		return roundWidth;
	}

	/**
	 * 设置圆环的宽度
	 * @param roundWidth
	 */
	public void setRoundWidth(float roundWidth) {
		this.roundWidth = roundWidth;
	}

	public int getCurrentUtil() {
		return currentUtil;
	}

	public void setCurrentUtil(int currentUtil) {
		this.currentUtil = currentUtil;
	}
	
	/**
	 * Sets max, the target myMax and the caption denominator, and restarts progress from 0. Any
	 * queued tick is removed before the first is sent, so a repeated call restarts the animation
	 * rather than running two loops.
	 */
	public void show(int max,float myMax,int currentUtil) {
		this.max = max;
		this.myMax = myMax;
		this.currentUtil = currentUtil;
		progress = 0;
		isStop = false;
		h.removeMessages(0);
		h.sendEmptyMessage(0);
	}

}
