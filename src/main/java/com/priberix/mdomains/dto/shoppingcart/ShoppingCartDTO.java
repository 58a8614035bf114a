/*
 * Top-level view of a shopping cart: the seller groups, the amount summary, and the messages,
 * campaign and recommendation data shown around them. Its query methods delegate to each
 * SellerCartItemGroupDTO, which in turn walks its own item groups.
 */
package com.priberix.mdomains.dto.shoppingcart;

import com.priberix.mdomains.dto.campaign.BasketCampaignDTO;
import com.priberix.mdomains.dto.product.service.cargo.ProductShipmentOptionDTO;
import com.priberix.mdomains.dto.recommendation.RecommendationResultDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ShoppingCartDTO implements Serializable
{

  private static final long serialVersionUID = -6240247107235377108L;

  private List<SellerCartItemGroupDTO> sellerCartItemGroups = new ArrayList<SellerCartItemGroupDTO>();
  
  private ShoppingCartAmountInfoDTO shoppingCartAmountInfo;
  
  private int cartSize;
  
  private String emptyCartTitle;
  
  private String emptyCartText;
  
  private RecommendationResultDTO recommendationResult;
  
  private String installmentMessage;
  
  private BasketCampaignDTO basketCampaign;
  
  private String addressNotification;
  
  private String checkoutCampaignInfo;

  private String buyerProductWatchCount;
  
  public void addSellerCartItemGroup(SellerCartItemGroupDTO dto)
  {
    this.sellerCartItemGroups.add(dto);
  }

  /**
   * Returns the held list itself, not a copy, so changes made by callers alter the cart.
   */
  public List<SellerCartItemGroupDTO> getSellerCartItemGroups()
  {
    return sellerCartItemGroups;
  }

  /**
   * Flattens two levels: every seller's options go into a new list, in seller order and then group
   * order.
   */
  public List<ProductShipmentOptionDTO> getProductShipmentOptions()
  {
    List<ProductShipmentOptionDTO> productShipmentOptions = new ArrayList<ProductShipmentOptionDTO>();
    for (SellerCartItemGroupDTO dto : sellerCartItemGroups)
    {
      productShipmentOptions.addAll(dto.getProductShipmentOptions());
    }
    return productShipmentOptions;
  }

  /**
   * Returns true as soon as any seller reports an exceptional installment, and false for a cart
   * with no seller groups.
   */
  public boolean hasAnyExceptionalInstallment() {
    for (SellerCartItemGroupDTO sellerDTO : sellerCartItemGroups) {
      if (sellerDTO.isInstallmentExceptional()) {
        return true;
      }
    }
    return false;
  }
}
