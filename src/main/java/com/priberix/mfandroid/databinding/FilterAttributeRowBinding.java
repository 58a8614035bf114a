/*
 * Gives typed access to the four child views of one filter_attribute_row layout: an arrow image, a
 * RelativeLayout container and two text views. Callers get an instance from inflate, which builds
 * the row from the layout resource, or from bind when the row view already exists. Both paths end
 * in bind's ordered id lookups, which either throw for the first missing view or construct the
 * binding. The fields are final and public, so an instance just mirrors the view tree it was bound
 * to.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class FilterAttributeRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView promotionAttributeArrowIV;
    @NonNull
    public final RelativeLayout promotionAttributeContainerRL;
    @NonNull
    public final HelveticaTextView promotionAttributeTV;
    @NonNull
    public final HelveticaTextView promotionAttributeTitleTV;

    private FilterAttributeRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView promotionAttributeArrowIV, @NonNull RelativeLayout promotionAttributeContainerRL, @NonNull HelveticaTextView promotionAttributeTV, @NonNull HelveticaTextView promotionAttributeTitleTV) {
        this.rootView = rootView;
        this.promotionAttributeArrowIV = promotionAttributeArrowIV;
        this.promotionAttributeContainerRL = promotionAttributeContainerRL;
        this.promotionAttributeTV = promotionAttributeTV;
        this.promotionAttributeTitleTV = promotionAttributeTitleTV;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind cast and stored, with a narrower type than the
        // View that ViewBinding declares.
        return rootView;
    }

    @NonNull
    public static FilterAttributeRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterAttributeRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached even when attachToParent is true; addView then appends it
        // as the last child of parent.
        View root = inflater.inflate(R.layout.filter_attribute_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterAttributeRowBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that could not be found.
        int id;
        // Assigning id before each lookup, not after it, lets the code after the block report the
        // failing view without tracking it separately.
        missingId: {
            id = R.id.promotionAttributeArrowIV;
            ImageView promotionAttributeArrowIV = ViewBindings.findChildViewById(rootView, id);
            if (promotionAttributeArrowIV == null) {
                break missingId;
            }

            id = R.id.promotionAttributeContainerRL;
            RelativeLayout promotionAttributeContainerRL = ViewBindings.findChildViewById(rootView, id);
            if (promotionAttributeContainerRL == null) {
                break missingId;
            }

            id = R.id.promotionAttributeTV;
            HelveticaTextView promotionAttributeTV = ViewBindings.findChildViewById(rootView, id);
            if (promotionAttributeTV == null) {
                break missingId;
            }

            id = R.id.promotionAttributeTitleTV;
            HelveticaTextView promotionAttributeTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (promotionAttributeTitleTV == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new FilterAttributeRowBinding((LinearLayout) rootView, promotionAttributeArrowIV,
                    promotionAttributeContainerRL, promotionAttributeTV, promotionAttributeTitleTV);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
