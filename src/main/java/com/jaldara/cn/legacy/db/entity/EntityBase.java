package com.jaldara.cn.legacy.db.entity;

/**
 * Base of the stored row holders: the row id that the table gives each entity.
 */
public abstract class EntityBase {
	private int id;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}
