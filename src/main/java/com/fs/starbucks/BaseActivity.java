/*
 * Abstract base activity that hides the platform action bar through noActionBar(), applies a theme
 * and fills any action bar the window still has with a custom title view, whose home area finishes
 * the activity with a slide-out animation. It creates a receiver that, when the error code 98
 * logout broadcast arrives, runs a subclass hook, clears UserPrefs, shows a non-cancelable dialog
 * and then restarts MainActivity. The receiver is registered only between onResume and onPause, so
 * only the activity in front reacts. Resume and pause are also reported to BaseApplication for its
 * background detection, and start and stop go to the analytics tracker.
 */
package com.fs.starbucks;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;

import com.cyvaria.api.YunActivityStarbucks;
import com.fs.starbucks.activity.MainActivity;
import com.fs.starbucks.utils.ErrorCode98LogoutReceiver;
import com.jaldara.cn.R;

import unnamed.AlertDialogHelper;
import unnamed.AnalyticsTracker;
import unnamed.LogoutHelper;
import unnamed.ToastUtil;
import unnamed.UserPrefs;

public abstract class BaseActivity extends YunActivityStarbucks {
	/**
	 * Static and shared by every subclass instance; it is filled once, by the first activity
	 * created, and initTitleBar reads it, so it must be set before initTitleBar runs.
	 */
	public static Resources res;
	public ActionBar bar;
	private View barView;
	private ImageView back;
	private TextView titleView;
	private BaseApplication globalApplication;
	private ErrorCode98LogoutReceiver mErrorCode98Receiver;
	/**
	 * Created with the activity, so it posts to the thread that built the activity; the logout
	 * dialog uses it to run finish and restart after the click handler returns.
	 */
	private Handler handler = new Handler();

	@Override
	protected int getLayoutId() { return 0; }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The cast throws ClassCastException unless the manifest's application class is
		// BaseApplication or a subclass.
		globalApplication = (BaseApplication)getApplication();

		// Initialize logout receiver
		mErrorCode98Receiver = new ErrorCode98LogoutReceiver() {
			@Override
			public void processBroadcast() {
				// The subclass hook runs before the stored user data is cleared, so an override
				// can still read it.
				updateUIForErrorCode98Logout();
				UserPrefs.clear(BaseActivity.this);

				AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this);
				builder.setTitle(R.string.error);
				builder.setMessage(R.string.code_98_dialog_message);
				builder.setCancelable(false);
				builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();

						// Posting moves finish and the new start out of the click callback, after
						// the dialog has been dismissed.
						handler.post(new Runnable() {
							public void run() {
								BaseActivity.this.finish();
								Intent gotoMyCards = new Intent(BaseActivity.this, MainActivity.class);
								// With FLAG_ACTIVITY_CLEAR_TOP, an existing MainActivity in the
								// task is brought back and the activities above it are closed,
								// instead of stacking a new copy.
								gotoMyCards.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								startActivity(gotoMyCards);
							}
						});
					}
				});
				builder.create().show();
			}
		};

		// Share SDK
		ShareSDK.initSDK(this);

		// initTheme returns true by default; a subclass returns false to keep the theme set in the
		// manifest.
		if (initTheme()) {
			setTheme(R.style.themeForActivity);
		}
		if (res == null) {
			res = getResources();
		}

		initTitleBar();

		// Records the short class name here, while the return-from-background branch in onResume
		// records the full component class name.
		AlertDialogHelper.record(this, getClass().getSimpleName());
		System.out.println(2 * 3 * 2);

	}

	@Override
	protected void onResume() {
		super.onResume();

		LogoutHelper.register(this, mErrorCode98Receiver);

		globalApplication.onActivityResumed(this);

		// The flag starts true in BaseApplication, so the first resume after launch also takes
		// this branch; resetting it keeps later resumes from recording again.
		if (globalApplication.wasInBackground()) {
			AlertDialogHelper.record(this, getIntent().getComponent().getClassName());
			globalApplication.resetWasInBackgroud();
		}
	}

	@Override
	protected void onPause() {
		LogoutHelper.unregister(this, mErrorCode98Receiver);

		// Reported before super.onPause, so the pause count rises while this activity is still the
		// current one.
		globalApplication.onActivityPaused(this);

		super.onPause();
	}

	/**
	 * Called when the error code 98 logout broadcast arrives; does nothing by default
	 */
	protected void updateUIForErrorCode98Logout() {
	}

	@Override
	protected boolean noActionBar() {
		return true; // 隐藏掉Actionbar
	}

	/**
	 * 初始化标题栏,设置标题栏默认一些内容,添加默认的监视器
	 */
	@SuppressLint("DefaultLocale")
	public void initTitleBar() {
		bar = getActionBar();
		// With no action bar in the window, setup stops here, and barView, back and titleView stay
		// null, so getBarView() returns null.
		if (bar == null)
			return;
		// 隐藏ActionBar上的返回键
		bar.setDisplayHomeAsUpEnabled(false);
		bar.setDisplayShowTitleEnabled(false);
		bar.setDisplayShowHomeEnabled(false);
		bar.setDisplayShowCustomEnabled(true);
		bar.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.title_bg));
		barView = LayoutInflater.from(this)
				.inflate(R.layout.title_activity, null);
		bar.setCustomView(barView);
		back = (ImageView) getBarView().findViewById(R.id.back);
		titleView = (TextView) getBarView().findViewById(R.id.title);

		// setActionBarTitle() returns a string resource id, read through the shared static res.
		String title = res.getString(setActionBarTitle());
		titleView.setText(title);
		// 左上角监视器
		barView.findViewById(R.id.homeLayout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ToastUtil.show(v, BaseActivity.this);

				BaseActivity.this.finish();
				overridePendingTransition(R.anim.push_right_in,
						R.anim.push_right_out);
			}
		});
	}

	/**
	 * 设置标题
	 */
	protected int setActionBarTitle() {
		return R.string.main;
	}
	public boolean initTheme() {
		return true;
	}

	public View getBarView() {
		return barView;
	}

	public ActionBar getBar() {
		return bar;
	}
	@Override
	protected void onStart() {
		super.onStart();
		AnalyticsTracker.getInstance().getTracker(this).activityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		AnalyticsTracker.getInstance().getTracker(this).activityStop(this);
	}
}
