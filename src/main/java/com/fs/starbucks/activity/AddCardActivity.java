/*
 * Collects a 16-digit card number and an 8-digit PIN, checks them, and submits them through the
 * shared AddCardManager singleton. Text watchers on both fields call back into
 * onTextLengthChanged, which shows the Next menu item only when both lengths are exact. Pressing
 * Next runs check() and then posts an ADDCARD message to the handler. The handler checks the
 * network, shows a non-cancelable animated dialog and starts the request. AddCardManager answers
 * through onAddCardSuccess or onAddCardFail, which are registered in onStart. Both of them dismiss
 * and clear the dialog, and that dialog also guards against overlapping requests.
 */
package com.fs.starbucks.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.cyvaria.api.widget.FSDialog;
import com.fs.starbucks.BaseActivity;
import com.fs.starbucks.widget.CardNumberTextView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnCheckedChange;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.jaldara.cn.R;

import unnamed.AddCardManager;
import unnamed.CardValidator;
import unnamed.CheckInErrors;
import unnamed.AnalyticsTracker;
import unnamed.LogoutHelper;
import unnamed.NetworkUtil;
import unnamed.ToastUtil;
import unnamed.UserPrefs;

/**
 * AddCard Activity
 *
 */
public class AddCardActivity extends BaseActivity implements AddCardManager.AddCardCallback, onTextLengthChangedListener {

    public static final int ADDCARD = 0;
    public static StringBuffer result = new StringBuffer();
    /**
     * Sent as the last addCard argument. It starts as "0" and changes only through the hidebox
     * checkbox.
     */
    String isActive = "0";
    @ViewInject(R.id.cardnum_et)
    private CardNumberTextView addnum;
    @ViewInject(R.id.pin_et)
    private CardNumberTextView addpin;
    /**
     * These hold the field text with all spaces removed. They are refreshed on every length
     * change, in check() and on submit, and the success callback saves cardNum.
     */
    String cardNum, cardPin;
    private Handler handler;
    MenuItem nextMenuButton;
    FSDialog dialog;

