/*
 * Base activity for screens with a sliding side menu: it places a MenuFragment behind the content,
 * sets the menu's shadow, offset and fade, and installs a custom action bar whose home area
 * toggles the menu. At creation it starts Baidu push when no API key is stored, and starts the
 * widget service when the device language differs from the saved one. Progress dialog helpers move
 * their work onto the UI thread, so background callers can use them. As a NetCallback it takes
 * part in a version check: request() starts a single HttpAsyncTask, onPostExecute unpacks the
 * response map, and onGetAppVersionsSuccess compares the served version with the installed one and
 * may offer an update dialog.
 */
package com.fs.starbucks;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.baidu.android.pushservice.PushManager;
import com.cyvaria.api.net.HttpAsyncTask;
import com.cyvaria.api.net.NetCallback;
import com.cyvaria.api.widget.FsProgressDialog;
import com.fs.starbucks.activity.MenuFragment;
import com.fs.starbucks.model.AppVersionsModel;
import com.fs.starbucks.widget.AppWidgetService;
import com.google.gson.Gson;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingActivity;
import com.jaldara.cn.R;

import java.util.Locale;
import java.util.Map;

import unnamed.AlertDialogHelper;
import unnamed.CardValidator;
import unnamed.Logger;
import unnamed.NetworkUtil;
import unnamed.ToastUtil;
import unnamed.UserPrefs;

public class BaseMainActivity extends SlidingActivity implements NetCallback {
    /**
     * Passed to each HttpAsyncTask; onPostExecute handles every result the same way, whatever
     * request code comes back.
     */
    private static final int API_REQUEST_CODE = 88345;
    private static final String LOG_TAG = "BaseMainActivity";
    private static final boolean DEBUG = true;

    public static Resources res;
    /**
     * Static and shared by all instances; the open and close listeners copy sm.isMenuShowing()
     * into it.
     */
    public static boolean isMenuOpen = false;

    private MenuItem refresh;

    public Fragment mFrag;
    public String mmx_uid = "";
    public boolean hasLogin = false;

    private int mTitleRes;
    protected Dialog progressDialog;
    private View barView;
    public ActionBar titleBar;
    private ImageView back;
    private String baiduKey;
    private Context ctx;

    /**
     * Set only in request() and not cleared when the task finishes, so a second request on the
     * same activity instance returns early.
     */
    private HttpAsyncTask getAppVersionsTask = null;

    private Animation in;

    /**
     * Android creates activities through a no-argument constructor, so each concrete subclass
     * needs one that calls this with its title resource.
     */
    public BaseMainActivity(int titleRes) {
        mTitleRes = titleRes;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AlertDialogHelper.record(this, getClass().getSimpleName());

        res = getApplicationContext().getResources();
        setTheme(R.style.CustomTheme);
        ctx = this;
        setTitle(mTitleRes);
        setBehindContentView(R.layout.menu_frame);
        // On a fresh start a new menu fragment is added; after re-creation the fragment manager
        // has already restored it, so it is looked up instead of being added a second time.
        if (savedInstanceState == null) {
            FragmentTransaction t = getFragmentManager().beginTransaction();
            mFrag = new MenuFragment();
            t.replace(R.id.menu_frame, mFrag);
            t.commit();
        } else {
            mFrag = getFragmentManager().findFragmentById(R.id.menu_frame);
        }
        // customize the SlidingMenu
        final SlidingMenu sm = getSlidingMenu();
        sm.setShadowWidthRes(R.dimen.shadow_width);
        sm.setShadowDrawable(R.drawable.shadow);
        sm.setBehindOffsetRes(R.dimen.slidingmenu_offset);
        sm.setFadeDegree(0.05f);
        sm.setTouchModeAbove(1);
        in = AnimationUtils.loadAnimation(this, R.anim.anim_translate_in);
        // Must run before the open and close listeners fire, because they animate back, which is
        // assigned inside initTitleBar.
        initTitleBar();

        // Push work starts only while no API key is stored.
        if (!UserPrefs.hasApiKey(this)) {
            initWithApiKey();
        }
        sm.addOnOpenListener(new SlidingMenu.OnOpenListener() {
            @Override
            public void onOpen() {
                isMenuOpen = sm.isMenuShowing();
                back.startAnimation(in);
            }
        });
        sm.setOnCloseListener(new SlidingMenu.OnCloseListener() {

            @Override
            public void onClose() {
                isMenuOpen = sm.isMenuShowing();
                back.startAnimation(in);
            }
        });

        // The language check runs at the end of every creation of the activity, including
        // re-creation after a configuration change.
        checkUpdataWidget();
    }
    /**
     * 检查widget更新语言
     */
    public void checkUpdataWidget() {
        // Example: device language "zh" against stored "en" fails the equals test and starts
        // AppWidgetService; matching codes start nothing.
        String deviceLan = Locale.getDefault().getLanguage();
        String lanuage = UserPrefs.getLanguage(getApplicationContext());
        if (!deviceLan.equals(lanuage)) {
            NetworkUtil.startService(this, AppWidgetService.class);
        }
    }

