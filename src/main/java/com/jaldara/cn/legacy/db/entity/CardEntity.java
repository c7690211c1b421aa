/*
 * Serializable entity that adds no fields or behaviour to EntityBase.
 */
package com.jaldara.cn.legacy.db.entity;

import java.io.Serializable;

public class CardEntity extends EntityBase implements Serializable {

	private static final long serialVersionUID = 1L;

}
