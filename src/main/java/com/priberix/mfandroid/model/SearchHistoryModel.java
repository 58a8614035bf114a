/*
 * Search history entry holding the search key plus micro-site, moda and hot-key flags; equality
 * and hash code depend only on the key, so entries with the same key but different flags count as
 * duplicates in sets and maps.
 */
package com.priberix.mfandroid.model;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class SearchHistoryModel {

	private String searchKey;
	private boolean isMicroSite;
	private boolean isModa;
	private boolean isHotKey;

	public SearchHistoryModel(String searchKey, boolean isMicroSite, boolean isModa) {
		this.searchKey = searchKey;
		this.isMicroSite = isMicroSite;
		this.isModa = isModa;
	}

	/**
	 * Delegates to the three-argument constructor and then sets the hot-key flag, which otherwise
	 * stays false.
	 */
	public SearchHistoryModel(String searchKey, boolean isMicroSite, boolean isModa, boolean isHotKey) {
		this(searchKey, isMicroSite, isModa);
		this.isHotKey = isHotKey;
	}

	/**
	 * hashCode is overridden alongside equals, so equal instances hash the same in hash-based
	 * collections.
	 */
	@Override
	public boolean equals(Object obj) {
		// Runs before the identity check; a null argument fails instanceof and returns false.
		if (!(obj instanceof SearchHistoryModel)) {
			return false;
		}

		if (obj == this) {
			return true;
		}

		SearchHistoryModel other = (SearchHistoryModel) obj;
		// Null-aware key comparison, so two entries whose keys are both null are equal.
		return new EqualsBuilder().append(searchKey, other.searchKey).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(searchKey).toHashCode();
	}

	public String getSearchKey() {
		return searchKey;
	}

	public boolean isHotKey() {
		return isHotKey;
	}

	public boolean isMicroSite() {
		return isMicroSite;
	}

	public boolean isModa() {
		return isModa;
	}

	public void setIsHotKey(boolean isHotKey) {
		this.isHotKey = isHotKey;
	}

	public void setIsMicroSite(boolean isMicroSite) {
		this.isMicroSite = isMicroSite;
	}

	public void setIsModa(boolean isModa) {
		this.isModa = isModa;
	}

	public void setSearchKey(String searchKey) {
		this.searchKey = searchKey;
	}

}
