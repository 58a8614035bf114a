/*
 * Binds the special_product_attribute_row layout, a LinearLayout with a key and a value
 * HelveticaTextView, into an instance whose fields give direct access to those views. inflate
 * produces the tree, and bind resolves both IDs under its root before calling the private
 * constructor. An instance therefore exists only if both views were found.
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

public final class SpecialProductAttributeRowBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HelveticaTextView attributeKeyTextView;

    @NonNull
    public final HelveticaTextView attributeValueTextView;

    private SpecialProductAttributeRowBinding(@NonNull LinearLayout rootView,
            @NonNull HelveticaTextView attributeKeyTextView,
            @NonNull HelveticaTextView attributeValueTextView) {
        this.rootView = rootView;
        this.attributeKeyTextView = attributeKeyTextView;
        this.attributeValueTextView = attributeValueTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpecialProductAttributeRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the row stays detached and gets no layout parameters from
        // a container; use the three-argument form to size it for one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpecialProductAttributeRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.special_product_attribute_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpecialProductAttributeRowBinding bind(@NonNull View rootView) {
        int id;
        // The value text view is looked up only once the key view is found, so a layout lacking
        // both reports attributeKeyTextView.
        missingId: {
            id = R.id.attributeKeyTextView;
            HelveticaTextView attributeKeyTextView = rootView.findViewById(id);
            if (attributeKeyTextView == null) {
                break missingId;
            }

            id = R.id.attributeValueTextView;
            HelveticaTextView attributeValueTextView = rootView.findViewById(id);
            if (attributeValueTextView == null) {
                break missingId;
            }

            return new SpecialProductAttributeRowBinding((LinearLayout) rootView, attributeKeyTextView, attributeValueTextView);
        }
        // Reached only through a break, with id naming the absent view; the message joins a fixed
        // prefix with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
