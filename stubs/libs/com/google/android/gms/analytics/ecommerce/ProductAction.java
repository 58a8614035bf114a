package com.google.android.gms.analytics.ecommerce;

/** Stand-in for a Google Analytics product action (not served): holds its fields. */
public class ProductAction {

    public static final String ACTION_ADD = "add";
    public static final String ACTION_CHECKOUT = "checkout";
    public static final String ACTION_CHECKOUT_OPTION = "checkout_option";
    public static final String ACTION_CLICK = "click";
    public static final String ACTION_DETAIL = "detail";

    final String action;
    String productActionList;
    int checkoutStep;
    String checkoutOptions;

    public ProductAction(String action) {
        this.action = action;
    }

    public ProductAction setProductActionList(String list) {
        productActionList = list;
        return this;
    }

    public ProductAction setCheckoutStep(int step) {
        checkoutStep = step;
        return this;
    }

    public ProductAction setCheckoutOptions(String options) {
        checkoutOptions = options;
        return this;
    }
}
