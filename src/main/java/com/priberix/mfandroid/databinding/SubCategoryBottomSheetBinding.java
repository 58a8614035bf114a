/*
 * Connects the sub_category_bottom_sheet layout, a LinearLayout root holding a RecyclerView and a
 * title text view. The inflate overloads inflate the layout detached and optionally attach it
 * before calling bind. bind looks up rvCategory and then tvCategoryTitle, and stops at the first
 * one that is missing.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.widget.OSTextView;

public final class SubCategoryBottomSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Exposed without an adapter or layout manager; nothing in this binding sets them.
     */
    @NonNull
    public final RecyclerView rvCategory;

    @NonNull
    public final OSTextView tvCategoryTitle;

    private SubCategoryBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvCategory,
            @NonNull OSTextView tvCategoryTitle) {
        this.rootView = rootView;
        this.rvCategory = rvCategory;
        this.tvCategoryTitle = tvCategoryTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubCategoryBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubCategoryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the LinearLayout root is what reaches bind, and attaching is
        // left to the check below.
        View root = inflater.inflate(com.priberix.mfandroid.R.layout.sub_category_bottom_sheet, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubCategoryBottomSheetBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        // rvCategory is checked first. If both views are missing, the error names rvCategory and
        // never reaches the tvCategoryTitle lookup.
        missingId: {
            id = com.priberix.mfandroid.R.id.rvCategory;
            RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvCategory == null) {
                break missingId;
            }

            id = com.priberix.mfandroid.R.id.tvCategoryTitle;
            OSTextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryTitle == null) {
                break missingId;
            }

            // The cast of rootView to LinearLayout comes after both lookups, so a wrong root type
            // surfaces only when both children exist.
            return new SubCategoryBottomSheetBinding((LinearLayout) rootView, rvCategory, tvCategoryTitle);
        }
        // Resolves the failing id to its package:type/entry name, for example
        // com.priberix.mfandroid:id/tvCategoryTitle, and uses it in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
