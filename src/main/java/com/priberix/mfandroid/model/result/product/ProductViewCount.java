/*
 * Carries a product's view count as text, plus a flag saying whether a count exists. Both are set
 * through setters after the no-arg constructor.
 */
package com.priberix.mfandroid.model.result.product;

public class ProductViewCount {

    /**
     * The getter is isCountExist but the setter is setIsCountExist, so a JavaBeans-style mapper
     * does not pair them as one property.
     */
    private boolean isCountExist;
    private String productViewCount;

    public ProductViewCount(){

    }

    public String getProductViewCount(){
        return productViewCount;
    }

    public boolean isCountExist(){
        return isCountExist;
    }

    public void setIsCountExist(boolean isCountExist){
        this.isCountExist = isCountExist;
    }

    public void setProductViewCount(String productViewCount){
        this.productViewCount = productViewCount;
    }
}
