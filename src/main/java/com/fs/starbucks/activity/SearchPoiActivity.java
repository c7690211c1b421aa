/*
 * Searches for points of interest as the user types and lists the results through a PoiAdapter.
 * onCreate starts a BMapManager and an MKSearch, whose results reach the MapSearchCallback methods
 * through a GeocoderListener. POI results replace the list, and a reverse-geocode result's
 * province is used to look up a city id, which is toasted and printed. Every search is limited to
 * the fixed city field. onDestroy destroys the search object and then stops the manager.
 */
package com.fs.starbucks.activity;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKGeocoderAddressComponent;
import com.baidu.mapapi.search.MKPoiInfo;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.cyvaria.api.widget.SuperEditText;
import com.fs.starbucks.BaseActivity;
import com.fs.starbucks.adapter.PoiAdapter;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.jaldara.cn.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DbHelper;
import unnamed.GeocoderListener;
import unnamed.MapSearchCallback;
import unnamed.ToastUtil;

public class SearchPoiActivity extends BaseActivity implements MapSearchCallback {

	private Application app;
	private BMapManager mBMapMan;
	MKSearch mkSearch;
	String city = "上海";
	@ViewInject(R.id.poiSuggest)
	private ListView poiList;
	PoiAdapter adapter;
	@ViewInject(R.id.key)
	private SuperEditText key;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Application app = this.getActivity().getApplication();
		// initMap must run before initview, because the text listener set up there calls mkSearch.
		initMap(app);
		initview();
	}

	@Override
	protected void onDestroy() {
		if (mkSearch != null) {
			// The search object is released before the map manager it was initialised with is
			// stopped.
			mkSearch.destory();
		}
		if (mBMapMan != null) {
			mBMapMan.stop();
		}
		super.onDestroy();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.search_poi;
	}
	
	
	public void initMap(){
		
	}

	public void initview() {
		adapter = new PoiAdapter(this);
		poiList.setAdapter(adapter);
		titleLayout.showBackButton(this);
		titleLayout.createTitleTextView("Search POI");
		titleLayout.setLogoBack(this);
		titleLayout.createLeftIBtn(R.drawable.back_arrow);

		key.setChangeListener(new SuperEditText.Listerner() {

			@Override
			public void rClick() {

			}

			@Override
			public void lClick() {

			}

			@Override
			public void contentChange(String cs) {
				// Clearing the text empties the list with setData(null) instead of searching for
				// an empty keyword.
				if (cs.equals("")) {
					adapter.setData(null);
					return;
				}
				mkSearch.poiSearchInCity(city, cs);
			}
		});
	}

	public void initMap(Application app) {
		mBMapMan = new BMapManager(app);
		mBMapMan.init(null);
		mkSearch = new MKSearch();
		mkSearch.init(mBMapMan, new GeocoderListener(
				0, this));
	}

	@OnClick({ R.id.search })
	public void onClickEvent(View v) {
		String keyword = key.getText().toString();
		// Runs the same city search as typing does, then asks for a reverse geocode of a fixed
		// point; that answer arrives in onGetAddrResult.
		mkSearch.poiSearchInCity(city, keyword);

		GeoPoint geoPoint = new GeoPoint(31213548, 121481723);
		mkSearch.reverseGeocode(geoPoint);

	}

	@Override
	public <T> void onGetPoiResultCallBack(T data, int type) {
		// The cast assumes POI results arrive as an ArrayList of MKPoiInfo.
		List<MKPoiInfo> list = (ArrayList<MKPoiInfo>) data;
		adapter.setData(list);
	}

	@Override
	public <T> void onGetSuggestionResult(T data, int type) {

	}

	@Override
	protected int setActionBarTitle() {
		return R.string.app_name;
	}

	@Override
	public <T> void onGetAddrResult(T data, int type) {
		MKAddrInfo ainfo = ((MKAddrInfo) data);
		MKGeocoderAddressComponent kk = ainfo.addressComponents;
		String province = kk.province;
		// The database is opened before queryCityId reads from it.
		DbHelper.open(this);
		// The city id is looked up by the geocoded province.
		String cityid = DbHelper.queryCityId(this, province);
		ToastUtil.show(this, cityid);
		System.out.println(cityid);
	}

}
