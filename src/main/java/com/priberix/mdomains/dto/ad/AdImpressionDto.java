/*
 * A serializable event header for ad impressions: string fields name the event, page, channel and
 * placeholder, and a list holds one ImpressionDto per shown item. The constructor creates an empty
 * list, so callers can append to getData() right away. pageTypeValue and requestParams start as
 * empty strings, not null, and hasResource starts as the text "true".
 */
package com.priberix.mdomains.dto.ad;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdImpressionDto implements Serializable {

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
   * Kept as a string, not a boolean; anything other than "true" has to be set explicitly.
   */
  private String            hasResource   = "true";
  private List<ImpressionDto>              data;

  public AdImpressionDto() {
    this.data = new ArrayList<ImpressionDto>();
  }

  public String getChannel() {
    return channel;
  }

  /**
   * Returns the held list itself, so adding to it changes this object.
   */
  public List<ImpressionDto> getData() {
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
   * Stores the reference as given; passing null makes getData() return null.
   */
  public void setData(List<ImpressionDto> data) {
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
