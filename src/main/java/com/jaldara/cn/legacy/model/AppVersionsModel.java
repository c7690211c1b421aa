/*
 * Read-only pair of version strings; nothing in this class assigns them.
 */
package com.jaldara.cn.legacy.model;

public class AppVersionsModel {


	private String Production;
	private String Development;

	public String getProduction() {
		return Production;
	}

	public String getDevelopment() {
		return Development;
	}

}
