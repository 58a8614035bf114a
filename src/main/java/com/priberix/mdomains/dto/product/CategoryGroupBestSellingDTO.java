/*
 * Pairs a code and title with a list of products for one category group.
 */
package com.priberix.mdomains.dto.product;

import java.io.Serializable;
import java.util.List;

public class CategoryGroupBestSellingDTO implements Serializable {

    private static final long serialVersionUID = 1054764787563940775L;

    private String code;
    private String title;

    /**
     * Null until set; the setter stores the given list reference without copying it.
     */
    private List<ProductDTO> productList;

    public String getCode() {
        return this.code;
    }

    public List<ProductDTO> getProductList() {
        return this.productList;
    }

    public String getTitle() {
        return this.title;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setProductList(final List<ProductDTO> productList) {
        this.productList = productList;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

}
