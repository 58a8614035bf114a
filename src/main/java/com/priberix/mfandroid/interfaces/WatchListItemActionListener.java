/*
 * Callback pair reporting a ProductDTO to be removed or added.
 */
package com.priberix.mfandroid.interfaces;

import com.priberix.mdomains.dto.product.ProductDTO;

public interface WatchListItemActionListener {

    void onRemoveProduct(ProductDTO productDTO);

    void onAddProduct(ProductDTO productDTO);

}
