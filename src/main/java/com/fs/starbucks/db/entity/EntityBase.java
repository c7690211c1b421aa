package com.fs.starbucks.db.entity;

import com.lidroid.xutils.db.annotation.Id;

/**
 * Base of the stored row holders: the row id that the table gives each entity.
 */
public abstract class EntityBase {
	@Id
	private int id;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}
