/*
 * Holds one weekday's hours and makes days with the same hours interchangeable in hashed
 * collections. equals and hashCode both use the open flag and both times. Each time goes through
 * String.valueOf first, so null times compare without a separate null check.
 */
package com.fs.starbucks.db.entity;

import java.io.Serializable;

/**
 * A store's hours on one weekday; days with the same hours are equal (the detail screen groups them).
 */
public class StoreRegularHoursEntity implements Serializable {
	private static final long serialVersionUID = 1L;

	private boolean open;
	private String openTime;
	private String closeTime;

	public boolean isOpen() {
		return open;
	}

	public void setOpen(boolean open) {
		this.open = open;
	}

	public String getOpenTime() {
		return openTime;
	}

	public void setOpenTime(String openTime) {
		this.openTime = openTime;
	}

	public String getCloseTime() {
		return closeTime;
	}

	public void setCloseTime(String closeTime) {
		this.closeTime = closeTime;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof StoreRegularHoursEntity)) {
			return false;
		}
		StoreRegularHoursEntity other = (StoreRegularHoursEntity) o;
		// String.valueOf(null) yields the text "null", so two days that both have a null openTime
		// count as equal here.
		return open == other.open && String.valueOf(openTime).equals(String.valueOf(other.openTime))
				&& String.valueOf(closeTime).equals(String.valueOf(other.closeTime));
	}

	@Override
	public int hashCode() {
		// The weights 1, 31 and 961 (31 squared) mix the three parts, and int overflow just wraps.
		// Because both methods use the same String.valueOf forms, equal objects always give equal
		// sums.
		return (open ? 1 : 0) + 31 * String.valueOf(openTime).hashCode() + 961 * String.valueOf(closeTime).hashCode();
	}
}
