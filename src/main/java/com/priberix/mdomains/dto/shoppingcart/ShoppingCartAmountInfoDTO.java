/*
 * Holds the cart's price summary for display. Most amounts are kept as ready-made strings, while
 * the min and max cart prices are ints and one total is a double.
 */
package com.priberix.mdomains.dto.shoppingcart;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ShoppingCartAmountInfoDTO implements Serializable
{

  private static final long serialVersionUID = 231264720187208454L;

  private int minPriceInCart;
  
  private int maxPriceInCart;
  
  private String totalCost;
  
  private String totalCostOfCargo;
  
  private String totalCouponAndPointAmount;
  
  private String totalCostAfterDiscount;
  
  private String finalPrice;

  private boolean hasDiscount;
  
  private String totalDiscountAmount;
  
  private String benefitMessage;
  
  private String installmentChargeWithVat;
  
  private boolean maturityFieldIsHidden;
  
  private String totalPreAuthPrice;
  
  private String market11BagQuantity;
  
  private String market11BagPrice;
  
  private double market11TotalCostAsDouble;

}
