/*
 * Binds the special_product_attribute_expandable_footer layout to typed fields: a LinearLayout
 * root, two inner LinearLayout views and a HelveticaTextView. Creation goes inflate, then bind,
 * then the private constructor. bind is also public for views inflated elsewhere, as long as they
 * carry the same IDs under a LinearLayout root. A missing ID raises NullPointerException with the
 * resource name, and a root of another type raises ClassCastException at the cast.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class SpecialProductAttributeExpandableFooterBinding implements ViewBinding {

    /**
     * Held privately and exposed only through getRoot, which narrows the ViewBinding return type
     * to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout expandableFooterLayout;

    @NonNull
    public final LinearLayout expandableLayoutTitle;

    @NonNull
    public final HelveticaTextView expandableLayoutTitleTextView;

    private SpecialProductAttributeExpandableFooterBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout expandableFooterLayout,
            @NonNull LinearLayout expandableLayoutTitle,
            @NonNull HelveticaTextView expandableLayoutTitleTextView) {
        this.rootView = rootView;
        this.expandableFooterLayout = expandableFooterLayout;
        this.expandableLayoutTitle = expandableLayoutTitle;
        this.expandableLayoutTitleTextView = expandableLayoutTitleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpecialProductAttributeExpandableFooterBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpecialProductAttributeExpandableFooterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent is used only for layout parameters here. The root is added to it by hand
        // below when attachToParent is true, so a null parent with true fails at addView.
        View root = inflater.inflate(R.layout.special_product_attribute_expandable_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpecialProductAttributeExpandableFooterBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup exits the labelled block early; if the title layout were absent, id
        // would hold R.id.expandableLayoutTitle and the text view lookup would never run.
        missingId: {
            id = R.id.expandableFooterLayout;
            LinearLayout expandableFooterLayout = rootView.findViewById(id);
            if (expandableFooterLayout == null) {
                break missingId;
            }

            id = R.id.expandableLayoutTitle;
            LinearLayout expandableLayoutTitle = rootView.findViewById(id);
            if (expandableLayoutTitle == null) {
                break missingId;
            }

            id = R.id.expandableLayoutTitleTextView;
            HelveticaTextView expandableLayoutTitleTextView = rootView.findViewById(id);
            if (expandableLayoutTitleTextView == null) {
                break missingId;
            }

            return new SpecialProductAttributeExpandableFooterBinding((LinearLayout) rootView, expandableFooterLayout, expandableLayoutTitle, expandableLayoutTitleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
