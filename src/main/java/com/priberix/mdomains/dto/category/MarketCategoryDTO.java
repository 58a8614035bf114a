/*
 * Serializable tree node for a market category, holding an id, name, icon, URL, a display flag, a
 * has-children flag and a list of child nodes of the same type. Children are appended through
 * addChildren, or the whole list is replaced. Equality and hashing cover every field, including
 * the child list, so both recurse through the whole subtree below a node.
 */
package com.priberix.mdomains.dto.category;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MarketCategoryDTO implements Serializable {

    private static final long serialVersionUID = 8788220212386185210L;

    private String            categoryUrl;
    /**
     * The list starts empty, so addChildren works on a new instance without a setter call. If
     * setChildCategories(null) is called first, addChildren throws NullPointerException.
     */
    private List<MarketCategoryDTO> childCategories = new ArrayList<>();
    private String            icon;
    private Long              id;
    private boolean           isDisplay;
    private boolean           hasChildren;
    private String            name;

    /**
     * Only appends to the list and leaves hasChildren as it was. That flag must be set separately
     * to stay consistent with the children actually held.
     */
    public void addChildren(MarketCategoryDTO childCategoryDTO) {
        getChildCategories().add(childCategoryDTO);
    }

    /**
     * Two nodes are equal only when all seven fields match. Null fields count as equal only to
     * null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means an instance of a subclass is never equal to a plain
        // MarketCategoryDTO, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MarketCategoryDTO that = (MarketCategoryDTO) o;

        if (hasChildren != that.hasChildren) {
            return false;
        }
        if (isDisplay != that.isDisplay) {
            return false;
        }
        if (categoryUrl != null
                ? !categoryUrl.equals(that.categoryUrl)
                : that.categoryUrl != null) {
            return false;
        }
        // List.equals compares children pairwise and in order, calling this same equals on each
        // child. The comparison walks both subtrees, and the same children in a different order
        // make the nodes unequal.
        if (childCategories != null
                ? !childCategories.equals(that.childCategories)
                : that.childCategories != null) {
            return false;
        }
        if (icon != null ? !icon.equals(that.icon) : that.icon != null) {
            return false;
        }
        if (id != null ? !id.equals(that.id) : that.id != null) {
            return false;
        }
        // The last check returns true only when the names match, both being null or equal strings.
        return !(name != null ? !name.equals(that.name) : that.name != null);

    }

    public String getCategoryUrl() {
        return categoryUrl;
    }

    public List<MarketCategoryDTO> getChildCategories() {
        return childCategories;
    }

    public String getIcon() {
        return icon;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Hashes the same seven fields equals compares, so equal nodes get equal hashes. Each step
     * multiplies by 31 and adds the next field's hash, with null counting as 0 and true as 1. The
     * child list's hash recurses into every descendant.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (isDisplay ? 1 : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (icon != null ? icon.hashCode() : 0);
        result = 31 * result + (hasChildren ? 1 : 0);
        result = 31 * result + (categoryUrl != null ? categoryUrl.hashCode() : 0);
        // The hash depends on mutable fields, including the live child list. Changing a node or
        // adding a child while the node sits in a hash-based collection leaves it stored under a
        // stale hash, and lookups then miss it.
        result = 31 * result + (childCategories != null ? childCategories.hashCode() : 0);
        return result;
    }

    public boolean isDisplay() {
        return isDisplay;
    }

    public boolean isHasChildren() {
        return hasChildren;
    }

    public void setCategoryUrl(String categoryUrl) {
        this.categoryUrl = categoryUrl;
    }

    public void setChildCategories(List<MarketCategoryDTO> childCategories) {
        this.childCategories = childCategories;
    }

    /**
     * The field keeps its is prefix, but the accessors isDisplay and setDisplay make the JavaBeans
     * property display.
     */
    public void setDisplay(boolean display) {
        isDisplay = display;
    }

    public void setHasChildren(boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
