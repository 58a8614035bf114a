/*
 * Describes how a recommendation is presented: template, box, widget and scenario names, the
 * title, a product-status flag and a raw harvester-info map. RecommendationCardDTO holds one of
 * these and routes its title setter here, so this object is where a card's title is stored.
 * Equality and hashing use only template name, box name, title and the flag, and those four
 * therefore decide whether two RecommendationCardDTO instances with the same cards compare equal.
 */
package com.priberix.mdomains.dto.recommendation;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class RecommendationTemplateDTO implements Serializable {

  private static final long serialVersionUID = -6742213202461633016L;
  private String templateName;
  private String boxName;
  private String recommendationTitle;
  private boolean recommendationProductStatus;
  /**
   * Raw map that starts empty; setHarvesterInfo may swap in any map or null, and it never affects
   * equality or hashing.
   */
  private Map harvesterInfo = new HashMap();
  private String scenarioName;
  private String widgetName;

  /**
   * Objects.equals makes each comparison null-safe; widgetName, scenarioName and harvesterInfo are
   * ignored, so two templates that differ only in widget name compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecommendationTemplateDTO that = (RecommendationTemplateDTO) o;
    return recommendationProductStatus == that.recommendationProductStatus && Objects
        .equals(boxName, that.boxName) && Objects
        .equals(recommendationTitle, that.recommendationTitle) && Objects
        .equals(templateName, that.templateName);
  }

  public String getBoxName() {
    return boxName;
  }

  public Map getHarvesterInfo() {
    return harvesterInfo;
  }

  public String getRecommendationTitle() {
    return recommendationTitle;
  }

  public String getScenarioName() {
    return scenarioName;
  }

  public String getTemplateName() {
    return templateName;
  }

  public String getWidgetName() {
    return widgetName;
  }

  @Override
  public int hashCode() {
    return Objects.hash(getTemplateName(), getBoxName(), getRecommendationTitle(),
        isRecommendationProductStatus());
  }

  public boolean isRecommendationProductStatus() {
    return recommendationProductStatus;
  }

  public void setBoxName(String boxName) {
    this.boxName = boxName;
  }

  public void setHarvesterInfo(Map harvesterInfo) {
    this.harvesterInfo = harvesterInfo;
  }

  public void setRecommendationProductStatus(boolean recommendationProductStatus) {
    this.recommendationProductStatus = recommendationProductStatus;
  }

  public void setRecommendationTitle(String recommendationTitle) {
    this.recommendationTitle = recommendationTitle;
  }

  public void setScenarioName(String scenarioName) {
    this.scenarioName = scenarioName;
  }

  public void setTemplateName(String templateName) {
    this.templateName = templateName;
  }

  public void setWidgetName(String widgetName) {
    this.widgetName = widgetName;
  }
}
