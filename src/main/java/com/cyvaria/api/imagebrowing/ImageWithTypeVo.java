/*
 * Image entry that carries a numeric type id and a display name, used to group images in the type
 * browsing screen; the one-argument constructor leaves type at 0 and typeName null.
 */
package com.cyvaria.api.imagebrowing;

public class ImageWithTypeVo extends ImageVo {
	private static final long serialVersionUID = 1L;
	public int type;//类型id
	public String typeName;//类型名称

	public ImageWithTypeVo(String uri) {
		super(uri);
	}

	public ImageWithTypeVo(String uri, int type, String typeName) {
		super(uri);
		this.type = type;
		this.typeName = typeName;
	}

	public static ImageWithTypeVo getInstance(String uri, int type, String typeName) {
		return new ImageWithTypeVo(uri, type, typeName);
	}

}
