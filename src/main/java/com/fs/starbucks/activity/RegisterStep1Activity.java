/*
 * Collects a 16-digit card number and an 8-digit PIN for the first registration step, and shows a
 * Next menu item only while both fields have exactly those lengths. Pressing Next validates the
 * fields, shows a blocking animated dialog and posts SHOW, whose handler passes the numbers to
 * AddCardManager. AddCardManager answers through onValidateCardRegisterSuccess or
 * onValidateCardRegisterFail; success opens RegisterAgreeActivity for a result. When that activity
 * returns result code ValidateCardRegister, the card and PIN are forwarded to
 * RegisterStep2Activity. check, onTextLengthChanged and setSharedperferences all rewrite the
 * shared cardNum and pin fields, so those fields hold whatever the last of them wrote.
 */
package com.fs.starbucks.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.cyvaria.api.widget.FSDialog;
import com.fs.starbucks.BaseActivity;
import com.fs.starbucks.db.entity.ProvinceEntity;
import com.fs.starbucks.db.entity.UserEntity;
import com.fs.starbucks.service.SyncProvinceService;
import com.fs.starbucks.widget.CardNumberTextView;
import com.google.gson.Gson;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.jaldara.cn.R;

import unnamed.AddCardManager;
import unnamed.AnalyticsTracker;
import unnamed.CardValidator;
import unnamed.CheckInErrors;
import unnamed.DbHelper;
import unnamed.LogoutHelper;
import unnamed.Logger;
import unnamed.NetworkUtil;
import unnamed.StoreResponse;
import unnamed.ToastUtil;

