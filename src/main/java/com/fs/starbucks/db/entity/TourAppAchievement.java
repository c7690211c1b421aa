package com.fs.starbucks.db.entity;

import com.lidroid.xutils.db.annotation.Table;

/**
 * A page of the app tour that the user has visited (by the page's class name).
 */
@Table(name = "TourAppAchievement")
public class TourAppAchievement extends EntityBase {
	private String className;

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}
}
