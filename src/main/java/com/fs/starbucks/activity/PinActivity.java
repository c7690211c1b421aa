/*
 * Runs a four-digit passcode pad that guards another activity, whose class name comes in the
 * launching intent's extras. Each digit tap appends to mPinTextView, and the delete button removes
 * the last character. Every change refreshes four dot indicators and the remaining-attempts text.
 * The fourth digit triggers verification through UserPrefs. A correct code finishes this screen
 * and starts the target activity, and a wrong one clears the entry. A TooManyAttemptsException
 * logs the user out and returns to MainActivity. A one-shot layout listener makes the digit
 * buttons square once their real size is known.
 */
package com.fs.starbucks.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.cyvaria.api.net.NetCallback;
import com.fs.starbucks.BaseActivity;
import com.fs.starbucks.widget.SBTextView;
import com.jaldara.cn.R;

import unnamed.LogoutHelper;
import unnamed.NetworkUtil;
import unnamed.TooManyAttemptsException;
import unnamed.ToastUtil;
import unnamed.UserPrefs;


public class PinActivity extends BaseActivity {

	/**
	 * Extras key for the fully qualified class name of the activity to open after a correct
	 * passcode; launchTargetIntent reads it from getIntent().getExtras(), so every caller must
	 * supply it.
	 */
	public static final String KEY_TARGET_CLASS_NAME = "KEY_TARGET_CLASS_NAME";

	/**
	 * Holds the digits typed so far; its length, from 0 to 4, drives the indicators and the
	 * automatic submit.
	 */
	private TextView mPinTextView;
	private View mPinButtonOne = null;
	private View mPinButtonTwo = null;
	private View mPinButtonThree = null;
	private View mPinButtonFour = null;
	private View mPinButtonFive = null;
	private View mPinButtonSix = null;
	private View mPinButtonSeven = null;
	private View mPinButtonEight = null;
	private View mPinButtonNine = null;
	private View mPinButtonZero = null;
	private View mPinButtonDelete = null;
	private View mLogOutButton = null;

	/**
	 * Switches to the remaining-attempts text once a non-zero attempt count is stored.
	 */
	private SBTextView mPinInstructionsView = null;
	
	@Override
	protected int getLayoutId() {
		// No layout id is supplied here because onCreate inflates activity_pin itself with
		// setContentView.
		return 0;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_pin);

		mPinTextView = (TextView) findViewById(R.id.pin);
		mPinInstructionsView = (SBTextView) findViewById(R.id.instructions);

		mPinButtonOne = findViewById(R.id.one);
		mPinButtonTwo = findViewById(R.id.two);
		mPinButtonThree = findViewById(R.id.three);
		mPinButtonFour = findViewById(R.id.four);
		mPinButtonFive = findViewById(R.id.five);
		mPinButtonSix = findViewById(R.id.six);
		mPinButtonSeven = findViewById(R.id.seven);
		mPinButtonEight = findViewById(R.id.eight);
		mPinButtonNine = findViewById(R.id.nine);
		mPinButtonZero = findViewById(R.id.zero);
		mPinButtonDelete = findViewById(R.id.delete);
		mLogOutButton   = findViewById(R.id.log_out_button);

