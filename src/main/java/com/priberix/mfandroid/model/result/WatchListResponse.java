/*
 * Response model for one page of the watch list: the entries, paging data, texts for the empty
 * state and a recommendation result.
 */
package com.priberix.mfandroid.model.result;

import com.priberix.mdomains.dto.paging.PagingModel;
import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mdomains.dto.product.watchlist.ProductWatchListDTO;
import com.priberix.mdomains.dto.recommendation.RecommendationResultDTO;
import com.priberix.mfandroid.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class WatchListResponse extends BaseResponse {

    private List<ProductWatchListDTO> productWatchList;
    private PagingModel pagination;
    private String emptyFavoriteTitle;
    private String emptyFavoriteText;
    private RecommendationResultDTO recommendationResult;

    public List<ProductWatchListDTO> getProductWatchList() {
        return productWatchList;
    }

    public PagingModel getPagination() {
        return pagination;
    }

    /**
     * Builds a new list from the product of each entry, in entry order, so changing the result
     * does not touch productWatchList. productWatchList must be non-null for the loop; an empty
     * list gives an empty result, and an entry without a product adds null.
     */
    public List<ProductDTO> getProducts() {
        List<ProductDTO> products = new ArrayList<>();
        for (ProductWatchListDTO watchListDto : productWatchList) {
            products.add(watchListDto.getProduct());
        }
        return products;
    }

    public String getEmptyFavoriteTitle() {
        return emptyFavoriteTitle;
    }

    public String getEmptyFavoriteText() {
        return emptyFavoriteText;
    }

    public RecommendationResultDTO getRecommendationResult() {
        return recommendationResult;
    }
}
