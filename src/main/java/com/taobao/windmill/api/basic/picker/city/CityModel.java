/*
 * Serializable value object for one city, put whole into an intent extra by the city picker.
 * CityList fills only the name, the id read from cityCode or adCode, and nameSort, the group title
 * the city was filed under.
 */
package com.taobao.windmill.api.basic.picker.city;

import java.io.Serializable;

public class CityModel implements Serializable {

	/**
	 * A fixed version id keeps serialized instances readable after compatible changes to the
	 * fields.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 城市admincode
	 */
	private String cityId;

	/**
	 * 城市经度
	 */
	private String longitude;

	/**
	 * 城市纬度
	 */
	private String latitude;

	/**
	 * 城市名称
	 */
	private String cityName;

	/**
	 * 分组索引
	 */
	private String nameSort;

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getNameSort() {
		return nameSort;
	}

	public void setNameSort(String sort) {
		this.nameSort = sort;
	}

	public String getCityId() {
		return cityId;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

}
