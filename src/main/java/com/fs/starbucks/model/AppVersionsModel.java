package com.fs.starbucks.model;

/**
 * Has no setters or constructor, so both fields stay null unless set reflectively.
 */
public class AppVersionsModel {
	private String Development;
	private String Production;

	/**
	 * @return the production
	 */
	public String getProduction() {
		return Production;
	}

	/**
	 * @return the development
	 */
	public String getDevelopment() {
		return Development;
	}

}
