/*
 * Gathers one seller's cart item groups and rolls their data up to the seller level. Groups are
 * appended through addCartItemGroup, and both query methods walk the groups in list order.
 */
package com.priberix.mdomains.dto.shoppingcart;

import com.priberix.mdomains.dto.product.service.cargo.ProductShipmentOptionDTO;
import com.priberix.mdomains.dto.seller.SellerDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SellerCartItemGroupDTO implements Serializable
{

  private static final long serialVersionUID = 915211933928858515L;

  private SellerDTO seller;

  private List<CartItemGroupDTO> cartItemGroups = new ArrayList<CartItemGroupDTO>();

  private boolean isImportSeller;
  
  private boolean sellerHasMinBasketAmount;
  
  private String sellerMinBasketAmountMessage;

  public void addCartItemGroup(CartItemGroupDTO dto)
  {
    this.cartItemGroups.add(dto);
  }

  public List<CartItemGroupDTO> getCartItemGroups()
  {
    return cartItemGroups;
  }

  /**
   * Builds a new list on each call by concatenating every group's shipment options in group order.
   */
  public List<ProductShipmentOptionDTO> getProductShipmentOptions()
  {
    List<ProductShipmentOptionDTO> list = new ArrayList<ProductShipmentOptionDTO>();
    for (CartItemGroupDTO cartItemGroup : cartItemGroups)
    {
      list.addAll(cartItemGroup.getProductShipmentOptions());
    }
    return list;
  }

  /**
   * Stops at the first exceptional group and returns false when there are no groups.
   */
  public boolean isInstallmentExceptional()
  {
    for(CartItemGroupDTO cartItemGroup : cartItemGroups){
      if(cartItemGroup.isInstallmentExceptional()){
        return true;
      }
    }
    return false;
  }
}
