/*
 * Callback contract for product lists in two forms, full ProductDTO or lighter
 * ProductListingItemDTO. Each form has a delivery callback carrying a version number and a click
 * callback carrying the item's index.
 */
package com.priberix.mfandroid.interfaces;

import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mdomains.dto.product.ProductListingItemDTO;

import java.util.List;

public interface ListDataReceiver {
	
	void dataReceived(List<ProductDTO> products, int version);

	void productClicked(ProductDTO product, int index);
	
	void dataReceivedWithLightProduct(List<ProductListingItemDTO> products, int version);
	
	void productClicked(ProductListingItemDTO product, int index);
}
