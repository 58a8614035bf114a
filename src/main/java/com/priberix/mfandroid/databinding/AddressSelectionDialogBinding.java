/*
 * Binds the views of a dialog layout with a title, a cancel text and a list to typed fields.
 * inflate builds the tree from R.layout.address_selection_dialog and hands it to bind. bind looks
 * up each required child by id and wraps the three children and the root in one holder with final
 * fields. Callers either inflate here or call bind on a tree they already have, and a layout
 * lacking any of the three ids fails inside bind rather than leaving a null field.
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

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class AddressSelectionDialogBinding implements ViewBinding {
    /**
     * Top view of the layout, kept private and reached only through getRoot, whose return type
     * narrows ViewBinding's View to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final OSTextView cancelTv;

    @NonNull
    public final OSTextView titleTv;

    @NonNull
    public final RecyclerView valueRv;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private AddressSelectionDialogBinding(@NonNull LinearLayout rootView,
            @NonNull OSTextView cancelTv, @NonNull OSTextView titleTv,
            @NonNull RecyclerView valueRv) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.titleTv = titleTv;
        this.valueRv = valueRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated root gets no layout params from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater use parent's layout params while
        // leaving attaching to the next step; attachToParent true with a null parent reaches
        // addView on null and throws.
        View root = inflater.inflate(R.layout.address_selection_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressSelectionDialogBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id.
        int id;
        missingId: {
            id = R.id.cancelTv;
            OSTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.titleTv;
            OSTextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.valueRv;
            RecyclerView valueRv = ViewBindings.findChildViewById(rootView, id);
            if (valueRv == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout's top view is not a LinearLayout.
            return new AddressSelectionDialogBinding((LinearLayout) rootView, cancelTv, titleTv,
                    valueRv);
        }
        // Only the first missing id is reported: with both titleTv and valueRv absent, the block
        // breaks at titleTv and the message ends in its resource name, in the form
        // "package:id/titleTv".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
