/*
 * Shows nearby stores on a Baidu map and in a list, with a place-search box for moving to another
 * area. At startup the handler gets a READ_CACHE message, which shows the stores saved for the
 * current language if they are fresh and otherwise asks the device for its location. Any point to
 * search around goes to the handler as REQ_NEARBY, which calls GetNearby. The HTTP result comes
 * back in onPostExecute, which parses the stores and posts LOAD_DATA, so refreshUI draws markers,
 * fills the list and saves the batch. The my-location button, map pans and chosen place
 * suggestions all feed points into that same path, and isNeedUpdate decides whether the list is
 * replaced or only the markers change.
 */
package com.fs.starbucks.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.MKMapViewListener;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.mapapi.map.PopupClickListener;
import com.baidu.mapapi.search.MKPoiInfo;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.cyvaria.api.net.HttpAsyncTask;
import com.cyvaria.api.net.NetCallback;
import com.cyvaria.api.widget.NoScrollListView;
import com.cyvaria.api.widget.SuperEditText;
import com.fs.starbucks.BaseApplication;
import com.fs.starbucks.StarbucksBaseFragment;
import com.fs.starbucks.adapter.PoiAdapter;
import com.fs.starbucks.adapter.StoreAdapter;
import com.fs.starbucks.db.entity.StoreEntity;
import com.fs.starbucks.utils.LocateUtil;
import com.fs.starbucks.utils.MapsListener;
import com.fs.starbucks.utils.MyPopupOverlay;
import com.google.gson.Gson;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnItemClick;
import com.jaldara.cn.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import unnamed.AppCache;
import unnamed.JsonLogger;
import unnamed.ToastUtil;
import unnamed.NetworkUtil;
import unnamed.ApiConfig;
import unnamed.UserPrefs;
import unnamed.LocationCache;
import unnamed.RewardsHelper;
import unnamed.DbHelper;
import unnamed.StoreResponse;
import unnamed.MapSearchCallback;
import unnamed.GeocoderListener;
import unnamed.MarkerOverlay;
import unnamed.PreferenceUtil;
import unnamed.StoreOverlayItem;
import unnamed.JsonParser;

public class StoresFragment extends StarbucksBaseFragment implements NetCallback, MapSearchCallback {
  /**
   * Message codes for the handler. REQ_NEARBY is used both as a handler code and as the request
   * code passed to HttpAsyncTask and matched in onPostExecute.
   */
  public static final int NET_ERROR = 0;
  public static final int LOAD_DATA = 2;
  public static final int READ_CACHE = 3;
  /**
   * Extra keys read by the store detail screen; toStoreDetail fills them.
   */
  public static final String INTENT_CURRENT_LATITUDE = "intent_current_LatitudeE6";
  public static final String INTENT_CURRENT_LONGITUDE = "intent_current_LongitudeE6";
  public static final String INTENT_POINT = "intent_POINT";
  public static final String INTENT_DATA = "intent_data";
  private static final int REQ_LOC = 0;
  private static final int REQ_NEARBY = 1;
  /**
   * Cache lifetime in milliseconds: 60*10*1000 = 600000, that is ten minutes, compared against the
   * saved "updateStoresTime".
   */
  public static final int update_time = 60*10*1000;
  /**
   * List of nearby stores; it shows copyStores, not necessarily the latest fetch.
   */
  @ViewInject(R.id.shops)
  private NoScrollListView shopsList;

  private StoreAdapter adapter;
  private Handler handler;
  private MKSearch mkSearch;
  private LocateUtil locateUtil;
  /**
   * currentPoint is the user's position in E6 integer degrees, nearbyPoint the centre of the
   * latest store search.
   */
  private GeoPoint currentPoint,nearbyPoint;
  private MapController controller;
  private static MapsListener myMapListener = null;

  private MainActivity activity;
  public BaseApplication app;
  private BMapManager mBMapManager = null;

  @ViewInject(R.id.mapView)
  private MapView mMapView;