    public void initTitleBar() {
        // Unlike BaseActivity, there is no null check here, so the theme must supply an action bar
        // or the next line throws NullPointerException.
        titleBar = getActionBar();
        // 隐藏ActionBar上的返回键
        titleBar.setDisplayHomeAsUpEnabled(false);
        titleBar.setDisplayShowTitleEnabled(false);
        titleBar.setDisplayShowHomeEnabled(false);
        titleBar.setDisplayShowCustomEnabled(true);
        titleBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.title_bg));
        barView = LayoutInflater.from(this).inflate(R.layout.title, null);
        titleBar.setCustomView(barView);
        back = (ImageView) getBarView().findViewById(R.id.back);
        // 左上角监视器
        barView.findViewById(R.id.homeLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toggle() opens the sliding menu if closed and closes it if open, then the bar
                // view and activity go to ToastUtil.show.
                toggle();
                ToastUtil.show(getBarView(), getActivity());
            }
        });
    }

    private void initWithApiKey() {
        baiduKey = getResources().getString(R.string.baiduKey);
        PushManager.startWork(getApplicationContext(), 0, baiduKey);
        PushManager.enableLbs(getApplicationContext());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                toggle(); // 向左右滑动显示menu
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The intent is built from this activity, but the slide-left animation is applied to the
     * activity passed in, so callers pass the activity that is starting the new screen.
     */
    public void toNextActivity(Activity ctx, Class clz) {
        Intent intent = new Intent(this, clz);
        startActivity(intent);
        ctx.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // The add item is always hidden, and refresh is kept so showRefresh can switch its
        // visibility later.
        menu.findItem(R.id.add).setVisible(false);
        refresh = menu.findItem(R.id.refresh);
        refresh.setVisible(false);
        return true;
    }

    public ActionBar getTitleBar() {
        return titleBar;
    }


    public Activity getActivity() {
        return this;
    }

    /**
     * NetworkUtil.runOnUi receives the activity together with the work, and each progress helper
     * below sends its dialog work through it.
     */
    public void runOnUiThreadSafety(Runnable runnable) {
        NetworkUtil.runOnUi(getActivity(), runnable);
    }


    /**
     * Closing goes through the UI-thread path because network callbacks may call this off the main
     * thread.
     */
    public void toCloseProgressMsg() {

        runOnUiThreadSafety(new Runnable() {

            @Override
            public void run() {
                closeProgressDialog();
            }
        });

    }

    public Dialog getProgressDialog(String msg) {
        FsProgressDialog fddProgressDialog = new FsProgressDialog(getActivity());
        fddProgressDialog.setMessage(msg);
        return fddProgressDialog;
    }

    public void closeProgressDialog() {
        NetworkUtil.dismissSafely(progressDialog);
    }

    public void toShowProgressMsg(final String msg) {

        runOnUiThreadSafety(new Runnable() {

            @Override
            public void run() {
                // A dialog that is already showing has its text changed in place, rather than a
                // second dialog being opened on top.
                if (progressDialog != null && progressDialog.isShowing()) {
                    // Set the message directly, because it is already being displayed
                    // 用于设置显示信息
                    if (progressDialog instanceof ProgressDialog) {
                        ((ProgressDialog) progressDialog).setMessage(msg);
                    } else {
                        // Reflect..
                        try {
                            // Dialogs that are not ProgressDialog, such as FsProgressDialog, are
                            // updated through a public setMessage(String) found by reflection; if
                            // lookup or invocation fails, the stack trace is printed and the old
                            // message stays.
                            progressDialog.getClass().getMethod("setMessage", new Class[]{String.class}).invoke(progressDialog, msg);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // The field is replaced, so an earlier dialog that is no longer showing is
                    // simply dropped.
                    progressDialog = getProgressDialog(msg);
                    progressDialog.show();
                }
            }
        });

    }

    public View getBarView() {
        return barView;
    }

    public void showRefresh(int isShow, String... tipStr) {
        // An isShow of 0 shows the refresh item and any other value hides it; tipStr is not read,
        // and refresh is null until onCreateOptionsMenu has run.
        refresh.setVisible((isShow == 0) ? true : false);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public <T> void onPostExecute(T data, int requestCode) {
        if (DEBUG) Log.v(LOG_TAG, "CardApiManager.onPostExecute()");
        // data must be non-null; getClass() on null throws before the map is read.
        if (DEBUG) Log.d(LOG_TAG, "...data class [" + data.getClass().getSimpleName() + "]");
        if (DEBUG) Log.d(LOG_TAG, "...data [" + data + "]");
        if (DEBUG) Log.d(LOG_TAG, "...requestCode [" + requestCode + "]");

        @SuppressWarnings("unchecked")
        Map<String, Object> t = (Map<String, Object>)data;
        String result = (String)t.get("Result");
        if (DEBUG) Log.d(LOG_TAG, "Results [" + result + "]");
        boolean status = (Boolean)t.get("Status");

        // Only a true status leads to the version check; on false the response is ignored without
        // feedback.
        if (status) {
            onGetAppVersionsSuccess(result);
        }
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public void onProgressUpdate(int percent) {

    }

    /**
    * Hits the API to get the latest app versions configuration, unless a request
    * has already been started.
    */
    private void request(String endPoint, Map<String, String> params) {
        // Guard that keeps one version request per activity, because the task field is never
        // reset.
        if (getAppVersionsTask != null) {
            // Already working, reject
            return;
        }

        getAppVersionsTask = new HttpAsyncTask(this, API_REQUEST_CODE);
        getAppVersionsTask.execute(createCallParameters(endPoint, params));
    }

    private Object[] createCallParameters(String endPoint, Map<String, String> params) {
        // Arguments are positional: endpoint, then the HTTP method, here always GET, then the
        // query parameters.
        Object[] objects = {
                endPoint,
                "GET",
                params
        };
        return objects;
    }

    private void onGetAppVersionsSuccess(String result) {
        Gson gson = new Gson();
        // Gson returns null for null or empty JSON, and that case stops here.
        AppVersionsModel versions = gson.fromJson(result, AppVersionsModel.class);
        if (versions == null) {
            return;
        }

        // The production value is compared against the installed version;
        // if it is greater, prompt for installation.
        String playstoreVersion = versions.getProduction();
        if (playstoreVersion == null) {
            return;
        }

        if (playstoreVersion.isEmpty()) {
            return;
        }


        // A version equal to the saved one was already offered, so the dialog is not shown again;
        // the value is saved at 808 just before the dialog appears.
        if (playstoreVersion.contentEquals(UserPrefs.getSavedVersion(this))) {
            return;
        }

        final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object

        int playstoreVersionAsNumber;
        // Both versions are reduced to ints by the same parser so they can be compared as numbers,
        // not as strings.
        playstoreVersionAsNumber = CardValidator.parseVersion(playstoreVersion);

        String currentVersion;
        try {
            currentVersion = getPackageManager().getPackageInfo(appPackageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e1) {
            // If the installed package cannot be looked up, the check ends with no prompt.
            if (DEBUG) Logger.error("Version Check", "Error fetching app version from package info");
            return;
        }

        int currentVersionAsNumber;
        currentVersionAsNumber = CardValidator.parseVersion(currentVersion);

        // A dialog appears only when the served version parses higher; an equal or lower value
        // ends the check.
        if (playstoreVersionAsNumber > currentVersionAsNumber) {
            Resources res = getResources();
            // Each # in the string resource is replaced by the served version text.
            String updateString = res.getString(R.string.pleaseInstallNewVersion).replace("#", playstoreVersion);

            // Saved before the user chooses, so both Update now and Not now stop further prompts
            // for this same version.
            UserPrefs.saveVersion(this, playstoreVersion);

            new AlertDialog.Builder(this)
                    .setTitle(res.getString(R.string.newAppVersionAvailable))
                    .setMessage(updateString)
                    .setPositiveButton(R.string.updateNow, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Continue with update by going to the Play Store
                            try {
                                // The market: scheme is tried first; if no activity can handle it,
                                // ActivityNotFoundException falls back to the Play Store web page
                                // for the same package id.
                                startActivity(new Intent(
                                        Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));

                            } catch (ActivityNotFoundException anfe) {
                                startActivity(new Intent(
                                        Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                            }
                        }
                    })
                    .setNegativeButton(R.string.notNow, new DialogInterface.OnClickListener() {
                        // Dismissing does nothing else; the version is already saved, so the
                        // prompt comes back only when a different version is served.
                        public void onClick(DialogInterface dialog, int which) {
                            // Continue without update check
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }
    }
}
