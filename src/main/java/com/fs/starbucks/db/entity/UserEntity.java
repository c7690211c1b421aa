/*
 * Holds the single member profile row of the user table, together with the card number and PIN.
 * Each field is mapped by its @Column annotation to a column of the same spelling. The accessors
 * only store and return values, with no checks, trimming or format conversion.
 */
package com.fs.starbucks.db.entity;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

/** The member profile (from the user-info answer) and the card number/PIN kept at registration. */
@Table(name = "user")
public class UserEntity extends EntityBase implements Serializable {
	private static final long serialVersionUID = 1L;
	@Column(column = "name")
	private String name;
	/**
	 * The field, column and accessor are spelled fristName; renaming the column would stop rows
	 * already stored under that name from being read.
	 */
	@Column(column = "fristName")
	private String fristName;
	@Column(column = "lastName")
	private String lastName;
	@Column(column = "gender")
	private String gender;
	/**
	 * birthday is one text value. Nothing here keeps it in step with biryear, birmonth and
	 * birdate, so a caller that updates one form must update the others if both are read.
	 */
	@Column(column = "birthday")
	private String birthday;
	@Column(column = "email")
	private String email;
	/**
	 * mobile and phone are separate columns, and neither is copied into the other.
	 */
	@Column(column = "mobile")
	private String mobile;
	/**
	 * lang is free text; no language code is checked when it is set.
	 */
	@Column(column = "lang")
	private String lang;
	@Column(column = "province")
	private String province;
	@Column(column = "city")
	private String city;
	@Column(column = "addr")
	private String addr;
	@Column(column = "postcode")
	private String postcode;
	/**
	 * pwd, cardNum and pin are text columns stored just as passed in; any spaces in a typed number
	 * stay in the value.
	 */
	@Column(column = "pwd")
	private String pwd;
	@Column(column = "cardNum")
	private String cardNum;
	/**
	 * Kept as a String so that leading zeros survive; turning it into a number would drop them.
	 */
	@Column(column = "pin")
	private String pin;
	@Column(column = "phone")
	private String phone;
	/**
	 * The birth year, month and day are kept as three separate strings, and nothing here checks
	 * that they form a real date.
	 */
	@Column(column = "biryear")
	private String biryear;
	@Column(column = "birmonth")
	private String birmonth;
	/**
	 * birdate is the day of the month, kept apart from the full birthday string.
	 */
	@Column(column = "birdate")
	private String birdate;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getFristName() {
		return fristName;
	}

	public void setFristName(String fristName) {
		this.fristName = fristName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getLang() {
		return lang;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getAddr() {
		return addr;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

	public String getPostcode() {
		return postcode;
	}

	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public String getCardNum() {
		return cardNum;
	}

	public void setCardNum(String cardNum) {
		this.cardNum = cardNum;
	}

	public String getPin() {
		return pin;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getBiryear() {
		return biryear;
	}

	public void setBiryear(String biryear) {
		this.biryear = biryear;
	}

	public String getBirmonth() {
		return birmonth;
	}

	public void setBirmonth(String birmonth) {
		this.birmonth = birmonth;
	}

	public String getBirdate() {
		return birdate;
	}

	public void setBirdate(String birdate) {
		this.birdate = birdate;
	}
}
