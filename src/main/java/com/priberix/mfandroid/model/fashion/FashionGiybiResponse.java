/*
 * Carries a list of product listing items with a header string, on top of BaseResponse; both
 * fields have getters only, so code in this class never assigns them.
 */
package com.priberix.mfandroid.model.fashion;

import com.priberix.mdomains.dto.product.ProductListingItemDTO;
import com.priberix.mfandroid.model.BaseResponse;

import java.util.List;

public class FashionGiybiResponse extends BaseResponse {

    private List<ProductListingItemDTO> bestSellerContents;
    private String giybiBestSellerMobileHeader;

    public List<ProductListingItemDTO> getBestSellerContents() {
        return bestSellerContents;
    }

    public String getGiybiBestSellerMobileHeader() {
        return giybiBestSellerMobileHeader;
    }
}
