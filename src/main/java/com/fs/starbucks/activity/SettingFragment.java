/*
 * Runs the settings screen: it shows the app version, the member's name and level, and the push
 * and passcode settings, and sends taps to the account, passcode, password, policy and sign-out
 * flows. init installs the static handler h, caches mmx_id, and greys out or hides the member-only
 * rows when mmx_id is empty. The member-only taps check that same empty value. Sign-out goes
 * through a confirm dialog into signOut. signOut clears local data and then, if the network is up,
 * posts LoginOut to h. The handler then calls LogoutHelper with the cached mmx_id and this
 * fragment as the NetCallback.
 */
package com.fs.starbucks.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.baidu.android.pushservice.PushManager;
import com.cyvaria.api.net.NetCallback;
import com.fs.starbucks.StarbucksBaseFragment;
import com.fs.starbucks.db.entity.UserRewardsEntity;
import com.fs.starbucks.widget.AppWidgetService;
import com.fs.starbucks.widget.ConfirmDialog;
import com.fs.starbucks.widget.Switch;
import com.lidroid.xutils.view.ResType;
import com.lidroid.xutils.view.annotation.ResInject;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnCheckedChange;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.jaldara.cn.R;

import java.util.Map;

import unnamed.CardValidator;
import unnamed.DeviceStateUtils;
import unnamed.LogoutHelper;
import unnamed.NetworkUtil;
import unnamed.RewardsHelper;
import unnamed.ToastUtil;
import unnamed.UserPrefs;

public class SettingFragment extends StarbucksBaseFragment implements NetCallback
{

    /**
     * Rewards profile loaded through RewardsHelper. onActivityResult edits its name and saves it
     * back, so it has to be loaded before a result arrives.
     */
    private UserRewardsEntity user;
    /**
     * Member id cached by init; an empty string is treated as signed out. signOut relies on this
     * copy, because it clears the stored preferences before the handler reads the id.
     */
    public String mmx_id = "";
    public boolean hasLogin = false;

    @ViewInject(R.id.version)
    private TextView versionView;

    @ViewInject(R.id.change_password_textview)
    private TextView changePasswordTextView;

    /**
     * Injected from the version string resource. onActivityCreated appends a space and the app
     * version name before showing it.
     */
    @ResInject(id = R.string.version, type = ResType.String)
    private String verCode;

    @ViewInject(R.id.switchActive)
    private Switch switchActive;

    @ViewInject(R.id.infoname)
    private TextView infoname;

    @ViewInject(R.id.infolevel)
    private TextView infolevel;

    @ViewInject(R.id.passcode_lock_on_off)
    private TextView mPasscode;
    /**
     * Set in parseRewardsToView: true puts the first name first, false puts the last name first.
     */
    private boolean lanflag;

    /**
     * Message code that signOut posts to h; the handler passes it on to LogoutHelper as the
     * request code.
     */
    private static final int LoginOut = 0;

    @ViewInject(R.id.loginout)
    private View loginout;

    @ViewInject(R.id.set_info_textview)
    private TextView set_info_textview;

    @ViewInject(R.id.passcode_lock_textview)
    private TextView passcodeLockTextView;


    private MainActivity activity;

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        activity = (MainActivity) getActivity();

        user = RewardsHelper.getRewards(activity);

        verCode = verCode + " " + NetworkUtil.getVersionName(activity);
        versionView.setText(verCode);

