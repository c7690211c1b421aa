package com.fs.starbucks.model;

/**
 * One size of a card's artwork, as listed under "sizes": its code, label, pixel size and image URL.
 */
public class CardArtworkSizeModel {
	private String code;
	private String label;
	private int width;
	private int height;
	private String url;

	public String getCode() {
		return code;
	}

	public String getLabel() {
		return label;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public String getUrl() {
		return url;
	}
}
