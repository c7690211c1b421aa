/*
 * Base activity that fixes the setup order for subclasses. onCreate runs initInject and initExtras
 * before the superclass onCreate, then removes the title bar and sets the layout from getLayoutId.
 * It then calls initViews and afterViews. Subclasses override these hooks instead of onCreate, and
 * use the helpers to read intent extras, cast looked-up views and fragments, and post work or
 * toasts through NetworkUtil's UI-thread runner.
 */
package com.cyvaria.api.imagebrowing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.view.Window;

import unnamed.NetworkUtil;
import unnamed.ParamChecker;

public class BaseFragmentActivityWithCore extends FragmentActivity {

	protected boolean toCheckData() {
		return true;
	}

	protected <T extends View> T findViewByIdExist(int viewId) {
		return findViewById(viewId);
	}
	
	public int getLayoutId() {
		return 0;
	}

	public void initInject() {

	}

	public void initExtras() {

	}

	public void initViews() {

	}

	public void afterViews() {

	}

	public <T> T getExtras(String key) {
		Intent intent = getIntent();
		return NetworkUtil.getIntentExtra(intent, key);
	}
	
	public Activity getActivity(){
		return this;
	}
	
	protected void postSafety(Runnable r){
		 NetworkUtil.runOnUiThreadSafely(getActivity(), r);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		initInject();
		initExtras();
		super.onCreate(savedInstanceState);
		// The title feature has to be requested before setContentView, so this stays above the
		// next line.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The default getLayoutId returns 0, so each subclass supplies its own layout id.
		setContentView(getLayoutId());
		initViews();
		afterViews();
	}

	public void runOnUiThreadSafety(Runnable runnable) {
		NetworkUtil.runOnUiThreadSafely(getActivity(), runnable);
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T getView(int viewId) {
		// Unlike findViewByIdExist, a missing id is reported through ParamChecker instead of
		// returning null.
		T view = (T) findViewById(viewId);
		ParamChecker.checkNotNull(view, "找不到id对应的view.");
		return view;
	}

	@SuppressWarnings("unchecked")
	public <T extends Fragment> T findFragmentById(int fragmentId) {
		return (T) getSupportFragmentManager().findFragmentById(
				fragmentId);
	}

	public void toShowToast(final String msg) {
		postSafety(new Runnable() {
			@Override
			public void run() {
				NetworkUtil.showToast(getActivity(), msg);
			}
		});
	}
}