        // Returning false leaves the touch unconsumed, so the click bound through the OnClick
        // annotation still fires.
        loginout.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {

                return false;
            }
        });

    }

    /**
     * Static and replaced on every init, so it refers to the most recently initialised
     * fragment until that fragment is destroyed.
     */
    public static Handler h;

    private Handler ownHandler;

    /**
     * Replaces the shared static handler with one bound to this fragment and records it in
     * ownHandler, so onDestroy can tell whether h still belongs to this instance. Any message sent
     * to h starts a server logout for this fragment's mmx_id.
     */
    public void initHandler()
    {
        h = new Handler()
        {
            @Override
            public void handleMessage(Message msg)
            {
                LogoutHelper.logout(getActivity(), mmx_id, SettingFragment.this, LoginOut);
            }
        };
        ownHandler = h;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Clear h only when it is this fragment's handler. If a newer fragment has already
        // replaced it, nulling it here would leave that fragment's signOut without a handler.
        if (h != null && h == ownHandler)
        {
            h = null;
        }
        ownHandler = null;
    }

    @Override
    protected int getPrivateLayoutId()
    {
        return R.layout.ui_refresh_setting;
    }

    @Override
    protected int getLayoutId()
    {
        return 0;
    }

    @Override
    public void init()
    {
        // The handler is created before anything else so that signOut can post to h once the
        // screen is live.
        initHandler();

        mmx_id = UserPrefs.getMmxId(getActivity());

        boolean isPush = UserPrefs.isPushEnabled(getActivity());
        switchActive.setChecked(isPush);

        user = RewardsHelper.getRewards(getActivity());
        // Runs after mmx_id is read, because parseRewardsToView checks mmx_id.
        parseRewardsToView(user);

        // Signed-out state: hide sign-out, grey the member-only rows and hide the passcode on/off
        // text. clickEvent still rejects those rows with a notLogin toast.
        if (mmx_id.equals(""))
        {
            loginout.setVisibility(View.GONE);
            set_info_textview.setTextColor(getResources().getColor(R.color.gray));
            passcodeLockTextView.setTextColor(getResources().getColor(R.color.gray));
            changePasswordTextView.setTextColor(getResources().getColor(R.color.gray));
            mPasscode.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // set switch
        if (UserPrefs.isPasscodeEnabled(getActivity()))
        {
            mPasscode.setText(R.string.on);
        }
        else
        {
            mPasscode.setText(R.string.off);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries data is taken as a name update, whatever the request or result
        // code. The account screen is started with request code 1. The new name is shown, stored
        // in user and saved through RewardsHelper.
        if (data == null)
        {
            return;
        }
        String name = data.getStringExtra("name");
        infoname.setText(name);
        user.setName(name);
        RewardsHelper.saveRewards(getActivity(), user);
    }

    @OnCheckedChange(R.id.switchActive)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // Turning the switch off acts only when PushManager reports push as enabled. Turning it on
        // acts only when DeviceStateUtils does not report push as blocked; otherwise nothing is
        // saved or started. On enable, the preference is saved first, then PushManager starts with
        // the key from R.string.baiduKey and location-based push is enabled.
        if (!isChecked && PushManager.isPushEnabled(mContext))
        {
            UserPrefs.setPushEnabled(mContext, false);
            PushManager.stopWork(mContext);
        }
        if (isChecked && !DeviceStateUtils.isPushBlocked(mContext))
        {
            UserPrefs.setPushEnabled(mContext, true);
            Resources res = this.getResources();
            PushManager.startWork(mContext, 0,
                    res.getString(R.string.baiduKey));
            PushManager.enableLbs(mContext);
        }
    }

    @OnClick({R.id.infoview, R.id.passcode_view, R.id.change_password_view, R.id.ppview,
            R.id.faq_view, R.id.term_and_conditions_view, R.id.loginout})
    public void clickEvent(View v)
    {
        int id = v.getId();
        switch (id)
        {

            case R.id.infoview:
                // Account info needs both the network and a signed-in member. It is started for a
                // result so that onActivityResult can pick up a changed name.
                if (!NetworkUtil.isNetworkAvailable(mContext))
                {
                    ToastUtil.showToast(mContext, R.string.nonetwork);
                    return;
                }
                if (mmx_id.equals(""))
                {
                    ToastUtil.showToast(mContext, R.string.notLogin);
                    return;
                }
                tostartActivityForResult(AccountInfoActivity.class, 1);
                break;

            case R.id.passcode_view:
                if (mmx_id.equals(""))
                {
                    ToastUtil.showToast(mContext, R.string.notLogin);
                    return;
                }
                // With no passcode set, open ChangePinActivity with EXTRA_REQUEST_CODE 3; with one
                // set, open PinSettingActivity.
                if (!UserPrefs.isPasscodeEnabled(getActivity()))
                {
                    Intent i = new Intent(getActivity(), ChangePinActivity.class);
                    i.putExtra("EXTRA_REQUEST_CODE", 3);
                    startActivity(i);
                }
                else
                {
                    ToastUtil.navigate(getActivity(), PinSettingActivity.class, false);
                }
                break;

            case R.id.change_password_view:
                if (mmx_id.equals(""))
                {
                    ToastUtil.showToast(mContext, R.string.notLogin);
                    return;
                }
                ToastUtil.navigate(getActivity(), ChangePasswordActivity.class, false);
                break;

            case R.id.ppview:
                ToastUtil.navigate(getActivity(), PrivacyPolicyActivity.class, false);
                break;

            case R.id.faq_view:
                ToastUtil.navigate(getActivity(), FAQActivity.class, false);
                break;

            case R.id.term_and_conditions_view:
                ToastUtil.navigate(getActivity(), RegisterAgreeActivity.class, false);
                break;

            case R.id.loginout:
                showConfirmDialog();
                break;
        }
    }
    @Override
    public void onPreExecute()
    {

    }

    @Override
    public void onProgressUpdate(int percent)
    {

    }

    @Override
    public <T> void onPostExecute(T data, int requestCode)
    {
        // Expects data to be a Map with a Boolean under Status and a String under Result. Handling
        // ends on a false status, a missing Result, or the text request is timeout.
        Map<String, Object> t = (Map<String, Object>) data;

        boolean status = (Boolean) t.get("Status");

        if (!status)
        {
            return;
        }

        String results = (String) t.get("Result");

        if (results == null || results.equals("request is timeout"))
        {
            return;
        }

        switch (requestCode)
        {
        }
    }

    public void parseLoginout(String json)
    {

        // Restarts AppWidgetService by stopping it and starting it again.
        NetworkUtil.stopService(mContext, AppWidgetService.class);
        NetworkUtil.startService(mContext, AppWidgetService.class);
    }

    public void parseRewardsToView(UserRewardsEntity rewards)
    {
        // Nothing is shown when rewards is null or when CardValidator accepts mmx_id. Otherwise
        // the name order follows the language flag: first X and last Y give X Y in English and Y X
        // otherwise. The level name comes from RewardsHelper for the current level.
        if (rewards == null || CardValidator.isValidMmxId(mmx_id))
        {
            return;
        }
        lanflag = UserPrefs.isLanguageEnglish(getActivity());
        if (lanflag)
        {
            infoname.setText(rewards.getFirstname() + " " + rewards.getLastname());
        }
        else
        {
            infoname.setText(rewards.getLastname() + " " + rewards.getFirstname());
        }
        String levelNowStr = RewardsHelper.getLevelName(infoname.getContext(),
                rewards.getCurrentLevel(), lanflag);
        infolevel.setText(levelNowStr.toUpperCase());
    }

    private void showConfirmDialog()
    {
        // Two-button dialog: OK runs signOut, and cancel only closes the dialog.
        ConfirmDialog dialog = new ConfirmDialog(
                getActivity(),
                getActivity().getResources().getString(R.string.s_signout_no_space),
                getActivity().getResources().getString(R.string.sign_out_confirm_text),
                new ConfirmDialog.OnConfirmDialogClickListener()
                {
                    @Override
                    public void onOkayButtonClick()
                    {
                        signOut();
                    }

                    @Override
                    public void onCancelButtonClick()
                    {

                    }
                }, ConfirmDialog.ButtonsCount.TWO_BUTTONS);

        // Upper-cases whatever label the dialog put on its confirm button.
        dialog.getConfirmButton().setText(dialog.getConfirmButton().getText().toString().toUpperCase());

        dialog.show();
    }

    private void signOut()
    {
        // Local teardown runs first and unconditionally: LogoutHelper with false, then clearing
        // stored user data, then MainActivity through navigate with true. The server logout is
        // tried only when the network is up. Offline, the user is still signed out locally and
        // sees the nonetwork toast.
        LogoutHelper.logout(getActivity(), false);
        UserPrefs.clearUserData(getActivity());


        ToastUtil.navigate(getActivity(), MainActivity.class, true);


        if (!NetworkUtil.isNetworkAvailable(mContext))
        {
            ToastUtil.showToast(mContext, R.string.nonetwork);
            return;
        }
        // The handler reads the mmx_id field cached by init, which survives clearUserData, so the
        // server logout still has the member id.
        h.sendEmptyMessage(LoginOut);
    }

}
