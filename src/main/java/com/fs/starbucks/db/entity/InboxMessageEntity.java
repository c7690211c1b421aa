/*
 * Holds one row of the inbox table. Each field is mapped by its @Column annotation to a column,
 * and the row id comes from EntityBase. The accessors only store and return values, with no checks
 * or conversion.
 */
package com.fs.starbucks.db.entity;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

/** A message of the member inbox, stored per member (mmx_id) and language. */
@Table(name = "inbox")
public class InboxMessageEntity extends EntityBase implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * inboxid is a separate value from the row id that EntityBase supplies. The two must not be
	 * confused when looking a message up.
	 */
	@Column(column = "inboxid")
	private int inboxid;
	@Column(column = "mmx_id")
	private String mmx_id;
	@Column(column = "language")
	private String language;
	@Column(column = "title")
	private String title;
	@Column(column = "content")
	private String content;
	@Column(column = "about")
	private String about;
	@Column(column = "banner")
	private String banner;
	@Column(column = "smallPic")
	private String smallPic;
	/**
	 * The post time is kept as text. Nothing here parses it, so ordering by this column is text
	 * order.
	 */
	@Column(column = "posttime")
	private String posttime;
	/**
	 * The column is named isNew, while the accessors are isNew() and setNew(); a maintainer
	 * writing a query has to use the column name.
	 */
	@Column(column = "isNew")
	private boolean isNew;
	/**
	 * The field pin is stored in the column isPin, so a query that filters on pinned messages must
	 * name isPin, not pin.
	 */
	@Column(column = "isPin")
	private boolean pin;

	public int getInboxid() {
		return inboxid;
	}

	public void setInboxid(int inboxid) {
		this.inboxid = inboxid;
	}

	public String getMmx_id() {
		return mmx_id;
	}

	public void setMmx_id(String mmx_id) {
		this.mmx_id = mmx_id;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getAbout() {
		return about;
	}

	public void setAbout(String about) {
		this.about = about;
	}

	public String getBanner() {
		return banner;
	}

	public void setBanner(String banner) {
		this.banner = banner;
	}

	public String getSmallPic() {
		return smallPic;
	}

	public void setSmallPic(String smallPic) {
		this.smallPic = smallPic;
	}

	public String getPosttime() {
		return posttime;
	}

	public void setPosttime(String posttime) {
		this.posttime = posttime;
	}

	public boolean isNew() {
		return isNew;
	}

	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}

	public boolean isPin() {
		return pin;
	}

	public void setPin(boolean pin) {
		this.pin = pin;
	}
}
