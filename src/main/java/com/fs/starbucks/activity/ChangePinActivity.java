/*
 * Runs a four-digit passcode keypad that changes, disables or sets the stored passcode, depending
 * on the int passed in EXTRA_REQUEST_CODE. Every key tap goes through one shared DigitListener
 * into mDigits. After the fourth digit, entryComplete dispatches on mRequestCode, which holds both
 * the caller's mode and the current step, because the change and enable flows rewrite it as they
 * advance. Changing checks the old PIN and then switches to the enable step; enabling records a
 * first entry in mFirstPinTry and switches to a private verify step, which saves only on a match.
 * Wrong PINs, too many attempts and forgotten passcodes are handled on this screen.
 */
package com.fs.starbucks.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.cyvaria.api.net.NetCallback;
import com.fs.starbucks.BaseActivity;
import com.fs.starbucks.widget.SBTextView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jaldara.cn.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.LogoutHelper;
import unnamed.NetworkUtil;
import unnamed.TooManyAttemptsException;
import unnamed.ToastUtil;
import unnamed.UserPrefs;

public class ChangePinActivity extends BaseActivity {
    /**
     * Values a caller puts in EXTRA_REQUEST_CODE; they also choose the first prompt and the action
     * bar title.
     */
    public static final int REQUEST_CODE_CHANGE_PIN = 1;
    public static final int REQUEST_CODE_DISABLE_PIN = 2;
    public static final int REQUEST_CODE_ENABLE_PIN = 3;
    public static final String EXTRA_REQUEST_CODE = "EXTRA_REQUEST_CODE";
    /**
     * Internal step reached only after the first entry of a new PIN; it is assigned by
     * verifyEnablePin, not by any caller constant.
     */
    private static final int REQUEST_CODE_VERIFY_PIN = 4;

    @ViewInject(R.id.button0)
    private View mPinButton0;
    @ViewInject(R.id.button1)
    private View mPinButton1;
    @ViewInject(R.id.button2)
    private View mPinButton2;

    @ViewInject(R.id.button3)
    private View mPinButton3;

    @ViewInject(R.id.button4)
    private View mPinButton4;

    @ViewInject(R.id.button5)
    private View mPinButton5;

    @ViewInject(R.id.button6)
    private View mPinButton6;

    @ViewInject(R.id.button7)
    private View mPinButton7;

    @ViewInject(R.id.button8)
    private View mPinButton8;

    @ViewInject(R.id.button9)
    private View mPinButton9;

    @ViewInject(R.id.pin_indicatior_1)
    private View mPin1;

    @ViewInject(R.id.pin_indicatior_2)
    private View mPin2;

    @ViewInject(R.id.pin_indicatior_3)
    private View mPin3;

    @ViewInject(R.id.pin_indicatior_4)
    private View mPin4;

    @ViewInject(R.id.forgot_passcode)
    private  View mForgotButton;

    @ViewInject(R.id.instructions)
    private TextView mInstructions;

