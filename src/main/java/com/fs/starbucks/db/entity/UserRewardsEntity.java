package com.fs.starbucks.db.entity;

import java.io.Serializable;

/**
 * Carries no Table or Column annotations, unlike the db entities beside it.
 */
public class UserRewardsEntity extends EntityBase implements Serializable {

	private static final long serialVersionUID = 1L;
	private String firstname;
	private String lastname;
	private String name;
	private String birthday;
	/**
	 * star, free_drink and need default to 0 when never set.
	 */
	private int star;
	private int free_drink;
	private int need;
	private String since;
	private String currentLevel;
	
	public static enum LevelInterpretation {
		GREEN, GOLD, WELCOME
	}
	/**
	 * A null entity throws IllegalArgumentException, but a null currentLevel throws
	 * NullPointerException at toLowerCase.
	 */
	public static LevelInterpretation interpretLevel(UserRewardsEntity entity) {
		if( entity == null) {
			throw new IllegalArgumentException("entity cannot be null");
		}
		LevelInterpretation returnVal;
		final String LEVEL = entity.getCurrentLevel();
		// a level containing "gold" or "green" maps to that level, anything else is Welcome
		if( LEVEL.toLowerCase().indexOf("gold") >= 0 ) {
			returnVal = LevelInterpretation.GOLD;
		}else if( LEVEL.toLowerCase().indexOf("green") >= 0 ) {
			returnVal = LevelInterpretation.GREEN;
		}else {
			returnVal = LevelInterpretation.WELCOME;
		}
		return returnVal;
	}
	/**
	 * @return the firstname
	 */
	public String getFirstname() {
		return firstname;
	}
	/**
	 * @param firstname
	 *            the firstname to set
	 */
	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}
	/**
	 * @return the lastname
	 */
	public String getLastname() {
		return lastname;
	}
	/**
	 * @param lastname
	 *            the lastname to set
	 */
	public void setLastname(String lastname) {
		this.lastname = lastname;
	}
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * @return the birthday
	 */
	public String getBirthday() {
		return birthday;
	}
	/**
	 * @param birthday
	 *            the birthday to set
	 */
	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}
	/**
	 * @return the star
	 */
	public int getStar() {
		return star;
	}
	/**
	 * @param star
	 *            the star to set
	 */
	public void setStar(int star) {
		this.star = star;
	}
	/**
	 * @return the free_drink
	 */
	public int getFree_drink() {
		return free_drink;
	}
	/**
	 * @param free_drink
	 *            the free_drink to set
	 */
	public void setFree_drink(int free_drink) {
		this.free_drink = free_drink;
	}
	/**
	 * @return the need
	 */
	public int getNeed() {
		return need;
	}
	/**
	 * @param need
	 *            the need to set
	 */
	public void setNeed(int need) {
		this.need = need;
	}
	/**
	 * @return the since
	 */
	public String getSince() {
		return since;
	}
	/**
	 * @param since
	 *            the since to set
	 */
	public void setSince(String since) {
		this.since = since;
	}
	/**
	 * @return the currentLevel
	 */
	public String getCurrentLevel() {
		return currentLevel;
	}
	/**
	 * @param currentLevel
	 *            the currentLevel to set
	 */
	public void setCurrentLevel(String currentLevel) {
		this.currentLevel = currentLevel;
	}
	/**
	 * Gets the next level after the current level.
	 *  
	 * 
	 * @return If the currentLevel is ending (like Gold), returns and empty
	 *         String. Otherwise returns the next level.
	 */
	public String getNextLevel() {
		// Uses interpretLevel's substring test, so "Green Level" is treated as green here too. A
		// null currentLevel throws NullPointerException.
		if (interpretLevel(this) == LevelInterpretation.GREEN) {
			return "gold";
		} else if (interpretLevel(this) == LevelInterpretation.GOLD) { // gold
																			// is
																			// the
																			// last
																			// level
			return "";
		} else {
			return "green";
		}
	}

	@Override
	public String toString() {
		// Prints "null" for an unset level, e.g. "Level :null star:0 need:0".
		return "Level :" + currentLevel + " star:" + star + " need:" + need;
	}

}
