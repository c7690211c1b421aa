/*
 * The same drawable tap detection as the clear-button EditText, but without clearing. Tapping the
 * right drawable only reports rClick; tapping the left one reports lClick and hides the soft
 * keyboard. Each edit reports the full text through contentChange. The right drawable stays as
 * set, because init does not call manageClearButton or its helpers.
 */
package com.cyvaria.api.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * EditText 扩展功能 ： 自动判断是否加载EditText右边点击事件 和 左边的 监听器呢
 *
 */
public class SuperEditTextDefault extends EditText{

	public Handler h;
	public String defaultValue="";
	public OnTouchListener touchlistener ;
	Drawable imgR = null;
	Drawable imgL = null;
	private Listerner listener;

	void init(final Context context){
		if(getCompoundDrawables() == null || getCompoundDrawables().length ==0 ) return;
		// The right (index 2) and left (index 0) drawables are captured once, so later changes are
		// not seen by the touch check.
		imgR =  getCompoundDrawables()[2];
		imgL = getCompoundDrawables()[0];
		// Checked on finger up. An x past the width minus right padding minus icon width hits the
		// right drawable, and an x before left padding plus icon width hits the left. Example:
		// width 500, padding 10 on each side and 30-wide icons give right for x above 460 and left
		// for x below 40. Returning false keeps normal editing.
		this.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				SuperEditTextDefault et = SuperEditTextDefault.this;
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if(null != imgR
							&& event.getX() > et.getWidth()
							- et.getPaddingRight()
							- imgR.getIntrinsicWidth()){
						if(listener != null)
							listener.rClick();
					}
					if(null != imgL
							&& event.getX() < et.getPaddingLeft() + imgL.getIntrinsicWidth()){
						if(listener != null)
							listener.lClick();
						hideInput(context,et);
					}
				}
				return false;
			}
		});

		this.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Only afterTextChanged reports, and only when a listener is set.
				if(listener != null){
					listener.contentChange(getText().toString());
				}
			}
		});

		// Focus changes trigger nothing here.
		this.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
			}
		});

	}
	/**
	 * When called, it removes the right drawable for empty text and restores imgR otherwise.
	 */
	void manageClearButton() {
		if (getText().toString().equals(""))
			removeClearButton();
		else
			addClearButton();
	}

	void addClearButton() {
		this.setCompoundDrawablesWithIntrinsicBounds(
				this.getCompoundDrawables()[0],
				this.getCompoundDrawables()[1],
				imgR,
				this.getCompoundDrawables()[3]);
	}

	void removeClearButton() {
		this.setCompoundDrawablesWithIntrinsicBounds(
				this.getCompoundDrawables()[0],
				this.getCompoundDrawables()[1],
				null,
				this.getCompoundDrawables()[3]);
	}



	public SuperEditTextDefault(Context context) {
		super(context);
		init(context);
	}


	public SuperEditTextDefault(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public SuperEditTextDefault(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public Handler getH() {
		return h;
	}

	public void setH(Handler h) {
		this.h = h;
	}


	public void setChangeListener(Listerner rightListener){
		this.listener = rightListener;
	}

	@SuppressLint("NewApi")
	public static void hideInput(Context ctx,EditText et){
		InputMethodManager imm = (InputMethodManager) ctx
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(et.getWindowToken(),0);
	}
	public interface Listerner{
		public void rClick();
		public void lClick();
		public void contentChange(String content);
	}

}
