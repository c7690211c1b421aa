package com.jaldara.cn.legacy.db.entity;

import java.io.Serializable;

public class UserRewardsEntity extends EntityBase implements Serializable {

	private static final long serialVersionUID = 1L;

	private String firstname;
	private String lastname;
	private String name;
	private String birthday;
	private int star;
	private int free_drink;
	private int need;
	private String since;
	private String currentLevel;
	/**
	 * Coarse level buckets produced by interpretLevel from the free-text currentLevel.
	 */
	public enum LevelInterpretation{
		GREEN,GOLD,WELCOME
	}

	public String getFirstname() {
		return firstname;
	}
	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}
	public String getLastname() {
		return lastname;
	}

	public void setLastname(String lastname) {
		this.lastname = lastname;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getBirthday() {
		return birthday;
	}
	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}
	public int getStar() {
		return star;
	}
	public void setStar(int star) {
		this.star = star;
	}
	public int getFree_drink() {
		return free_drink;
	}
	public void setFree_drink(int free_drink) {
		this.free_drink = free_drink;
	}
	public int getNeed() {
		return need;
	}
	public void setNeed(int need) {
		this.need = need;
	}
	public String getSince() {
		return since;
	}
	public void setSince(String since) {
		this.since = since;
	}

	/**
	 * The level the user is at.
	 */
	public String getCurrentLevel(){
		return currentLevel;
	}

	public void setCurrentLevel(String currentLevel){
		this.currentLevel=currentLevel;
	}
	/**
	 * Gets the current level of the user
	 * @param entity which is the user record being populated
	 * @return one of the enum values as to the level of the user
	 */
	public static LevelInterpretation interpretLevel(UserRewardsEntity entity) {
		if (entity == null) {
			throw new IllegalArgumentException("entity cannot be null");
		}
		
		LevelInterpretation returnVal;
		// A null currentLevel throws NullPointerException at toLowerCase below.
		String level=entity.getCurrentLevel();
		// Substring match, tested for gold first: "Green to Gold" gives GOLD, "green member"
		// GREEN, and anything else, even "", WELCOME.
		if (level.toLowerCase().indexOf("gold") >= 0){
			returnVal = LevelInterpretation.GOLD;
		}else 
			if(level.toLowerCase().indexOf("green") >= 0){
			returnVal = LevelInterpretation.GREEN;
		}else{
			returnVal= LevelInterpretation.WELCOME;
		}
		return returnVal;
	}

	public String getNextLevel(){
		// Uses interpretLevel's substring test: "Green Level" gives "gold", "Gold Level" gives an
		// empty string, everything else "green". A null level throws.
		if(interpretLevel(this)==LevelInterpretation.GREEN){
			return "gold";
		}else 
			if(interpretLevel(this)==LevelInterpretation.GOLD){
			return "";
		}else{
			
			return "green";
		}
	}

	/**
	 * Includes only level, star and need; names and birthday are left out.
	 */
	public String toString(){
		return new StringBuilder().append("Level :").append(this.currentLevel)
		      .append(" star:").append(this.star).append(" need:").append(this.need).toString();
	}
}
