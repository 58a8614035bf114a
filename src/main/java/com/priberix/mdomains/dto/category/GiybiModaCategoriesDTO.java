/*
 * Serializable bean for one GiybiModa category tab. It holds the tab label, a category name and
 * whether the tab is selected.
 */
package com.priberix.mdomains.dto.category;

import java.io.Serializable;

public class GiybiModaCategoriesDTO implements Serializable {

    private static final long serialVersionUID = -6752559906376192887L;

    private String            tabName;
    private String            categoryName;
    /**
     * A primitive boolean, so a new instance is unselected (false) and the field can never be
     * null.
     */
    private boolean           selected;

    public String getCategoryName() {
        return categoryName;
    }

    public String getTabName() {
        return tabName;
    }

    /**
     * JavaBeans exposes the primitive flag through isSelected, so the property name is selected.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }
}
