/*
 * Holds one store of the Store table: identity, address lines, position, today's hours, distance,
 * phone, features and a weekday-keyed map of regular hours. The language flag is kept in the
 * column isEnglish. Every value is held as given; nothing here parses coordinates, times or
 * distance, or checks fields for null.
 */
package com.fs.starbucks.db.entity;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * A store of the oldest app's store finder, stored per language (isEnglish): name, street lines, position
 * (micro-degree strings), today's hours, distance, features and the regular hours by weekday name
 * ("monday" ... "sunday" to StoreRegularHoursEntity).
 */
@Table(name = "Store")
public class StoreEntity extends EntityBase implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * storeId is separate from the row id that EntityBase gives each row.
	 */
	private String storeId;
	private String name;
	/**
	 * The three streeField values are separate address lines, not one joined string; each may be
	 * null on its own.
	 */
	private String streeField1;
	private String streeField2;
	private String streeField3;
	/**
	 * lat and lng are strings, so any numeric use must parse them first.
	 */
	private String lat;
	private String lng;
	private String opentime;
	private String closetime;
	/**
	 * distance is text as supplied, so sorting by it is text order unless it is parsed first.
	 */
	private String distance;
	private String phone;
	/**
	 * The getter returns this same list, not a copy, so a change made by a caller is seen by every
	 * later reader.
	 */
	private List<String> features;
	/**
	 * Values are typed Object, so each weekday entry must be cast when read. The getter returns
	 * this same map, so changes made through it stay here.
	 */
	private Map<String, Object> regularHours;
	/**
	 * The field english is stored in the column isEnglish, so queries for one language must filter
	 * on that name.
	 */
	@Column(column = "isEnglish")
	private boolean english;

	public String getStoreId() {
		return storeId;
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getStreeField1() {
		return streeField1;
	}

	public void setStreeField1(String streeField1) {
		this.streeField1 = streeField1;
	}

	public String getStreeField2() {
		return streeField2;
	}

	public void setStreeField2(String streeField2) {
		this.streeField2 = streeField2;
	}

	public String getStreeField3() {
		return streeField3;
	}

	public void setStreeField3(String streeField3) {
		this.streeField3 = streeField3;
	}

	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public String getLng() {
		return lng;
	}

	public void setLng(String lng) {
		this.lng = lng;
	}

	public String getOpentime() {
		return opentime;
	}

	public void setOpentime(String opentime) {
		this.opentime = opentime;
	}

	public String getClosetime() {
		return closetime;
	}

	public void setClosetime(String closetime) {
		this.closetime = closetime;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public List<String> getFeatures() {
		return features;
	}

	public void setFeatures(List<String> features) {
		this.features = features;
	}

	public Map<String, Object> getRegularHours() {
		return regularHours;
	}

	public void setRegularHours(Map<String, Object> regularHours) {
		this.regularHours = regularHours;
	}

	public boolean isEnglish() {
		return english;
	}

	public void setEnglish(boolean english) {
		this.english = english;
	}
}