    /**
     * -1 means not read yet; getRequestCode fills it from the intent, and the step methods
     * overwrite it as the flow advances.
     */
    private int mRequestCode = -1;
    /**
     * Digits entered so far, each a one-character string; sized for four because entry stops at
     * four.
     */
    private  List<CharSequence> mDigits = new ArrayList<CharSequence>(4);
    /**
     * First entry of a new PIN, kept from the enable step until the verify step compares against
     * it; set to null on a mismatch.
     */
    private char[] mFirstPinTry;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pin;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The setup calls below use the @ViewInject fields, which nothing in this class binds, so
        // they follow super.onCreate.
        super.onCreate(savedInstanceState);
        // This is also the first read of the request code, so a launch without EXTRA_REQUEST_CODE
        // throws here.
        setInstructionsText();
        addDigitListeners();
        initializePinScreenButtons();
        //init forgot button
        mForgotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showForgotPasscodeDialog();
            }
        });

    }

    /**
     * Offers logout as the way out of a forgotten passcode; cancel only dismisses the dialog.
     */
    private  void showForgotPasscodeDialog(){
        final Dialog errorDialog = new Dialog(this);
        errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        errorDialog.setContentView(R.layout.dialog_forgot_passcode);
        SBTextView logoutButton = (SBTextView)errorDialog.findViewById(R.id.log_out_button);
        SBTextView cancelButton = (SBTextView)errorDialog.findViewById(R.id.cancel_button);
        SBTextView titleView = (SBTextView)errorDialog.findViewById(R.id.title);
        SBTextView descriptionView = (SBTextView)errorDialog.findViewById(R.id.description);
        titleView.setText(R.string.forgot_passcode_dialog_title);
        descriptionView.setText(R.string.forgot_passcode_dialog_description);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorDialog.dismiss();
            }
        });
        logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //make User log out, return to MainActivity
                Activity act = getActivity();
                // If getActivity returns null, the tap does nothing and the dialog stays open.
                if (act == null) {
                    return ;
                }
                // The local session and stored passcode are cleared and MainActivity is started
                // before the network check. The user is therefore logged out on the device even
                // when offline; only the server request is skipped.
                LogoutHelper.clearSession(act);
                UserPrefs.clearPasscode(act);
                ToastUtil.startActivity(act,MainActivity.class,true);
                //req server perform logout
                if(!NetworkUtil.isNetworkAvailable(mContext)){
                    ToastUtil.showToast(mContext, R.string.nonetwork);
                    errorDialog.dismiss();
                    return;
                }
                String mmx_id = UserPrefs.getUserId(act);
                // Server logout is fire-and-forget: the callback ignores every result, and the
                // dialog is dismissed without waiting for it.
                LogoutHelper.logout(act, mmx_id, new NetCallback() {
                    @Override
                    public <T> void onPostExecute(T netMap, int requestCode) {
                    }

                    @Override
                    public void onProgressUpdate(int progress) {
                    }

                    @Override
                    public void onPreExecute() {
                    }
                }, 0);
                errorDialog.dismiss();
            }
        });

        // Copies the window's current attributes so only the width, height and margin below
        // change; the result is applied after show().
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(errorDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.horizontalMargin = 5;
        errorDialog.show();
        errorDialog.getWindow().setAttributes(lp);
    }


    /**
     * Each key layout holds a label and a letters TextView, both filled from string resources;
     * click handling comes from addDigitListeners.
     */
    private void initializePinScreenButtons() {
        ((TextView)mPinButton1.findViewById(R.id.pinScreenButton_label)).setText(getString(R.string.pinScreen_one_label));
        ((TextView)mPinButton1.findViewById(R.id.pinScreenButton_letters)).setText(getString(R.string.pinScreen_one_letters));

        ((TextView)mPinButton2.findViewById(R.id.pinScreenButton_label)).setText(getString(R.string.pinScreen_two_label));
        ((TextView)mPinButton2.findViewById(R.id.pinScreenButton_letters)).setText(getString(R.string.pinScreen_two_letters));

        ((TextView)mPinButton3.findViewById(R.id.pinScreenButton_label)).setText(getString(R.string.pinScreen_three_label));
        ((TextView)mPinButton3.findViewById(R.id.pinScreenButton_letters)).setText(getString(R.string.pinScreen_three_letters));

        ((TextView)mPinButton4.findViewById(R.id.pinScreenButton_label)).setText(getString(R.string.pinScreen_four_label));
        ((TextView)mPinButton4.findViewById(R.id.pinScreenButton_letters)).setText(getString(R.string.pinScreen_four_letters));

        ((TextView)mPinButton5.findViewById(R.id.pinScreenButton_label)).setText(getString(R.string.pinScreen_five_label));
        ((TextView)mPinButton5.findViewById(R.id.pinScreenButton_letters)).setText(getString(R.string.pinScreen_five_letters));

        ((TextView)mPinButton6.findViewById(R.id.pinScreenButton_label)).setText(getString(R.string.pinScreen_six_label));
        ((TextView)mPinButton6.findViewById(R.id.pinScreenButton_letters)).setText(getString(R.string.pinScreen_six_letters));

        ((TextView)mPinButton7.findViewById(R.id.pinScreenButton_label)).setText(getString(R.string.pinScreen_seven_label));
        ((TextView)mPinButton7.findViewById(R.id.pinScreenButton_letters)).setText(getString(R.string.pinScreen_seven_letters));

        ((TextView)mPinButton8.findViewById(R.id.pinScreenButton_label)).setText(getString(R.string.pinScreen_eight_label));
        ((TextView)mPinButton8.findViewById(R.id.pinScreenButton_letters)).setText(getString(R.string.pinScreen_eight_letters));

        ((TextView)mPinButton9.findViewById(R.id.pinScreenButton_label)).setText(getString(R.string.pinScreen_nine_label));
        ((TextView)mPinButton9.findViewById(R.id.pinScreenButton_letters)).setText(getString(R.string.pinScreen_nine_letters));

        ((TextView)mPinButton0.findViewById(R.id.pinScreenButton_label)).setText(getString(R.string.pinScreen_zero_label));
        ((TextView)mPinButton0.findViewById(R.id.pinScreenButton_letters)).setText(getString(R.string.pinScreen_zero_letters));

    }

    /**
     * Sets the prompt for the first step; the forgot-passcode link shows only when an existing PIN
     * must be typed (change, disable). Any other code, such as the internal verify step, leaves
     * the layout as it is.
     */
    private void setInstructionsText() {
        switch (getRequestCode()) {
            case REQUEST_CODE_CHANGE_PIN:
                mInstructions.setText(R.string.enter_old_pin);
                mForgotButton.setVisibility(View.VISIBLE);
                break;
            case REQUEST_CODE_DISABLE_PIN:
                mInstructions.setText(R.string.enter_old_pin_off);
                mForgotButton.setVisibility(View.VISIBLE);
                break;
            case REQUEST_CODE_ENABLE_PIN:
                mInstructions.setText(R.string.enter_new_pin);
                mForgotButton.setVisibility(View.GONE);
                break;
            default:
                //do nothing
        }
    }

    @Override
    protected int setActionBarTitle() {
        // Reads the current step, so any code outside the three public ones yields 0.
        switch (getRequestCode()) {
            case REQUEST_CODE_CHANGE_PIN:
                return R.string.s_change_passcode_title;
            case REQUEST_CODE_DISABLE_PIN:
                return R.string.s_disable_passcode_title;
            case REQUEST_CODE_ENABLE_PIN:
                return R.string.s_enable_passcode_title;
            default:
                return 0;
        }
    }

    /**
     * Caches the extra in mRequestCode; once a step method has reassigned the field, the intent is
     * no longer consulted.
     */
    private int getRequestCode() {
        if (mRequestCode != -1) {
            return mRequestCode;
        }

        mRequestCode = getIntent().getIntExtra(EXTRA_REQUEST_CODE, -1);
        // A missing extra reads as the -1 default and fails fast, rather than leaving the screen
        // without a mode.
        if (mRequestCode == -1) {
            throw new UnsupportedOperationException("ChangePinActivity requires EXTRA_REQUEST_CODE");
        }

        return mRequestCode;
    }


    private void addDigitListeners()
    {
        // Maps each key's view id to its digit so that one listener serves all ten keys;
        // SparseArray avoids boxing the int ids.
        SparseArray<CharSequence> idMap = new SparseArray<CharSequence>(10);
        idMap.put(R.id.button1, "1");
        idMap.put(R.id.button2, "2");
        idMap.put(R.id.button3, "3");
        idMap.put(R.id.button4, "4");
        idMap.put(R.id.button5, "5");
        idMap.put(R.id.button6, "6");
        idMap.put(R.id.button7, "7");
        idMap.put(R.id.button8, "8");
        idMap.put(R.id.button9, "9");
        idMap.put(R.id.button0, "0");

        DigitListener digitListener = new DigitListener(idMap);

        mPinButton1.setOnClickListener(digitListener);
        mPinButton2.setOnClickListener(digitListener);
        mPinButton3.setOnClickListener(digitListener);
        mPinButton4.setOnClickListener(digitListener);
        mPinButton5.setOnClickListener(digitListener);
        mPinButton6.setOnClickListener(digitListener);
        mPinButton7.setOnClickListener(digitListener);
        mPinButton8.setOnClickListener(digitListener);
        mPinButton9.setOnClickListener(digitListener);
        mPinButton0.setOnClickListener(digitListener);
    }

    /**
     * Lights one indicator per digit entered; for example, digitCount 2 selects mPin1 and mPin2
     * and clears mPin3 and mPin4, and 0 clears all four.
     */
    private void updatePinIndicator(int digitCount)
    {
        mPin1.setSelected(digitCount > 0);
        mPin2.setSelected(digitCount > 1);
        mPin3.setSelected(digitCount > 2);
        mPin4.setSelected(digitCount > 3);
    }

    /**
     * Dispatches on the current step, not the launch mode; a change flow, for example, passes
     * through CHANGE, then ENABLE, then VERIFY on three successive four-digit entries.
     */
    private void entryComplete()
    {
        if(getRequestCode() == REQUEST_CODE_DISABLE_PIN ) {
            verifyDisablePin();
        } else if (getRequestCode() == REQUEST_CODE_ENABLE_PIN) {
            verifyEnablePin();
        } else if (getRequestCode() == REQUEST_CODE_VERIFY_PIN) {
            verifyVerifyPin();
        } else if(getRequestCode() == REQUEST_CODE_CHANGE_PIN) {
            verifyChangePin();
        }
    }

    /**
     * UserPrefs.verifyPasscode decides the match and may throw TooManyAttemptsException; that ends
     * this screen and opens MainActivity instead of allowing another try.
     */
    private void verifyChangePin() {
        try {
            boolean isPinValid = UserPrefs.verifyPasscode(this, getDigitsAsArray());
            if (isPinValid == false) {
                oldPinError();
            } else {
                changePin();
            }
        } catch (TooManyAttemptsException e) {
            Toast toast = Toast.makeText(this, R.string.errorMessage_tooManyPasscodeAttempts, Toast.LENGTH_SHORT);
            toast.show();
            Intent restartIntent = new Intent(this, MainActivity.class);
            startActivity(restartIntent);
            finish();
        }
    }

    /**
     * Turns the rest of the change flow into the enable flow, so the next four digits become the
     * first entry of the new PIN.
     */
    private void changePin() {
        mRequestCode = REQUEST_CODE_ENABLE_PIN;
        mInstructions.setText(R.string.enter_new_pin);
        mForgotButton.setVisibility(View.GONE);
        updatePinIndicator(0);
        mDigits.clear();
    }

    /**
     * Saves only when the second entry equals mFirstPinTry; otherwise both entries are discarded
     * and the new PIN starts over from its first entry.
     */
    private void verifyVerifyPin() {
        char[] newPin = getDigitsAsArray();
        if (doNewPinsMatch(newPin)) {
            UserPrefs.savePasscode(this, newPin);
            finish();
        } else {
            //pins don't match
            mFirstPinTry = null;
            mRequestCode = REQUEST_CODE_ENABLE_PIN;
            mDigits.clear();
            updatePinIndicator(0);
            mInstructions.setText(R.string.enter_new_pin);
            mForgotButton.setVisibility(View.GONE);
            Toast toast = Toast.makeText(this, R.string.errorMessage_invalid_passcode, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * Requires mFirstPinTry to be set, which verifyEnablePin does before switching to this step.
     * Compares lengths, then each char; for example, 1234 against 1243 fails at index 2.
     */
    private boolean doNewPinsMatch(char[] newPin) {
        if (newPin.length != mFirstPinTry.length) {
            return false;
        } else {
            for (int i = 0; i < newPin.length; i++) {
                if (newPin[i] != mFirstPinTry[i]) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Stores the first entry without checking it; the check is the repeat entry in
     * verifyVerifyPin.
     */
    private void verifyEnablePin() {
        mFirstPinTry = getDigitsAsArray();
        updatePinIndicator(0);
        mDigits.clear();
        mInstructions.setText(R.string.reenter_new_pin);
        mForgotButton.setVisibility(View.GONE);
        mRequestCode = REQUEST_CODE_VERIFY_PIN;
    }

    /**
     * Same verification as verifyChangePin, but a correct PIN clears the stored passcode and
     * closes the screen.
     */
    private void verifyDisablePin()
    {
        try {
            boolean isPinValid = UserPrefs.verifyPasscode(this, getDigitsAsArray());
            if (isPinValid == false) {
                oldPinError();
            } else {
                disablePin();
            }
        } catch (TooManyAttemptsException e) {
            Toast toast = Toast.makeText(this, R.string.errorMessage_tooManyPasscodeAttempts, Toast.LENGTH_SHORT);
            toast.show();
            Intent restartIntent = new Intent(this, MainActivity.class);
            startActivity(restartIntent);
            finish();
        }
    }

    /**
     * Keeps the current step, so the user simply retries the old PIN.
     */
    private void oldPinError() {
        updatePinIndicator(0);
        mDigits.clear();
        Toast toast = Toast.makeText(this, R.string.errorMessage_invalid_passcode, Toast.LENGTH_SHORT);
        toast.show();

    }

    private void disablePin()
    {
        UserPrefs.clearPasscode(this);
        finish();
    }

    /**
     * Takes the first char of each stored string; for example, taps 1, 9, 0, 4 give
     * {'1','9','0','4'}.
     */
    private char[] getDigitsAsArray()
    {
        char dest[] = new char[mDigits.size()];
        for (int i = 0; i < mDigits.size(); i++) {
            dest[i] = mDigits.get(i).charAt(0);
        }

        return dest;
    }

    private class DigitListener implements View.OnClickListener {
        private SparseArray<CharSequence> mIdMap;

        public DigitListener(SparseArray<CharSequence> idMap) {
            mIdMap = idMap;
        }

        public void onClick(View v) {
            // Looks up the digit by the clicked view's id and redraws the indicators after each
            // append. Reaching four digits hands off to entryComplete, whose retry and next-step
            // paths clear mDigits for the next entry.
            mDigits.add(mIdMap.get(v.getId()));
            updatePinIndicator(mDigits.size());
            if(mDigits.size() >= 4) {
                entryComplete();
            }
        }
    }
}
