package com.fs.starbucks.db.entity;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

/**
 * An achievement the member reached (its code names the badge art, "achievements_1_<code>"). Stored per
 * user as JSON; two entries are the same achievement when their codes match.
 */
@Table(name = "achievement_desc")
public class AchievementDescEntity extends EntityBase implements Serializable {
	private static final long serialVersionUID = 1L;
	@Column(column = "achievementCode")
	private String achievementCode;
	@Column(column = "name")
	private String name;

	public String getAchievementCode() {
		return achievementCode;
	}

	public void setAchievementCode(String achievementCode) {
		this.achievementCode = achievementCode;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof AchievementDescEntity && achievementCode != null
				&& achievementCode.equals(((AchievementDescEntity) o).achievementCode);
	}

	@Override
	public int hashCode() {
		return achievementCode == null ? 0 : achievementCode.hashCode();
	}
}
