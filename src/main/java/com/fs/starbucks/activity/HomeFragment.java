/*
 * Drives a home-screen fragment that picks a signed-in or guest layout and shows the nearest
 * store, the member level with a progress ring, a rotating pair of reward entries, the newest
 * inbox message with a badge, and the card image. A location fix from LocateUtil triggers a
 * nearest-store distance check and a token refresh. A main-thread Handler turns internal messages
 * into token and rewards HTTP requests, and their replies come back through onPostExecute. A
 * receiver registered in onCreate takes nearest-store and rewards updates from background
 * services, and a one-shot InboxService binding delivers messages. onCreate must run before the
 * other callbacks, because it assigns activity and handler, which they dereference.
 */
package com.fs.starbucks.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.cyvaria.api.net.HttpAsyncTask;
import com.cyvaria.api.net.NetCallback;
import com.fs.starbucks.StarbucksBaseFragment;
import com.fs.starbucks.activity.myCards.MyCardsActivity;
import com.fs.starbucks.db.entity.InboxMessageEntity;
import com.fs.starbucks.db.entity.MsrEntity;
import com.fs.starbucks.db.entity.StoreEntity;
import com.fs.starbucks.db.entity.UserRewardsEntity;
import com.fs.starbucks.model.msrapi.Customer;
import com.fs.starbucks.service.FirstRewardsService;
import com.fs.starbucks.service.InboxService;
import com.fs.starbucks.service.NearestService;
import com.fs.starbucks.service.RewardsService;
import com.fs.starbucks.utils.LocateUtil;
import com.fs.starbucks.widget.RoundProgressBar;
import com.fs.starbucks.widget.SBTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.jaldara.cn.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.AddCardManager;
import unnamed.AppCache;
import unnamed.ApiConfig;
import unnamed.AuthTokenProvider;
import unnamed.CardValidator;
import unnamed.CustomerConverter;
import unnamed.DateFormatter;
import unnamed.DbHelper;
import unnamed.ImageLoader;
import unnamed.JsonParser;
import unnamed.LocationCache;
import unnamed.Logger;
import unnamed.LogoutHelper;
import unnamed.NetworkUtil;
import unnamed.PreferenceUtil;
import unnamed.RewardsHelper;
import unnamed.SessionChecker;
import unnamed.ToastUtil;
import unnamed.UserApi;
import unnamed.UserPrefs;

