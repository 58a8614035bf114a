/*
 * Holds one banner's name, its title and its list of category landing badge entries as a
 * serializable value object. The constructors and setters store the given values directly, without
 * checks.
 */
package com.priberix.mdomains.dto.product.badge;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import com.priberix.mfandroid.mdomains.dto.product.badge.CategoryLandingBadgeDTO;

public class CategoryLandingCommonDTO implements Serializable
{

	private static final long serialVersionUID = -396626281104273838L;

	private String bannerName;

	private String bannerTitle;

	/**
	 * Starts as an empty list, so a default-built object returns an empty list rather than null.
	 * The three-argument constructor and the setter replace it with whatever reference is passed,
	 * null included.
	 */
	private List<CategoryLandingBadgeDTO> bannerInfoList = new ArrayList<>();
	
	public CategoryLandingCommonDTO(String bannerName, String bannerTitle,
			List<CategoryLandingBadgeDTO> bannerInfoList) {
		super();
		this.bannerName = bannerName;
		this.bannerTitle = bannerTitle;
		this.bannerInfoList = bannerInfoList;
	}

	public CategoryLandingCommonDTO() {

	}

	public List<CategoryLandingBadgeDTO> getBannerInfoList()
	{
		return bannerInfoList;
	}

	public String getBannerName()
	{
		return bannerName;
	}

	public String getBannerTitle()
	{
		return bannerTitle;
	}

	public void setBannerInfoList(List<CategoryLandingBadgeDTO> bannerInfoList)
	{
		this.bannerInfoList = bannerInfoList;
	}

	public void setBannerName(String bannerName)
	{
		this.bannerName = bannerName;
	}

	public void setBannerTitle(String bannerTitle)
	{
		this.bannerTitle = bannerTitle;
	}

	
}
