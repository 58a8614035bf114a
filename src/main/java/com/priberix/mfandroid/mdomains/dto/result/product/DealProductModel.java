/*
 * Describes one deal menu entry by key, display name and product count. The count is a primitive
 * int, so an unset value reads as 0 rather than null.
 */
package com.priberix.mfandroid.mdomains.dto.result.product;

public class DealProductModel {

    private String key;
    private String menuName;
    private int numberOfProducts;

    public String getKey() {
        return key;
    }

    public String getMenuName() {
        return menuName;
    }

    public int getNumberOfProducts() {
        return numberOfProducts;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public void setNumberOfProducts(int numberOfProducts) {
        this.numberOfProducts = numberOfProducts;
    }
}
