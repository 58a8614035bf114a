/*
 * Carries the data shown for one product in a landing listing: title, id, image, link, prices,
 * instant discount details and review figures. Prices and discount percentages are held as
 * strings, so this class does no formatting or arithmetic on them. Mobile and mobile-web variants
 * sit side by side as separate fields. Every field is set through its own setter after the
 * implicit no-argument constructor, and no field is derived from another.
 */
package com.priberix.mdomains.dto.product.badge;

import java.io.Serializable;

public class ProductLandingDTO implements Serializable
{
	private static final long serialVersionUID = 4850578203513076085L;

	private String title;

	/**
	 * Boxed Long, so it stays null until set, unlike the primitive discount flag, which starts as
	 * false.
	 */
	private Long productId;

	private String imageUrl;

	/**
	 * Kept as text rather than a number, so a value such as "12,000" is returned exactly as set.
	 */
	private String price;

	private String displayPriceMobile;

	private String displayPriceMobileWeb;

	private String instantDiscountPrice;

	/**
	 * Starts as false unless set. It is stored apart from instantDiscountPrice and the two
	 * percentage fields, so whoever fills this object must keep them consistent: a true flag with
	 * a null price is not rejected here.
	 */
	private boolean hasInstantDiscount;

	private String instantDiscountPercentageMobile;

	private String instantDiscountPercentageMobileWeb;

	/**
	 * Boxed, so null means the count was never provided, which differs from an explicit 0.
	 */
	private Long reviewCount;

	/**
	 * Boxed Double, so null marks a score that was not set, distinct from 0.0.
	 */
	private Double satisfiedScore;

	/**
	 * Boxed like reviewCount, so it reads null until setGroupingCount is called.
	 */
	private Long groupingCount;

	private String url;

	public String getDisplayPriceMobile()
	{
		return displayPriceMobile;
	}

	public String getDisplayPriceMobileWeb()
	{
		return displayPriceMobileWeb;
	}

	public Long getGroupingCount()
	{
		return groupingCount;
	}

	public String getImageUrl()
	{
		return imageUrl;
	}

	public String getInstantDiscountPercentageMobile()
	{
		return instantDiscountPercentageMobile;
	}

	public String getInstantDiscountPercentageMobileWeb()
	{
		return instantDiscountPercentageMobileWeb;
	}

	public String getInstantDiscountPrice()
	{
		return instantDiscountPrice;
	}

	public String getPrice()
	{
		return price;
	}

	public Long getProductId()
	{
		return productId;
	}

	public Long getReviewCount()
	{
		return reviewCount;
	}

	public Double getSatisfiedScore()
	{
		return satisfiedScore;
	}

	public String getTitle()
	{
		return title;
	}

	public String getUrl()
	{
		return url;
	}

	public boolean isHasInstantDiscount()
	{
		return hasInstantDiscount;
	}

	public void setDisplayPriceMobile(String displayPriceMobile)
	{
		this.displayPriceMobile = displayPriceMobile;
	}

	public void setDisplayPriceMobileWeb(String displayPriceMobileWeb)
	{
		this.displayPriceMobileWeb = displayPriceMobileWeb;
	}

	public void setGroupingCount(Long groupingCount)
	{
		this.groupingCount = groupingCount;
	}

	public void setHasInstantDiscount(boolean hasInstantDiscount)
	{
		this.hasInstantDiscount = hasInstantDiscount;
	}

	public void setImageUrl(String imageUrl)
	{
		this.imageUrl = imageUrl;
	}

	public void setInstantDiscountPercentageMobile(String instantDiscountPercentageMobile)
	{
		this.instantDiscountPercentageMobile = instantDiscountPercentageMobile;
	}

	public void setInstantDiscountPercentageMobileWeb(String instantDiscountPercentageMobileWeb)
	{
		this.instantDiscountPercentageMobileWeb = instantDiscountPercentageMobileWeb;
	}

	public void setInstantDiscountPrice(String instantDiscountPrice)
	{
		this.instantDiscountPrice = instantDiscountPrice;
	}

	public void setPrice(String price)
	{
		this.price = price;
	}

	public void setProductId(Long productId)
	{
		this.productId = productId;
	}

	public void setReviewCount(Long reviewCount)
	{
		this.reviewCount = reviewCount;
	}

	public void setSatisfiedScore(Double satisfiedScore)
	{
		this.satisfiedScore = satisfiedScore;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public void setUrl(String url)
	{
		this.url = url;
	}
}
