/*
 * Row class for the xUtils-mapped Card table; it declares no column fields itself.
 */
package com.fs.starbucks.db.entity;

import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

@Table(name = "Card")
public class CardEntity extends EntityBase implements Serializable{

	private static final long serialVersionUID = 1L;
	

}
