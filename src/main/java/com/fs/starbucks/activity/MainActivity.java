/*
 * Hosts the app's main screen: it swaps a single content fragment inside content_frame under a
 * sliding menu and ties background services to the activity lifecycle. onCreate sets up the card
 * and token managers, ShareSDK, the display language and the home fragment. It also registers a
 * receiver that turns anniversary, birthday and rewards broadcasts into DialogActivity pop-ups,
 * each with a home refresh broadcast. General services start one second after onStart. The
 * member's task services are restarted 2.5 seconds after each onResume and stopped in onPause.
 * Back must be pressed twice within two seconds to exit, which stops the services and ShareSDK.
 */
package com.fs.starbucks.activity;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;

import com.cyvaria.api.YunActivity;
import com.cyvaria.api.YunActivityStarbucks;
import com.cyvaria.api.widget.FSDialog;
import com.fs.starbucks.BaseApplication;
import com.fs.starbucks.BaseMainActivity;
import com.fs.starbucks.db.entity.AchievementDescEntity;
import com.fs.starbucks.service.CheckApiUpdateService;
import com.fs.starbucks.service.JoinUsService;
import com.fs.starbucks.service.PushAppInfoService;
import com.fs.starbucks.service.RewardsService;
import com.fs.starbucks.service.RewardsTaskService;
import com.fs.starbucks.service.SyncProvinceService;
import com.fs.starbucks.service.TransactionService;
import com.fs.starbucks.service.UserService;
import com.fs.starbucks.utils.ErrorCode98LogoutReceiver;
import com.fs.starbucks.widget.AppWidgetService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaldara.cn.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.AddCardManager;
import unnamed.AppCache;
import unnamed.AlertDialogHelper;
import unnamed.AuthTokenProvider;
import unnamed.DeviceInfo;
import unnamed.LogoutHelper;
import unnamed.NetworkUtil;
import unnamed.RewardsHelper;
import unnamed.SessionChecker;
import unnamed.ToastUtil;
import unnamed.UserPrefs;

public class MainActivity extends BaseMainActivity {

    private ActionBar bar;
    private View barView;
    private MyBroadcastReceive receive;
    private Fragment mContent;
    /**
     * Action broadcast by refreshHomeFragement so the home content reloads.
     */
    public static final String UPDATE_HOME = "com.updateHome";
    /**
     * Simple class name of the fragment last shown through switchContent; it stays empty until
     * then.
     */
    public static String tag = "";
    /**
     * Static, so it outlives this activity instance. It is set true in onDestroy, and onResume
     * acts on a push extra only when it is true.
     */
    public static boolean isFirst = false;
    private BaseApplication globalApplication;
    /**
     * Receiver for the error-98 logout broadcast; registered in onResume and unregistered in
     * onPause.
     */
    private ErrorCode98LogoutReceiver mErrorCode98Receiver;

