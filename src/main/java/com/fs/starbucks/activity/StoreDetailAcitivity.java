/*
 * Shows one store's detail screen. It reads the store passed in the launching Intent, fills in the
 * name, address, closing time and distance from the user, and centres a Baidu map on the store
 * with an open or closed marker. After onCreate, the handler asks the server for the full store
 * record. onPostExecute sends that reply to parseJsonToView, which groups the weekly hours into
 * day ranges, and sends check-in replies to parseJsonResult for analytics. The check-in button
 * shares, starts a share service and posts the check-in, while the direction button opens the
 * first installed map app; onCreate's call order matters because later steps read state that
 * earlier ones set.
 */
package com.fs.starbucks.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKGeocoderAddressComponent;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.cyvaria.api.net.HttpAsyncTask;
import com.cyvaria.api.net.NetCallback;
import com.fs.starbucks.BaseActivity;
import com.fs.starbucks.BaseApplication;
import com.fs.starbucks.db.entity.StoreEntity;
import com.fs.starbucks.db.entity.StoreRegularHoursEntity;
import com.fs.starbucks.service.ShareService;
import com.fs.starbucks.utils.MapsListener;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.ResType;
import com.lidroid.xutils.view.annotation.ResInject;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.jaldara.cn.R;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.JsonLogger;
import unnamed.ToastUtil;
import unnamed.AuthTokenProvider;
import unnamed.SessionChecker;
import unnamed.NetworkUtil;
import unnamed.ApiConfig;
import unnamed.ShareHelper;
import unnamed.UserPrefs;
import unnamed.LogoutHelper;
import unnamed.RewardsHelper;
import unnamed.DbHelper;
import unnamed.CheckInErrors;
import unnamed.Logger;
import unnamed.MapSearchCallback;
import unnamed.GeocoderListener;
import unnamed.MarkerOverlay;
import unnamed.AnalyticsTracker;
import unnamed.JsonParser;

