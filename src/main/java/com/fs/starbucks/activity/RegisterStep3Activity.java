/*
 * Shows the third registration screen with its title bar hidden; tapping the hideview element
 * finishes the activity and returns to the screen beneath it.
 */
package com.fs.starbucks.activity;

import android.os.Bundle;
import android.view.View;

import com.fs.starbucks.BaseActivity;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.jaldara.cn.R;

public class RegisterStep3Activity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initview();
	}

	public void initview() {
		titleLayout.setVisibility(View.GONE);
		titleLayout.createLeftIBtn(R.drawable.ico_back_nor);
		titleLayout.setLogoBack(this);
		titleLayout.createTitleTextView("REGISTER");
	}

	@Override
	protected int getLayoutId() {
		return R.layout.register_step3;
	}

	@Override
	protected boolean noActionBar() {
		return false;
	}

	@OnClick({ R.id.hideview })
	public void onClick(View v) {
		finish();
	}

	@Override
	protected int setActionBarTitle() {
		return R.string.s_register1;
	}
}
