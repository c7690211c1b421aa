/*
 * Builds a full-screen dialog from an inflated layout and wires click listeners to its buttons.
 * Every constructor ends in one of the two constructors that inflate the view at once, so getView
 * and the text setters work before the dialog is shown. On creation, onCreate sets that view,
 * applies the cancel rules, stretches the window to the display size and calls initButton. Clicks
 * go either to the listed ids with the caller's listener, or to the leftBtn/rightBtn pair. For
 * that pair, a default listener dismisses the dialog and forwards the click to NorOnClickListener.
 */
package com.cyvaria.api.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.cyvaria.api.R;

public class FSDialog extends Dialog {
	private  int layoutID ;
	private final Context context;
	private NorOnClickListener norListener;
	private  boolean isCancel = true;
	private int[] btnIds;
	private View.OnClickListener listener;
	private View view;
	
	/**
	 * Main constructor. A layoutID of zero or below falls back to the default layout, and a
	 * non-null ids array lists the only views that receive listener.
	 */
	public FSDialog(Context context,int stype,int layoutID,boolean isCanCel,int[] ids,View.OnClickListener listener) {
		super(context,stype);
		this.context = context;
		this.layoutID = layoutID;
		if(this.layoutID <=0){
			this.layoutID = R.layout.default_dialog_1;
		}
		this.isCancel= isCanCel;
		this.listener = listener;
		this.btnIds = ids;
		view = View.inflate(context, this.layoutID, null);
	}
	/**
	 * Does not chain to the main constructor. listener and btnIds stay null here, so initButton
	 * builds the default clicker that forwards to norListener.
	 */
	public FSDialog(Context context,  boolean IsBackCando, NorOnClickListener listener) {
		super(context, R.style.normal_dialog);
		this.context = context;
		this.layoutID = R.layout.default_dialog_1;
		this.isCancel= IsBackCando;
		this.norListener = listener;
		this.btnIds = btnIds;
		view = View.inflate(context, this.layoutID, null);
	}
	public FSDialog(Context context,int layoutID , boolean isCanCel,int[] ids,View.OnClickListener listener) {
		this(context,R.style.normal_dialog,layoutID,isCanCel,ids,listener);
	}
	public FSDialog(Context context,int layoutID ,int[] ids,View.OnClickListener listener) {
		this(context,R.style.normal_dialog,layoutID,true,ids,listener);
	}
	public FSDialog(Context context,int theme , int layoutID,int[] ids,View.OnClickListener listener) {
		this(context,theme,layoutID,true,ids,listener);
	}
	public FSDialog(Context context,int theme , int layoutID) {
		this(context,theme,layoutID,true,null,null);
	}

	public FSDialog(Context context, int layoutID) {
		this(context, R.style.normal_dialog, layoutID,true,null,null);
	}
	public FSDialog(Context context) {
		this(context, R.style.normal_dialog, 0,true,null,null);
	}
	/**
	 * Adapts a DialogInterface listener: each click dismisses first, then reports BUTTON_POSITIVE
	 * for rightBtn and BUTTON_NEGATIVE for any other view.
	 */
	public FSDialog(Context context,  final DialogInterface.OnClickListener listener) {
		this(context, R.style.normal_dialog, 0,true,null,null);
		if (listener != null) {
			this.listener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dismiss();
					listener.onClick(FSDialog.this, v.getId() == R.id.rightBtn ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE);
				}
			};
		}
	}
	public FSDialog(Context context,  boolean IsBackCando, View.OnClickListener listener) {
		this(context, R.style.normal_dialog, 0, IsBackCando,null, listener);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(null);
		setContentView(view);
		
		// isCancel decides whether the back key closes the dialog; touches outside never close it.
		this.setCancelable(isCancel);
		setCanceledOnTouchOutside(false);
		
		Window win = getWindow();
		WindowManager m = win.getWindowManager();
		Display d = m.getDefaultDisplay();  
		WindowManager.LayoutParams p = getWindow().getAttributes();
		// The window is given the full display width and height in pixels.
		p.width = d.getWidth();
		p.height = d.getHeight();
		win.setAttributes(p); 
		initButton(listener,btnIds);
	}

	protected void onStop() {

	}
	
	public View getView(){
		return view;
	}
	
	public void initButton(View.OnClickListener crlistener,int[] ids){
		context.getResources();
		// With no id list, only leftBtn and rightBtn are wired, and either one is skipped if the
		// layout lacks it.
		if(ids == null){
			// 未指定按钮时，使用默认监听器处理左右按钮
			if (crlistener == null ) {
				// The default listener dismisses before anything else, so it still closes the
				// dialog when norListener is null.
				crlistener = new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dismiss();
						if (norListener != null) {
							int vid = v.getId();
							if (vid == R.id.leftBtn) {
								norListener.leftButtonClick();
							} else if (vid == R.id.rightBtn) {
								norListener.rightButtonClick();
							}
						}
					}
				};
			}
			Button lBtn = (Button) view.findViewById(R.id.leftBtn);
			Button rBtn = (Button) view.findViewById(R.id.rightBtn);
			if(null != lBtn ){
				lBtn.setOnClickListener(crlistener);
			}
			if(null != rBtn ){
				rBtn.setOnClickListener(crlistener);
			}
		} else {
			// Ids not found in the layout are skipped, and an empty array wires nothing.
			for( int i : ids){
				View btn = view.findViewById(i);	
				if(btn !=null ){
					btn.setOnClickListener(crlistener);
				}
			}
		}
	}
	
	public void setContentText(String content){
		TextView contentTV = (TextView) view.findViewById(R.id.dialog_message);
		contentTV.setText(content);
	}
	
	public void setContentTitle(String content) {
		View titleV = view.findViewById(R.id.title);
		TextView contentTitle = (TextView) view.findViewById(R.id.dialog_title);
		// The title container and the title text may start hidden, so both are shown before the
		// text is set. The layout must hold both ids, or the lookup returns null and the call
		// throws.
		if (titleV.getVisibility() == View.GONE) {
			titleV.setVisibility(View.VISIBLE);
		}
		if (contentTitle.getVisibility() == View.GONE) {
			contentTitle.setVisibility(View.VISIBLE);
		}
		contentTitle.setText(content);
	}
	
	public void setLeftButtonText(String leftText) {
		Button lBtn = (Button) view.findViewById(R.id.leftBtn);
		lBtn.setText(leftText);
	}
	
	public void setRightButtonText(String rightText) {
		Button rBtn = (Button) view.findViewById(R.id.rightBtn);
		rBtn.setText(rightText);
	}

	public void setContentText(int id){
		String s = getStringFromRec(id);
		setContentText(s);
	}
	public void setContentTitle(int id){
		String s = getStringFromRec(id);
		setContentTitle(s);
	}
	
	public void setLeftButtonText(int id) {
		String s = getStringFromRec(id);
		setLeftButtonText(s);
	}

	public void setRightButtonText(int id) {
		String s = getStringFromRec(id);
		setRightButtonText(s);
	}
	
	/**
	 * Returns null when the id cannot be resolved, so the string setters then receive null text.
	 */
	public String getStringFromRec(int id){
		try{
			return this.context.getResources().getString(id);
		} catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}

	
	public interface NorOnClickListener {
		public void leftButtonClick();
		public void rightButtonClick();
	}
}