public class StoreDetailAcitivity extends BaseActivity implements
		NetCallback, MapSearchCallback {
	/**
	 * Codes used both as msg.what for the handler and as request codes given to HttpAsyncTask,
	 * which hands them back to onPostExecute to choose the parser.
	 */
	private static final int LOAD_DATA = 0;
	private static final int REQ_DETAIL = 1;
	private static final int NET_ERROR = 2;
	private static final int CHECK_IN = 4;
	/**
	 * Set in onCreate from the user preferences; picks English day names and the one-field street
	 * layout.
	 */
	boolean isEnglish = false;
	@ViewInject(R.id.name)
	private TextView name;
	@ViewInject(R.id.addr)
	private TextView stree;
	@ViewInject(R.id.features)
	private TextView features;
	@ViewInject(R.id.opentime)
	private TextView opentime;
	private Handler handler;
	@ViewInject(R.id.checkIn)
	private View checkIn;
	@ViewInject(R.id.checkInText)
	private TextView checkInText;
	@ViewInject(R.id.distance)
	private TextView dis;
	public BaseApplication app;
	/**
	 * Known check-in error codes; parseJsonResult counts a reply as failed when its numeric Code
	 * is a key here.
	 */
	private Map<Integer, String> checkInError;

    @ViewInject(R.id.mapView)
	private MapView mMapView;
	private MapController controller;
	private MKSearch mkSearch;
	
	/**
	 * Store location in microdegrees, built in initDataToUI; used for the marker and the reverse
	 * geocode.
	 */
	private GeoPoint point;
	/**
	 * User position read from the intent's E6 integer extras, used only for the distance check.
	 */
	private GeoPoint currentPoint;
	@ResInject(id = R.string.baiduKey, type = ResType.String)
	private String mapKey;
	private StoreEntity store;
	private static MapsListener myMapListener = null;
	private GeoPoint pointMyForGoogle;

	
	@ViewInject(R.id.no_hours)
	private TextView no_hours;
	@ViewInject(R.id.monText)
	private TextView monText;
	@ViewInject(R.id.mainTime)
	private View mainTime;
	@ViewInject(R.id.view_1)
	private View view_1;
	@ViewInject(R.id.view_2)
	private ViewGroup view_2;
	@ViewInject(R.id.view_3)
	private ViewGroup view_3;
	@ViewInject(R.id.view_4)
	private ViewGroup view_4;
	@ViewInject(R.id.view_5)
	private ViewGroup view_5;
	@ViewInject(R.id.view_6)
	private ViewGroup view_6;
	@ViewInject(R.id.view_7)
	private ViewGroup view_7;
	/**
	 * Filled in showTime with view_2 to view_7, one row for each day range after the first; view_1
	 * holds the first range.
	 */
	List<ViewGroup> timeViews = new ArrayList<ViewGroup>();
	
	
	/** 调用百度地图的客户端 */
	private String latlng_src = "";
	/**
	 * Set from the "intent_POINT" extra; toGoogleMap and toAMap drop everything up to the first
	 * colon, read "lat,lng" after it, and overwrite this field.
	 */
	private String latlng_des = "";
	/**
	 * Refreshed in onResume from the saved city and sent with each check-in.
	 */
	private String cityId = "-1";
	private String storeId = "-1";
	private String city = "";
	/* 百度地图 */
	private BMapManager mBMapManager = null;

	/**
	 * Compared with the value RewardsHelper.calculateDistance returns; a larger distance disables
	 * check-in.
	 */
	private double maxDis = 500.0; // 距离

	/**
	 * 检查门店是不是24小时
	 * 
	 * @param hours
	 * @return
	 */
	public static boolean isOpen24Hour(Map<String, Object> hours) {
		// Counts the days whose entry is open with both times "00:00:00", skipping values of other
		// types; only exactly seven gives true, so six all-day days plus a closed Sunday gives 6
		// and false.
		int i = 0;
		for (String s : hours.keySet()) {
			if (hours.get(s) instanceof StoreRegularHoursEntity) {
				StoreRegularHoursEntity myweek = (StoreRegularHoursEntity) hours
						.get(s);
				if (myweek.isOpen() && myweek.getCloseTime().equals("00:00:00")
						&& myweek.getOpenTime().equals("00:00:00")) {
					i = i + 1;
				}

			}
		}
		if (i == 7) {
			return true;
		}
		return false;
	}

	/**
	 * 打印营业时间段
	 * 
	 * @param json
	 */
	public static void toShowTime(String json) {

		// Console-only counterpart of showTime: same grouping, printed with English names because
		// the local isEnglish is fixed to true.
		List<StoreEntity> stores = JsonParser.parseStores(json);
		if (null == stores || stores.size() == 0)
			return;
		StoreEntity entity = stores.get(0);

		entity.getFeatures();

		Map<String, Object> hours = entity.getRegularHours();

		int index = 0;
		List<StoreRegularHoursEntity> times = new ArrayList<StoreRegularHoursEntity>();
		List<Integer> myindex = new ArrayList<Integer>();
		parsetShopTime(index, hours, times, myindex);
		Collections.reverse(myindex);
		// Needs a Monday entry; without one parsetShopTime adds nothing and get(0) throws
		// IndexOutOfBoundsException.
		int start = myindex.get(0);
		boolean isEnglish = true;

		if (start == 1) {
			System.out.println((isEnglish ? getNameBylan(true, start - 1)
					: getNameBylan(false, start - 1)));
		} else {
			System.out.println((isEnglish ? (getNameBylan(true, 0) + "~" + getNameBylan(
					true, start - 1)) : (getNameBylan(false, 0) + "~" + getNameBylan(
					false, start - 1))));
		}
		for (int i = 1; i < myindex.size(); i++) {
			int next = myindex.get(i);
			start = myindex.get(i - 1);

			if (next - start > 1) {
				System.out.println((isEnglish ? (getNameBylan(true, start) + "~" + getNameBylan(
						true, next - 1)) : (getNameBylan(false, start) + "~" + getNameBylan(
								false, next - 1))));
			} else {
				System.out.println((isEnglish ? (getNameBylan(true, next - 1)) : (getNameBylan(
						false, next - 1))));
			}

		}

	}

	public static String getIndex(int myinex) {
		// Maps 1..7 to lowercase day keys (1 is "monday"); any other number gives null. The map is
		// rebuilt on every call.
		Map<Integer, String> indexWeek = new LinkedHashMap<Integer, String>();
		String[] english = { "monday", "tuesday", "wednesday", "thursday",
				"friday", "saturday", "sunday" };

		for (int i = 1; i <= english.length; i++) {
			indexWeek.put(i, english[i - 1]);
		}

		return indexWeek.get(myinex);

	}

	public static String getNameBylan(boolean isEnglish, int index) {

		// index is 0-based (0 is Monday); values outside 0..6 throw
		// ArrayIndexOutOfBoundsException.
		String[] china_name = { "周一", "周二", "周三", "周四", "周五", "周六", "周日" };
		String[] us_name = { "Monday", "Tuesday", "Wednesday", "Thursday",
				"Friday", "Saturday", "Sunday" };

		if (isEnglish) {
			return us_name[index];
		}

		return china_name[index];
	}

	// 开始时间，营业时间段，表示 周几 到周几
	public static void parsetShopTime(int index,
			Map<String, Object> hours, List<StoreRegularHoursEntity> times,
			List<Integer> myindex) {
		// index counts the days already grouped, so the day after them starts the next run; a
		// missing entry for that day ends the recursion without adding anything.
		String frist = getIndex(index + 1);
		StoreRegularHoursEntity fristWeek = (StoreRegularHoursEntity) hours
				.get(frist);
		if (fristWeek == null || fristWeek.equals("")) {
			return;
		}
		// 开始时间
		List<StoreRegularHoursEntity> test = new ArrayList<StoreRegularHoursEntity>();
		if (test.size() == 7)
			return;

		// Extends the run while each day equals the run's first day by equals, advancing index to
		// the run's last day number.
		for (int i = index + 1; i <= 7; i++) {
			String name = getIndex(i);
			StoreRegularHoursEntity diff = (StoreRegularHoursEntity) hours
					.get(name);

			if (!fristWeek.equals(diff)) {
				// The first differing day starts a new run; recursing before the add below makes
				// deeper runs add first, so myindex ends in descending order.
				parsetShopTime(index, hours, times, myindex);

				break;
			}
			index++;
			test.add(diff);
		}

		// Records the 1-based number of the run's last day. Example: Mon to Fri alike, Sat alone,
		// Sun alone gives [7, 6, 5], which callers reverse to [5, 6, 7].
		myindex.add(index);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Order matters: initMapConfig creates the controller that initDataToUI animates,
		// initDataToUI loads the store and point that the marker needs, and the handler comes last
		// to request details.
		checkInError = CheckInErrors.getErrorMap();
		isEnglish = UserPrefs.isEnglishLanguage(this);
		initMap();
		initMapConfig();
		initView();
		initDataToUI();
		addOverlayItemToMap();
		initHandler();
	}

	public void addOverlayItemToMap() {
		// 计算店是不是open

		String openTime = store.getOpentime();
		String closeTime = store.getClosetime();
		// Times are "HH:MM:SS"; unless both split into exactly three parts, the marker stays
		// closed.
		String[] splitOpen = openTime == null ? new String[0] : openTime.split(":");
		String[] splitClosed = closeTime == null ? new String[0] : closeTime.split(":");
		boolean isOpen = false;

		Calendar cal = Calendar.getInstance();
		int currentHour = cal.get(Calendar.HOUR_OF_DAY);
		int currentMinute = cal.get(Calendar.MINUTE);

		if (splitOpen.length == 3 && splitClosed.length == 3) {
			int openHour = Integer.parseInt(splitOpen[0]);
			int openMinute = Integer.parseInt(splitOpen[1]);
			int closedHour = Integer.parseInt(splitClosed[0]);
			int closedMinute = Integer.parseInt(splitClosed[1]);

			// Minutes of the day times 1000, not real milliseconds; only comparisons use them, so
			// 07:30 becomes (7*60+30)*1000 = 450000.
			long openTimeMilli = (openHour * 60l + openMinute) * 1000;
			long closedTimeMilli = (closedHour * 60l + closedMinute) * 1000;
			long currentTimeMilli = (currentHour * 60l + currentMinute) * 1000;

			// Both bounds are strict. A closing time before the opening time wraps past midnight,
			// and 00:00:00 as both times means open all day. A store at its exact opening minute
			// gets the closed marker.
			if (openTimeMilli == 0 && closedTimeMilli == 0) {
				isOpen = true;
			} else if (closedTimeMilli < openTimeMilli) {
				// Example of the wrap-around: open 22:00 (1320000), close 02:00 (120000), now
				// 23:15 (1395000) is later than opening, so the store is open.
				isOpen = openTimeMilli < currentTimeMilli
						|| closedTimeMilli > currentTimeMilli;
			} else if (openTimeMilli < currentTimeMilli
					&& closedTimeMilli > currentTimeMilli) {
				isOpen = true;
			}
		}
		Drawable mark = getResources().getDrawable(
				isOpen ? R.drawable.map_marker_open
						: R.drawable.map_marker_closed);
		MarkerOverlay itemOverlay = new MarkerOverlay(mark, mMapView, null);
		String stree;
		// English shows street field 1 only; otherwise fields 1 and 3 are joined with no
		// separator, the same as in initDataToUI.
		if(isEnglish){
			stree= store.getStreeField1();
		}else{
			stree= store.getStreeField1() + store.getStreeField3();
		}
		OverlayItem item = new OverlayItem(point, store.getName(),
				stree);
		itemOverlay.addItem(item);
		// Clearing first keeps a single marker if this runs again.
		mMapView.getOverlays().clear();
		mMapView.getOverlays().add(itemOverlay);
		mMapView.refresh();
	}

	public void initMap() {
		// baidu map
		if (mBMapManager == null) {
			// A failed init or an exception is only logged; the manager is then not started but
			// stays assigned, so the null check skips any retry.
			try {
				mBMapManager = new BMapManager(getActivity().getApplication());

				if (!mBMapManager.init(myMapListener)) {
					LogUtils.e("BMapManager  init error!");
				} else {
					mBMapManager.start();
				}
			} catch (Exception e) {
				LogUtils.e("BMapManager  init error!");
			}
		}
	}

	public void initDataToUI() {

		 // Requires a StoreEntity under "intent_data"; the int extras for the current position
		 // default to 0 when absent.
		 store = (StoreEntity) getIntent().getSerializableExtra("intent_data");
		storeId = store.getStoreId()+"";
         latlng_src = (String) getIntent().getSerializableExtra("intent_POINT");
		 String streeStr;
		 if(isEnglish){
			 streeStr= store.getStreeField1();
		 }else{
			 streeStr= store.getStreeField1() + store.getStreeField3();
		 }
		 name.setText(store.getName());
		 stree.setText(streeStr);

		// The label shows the closing time, or the 24-hour text when both times are 00:00:00; a
		// null or empty closing time shows the no-hours text.
		if (store.getClosetime() != null && !store.getClosetime().equals("")) {
			if (store.getOpentime().equals("00:00:00")
					&& store.getClosetime().equals("00:00:00")) {
				opentime.setText(mContext.getString(R.string.open24));
			} else {
				opentime.setText(mContext.getString(R.string.closetext) + " " + RewardsHelper.formatTime(store
						.getClosetime()));
			}
		} else {
			opentime.setText(mContext.getString(R.string.no_opentime));
		}
		titleLayout.createTitleTextView("PlACE OF SHOP");
		Double lat = Double.valueOf(store.getLat());
		Double lng = Double.valueOf(store.getLng());
		// The stored coordinates are already microdegrees, as toBaiduMap divides them by 1E6 for
		// degrees; the cast drops any fraction.
		point = new GeoPoint((int) (lat / 1), (int) (lng / 1));

		controller.animateTo(point);

		int currentLng = getIntent().getExtras().getInt(
				"intent_current_LongitudeE6");
		int currentLat = getIntent().getExtras()
				.getInt("intent_current_LatitudeE6");
		currentPoint = new GeoPoint(currentLat,currentLng);
		// baidu map
		double distances = RewardsHelper.calculateDistance(lng, lat, currentPoint);

		// Past maxDis the check-in view becomes unclickable and grey; nothing in this class makes
		// it clickable again.
		if (distances > maxDis) {
			checkIn.setClickable(false);
			checkInText.setTextColor(getResources().getColor(R.color.gray));
		}
		dis.setText(RewardsHelper.formatDistance(String.valueOf(distances),2));
		// Starts an asynchronous reverse geocode whose reply arrives in onGetAddrResult.
		searchCity(point);

	}
	//搜索城市
	public void searchCity(GeoPoint point){
		// Each call creates a new MKSearch in the field, and onDestroy releases the one held
		// there; request code 0 comes back through MapSearchCallback.
		mkSearch = new MKSearch();
		mkSearch.init(mBMapManager, new GeocoderListener(0, this));
		mkSearch.reverseGeocode(point);
	}
	
	public <S> void CheckIn() {
		// Offline, chekcNet posts NET_ERROR and no request is sent.
		if (!chekcNet()) {
			return;
		}

		// Slot 0 holds the user agent, slot 2 the form parameters, and slot 1 stays null.
		Object[] objects = new Object[3];
		String mmx_id = UserPrefs.getMmxId(mContext);
		if (mmx_id == null || mmx_id.equals("")) {
			// A null or empty id is sent as "-1".
			mmx_id = "-1";
		}
		objects[0] = ApiConfig.getUserAgent(this);
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("Action", "checkIn");
		params.put("time", String.valueOf(System.currentTimeMillis()));		
		params.put("mmx_uid", mmx_id);
		params.put("store", storeId);
		params.put("city", cityId);
		objects[2] = params;

		if(SessionChecker.INSTANCE.isLoggedIn(this)){
			// The same map is already in objects[2], so removing the id here changes the request:
			// logged-in users are identified by the bearer token header instead.
			params.remove("mmx_uid");
			Map<String, String> addedHeaders = new HashMap<String, String>();
			addedHeaders.put("Authorization", "Bearer "
					+AuthTokenProvider.INSTANCE.getToken());
			new HttpAsyncTask(this,
					CHECK_IN).executeWithAddedHeaders(
					addedHeaders, objects);
		} else{
			new HttpAsyncTask(this,
					CHECK_IN).execute(objects);
		}
	}

	public void parseStoreToView(StoreEntity store) {

	}

	public void initHandler() {
		// Bound to the creating thread's looper; returning false lets Handler's own handleMessage
		// run too, which does nothing here.
		handler = new Handler(new Handler.Callback() {
			@Override
			public boolean handleMessage(Message msg) {
				switch (msg.what) {
				case REQ_DETAIL:
					if (!chekcNet()) {
						break;
					}
					GetStorByID("" + store.getStoreId());
					break;
				default:
					break;
				}
				return false;
			}
		});
		// Delivered after onCreate returns, so the detail request starts once the screen is built.
		handler.sendEmptyMessage(REQ_DETAIL);
	}

	public <S> void GetStorByID(String id) {
		Object[] objects = new Object[3];
		String token = UserPrefs.getToken(mContext);
		// The URL is built from the store id and the saved token; the reply comes back with
		// REQ_DETAIL.
		objects[0] = ApiConfig.getStoreUrl(id, token);
		new HttpAsyncTask(this,
				REQ_DETAIL).execute(objects);
	}

	public boolean chekcNet() {
		if (!NetworkUtil.isNetworkAvailable(mContext)) {
			Message.obtain(handler, NET_ERROR).sendToTarget();
			return false;
		}
		return true;

	}

	@OnClick({ R.id.checkIn, R.id.driection })
	public void onClickEvent(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.driection:

			toDriection();
			break;
		case R.id.checkIn:
			// Sharing and the share service (code 6) run before CheckIn, so they happen even when
			// CheckIn stops for lack of network.
			toShareCheck();
			toShare();
			CheckIn(); 
			break;
		default:
			break;
		}
	}

	public <S> void toShare() {
		RewardsHelper.startService(this, ShareService.class,
				6);
	}

	
	public void toDriection(){
		// The saved city is the region for the Baidu route; apps are tried in order Baidu, Google,
		// AMap, and a toast shows if none is installed.
		city = UserPrefs.getCity(mContext);
		boolean isBDInstall = RewardsHelper.isAppInstalled(mContext, "com.baidu.BaiduMap");
		if(isBDInstall){
			toBaiduMap();
			return;
		}
		boolean isGoogleInstall = RewardsHelper.isAppInstalled(mContext, "com.google.android.apps.maps");
		if(isGoogleInstall){
			toGoogleMap();
			return;
		}
		boolean isAmapInstall = RewardsHelper.isAppInstalled(mContext, "com.autonavi.minimap");
		if(isAmapInstall){
			toAMap();
			return;
		}
		ToastUtil.show(mContext, "Not install Map Client");
	}
	/**
	 * 百度地图需要传经纬度, 源地址， 目的地 lat,lng
	 * 
	 * 打开百度的客户端
	 */
	public void toBaiduMap() {
		try {
			// Converts microdegrees to degrees, e.g. 31230000 becomes 31.23, with a "latlng:"
			// prefix; the origin is passed on as received.
			latlng_des = ("latlng:" + Double.parseDouble(store.getLat()) / 1E6
					+ "," + Double.parseDouble(store.getLng()) / 1E6);
			String url = "intent://map/direction?origin="
					+ latlng_src + "|name:&destination=" + latlng_des+ "|name:"+Uri.encode(store.getName()) + "&mode=walking&region="
					+ Uri.encode(city) + "&coord_type=bd09ll&src=Starbucks#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end";
			Intent intent = Intent.getIntent(url);
			startActivity(intent); // 启动调用

		} catch (URISyntaxException e) {
			// 打印异常信息
			e.printStackTrace();
		}

	}


	/**
	 * 打开Google map
	 * 
	 */
	public void toGoogleMap() { 
		
		// Keeps the text after the first colon, so "latlng:31.2,121.4" becomes "31.2,121.4" before
		// conversion.
		latlng_src = latlng_src.substring(latlng_src.indexOf(":")+1);
		Double lat = Double.valueOf(latlng_src.split(",")[0]);
		Double lng = Double.valueOf(latlng_src.split(",")[1]);
		latlng_src = RewardsHelper.toLatLngString(lat,lng);
		 String lang = UserPrefs.getLanguage(this);
		 latlng_des = RewardsHelper.toLatLngString(Double.parseDouble(store.getLat()) / 1E6,  Double.parseDouble(store.getLng()) / 1E6);
	        Intent intent = new Intent(Intent.ACTION_VIEW,
	                Uri.parse("http://ditu.google.cn/maps?f=d&source=s_d&saddr="
	                        + latlng_src
	                        + "&daddr=" + latlng_des+"&hl="+lang));

	        intent.addFlags(0);
	        intent.setClassName("com.google.android.apps.maps",
	                "com.google.android.maps.MapsActivity");
	        startActivity(intent);
	}
	
	
	/**
	 * 打开高德地图
	 * 
	 */
	public void toAMap() {

		latlng_src = latlng_src.substring(latlng_src.indexOf(":")+1);
		Double lat = Double.valueOf(latlng_src.split(",")[0]);
		Double lng = Double.valueOf(latlng_src.split(",")[1]);
		// Both points go through toLatLngString and are split back into lat and lon; fewer than
		// two parts means no launch.
		String[] src = RewardsHelper.toLatLngString(lat,lng).split(",");
		if(src == null || src.length<2){
			return;
		}
		latlng_des = RewardsHelper.toLatLngString(Double.parseDouble(store.getLat()) / 1E6,  Double.parseDouble(store.getLng()) / 1E6);
		String[] des = latlng_des.split(",");
		if(des == null || des.length<2){
			return;
		}
		 Uri uriAMAP = Uri.parse("androidamap://route?sourceApplication=WLM2_0_1&slat="+src[0]+"&slon="+src[1]+"&sname=&dlat="+des[0]+"&dlon="+des[1]+"&dname="+Uri.encode(store.getName())+"&dev=0&m=0&t=4&showType=1");  
		   Intent itAMAP = new Intent("android.intent.action.VIEW",uriAMAP);  
		   startActivity(itAMAP);  
	}

	public void initMapConfig() {
		// 设置缩放级别
		controller = mMapView.getController();
		controller.setZoom(16f);
	}
	
	private void initView(){
		titleLayout.showBackButton(this);
		titleLayout.createTitleTextView("Store");
		titleLayout.setLogoBack(this);
		titleLayout.createLeftIBtn(R.drawable.back_arrow);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.ui_refresh_shop_detail;
	}

	@Override
	public void onPreExecute() {

	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> void onPostExecute(T data, int mCode) {
		toCloseProgressMsg();
		Map<String,Object> t = (Map<String, Object>) data;
		// A false Status gives the timeout toast for any request code.
		boolean ret = (Boolean) t.get("Status");
		if (!ret) {
			ToastUtil.show(mContext, mContext.getString(R.string.timeout));

			return;
		}
		String result =  t.get("Result").toString();
		// -98 处理
		if(result.equals("{\"errorcode\":\"-98\"}")){
			// Logged-in users get an event logged and the reply is dropped; others are logged out
			// and the reply still goes on to the switch below.
			if(SessionChecker.INSTANCE.isLoggedIn(this)){
				Logger.logEvent("AvoidLogout", "StoreDetailActivity");
				return;
			} else{
				LogoutHelper.logout(this);
				LogoutHelper.logout(this, "", null, 0);
			}
		}
		switch (mCode) {
		case REQ_DETAIL:
			parseJsonToView(result);
			break;

		case CHECK_IN:
			//处理checkin 结果
			parseJsonResult(result);
			break;
		}
	}
	
	//parseJson
	private void parseJsonResult(String result){
		JsonLogger.log(result, true, StoreDetailAcitivity.class);
		// An empty reply and a known error code both count as failures; a null map tracks nothing,
		// and any other code counts as success.
		if (result.equals("")) {
			AnalyticsTracker.getInstance().track(
					this,
					"GooglePlay_CHECK_IN",
					"ui_button",
					"GooglePlay_CHECK_IN_FAILED",
					null
			);
			return;
		}
		Map<String,String> results = JsonParser.parseMap(result);
		if(results== null){
			return; 
		}
		String code = results.get("Code");
		// The pattern rules out non-numeric codes, but a digit string beyond int range still makes
		// Integer.valueOf throw NumberFormatException.
		if(code != null && code.matches("-?\\d+") && checkInError.containsKey(Integer.valueOf(code))){
			AnalyticsTracker.getInstance().track(
					this,
					"GooglePlay_CHECK_IN",
					"ui_button",
					"GooglePlay_CHECK_IN_FAILED",
					null
			);
		} else {
			
			AnalyticsTracker.getInstance().track(
					this,
					"GooglePlay_CHECK_IN",
					"ui_button",
					"GooglePlay_CHECK_IN_SUCCESS",
					null
			);
		}
		
	}
	
	public void toShareCheck() {
		// Builds one text for each share target from string resources around the store name, with
		// the icon loaded by the resource name "logo1" and an empty image URL.
		String textSinaWeibo = mContext.getString(R.string.sharechecksina1) + " "
				+ store.getName() + " " + mContext.getString(R.string.sharechecksina2) + "http://t.cn/8sQLodk";
		String textWechat = mContext.getString(R.string.sharecheckwechat1) + " "
				+ store.getName() + " " + mContext.getString(R.string.sharecheckwechat2);
		String textWechatMoments = mContext.getString(R.string.sharecheckmoments1)
				+ " " + store.getName() + " " + mContext.getString(R.string.sharecheckmoments2);

		String iconPath = "logo1";
		String imageUrl = "";
		ShareHelper.share(mContext, textSinaWeibo, textWechat,
				textWechatMoments, null, ShareHelper.loadIcon(mContext, iconPath), imageUrl);
	}

	private void parseJsonToView(String json) {

		// Only the first parsed store is used; an empty or unparseable reply leaves the hour rows
		// as they are.
		List<StoreEntity> stores = JsonParser.parseStores(json);
		JsonLogger.log(json, true, StoreDetailAcitivity.class);

		if (null == stores || stores.size() == 0) {
			return;
		}
		StoreEntity entity = stores.get(0);

		entity.getFeatures();
		
		Map<String, Object> hours = entity.getRegularHours();
		showTime(hours);

	}
	/**
	 * 根据店的营业时间排列出条数
	 * @param hours 这个店的营业时间
	 */
	public void showTime(Map<String, Object> hours){
		// With no hours map, the hours block is replaced by the no-hours text.
		if(hours == null){
			showErrorTime();
			return;
		}
		// Appended on each call, so the list holds the six rows after the first call.
		timeViews.add(view_2);
		timeViews.add(view_3);
		timeViews.add(view_4);
		timeViews.add(view_5);
		timeViews.add(view_6);
		timeViews.add(view_7);
		//处理24小时的story
		
		if(isOpen24Hour(hours)){
			// All-day stores show only the 24-hour text in the first row; the other rows are left
			// as in the layout.
			TextView mon = (TextView) view_1.findViewById(R.id.mon);
			mon.setText(R.string.open24);
			return;
		}
		
		// index 从0开始 0:周1 
		int index = 0;
		List<StoreRegularHoursEntity> times = new ArrayList<StoreRegularHoursEntity>();
		List<Integer> myindex = new ArrayList<Integer>();
		parsetShopTime(index, hours, times, myindex);
		if(myindex.size()==0){
			showErrorTime();
			return;
		}
		// Ascending run ends; with [5, 7] the first row reads "Monday to Friday:", and the loop
		// gives "Saturday to Sunday:".
		Collections.reverse(myindex);
		int start = myindex.get(0);
		TextView v = (TextView)view_1.findViewById(R.id.mon);
		    // Looks up the last day of the first run, which equals Monday's entry, for the first
		    // row's hours.
		    String frist = getIndex(start);
			StoreRegularHoursEntity fristWeek = (StoreRegularHoursEntity) hours
					.get(frist);
			
		if (start == 1) {
			v.setText((isEnglish? getNameBylan(true,start - 1):getNameBylan(false, start - 1)));
		}else{
			String title = (isEnglish? (getNameBylan(true, 0) + " to " + getNameBylan(
					true, start - 1)+":") : (getNameBylan(false, 0) + " to " + getNameBylan(
							false, start - 1)+":"));
			v.setText(title);
		}
		if (fristWeek.isOpen()) {
			monText.setText(RewardsHelper.formatTime(fristWeek.getOpenTime()) + " - "
					+ RewardsHelper.formatTime(fristWeek.getCloseTime()));
		} else {
			monText.setText(R.string.shop_close);
		}
		
		// size-1 extra rows are used; with 3 runs, rows 0 and 1 show and rows 2 to 5 are hidden.
		hideTimeV(myindex.size());
		for (int i = 1; i < myindex.size(); i++) {
			int next = myindex.get(i);
			start = myindex.get(i - 1);
			//显示的viewgroup
			ViewGroup vv = timeViews.get(i - 1);
			// Each row expects the title TextView as child 0 and the hours TextView as child 1.
			TextView titleView = (TextView)vv.getChildAt(0);
			TextView timeView = (TextView)vv.getChildAt(1);
			
			//show time
			String nextKey = getIndex(next);
			StoreRegularHoursEntity nextWeek = (StoreRegularHoursEntity) hours
					.get(nextKey);
			String title  ;
			if (next - start > 1) {
				title = (isEnglish?(getNameBylan(true, start) + " to " + getNameBylan(
						true, next -1) + ":") : (getNameBylan(false, start) + " to " + getNameBylan(
								false, next - 1))+":") ;
			}else{
				title = (isEnglish? getNameBylan(true, next - 1) : getNameBylan(
						false, next - 1));
			}
			titleView.setText(title);
			if(nextWeek.isOpen()){
				timeView.setText(RewardsHelper.formatTime(nextWeek
						.getOpenTime())
						+ " - "
						+ RewardsHelper.formatTime(nextWeek.getCloseTime()));
			}else{
				timeView.setText(R.string.shop_close);
			}
			//show time--end
			
		}
	
	}
	
	public void showErrorTime(){
		mainTime.setVisibility(View.GONE);
		no_hours.setVisibility(View.VISIBLE);
	}
	/**
	 * 隐藏未使用的时间行
	 */
	public void hideTimeV(int len){
		// Hides rows from len-1 onward; len 1 hides all six, and 0 hides nothing.
		if(len == 0){
			return;
		}
		for (int i = len-1; i < timeViews.size(); i++) {
			timeViews.get(i).setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onProgressUpdate(int percent) {

	}

	@Override
	public void onDestroy() {
    	 // Releases the map view, the search created in searchCity and the map manager, in that
    	 // order, before the base class runs.
    	 mMapView.destroy();
    	  // 释放搜索
       mkSearch.destory();
		if (mBMapManager != null) {
			mBMapManager.stop();
			mBMapManager = null;
		}
		LogUtils.e("onDestroy");
		super.onDestroy();
	}

	@Override
    public void onPause() {
        LogUtils.e("onPause");
        // Forwards the pause to MapView after making it visible.
        mMapView.setVisibility(View.VISIBLE);
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
    	   LogUtils.e("onResume");
           mMapView.setVisibility(View.VISIBLE);
           mMapView.onResume();
           String city = UserPrefs.getCity(this);
           // The database helper is set up before the city lookup; CheckIn sends the cityId loaded
           // on the latest resume.
           DbHelper.init(this);
           cityId = DbHelper.getCityId(this,city);
           System.out.println(cityId);
           super.onResume();
    }

    @Override
	protected int setActionBarTitle() {
		return R.string.s_title_store_detail;
	}

	@Override
	public <T> void onGetPoiResultCallBack(T data, int requestCode) {
		
	}

	@Override
	public <T> void onGetSuggestionResult(T data, int requestCode) {
		
	}

	/**
	 * Receives the reverse-geocode reply for the request made in searchCity; data is an
	 * MKAddrInfo.
	 */
	@Override
	public <T> void onGetAddrResult(T data, int requestCode) {
		//address 信息
		MKAddrInfo info = (MKAddrInfo) data;
		//地址信息
		MKGeocoderAddressComponent addr = info.addressComponents;
		String province = addr.province;//省
		
	}	
}