  @ViewInject(R.id.main)
  private ScrollView scrollView;
  @ViewInject(R.id.noStores)
  private TextView noStores;

  /**
   * stores holds the latest fetch or cache read, copyStores the snapshot shown in the list and
   * indexed by list clicks, and poiStores the copy iterated when markers are built.
   */
  private List<StoreEntity> stores = new ArrayList<StoreEntity>();
  private List<StoreEntity> copyStores = new ArrayList<StoreEntity>();
  private List<StoreEntity> poiStores = new ArrayList<StoreEntity>();

  private List<MKPoiInfo> suggestList = new ArrayList<MKPoiInfo>();
  /**
   * City passed to the place search; it is replaced by the city from a successful location fix.
   */
  private String city = "上海";

  @ViewInject(R.id.poiSuggest)
  private ListView poiList;
  private PoiAdapter poiAdapter;
  @ViewInject(R.id.key)
  private SuperEditText key;
  /**
   * Name of the last chosen suggestion, so text equal to it does not start another search.
   */
  private String currentKey = "";

  public static Bitmap convertViewToBitmap(View view) {
    // Measures with no size limits, lays the view out at its measured size, then returns its
    // drawing cache as the bitmap.
    view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    view.buildDrawingCache();
    return view.getDrawingCache();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

  }

  private View customView;
  private MyPopupOverlay pop;
  /**
   * Read from UserPrefs once the activity is available; it selects the request locale, the marker
   * address text and which cached rows are used.
   */
  private boolean isEnglish = false;
  /**
   * True when the next result should replace the list as well as the markers; refreshUI clears it
   * after taking a snapshot.
   */
  private boolean isNeedUpdate = true;
  /**
   * Stays true until the first finger lift on the map or suggestion list, so map animations before
   * any user touch do not trigger searches.
   */
  private boolean isMoveToUpdate = true;
  private GeoPoint point_1;
  private GeoPoint point_2;

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    activity = (MainActivity) getActivity();
    activity.getWindow().setFormat(PixelFormat.TRANSLUCENT);

    // Fixed E6 points used only by initOverlayItem; addOverlayItemToMap overwrites point_1 with
    // each store's point.
    point_1 = new GeoPoint(31213617, 121483695);
    point_2 = new GeoPoint(31213548, 121481723);
    isEnglish = UserPrefs.isEnglishLocale(activity);

