/*
 * Pairs a list of product cards with the template describing how they are shown, and carries a
 * string parameter map alongside. It meets RecommendationDTO by returning the cards from
 * getProducts and by forwarding setRecommendationTitle into the held template, so a card's title
 * lives only on that template. Equality and hashing look at the cards and the template only.
 */
package com.priberix.mdomains.dto.recommendation;

import com.priberix.mdomains.dto.product.ProductCardDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RecommendationCardDTO implements Serializable, RecommendationDTO {

  private static final long serialVersionUID = 4636839487311957561L;
  private List<ProductCardDTO> productCardDTOs = new ArrayList<ProductCardDTO>();
  private RecommendationTemplateDTO recommendationTemplateDTO = new RecommendationTemplateDTO();
  /**
   * Starts null, unlike the other two fields, and is left out of equals and hashCode, so two cards
   * that differ only in params compare equal and hash alike.
   */
  private Map<String, String> params;

  public RecommendationCardDTO() {

  }

  /**
   * Stores the given references as they are, replacing the default empty list and template;
   * passing null leaves that field null.
   */
  public RecommendationCardDTO(List<ProductCardDTO> productCardDTOs,
      RecommendationTemplateDTO recommendationTemplateDTO) {
    this.productCardDTOs = productCardDTOs;
    this.recommendationTemplateDTO = recommendationTemplateDTO;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecommendationCardDTO that = (RecommendationCardDTO) o;
    return Objects.equals(productCardDTOs, that.productCardDTOs) && Objects
        .equals(recommendationTemplateDTO, that.recommendationTemplateDTO);
  }

  public Map<String, String> getParams() {
    return params;
  }

  @Override
  public List<ProductCardDTO> getProducts() {
    return productCardDTOs;
  }

  public RecommendationTemplateDTO getRecommendationTemplateDTO() {
    return recommendationTemplateDTO;
  }

  @Override
  public int hashCode() {
    return Objects.hash(getProducts(), getRecommendationTemplateDTO());
  }

  public void setParams(Map<String, String> params) {
    this.params = params;
  }

  public void setProductCardDTOs(List<ProductCardDTO> productCardDTOs) {
    this.productCardDTOs = productCardDTOs;
  }

  public void setRecommendationTemplateDTO(
      RecommendationTemplateDTO recommendationTemplateDTO) {
    this.recommendationTemplateDTO = recommendationTemplateDTO;
  }


  @Override
  public void setRecommendationTitle(String recommendationTitle) {
    // Writes through to whatever template is currently held; if setRecommendationTemplateDTO
    // stored null, this call throws NullPointerException.
    this.recommendationTemplateDTO.setRecommendationTitle(recommendationTitle);
  }
}
