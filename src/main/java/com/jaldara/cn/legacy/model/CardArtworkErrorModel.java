/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.jaldara.cn.legacy.model;

public class CardArtworkErrorModel {
}
