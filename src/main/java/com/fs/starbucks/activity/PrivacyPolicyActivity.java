/*
 * Shows the privacy_policy layout with a back button, the logo and a fixed English title text in
 * the title bar, plus the s_privacytitle resource as the action-bar title.
 */
package com.fs.starbucks.activity;

import android.os.Bundle;

import com.fs.starbucks.BaseActivity;
import com.jaldara.cn.R;

public class PrivacyPolicyActivity extends BaseActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initview();
	}
	
	public void initview(){
		titleLayout.showBackButton(this);
		titleLayout.setLogoBack(this);
		titleLayout.createTitleTextView("Privacy Policy");
	}
	
	
	@Override
	protected int getLayoutId() {
		return R.layout.privacy_policy;
	}

	@Override
	protected int setActionBarTitle() {
		return R.string.s_privacytitle;
	}
}
