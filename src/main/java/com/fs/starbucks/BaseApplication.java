/*
 * Application class that, at startup, sets up crash reporting, UserPrefs, the Baidu map manager,
 * the global image loader and the database, and keeps itself reachable through getInstance(). It
 * also tracks whether the app has gone to the background: activities report each resume and pause,
 * and when the pause count catches up with the resume count, a runnable is posted to mark the app
 * backgrounded one second later. A resume within that second cancels it. BaseActivity reads the
 * result through wasInBackground() and clears it with resetWasInBackgroud().
 */
package com.fs.starbucks;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Handler;

import com.baidu.frontia.FrontiaApplication;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.MKGeneralListener;
import com.crashlytics.android.Crashlytics;
import com.lidroid.xutils.util.LogUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.jaldara.cn.R;

import io.fabric.sdk.android.Fabric;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import unnamed.DbHelper;
import unnamed.Logger;
import unnamed.UserPrefs;

public class BaseApplication extends FrontiaApplication{
	private static final String TAG = "BaseApplication";
	private static final boolean DEBUG = true;
	public BMapManager mBMapManager = null;
	/**
	 * Assigned in onCreate; until then getInstance() returns null, and MyGeneralListener
	 * dereferences it without a check.
	 */
	private static BaseApplication mInstance = null;
	public boolean m_bKeyRight = true;
	public static MyGeneralListener myGeneralListener;
	public static Resources res;
	public static final String SHARED_PREF = "IS_ALL_BROWSE";
	public static SharedPreferences sharedPreferences;
	private boolean inForeground = true;
	/**
	 * Both counters only grow; background detection depends on them being equal, so every activity
	 * must pair each resume with one pause or the counts drift apart for good.
	 */
	private int resumed = 0;
	private int paused = 0;

	private Handler handler = new Handler();
	/**
	 * Both flags start true, so the first resume logs onForeground and the first wasInBackground()
	 * call returns true.
	 */
	private boolean onBackground = true;
	private boolean wasInWackground = true;

	private static final int DALAY_TO_DETECT_BACKGROUND_STATE = 1000;

	private Runnable updateOnBackgroundState = new Runnable() {
		@Override
		public void run() {
			// The check makes the runnable act once per foreground-to-background change; a second
			// run while already backgrounded changes nothing.
			if (!onBackground) {
				if (DEBUG) Logger.log(TAG, "OnBackground");
				onBackground = true;
				wasInWackground = true;
			}
		}
	};

	public static BaseApplication getInstance() {
		return mInstance;
	}

	/**
	 * A new builder is returned on each call, so callers can add or override options without
	 * affecting each other; it serves as the loader default and as the base for
	 * getHouseDisplayImageOptions.
	 */
	public static DisplayImageOptions.Builder getDefaultDisplayImageOptionsBuilder() {
		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
		builder.showImageForEmptyUri(R.drawable.noimagessmall);
		builder.showImageOnFail(R.drawable.noimagessmall);
		builder.imageScaleType(ImageScaleType.EXACTLY);
		builder.bitmapConfig(Bitmap.Config.ARGB_8888);
		builder.displayer(new SimpleBitmapDisplayer());
		builder.cacheInMemory(true);
		builder.cacheOnDisk(true);
		builder.considerExifParams(true);
		return builder;
	}

	public static DisplayImageOptions getHouseDisplayImageOptions() {
		DisplayImageOptions.Builder builder = getDefaultDisplayImageOptionsBuilder();
		// Only the loading placeholder is new here; the empty-URI and failure images repeat what
		// the default builder already sets.
		builder.showImageOnLoading(R.drawable.noimagessmall);
		builder.showImageForEmptyUri(R.drawable.noimagessmall);
		builder.showImageOnFail(R.drawable.noimagessmall);
		return builder.build();
	}

	@Override
	public void onCreate() {
		super.onCreate();

		Fabric.with(this, new Crashlytics());
		// Fabric starts before the singleton is published, so getInstance() is still null during
		// that call.
		mInstance = this;
		
		UserPrefs.init(this);

		res = this.getResources();

		// The return value is dropped; the call is made for its side effect of filling
		// mBMapManager and the static listener.
		getMapManager();

		initImageLoaderConfiguration();

		initDb();
	}