    public MainActivity() {
        super(R.string.app_name);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Converts pixels to dp and rounds to the nearest value: 300 px at density 2 gives 150 +
        // 0.5, which truncates to 150.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Time of the last back press that showed the exit hint. It starts at zero, so the first press
     * always shows the hint.
     */
    private long exitTime = 0;
	private FSDialog dialog;
	/**
	 * Delays the task-service restart in onResume; onPause clears its queue.
	 */
	private final Handler mTaskHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        globalApplication = (BaseApplication) getApplication();

        // On error 98 the user sees a dialog that cannot be cancelled. Its OK button replaces the
        // content with a new home fragment.
        mErrorCode98Receiver = new ErrorCode98LogoutReceiver() {
            @Override
            public void processBroadcast() {
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.code_98_dialog_message);
                builder.setCancelable(false);
                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            mContent = new HomeFragment();
                                            getFragmentManager().beginTransaction().replace(R.id.content_frame, mContent).commit();
                                            dialog.dismiss();
                                        }
                    });
                builder.create().show();
            }
        };

        AddCardManager.INSTANCE.init(this);
        AuthTokenProvider.INSTANCE.init(this);

        // Card data is loaded only when it is not yet ready; a failure is printed and startup
        // continues.
        if (!AddCardManager.INSTANCE.isReady()) {
            try {
                AddCardManager.INSTANCE.load();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        ShareSDK.initSDK(this);


        setTheme(R.style.CustomTheme);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // The locale is switched before setContentView so the layout and its strings inflate in
        // the chosen language.
        initLanguageEnv();
        setContentView(R.layout.content_frame);

        // Starts RewardsService to fetch rewards without waiting for it.
        toGetRewards();

        mContent = new HomeFragment();
        getFragmentManager().beginTransaction().replace(R.id.content_frame, mContent).commit();

	    setSlidingActionBarEnabled(false);

	    // Device id cached in AppCache for later use.
	    AppCache.deviceId = DeviceInfo.getDeviceId(this);

		// init reads the bar view, so it runs after setContentView.
		init();
		toRegisterReceiver();
	}

	public void openMyService() {
        // SyncProvinceService starts only outside the China region. JoinUsService starts on every
        // call, and the other three start only when their isRunning flag is false.
        if(!SessionChecker.INSTANCE.isChinaRegion(this)){
            NetworkUtil.startService(MainActivity.this, SyncProvinceService.class);}
        NetworkUtil.startService(MainActivity.this, JoinUsService.class);

        if(!PushAppInfoService.isRunning()){
            NetworkUtil.startService(MainActivity.this, PushAppInfoService.class);
        }

        if(!AppWidgetService.isRunning()){
            NetworkUtil.startService(MainActivity.this, AppWidgetService.class);
        }

        if(!CheckApiUpdateService.isRunning()){
            NetworkUtil.startService(MainActivity.this, CheckApiUpdateService.class);
        }

	}

	/**
	 * Mirrors openMyService: the region check and the running flags decide which services are
	 * stopped.
	 */
	public void stopMyService() {
        if(!SessionChecker.INSTANCE.isChinaRegion(this)){
            NetworkUtil.stopService(MainActivity.this, SyncProvinceService.class);
        }
        NetworkUtil.stopService(MainActivity.this, JoinUsService.class);
        if(PushAppInfoService.isRunning()){
            NetworkUtil.stopService(MainActivity.this, PushAppInfoService.class);
        }
        if(AppWidgetService.isRunning()){
            NetworkUtil.stopService(MainActivity.this, AppWidgetService.class);
        }
        if(CheckApiUpdateService.isRunning()){
            NetworkUtil.stopService(MainActivity.this, CheckApiUpdateService.class);
        }
	}

	public void openMyTaskService(){
		String user = UserPrefs.getMmxId(this);
		// The task services need cached rewards and a non-empty member id; otherwise none of them
		// starts.
		if(RewardsHelper.loadRewards(this) != null && !user.equals("")){
			NetworkUtil.startService(MainActivity.this, UserService.class);
            NetworkUtil.startService(MainActivity.this, RewardsTaskService.class);

            NetworkUtil.startService(MainActivity.this, TransactionService.class);
		}
	}

	/**
	 * Stops the three services that openMyTaskService starts, without checking whether they were
	 * started.
	 */
	public void stopMyTaskService(){
        NetworkUtil.stopService(MainActivity.this, TransactionService.class);
        NetworkUtil.stopService(MainActivity.this, RewardsTaskService.class);
        NetworkUtil.stopService(MainActivity.this, UserService.class);
	}

	public void toGetRewards() {
		Intent intent = new Intent();
		intent.setClass(getApplicationContext(), RewardsService.class);
		startService(intent);
	}

	public void init() {
		bar = this.getTitleBar();
		barView = getBarView();
		myLogo = (TextView)barView.findViewById(R.id.myLogo);
	}

	private TextView myLogo;

	/**
	 * Stores the fragment and its class name, swaps it into content_frame, closes the sliding menu
	 * after 50 ms and shows id as the title text.
	 */
	public void switchContent(Fragment fragment,String id) {
		mContent = fragment;
		tag = mContent.getClass().getSimpleName();
		getFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
		Handler h = new Handler();
		h.postDelayed(new Runnable() {
			@Override
			public void run() {
				getSlidingMenu().showContent();
			}
		}, 50);
        myLogo.setText(id);
	}

	/**
	 * Maps each menu label, resolved in the current locale, to its English title image. Lookups
	 * must use the same localized strings as keys.
	 */
	public Map<String,Integer> getTitleEnBgs(){
		Map<String, Integer> bgs  = new HashMap<String, Integer>();
		Resources res = getResources();
		bgs.put(res.getString(R.string.menu_home), R.drawable.title_home);
        bgs.put(res.getString(R.string.menu_msr), R.drawable.title_rewards);
        bgs.put(res.getString(R.string.menu_inbox), R.drawable.title_inbox);
        bgs.put(res.getString(R.string.menu_achievents), R.drawable.title_achivement);
        bgs.put(res.getString(R.string.menu_stores), R.drawable.title_stores);
        bgs.put(res.getString(R.string.menu_setting), R.drawable.title_setting);
		return bgs;
	}
	/**
	 * Same keys as getTitleEnBgs, mapped to the Chinese title images.
	 */
	public Map<String,Integer> getTitleCnBgs(){
		Map<String, Integer> bgs  = new HashMap<String, Integer>();
		Resources res = getResources();
		bgs.put(res.getString(R.string.menu_home), R.drawable.title_cn_home);
        bgs.put(res.getString(R.string.menu_msr), R.drawable.title_cn_rewards);
        bgs.put(res.getString(R.string.menu_inbox), R.drawable.title_cn_inbox);
        bgs.put(res.getString(R.string.menu_achievents), R.drawable.title_cn_achivement);
        bgs.put(res.getString(R.string.menu_stores), R.drawable.title_cn_stores);
        bgs.put(res.getString(R.string.menu_setting), R.drawable.title_cn_setting);
		return bgs;
	}

    public ActionBar getBar() {
        return bar;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does nothing while the menu is open. Otherwise a press more than 2000 ms after the
        // last hint shows the hint again, and a press within that time exits: presses 1.5 s apart
        // exit, while presses 2.5 s apart show the hint twice.
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            if(isMenuOpen){
                return true;
            }else{
                if ( ( System.currentTimeMillis() - exitTime ) > 2 * 1000 ) {
                	 ToastUtil.showToast(this, R.string.exitTipNor);
                     exitTime = System.currentTimeMillis();
                } else {
					ShareSDK.stopSDK(getApplicationContext());
                	finish();
                    stopMyService();
                    YunActivity.appExit();
                    YunActivityStarbucks.appExit();
                }
                return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Asks before exiting. The right button does the same shutdown as a double back press; the
     * left button dismisses the dialog and clears the field.
     */
    public void toShowCloseDialog() {
        dialog = new FSDialog(MainActivity.this,false,new FSDialog.NorOnClickListener() {
            @Override
            public void rightButtonClick() {
                finish();
                stopMyService();
                YunActivity.appExit();
                YunActivityStarbucks.appExit();
            }

            @Override
            public void leftButtonClick() {
                if(null != dialog){
                    dialog.dismiss();
                }
                dialog = null;
            }
        });

        dialog.setContentTitle(res.getString(R.string.exit));
        dialog.setContentText(res.getString(R.string.exitTip));
        dialog.setLeftButtonText(R.string.leftBtn);
        dialog.setRightButtonText(R.string.rightBtn);
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause.
        LogoutHelper.register(this, mErrorCode98Receiver);
        globalApplication.onActivityResumed(this);
        // After a return from background, a dialog for this activity's class is shown and the flag
        // is reset so it shows once.
        if (globalApplication.wasInBackground()) {
			AlertDialogHelper.showForActivity(this, getIntent().getComponent().getClassName());
			globalApplication.resetWasInBackgroud();
        }
        Bundle b = getIntent().getExtras();
        String push = "";
        if(null != b){
            // The push extra is removed after reading, so a later resume with the same intent does
            // not act on it again.
            push = (String)b.get("push");
            getIntent().removeExtra("push");
        }
        // Push codes open menu entries by simulating a click: 1 marks the inbox as pending and
        // opens Inbox, while 2 and 3 both open MSR. Other values do nothing.
        if(isFirst && null != push && !push.equals("")){
            MenuFragment frag = (MenuFragment)mFrag;
            if(push.equals("1")){
                UserPrefs.setInboxPending(getActivity(), true);
				frag.getView().findViewById(R.id.Inbox).performClick();
            }
            if(push.equals("2")){
				frag.getView().findViewById(R.id.MSR).performClick();
            }
            if(push.equals("3")){
            	frag.getView().findViewById(R.id.MSR).performClick();
            }
        }

        // Task services are stopped and started again after 2.5 s, so each resume restarts them
        // against the current cached rewards and member id.
        mTaskHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                stopMyTaskService();
                openMyTaskService();
            }
        }, 2500);
    }

    @Override
    protected void onPause() {
        LogoutHelper.unregister(this, mErrorCode98Receiver);
        super.onPause();
        globalApplication.onActivityPaused(this);
        // Drops a pending restart so the task services do not start after the pause.
        mTaskHandler.removeCallbacksAndMessages(null);
        stopMyTaskService();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // General services start one second after each onStart.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                openMyService();
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
		ShareSDK.stopSDK(this);
        super.onDestroy();
        if (null != receive) {
            unregisterReceiver(receive);
        }
		stopMyService();
        stopMyTaskService();
        // Marks that a MainActivity instance has been destroyed, which turns on push handling in
        // the next instance's onResume.
        isFirst = true;
    }


    /**
     * Listens for four update actions; the receiver is unregistered in onDestroy.
     */
    public void toRegisterReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.since.update");
        filter.addAction("com.rewards.update");
        filter.addAction("com.myreward.update");
        filter.addAction("com.birthday.update");
        receive = new MyBroadcastReceive();
        registerReceiver(receive, filter);
    }

    public void refreshHomeFragement() {
        Intent intent = new Intent();
        intent.setAction(UPDATE_HOME);
        sendBroadcast(intent);
    }

    private class MyBroadcastReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            String mmxid = UserPrefs.getMmxId(context);
            // Every action is ignored while no member id is stored. An anniversary update opens
            // dialog type 4 and a birthday update opens type 5, each followed by a home refresh.
            if (!mmxid.equals("") && action.equals("com.since.update")) {
                toDialogAcitity(4);
                refreshHomeFragement();
            }
            if (!mmxid.equals("") && action.equals("com.birthday.update")) {
                toDialogAcitity(5);
                refreshHomeFragement();
            }
            if (!mmxid.equals("") && action.equals("com.rewards.update")) {
                // The level extra selects dialog 1 or 2 for the two AppCache reward levels; any
                // other level only refreshes home.
                int restult = intent.getExtras().getInt("level");
                refreshHomeFragement();
                if (restult == AppCache.REWARD_LEVEL_1) {
                    toDialogAcitity(1);
                }
                if (restult == AppCache.REWARD_LEVEL_2) {
                    toDialogAcitity(2);
                }
            }
            if (!mmxid.equals("") && action.equals("com.myreward.update")) {
                refreshHomeFragement();
                // The type extra is forwarded to dialog 3 as its extra value.
                int type = intent.getExtras().getInt("type");
                toDialogAcitity(3, type);
            }
        }
    }

    /**
     * Only the first vararg is sent, under extra; with none, the dialog gets only its type.
     */
    public void toDialogAcitity(int type, int ... field) {
        Intent intent = new Intent(this, DialogActivity.class);
        intent.putExtra("type", type);
        if (field.length > 0) {
            intent.putExtra("extra", field[0]);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
    }

    /**
     * Sends a string payload under entity instead of an int under extra.
     */
    public void toDialogAcitity(int type, String field) {
        Intent intent = new Intent(this, DialogActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("entity", field);
        startActivity(intent);
        overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
    }

    /**
     * Removes from aList every achievement already stored as JSON under the current user name,
     * matching by equals, and returns aList itself, changed in place. New [A, B, C] with stored
     * [B] returns [A, C]; with nothing stored, aList is returned whole.
     */
    public List<AchievementDescEntity> GetNew(List<AchievementDescEntity> aList ) {

        List<AchievementDescEntity> temp = new ArrayList<AchievementDescEntity>();
        temp.addAll(aList);
        Gson g = new Gson();
        List<AchievementDescEntity> old = new ArrayList<AchievementDescEntity>();
        String userName = UserPrefs.getUserName(this);
        java.lang.String oldAchievements = UserPrefs.getAchievementsJson(this, userName);
        if (!oldAchievements.equals("")) {
            old = g.fromJson(oldAchievements, new TypeToken<List<AchievementDescEntity>>(){}.getType());
        }

        for (AchievementDescEntity achievementDescEntity : old) {
            if (aList.contains(achievementDescEntity)) {
                aList.remove(achievementDescEntity);
            }
        }

        return aList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void initLanguageEnv() {
        String curLanguageEnv = Locale.getDefault().getLanguage();
        String cn = "zh_CN";
        String zh_TW = "zh_TW";
        String zh = "zh";
        // Chinese language codes select simplified Chinese and mark the app as non-English; any
        // other code selects English.
        if (curLanguageEnv.equals(cn) || curLanguageEnv.equals(zh_TW) || curLanguageEnv.equals(zh)) {
            UserPrefs.setEnglish(MainActivity.this, false);
            switchLanguage(Locale.SIMPLIFIED_CHINESE);
        } else {
            switchLanguage(Locale.ENGLISH);
            UserPrefs.setEnglish(MainActivity.this, true);
        }
    }

    /**
     * Stores the matching language constant, then updates the resource configuration so later
     * string and layout lookups use the locale.
     */
    public void switchLanguage(Locale locale) {
        Resources resources = this.getResources();
        Configuration config = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        if (locale.equals(Locale.SIMPLIFIED_CHINESE)) {
            UserPrefs.setLanguage(MainActivity.this, AppCache.LANGUAGE_CN);
        } else {
            UserPrefs.setLanguage(MainActivity.this, AppCache.LANGUAGE_EN);
        }
        config.locale = locale;
        resources.updateConfiguration(config, dm);
    }

}
