/*
 * Binds the country list row, which holds a country name, a dial code and two images under a
 * ConstraintLayout root. inflate builds the row and passes it to bind. bind fetches the four views
 * by id in field order and returns a binding only if every one exists; otherwise it throws, naming
 * the first absent id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ListItemNewCountryListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final OSTextView countryNameTV;

    @NonNull
    public final OSTextView dialCodeTV;

    @NonNull
    public final ImageView ivFlag;

    @NonNull
    public final ImageView ivRadioButton;

    private ListItemNewCountryListBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull OSTextView countryNameTV, @NonNull OSTextView dialCodeTV,
                                          @NonNull ImageView ivFlag, @NonNull ImageView ivRadioButton) {
        this.rootView = rootView;
        this.countryNameTV = countryNameTV;
        this.dialCodeTV = dialCodeTV;
        this.ivFlag = ivFlag;
        this.ivRadioButton = ivRadioButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemNewCountryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemNewCountryListBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_new_country_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemNewCountryListBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup jumps out of the block and skips construction. For example, a row
        // missing iv_flag stops after dialCodeTV with id set to R.id.iv_flag, and iv_radio_button
        // is never searched.
        missingId: {
            id = R.id.countryNameTV;
            OSTextView countryNameTV = ViewBindings.findChildViewById(rootView, id);
            if (countryNameTV == null) {
                break missingId;
            }

            id = R.id.dialCodeTV;
            OSTextView dialCodeTV = ViewBindings.findChildViewById(rootView, id);
            if (dialCodeTV == null) {
                break missingId;
            }

            id = R.id.iv_flag;
            ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivFlag == null) {
                break missingId;
            }

            id = R.id.iv_radio_button;
            ImageView ivRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (ivRadioButton == null) {
                break missingId;
            }

            // This cast fails with ClassCastException if the root is not a ConstraintLayout.
            return new ListItemNewCountryListBinding((ConstraintLayout) rootView, countryNameTV,
                    dialCodeTV, ivFlag, ivRadioButton);
        }
        // The resource name, not the raw integer, goes into the message so the missing view can be
        // recognized.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
