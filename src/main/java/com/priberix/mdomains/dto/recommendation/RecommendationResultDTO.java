/*
 * Flat recommendation bean carrying full ProductDTO items with template name, box name, title,
 * product-status flag, raw harvester-info map, scenario name and string parameter map; the class
 * is marked @Deprecated. Through RecommendationDTO it exposes the products list and keeps the
 * title in its own field. Its fields mirror RecommendationLightDTO, but the status getter is named
 * getRecommendationProductStatus and hashCode is written out by hand.
 */
package com.priberix.mdomains.dto.recommendation;

import com.priberix.mdomains.dto.product.ProductDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class RecommendationResultDTO implements Serializable, RecommendationDTO {

  private static final long serialVersionUID = -2426060429979975473L;
  private List<ProductDTO> products = new ArrayList<ProductDTO>();
  private String templateName;
  private String boxName;
  private String recommendationTitle;
  private boolean recommendationProductStatus;
  private HashMap harvesterInfo = new HashMap();
  private String scenarioName;
  /**
   * Set only through setParams, never by the constructor, and left out of equals and hashCode
   * along with harvesterInfo and scenarioName.
   */
  private Map<String, String> params;

  public RecommendationResultDTO() {
  }

  public RecommendationResultDTO(List<ProductDTO> products, String templateName, String boxName,
      String recommendationTitle, boolean recommendationProductStatus, HashMap harvesterInfo,
      String scenarioName) {
    this.products = products;
    this.templateName = templateName;
    this.boxName = boxName;
    this.recommendationTitle = recommendationTitle;
    this.recommendationProductStatus = recommendationProductStatus;
    this.harvesterInfo = harvesterInfo;
    this.scenarioName = scenarioName;
  }

  /**
   * Each reference field is compared null-safely: a null field matches only a null field in the
   * other object, so an instance with null products never equals one holding an empty list.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    RecommendationResultDTO that = (RecommendationResultDTO) o;

    if (recommendationProductStatus != that.recommendationProductStatus) {
      return false;
    }
    if (boxName != null ? !boxName.equals(that.boxName) : that.boxName != null) {
      return false;
    }
    if (products != null ? !products.equals(that.products) : that.products != null) {
      return false;
    }
    if (recommendationTitle != null ? !recommendationTitle.equals(that.recommendationTitle)
        : that.recommendationTitle != null) {
      return false;
    }
    return templateName != null ? templateName.equals(that.templateName)
        : that.templateName == null;
  }

  public String getBoxName() {
    return boxName;
  }

  public HashMap getHarvesterInfo() {
    return harvesterInfo;
  }

  public Map<String, String> getParams() {
    return params;
  }

  @Override
  public List<ProductDTO> getProducts() {
    return products;
  }

  /**
   * This boolean getter uses the get prefix, where the sibling DTOs use is.
   */
  public boolean getRecommendationProductStatus() {
    return recommendationProductStatus;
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

  /**
   * Folds the five fields that equals compares with the multiply-by-31 step, counting nulls as 0
   * and the flag as 1 or 0. Example: an empty products list (hash 1), all strings null and the
   * flag true give 1, 31, 961, 29791, then 31*29791+1 = 923522.
   */
  @Override
  public int hashCode() {
    int result = (products != null ? products.hashCode() : 0);
    result = 31 * result + (templateName != null ? templateName.hashCode() : 0);
    result = 31 * result + (boxName != null ? boxName.hashCode() : 0);
    result = 31 * result + (recommendationTitle != null ? recommendationTitle.hashCode() : 0);
    result = 31 * result + (recommendationProductStatus ? 1 : 0);
    return result;
  }

  public void setBoxName(String boxName) {
    this.boxName = boxName;
  }

  public void setHarvesterInfo(HashMap harvesterInfo) {
    this.harvesterInfo = harvesterInfo;
  }

  public void setParams(Map<String, String> params) {
    this.params = params;
  }

  public void setProducts(List<ProductDTO> products) {
    this.products = products;
  }

  public void setRecommendationProductStatus(boolean recommendationProductStatus) {
    this.recommendationProductStatus = recommendationProductStatus;
  }

  @Override
  public void setRecommendationTitle(String recommendationTitle) {
    this.recommendationTitle = recommendationTitle;
  }

  public void setScenarioName(String scenarioName) {
    this.scenarioName = scenarioName;
  }

  public void setTemplateName(String templateName) {
    this.templateName = templateName;
  }
}