		// The log-out button does not log out directly; it first opens a confirmation dialog.
		mLogOutButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showForgotPasscodeDialog();
			}
		});
		mPinButtonDelete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Drops the last character, e.g. "123" becomes "12"; lengths 0 and 1 both end as
				// an empty string, so pressing delete on an empty entry does nothing harmful.
				if (mPinTextView.getText().length() > 1) {
					mPinTextView.setText(mPinTextView.getText().subSequence(0,
							mPinTextView.getText().length() - 1));
				} else {
					mPinTextView.setText("");
				}

				updatePinIndicator();
			}
		});

		// Each digit button's layout must contain pinScreenButton_label and
		// pinScreenButton_letters views, which are filled from string resources.
		initializePinScreenButtons();
		addDigitListeners();

		final View rootView = findViewById(R.id.pinScreen);

		// Widths and heights are 0 until the first layout pass, so the buttons are sized inside a
		// global-layout callback.
		rootView.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {

					@Override
					@SuppressLint("NewApi")
					public void onGlobalLayout() {
						// set button size dynamically
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
							// The listener is removed before resizing because the new LayoutParams
							// trigger another layout pass, which would otherwise call this again;
							// older API levels only offer the deprecated removal method.
							rootView.getViewTreeObserver()
									.removeOnGlobalLayoutListener(this);
						} else {
							rootView.getViewTreeObserver()
									.removeGlobalOnLayoutListener(this);
						}

						// The first button's measured size is used for all ten digits, and the
						// smaller side keeps them square, e.g. 120×90 px gives 90×90. The delete
						// button keeps its layout size.
						int buttonSize = calculateButtonSize(mPinButtonOne);

						setButtonSize(mPinButtonOne, buttonSize);
						setButtonSize(mPinButtonTwo, buttonSize);
						setButtonSize(mPinButtonThree, buttonSize);
						setButtonSize(mPinButtonFour, buttonSize);
						setButtonSize(mPinButtonFive, buttonSize);
						setButtonSize(mPinButtonSix, buttonSize);
						setButtonSize(mPinButtonSeven, buttonSize);
						setButtonSize(mPinButtonEight, buttonSize);
						setButtonSize(mPinButtonNine, buttonSize);
						setButtonSize(mPinButtonZero, buttonSize);
					}
				});

		// Runs once at start so an attempt count left from earlier failures is shown before any
		// digit is typed.
		updatePinIndicator();
	}

	/**
	 * Builds a title-less dialog for a forgotten passcode, which either cancels or logs the user
	 * out and clears the stored passcode.
	 */
	private void showForgotPasscodeDialog(){
		final Dialog errorDialog = new Dialog(this);

		errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		errorDialog.setContentView(R.layout.dialog_forgot_passcode);

		final SBTextView logoutButton = (SBTextView) errorDialog.findViewById(R.id.log_out_button);
		final SBTextView cancelButton = (SBTextView) errorDialog.findViewById(R.id.cancel_button);

		final SBTextView titleView   = (SBTextView) errorDialog.findViewById(R.id.title);
		final SBTextView descriptionView   = (SBTextView) errorDialog.findViewById(R.id.description);

		titleView.setText(R.string.forgot_passcode_dialog_title);
		descriptionView.setText(R.string.forgot_passcode_dialog_description);
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				errorDialog.dismiss();
			}
		});
		logoutButton.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// The local logout, clearing the passcode and starting MainActivity all happen
				// before the network check, so they take effect whether or not the server call is
				// made.
				PinActivity act = PinActivity.this;
				LogoutHelper.logout(act);
                UserPrefs.clearPasscode(act);
                ToastUtil.startActivity(act, MainActivity.class, true);

				// Stays empty unless the network is available.
				String mmx_id = "";
                if (NetworkUtil.isNetworkAvailable(act)) {
                    mmx_id = UserPrefs.getMmxId(act);
                    // Server-side logout with the stored id and request id 0; all three callback
                    // methods are empty, so the result is not observed.
                    LogoutHelper.logout(act, mmx_id, new NetCallback() {
                        @Override
                        public <T> void onPostExecute(T t, int reqid) {

                        }

                        @Override
                        public void onPreExecute() {

                        }

                        @Override
                        public void onProgressUpdate(int progress) {

                        }
                    }, 0);
                } else {
					// Without a network the server logout is skipped and the dialog is closed.
					ToastUtil.showToast(act, R.string.nonetwork);
					errorDialog.dismiss();
                    return;
                }

				errorDialog.dismiss();
			}

		});

		// Copies the dialog window's current attributes so that only width, height and margin
		// change; the copy is applied after show().
		WindowManager.LayoutParams  lp = new WindowManager.LayoutParams();
		lp.copyFrom(errorDialog.getWindow().getAttributes());
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.horizontalMargin = (float) 5;
		errorDialog.show();

		errorDialog.getWindow().setAttributes(lp);
	}

	private void initializePinScreenButtons() {
		((TextView) mPinButtonOne.findViewById(R.id.pinScreenButton_label))
				.setText(getString(R.string.pinScreen_one_label));
		((TextView) mPinButtonOne.findViewById(R.id.pinScreenButton_letters))
				.setText(getString(R.string.pinScreen_one_letters));

		((TextView) mPinButtonTwo.findViewById(R.id.pinScreenButton_label))
				.setText(getString(R.string.pinScreen_two_label));
		((TextView) mPinButtonTwo.findViewById(R.id.pinScreenButton_letters))
				.setText(getString(R.string.pinScreen_two_letters));

		((TextView) mPinButtonThree.findViewById(R.id.pinScreenButton_label))
				.setText(getString(R.string.pinScreen_three_label));
		((TextView) mPinButtonThree.findViewById(R.id.pinScreenButton_letters))
				.setText(getString(R.string.pinScreen_three_letters));

		((TextView) mPinButtonFour.findViewById(R.id.pinScreenButton_label))
				.setText(getString(R.string.pinScreen_four_label));
		((TextView) mPinButtonFour.findViewById(R.id.pinScreenButton_letters))
				.setText(getString(R.string.pinScreen_four_letters));

		((TextView) mPinButtonFive.findViewById(R.id.pinScreenButton_label))
				.setText(getString(R.string.pinScreen_five_label));
		((TextView) mPinButtonFive.findViewById(R.id.pinScreenButton_letters))
				.setText(getString(R.string.pinScreen_five_letters));

		((TextView) mPinButtonSix.findViewById(R.id.pinScreenButton_label))
				.setText(getString(R.string.pinScreen_six_label));
		((TextView) mPinButtonSix.findViewById(R.id.pinScreenButton_letters))
				.setText(getString(R.string.pinScreen_six_letters));

		((TextView) mPinButtonSeven.findViewById(R.id.pinScreenButton_label))
				.setText(getString(R.string.pinScreen_seven_label));
		((TextView) mPinButtonSeven.findViewById(R.id.pinScreenButton_letters))
				.setText(getString(R.string.pinScreen_seven_letters));

		((TextView) mPinButtonEight.findViewById(R.id.pinScreenButton_label))
				.setText(getString(R.string.pinScreen_eight_label));
		((TextView) mPinButtonEight.findViewById(R.id.pinScreenButton_letters))
				.setText(getString(R.string.pinScreen_eight_letters));

		((TextView) mPinButtonNine.findViewById(R.id.pinScreenButton_label))
				.setText(getString(R.string.pinScreen_nine_label));
		((TextView) mPinButtonNine.findViewById(R.id.pinScreenButton_letters))
				.setText(getString(R.string.pinScreen_nine_letters));

		((TextView) mPinButtonZero.findViewById(R.id.pinScreenButton_label))
				.setText(getString(R.string.pinScreen_zero_label));
		((TextView) mPinButtonZero.findViewById(R.id.pinScreenButton_letters))
				.setText(getString(R.string.pinScreen_zero_letters));
	}

	/**
	 * Maps each digit button's view id to the character it appends, so one shared listener can
	 * serve all ten buttons.
	 */
	private void addDigitListeners() {
		SparseArray<String> idMap = new SparseArray<String>(10);
		idMap.put(R.id.one, "1");
		idMap.put(R.id.two, "2");
		idMap.put(R.id.three, "3");
		idMap.put(R.id.four, "4");
		idMap.put(R.id.five, "5");
		idMap.put(R.id.six, "6");
		idMap.put(R.id.seven, "7");
		idMap.put(R.id.eight, "8");
		idMap.put(R.id.nine, "9");
		idMap.put(R.id.zero, "0");

		DigitListener digitListener = new DigitListener(idMap);

		mPinButtonOne.setOnClickListener(digitListener);
		mPinButtonTwo.setOnClickListener(digitListener);
		mPinButtonThree.setOnClickListener(digitListener);
		mPinButtonFour.setOnClickListener(digitListener);
		mPinButtonFive.setOnClickListener(digitListener);
		mPinButtonSix.setOnClickListener(digitListener);
		mPinButtonSeven.setOnClickListener(digitListener);
		mPinButtonEight.setOnClickListener(digitListener);
		mPinButtonNine.setOnClickListener(digitListener);
		mPinButtonZero.setOnClickListener(digitListener);

	}

	/**
	 * Appends the digit for the clicked view and submits automatically when the entry reaches four
	 * characters.
	 */
	private class DigitListener implements View.OnClickListener {

		private SparseArray<String> mIdMap;

		public DigitListener(SparseArray<String> idMap) {
			mIdMap = idMap;
		}

		@Override
		public void onClick(View v) {
			String currentText = mPinTextView.getText().toString();
			// Looks up by the clicked view's id; only the ten ids put into the map in
			// addDigitListeners are registered with this listener.
			String newText = mIdMap.get(v.getId());

			mPinTextView.setText(currentText + newText);
			updatePinIndicator();

			// Submits on exactly four characters, e.g. "123" plus "4" gives "1234". submitPin then
			// either clears the text or finishes, so a fifth digit is never appended to a checked
			// code.
			if (mPinTextView.getText().length() == 4) {
				submitPin();
			}
		}
	}

	/**
	 * Shows "n/5 " plus the attempts_remaining string, where n is 5 minus the stored count, e.g. 2
	 * failures shows "3/5 …". When the count is 0 the instructions keep their current text.
	 */
	private void updatePinIndicator() {
		int attemptCount = UserPrefs.getPinAttemptCount(this);

		if (attemptCount != 0) {
			String attemptString = (5 - attemptCount) + "/5 "
					+ getResources().getString(R.string.attempts_remaining);
			mPinInstructionsView.setText(attemptString);
		}

		// Indicator k is selected when at least k digits are entered; e.g. length 2 selects
		// indicators 1 and 2 and clears 3 and 4.
		boolean isSelectedIndicatorOne = mPinTextView.getText().toString()
				.length() > 0;
		boolean isSelectedIndicatorTwo = mPinTextView.getText().toString()
				.length() > 1;
		boolean isSelectedIndicatorThree = mPinTextView.getText().toString()
				.length() > 2;
		boolean isSelectedIndicatorFour = mPinTextView.getText().toString()
				.length() > 3;

		findViewById(R.id.pin_indicatior_1).setSelected(isSelectedIndicatorOne);
		findViewById(R.id.pin_indicatior_2).setSelected(isSelectedIndicatorTwo);
		findViewById(R.id.pin_indicatior_3)
				.setSelected(isSelectedIndicatorThree);
		findViewById(R.id.pin_indicatior_4)
				.setSelected(isSelectedIndicatorFour);
	}

	/**
	 * Returns the smaller of the view's measured width and height, which is 0 if it is called
	 * before layout.
	 */
	private int calculateButtonSize(View view) {
		int viewWidth = view.getWidth();
		int viewHeight = view.getHeight();

		return viewWidth <= viewHeight ? viewWidth : viewHeight;
	}

	/**
	 * Changes the view's existing LayoutParams in place and sets them back, so the view is laid
	 * out again at the new size.
	 */
	private void setButtonSize(View view, int viewSize) {
		ViewGroup.LayoutParams params = view.getLayoutParams();

		params.height = viewSize;
		params.width = viewSize;

		view.setLayoutParams(params);
	}

	/**
	 * Disables the pad first so no taps change the entry while verifyPin checks it. verifyPin
	 * either returns whether the code matches or throws once too many attempts have been made.
	 */
	private void submitPin() {
		disablePinPad();

		try {
			boolean isPinValid = UserPrefs.verifyPin(this, mPinTextView
					.getText().toString().toCharArray());

			if (isPinValid) {
				pinSuccess();
			} else {
				pinError();
			}

			// Re-enables the pad after both outcomes; after a success the activity is already
			// finishing.
			enablePinPad();
		} catch (TooManyAttemptsException tooManyAttempts) {
			// A local logout, then a server logout with an empty id and no callback. After that a
			// toast is shown, MainActivity is restarted and this screen is finished, and the pad
			// stays disabled.
			LogoutHelper.logout(this);
			LogoutHelper.logout(this, "", null, 0);
			Toast.makeText(this, R.string.errorMessage_tooManyPasscodeAttempts,
					Toast.LENGTH_SHORT).show();

			Intent restartIntent = new Intent(this, MainActivity.class);
			startActivity(restartIntent);
			finish();
		}
	}

	private void pinSuccess() {
		
		// finish() only marks this activity to close, so the target can still be started from it
		// on the next line, and this passcode screen is left off the back stack.
		finish();

		launchTargetIntent();
	}

	private void launchTargetIntent() {
		Intent i = new Intent();
		i.setClassName(this,
				getIntent().getExtras().getString(KEY_TARGET_CLASS_NAME));
		startActivity(i);
	}

	/**
	 * Clears the entry so the next four digits start fresh, and refreshes the indicators and
	 * attempts text before the error toast.
	 */
	private void pinError() {
		mPinTextView.setText("");

		updatePinIndicator();

		Toast.makeText(this, R.string.errorMessage_invalid_passcode,
				Toast.LENGTH_SHORT).show();
	}

	/**
	 * Disables the ten digit buttons and delete; the log-out button stays usable.
	 */
	private void disablePinPad() {
		mPinButtonOne.setEnabled(false);
		mPinButtonTwo.setEnabled(false);
		mPinButtonThree.setEnabled(false);
		mPinButtonFour.setEnabled(false);
		mPinButtonFive.setEnabled(false);
		mPinButtonSix.setEnabled(false);
		mPinButtonSeven.setEnabled(false);
		mPinButtonEight.setEnabled(false);
		mPinButtonNine.setEnabled(false);
		mPinButtonZero.setEnabled(false);
		mPinButtonDelete.setEnabled(false);
	}

	private void enablePinPad() {
		mPinButtonOne.setEnabled(true);
		mPinButtonTwo.setEnabled(true);
		mPinButtonThree.setEnabled(true);
		mPinButtonFour.setEnabled(true);
		mPinButtonFive.setEnabled(true);
		mPinButtonSix.setEnabled(true);
		mPinButtonSeven.setEnabled(true);
		mPinButtonEight.setEnabled(true);
		mPinButtonNine.setEnabled(true);
		mPinButtonZero.setEnabled(true);
		mPinButtonDelete.setEnabled(true);
	}
}
