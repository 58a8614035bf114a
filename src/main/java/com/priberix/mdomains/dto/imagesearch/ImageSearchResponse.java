/*
 * Serializable result object carrying a success flag, a message, a token, an optional nested
 * ImageSearchPointResponse and a list of ProductDTO items; callers fill it through setters and
 * read it back through getters.
 */
package com.priberix.mdomains.dto.imagesearch;

import com.priberix.mdomains.dto.product.ProductDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImageSearchResponse implements Serializable {

    private static final long serialVersionUID = 3657999042031516629L;
    private boolean success;
    private String message;

    /**
     * Starts null and stays null unless setImageSearchPointResponse is called.
     */
    private ImageSearchPointResponse imageSearchPointResponse;

    private String searchToken;

    /**
     * Starts as an empty ArrayList; getProducts hands back this same list, so adding to it changes
     * the response, while setProducts replaces it outright, null included.
     */
    private List<ProductDTO> products = new ArrayList<ProductDTO>();

    public ImageSearchPointResponse getImageSearchPointResponse() {
        return imageSearchPointResponse;
    }

    public String getMessage() {
        return message;
    }

    public List<ProductDTO> getProducts() {
        return products;
    }

    public String getSearchToken() {
        return searchToken;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setImageSearchPointResponse(ImageSearchPointResponse imageSearchPointResponse) {
        this.imageSearchPointResponse = imageSearchPointResponse;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProducts(List<ProductDTO> products) {
        this.products = products;
    }

    public void setSearchToken(String searchToken) {
        this.searchToken = searchToken;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