@SuppressLint({ "NewApi", "DefaultLocale" })
public class HomeFragment extends StarbucksBaseFragment implements NetCallback, RewardsService.ResultListener,
		InboxService.OnInboxListener, AddCardManager.CardListener, UserApi.UserCallback {
	
	// Handler message code that refreshes the auth token when checkToken reports it missing or
	// expired. REQ_OAUTH is the separate code that tags the HTTP request itself.
	public static final int OAUTH = 0;
	
	// Request code given to HttpAsyncTask for the token call; onPostExecute matches it to store
	// the reply and restart NearestService.
	public static final int REQ_OAUTH = 3;
	
	// Request code whose reply onPostExecute parses into a store map for the nearest-store panel.
	public static final int REQ_NEAREST = 4;

    // Handler message code posted by checkNet; the handler shows the no-network toast for it.
    public static final int NET_ERROR = 5;

	// Used both as a handler message code, which starts a rewards fetch, and as the HTTP request
	// code whose reply onPostExecute turns into rewards.
	public static final int REQ_SHOWREWARDS = 6;

	private static final boolean DEBUG = false;

	// Host activity, cast to MainActivity in onCreate; used for receivers, services, the progress
	// and refresh indicators, and view lookups.
	private MainActivity activity;
	// Latest rewards snapshot. parseRewardsToView picks the stars image from this field, not from
	// its argument, so callers assign it first.
	private UserRewardsEntity user;
	public MenuFragment menuFragment;
	@ViewInject(R.id.levelView)
	View levelView;
	
	private LocateUtil locateUtil;
	
	protected InboxService inboxService;
	protected boolean mInboxBound;
	protected RewardsService msgService;
	protected RewardsService myService;
	
	// One-shot binding: on connect it registers this fragment as the inbox listener and asks for
	// the inbox, and oninboxResult then unbinds. On disconnect it drops the listener and clears
	// mInboxBound so onDestroy does not unbind again.
	ServiceConnection inboxcon = new ServiceConnection() {

		@Override
		public void onServiceDisconnected(ComponentName name) {
			if (inboxService != null) {
				inboxService.removeListener(HomeFragment.this);
			}
			inboxService = null;
			mInboxBound = false;
		}

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			InboxService.InboxBinder b = (InboxService.InboxBinder) service;
			inboxService = b.getService();
			inboxService.addListener(HomeFragment.this);
			// The listener is added before loadInbox so the result has a receiver when it is
			// delivered.
			inboxService.loadInbox();
			mInboxBound = true;
		}
	};
	protected boolean mBound;
	// Member id read from UserPrefs, empty when nobody is stored; inboxToView swaps an empty value
	// for a default before querying.
	private String mmx_uid = "";
	private static final int CHANGE_REWARDS = 1;
	// Recomputed through CardValidator in getPrivateLayoutId, onStart and onActivityCreated. The
	// rewards fetch and the cache refresh only run while it is false.
	public boolean hasLogin = false;
	// Total used as the progress scale on the first level branch of showCurrentLevel; it keeps its
	// default of 10 in this class.
	public int gold_free = 10;
	private Handler handler;
	// Static, so a single rotation handler is shared by every instance. InitViewPager replaces it
	// and onDestroy clears it.
	private static Handler mHandler;
	// Delay between reward rotation ticks, in milliseconds (6 s).
	private static final int CHANGE_TIME = 6000;
	// max holds the progress bar's own maximum, read in showCurrentLevel; myMax is the filled
	// share derived from it.
	private int max = 0;
	private float myMax = 100.0f;
	// Rotation direction: true steps index down, false steps it up; the handler flips it at either
	// end of the list.
	private boolean isLeft = true;
	// Newest inbox message, set by inboxToView and opened by toInboxdetail.
	private InboxMessageEntity entity;
	private BDLocation bdLocation;
	private HomeBroadcastReceive receive;
	// Shared Gson used by the receiver and parseNerarestToView to convert store maps to and from
	// JSON.
	private Gson gson = new Gson();
	@ViewInject(R.id.currentLevelBar)
	private RoundProgressBar currentLevelBar;
	@ViewInject(R.id.currentLevelTextView)
	private TextView currentLevelTextView;
	@ViewInject(R.id.welcome_tip)
	private TextView welcomeTip;
	@ViewInject(R.id.name)
	private TextView nameView;
	@ViewInject(R.id.distance)
	private TextView distance;
	@ViewInject(R.id.address)
	private TextView address;
	@ViewInject(R.id.sign_in)
	private Button sign_inButton;
	@ViewInject(R.id.join)
	private Button jionButton;
	@ViewInject(R.id.stars_image)
	ImageView starsImage;
	@ViewInject(R.id.rewardsLineTextView)
	TextView rewardsLineTextView;
	@ViewInject(R.id.inboxnum)
	private TextView inboxnum;
	@ViewInject(R.id.newnum)
	private TextView newnum;
	@ViewInject(R.id.store_image)
	ImageView storeImage;
	@ViewInject(R.id.openTime)
	private TextView opentime;
	@ViewInject(R.id.buygettext)
	TextView buygettext;
	@ViewInject(R.id.cardImage)
	ImageView cardImage;
	// Chooses English names, address fields and date patterns throughout.
	boolean isEnglish;

	//navigation store layout
	@ViewInject(R.id.store)
	View storeV;

	@ViewInject(R.id.noStore)
	TextView noStore;

	//navigation rewards card layout
	@ViewInject(R.id.rewardsCardView)
	View rewardsCardView;

	@ViewInject(R.id.timetext)
	TextView timetext;

	//navigation msr layout
	@ViewInject(R.id.pre)
	View pre;

	//next msr navigation
	@ViewInject(R.id.next)
	View next;

	//message title
	@ViewInject(R.id.msg_title)
	TextView msg_title;
	//message detail
	@ViewInject(R.id.msg_detail)
	TextView msg_detail;

	// BIND_AUTO_CREATE creates the service if it is not running; inboxcon then loads the inbox
	// once the connection is made.
	public void GetInboxService() {
		Intent intent = new Intent();
		intent.setClass(mContext, InboxService.class);
		activity.bindService(intent, inboxcon, Context.BIND_AUTO_CREATE);
	}

	@OnClick({ R.id.sign_in, R.id.join, R.id.inboxsview, R.id.storesView, R.id.couponsContainer, R.id.levelView, R.id.msWSView, R.id.rewardsCardView })
	public void clickEvent(View view) {
		switch (view.getId()) {
		case R.id.sign_in:
			// 登录
			tostartActivityForResult(LoginActivity.class, 1);
			break;
		case R.id.join:
			tostartActivityForResult(RegisterStep1Activity.class, 2);
			break;
		case R.id.inboxsview:
			activity.getFragmentManager().findFragmentById(R.id.menu_frame).getView().findViewById(R.id.Inbox)
					.performClick();
			break;
		case R.id.storesView:
			activity.getFragmentManager().findFragmentById(R.id.menu_frame).getView().findViewById(R.id.Stores)
					.performClick();
			break;
		case R.id.couponsContainer:
		case R.id.levelView:
			activity.getFragmentManager().findFragmentById(R.id.menu_frame).getView().findViewById(R.id.MSR)
					.performClick();
			break;
		case R.id.rewardsCardView: {
			final Intent intent = new Intent();
			intent.setClass(getActivity(), MyCardsActivity.class);
			startActivity(intent);
			activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			break;
		}

		default:
			break;
		}

	}

	@Override
	public void onCardDataAvailable() {
		//ignore
	}

	// Both artwork callbacks reload the card image, while the card-data callbacks leave the screen
	// as it is.
	@Override
	public void onCardArtworkDataAvailable() {
		loadCardImage();
	}

	@Override
	public void onCardDataChanged() {
		//ignore
	}

	public void onCardArtworkDataChanged() {
		loadCardImage();
	}

	@Override
	protected int getLayoutId() {
		return 0;
	}

	@Override
	public int getPrivateLayoutId() {
		int layoutId = R.layout.home;
		mmx_uid = UserPrefs.getMmxUid(getActivity());
		hasLogin = CardValidator.isLoggedIn(mmx_uid);
		isEnglish = UserPrefs.isEnglishLanguage(getActivity());
		if (hasLogin) {
			layoutId = R.layout.home_sign;
		} else {
			layoutId = R.layout.home;
		}
		return layoutId;
	}

	@Override
	public void init() {
		// Finds the menu fragment that clickEvent and onActivityResult forward to, then starts the
		// inbox binding.
		menuFragment = (MenuFragment) getActivity().getFragmentManager().findFragmentById(R.id.menu_frame);
		GetInboxService();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = (MainActivity) getActivity();
		// user is loaded from the rewards cache so onStart can tell whether a network fetch is
		// needed.
		user = RewardsHelper.getUserRewards(activity);
		mmx_uid = UserPrefs.getMmxUid(mContext);
		isEnglish = UserPrefs.isEnglishLanguage(getActivity());
		lan = Locale.getDefault().getLanguage();
		// The handler is created here so onStart and onActivityCreated can post to it.
		// toNearestReceiver registers the receiver that onDestroy unregisters.
		initHandler();
		toNearestReceiver();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		activity = (MainActivity) getActivity();
		// Location lookup starts from the options-menu callback, once activity is reassigned.
		initLocate();
	}

	public void initHandler() {
		// Keeps any existing handler, so a second call from initLocate does not discard messages
		// already queued on it.
		if (handler != null) {
			return;
		}
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case OAUTH:
					// A refresh is requested only when no token is stored or its lifetime has
					// passed; a valid token leaves this message with no effect.
					if (!checkToken()) {// judgement of
										// Timeout
						GetoAuth();
					}
					break;
				case REQ_SHOWREWARDS:
					// requesting rewards from user center

					if (!hasLogin) {
						if (SessionChecker.INSTANCE.isSessionValid(getActivity())) {
							AuthTokenProvider.INSTANCE.requestToken(HomeFragment.this);
						} else {
							showRewards(mmx_uid);
						}
					}
					break;
				case NET_ERROR:
					ToastUtil.showToast(activity, R.string.nonetwork);
					break;
				default:
					break;
				}
			}
		};
	}

	public void initLocate() {
		if (handler == null) {
			initHandler();
		}
		// checkNet has already posted the NET_ERROR toast, so locating is simply skipped.
		if (!checkNet()) {
			return;
		}
		// The refresh indicator stays up until the fix succeeds or times out; both paths hide it.
		activity.showRefresh(View.VISIBLE);
		locateUtil = new LocateUtil(getActivity());
		locateUtil.setLocateCallback(new LocateUtil.LocateCallback() {

			@Override
			public void Located(boolean success, BDLocation location) {
				// 定位成功，保存当前定位参数。
				if (success) {
					activity.showRefresh(View.GONE);
					bdLocation = location;
					String latitude = location.getLatitude() + "";
					String longitude = location.getLongitude() + "";

					// map position
					Double temp1 = location.getLatitude() * 1E6;
					Double temp2 = location.getLongitude() * 1E6;
					GeoPoint point = new GeoPoint(temp1.intValue(), temp2.intValue());
					checkDistance(point);
					UserPrefs.setLatitude(mContext, latitude);
					UserPrefs.setLongitude(mContext, longitude);
					String province = bdLocation.getProvince();

					UserPrefs.setCity(mContext, location.getCity());
					UserPrefs.setProvince(mContext, province);
					// The token message follows storage of the new fix; a successful token reply
					// restarts NearestService.
					Message.obtain(handler, OAUTH).sendToTarget();
					LocationCache.saveLocation(activity, bdLocation);
					// The coordinates were stored just above, so checkLocation sees equal strings
					// here and returns false.
					checkLocation(bdLocation);
				}
			}

			@Override
			public void LocateTimeOut() {
				activity.showRefresh(View.GONE);
				String preLatitude = UserPrefs.getLatitude(mContext);
				String preLongitude = UserPrefs.getLongitude(mContext);

				// judge if latitude is real or cache
				if (preLatitude.equals("") || preLongitude.equals("")) {
					parseNerarestToView(null);
				}

			}

		});

		if (NetworkUtil.isNetworkAvailable(mContext)) {
			locateUtil.startLocate();
		}

	}

	public void checkDistance(GeoPoint point) {
		// Compares the fix with the saved nearest point. If none is saved, or the gap from
		// DistanceUtil exceeds minDis, it writes 0 under a stored key and starts NearestService.
		// For example, 80 > 50 triggers a refresh, while 30 does nothing.
		Gson gson = new Gson();
		String nearestJson = UserPrefs.getNearestLocation(activity);
		// judge if purposes interval whether more than 50
		if (!nearestJson.equals("")) {
			GeoPoint nearestPoint = gson.fromJson(nearestJson, GeoPoint.class);
			double distance = DistanceUtil.getDistance(point, nearestPoint);
			if (distance > minDis) {
				PreferenceUtil.saveString(activity, decodeString(encodedBytes[49], encodedBytes[19], 133), 0L);
				NetworkUtil.startService(activity, NearestService.class);
			}
		} else {
			PreferenceUtil.saveString(activity, decodeString(encodedBytes[49], encodedBytes[19], 133), 0L);
			NetworkUtil.startService(activity, NearestService.class);
		}
	}

	// Returns true for a null location or when nothing is saved yet (after saving it), false when
	// the saved strings equal the new ones, and otherwise writes the saved values back unchanged
	// and returns true. Equality is on Double.toString forms, so any tiny shift counts as a
	// change.
	public boolean checkLocation(BDLocation location) {
		if (location == null) {
			return true;
		}
		String savedLatitude = UserPrefs.getLatitude(mContext);
		String savedLongitude = UserPrefs.getLongitude(mContext);
		String latitude = "" + location.getLatitude();
		String longitude = "" + location.getLongitude();
		if (savedLatitude.equals("") || savedLongitude.equals("")) {
			UserPrefs.setLatitude(mContext, latitude);
			UserPrefs.setLongitude(mContext, longitude);
			return true;
		}
		if (savedLatitude.equals(latitude) && savedLongitude.equals(longitude)) {
			return false;
		}
		UserPrefs.setLatitude(mContext, savedLatitude);
		UserPrefs.setLongitude(mContext, savedLongitude);
		return true;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A result without an Intent, such as a cancel with no data, is ignored.
		if (data == null) {
			return;
		}
		switch (requestCode) {
		// Code 1 (after login) clicks the menu's HOME item, and code 2 (after registration) clicks
		// Stores.
		case 1:
			menuFragment.getMainView().findViewById(R.id.HOME).performClick();
			break;
		case 2:
			menuFragment.getMainView().findViewById(R.id.Stores).performClick();
			break;
		default:
			break;
		}
	}

	// Fades the view from transparent to opaque over 1 s. setFillAfter keeps the opaque end state,
	// and calling it again on the same view restarts the fade.
	public void changealpha(View view) {
		AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
		alphaAnimation.setDuration(1000);
		TranslateAnimation translateAnimation = new TranslateAnimation(180, 30, 0, 0);
		translateAnimation.setDuration(1000);
		AnimationSet animationset = new AnimationSet(false);
		animationset.addAnimation(alphaAnimation);
		animationset.setFillAfter(true);
		animationset.setFillEnabled(true);
		view.setAnimation(animationset);
		animationset.startNow();
	}

	// Fills the incoming reward panel with the entry at index; an index outside the list leaves
	// the panel as it is. The expiry text is the label, a separator and the date, formatted with a
	// pattern chosen by isEnglish.
	public void initNext(final List<MsrEntity> entities, int index) {
		if (activity == null) {
			return;
		}
		View view = activity.findViewById(R.id.next);
		if (view == null) {
			return;
		}
		if (index >= 0 && index < entities.size()) {
			SBTextView nameTextView = (SBTextView) view.findViewById(R.id.nameNext);
			MsrEntity entity = entities.get(index);
			nameTextView.setText(isEnglish ? entity.getNameEn() : entity.getName());
			SBTextView expireTextView = (SBTextView) view.findViewById(R.id.timeNext);
			String pattern = decodeString(encodedBytes[49], encodedBytes[4], encodedBytes[4] | 0xdc);
			pattern = isEnglish ? decodeString(encodedBytes[15], encodedBytes[130], 116) : pattern;
			expireTextView.setText(activity.getResources().getString(R.string.expires)
					+ decodeString(encodedBytes[84], (byte) (encodedBytes[209] + 1), 143)
					+ RewardsHelper.formatExpires(entity.getExpiresTime(), pattern));
		}
	}

	// Same fill as initNext but for the outgoing panel, and it also returns early on a null or
	// empty list.
	public void initPre(final List<MsrEntity> entities, int index) {
		if (activity == null) {
			return;
		}
		if (entities != null && entities.size() != 0) {
			View view = activity.findViewById(R.id.pre);
			if (view == null) {
				return;
			}
			if (index >= 0 && index < entities.size()) {
				SBTextView nameTextView = (SBTextView) view.findViewById(R.id.namePre);
				MsrEntity entity = entities.get(index);
				nameTextView.setText(isEnglish ? entity.getNameEn() : entity.getName());

				TextView expireTextView = (TextView) view.findViewById(R.id.timePre);
				String pattern = decodeString(encodedBytes[49], encodedBytes[4], encodedBytes[4] | 0xdc);
				pattern = isEnglish ? decodeString(encodedBytes[15], encodedBytes[130], 116) : pattern;
				expireTextView.setText(activity.getResources().getString(R.string.expires)
						+ decodeString(encodedBytes[84], (byte) (encodedBytes[209] + 1), 143)
						+ RewardsHelper.formatExpires(entity.getExpiresTime(), pattern));
			}
		}
	}

	@Override
	public <T> void onPostExecute(T result, int REQ_USER) {
		activity.toCloseProgressMsg();
		Map<String, Object> map = (Map<String, Object>) result;
		Boolean isSuccess = (Boolean) map.get(decodeString((byte) -encodedBytes[12], encodedBytes[158],
				encodedBytes[0] - 1));
		if (!isSuccess) {
			return;
		}
		switch (REQ_USER) {
		case REQ_OAUTH:
			JsonParser.storeJson(mContext,
					(String) map.get(decodeString((byte) -encodedBytes[12], (byte) (encodedBytes[158] + 1), 148)));
			NetworkUtil.startService(activity, NearestService.class);
			break;
		case REQ_SHOWREWARDS:
			String resultStr = (String) map.get(decodeString((byte) -encodedBytes[12],
					(byte) (encodedBytes[158] + 1), 148));
			// One specific reply string marks the rewards call as refused. With a valid session
			// this only logs; otherwise the user is logged out and notified.
			if (resultStr.equals(decodeString(encodedBytes[50], encodedBytes[18], encodedBytes[18] | 0x23))) {
				if (SessionChecker.INSTANCE.isSessionValid(getActivity())) {
					Logger.log(decodeString(encodedBytes[76], (byte) (encodedBytes[133] + 1),
							(byte) (encodedBytes[133] + 1) | 0x85), decodeString(encodedBytes[15], (byte) 51, 53));
					return;
				}
				// force logout
				LogoutHelper.logout(getActivity());
				LogoutHelper.logoutAndNotify(getActivity(), "", null, 0);
				break;
			}
			// Any other reply is parsed into a rewards entity, which showRewardCommon caches and
			// displays.
			UserRewardsEntity entity = JsonParser.parseRewardEntity(resultStr);
			showRewardCommon(entity);
			break;
		case REQ_NEAREST:

			// The nearest-store reply also hides the refresh indicator that initLocate showed.
			activity.showRefresh(View.GONE);
			HashMap<String, Object> mapNearest = JsonParser.parseStoreMap(
					(String) map.get(decodeString((byte) -encodedBytes[12], (byte) (encodedBytes[158] + 1), 148)));
			parseNerarestToView(mapNearest);
			break;
		default:
			break;
		}

	}

	@Override
	public void onProgressUpdate(int progress) {

	}

	@Override
	public void onResult(List<MsrEntity> list) {
		if (activity == null) {
			return;
		}
		View view = activity.findViewById(R.id.messageNull);
		View preView = activity.findViewById(R.id.pre);
		View nextView = activity.findViewById(R.id.next);
		if (view == null || preView == null || nextView == null) {
			return;
		}
		if (null == list || list.size() == 0) {
			view.setVisibility(View.VISIBLE);
			preView.setVisibility(View.GONE);
			nextView.setVisibility(View.GONE);
		} else {
			view.setVisibility(View.GONE);
			preView.setVisibility(View.VISIBLE);
			nextView.setVisibility(View.VISIBLE);
		}
		InitViewPager(list);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Cached rewards take priority. Without a cache, a non-empty uid shows the empty state,
		// and a null or empty uid hides the coupon container.
		if (AppCache.hasCachedRewards()) {
			// Load locally cached rewards.
			onResult(AppCache.getCachedRewards());
		} else if (UserPrefs.getMmxUid(activity) != null) {
			if (!UserPrefs.getMmxUid(activity).equals("")) {
				if (!AppCache.hasCachedRewards()) {
					View view = activity.findViewById(R.id.messageNull);
					View pre = activity.findViewById(R.id.pre);
					View next = activity.findViewById(R.id.next);
					if (view == null && pre == null && next == null) {
						return;
					}
					view.setVisibility(View.VISIBLE);
					pre.setVisibility(View.GONE);
					next.setVisibility(View.GONE);
					return;
				}
			}
			else {
				activity.findViewById(R.id.couponsContainer).setVisibility(View.GONE);
			}
		} else {
			activity.findViewById(R.id.couponsContainer).setVisibility(View.GONE);
		}
	}

	@Override
	public void onPreExecute() {
		LogUtils.e(decodeString(encodedBytes[15], encodedBytes[76], 240));
	}

	int stars = 25;
	int need = 12;
	int free_drink = 0;

	// Result comes from the field this.stars: it is returned as is unless it exceeds
	// starsThreshold and is at least starsMax, in which case starsMax is returned.
	public int getStars(int stars) {
		if (this.stars <= AppCache.starsThreshold)
			return this.stars;
		if (this.stars < AppCache.starsMax)
			return this.stars;
		else
			return AppCache.starsMax;
	}

	// Lowercases level and tests two table-decoded substrings in order; the first match picks
	// blackTopShort or greenTopShort, and no match gives goldTopShort.
	public static String getCurrentLevelName(Context context, String level, boolean isEnglish) {
        int i = 0;
        if (level.toLowerCase().indexOf(decodeString(encodedBytes[14], encodedBytes[50], 154)) >= 0) {
            i = 1;
        } else if (level.toLowerCase().indexOf(decodeString(encodedBytes[103], encodedBytes[10], keyOffset << 2)) >= 0) {
            i = 2;
        }
        if (i == 1) {
            return context.getResources().getString(R.string.blackTopShort);
        } else if (i == 2) {
            return context.getResources().getString(R.string.greenTopShort);
        } else {
            return context.getResources().getString(R.string.goldTopShort);
        }
    }

	// The product and division are done in int before widening to float. For example, 100 * 7 / 12
	// = 58 gives 58.0f, and a zero need throws ArithmeticException.
	public static float getMyMax(int max, int stars, int need) {
		return max * stars / need;
	}

	Boolean flag = false;
	int index = 0;

	// Shows the reward count badge and sets up a timer that alternates pre/next panels across
	// entities. It returns without a timer when there is no activity, no badge view, or a null or
	// empty list.
	private void InitViewPager(final List<MsrEntity> entities) {
		Activity activity = getActivity();
		if (activity == null) {
			return;
		}
		final UserRewardsEntity entity = RewardsHelper.getUserRewards(activity);
		UserRewardsEntity.LevelInterpretation interpretation = entity == null
				? UserRewardsEntity.LevelInterpretation.WELCOME : UserRewardsEntity.interpretLevel(entity);
		if (newnum == null) {
			return ;
		}
		if (entities == null) {
			return ;
		}
		if (entities.size() == 0) {
			return ;
		}
		// Every listed level uses the same bubble background.
		switch (interpretation) {
		case GOLD:
		case WELCOME:
			newnum.setBackgroundResource(R.drawable.new_inbox_bubble_gold);
			break;
		case GREEN:
			newnum.setBackgroundResource(R.drawable.new_inbox_bubble_gold);
			break;
		default:
			break;
		}
		newnum.setVisibility(View.VISIBLE);
		newnum.setText(entities.size() + "");
		
		// Pending ticks of the previous handler are removed before it is replaced, and index
		// restarts at 0 for the new list.
		if(mHandler != null) {
			mHandler.removeMessages(CHANGE_REWARDS);
			index = 0;
		}
		mHandler = new Handler(){
			@Override
			public void dispatchMessage(Message msg) {
				// Bounce trace for 3 entries from index 0: show 0→1, then 1→2, then at 2 isLeft
				// turns true for 2→1 and 1→0, then at 0 it turns false again.
				switch (msg.what) {
				case CHANGE_REWARDS:
					if(entities.size() >1){
						if(index == entities.size() - 1){
							isLeft = true;
						}
						if(index == 0){
							isLeft = false;
						}
						initPre(entities,index);
						index += isLeft ? -1 : 1;
						initNext(entities, index);
						startMyAnimation(pre, next);
					}
					// Re-posts itself, so ticks continue every CHANGE_TIME until onDestroy removes
					// them; with one entry a tick only reschedules.
					mHandler.sendEmptyMessageDelayed(CHANGE_REWARDS, CHANGE_TIME);
					break;
				default:
					break;
				}

			}
		};

		// The first panel is filled at once and the first swap comes one delay later.
		if (entities.size() > 0) {
			initPre(entities, index);
			mHandler.sendEmptyMessageDelayed(CHANGE_REWARDS, CHANGE_TIME);
		}
	}

	private double minDis = 50;

	// Copies free_drink and need into fields before branching, because showGoldRewards and
	// showRewardsLine read those fields rather than the entity.
	public void loadRewards(UserRewardsEntity entity) {
		if (entity == null) {
			return;
		}
		final String currentLevel = entity.getCurrentLevel();
		final Resources resources = getResources();
		
		free_drink = entity.getFree_drink();
		currentLevelBar.setCricleColor(resources.getColor(R.color.ui_refresh_white));
		need = entity.getNeed();
		RewardsHelper.saveCurrentLevel(currentLevelBar.getContext(), entity.getCurrentLevel());
		// The first substring selects the ui_refresh_gold_new colors and the free-drink line, the
		// second the bubble_green colors, and anything else gray with white text.
		if (currentLevel.toLowerCase().indexOf(decodeString(encodedBytes[90], encodedBytes[10], encodedBytes[10] | 0x89)) >= 0) {
			currentLevelBar.setCricleProgressColor(resources.getColor(R.color.ui_refresh_gold_new));
			currentLevelTextView.setTextColor(resources.getColor(R.color.ui_refresh_gold_new));
			showGoldRewards();
		} else if (currentLevel.toLowerCase().indexOf(decodeString(encodedBytes[103], encodedBytes[10], keyOffset << 2)) >= 0) {
			currentLevelBar.setCricleProgressColor(resources.getColor(R.color.bubble_green));
			currentLevelTextView.setTextColor(resources.getColor(R.color.bubble_green));
			showRewardsLine(currentLevel);
		} else {
			currentLevelBar.setCricleProgressColor(resources.getColor(R.color.ui_refresh_other_light_gray));
			currentLevelTextView.setTextColor(resources.getColor(R.color.ui_refresh_white));
			showRewardsLine(currentLevel);
		}
		String levelName = getCurrentLevelName(currentLevelBar.getContext(), entity.getCurrentLevel(), isEnglish);
		currentLevelTextView.setText(levelName);
		// The ring is drawn last, after the colors above have been set.
		showCurrentLevel(entity, gold_free);
	}

	// Skips when the text view or its context is missing. need == 1 uses the singular strings;
	// otherwise a table-decoded placeholder in the plural string is replaced with need, e.g. 4
	// produces the text with "4".
	public void showRewardsLine(String currentLevel) {
		if (rewardsLineTextView == null) {
			return;
		}
		if (rewardsLineTextView.getContext() == null) {
			return;
		}
		if (need == 1) {
			if (currentLevel.toLowerCase().indexOf(decodeString(encodedBytes[103], encodedBytes[10], keyOffset << 2)) < 0) {
				rewardsLineTextView.setText(rewardsLineTextView.getContext().getResources()
						.getString(R.string.stars_to_reach_green));
			} else {
				rewardsLineTextView
						.setText(rewardsLineTextView.getContext().getResources().getString(R.string.star_to_reach_gold));
			}
		} else {
			String formatter = currentLevel.toLowerCase().indexOf(decodeString(encodedBytes[103], encodedBytes[10], keyOffset << 2)) < 0 ? rewardsLineTextView.getContext().getResources()
					.getString(R.string.stars_to_reach_green) : rewardsLineTextView.getContext().getResources()
					.getString(R.string.stars_to_reach_gold);
			formatter = formatter.replace(decodeString(encodedBytes[206], (byte) 86, 143), need+"");
			rewardsLineTextView.setText(formatter);
		}
	}

	// Same singular/plural scheme as showRewardsLine, keyed on free_drink; for example, 3 replaces
	// the placeholder with "3".
	public void showGoldRewards() {
		if (free_drink == 1) {
			rewardsLineTextView.setText(rewardsLineTextView.getContext().getResources()
					.getString(R.string.starUntilReward));
		} else {
			String x = rewardsLineTextView.getContext().getResources().getString(R.string.starsUntilReward);
			x = x.replace(decodeString(encodedBytes[206], (byte) 86, 143), free_drink+"");
			rewardsLineTextView.setText(x);
		}
	}

	// For other levels the ring fills star/(star+need): star 5 and need 7 on a max of 100 give
	// 100*5/12 = 41. The first-substring branch fills (gold_free - free_drink)/gold_free: 10 and 3
	// give 70.
	public void showCurrentLevel(UserRewardsEntity user, int gold_free) {
		String currentLevel = user.getCurrentLevel();
		max = currentLevelBar.getMax();
		if (currentLevel.toLowerCase().indexOf(decodeString(encodedBytes[90], encodedBytes[10], encodedBytes[10] | 0x89)) < 0) {
			myMax = getMyMax(max, user.getStar(), user.getStar() + user.getNeed());
			currentLevelBar.show(max, myMax, user.getStar() + user.getNeed());
		} else {
			int totalGold = gold_free;
			int myStarsGold = totalGold - user.getFree_drink();
			myMax = getMyMax(max, myStarsGold, totalGold);
			currentLevelBar.show(max, myMax, totalGold);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		hasLogin = CardValidator.isLoggedIn(mmx_uid);
		if (!hasLogin) {
			refreshLevelFromCache();
			if (null == user) {
				Message.obtain(handler, REQ_SHOWREWARDS).sendToTarget();
				return;
			}
			NetworkUtil.startService(activity, FirstRewardsService.class);
		}
		AddCardManager.INSTANCE.register(this);
		loadCardImage();
	}

	@Override
	public void onStop() {
		super.onStop();
		// Stops the service that onStart starts for guests.
		NetworkUtil.stopService(activity, FirstRewardsService.class);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases, in order, the locator, the progress dialog, any remaining inbox binding, the
		// rotation timer, the receiver and both services.
		if (locateUtil != null) {
			locateUtil.stopLocate();
		}
		activity.toCloseProgressMsg();
		// The flag check avoids a second unbind, since oninboxResult normally unbinds after the
		// first result.
		if (mInboxBound && inboxcon != null) {
			activity.unbindService(inboxcon);
		}
		if (mHandler != null) {
			mHandler.removeMessages(CHANGE_REWARDS);
			mHandler = null;
		}
		// Pairs with the registration made in onCreate through toNearestReceiver.
		activity.unregisterReceiver(receive);
		NetworkUtil.stopService(activity, NearestService.class);
		NetworkUtil.stopService(activity, RewardsService.class);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Repeats the guest check from onStart: it shows cached rewards and, if none are cached,
		// posts a fetch.
		hasLogin = CardValidator.isLoggedIn(mmx_uid);
		if (!hasLogin) {
			refreshLevelFromCache();
			if (null == user) {
				Message.obtain(handler, REQ_SHOWREWARDS).sendToTarget();
			}
		}
	}

	@Override
	public void onGetCustomerFail(int code, String message) {
	}

	@Override
	public void onGetCustomerSuccess(Customer customer) {
		// The converted entity goes through the same path as an HTTP rewards reply; a null
		// conversion is ignored.
		UserRewardsEntity entity = CustomerConverter.toUserRewards(customer);
		showRewardCommon(entity);
	}

	private void showRewardCommon(UserRewardsEntity entity) {
		if (null == entity) {
			return;
		}

		// user is assigned before parseRewardsToView because that method reads the field; the
		// entity is then cached for later starts.
		this.user = entity;
		parseRewardsToView(entity, isEnglish);
		RewardsHelper.saveUserRewards(activity, entity);

	}

	// Reloads user from the rewards cache and redraws only when an entry exists.
	public void refreshLevelFromCache() {
		user = RewardsHelper.getUserRewards(activity);
		if (user != null) {
			parseRewardsToView(user, isEnglish);
		}
	}

	// Needs a live activity, the card image view and a card from AddCardManager. The image URL is
	// requested for the Home source and loaded with placeholder and error drawables.
	public void loadCardImage() {
		if (getActivity() == null) {
			return;
		}
		if (cardImage == null) {
			return;
		}
		if (AddCardManager.INSTANCE.getCard() != null) {
			final String url = AddCardManager.INSTANCE.getCardImageUrl(
					AddCardManager.INSTANCE.getCard().getCardNumber(), AddCardManager.ImageSource.Home);

			if (url != "") {
				ImageLoader.INSTANCE.display(getActivity(), url, R.drawable.card_placeholder_thumbnail,
						R.drawable.card_placeholder_thumbnail_error, cardImage);
			}
		}
	}

	// A null map shows the no-store text and the empty store image. Otherwise the store JSON
	// stored under a table-decoded key is parsed, each field is set and faded in, and the map is
	// saved.
	public void parseNerarestToView(HashMap<String, Object> hashMap) {
		if (hashMap == null) {
			noStore.setText(R.string.noStroes);
			noStore.setVisibility(View.VISIBLE);
			storeV.setVisibility(View.GONE);
			storeImage.setImageResource(R.drawable.store_info_none);
			return;
		} else {
			noStore.setVisibility(View.GONE);
			storeV.setVisibility(View.VISIBLE);
			if(storeImage!=null){
				storeImage.setImageResource(R.drawable.store_info);
			}
		}
			
			String temp = (String) hashMap.get(decodeString(encodedBytes[103], encodedBytes[54], 226));
			StoreEntity entity = gson.fromJson(temp, StoreEntity.class);
			// The distance string is multiplied by 1000 and truncated before formatting, e.g.
			// "1.234" becomes 1234 plus a suffix.
			String unitTmp = RewardsHelper.formatDistance((int) (Float.valueOf(entity.getDistance()) * 1000) + decodeString(encodedBytes[84], (byte) (encodedBytes[209] + 1), 143));
			nameView.setText(entity.getName());
			changealpha(nameView);
			distance.setText(unitTmp);
			changealpha(distance);
			if (isEnglish) {
				address.setText(entity.getStreeField1());
			} else {
				address.setText(entity.getStreeField1() + entity.getStreeField3());
			}
			changealpha(address);
			if (entity.getClosetime() != null) {
				if (!entity.getClosetime().equals("")) {
					this.opentime.setText(mContext.getString(R.string.closetext)+decodeString(encodedBytes[84], (byte) (encodedBytes[209] + 1), 143)+RewardsHelper.formatClosetime(entity.getClosetime()));
				} else {
					this.opentime.setText(mContext.getString(R.string.no_opentime));
					changealpha(nameView);
				}
				
			} else {
				this.opentime.setText(mContext.getString(R.string.no_opentime));
				changealpha(nameView);
			}
			changealpha(this.opentime);
			// Stores the whole map with the language flag as "true" or "false", so it can be told
			// which language it was built in.
			String json = gson.toJson(hashMap, new TypeToken<HashMap<String, Object>>() {
			}.getType());
			UserPrefs.saveNearest(activity, json, isEnglish + "");
		
	}

	// Handles three cases: "com.neareststore.update" with a "nearest" JSON extra, "Rewards" with a
	// serializable list, and any other action, which redraws from cache.
	private class HomeBroadcastReceive extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals("com.neareststore.update")) {
				String jsonObject = intent.getStringExtra("nearest");
				HashMap<String, Object> map = null;
				// An empty payload means no store was found, so the no-store state is shown.
				if (jsonObject.equals("")) {
					parseNerarestToView(map);
					return;
				}
				map = gson.fromJson(jsonObject, new TypeToken<HashMap<String, Object>>() {
				}.getType());
				parseNerarestToView(map);
			} else if (action.equals("Rewards")) {
				List<MsrEntity> list = new ArrayList<MsrEntity>();
				// A missing extra shows the empty rewards state; a non-empty list goes to
				// onResult.
				if (intent.getSerializableExtra("rewards") == null) {
					if(list.size() == 0 || list == null){
						View view = activity.findViewById(R.id.messageNull);
						View pre = activity.findViewById(R.id.pre);
						View next = activity.findViewById(R.id.next);
						if (view == null &&  pre == null && next == null) {
							return;
						}
						view.setVisibility(View.VISIBLE);
						pre.setVisibility(View.GONE);
						next.setVisibility(View.GONE);
					}
				}else{
					list = (List<MsrEntity>) intent.getSerializableExtra("rewards");
					if (list.size() == 0 || list == null) {
						View view = activity.findViewById(R.id.messageNull);
						View pre = activity.findViewById(R.id.pre);
						View next = activity.findViewById(R.id.next);
						if (view == null &&  pre == null && next == null) {
							return;
						}
						view.setVisibility(View.VISIBLE);
						pre.setVisibility(View.GONE);
						next.setVisibility(View.GONE);
					}else {
						onResult(list);
					}
				}
			} else {
				// Any other registered action redraws the level from cache and, when present, the
				// cached rewards.
				refreshLevelFromCache();
				if (AppCache.hasCachedRewards()) {
					onResult(AppCache.getCachedRewards());
				}
			}
		}
	}

	public void toNearestReceiver() {
		// Registers three table-decoded actions and starts NearestService, whose results arrive
		// through this receiver.
		IntentFilter filter = new IntentFilter();
		filter.addAction(decodeString(encodedBytes[18], (byte) (encodedBytes[18] | 0x18), 213));
		filter.addAction(decodeString(encodedBytes[59], (byte) (keyOffset & 0x78), -encodedBytes[210]));
		filter.addAction(decodeString(encodedBytes[14], (byte) (encodedBytes[158] + 1), encodedBytes[1]));
		receive = new HomeBroadcastReceive();
		activity.registerReceiver(receive, filter);
		NetworkUtil.startService(activity, NearestService.class);
	}

	// Valid means a stored token younger than its timeout. For example, a 3600 s timeout and a
	// login 600 s ago give 600000 < 3600000, so it returns true.
	public boolean checkToken() {
		String token = UserPrefs.getAuthToken(mContext);
		if (token.equals("")) {
			return false;
		}
		long loginTime = UserPrefs.getLoginTime(mContext);
		long removeTime = System.currentTimeMillis() - loginTime;
		long tokenSeconds = UserPrefs.getTokenTimeoutSeconds(mContext);
		if (removeTime < 1000L * tokenSeconds) {
			return true;
		} else {
			return false;
		}
	}

	public boolean checkNet() {
		if (!NetworkUtil.isNetworkAvailable(getActivity())) {
			// The toast goes through the handler rather than being shown directly.
			Message.obtain(handler, NET_ERROR).sendToTarget();
			return false;
		}
		return true;
	}

	// Builds a signed token request: apiKey, apiSecret and the current seconds are passed through
	// DateFormatter.format and appended to the token URL. The reply comes back through
	// onPostExecute under REQ_OAUTH.
	public <S> void GetoAuth() {
		if (!checkNet()) {
			return;
		}
		String time = getCurrentTimeAsUnixTimestamp();
		String key = AppCache.apiKey + AppCache.apiSecret + time;
		String secret = DateFormatter.format(key);
		String url = ApiConfig.getBaseUrl() + decodeString(encodedBytes[90], encodedBytes[54], 229)
				+ secret ;
		String method = decodeString(encodedBytes[90], encodedBytes[17], 99);
		// LinkedHashMap sends the parameters in insertion order.
		Map<String, String> argsMap = new LinkedHashMap<String, String>();
		argsMap.put(decodeString(encodedBytes[49], encodedBytes[10], 142), decodeString(encodedBytes[36], (byte) (keyOffset & 0x78), -encodedBytes[12]));
		argsMap.put(decodeString(encodedBytes[7], (byte) (keyOffset & 0x78), 165), AppCache.apiKey);
		argsMap.put(decodeString(encodedBytes[35], (byte) (keyOffset & 0x78), 79), AppCache.apiSecret);
		new HttpAsyncTask(this, getActivity() ,  REQ_OAUTH).execute(url, method, argsMap);
	}

	// Posts two form fields, one of them uid, to the rewards URL; the reply is handled under
	// REQ_SHOWREWARDS in onPostExecute.
	public <S> void showRewards(String uid) {
		String urlRewards = ApiConfig.getRewardsUrl();
		String method = decodeString(encodedBytes[90], encodedBytes[17], 99);
		Map<String, String> argsMap = new LinkedHashMap<String, String>();
		argsMap.put(decodeString((byte) -encodedBytes[12], (byte) (encodedBytes[133] + 1), 170), decodeString(encodedBytes[35], encodedBytes[158], encodedBytes[209] + 1));
		argsMap.put(decodeString(encodedBytes[14], encodedBytes[7], 176), uid);
		new HttpAsyncTask(this,  REQ_SHOWREWARDS).execute(urlRewards, method, argsMap);
	}

	private String getCurrentTimeAsUnixTimestamp() {
		// Current epoch seconds, narrowed to int before formatting.
		long ts = System.currentTimeMillis() / 1000;
		return Integer.toString((int) ts);
	}

	@Override
	public void oninboxResult(List<InboxMessageEntity> inboxList) {
		if (mInboxBound) {
			try {
				activity.unbindService(inboxcon);
			} catch (Exception e) {
				// ignore unbind failures
			}
			mInboxBound = false;
		}
		if (null == inboxList) {
			return;
		}
		if (inboxList.size() == 0) {
			return;
		}
		inboxToView(inboxList);

	}

	private String lan;

	// Shows the first message and records it for toInboxdetail. It then counts stored messages
	// matching a true flag, the current uid and the device language, and puts the count on the
	// badge.
	public void inboxToView(List<InboxMessageEntity> inboxList) {
		if (inboxList == null) {
			return;
		}
		entity = inboxList.get(0);
		msg_title.setText(entity.getTitle());
		changealpha(msg_title);
		msg_detail.setText(entity.getAbout());
		changealpha(msg_detail);
		
		List<InboxMessageEntity> list_inbox = new ArrayList<InboxMessageEntity>();

		// A missing uid is replaced with a table-decoded default, so the query always filters on
		// some value.
		if (mmx_uid == null || mmx_uid.equals("")) {
			mmx_uid = decodeString(encodedBytes[206], (byte) 78, -encodedBytes[101]);
		}
		// On DbException list_inbox stays the empty list created above, which hides the badge.
		try {
			list_inbox = DbHelper.dbUtils
					.findAll(Selector.from(InboxMessageEntity.class).where(decodeString(encodedBytes[103], encodedBytes[103], 124), decodeString(encodedBytes[84], (byte) (encodedBytes[84] | 40)
							, encodedBytes[18]), true).and(decodeString((byte) -encodedBytes[12], encodedBytes[7], 181), decodeString(encodedBytes[84], (byte) (encodedBytes[84] | 40), encodedBytes[18]), mmx_uid)
							.and(decodeString(encodedBytes[143], encodedBytes[143], encodedBytes[17] -1), decodeString(encodedBytes[84], (byte) (encodedBytes[84] | 40), encodedBytes[18]), lan));
		} catch (DbException e) {
			e.printStackTrace();
		}
		UserRewardsEntity rewardsEntity = RewardsHelper.getUserRewards(getActivity());
		UserRewardsEntity.LevelInterpretation interpretation = rewardsEntity == null
				? UserRewardsEntity.LevelInterpretation.WELCOME : UserRewardsEntity.interpretLevel(rewardsEntity);
		switch (interpretation) {
		case GOLD:
		case WELCOME:
			inboxnum.setBackgroundResource(R.drawable.new_inbox_bubble_gold);
			break;
		case GREEN:
			inboxnum.setBackgroundResource(R.drawable.new_inbox_bubble_gold);
			break;
		default:
			break;
		}
		inboxnum.setVisibility(View.VISIBLE);
		List<InboxMessageEntity> inboxList2 = new ArrayList<InboxMessageEntity>();
		if (list_inbox != null) {
			if (list_inbox.size() == 0) {
				inboxnum.setVisibility(View.INVISIBLE);
				return;
			}
			inboxnum.setText(list_inbox.size() + "");
			// The badge is also hidden when its text equals a table-decoded string.
			if(inboxnum.getText().toString().equals(decodeString(encodedBytes[84], encodedBytes[25]
					, encodedBytes[25] + 4))){
				inboxnum.setVisibility(View.INVISIBLE);
			}
		}else {
			inboxnum.setVisibility(View.INVISIBLE);
		}
	}

	// Starts the exit animation on pre. When it starts, next becomes visible and begins entering,
	// and pre is hidden once the entry starts, so the two animations overlap.
	public void startMyAnimation(final View pre, final View next) {
		Animation exitAnimation = AnimationUtils.loadAnimation(activity, R.anim.alpha_translate_out);
		final Animation enterAnimation = AnimationUtils.loadAnimation(activity, R.anim.alpha_translate_in);
		exitAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				next.setVisibility(View.VISIBLE);
				enterAnimation.setAnimationListener(new Animation.AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {
						pre.setVisibility(View.GONE);
					}
					@Override
					public void onAnimationRepeat(Animation animation) {}
					@Override
					public void onAnimationEnd(Animation animation) {}
				});
				next.startAnimation(enterAnimation);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
			}
		});
		pre.startAnimation(exitAnimation);
	}

	// Requires a prior inboxToView; the message goes to the detail screen under a table-decoded
	// extra key.
	public void toInboxdetail() {
		if (entity == null) {
			return;
		}
		Intent intent = new Intent(getActivity(), InboxMessageDetailActivity.class);
		intent.putExtra(decodeString(encodedBytes[49], encodedBytes[103], encodedBytes[18]), entity);
		startActivity(intent);
		getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

	 // Measures with UNSPECIFIED so the view takes its natural size, lays it out at the origin and
	 // returns its drawing cache bitmap, which the view itself holds.
	 public static Bitmap convertViewToBitmap(View view){
		    view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		    view.buildDrawingCache();
		    return view.getDrawingCache();		
		}

	
	public void parseRewardsToView(UserRewardsEntity entity,boolean isEnglish){
		if (null == entity) {
			return;
		}

		if (activity == null) {
			return;
		}
		// The level is read from the field user, so a different entity argument still gets the
		// image for the cached user.
		UserRewardsEntity.LevelInterpretation interpretation = user != null ? UserRewardsEntity.interpretLevel(user)
				: UserRewardsEntity.LevelInterpretation.WELCOME;

		switch (interpretation) {
		case GOLD:
			starsImage.setImageResource(R.drawable.collect_stars_white);
			break;
		case WELCOME:
			starsImage.setImageResource(R.drawable.collect_stars_gold);
			break;
		case GREEN:
			starsImage.setImageResource(R.drawable.collect_stars_white);
			break;
		default:
			break;
		}
		loadRewards(entity);
	}
	
	// Table read by decodeString; callers also take its entries as seeds, so moving or changing
	// any value changes every string built from it.
	private static final byte[] encodedBytes = {97, 105, -15, 84, 2, 31, -33, 14, 33, -50, 20, 3, -17, 2, 16, 11, 3, 43, 0, 6, -2,
			14, 1, 1, 1, 75, -29, 1, 31, -52, 1, -11, 3, 64, -63, 10, 5, -16, 14, -13, 0, 2, 0, 6, -2, 14, 56, -70, 6,
			13, 4, -18, 16, -52, 8, 7, 6, 25, -34, 9, -7, -5, 2, 1, -10, 26, -9, 6, 1, -10, 26, -21, 13, 6, -33, -16,
			12, -5, 2, -8, 4, 5, -8, -5, 22, -9, 6, -7, 4, 9, 19, -6, 10, -11, 3, 9, -18, -13, -1, 10, -7, -67, -10, 18,
			-12, -5, 22, -20, -4, 10, 12, 6, 13, 4, -18, 16, 18, -20, -3, 9, -9, 38, -22, -17, -10, 14, 1, -8, 1, 1, 46,
			-67, 1, 57, 13, -88, 1, 1, 1, -18, -17, 23, -16, 15, -14, 2, -3, 0, -32, 20, -18, 0, 3, -20, -6, -7, 43,
			-43, 40, -18, -17, 23, -16, 15, -14, -8, 4, 5, -8, -5, 22, -19, 15, 3, -14, 14, -14, -3, -11, 3, 64, -70, 6,
			13, 4, -18, 16, 30, -38, 3, 9, -38, 3, 9, 32, -43, 18, -5, -5, 9, -8, -5, 12, -12, 8, -13, 21, -5, 3, 90,
			-66, -12, 1, 4, -2, 16, -11, 12, 0, 68, -23, 25, -10, -11, 2, 23, -90, -8, 4, 5, -8, -5, 22, -3, -14, 14, 2,
			0, -8, -5, 12, 9, -10, -6, -4, -5, 16, -8, -5, 22, -16, 8, -4};
	// Mixed into several decodeString seed arguments; changing it changes those strings.
	private static int keyOffset = 30;

	// Rebuilds a string from the encoded table: each next byte is derived from the
	// previous one and the following table entry.
	private static String decodeString(byte lengthSeed, byte valueSeed, int indexSeed) {
		// Seeds are offsets from fixed bases: lengthSeed gives the length and valueSeed the first
		// byte. index is incremented before each table read, so the first entry used is 244 -
		// indexSeed.
		int length = 23 - lengthSeed;
		int value = 123 - valueSeed;
		int index = 243 - indexSeed;
		byte[] out = new byte[length];
		int last = length - 1;
		for (int pos = 0; ; pos++) {
			out[pos] = (byte) value;
			index++;
			if (pos == last) {
				// String(byte[], int hibyte) with 0 maps each byte to one char with a zero high
				// byte; intern() makes equal results share one instance.
				return new String(out, 0).intern();
			}
			value = value - encodedBytes[index] + 1;
		}
	}

}
