/*
 * Shows the terms text and returns the user's choice to the caller as a result code: 1 for agree,
 * 2 for not agree. If the activity closes any other way, the default RESULT_CANCELED is returned.
 * The text is built from asset files chosen by locale and by the from_settings extra.
 */
package com.fs.starbucks.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.fs.starbucks.BaseActivity;
import com.fs.starbucks.widget.Fonts;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.jaldara.cn.R;

import unnamed.JsonLogger;
import unnamed.UserPrefs;

public class RegisterAgreeActivity extends BaseActivity{

	@ViewInject(R.id.registertxt)
	private TextView registertxt;
	
	@ViewInject(R.id.buttons_panel)
	private View buttonsPanel;
	
	private boolean fromSettings;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// ViewUtils.inject must run after setContentView and before buttonsPanel is used below, or
		// the injected fields would still be null.
		setContentView(R.layout.register_agree);
		ViewUtils.inject(this);
		fromSettings = intent.getBooleanExtra("from_settings", false);
		// The extra defaults to false, and then the panel keeps whatever visibility the layout
		// gives it.
		if( fromSettings ) buttonsPanel.setVisibility(View.VISIBLE);
		
		// 延迟加载服务条款文本
		Handler handler = new Handler();
		// The Handler is created on the main thread here, so setText runs on the UI thread 300 ms
		// later.
		handler.postDelayed(new Runnable(){
			public void run(){
				setText();
			}
		},300);
	}
	
	@Override
	protected int setActionBarTitle() {
		return R.string.term_and_conditions;
	}
	
	public void setText(){

		registertxt.setTypeface(Fonts.getAvenirNextRegular(this));

		 // One of two "new" files is picked by fromSettings and the "old" file is appended after
		 // it; e.g. English with fromSettings true reads register_en_new_registration.txt and then
		 // register_en_old.txt.
		 if( UserPrefs.isEnglishLocale(this) ) {
			 String str_term = "";
			 if( this.fromSettings )
			 	str_term = JsonLogger.readAsset(getActivity(), "register_en_new_registration.txt");
			 else
				 str_term = JsonLogger.readAsset(getActivity(), "register_en_new_settings.txt");
			str_term += JsonLogger.readAsset(getActivity(), "register_en_old.txt");

			registertxt.setText(str_term);
		}else {

			 String str_term = "";
			 if( this.fromSettings )
				 str_term = JsonLogger.readAsset(getActivity(), "register_cn_new_registration.txt");
			 else
				 str_term = JsonLogger.readAsset(getActivity(), "register_cn_new_settings.txt");
			 str_term += JsonLogger.readAsset(getActivity(), "register_cn_old.txt");

			 registertxt.setText(str_term);
		}
	}

	@OnClick({R.id.agree, R.id.notagree})
	public void onClick(View v) {
		// Both choices return an empty Intent, so the caller can only tell them apart by the
		// result code.
		switch (v.getId()) {
		case R.id.agree:
			Intent t1 = new Intent();
			setResult(1, t1);
			finish();
			break;

		case R.id.notagree:
			Intent t2 = new Intent();
			setResult(2, t2);
			finish();
			break;
		}
	}

}
