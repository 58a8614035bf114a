/*
 * Serializable response pairing a list of market categories with a list of opportunity products.
 * createFor builds an instance in one call by passing both lists to the setters. equals and
 * hashCode compare both lists by value, and a null field matches only a null field.
 */
package com.priberix.mdomains.response.homepage;

import com.priberix.mdomains.dto.category.MarketCategoryDTO;
import com.priberix.mdomains.dto.product.ProductDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MarketHomepageResponse implements Serializable {

    private static final long       serialVersionUID     = -2898132495966405651L;

    /**
     * Both lists start empty, but the setters and createFor replace them with the caller's
     * reference, which may be null; equals and hashCode allow for that.
     */
    private List<MarketCategoryDTO> categories           = new ArrayList<MarketCategoryDTO>();                        ;
    private List<ProductDTO>        opportunityProducts  = new ArrayList<ProductDTO>();;

    public static MarketHomepageResponse createFor(List<MarketCategoryDTO> categories,
                    List<ProductDTO> opportunityProducts) {
        MarketHomepageResponse marketHomepageResponse = new MarketHomepageResponse();

        // The lists are stored by reference, not copied, so later changes to the caller's lists
        // show up in this response.
        marketHomepageResponse.setCategories(categories);
        marketHomepageResponse.setOpportunityProducts(opportunityProducts);

        return marketHomepageResponse;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a plain MarketHomepageResponse.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MarketHomepageResponse that = (MarketHomepageResponse) o;

        if (categories != null
                        ? !categories.equals(that.categories)
                        : that.categories != null) {
            return false;
        }
        if (opportunityProducts != null
                        ? !opportunityProducts.equals(that.opportunityProducts)
                        : that.opportunityProducts != null) {
            return false;
        }

        return true;
    }

    public List<MarketCategoryDTO> getCategories() {
        return categories;
    }

    public List<ProductDTO> getOpportunityProducts() {
        return opportunityProducts;
    }

    @Override
    public int hashCode() {
        // Computes 31 * hash(categories) + hash(opportunityProducts), with 0 for a null list; for
        // example, two null lists give 0. Equal lists give equal hashes, which keeps this
        // consistent with equals.
        int result = categories != null
                        ? categories.hashCode()
                        : 0;
        result = 31 * result
                        + (opportunityProducts != null
                                        ? opportunityProducts.hashCode()
                                        : 0);
        return result;
    }

    public void setCategories(List<MarketCategoryDTO> categories) {
        this.categories = categories;
    }

    public void setOpportunityProducts(List<ProductDTO> opportunityProducts) {
        this.opportunityProducts = opportunityProducts;
    }

}
