/*
 * Mutable Serializable bean for one menu entry: a key, a display name, a content count and an
 * ordinal. It is read and written only through plain getters and setters, with no validation.
 * Unset fields keep Java defaults: null strings and zero numbers.
 */
package com.priberix.mdomains.dto.menu;

import java.io.Serializable;

public class MenuModel implements Serializable {

	private static final long serialVersionUID = -7015357572406313534L;

	private int contentCount;
	private String menuKey;
	private String menuName;
	private long ordinal;

	public int getContentCount() {
		return contentCount;
	}

	public String getMenuKey() {
		return menuKey;
	}

	public String getMenuName() {
		return menuName;
	}

	public long getOrdinal() {
		return ordinal;
	}

	public void setContentCount(int contentCount) {
		this.contentCount = contentCount;
	}

	public void setMenuKey(String menuKey) {
		this.menuKey = menuKey;
	}

	public void setMenuName(String menuName) {
		this.menuName = menuName;
	}

	public void setOrdinal(long ordinal) {
		this.ordinal = ordinal;
	}

}