    scrollView = (ScrollView) activity.findViewById(R.id.main);
    adapter = new StoreAdapter(activity);
    // Kept in a static field and passed to BMapManager.init in initMap, so it must be set before
    // initMap runs.
    myMapListener = new MapsListener();
    initMap();
  }

  public void initSearchEdit() {
    poiAdapter = new PoiAdapter(mContext);
    poiList.setAdapter(poiAdapter);
    poiList.setOnTouchListener(new MyOnTouchListener());
    key.setChangeListener(new SuperEditText.Listerner() {
      @Override
      public void rClick() {
      }

      @Override
      public void lClick() {
      }

      @Override
      public void contentChange(String content) {
        // Blank input clears and hides the suggestions without searching. Results come back
        // through onGetPoiResultCallBack.
        if (content.trim().equals("")) {
          poiAdapter.setData(null);
          poiList.setVisibility(View.GONE);
          return;
        }
        if (!content.equals(currentKey)) {
          mkSearch.poiSearchInCity(city, content);
        }
      }
    });
  }

  /**
   * When offline it posts NET_ERROR and returns false; the handler calls it before every nearby
   * request.
   */
  public boolean chekcNet() {
    if (!NetworkUtil.isNetworkAvailable(mContext)) {
      Message.obtain(handler, NET_ERROR).sendToTarget();
      return false;
    }
    return true;
  }

  public void initMap() {
    // The manager is created only once per fragment instance; initMapConfig and the lifecycle
    // methods use it, and onDestroy sets it back to null.
    if (mBMapManager == null) {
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

  @OnClick({R.id.myloc})
  public void onClickEvent(View v) {
    // Recentres on the user and forces the next result to replace the list. The toast about a
    // missing network does not stop the request, and the handler's own network check decides
    // whether it is sent.
    int id = v.getId();
    switch (id) {
      case R.id.myloc:
        if (!NetworkUtil.isNetworkAvailable(activity)) {
          ToastUtil.show(activity, R.string.nonetwork);
        }
        controller.animateTo(currentPoint);
        isNeedUpdate = true;
        Message.obtain(handler, REQ_NEARBY, currentPoint).sendToTarget();

        break;

      default:
        break;
    }
  }

  @Override
  protected int getLayoutId() {
    return 0;
  }

  @Override
  protected int getPrivateLayoutId() {
    return R.layout.ui_refresh_stores;
  }

  @Override
  protected void init() {
    // Order matters: the handler exists before the search and map listeners that post to it, and
    // initPop builds the popup that initSearchEdit does not need but the marker overlays do.
    initHandler();
    initMapConfig();
    initPop();
    initSearchEdit();
  }

  private void initHandler() {
    // A no-argument Handler runs its messages on the looper of the thread that creates it, so the
    // UI updates below happen on that thread.
    handler = new Handler() {
      public void handleMessage(Message msg) {
        int what = msg.what;
        switch (what) {
          case NET_ERROR:
            // NET_ERROR is only acted on when the message carries a point; then the map gets the
            // placeholder background and REQ_NEARBY is sent with no point.
            GeoPoint point = (GeoPoint) msg.obj;
            if (null == point)
              return;

            mMapView.setBackgroundResource(R.drawable.noimages);
            sendEmptyMessage(REQ_NEARBY);
            break;

          case REQ_NEARBY://获取附近
            // Needs the network, shows the refresh indicator, remembers the point as the search
            // centre and starts the HTTP request; a message without a point stops after the
            // indicator is shown.
            if (!chekcNet())
              return;
            activity.showRefresh(View.VISIBLE);
            GeoPoint p = (GeoPoint) msg.obj;
            if (null == p)
              return;
            nearbyPoint = p;
            GetNearby(p);
            break;

          case LOAD_DATA:
            refreshUI(false);
            break;
          case READ_CACHE:
            refreshStoresFromCache(isEnglish);
            break;
          default:
            break;
        }
      }
    };
    // Queued rather than called directly, so the cache read runs after init and the rest of the
    // current main-thread work have finished.
    Message.obtain(handler, READ_CACHE).sendToTarget();
  }

  public void refreshUI(boolean isFromCache) {
    activity.showRefresh(View.GONE);
    // Only when a full update is due does an empty result show the "no stores" text; otherwise an
    // empty fetch just clears the markers and the list keeps its snapshot.
    if (isNeedUpdate && (stores == null || stores.size() == 0)) {
      shopsList.setVisibility(View.GONE);
      noStores.setVisibility(View.VISIBLE);
      return;
    }

    shopsList.setVisibility(View.VISIBLE);
    noStores.setVisibility(View.GONE);
    activity.toCloseProgressMsg();
    addOverlayItemToMap(stores);
    shopsList.setAdapter(adapter);
    adapter.setCurrentPoi(currentPoint);
    // For example, after panning the map isNeedUpdate is false, so the markers follow the new area
    // while the list and its click positions stay on the earlier copyStores.
    if (isNeedUpdate) {
      adapter.setData(stores);
      copyStores.clear();
      copyStores.addAll(stores);
      isNeedUpdate = false;
    } else {
      adapter.setData(copyStores);
    }
    shopsList.setSelection(0);
    shopsList.setSelected(true);
    // Fresh network results are persisted: the search centre as JSON, the stores under the current
    // language, and the fetch time that refreshStoresFromCache checks.
    if (!isFromCache) {
      Gson g = new Gson();
      UserPrefs.saveNearbyPoint(activity,g.toJson(nearbyPoint));
      saveStores(stores,isEnglish);
      PreferenceUtil.putLong(activity,"updateStoresTime", System.currentTimeMillis());
    }

  }

  public void addOverlayItemToMap(List<StoreEntity> entities) {
    try {
      // The user's own marker needs currentPoint, so no markers are drawn until a location or
      // cached point exists.
      if (currentPoint == null) {
        return;
      }
      Resources resources = activity.getResources();
      Drawable mark = resources
        .getDrawable(R.drawable.map_marker_open);
      Drawable markClosed = resources
        .getDrawable(R.drawable.map_marker_closed);
      Drawable mark_loc = resources.getDrawable(R.drawable.map_store_details);

      if (mMapView == null) {
        return;
      }
      // Three layers: the user's position without a popup, then open and closed stores, both
      // sharing the store popup.
      MarkerOverlay itemOverlay_my = new MarkerOverlay(mark_loc,
        mMapView, null, isEnglish);
      StoreOverlayItem item_my = new StoreOverlayItem(currentPoint,
        "", "");
      itemOverlay_my.addItem(item_my);

      MarkerOverlay itemOverlay = new MarkerOverlay(mark, mMapView,
        pop, isEnglish);
      MarkerOverlay itemOverlayClosed = new MarkerOverlay(markClosed, mMapView, pop, isEnglish);

      poiStores.clear();
      poiStores.addAll(entities);
      for (StoreEntity store : poiStores) {
        // Store coordinates arrive as E6 integer strings; a value that does not parse throws, and
        // the outer catch then leaves the map's overlays as they were.
        GeoPoint point = new GeoPoint(Integer.parseInt(store.getLat()),
          Integer.parseInt(store.getLng()));
        point_1 = point;

        String streeStr;
        if(isEnglish) {
          streeStr = store.getStreeField1();
        }
        else {
          streeStr = store.getStreeField1() + store.getStreeField3();
        }
        StoreOverlayItem item = new StoreOverlayItem(point, store.getName(), streeStr,store,currentPoint);
        String openTime = store.getOpentime();
        String closeTime = store.getClosetime();

        // Times are expected as "HH:MM:SS"; anything that does not split into exactly three parts,
        // including null, is drawn as closed.
        String[] splitOpen = openTime == null ? new String[0] : openTime.split(":");
        String[] splitClosed = closeTime == null ? new String[0] : closeTime.split(":");
        Calendar cal = Calendar.getInstance();
        int currentHour = cal.get(Calendar.HOUR_OF_DAY);
        int currentMinute = cal.get(Calendar.MINUTE);

        // open/closed marker depends on whether the current time lies within the store's hours
        if(splitOpen.length == 3 && splitClosed.length == 3) {
          int openHour = Integer.parseInt(splitOpen[0]);
          int openMinute = Integer.parseInt(splitOpen[1]);

          int closedHour = Integer.parseInt(splitClosed[0]);
          int closedMinute = Integer.parseInt(splitClosed[1]);

          // All three values are minutes of the day times 1000, so only their order matters. For
          // opening 07:30:00, closing 22:00:00 and now 12:15 this gives 450000 < 735000 < 1320000,
          // so the store is open. For 22:00:00 to 02:00:00 at 23:00, closing is less than opening
          // and 1320000 < 1380000, so it is open.
          long openTimeMilli = (openHour * 60 + openMinute)*1000;
          long closedTimeMilli = (closedHour * 60 + closedMinute)*1000;
          long currentTimeMilli = (currentHour * 60 + currentMinute)*1000;

          // Both bounds are strict, so at the exact opening or closing minute the store is drawn
          // as closed. A closing time before the opening time wraps past midnight, and 00:00:00
          // as both times means open all day.
          if( (openTimeMilli == 0 && closedTimeMilli == 0)
            || (closedTimeMilli < openTimeMilli
              ? (openTimeMilli < currentTimeMilli || closedTimeMilli > currentTimeMilli)
              : (openTimeMilli < currentTimeMilli && closedTimeMilli > currentTimeMilli)) ) {
            itemOverlay.addItem(item);
          }
          else {
            itemOverlayClosed.addItem(item);
          }
        }
        else {
          itemOverlayClosed.addItem(item);
        }
      }
      // Old layers, including any from a previous search, are removed before the new ones are
      // added.
      mMapView.getOverlays().clear();
      mMapView.getOverlays().add(itemOverlay);
      mMapView.getOverlays().add(itemOverlayClosed);
      mMapView.getOverlays().add(itemOverlay_my);
      mMapView.refresh();
      // Any popup still showing belongs to a marker that was just replaced, so it is hidden.
      if (pop != null) {
        pop.hidePop();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  public void initOverlayItem() {
    // Places two fixed markers at point_1 and point_2 and replaces every overlay on the map.
    Drawable mark = getResources().getDrawable(R.drawable.store_loc);
    // 用OverlayItem准备Overlay数据
    OverlayItem item1 = new OverlayItem(point_1, "ShangHain", "JianGuo Road");
    OverlayItem item2 = new OverlayItem(point_2, "Chongyang",
      "Chongyang Road");
    // 创建IteminizedOverlay

    MarkerOverlay itemOverlay = new MarkerOverlay(mark, mMapView, pop, isEnglish);
    mMapView.getOverlays().clear();
    mMapView.getOverlays().add(itemOverlay);

    // 保存item信息集合
    itemOverlay.addItem(item1);
    itemOverlay.addItem(item2);
    mMapView.refresh();
  }

  @Override
  public void onPause() {
    // The map and the SDK manager are paused with the fragment and restarted in onResume.
    mMapView.onPause();
    if (mBMapManager != null) {
      mBMapManager.stop();
    }
    super.onPause();
  }

  public void initPop() {
    // The popup's view is inflated once and reused for every marker.
    customView = View.inflate(mContext, R.layout.mapitem_pop, null);
    pop = new MyPopupOverlay(mMapView, new PopupClickListener() {
      @Override
      public void onClickedPopup(int arg0) {

        // The store to open is read from the tag on the popup's view, so whatever shows the popup
        // must set that tag to a StoreEntity first.
        View parent = pop.getCustomView();
        StoreEntity entity = (StoreEntity)parent.getTag();
        toStoreDetail(entity);

      }
    }, customView, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        int id = v.getId();
        View parent = (View) v.getParent();
        parent.getTag();
        switch (id) {
          default:
            break;
        }
      }
    });

  }

  public void initMapConfig() {
    // mkSearch is set up with mBMapManager, so initMap must have created the manager before this
    // runs. GeocoderListener gets this fragment as its callback, so place results arrive in
    // onGetPoiResultCallBack.
    controller = mMapView.getController();
    controller.setZoom(14.0f);
    mkSearch = new MKSearch();
    mkSearch.init(mBMapManager, new GeocoderListener(0, this));

    // Touching the map ends the startup phase of isMoveToUpdate and keeps the enclosing scroll
    // view from taking map gestures.
    mMapView.setOnTouchListener(new MyOnTouchListener());
    // 注册地图移动事件
    mMapView.regMapViewListener(mBMapManager, new MKMapViewListener() {
      @Override
      public void onMapMoveFinish() {

      }

      @Override
      public void onMapLoadFinish() {

      }

      @Override
      public void onMapAnimationFinish() {
        // A one-time skip flag in AppCache: the animation that finds it set is ignored and the
        // flag is reset.
        if (AppCache.ignoreAnimation) {
          AppCache.ignoreAnimation = false;
          return;
        }
        // Once the user has touched the map, every finished animation searches around the new map
        // centre.
        if (!isMoveToUpdate) {
          nearbyPoint = mMapView.getMapCenter();
          Message.obtain(handler, REQ_NEARBY,
            nearbyPoint).sendToTarget();
        }
      }

      @Override
      public void onGetCurrentMap(Bitmap arg0) {

      }

      @Override
      public void onClickMapPoi(MapPoi arg0) {

      }
    });
  }

  public void initLocate() {
    // Offline, the "no stores" text is shown in place of a location request.
    if (!NetworkUtil.isNetworkAvailable(getActivity())) {
      noStores.setText(mContext.getString(R.string.noStroes));
      noStores.setVisibility(View.VISIBLE);
      activity.showRefresh(View.GONE);
      return;
    }
    activity.showRefresh(View.VISIBLE);
    locateUtil = new LocateUtil(getActivity());
    locateUtil.setLocateCallback(new LocateUtil.LocateCallback() {
      @Override
      public void Located(boolean isLocated, BDLocation location) {
        if (isLocated) {
          activity.showRefresh(View.GONE);
          locateUtil.stopLocate();
          // Saved as decimal-degree strings for other screens, while the map works in E6 integers.
          String lat = "" + location.getLatitude();
          String lng = "" + location.getLongitude();
          city = location.getCity();

          UserPrefs.saveLatitude(mContext, lat);
          UserPrefs.saveLongitude(mContext, lng);
          // Degrees to E6: 31.213617 * 1E6 gives 31213617 after intValue, which drops any
          // fraction.
          Double lat_temp = location.getLatitude() * 1E6;
          Double lng_temp = location.getLongitude() * 1E6;

          currentPoint = new GeoPoint(lat_temp.intValue(), lng_temp.intValue());

          LocationCache.save(activity,location);
          UserPrefs.saveProvince(mContext,location.getProvince());
          UserPrefs.saveCity(mContext,location.getCity());

          // Centres the map on the fix and searches around it; isNeedUpdate is still true on first
          // load, so the result fills the list.
          controller.animateTo(currentPoint);
          Message.obtain(handler, REQ_NEARBY, currentPoint).sendToTarget();
        }
      }

      @Override
      public void LocateTimeOut() {
        activity.showRefresh(View.GONE);
        ToastUtil.show(activity, R.string.locateTimeout);
      }
    });
    locateUtil.startLocate();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    // The refresh item is visible only while a network is available when the menu is created.
    if (!NetworkUtil.isNetworkAvailable(getActivity())) {
      menu.findItem(R.id.refresh).setVisible(false);
    } else {
      menu.findItem(R.id.refresh).setVisible(true);
    }
  }

  @OnItemClick({R.id.poiSuggest, R.id.shops})
  public void onItemClick(AdapterView<?> v, View view, int position,
                          long arg3) {
    int id = v.getId();
    switch (id) {
      case R.id.poiSuggest:
        // Chosen suggestion: hides the keyboard and suggestions, moves the map, clears markers and
        // popup, and searches around the place with a full list update.
        ToastUtil.hideSoftInput(key, activity);
        poiList.setVisibility(View.GONE);
        MKPoiInfo info = suggestList.get(position);
        controller.animateTo(info.pt);
        mMapView.getOverlays().clear();
        pop.hidePop();
        // Set before the text so that the content-change check sees equal text and does not search
        // again.
        currentKey = info.name;

        key.setText(currentKey);
        isNeedUpdate = true;
        poiAdapter.setData(null);
        Message.obtain(handler, REQ_NEARBY, info.pt)
          .sendToTarget();
        break;
      case R.id.shops:
        // Indexed into copyStores because that is the list the adapter shows.
        StoreEntity store = copyStores.get(position);
        toStoreDetail(store);
        break;
      default:
        break;
    }

  }

  public void toStoreDetail(StoreEntity store){
    Map<String,StoreEntity> map = new HashMap<String,StoreEntity>();

    Intent t = new Intent(activity, StoreDetailAcitivity.class);
    t.putExtra(INTENT_DATA, store);

    // Without a known position the detail screen gets only the store.
    if (currentPoint != null) {
      t.putExtra(INTENT_CURRENT_LATITUDE, currentPoint.getLatitudeE6());
      t.putExtra(INTENT_CURRENT_LONGITUDE, currentPoint.getLongitudeE6());
      // When known, the detail screen gets the user's position both as E6 integers and in
      // RewardsHelper's encoded form.
      t.putExtra(INTENT_POINT,RewardsHelper.encodePoint(currentPoint));
    }
    startActivity(t);
    activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
  }

  /**
   * Shared by the map and the suggestion list. During a gesture the scroll view may not intercept,
   * and on finger lift it may again. Returning false lets the touched view handle the event as
   * usual.
   */
  class MyOnTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
      if (event.getAction() == MotionEvent.ACTION_UP) {
        isMoveToUpdate = false;
        scrollView.requestDisallowInterceptTouchEvent(false);
      } else {
        scrollView.requestDisallowInterceptTouchEvent(true);
      }

      return false;
    }
  }

  public List<StoreEntity> getShopDatasTemp() {
    // Builds 20 sample stores with randomly chosen names and streets and distances "300" to "319".
    List<StoreEntity> shops = new ArrayList<StoreEntity>();
    Random r = new Random();

    for (int i = 0; i < 20; i++) {
      StoreEntity entity = new StoreEntity();
      String[] namesTmp = new String[]{"Bejing Stroe", "Shang Store",
        "Tian Jian Starbucks"};
      String[] typesTmp = new String[]{"Beijing Road", "Xujiahui Road",
        "Tianjing Road"};
      entity.setName(namesTmp[r.nextInt(3)]);
      entity.setStreeField1(typesTmp[r.nextInt(3)]);
      entity.setDistance(300 + i + "");
      shops.add(entity);
    }
    return shops;
  }

  public void parseJsonToView(String result) {
    Gson g = new Gson();
    StoreResponse stores = g.fromJson(result, StoreResponse.class);
  }

  @Override
  public void onPreExecute() {
  }

  @Override
  public <T> void onPostExecute(T data, int requestCode) {
    // Result map keys used: "Status", "StatusCode" and "Result". The refresh indicator is hidden
    // even on failure.
    activity.showRefresh(View.GONE);
    Map<String, Object> t = (Map<String, Object>) data;
    boolean isOk = (Boolean) t.get("Status");
    if (!isOk) {
      int code = (Integer) t.get("StatusCode");
      // Codes -999 and 401 show the server-error message, and any other failing code shows the
      // timeout message.
      if (code == -999 || code == 401) {
        ToastUtil.show(mContext, mContext.getString(R.string.serverError));
        return;
      }
      ToastUtil.show(mContext, mContext.getString(R.string.timeout));
      return;
    }
    switch (requestCode) {
      case REQ_NEARBY:
        // The old list is cleared before being replaced; refreshUI runs later through LOAD_DATA on
        // the handler.
        if (stores != null)
          stores.clear();
        stores = JsonParser.parseStores((String) t.get("Result"));

        JsonLogger.logJson((String) t.get("Result"), AppCache.logTag,
          StoresFragment.class);
        Message.obtain(handler, LOAD_DATA).sendToTarget();
        break;
      default:
        break;
    }

  }

  @Override
  public void onProgressUpdate(int percent) {
  }

  @Override
  public void onDestroy() {
    // Tears down the map, SDK manager, search and any running location request. The search and
    // manager are nulled, so this fragment instance cannot use them again.
    mMapView.setBackgroundResource(R.drawable.noimages);
    mMapView.destroy();
    if (mBMapManager != null) {
      mBMapManager.stop();
    }
    mkSearch.destory();
    mkSearch = null;
    mBMapManager = null;
    activity.toCloseProgressMsg();

    if (locateUtil != null) {
      locateUtil.stopLocate();
    }
    super.onDestroy();
  }

  @Override
  public void onResume() {
    mMapView.setVisibility(View.VISIBLE);
    mMapView.onResume();
    if (mBMapManager != null) {
      mBMapManager.start();
    }
    super.onResume();
  }

  public <S> void GetNearby(GeoPoint point) {
    Object[] objects = new Object[3];

    // The token is read before refreshToken is called, so this request uses the value read before
    // the refresh.
    String token = UserPrefs.getToken(mContext);
    UserPrefs.refreshToken(mContext);

    Map<String, String> requtstParams = new LinkedHashMap<>();
    // E6 coordinates back to degrees
    String lat = "" + point.getLatitudeE6() / 1e6;
    String lng = "" + point.getLongitudeE6() / 1e6;

    // LinkedHashMap keeps insertion order, so buildParams sees latlng, radius, limit, the optional
    // locale, then access_token.
    requtstParams.put("latlng",
      RewardsHelper.encodeLatLng(Double.valueOf(lat), Double.valueOf(lng)));
    requtstParams.put("radius", "2");
    requtstParams.put("limit", "10");
    if (isEnglish) {
      requtstParams.put("locale", "en");
    }
    requtstParams.put("access_token", token);
    String url = ApiConfig.buildParams(requtstParams);
    objects[0] = url;
    // Only the first slot of the argument array is filled, with the built URL; REQ_NEARBY routes
    // the result in onPostExecute.
    new HttpAsyncTask(this, getActivity(), REQ_NEARBY).execute(objects);
  }

  @Override
  public <T> void onGetPoiResultCallBack(T data, int requestCode) {
    // Replaces the list that onItemClick indexes, so a click always reads from the suggestions
    // currently shown.
    suggestList = (ArrayList<MKPoiInfo>) data;
    if (suggestList == null || suggestList.size() == 0) {
      poiList.setVisibility(View.GONE);
      return;
    }
    poiList.setVisibility(View.VISIBLE);
    poiAdapter.setData(suggestList);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  @Override
  public <T> void onGetAddrResult(T data, int requestCode) {

  }

  @Override
  public <T> void onGetSuggestionResult(T data, int requestCode) {

  }

  public void refreshStoresFromCache(boolean isEnglish) {
    try {
      Gson g = new Gson();
      // Every condition below falls back to a fresh location request: no saved current point, no
      // saved search centre, no cached rows for this language, or rows older than update_time.
      String currentPStr = UserPrefs.getCurrentPointStr(activity);
      String nearbyPStr = UserPrefs.getNearbyPointStr(activity);
      if (currentPStr.equals("")) {
        initLocate();
        return;
      }
      if (nearbyPStr.equals("")) {
        initLocate();
        return;
      }
      currentPoint = g.fromJson(currentPStr, GeoPoint.class);
      nearbyPoint = g.fromJson(nearbyPStr, GeoPoint.class);

      DbHelper.initDb(activity);
      // Cached rows are split by the language flag that saveStores writes.
      stores = DbHelper.db.findAll(StoreEntity.class, WhereBuilder.b("isEnglish", "=", isEnglish));

      if (null == stores || stores.size() == 0) {
        initLocate();
        return;
      }

      // The snapshot is taken before the age check, so even an expired cache leaves copyStores
      // filled until new results arrive.
      copyStores.clear();
      copyStores.addAll(stores);

      // cached stores expire after update_time
      if (System.currentTimeMillis() - PreferenceUtil.getLong(activity,"updateStoresTime", 0L) > update_time) {
        initLocate();
        return;
      }

      // Cached data is redrawn without being saved again, and the map moves to the remembered
      // search centre.
      refreshUI(true);
      controller.animateTo(nearbyPoint);
    } catch (DbException e) {
      e.printStackTrace();
    }

  }

  public void saveStores(List<StoreEntity> stores, boolean isEnglish) {
    try {
      DbHelper.initDb(activity);
      // Deleting first means the table holds one batch per language, the latest one saved.
      DbHelper.db.delete(StoreEntity.class,WhereBuilder.b("isEnglish","=",isEnglish));
      for (StoreEntity storeEntity : stores) {
        storeEntity.setEnglish(isEnglish);
        DbHelper.db.save(storeEntity);
      }
      List<StoreEntity> stores_1 = DbHelper.db.findAll(StoreEntity.class);
    } catch (DbException e) {
      e.printStackTrace();
    }
  }
}
