package com.fs.starbucks.db.entity;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;
import java.util.Locale;

/**
 * Maps to the lowercase province table, while the columns keep the capitalized field spelling.
 */
@Table(name = "province")
public class ProvinceEntity extends EntityBase implements Serializable {
	private static final long serialVersionUID = 1L;
	@Column(column = "E_ProvinceName")
	private String E_ProvinceName;
	@Column(column = "ProvinceId")
	private String ProvinceId;
	@Column(column = "ProvinceName")
	private String ProvinceName;

	/**
	 * @return the e_ProvinceName
	 */
	public String getE_ProvinceName() {
		return E_ProvinceName;
	}

	/**
	 * @param e_ProvinceName
	 *            the e_ProvinceName to set
	 */
	public void setE_ProvinceName(String e_ProvinceName) {
		this.E_ProvinceName = e_ProvinceName;
	}

	/**
	 * @return the provinceId
	 */
	public String getProvinceId() {
		return ProvinceId;
	}

	/**
	 * @param provinceId
	 *            the provinceId to set
	 */
	public void setProvinceId(String provinceId) {
		this.ProvinceId = provinceId;
	}

	/**
	 * @return the provinceName
	 */
	public String getProvinceName() {
		return ProvinceName;
	}

	/**
	 * @param provinceName
	 *            the provinceName to set
	 */
	public void setProvinceName(String provinceName) {
		this.ProvinceName = provinceName;
	}

	/**
	 * Returns the Chinese name for a Chinese default locale, else the English name.
	 */
	@Override
	public String toString() {
		// Only the language code is compared, so zh_CN, zh_TW and zh_HK all get ProvinceName.
		// Either branch returns null when that name was never set.
		if (Locale.getDefault().getLanguage().equals("zh"))
			return ProvinceName;
		else
			return E_ProvinceName;
		
	}

}
