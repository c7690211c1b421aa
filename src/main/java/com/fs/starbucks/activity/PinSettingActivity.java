/*
 * Passcode settings screen: its label and both click handlers depend on whether UserPrefs reports
 * a stored passcode. Each action opens ChangePinActivity with an EXTRA_REQUEST_CODE value that
 * selects its mode. The views are injected through annotations.
 */
package com.fs.starbucks.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fs.starbucks.BaseActivity;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.jaldara.cn.R;

import unnamed.UserPrefs;

public class PinSettingActivity extends BaseActivity{
	
	@ViewInject(R.id.passcode_off_textview)
	private TextView mEnablePasscodeTextView;
	
	@ViewInject(R.id.passcode_change_textview)
	private TextView mChangePasscodeTextView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		titleLayout.showBackButton(this);
		titleLayout.setLogoBack(this);
	}
	
	@Override
	public void onResume(){
		super.onResume();
		// Checked in onResume so the label is correct again after returning from
		// ChangePinActivity. With no passcode it shows passcode_on, and with one it shows
		// passcode_off.
		if(!isPinSet()){
			mEnablePasscodeTextView.setText(R.string.passcode_on);
		}else{
			mEnablePasscodeTextView.setText(R.string.passcode_off);
		}
	}
	@OnClick(R.id.passcode_enable_layout)
	public void onPasscodeEnable(View v){
	
			Intent i = new Intent(this, ChangePinActivity.class);
			// Sends 2 when a passcode exists and 3 when none does; ChangePinActivity decides what
			// each value means.
			if(isPinSet()){
				i.putExtra("EXTRA_REQUEST_CODE", 2);
			}else{
				i.putExtra("EXTRA_REQUEST_CODE", 3);
			}
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			startActivity(i);
		 
	}
	
	@OnClick(R.id.passcode_update_layout)
	public void onPasscodeChange(View v){
		// Does nothing when no passcode is stored; otherwise it opens ChangePinActivity with code
		// 1.
		if(isPinSet()){
			Intent i = new Intent(this, ChangePinActivity.class);
			i.putExtra("EXTRA_REQUEST_CODE", 1);
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			startActivity(i);
		}
	}
	private boolean isPinSet(){
		return UserPrefs.isPinSet(this);
	}
	@Override
	protected int getLayoutId() {
		return R.layout.activity_pin_setting;
	}
	
	@Override
	protected int setActionBarTitle() {
		return R.string.s_passcode_title;
	}
}
