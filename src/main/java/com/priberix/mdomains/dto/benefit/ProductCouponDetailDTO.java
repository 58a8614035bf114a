/*
 * Serializable row pairing one product, SKU and seller with coupon state: selected and disabled
 * flags, an id string, a message, and old and new prices as strings.
 */
package com.priberix.mdomains.dto.benefit;

import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO;
import com.priberix.mdomains.dto.seller.SellerDTO;

import java.io.Serializable;

public class ProductCouponDetailDTO implements Serializable{

	private static final long serialVersionUID = -5906133375504367780L;
	
	private ProductDTO product;

    private SkuDTO sku;

    private SellerDTO seller;

    /**
     * Both flags are primitives and read as false when never set.
     */
    private boolean disabled;
    
    private boolean selected;
    	
    private String skuAndCouponId;
   
    private String winAmountMessage;
    
    /**
     * Prices are held as Strings, so no arithmetic is done on them here.
     */
    private String oldPrice;
    
    private String price;

	public String getSkuAndCouponId() {
		return skuAndCouponId;
	}

	public ProductDTO getProduct() {
		return product;
	}

	public String getOldPrice() {
		return oldPrice;
	}

	public String getPrice() {
		return price;
	}

	public boolean isDisabled() {
		return disabled;
	}

	public boolean isSelected() {
		return selected;
	}

	public String getWinAmountMessage() {
		return winAmountMessage;
	}
    
}
