/*
 * Holds a catalog product's title, image URL and list of attribute DTOs as a plain serializable
 * bean. Each getter returns the stored reference and each setter replaces it with no copying or
 * validation, so any field stays null until it is set.
 */
package com.priberix.mfandroid.model.product;

import java.io.Serializable;
import java.util.List;
import com.priberix.mfandroid.mdomains.dto.product.unification.CatalogProductAttributeDTO;

public class CatalogProductDTO implements Serializable {

    private static final long serialVersionUID = 547603479567113995L;

    private List<CatalogProductAttributeDTO> attributeList;
    private String imageUrl;
    private String title;

    public List<CatalogProductAttributeDTO> getAttributeList() {
        return attributeList;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setAttributeList(List<CatalogProductAttributeDTO> attributeList) {
        this.attributeList = attributeList;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
