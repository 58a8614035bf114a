/*
 * Holds one push notification category and whether it is open, as a serializable bean with plain
 * getters and setters.
 */
package com.priberix.mdomains.dto.membership;

import java.io.Serializable;

public class PushNotificationDTO implements Serializable {

	private static final long serialVersionUID = -7755775043699777979L;

	/**
	 * A boxed Long, so the id can be null.
	 */
	private Long notificationId;
	private String categoryName;
	private String categoryLabel;
	private String categoryDescription;
	/**
	 * A primitive flag that defaults to false. Its accessors isOpen and setOpen expose it as the
	 * bean property open.
	 */
	private boolean open;

	public String getCategoryDescription() {
		return categoryDescription;
	}

	public String getCategoryLabel() {
		return categoryLabel;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public Long getNotificationId() {
		return notificationId;
	}

	public boolean isOpen() {
		return open;
	}

	public void setCategoryDescription(final String categoryDescription) {
		this.categoryDescription = categoryDescription;
	}

	public void setCategoryLabel(final String categoryLabel) {
		this.categoryLabel = categoryLabel;
	}

	public void setCategoryName(final String categoryName) {
		this.categoryName = categoryName;
	}

	public void setNotificationId(final Long notificationId) {
		this.notificationId = notificationId;
	}

	public void setOpen(final boolean open) {
		this.open = open;
	}
}
