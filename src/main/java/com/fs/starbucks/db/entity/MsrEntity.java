/*
 * Holds one reward row of the msr table and defines when two rewards count as the same. equals
 * compares name, nameEn, startTime and expiresTime, and two nulls match. from, idTime, endTime and
 * the row id play no part. So the same reward stored by two different sources counts as one in
 * sets and lookups.
 */
package com.fs.starbucks.db.entity;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

/**
 * A reward of the member (name in both languages, valid from/until). isFrom names the service that
 * stored the row, so each service replaces only its own rows. Two rewards are equal when name and
 * dates match.
 */
@Table(name = "msr")
public class MsrEntity extends EntityBase implements Serializable {
	private static final long serialVersionUID = 1L;
	@Column(column = "name")
	private String name;
	@Column(column = "nameEn")
	private String nameEn;
	@Column(column = "startTime")
	private String startTime;
	@Column(column = "expiresTime")
	private String expiresTime;
	/**
	 * The field from is stored in the column isFrom, so queries must use isFrom.
	 */
	@Column(column = "isFrom")
	private String from;
	/**
	 * idTime and endTime are stored, but equals and hashCode ignore them.
	 */
	@Column(column = "idTime")
	private String idTime;
	@Column(column = "endTime")
	private String endTime;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNameEn() {
		return nameEn;
	}

	public void setNameEn(String nameEn) {
		this.nameEn = nameEn;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getExpiresTime() {
		return expiresTime;
	}

	public void setExpiresTime(String expiresTime) {
		this.expiresTime = expiresTime;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof MsrEntity)) return false;
		MsrEntity other = (MsrEntity) o;
		// All four compared fields must match. For example, two rewards with the same names and
		// expiresTime but different startTime are not equal.
		return eq(name, other.name) && eq(nameEn, other.nameEn) && eq(startTime, other.startTime)
				&& eq(expiresTime, other.expiresTime);
	}

	@Override
	public int hashCode() {
		// The hash uses only name and expiresTime, a subset of what equals compares, so equal
		// rewards always hash alike. Rewards that differ only in nameEn or startTime share a
		// bucket but stay unequal.
		return (name == null ? 0 : name.hashCode()) * 31 + (expiresTime == null ? 0 : expiresTime.hashCode());
	}

	/**
	 * Null-safe comparison: two nulls match, and a null never matches a non-null value.
	 */
	private static boolean eq(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}

	public String getIdTime() {
		return idTime;
	}

	public void setIdTime(String idTime) {
		this.idTime = idTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
}
