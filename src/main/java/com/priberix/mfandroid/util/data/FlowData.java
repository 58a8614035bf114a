/*
 * Carries a navigation request: a target PageManagerFragment, a replace flag and a map of named
 * parameters, set through the three-argument constructor or the setters. getParametersAsBundle
 * copies the map into an Android Bundle, keeping only String, Integer, Boolean and Long values.
 */
package com.priberix.mfandroid.util.data;

import android.os.Bundle;

import com.priberix.mfandroid.manager.PageManagerFragment;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class FlowData implements Serializable {
    private boolean isReplace;
    private PageManagerFragment targetFragment;
    private HashMap<String, Object> parameters = new HashMap<>();

    public FlowData() {
    }

    public FlowData(PageManagerFragment targetFragment, HashMap<String, Object> parameters, boolean isReplace) {
        this.setTargetFragment(targetFragment);
        this.setIsReplace(isReplace);
        // Stores the caller's map object itself, so later changes to that map appear in
        // getParametersAsBundle; a null map makes that method throw NullPointerException.
        this.parameters = parameters;
    }

    public Bundle getParametersAsBundle() {
        final Bundle bdl = new Bundle();

        // Values of any other type are skipped without error, and so are nulls, since instanceof
        // is false for null. For example, {productId=42, isModa=true, price=9.5} yields int 42 and
        // boolean true, and price is dropped.
        for (Map.Entry<String, Object> entry : parameters.entrySet()) {
            final String key = entry.getKey();

            if (entry.getValue() instanceof String) {
                bdl.putString(key, String.valueOf(entry.getValue()));
            } else if (entry.getValue() instanceof Integer) {
                bdl.putInt(key, (int) entry.getValue());
            } else if (entry.getValue() instanceof Boolean) {
                bdl.putBoolean(key, (boolean) entry.getValue());
            } else if (entry.getValue() instanceof Long) {
                bdl.putLong(key, (long) entry.getValue());
            }
        }

        return bdl;
    }

    public PageManagerFragment getTargetFragment() {
        return targetFragment;
    }

    public boolean isReplace() {
        return isReplace;
    }

    public void setIsReplace(boolean isReplace) {
        this.isReplace = isReplace;
    }

    public void setTargetFragment(PageManagerFragment targetFragment) {
        this.targetFragment = targetFragment;
    }
}
