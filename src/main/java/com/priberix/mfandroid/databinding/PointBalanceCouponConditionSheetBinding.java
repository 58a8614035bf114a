/*
 * Wraps the inflated point_balance_coupon_condition_sheet layout in one object whose final fields
 * hold each required child view, so callers reach them without repeated lookups. Either inflate
 * overload reads the layout from resources and hands the new root to bind. bind looks up each
 * child id in turn and throws on the first one that is absent. bind can also be called directly on
 * a view tree inflated elsewhere. The instance keeps no other state, and getRoot returns the same
 * LinearLayout that was passed through bind.
 */
package com.priberix.mfandroid.databinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

/**
 * View Binding implementation for point_balance_coupon_condition_sheet layout.
 */
public final class PointBalanceCouponConditionSheetBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView badgeIV;

    @androidx.annotation.NonNull
    public final com.priberix.mfandroid.widget.OSTextView benefitBasketCouponBottomLimitTV;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout btnClose;

    @androidx.annotation.NonNull
    public final com.priberix.mfandroid.widget.N11Button btnCreateCoupon;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView12;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout lnrCouponInfoMessage;

    @androidx.annotation.NonNull
    public final com.priberix.mfandroid.widget.OSTextView txtBalancePointValidationMessage;

    @androidx.annotation.NonNull
    public final com.priberix.mfandroid.widget.OSTextView txtInvalidCategories;

    @androidx.annotation.NonNull
    public final com.priberix.mfandroid.widget.OSTextView txtInvalidCategoriesTitle;

    @androidx.annotation.NonNull
    public final com.priberix.mfandroid.widget.OSTextView txtMinApplicableAmountInfo;

    @androidx.annotation.NonNull
    public final com.priberix.mfandroid.widget.OSTextView txtTitle;

    /**
     * Private, so instances are built only by bind after every lookup has succeeded; that is what
     * lets the NonNull annotations on the fields hold.
     */
    private PointBalanceCouponConditionSheetBinding(
            @androidx.annotation.NonNull android.widget.LinearLayout rootView,
            @androidx.annotation.NonNull android.widget.ImageView badgeIV,
            @androidx.annotation.NonNull com.priberix.mfandroid.widget.OSTextView benefitBasketCouponBottomLimitTV,
            @androidx.annotation.NonNull android.widget.RelativeLayout btnClose,
            @androidx.annotation.NonNull com.priberix.mfandroid.widget.N11Button btnCreateCoupon,
            @androidx.annotation.NonNull android.widget.ImageView imageView12,
            @androidx.annotation.NonNull android.widget.LinearLayout lnrCouponInfoMessage,
            @androidx.annotation.NonNull com.priberix.mfandroid.widget.OSTextView txtBalancePointValidationMessage,
            @androidx.annotation.NonNull com.priberix.mfandroid.widget.OSTextView txtInvalidCategories,
            @androidx.annotation.NonNull com.priberix.mfandroid.widget.OSTextView txtInvalidCategoriesTitle,
            @androidx.annotation.NonNull com.priberix.mfandroid.widget.OSTextView txtMinApplicableAmountInfo,
            @androidx.annotation.NonNull com.priberix.mfandroid.widget.OSTextView txtTitle
    ) {
        this.rootView = rootView;
        this.badgeIV = badgeIV;
        this.benefitBasketCouponBottomLimitTV = benefitBasketCouponBottomLimitTV;
        this.btnClose = btnClose;
        this.btnCreateCoupon = btnCreateCoupon;
        this.imageView12 = imageView12;
        this.lnrCouponInfoMessage = lnrCouponInfoMessage;
        this.txtBalancePointValidationMessage = txtBalancePointValidationMessage;
        this.txtInvalidCategories = txtInvalidCategories;
        this.txtInvalidCategoriesTitle = txtInvalidCategoriesTitle;
        this.txtMinApplicableAmountInfo = txtMinApplicableAmountInfo;
        this.txtTitle = txtTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PointBalanceCouponConditionSheetBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PointBalanceCouponConditionSheetBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent while always giving false lets the inflater build layout params for the
        // root that suit parent. Attaching is left to the explicit addView below, so it happens
        // only when the caller asks.
        View root = inflater.inflate(R.layout.point_balance_coupon_condition_sheet, parent, false);
        if (attachToParent) {
            // Appended as the last child of parent before binding. bind reads only the view tree,
            // so the order of these two steps does not change the lookups.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PointBalanceCouponConditionSheetBinding bind(
            @androidx.annotation.NonNull View rootView
    ) {
        // id is reused for every lookup, so each error message is built from the value just
        // searched. ViewBindings.findChildViewById searches the descendants of rootView and
        // returns null when none carries the id.
        int id = R.id.badgeIV;
        android.widget.ImageView badgeIV = ViewBindings.findChildViewById(rootView, id);
        if (badgeIV == null) {
            // The message carries the resource entry name from getResourceName, for example the
            // full name of R.id.badgeIV, which points straight at the layout that lacks the view.
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.benefitBasketCouponBottomLimitTV;
        com.priberix.mfandroid.widget.OSTextView benefitBasketCouponBottomLimitTV = ViewBindings.findChildViewById(rootView, id);
        if (benefitBasketCouponBottomLimitTV == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.btnClose;
        android.widget.RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
        if (btnClose == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.btnCreateCoupon;
        com.priberix.mfandroid.widget.N11Button btnCreateCoupon = ViewBindings.findChildViewById(rootView, id);
        if (btnCreateCoupon == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.imageView12;
        android.widget.ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
        if (imageView12 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.lnrCouponInfoMessage;
        android.widget.LinearLayout lnrCouponInfoMessage = ViewBindings.findChildViewById(rootView, id);
        if (lnrCouponInfoMessage == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.txtBalancePointValidationMessage;
        com.priberix.mfandroid.widget.OSTextView txtBalancePointValidationMessage = ViewBindings.findChildViewById(rootView, id);
        if (txtBalancePointValidationMessage == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.txtInvalidCategories;
        com.priberix.mfandroid.widget.OSTextView txtInvalidCategories = ViewBindings.findChildViewById(rootView, id);
        if (txtInvalidCategories == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.txtInvalidCategoriesTitle;
        com.priberix.mfandroid.widget.OSTextView txtInvalidCategoriesTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtInvalidCategoriesTitle == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.txtMinApplicableAmountInfo;
        com.priberix.mfandroid.widget.OSTextView txtMinApplicableAmountInfo = ViewBindings.findChildViewById(rootView, id);
        if (txtMinApplicableAmountInfo == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.txtTitle;
        com.priberix.mfandroid.widget.OSTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtTitle == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // The cast assumes the layout's root is a LinearLayout. Binding a tree with another root
        // type throws ClassCastException here, after all eleven child lookups have passed.
        return new PointBalanceCouponConditionSheetBinding(
                (android.widget.LinearLayout) rootView,
                badgeIV,
                benefitBasketCouponBottomLimitTV,
                btnClose,
                btnCreateCoupon,
                imageView12,
                lnrCouponInfoMessage,
                txtBalancePointValidationMessage,
                txtInvalidCategories,
                txtInvalidCategoriesTitle,
                txtMinApplicableAmountInfo,
                txtTitle
        );
    }
}
