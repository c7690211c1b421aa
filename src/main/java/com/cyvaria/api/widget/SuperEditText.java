/*
 * An EditText whose left and right compound drawables act as tap targets. The right drawable works
 * as a clear button: it shows only while there is text, and tapping it empties the field. Tapping
 * the left drawable hides the soft keyboard. Taps and text changes are reported to the optional
 * Listerner. init runs from each constructor and captures the drawables once, so drawables set
 * later are not used by the touch checks.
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
 * EditText 扩展功能 ： 自动判断是否加载EditText右边删除事件 和 左边的 监听器呢
 *
 */
public class SuperEditText extends EditText{
	
	public Handler h;
	public String defaultValue="";
	public OnTouchListener touchlistener ;
	Drawable imgR = null;
	Drawable imgL = null;
	public Listerner listener;
	
	void init(final Context context){
		if(getCompoundDrawables() == null || getCompoundDrawables().length ==0 ) return;
		// Index 2 is the right drawable and index 0 the left, following the left, top, right,
		// bottom order. They are saved before removeClearButton empties the right slot.
		imgR =  getCompoundDrawables()[2];
		imgL = getCompoundDrawables()[0];
		//默认内容为空的情况
		if (getText().toString().equals(""))
			removeClearButton();
		// On finger up, hits are measured from the edges by each drawable's intrinsic width. In a
		// view 600 wide with right padding 20 and a 40-wide icon, any x above 540 counts as a
		// right tap. Returning false lets EditText still handle the touch.
		this.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				SuperEditText et = SuperEditText.this;
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if(null != imgR 
							&& event.getX() > et.getWidth()
							- et.getPaddingRight()
							- imgR.getIntrinsicWidth()){
						if(listener != null)
							listener.rClick();
						// Clearing the text fires the TextWatcher, which updates the icon and
						// sends contentChange with an empty string.
						setText("");
						manageClearButton();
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

		// Both onTextChanged and afterTextChanged refresh the icon, and contentChange receives the
		// full text after each edit.
		this.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				manageClearButton();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				manageClearButton();
				if(listener != null){
					listener.contentChange(getText().toString());
				}
			}
		});

		this.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {

				// An empty field that gains focus still shows the icon; every other case follows
				// manageClearButton.
				if (hasFocus && getText().toString().equals(""))
					addClearButton();
				else
					manageClearButton();
			}
		});

	}
	void manageClearButton() {
		if (getText().toString().equals(""))
			removeClearButton();
		else
			addClearButton();
	}

	/**
	 * Puts the saved imgR back in the right slot and keeps the other three drawables.
	 */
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



	public SuperEditText(Context context) {
		super(context);
		init(context);
	}


	public SuperEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public SuperEditText(Context context, AttributeSet attrs, int defStyle) {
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
