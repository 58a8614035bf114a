/*
 * Extends BaseResponse with best-selling products grouped as CategoryGroupBestSellingDTO entries.
 */
package com.priberix.mfandroid.model.result.homePage;

import com.priberix.mdomains.dto.product.CategoryGroupBestSellingDTO;
import com.priberix.mfandroid.model.BaseResponse;

import java.util.List;

public class BestSellingProductsResponse extends BaseResponse {
    /**
     * The field is public, so callers can read or replace the list directly as well as through the
     * getter and setter.
     */
    public List<CategoryGroupBestSellingDTO> bestSellingProducts;

    public List<CategoryGroupBestSellingDTO> getBestSellingProducts() {
        return bestSellingProducts;
    }

    public void setBestSellingProducts(List<CategoryGroupBestSellingDTO> bestSellingProducts) {
        this.bestSellingProducts = bestSellingProducts;
    }
}
