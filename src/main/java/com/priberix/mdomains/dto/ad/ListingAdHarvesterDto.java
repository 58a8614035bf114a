/*
 * A serializable event header for listing ads: string fields for event, page, channel, placeholder
 * and request parameters, plus a list of ListingAdDataDto entries. The constructor starts the list
 * empty, so callers can add to getData() directly. pageTypeValue and requestParams default to
 * empty strings, and hasResource defaults to the text "true". UnifiedListingAdHarvesterDto has the
 * same fields and element type.
 */
package com.priberix.mdomains.dto.ad;

import com.priberix.mdomains.dto.ad.datadto.ListingAdDataDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ListingAdHarvesterDto implements Serializable {

  /**
   * A fixed serial version, so changing it stops earlier serialized copies of this class from
   * being read back.
   */
  private static final long serialVersionUID = 3652661464125814660L;
  private String            eventName;
  private String            pageType;
  private String            pageTypeValue = "";
  private String            channel;
  private String            placeHolder;
  private String            requestParams = "";
  /**
   * A text flag, not a boolean; a reader must compare it as a string.
   */
  private String            hasResource = "true";
  private List<ListingAdDataDto>              data;

  public ListingAdHarvesterDto() {
    this.data = new ArrayList<ListingAdDataDto>();
  }

  public String getChannel() {
    return channel;
  }

  /**
   * Returns the held list, not a copy.
   */
  public List<ListingAdDataDto> getData() {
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
   * Keeps the given reference; null leaves getData() returning null.
   */
  public void setData(List<ListingAdDataDto> data) {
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
