package com.fs.starbucks.db.entity;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

/**
 * Column names are given explicitly, so renaming a field leaves the stored column unchanged.
 */
@Table(name = "city")
public class CityEntity extends EntityBase implements Serializable {
	private static final long serialVersionUID = 1L;
	@Column(column = "CityId")
	private String CityId;
	@Column(column = "CityName")
	private String CityName;
	@Column(column = "E_CityName")
	private String E_CityName;
	@Column(column = "proId")
	private String proId;

	/**
	 * @return the cityId
	 */
	public String getCityId() {
		return CityId;
	}

	/**
	 * @param cityId
	 *            the cityId to set
	 */
	public void setCityId(String cityId) {
		this.CityId = cityId;
	}

	/**
	 * @return the cityName
	 */
	public String getCityName() {
		return CityName;
	}

	/**
	 * @param cityName
	 *            the cityName to set
	 */
	public void setCityName(String cityName) {
		this.CityName = cityName;
	}

	/**
	 * @return the e_CityName
	 */
	public String getE_CityName() {
		return E_CityName;
	}

	/**
	 * @param e_CityName
	 *            the e_CityName to set
	 */
	public void setE_CityName(String e_CityName) {
		this.E_CityName = e_CityName;
	}

	/**
	 * Shows the English name only and returns null when E_CityName is unset, so lists rendered
	 * through toString show no Chinese name.
	 */
	@Override
	public String toString() {
		return E_CityName;
	}

	/**
	 * @return the proId
	 */
	public String getProId() {
		return proId;
	}

	/**
	 * @param proId
	 *            the proId to set
	 */
	public void setProId(String proId) {
		this.proId = proId;
	}

}