    private String mmx_uid = "1234567";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHandler();
        // Each formatter is given its field's length limit, 16 for the number and 8 for the PIN,
        // and this activity as the listener for length changes.
        addnum.addTextChangedListener(new CustomCardNumberFormatter(addnum, 16, this));
        addpin.addTextChangedListener(new CustomCardNumberFormatter(addpin, 8, this));
    }

    public void initview() {
        titleLayout.showBackButton(this);
        titleLayout.createTitleTextView("ADD CARD");
        titleLayout.setLogoBack(this);
        titleLayout.createLeftIBtn(R.drawable.back_arrow);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here lets AddCardManager deliver add-card results back to this activity.
        AddCardManager.INSTANCE.registerCallback(this);
    }

    @OnCheckedChange(R.id.hidebox)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A checked box gives "0" and an unchecked box gives "1".
        isActive = isChecked ? "0" : "1";
    }


    @Override
    protected int getLayoutId() {
        return R.layout.ui_refresh_addcard;
    }

    public void initHandler() {
        // Replaces the default uid with the stored one before any request can be sent.
        mmx_uid = UserPrefs.getUid(this);
        handler = new Handler() {
            @Override
            public void handleMessage(android.os.Message msg) {
                switch (msg.what) {
                    case ADDCARD:
                        if (!NetworkUtil.isNetworkAvailable(AddCardActivity.this)) {
                            showToast(getResources().getString(R.string.nonetwork));
                            return;
                        }
                        // A non-null dialog means a request is still pending, so a repeated
                        // ADDCARD message is dropped. Both result callbacks reset dialog to null.
                        if (dialog != null) {
                            return;
                        }
                        dialog = new FSDialog(getActivity(), R.layout.dialog);
                        dialog.setCancelable(false);

                        final ImageView img = (ImageView) dialog.getView().findViewById(R.id.img);
                        // The cast needs the image's background to be an AnimationDrawable, or it
                        // throws ClassCastException.
                        AnimationDrawable animationDrawable = (AnimationDrawable) img.getBackground();
                        animationDrawable.start();
                        dialog.show();
                        addCard(mmx_uid, cardNum, cardPin, isActive);
                        break;
                }
            }
        };
    }

    @OnClick({R.id.hideadd})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.hideadd:
                ToastUtil.hideKeyboard(view, getActivity());// 隐藏软件盘
                break;
        }
    }

    public boolean check() {

        // Trims the text and removes every space, so grouped input such as "1234 5678" is measured
        // as 8 characters.
        cardNum = addnum.getText().toString().trim().replace(" ", "");
        cardPin = addpin.getText().toString().trim().replace(" ", "");
        // The rules run in order: validator, then exact length, for the number and then the PIN.
        // The first rule that fails shows its toast and returns false.
        if (CardValidator.isInvalid(cardNum)) {
            showToast(mContext.getString(R.string.cardnumerror));
            return false;
        }
        if (!(cardNum.length() == 16)) {
            showToast(mContext.getString(R.string.cardlengtherror));
            return false;
        }

        if (CardValidator.isInvalid(cardPin)) {
            showToast(mContext.getString(R.string.pinerror));
            return false;
        }
        if (!(cardPin.length() == 8)) {
            showToast(mContext.getString(R.string.pinlengtherror));
            return false;
        } else {
            return true;
        }
    }


    /**
     * 添加卡
     */
    public void addCard(String uid, String addnum, String addpin, String flag) {
        AddCardManager.INSTANCE.addCard(uid, addnum, addpin, flag);
    }

    @Override
    protected int setActionBarTitle() {
        return R.string.title_addCard;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.register_card_menu, menu);
        nextMenuButton = menu.findItem(R.id.menu_registerCard_next);
        // Calling this with 0 sets the item's first visibility as soon as it exists. The argument
        // is ignored, because the lengths are read from the fields.
        onTextLengthChanged(0);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (item.getItemId() == R.id.menu_registerCard_next) {
            if (!check()) {
                return false;
            } else {
                cardNum = addnum.getText().toString().trim().replace(" ", "");
                cardPin = addpin.getText().toString().trim().replace(" ", "");
                // The request starts in the handler's handleMessage and not inline. This happens
                // only after check() has passed.
                Message.obtain(handler, AddCardActivity.ADDCARD).sendToTarget();
            }
            return true;
        }

        return super.onMenuItemSelected(featureId, item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onAddCardSuccess(String remark, String activeCardNumber) {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        // Opens the confirmation screen before tracking and saving, so a failure in those later
        // steps does not stop it.
        ToastUtil.startActivity(getActivity(), AddSuccessActivity.class, true);
        AnalyticsTracker.getInstance().trackEvent(this, "GooglePlay_ADD_CARD",
                "add_card", "GooglePlay_ADD_CARD_SUCCESS", null);
        try {
            // An exception here is only printed, so it cannot undo the success flow.
            AddCardManager.INSTANCE.saveCardNumber(cardNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAddCardFail(int ret) {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        // For code -98 both logout overloads run, and then the usual tracking and toast follow.
        if (ret == -98) {
            LogoutHelper.logout(this);
            LogoutHelper.logout(this, "", null, 0);
        }
        AnalyticsTracker.getInstance().trackEvent(this, "GooglePlay_ADD_CARD",
                "add_card", "GooglePlay_ADD_CARD_FAILED", null);
        // Looks up the message for the result code. Codes with no entry fall back to the generic
        // service error.
        String msg = (String) CheckInErrors.getMessages(mContext).get(ret);
        if (msg != null) {
            showToastLong(msg);
        } else
            showToast(mContext.getString(R.string.serviceerror));
    }

    @Override
    public void onTextLengthChanged(int len) {
        cardNum = addnum.getText().toString().trim().replace(" ", "");
        cardPin = addpin.getText().toString().trim().replace(" ", "");
        // Watchers can fire before onCreateOptionsMenu has set the item, so this returns early
        // while it is null.
        if (nextMenuButton == null) {
            return;
        }
        if (cardNum.length() == 16 && cardPin.length() == 8) {
            nextMenuButton.setVisible(true);
        } else {
            nextMenuButton.setVisible(false);
        }
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard before finishing, then plays the slide-right transition.
        ToastUtil.hideKeyboard(getCurrentFocus(), this);
        finish();
        overridePendingTransition(R.anim.push_right_in,
                R.anim.push_right_out);
    }
}
