/*
 * Shows a full-screen-width dialog whose layout is inflated only in onCreate. All wired buttons
 * share one inner DefaultClicker, which dismisses the dialog and forwards leftBtn and rightBtn
 * clicks to an optional NorOnClickListener. Until the dialog has been created, for example by
 * show, getView returns null and the text setters have no view to use. The window takes the
 * display width, and its height is left as the theme sets it.
 */
package com.cyvaria.api.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.cyvaria.api.R;

public class FSDialogSuper extends Dialog {

	private  int layoutID ;
	private final Context context;
	private NorOnClickListener norListener;
	private  boolean isCancel = true;
	private int[] btnIds;
	private View.OnClickListener listener;
	private View view;

	/**
	 * Every other constructor chains here. A layoutID of zero or below selects the default layout,
	 * and the listener passed in is kept only as norListener behind a DefaultClicker.
	 */
	public FSDialogSuper(Context context,int stype,int layoutID,boolean isCanCel,int[] ids,NorOnClickListener listener) {
		super(context,stype);
		this.context = context;
		this.layoutID = layoutID;
		if(this.layoutID <=0){
			this.layoutID = R.layout.default_dialog_1;
		}
		this.isCancel= isCanCel;
		this.listener = new DefaultClicker();
		this.norListener = listener;
		this.btnIds = ids;
	}
	public FSDialogSuper(Context context,int layoutID , boolean isCanCel,int[] ids,NorOnClickListener listener) {
		this(context,R.style.normal_dialog,layoutID,isCanCel,ids,listener);
	}
	public FSDialogSuper(Context context,int layoutID ,int[] ids,NorOnClickListener listener) {
		this(context,R.style.normal_dialog,layoutID,true,ids,listener);
	}
	public FSDialogSuper(Context context,int theme , int layoutID,int[] ids,NorOnClickListener listener) {
		this(context,theme,layoutID,true,ids,listener);
	}
	public FSDialogSuper(Context context,int theme , int layoutID) {
		this(context,theme,layoutID,true,null,null);
	}
	public FSDialogSuper(Context context, int layoutID) {
		this(context, R.style.normal_dialog, layoutID,true,null,null);
	}
	public FSDialogSuper(Context context) {
		this(context, R.style.normal_dialog, 0, true, null, null);
	}
	public FSDialogSuper(Context context, NorOnClickListener norListener) {
		this(context, R.style.normal_dialog, 0, true, null, norListener);
	}
	public FSDialogSuper(Context context,  boolean iscancle, NorOnClickListener listener) {
		this(context, R.style.normal_dialog, 0, iscancle, null, listener);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The view is built here rather than in the constructor, so it exists only after onCreate.
		view = View.inflate(context, this.layoutID, null);
		setTitle(null);
		setContentView(view);

		// isCancel decides whether the back key closes the dialog.
		this.setCancelable(isCancel);
		Window win = getWindow();
		WindowManager m = win.getWindowManager();
		Display d = m.getDefaultDisplay();
		WindowManager.LayoutParams p = getWindow().getAttributes();
		// Only the width is forced to the display width in pixels.
		p.width = d.getWidth();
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
		// The constructor always sets listener to a DefaultClicker, so this early return only
		// applies to direct calls with null.
		if(crlistener == null) return ;
		// With no id list, the layout must contain both leftBtn and rightBtn, and each gets the
		// same listener.
		if(ids == null){
			Button lBtn = (Button) view.findViewById(R.id.leftBtn);
			Button rBtn = (Button) view.findViewById(R.id.rightBtn);
			lBtn.setOnClickListener(crlistener);
			rBtn.setOnClickListener(crlistener);
		} else {
			// Each listed view is cast to Button, and ids not found in the layout are skipped.
			for( int i : ids){
				Button btn = (Button) view.findViewById(i);			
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
	
	public void setContentTitle(String title){
		TextView contentTV = (TextView) view.findViewById(R.id.dialog_title);
		contentTV.setText(title);
	}
	
	
	public void setLeftButtonText(String leftText){
		Button lBtn = (Button) view.findViewById(R.id.leftBtn);
		lBtn.setText(leftText);
	}
	
	public void setRightButtonText(String rightText){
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
	
	public void setLeftButtonText(int id){
		String s = getStringFromRec(id);
		setLeftButtonText(s);
	}
	
	public void setRightButtonText(int id){
		String s = getStringFromRec(id);
		setRightButtonText(s);
	}
	
	/**
	 * Returns null when the id cannot be resolved, so the setters then receive null text.
	 */
	public String getStringFromRec(int id){
		try{
			return this.context.getResources().getString(id);
		} catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * It dismisses first, then calls the left or right callback by view id. Clicks on other ids
	 * only dismiss, and nothing is called when norListener is null.
	 */
	class DefaultClicker implements View.OnClickListener{
		
		@Override
		public void onClick(View v) {
			int vid = v.getId();
			dismiss();
			if(norListener== null){
				return;
			}
			if(vid == R.id.leftBtn){
				norListener.leftButtonClick();
			} else if(vid == R.id.rightBtn){
				norListener.rightButtonClick();
			}
		}
	}
	
	public interface NorOnClickListener{
		public void leftButtonClick();
		public void rightButtonClick();
	}
}
