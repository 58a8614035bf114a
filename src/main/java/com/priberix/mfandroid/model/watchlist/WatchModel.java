/*
 * Pairs a SKU id with a list of TextOption values.
 */
package com.priberix.mfandroid.model.watchlist;

import java.util.ArrayList;
import java.util.List;

public class WatchModel {

    private long skuId;
    /**
     * Starts as an empty ArrayList, so callers can add to it at once; the setter replaces the list
     * by reference and can store null.
     */
    private List<TextOption> textOptionValues = new ArrayList<>();

    public long getSkuId() {
        return skuId;
    }

    public List<TextOption> getTextOptionValues() {
        return textOptionValues;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public void setTextOptionValues(List<TextOption> textOptionValues) {
        this.textOptionValues = textOptionValues;
    }
}