public class RegisterStep1Activity extends BaseActivity implements AddCardManager.AddCardCallback,
		onTextLengthChangedListener {
	private MenuItem nextMenuButton;
	/**
	 * Serves as the request code when RegisterAgreeActivity is started and also as the result code
	 * matched in onActivityResult.
	 */
	public static final int ValidateCardRegister = 1;
	private static final String TAG = "RegisterStep1Activity";
	FSDialog dialog;
	/**
	 * Each instance posts SHOW to its own handler, which reads that instance's cardNum and pin when
	 * it is delivered; onDestroy removes what is still queued.
	 */
	private Handler handler;
	@ViewInject(R.id.cardnum_et)
	private CardNumberTextView cardnum_et;
	@ViewInject(R.id.pin_et)
	private CardNumberTextView pin_et;
	@ViewInject(R.id.needRewardCardPanel)
	private View needRewardCardPanel;
	@ViewInject(R.id.setAsLivePanel)
	private View setAsLivePanel;

	/**
	 * Gates only the onStart log; the other Logger calls in this class run unconditionally.
	 */
	private static final boolean DEBUG = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.log(TAG, "onCreate " + " " + Integer.toHexString(System.identityHashCode(this)));
		// The manager is initialised before the view and handler exist, but this instance only
		// becomes the receiver of its results in onStart.
		AddCardManager.INSTANCE.init(this);
		initView();
		initHandler();
	}

	public void initView() {
		Logger.log(TAG, "initView " + " " + Integer.toHexString(System.identityHashCode(this)));
		titleLayout.showBackButton(this);
		titleLayout.setLogoBack(this);
		titleLayout.createLeftIBtn(R.drawable.back_arrow);
		getProvinces();

		needRewardCardPanel.setVisibility(View.VISIBLE);
		setAsLivePanel.setVisibility(View.GONE);
		invalidateOptionsMenu();
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (DEBUG) {
			Logger.log(TAG, "onStart");
		}

		// Runs every time the activity becomes visible, so the instance in front is the one that
		// gets the add-card callbacks.
		AddCardManager.INSTANCE.register(this);
	}

	@Override
	protected void onDestroy() {
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
		super.onDestroy();
	}

	@Override
	protected int getLayoutId() {
		Logger.log(TAG, "getLayoutId " + " " + Integer.toHexString(System.identityHashCode(this)));
		return R.layout.ui_refresh_addcard;
	}

	@OnClick({ R.id.hideadd, R.id.step1_find })
	public void onClick(View v) {
		// Every click, including the keyboard-hide tap, first saves the fields through
		// DbHelper.saveUser, and that leaves cardNum and pin trimmed but still holding their inner
		// spaces.
		setSharedperferences();
		switch (v.getId()) {
		case R.id.hideadd:
			ToastUtil.hideKeyboard(v, getActivity());
			break;
		case R.id.step1_find:
			Intent intent = new Intent();
			// Result code 2 with an empty intent, followed by finish, hands control back to
			// whichever activity started this one.
			setResult(2, intent);
			finish();
			break;
		default:
			break;
		}
	}

	private String cardNum;
	private String pin;

	public void initHandler() {
		// The no-argument Handler binds to the looper of the thread that creates it, so addCard
		// runs on the thread that runs onCreate.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case SHOW:
					AddCardManager.INSTANCE.addCard(cardNum, pin);
					break;
				}
			}
		};
	}

	public boolean check() {
		Logger.log(TAG, "check " + " " + Integer.toHexString(System.identityHashCode(this)));
		// Strips the spaces the formatter inserts, so "1234 5678 9012 3456" becomes 16 digits.
		// Each failed check shows its toast and returns false before any later check runs.
		cardNum = cardnum_et.getText().toString().trim().replace(" ", "");
		pin = pin_et.getText().toString().trim().replace(" ", "");
		if (CardValidator.isInvalid(cardNum)) {
			showToast(mContext.getString(R.string.cardnumerror));
			return false;
		}
		// The card-length and PIN-length failures share the carderror message.
		if (cardNum.length() != 16) {
			showToast(mContext.getString(R.string.carderror));
			return false;
		}
		if (CardValidator.isInvalid(pin)) {
			showToast(mContext.getString(R.string.pinerror));
			return false;
		}
		if (pin.length() != 8) {
			showToast(mContext.getString(R.string.carderror));
			return false;
		}
		return true;
	}

	public void setSharedperferences() {
		// Only trims the text, unlike check; a formatted value such as "1234 5678" is stored with
		// its space.
		cardNum = cardnum_et.getText().toString().trim();
		pin = pin_et.getText().toString().trim();
		UserEntity user = new UserEntity();
		user.setCardNum(cardNum);
		user.setPin(pin);
		DbHelper.saveUser(mContext, user);
	}

	public static String uid = "";
	public static StringBuffer result = new StringBuffer();
	public static final String INTENT_CARD = "intent_card";
	public static final String INTENT_PIN = "intent_pin";
	public static final int SHOW = 0;
	public static final String FROM_REGISTER = "from_settings";

	/**
	 * Expects JSON with an integer "errorcode". A code of 0 opens the agreement screen the same
	 * way the success callback does. Any other code is tracked and then shown as the mapped
	 * CheckInErrors text, or as serviceerror when the map has no entry for it.
	 */
	public void parseRegisterCard(String add) {
		System.out.println(add);
		Gson gsons = new Gson();
		StoreResponse sr = gsons.fromJson(add, StoreResponse.class);
		int errorcode = sr.getValue("errorcode").asInt();

		toCloseProgressMsg();

		if (errorcode == 0) {
			Intent intent = new Intent(this, RegisterAgreeActivity.class);
			intent.putExtra(RegisterStep1Activity.FROM_REGISTER, true);
			startActivityForResult(intent, ValidateCardRegister);
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
		} else {
			AnalyticsTracker.getInstance().track(this, "GooglePlay_REGISTER_STEP_ONE", "registerstepone",
				"GooglePlay_REGISTER_STEP_ONE_FAILED", null);

			if (CheckInErrors.getErrorMap(mContext).get(errorcode) == null) {
				showToast(mContext.getString(R.string.serviceerror));
			} else {
				showToast(CheckInErrors.getErrorMap(mContext).get(errorcode).toString());
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Logger.log(TAG, "onActivityResult " + " " + Integer.toHexString(System.identityHashCode(this)));
		super.onActivityResult(requestCode, resultCode, data);
		// Switches on resultCode, not requestCode, so the flow moves on only when the started
		// activity finishes with result code 1. A cancel result (0) leaves the user on this
		// screen.
		switch (resultCode) {
		case ValidateCardRegister:
			Intent intent = new Intent();
			// Sends whatever the last of check, onTextLengthChanged or setSharedperferences stored
			// in cardNum and pin.
			intent.putExtra(INTENT_CARD, cardNum);
			intent.putExtra(INTENT_PIN, pin);
			AnalyticsTracker.getInstance().track(this, "GooglePlay_REGISTER_STEP_ONE", "registerstepone",
				"GooglePlay_REGISTER_STEP_ONE_FAILED", null);
			intent.setClass(getActivity(), RegisterStep2Activity.class);
			startActivity(intent);
			getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			break;
		}

	}

	@Override
	protected int setActionBarTitle() {
		return R.string.s_register1;
	}

    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		Logger.log(TAG, "onCreateOptionsMenu  " + " " + Integer.toHexString(System.identityHashCode(this)));
		getMenuInflater().inflate(R.menu.register_card_menu, menu);
		nextMenuButton = menu.findItem(R.id.menu_registerCard_next);
		// Next starts hidden; onTextLengthChanged reveals it once both lengths are met.
		nextMenuButton.setVisible(false);
		boolean result = super.onCreateOptionsMenu(menu);

		// The lengths passed to the formatters, 16 and 8, match the lengths that check and
		// onTextLengthChanged require.
		cardnum_et.addTextChangedListener(new CustomCardNumberFormatter(cardnum_et, 16, this));
		pin_et.addTextChangedListener(new CustomCardNumberFormatter(pin_et, 8, this));
		return result;
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		if (item.getItemId() == R.id.menu_registerCard_next) {
			boolean isAbleToGoNext = check();
			if (isAbleToGoNext) {
				dialog = new FSDialog(mContext, R.layout.dialog);
				// The dialog cannot be cancelled by the user and stays up until one of the
				// AddCardManager callbacks dismisses it.
				dialog.setCancelable(false);
				ImageView img = (ImageView) dialog.getView().findViewById(R.id.img);
				AnimationDrawable animationDrawable = (AnimationDrawable) img.getBackground();
				animationDrawable.start();
				dialog.show();

				// addCard is sent through the handler rather than called here, so it runs after
				// this menu event has returned and the dialog has been shown.
				Message.obtain(handler, SHOW).sendToTarget();
			}
			// Returns false when validation fails, so a rejected Next press is reported as not
			// handled.
			return isAbleToGoNext;
		}
		return super.onMenuItemSelected(featureId, item);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		Logger.log(TAG, "onPrepareOptionsMenu " + " " + Integer.toHexString(System.identityHashCode(this)));
		// Re-evaluates Next visibility on each menu preparation; the argument 0 is ignored because
		// the method reads both fields directly.
		onTextLengthChanged(0);
		return super.onPrepareOptionsMenu(menu);
	}

	public void getProvinces() {
		NetworkUtil.startService(this, SyncProvinceService.class);
		// A DbException from the province read is printed and swallowed, so the screen still
		// opens.
		try {
			DbHelper.getDbUtils(mContext).findAll(ProvinceEntity.class);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onValidateCardRegisterSuccess(String remark, String activeCardNumber) {
		Logger.log(TAG, "onValidateCardRegisterSuccess " + " " + Integer.toHexString(System.identityHashCode(this)));
		// The dialog is only created after a successful check, so it is null if this callback
		// arrives before Next was pressed.
		if (dialog != null) {
			dialog.dismiss();
		}
		toCloseProgressMsg();
		AnalyticsTracker.getInstance().track(this, "GooglePlay_REGISTER_STEP_ONE", "registerstepone",
				"GooglePlay_REGISTER_STEP_ONE_FAILED", null);

		Intent intent = new Intent(this, RegisterAgreeActivity.class);
		intent.putExtra(RegisterStep1Activity.FROM_REGISTER, true);
		startActivityForResult(intent, ValidateCardRegister);
		overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
	}

	@Override
	public void onValidateCardRegisterFail(int errorCode) {
		Logger.log(TAG, "onValidateCardRegisterFail " + " " + Integer.toHexString(System.identityHashCode(this)));
		if (dialog != null) {
			dialog.dismiss();
		}

		toCloseProgressMsg();
		// Only -1001 and -98 are handled specially; every other code is tracked and shown through
		// the CheckInErrors map, with serviceerror as the fallback.
		switch (errorCode) {
		case -1001:
			// request timed out
			ToastUtil.show(mContext, mContext.getString(R.string.timeout));
			break;
		case -98:
			// error code that forces a logout
			LogoutHelper.logout(this);
			LogoutHelper.logout(this, "", null, 0);
			break;
		default:
			AnalyticsTracker.getInstance().track(this, "GooglePlay_REGISTER_STEP_ONE", "registerstepone",
					"GooglePlay_REGISTER_STEP_ONE_FAILED", null);

			if (CheckInErrors.getErrorMap(mContext).get(errorCode) == null) {
				showToast(mContext.getString(R.string.serviceerror));
			} else {
				showToast(CheckInErrors.getErrorMap(mContext).get(errorCode).toString());
			}
			break;
		}
	}

	@Override
	public void onTextLengthChanged(int length) {
		Logger.log(TAG, "onTextLengthChanged " + " " + Integer.toHexString(System.identityHashCode(this)));
		cardNum = cardnum_et.getText().toString().trim().replace(" ", "");
		pin = pin_et.getText().toString().trim().replace(" ", "");

		// With the spaces removed, "1234 5678 9012 345" gives 15 characters and Next stays hidden.
		// "1234 5678 9012 3456" with PIN "1234 5678" gives 16 and 8, so Next is shown.
		if (cardNum.length() == 16 && pin.length() == 8) {
			// Guards against a call made before onCreateOptionsMenu has set nextMenuButton.
			if (null != nextMenuButton) {
				nextMenuButton.setVisible(true);
			}
		} else {
			if (null != nextMenuButton) {
				nextMenuButton.setVisible(false);
			}
		}
	}

}
