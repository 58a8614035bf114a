/*
 * Holds two lists of fashion products for one recommendation, one under the combine name and one
 * under the similar name. Both start as empty lists, so a fresh instance returns no null list
 * until a setter stores null.
 */
package com.priberix.mdomains.dto.recommendation;

import com.priberix.mdomains.dto.product.FashionProductDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FashionRecommendationResultDTO implements Serializable {


  private static final long serialVersionUID = -7950652316639214593L;

  /**
   * The getters hand out this live list, so callers can add to it in place, while a setter
   * replaces the whole reference instead.
   */
  private List<FashionProductDTO> combineFashionRecoProducts = new ArrayList<FashionProductDTO>();
  private List<FashionProductDTO> similarFashionRecoProducts = new ArrayList<FashionProductDTO>();

  public List<FashionProductDTO> getCombineFashionRecoProducts() {
    return combineFashionRecoProducts;
  }

  public List<FashionProductDTO> getSimilarFashionRecoProducts() {
    return similarFashionRecoProducts;
  }

  public void setCombineFashionRecoProducts(List<FashionProductDTO> combineFashionRecoProducts) {
    this.combineFashionRecoProducts = combineFashionRecoProducts;
  }

  public void setSimilarFashionRecoProducts(List<FashionProductDTO> similarFashionRecoProducts) {
    this.similarFashionRecoProducts = similarFashionRecoProducts;
  }

}
