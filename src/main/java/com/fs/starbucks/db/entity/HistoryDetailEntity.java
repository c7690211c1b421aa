package com.fs.starbucks.db.entity;

import java.io.Serializable;

/** One line of a transaction's receipt: the item, how many, and its price. */
public class HistoryDetailEntity extends EntityBase implements Serializable {
	private static final long serialVersionUID = 1L;

	private String items;
	private int num;
	private String price;

	public String getItems() {
		return items;
	}

	public void setItems(String items) {
		this.items = items;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}
}
