/*
 * Models one SKU attribute as a name, an SEO name, a SkuDefinitionDTO and an optional id, with
 * equality and hashing keyed on the name and the definition.
 */
package com.priberix.mdomains.dto.product;

import java.io.Serializable;
import com.priberix.mfandroid.mdomains.dto.product.SkuDefinitionDTO;

public class SkuAttributeDTO implements Serializable {

    private static final long serialVersionUID = 3352321247435331205L;

    private Long id;

    private String name;

    /**
     * seoName has no setter, so it is set only through the three-argument constructor.
     */
    private String seoName;

    private SkuDefinitionDTO skuDefinition;

    public SkuAttributeDTO() {

    }

    public SkuAttributeDTO(String name, String seoName, SkuDefinitionDTO skuDefinition) {
        this.name = name;
        this.seoName = seoName;
        this.skuDefinition = skuDefinition;
    }

    /**
     * Ignores id and seoName, so attributes that differ only there are equal; a null name or
     * skuDefinition on this object throws NullPointerException.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkuAttributeDTO)) {
            return false;
        }
        SkuAttributeDTO other = (SkuAttributeDTO) obj;
        if (!this.name.equals(other.name)) {
            return false;
        }
        if (!this.skuDefinition.equals(other.skuDefinition)) {
            return false;
        }
        return true;
    }

    /**
     * Null until setId is called or the id is read in from JSON.
     */
    public Long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getSeoName() {
        return this.seoName;
    }

    public SkuDefinitionDTO getSkuDefinition() {
        return this.skuDefinition;
    }

    /**
     * Uses the same two fields as equals; for example, a name hash of 10 and a definition hash of
     * 5 give 10*31+5 = 315, and int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        return this.name.hashCode() * 31 + this.skuDefinition.hashCode();
    }

    /**
     * Takes a primitive long that is autoboxed, so this setter cannot put id back to null.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSkuDefinition(SkuDefinitionDTO skuDefinition) {
        this.skuDefinition = skuDefinition;
    }

    @Override
    public String toString() {
        return this.getName();
    }
}
