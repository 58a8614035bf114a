/*
 * Flat form of a recommendation: listing-item products plus template name, box name, title, a
 * product-status flag, a raw harvester-info map, scenario name and a string parameter map, each in
 * its own field rather than in a template object. It meets RecommendationDTO by returning the
 * listing items from getProducts and by storing the title directly. Instances are mutable beans
 * filled by the seven-argument constructor or the setters, and the getters return the stored
 * references, including the live product list and maps.
 */
package com.priberix.mdomains.dto.recommendation;

import com.priberix.mdomains.dto.product.ProductListingItemDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RecommendationLightDTO implements Serializable, RecommendationDTO {

  private static final long serialVersionUID = 4636839487311957561L;
  /**
   * Starts as an empty list; the constructor and the setter swap in the caller's list, which may
   * be null.
   */
  private List<ProductListingItemDTO> productListingItemDTOS = new ArrayList<ProductListingItemDTO>();
  private String templateName;
  private String boxName;
  private String recommendationTitle;
  private boolean recommendationProductStatus;
  /**
   * Raw, untyped map that starts empty; the constructor and the setter replace the reference, so
   * it can become null, and it plays no part in equality.
   */
  private HashMap harvesterInfo = new HashMap();
  private String scenarioName;
  /**
   * Set only through setParams, never by the constructor, so it stays null until then.
   */
  private Map<String, String> params;

  public RecommendationLightDTO() {

  }

  public RecommendationLightDTO(List<ProductListingItemDTO> productListingItemDTOS,
      String templateName, String boxName, String recommendationTitle,
      boolean recommendationProductStatus, HashMap harvesterInfo, String scenarioName) {
    this.productListingItemDTOS = productListingItemDTOS;
    this.templateName = templateName;
    this.boxName = boxName;
    this.recommendationTitle = recommendationTitle;
    this.recommendationProductStatus = recommendationProductStatus;
    this.harvesterInfo = harvesterInfo;
    this.scenarioName = scenarioName;
  }

  /**
   * Checks the status flag, then box name, products, title and template name, each null-safe so
   * that two nulls match; harvesterInfo, scenarioName and params never affect the result.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    RecommendationLightDTO that = (RecommendationLightDTO) o;

    if (recommendationProductStatus != that.recommendationProductStatus) {
      return false;
    }
    if (boxName != null ? !boxName.equals(that.boxName) : that.boxName != null) {
      return false;
    }
    if (productListingItemDTOS != null ? !productListingItemDTOS.equals(that.productListingItemDTOS)
        : that.productListingItemDTOS != null) {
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
  public List<ProductListingItemDTO> getProducts() {
    return productListingItemDTOS;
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
   * Hashes the same five fields that equals compares, so equal instances hash alike; Objects.hash
   * boxes the boolean and counts nulls as 0. Two instances that differ only in scenarioName are
   * equal and share a hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(getProducts(), getTemplateName(), getBoxName(), getRecommendationTitle(),
        isRecommendationProductStatus());
  }

  public boolean isRecommendationProductStatus() {
    return recommendationProductStatus;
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

  public void setProductListingItemDTOS(
      List<ProductListingItemDTO> productListingItemDTOS) {
    this.productListingItemDTOS = productListingItemDTOS;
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
