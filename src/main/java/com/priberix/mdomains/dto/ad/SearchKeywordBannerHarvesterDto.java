/*
 * A serializable event header for search keyword banners, with the same string fields and defaults
 * as the other harvester headers, but its data list holds SearchKeywordBannerDataDto entries. The
 * constructor creates an empty list, so entries can be added through getData() without a setData()
 * call. pageTypeValue and requestParams default to empty strings, so they read as "" rather than
 * null when never set, and hasResource starts as the text "true".
 */
package com.priberix.mdomains.dto.ad;

import com.priberix.mdomains.dto.ad.datadto.SearchKeywordBannerDataDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchKeywordBannerHarvesterDto implements Serializable {

  /**
   * A fixed serial version, so changing it stops earlier serialized copies of this class from
   * being read back.
   */
  private static final long serialVersionUID = 7477051234360691751L;
  private String            eventName;
  private String            pageType;
  private String            pageTypeValue = "";
  private String            channel;
  private String            placeHolder;
  private String            requestParams = "";
  /**
   * A string, not a boolean, so readers compare it as text.
   */
  private String            hasResource   = "true";
  private List<SearchKeywordBannerDataDto> data;

  public SearchKeywordBannerHarvesterDto() {
    this.data = new ArrayList<SearchKeywordBannerDataDto>();
  }

  public String getChannel() {
    return channel;
  }

  /**
   * Returns the live list, so callers that add to it change this object.
   */
  public List<SearchKeywordBannerDataDto> getData() {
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
   * Stores the given reference without copying; null makes getData() return null.
   */
  public void setData(List<SearchKeywordBannerDataDto> data) {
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
