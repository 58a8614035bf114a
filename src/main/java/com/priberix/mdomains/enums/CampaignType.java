/*
 * Names the five kinds of campaign an item can belong to.
 */
package com.priberix.mdomains.enums;

public enum CampaignType {
	INVENTORY_CAMPAIGN,
	CAMPAIGN,
	PROMOTION,
	COUPON_SALES,
	DEEP_LINK;

}
