/*
 * Shared contract for recommendations: a product list of ProductCoreDTO subtypes and a writable
 * title.
 */
package com.priberix.mdomains.dto.recommendation;

import com.priberix.mdomains.dto.product.ProductCoreDTO;

import java.util.List;

public interface RecommendationDTO {

  public List<? extends ProductCoreDTO> getProducts();

  public void setRecommendationTitle(String recommendationTitle);
}