	private void initDb() {
		DbHelper.init(this);

	}

	public BMapManager getMapManager(){
		if (myGeneralListener == null) {
			myGeneralListener =new MyGeneralListener();
		}
		// Lazy setup: if the constructor throws, the field stays null and the next call tries
		// again; if init returns false, the unstarted manager is kept and not retried.
		if (mBMapManager == null) {
			try{
				mBMapManager = new BMapManager(getApplicationContext());
				if (!mBMapManager.init(myGeneralListener)) {
					LogUtils.e("BMapManager  init error!");
				}else{
					mBMapManager.start();
				}
			}catch (Exception e){
				LogUtils.e("BMapManager  init error!");
			}
		}
		return mBMapManager;
	}

	static class MyGeneralListener implements MKGeneralListener {

		@Override
		public void onGetNetworkState(int iError) {
			// Codes other than 2 and 3 are not logged.
			if (iError == 2) {
				LogUtils.e("Network  error!");
			}
			else if (iError == 3) {
				LogUtils.e("Request  parameter error!");
			}
		}

		@Override
		public void onGetPermissionState(int iError) {
			// Any nonzero permission code marks the map key as failed on the singleton; zero marks
			// it valid.
			if (iError != 0) {
				LogUtils.e("Map key error! " + iError);
				mInstance.m_bKeyRight = false;
			}
			else{
				mInstance.m_bKeyRight = true;
				LogUtils.e("Map key pass!");
			}
		}
	}
	private void initImageLoaderConfiguration() {
		Context context = getApplicationContext();
		DisplayImageOptions defaultOptions = getDefaultDisplayImageOptionsBuilder().build();
		ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(context);
		builder.memoryCacheExtraOptions(400, 400); // 内存缓存文件的最大长宽
		builder.threadPoolSize(3);
		builder.threadPriority(Thread.NORM_PRIORITY - 1);
		builder.denyCacheImageMultipleSizesInMemory();
		// 20 * 1024 * 1024 = 20,971,520 bytes of memory cache and 512 * 1024 * 1024 = 536,870,912
		// bytes of disk cache, both within int range.
		builder.memoryCacheSize(20 * 1024 * 1024);
		builder.diskCacheSize(512 * 1024 * 1024);
		builder.diskCacheFileNameGenerator(new Md5FileNameGenerator());
		builder.imageDownloader(new BaseImageDownloader(context));

		builder.imageDecoder(new BaseImageDecoder(true));

		builder.defaultDisplayImageOptions(defaultOptions);
		builder.writeDebugLogs();
		ImageLoaderConfiguration config = builder.build();
		// ImageLoader must be initialised before any display call, which is why this runs in
		// onCreate before any activity starts.
		ImageLoader.getInstance().init(config);
	}

	public void onActivityResumed(Activity activity) {
		resumed++;

		if (onBackground) {
			if (DEBUG) Logger.log(TAG, "onForeground");
			onBackground = false;
		}

		// Cancels a background marking still pending from the previous pause, so switching between
		// activities never counts as leaving the app.
		handler.removeCallbacks(updateOnBackgroundState);

		if (DEBUG) Logger.log(TAG, "Resumed: " + resumed + " p: " + paused);
	}

	public void onActivityPaused(Activity activity) {
		paused++;

		// Mark the app as backgrounded after a delay, unless another activity resumes first
		handler.removeCallbacks(updateOnBackgroundState);
		// Example: A resumed (r=1, p=0); A opens B, so A pauses (p=1, equal, posted) and B resumes
		// (r=2, cancelled). B then pauses (p=2, equal, posted), and if nothing resumes within 1000
		// ms the app is marked backgrounded.
		if (paused == resumed) {
			handler.postDelayed(updateOnBackgroundState,
					DALAY_TO_DETECT_BACKGROUND_STATE);
		}

		if (DEBUG) Logger.log(TAG, "Paused: " + paused + " r: " + resumed);
	}

	/**
	 * Did the app go down to the background?
	 */
	public boolean wasInBackground() {
		return wasInWackground;
	}

	/**
	 * Should be called after wasInBackground() returned
	 * true to show this information only once per background event
	 */
	public void resetWasInBackgroud() {
		wasInWackground = false;
	}
}
