/*
 * A serializable event header for bidding ads, with the same string fields and defaults as
 * AdImpressionDto, but its data list holds BiddingAdDataDto entries. The constructor creates an
 * empty list, so entries can be appended through getData() without a setData() call. pageTypeValue
 * and requestParams default to empty strings, and hasResource defaults to the text "true".
 */
package com.priberix.mdomains.dto.ad;

import com.priberix.mdomains.dto.ad.datadto.BiddingAdDataDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BiddingAdHarvesterDto implements Serializable {

  /**
   * A fixed serial version, so changing it stops earlier serialized copies of this class from
   * being read back.
   */
  private static final long serialVersionUID = 3652661464125814660L;
  private String            eventName;
  private String            pageType;
  private String            pageTypeValue   = "";
  private String            channel;
  private String            placeHolder;
  private String            requestParams   = "";
  /**
   * A string flag, not a boolean, so readers compare it as text.
   */
  private String            hasResource     = "true";
  private List<BiddingAdDataDto> data;

  public BiddingAdHarvesterDto() {
    this.data = new ArrayList<BiddingAdDataDto>();
  }

  public String getChannel() {
    return channel;
  }

  /**
   * Returns the live list, not a copy; changes through it show up in this object.
   */
  public List<BiddingAdDataDto> getData() {
    return data;
  }

  public String getEventName() {
    return eventName;
  }

  public String getHasResource() {
    return hasResource;
  }

  public String getPageType() {
    return pageType;
  }

  public String getPageTypeValue() {
    return pageTypeValue;
  }

  public String getPlaceHolder() {
    return placeHolder;
  }

  public String getRequestParams() {
    return requestParams;
  }

  public void setChannel(String channel) {
    this.channel = channel;
  }

  /**
   * Replaces the list reference as given; null here makes later getData() calls return null.
   */
  public void setData(List<BiddingAdDataDto> data) {
    this.data = data;
  }

  public void setEventName(String eventName) {
    this.eventName = eventName;
  }

  public void setHasResource(String hasResource) {
    this.hasResource = hasResource;
  }

  public void setPageType(String pageType) {
    this.pageType = pageType;
  }

  public void setPageTypeValue(String pageTypeValue) {
    this.pageTypeValue = pageTypeValue;
  }

  public void setPlaceHolder(String placeHolder) {
    this.placeHolder = placeHolder;
  }

  public void setRequestParams(String requestParams) {
    this.requestParams = requestParams;
  }
}
