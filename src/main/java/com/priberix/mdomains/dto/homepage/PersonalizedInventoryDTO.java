/*
 * Groups a titled list of products with a page tag and a view-all flag. equals and hashCode cover
 * the same four fields, so equal instances hash alike. Products are compared by List equality,
 * which in turn uses each ProductDTO's equals.
 */
package com.priberix.mdomains.dto.homepage;

import com.priberix.mdomains.dto.product.ProductDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PersonalizedInventoryDTO implements Serializable {

    private static final long serialVersionUID = -5119523413623060645L;

    private String            title;

    private String            pageTag;

    private boolean           viewAll;

    /**
     * Starts empty, so a new instance never returns null here. setProducts can still store null,
     * and equals and hashCode both tolerate it.
     */
    private List<ProductDTO>  products         = new ArrayList<>();

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a base instance
     * even when every field matches.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        final PersonalizedInventoryDTO that = (PersonalizedInventoryDTO) o;

        if (viewAll != that.viewAll)
            return false;

        if (pageTag != null ? !pageTag.equals(that.pageTag) : that.pageTag != null)
            return false;

        if (products != null ? !products.equals(that.products) : that.products != null)
            return false;
        if (title != null ? !title.equals(that.title) : that.title != null)
            return false;

        return true;
    }

    public String getPageTag() {
        return pageTag;
    }

    public List<ProductDTO> getProducts() {
        return products;
    }

    public String getTitle() {
        return title;
    }

    public boolean getViewAll() {
        return viewAll;
    }

    /**
     * Combines fields with the multiplier 31 in the order title, viewAll, products, pageTag. A
     * null field contributes 0, matching the null handling in equals.
     */
    @Override
    public int hashCode() {
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (viewAll ? 1 : 0);
        result = 31 * result + (products != null ? products.hashCode() : 0);
        result = 31 * result + (pageTag != null ? pageTag.hashCode() : 0);
        return result;
    }

    public void setPageTag(String pageTag) {
        this.pageTag = pageTag;
    }

    public void setProducts(List<ProductDTO> products) {
        this.products = products;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewAll(boolean viewAll) {
        this.viewAll = viewAll;
    }
}
