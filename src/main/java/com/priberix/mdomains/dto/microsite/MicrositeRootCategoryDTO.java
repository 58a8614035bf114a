/*
 * Serializable bean for a microsite's root category group, holding its id, name, banner URL and
 * bookmarkable URL. Callers fill it either through the static factory or through the setters, and
 * neither path checks for null or empty values.
 */
package com.priberix.mdomains.dto.microsite;

import java.io.Serializable;

public class MicrositeRootCategoryDTO implements Serializable {

	private static final long serialVersionUID = -9151022122650610590L;
	private String bannerUrl;
	private String bookmarkableUrl;
	private Long categoryGroupId;

	private String categoryGroupName;

	/**
	 * Routes each argument through its setter, so the microsite id and name become the category
	 * group id and name. For example, createNew(5L, "Shoes", b, u) yields categoryGroupId 5 and
	 * categoryGroupName "Shoes".
	 */
	public static MicrositeRootCategoryDTO createNew(Long microsityId, String microsityName, String bannerUrl,
			String bookmarkableUrl) {
		MicrositeRootCategoryDTO microsite = new MicrositeRootCategoryDTO();
		microsite.setCategoryGroupId(microsityId);
		microsite.setCategoryGroupName(microsityName);
		microsite.setBannerUrl(bannerUrl);
		microsite.setBookmarkableUrl(bookmarkableUrl);
		return microsite;

	}

	public String getBannerUrl() {
		return bannerUrl;
	}

	public String getBookmarkableUrl() {
		return bookmarkableUrl;
	}

	public Long getCategoryGroupId() {
		return categoryGroupId;
	}

	public String getCategoryGroupName() {
		return categoryGroupName;
	}

	public void setBannerUrl(String bannerUrl) {
		this.bannerUrl = bannerUrl;
	}

	public void setBookmarkableUrl(String bookmarkableUrl) {
		this.bookmarkableUrl = bookmarkableUrl;
	}

	public void setCategoryGroupId(Long categoryGroupId) {
		this.categoryGroupId = categoryGroupId;
	}

	public void setCategoryGroupName(String categoryGroupName) {
		this.categoryGroupName = categoryGroupName;
	}

}
